/*
 * Declares the bindable card, points-visibility and cash-visibility values and the view references
 * for the toolbar_card_info layout, a toolbar showing a back button, a card image and number, and
 * point and cash balances. Each value has a protected field and a getter, while the setters are
 * abstract so a concrete subclass handles marking views for rebinding. The static inflate and bind
 * methods create or attach a binding for that layout, using the default binding component unless
 * one is given.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.CardToken;

/**
 * The view fields are public and final, set once in the constructor, so callers can read them
 * directly but never swap them.
 */
public abstract class ToolbarCardInfoBinding extends ViewDataBinding {
    @Bindable
    protected CardToken mCard;
    /**
     * The visibility values are Boolean objects rather than primitives, so null is a possible
     * state alongside true and false.
     */
    @Bindable
    protected Boolean mIsPointsVisible;
    @Bindable
    protected Boolean mIsCashVisible;
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.Group grpCashBalance;
    public final androidx.constraintlayout.widget.Group grpPointBalance;
    public final androidx.appcompat.widget.AppCompatImageView ivCard;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvCardNo;
    public final androidx.appcompat.widget.AppCompatTextView tvCashBalance;
    public final androidx.appcompat.widget.AppCompatTextView tvCashUnit;
    public final androidx.appcompat.widget.AppCompatTextView tvPointBalance;
    public final androidx.appcompat.widget.AppCompatTextView tvPointUnit;
    public final androidx.appcompat.widget.AppCompatTextView tvSlash;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout vBalance;
    public final androidx.constraintlayout.widget.ConstraintLayout vCardInfo;
    public final android.view.View vSeparator;
    /**
     * The constructor only stores its arguments, so the subclass must pass the views in the
     * parameter order matching these fields.
     */
    protected ToolbarCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.Group grpCashBalance, androidx.constraintlayout.widget.Group grpPointBalance, androidx.appcompat.widget.AppCompatImageView ivCard, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView tvCardNo, androidx.appcompat.widget.AppCompatTextView tvCashBalance, androidx.appcompat.widget.AppCompatTextView tvCashUnit, androidx.appcompat.widget.AppCompatTextView tvPointBalance, androidx.appcompat.widget.AppCompatTextView tvPointUnit, androidx.appcompat.widget.AppCompatTextView tvSlash, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout vBalance, androidx.constraintlayout.widget.ConstraintLayout vCardInfo, android.view.View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cardView = cardView;
        this.grpCashBalance = grpCashBalance;
        this.grpPointBalance = grpPointBalance;
        this.ivCard = ivCard;
        this.toolbar = toolbar;
        this.tvCardNo = tvCardNo;
        this.tvCashBalance = tvCashBalance;
        this.tvCashUnit = tvCashUnit;
        this.tvPointBalance = tvPointBalance;
        this.tvPointUnit = tvPointUnit;
        this.tvSlash = tvSlash;
        this.tvTitle = tvTitle;
        this.vBalance = vBalance;
        this.vCardInfo = vCardInfo;
        this.vSeparator = vSeparator;
    }
    /**
     * The subclass implements this setter. The getter below just returns the last value stored,
     * and null before any set.
     */
    public abstract void setCard(@Nullable CardToken Card);
    @Nullable
    public CardToken getCard() {
        return mCard;
    }
    public abstract void setIsPointsVisible(@Nullable Boolean IsPointsVisible);
    @Nullable
    public Boolean getIsPointsVisible() {
        return mIsPointsVisible;
    }
    public abstract void setIsCashVisible(@Nullable Boolean IsCashVisible);
    @Nullable
    public Boolean getIsCashVisible() {
        return mIsCashVisible;
    }
    @NonNull
    public static ToolbarCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the generic binding for whatever
        // layout id it is given.
        return (ToolbarCardInfoBinding)ViewDataBinding.<ToolbarCardInfoBinding>inflateInternal(inflater, R.layout.toolbar_card_info, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same as inflating with a null parent and attachToRoot false, but with an
        // explicit component.
        return (ToolbarCardInfoBinding)ViewDataBinding.<ToolbarCardInfoBinding>inflateInternal(inflater, R.layout.toolbar_card_info, null, false, component);
    }
    public static ToolbarCardInfoBinding bind(@NonNull View view) {
        // Use this for a view already inflated from toolbar_card_info, such as one included in a
        // larger screen.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding lookup choose the right binding class for this view.
        return (ToolbarCardInfoBinding)bind(component, view, R.layout.toolbar_card_info);
    }
}
