/*
 * Abstract binding for the empty-coupon layout, exposing its redeem button, image, two text views
 * and container, plus one bindable CouponType value. getType reads the stored value directly,
 * while setType is left to a subclass. The inflate and bind overloads all resolve to
 * R.layout.view_coupon_empty, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.coupon.CouponType;

public abstract class ViewCouponEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNavToRedeem;
    @NonNull
    public final AppCompatImageView ivCouponEmpty;
    @NonNull
    public final AppCompatTextView tvCouponEmpty;
    @NonNull
    public final AppCompatTextView tvStatement;
    @NonNull
    public final ConstraintLayout vCouponEmpty;
    /**
     * Holds the last value given to setType, and stays null until one is set.
     */
    @Bindable
    protected CouponType mType;
    protected ViewCouponEmptyBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatButton btnNavToRedeem, AppCompatImageView ivCouponEmpty,
          AppCompatTextView tvCouponEmpty, AppCompatTextView tvStatement,
          ConstraintLayout vCouponEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavToRedeem = btnNavToRedeem;
        this.ivCouponEmpty = ivCouponEmpty;
        this.tvCouponEmpty = tvCouponEmpty;
        this.tvStatement = tvStatement;
        this.vCouponEmpty = vCouponEmpty;
    }

    /**
     * Returns the stored field without triggering a rebind, so it may differ from what the views
     * show until pending bindings run.
     */
    @Nullable
    public CouponType getType() {
        return mType;
    }

    /**
     * Declared here so callers can set the type through this base type, while the implementation
     * decides how the change reaches the views.
     */
    public abstract void setType(@Nullable CouponType type);

    @NonNull
    public static ViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewCouponEmptyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCouponEmptyBinding>inflateInternal(inflater, R.layout.view_coupon_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewCouponEmptyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ViewCouponEmptyBinding>inflateInternal(inflater, R.layout.view_coupon_empty, null, false, component);
    }

    @NonNull
    public static ViewCouponEmptyBinding bind(@NonNull View view) {
        return ViewCouponEmptyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCouponEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCouponEmptyBinding)bind(component, view, R.layout.view_coupon_empty);
    }
}
