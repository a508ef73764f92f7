/*
 * Declares the bindable variables and the view references for a redeemable-product list item, and
 * provides static ways to inflate the item_redeem_product layout or attach to a view that already
 * exists. Each variable has a protected field and a getter here. The setters are abstract, so a
 * concrete subclass decides how setting a value marks views for rebinding. The constructor only
 * stores the views it is given, and the subclass supplies them from its mapped view array.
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
import com.t2p.developer.snp.v2.model.product.Product;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;

/**
 * Callers reach views through the public final fields and pass data in through the setters. The
 * fields are filled once, in the constructor, and never replaced.
 */
public abstract class ItemRedeemProductBinding extends ViewDataBinding {
    /**
     * These fields are read by the subclass's binding pass; the getters return whatever was last
     * set, and null until then.
     */
    @Bindable
    protected String mStatus;
    @Bindable
    protected String mLanguage;
    @Bindable
    protected String mActionBtnLabel;
    @Bindable
    protected ProductCategoryType mCategoryType;
    @Bindable
    protected Product mProduct;
    public final androidx.appcompat.widget.AppCompatButton btnAction;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView ivProductImg;
    public final androidx.appcompat.widget.AppCompatTextView tvDetails;
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;
    public final androidx.appcompat.widget.AppCompatTextView tvDurationLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    public final androidx.appcompat.widget.AppCompatTextView tvPriceUnit;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout vDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout vPriceAndAction;
    public final android.widget.FrameLayout vProductStatus;
    /**
     * The view arguments are stored in the order received, so the subclass must pass each view
     * into the parameter for its matching field.
     */
    protected ItemRedeemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnAction, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageView ivProductImg, androidx.appcompat.widget.AppCompatTextView tvDetails, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvDurationLabel, androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatTextView tvPriceUnit, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout vDetails, androidx.constraintlayout.widget.ConstraintLayout vPriceAndAction, android.widget.FrameLayout vProductStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.guideline = guideline;
        this.ivProductImg = ivProductImg;
        this.tvDetails = tvDetails;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTitle = tvTitle;
        this.vDetails = vDetails;
        this.vPriceAndAction = vPriceAndAction;
        this.vProductStatus = vProductStatus;
    }
    public abstract void setStatus(@Nullable String Status);
    @Nullable
    public String getStatus() {
        return mStatus;
    }
    public abstract void setLanguage(@Nullable String Language);
    @Nullable
    public String getLanguage() {
        return mLanguage;
    }
    public abstract void setActionBtnLabel(@Nullable String ActionBtnLabel);
    @Nullable
    public String getActionBtnLabel() {
        return mActionBtnLabel;
    }
    public abstract void setCategoryType(@Nullable ProductCategoryType CategoryType);
    @Nullable
    public ProductCategoryType getCategoryType() {
        return mCategoryType;
    }
    public abstract void setProduct(@Nullable Product Product);
    @Nullable
    public Product getProduct() {
        return mProduct;
    }
    /**
     * This uses the default binding component. Passing a parent with attachToRoot false lets the
     * layout params come from the parent without adding the view to it.
     */
    @NonNull
    public static ItemRedeemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRedeemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the generic binding type for the
        // layout id given.
        return (ItemRedeemProductBinding)ViewDataBinding.<ItemRedeemProductBinding>inflateInternal(inflater, R.layout.item_redeem_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRedeemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRedeemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same as the three-argument form with a null parent and attachToRoot false,
        // plus an explicit component.
        return (ItemRedeemProductBinding)ViewDataBinding.<ItemRedeemProductBinding>inflateInternal(inflater, R.layout.item_redeem_product, null, false, component);
    }
    public static ItemRedeemProductBinding bind(@NonNull View view) {
        // Use this when the view is already inflated from item_redeem_product, for example a view
        // recycled by a list adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRedeemProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for the view.
        return (ItemRedeemProductBinding)bind(component, view, R.layout.item_redeem_product);
    }
}
