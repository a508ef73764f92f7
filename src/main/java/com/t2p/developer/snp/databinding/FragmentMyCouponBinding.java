/*
 * Declares the typed binding for the my-coupon layout. It holds public final references to a tab
 * layout with two tab items, a view pager and an included toolbar binding, plus a bindable vm
 * slot. Instances come from the static inflate and bind factories, which hand
 * R.layout.fragment_my_coupon to the data-binding library. A subclass supplies setVm.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.coupon.MyCouponViewModel;

public abstract class FragmentMyCouponBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabItem tbActive;
    @NonNull
    public final com.google.android.material.tabs.TabItem tbHistory;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlCoupons;
    @NonNull
    public final com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vPager;
    @Bindable
    protected MyCouponViewModel mVm;

    /**
     * The subclass passes the already-located views in this parameter order. _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabItem tbActive
        , com.google.android.material.tabs.TabItem tbHistory
        , com.google.android.material.tabs.TabLayout tlCoupons
        , com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding toolbar
        , androidx.viewpager.widget.ViewPager vPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbActive = tbActive;
        this.tbHistory = tbHistory;
        this.tlCoupons = tlCoupons;
        this.toolbar = toolbar;
        this.vPager = vPager;
    }
    /**
     * getVm returns mVm, which stays null until an implementation assigns it.
     */
    public abstract void setVm(@Nullable MyCouponViewModel vm);
    @Nullable
    public MyCouponViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot has the usual LayoutInflater
        // meaning with respect to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
    }
    public static FragmentMyCouponBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_my_coupon, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
    }
}
