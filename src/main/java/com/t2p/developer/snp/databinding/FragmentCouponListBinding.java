/*
 * Declares the binding for the fragment_coupon_list layout. It exposes the refresher, the
 * RecyclerView and the included empty-state binding as fields and stores the bindable vm and type
 * variables. Subclasses implement setVm and setType, while the getters return the stored fields.
 * The static inflate and bind methods create a binding from a new or an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.coupon.CouponType;
import com.t2p.developer.snp.v2.ui.coupon.list.CouponListViewModel;
import com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final SNPSwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final ViewCouponEmptyBinding vCouponEmpty;

  /**
   * Written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected CouponListViewModel mVm;

  @Bindable
  protected CouponType mType;

  /**
   * The local field count and the views are passed in by the concrete subclass after it has mapped
   * the layout.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SNPSwipeRefreshLayout refresher, RecyclerView rvCouponList,
      ViewCouponEmptyBinding vCouponEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresher = refresher;
    this.rvCouponList = rvCouponList;
    this.vCouponEmpty = vCouponEmpty;
  }

  public abstract void setVm(@Nullable CouponListViewModel vm);

  @Nullable
  public CouponListViewModel getVm() {
    return mVm;
  }

  public abstract void setType(@Nullable CouponType type);

  @Nullable
  public CouponType getType() {
    return mType;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_coupon_list and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from fragment_coupon_list, casting the result to
    // this type.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
