/*
 * Holds typed references to the scroll view, the swipe-refresh container, the two recycler views
 * and the included card toolbar binding of the fragment_redemption layout, along with a
 * RedemptionViewModel variable. The inflate overloads lead to ViewDataBinding.inflateInternal and
 * the bind overloads lead to ViewDataBinding.bind, both fixed to R.layout.fragment_redemption. The
 * versions without a component argument use DataBindingUtil.getDefaultComponent(). setVm is left
 * to the subclass, and getVm returns whatever setVm last stored.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.redemption.RedemptionViewModel;
import com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout;

public abstract class FragmentRedemptionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SNPSwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoryMenu;

  /**
   * A nested binding rather than a view, so values shown in the toolbar, such as the card, are set
   * through its own methods.
   */
  @NonNull
  public final ToolbarCardInfoBinding toolbar;

  /**
   * Null until the subclass's setVm runs.
   */
  @Bindable
  protected RedemptionViewModel mVm;

  protected FragmentRedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, SNPSwipeRefreshLayout refresher,
      RecyclerView rvCategories, RecyclerView rvCategoryMenu, ToolbarCardInfoBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.refresher = refresher;
    this.rvCategories = rvCategories;
    this.rvCategoryMenu = rvCategoryMenu;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable RedemptionViewModel vm);

  @Nullable
  public RedemptionViewModel getVm() {
    return mVm;
  }

  /**
   * The root argument provides layout parameters, and attachToRoot decides whether the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedemptionBinding>inflateInternal(inflater, R.layout.fragment_redemption, root, attachToRoot, component);
  }

  /**
   * Creates the layout detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedemptionBinding>inflateInternal(inflater, R.layout.fragment_redemption, null, false, component);
  }

  /**
   * Only a root view of an inflated fragment_redemption layout fits, since the layout id is fixed.
   */
  @NonNull
  public static FragmentRedemptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedemptionBinding)bind(component, view, R.layout.fragment_redemption);
  }
}
