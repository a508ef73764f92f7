/*
 * Typed binding for the redemption list fragment layout. It exposes the swipe-refresh layout, the
 * product RecyclerView and the included card-info toolbar binding, and it holds two bindable
 * variables: a RedemptionListViewModel and a ProductCategoryCreditType. Its static factories
 * inflate or bind that layout. The setters are abstract and left to a subclass, and the getters
 * only return the stored fields.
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
import com.t2p.developer.snp.v2.model.product.ProductCategoryCreditType;
import com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListViewModel;
import com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout;

public abstract class FragmentRedemptionListBinding extends ViewDataBinding {
  @NonNull
  public final SNPSwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * A child binding for the included toolbar layout; the list binding hands it the selected card
   * through setCard.
   */
  @NonNull
  public final ToolbarCardInfoBinding toolbar;

  @Bindable
  protected RedemptionListViewModel mVm;

  /**
   * Stored for the layout's use; in the subclass, assigning it sets no dirty bit, so no view
   * update follows from the setter.
   */
  @Bindable
  protected ProductCategoryCreditType mCreditType;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount tells the base
   * class how many fields it observes.
   */
  protected FragmentRedemptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SNPSwipeRefreshLayout refresher, RecyclerView rvProducts,
      ToolbarCardInfoBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresher = refresher;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding can mark its dirty state and re-read the model's selected
   * card.
   */
  public abstract void setVm(@Nullable RedemptionListViewModel vm);

  @Nullable
  public RedemptionListViewModel getVm() {
    return mVm;
  }

  public abstract void setCreditType(@Nullable ProductCategoryCreditType creditType);

  @Nullable
  public ProductCategoryCreditType getCreditType() {
    return mCreditType;
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied.
   */
  @NonNull
  public static FragmentRedemptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedemptionListBinding>inflateInternal(inflater, R.layout.fragment_redemption_list, null, false, component);
  }

  @NonNull
  public static FragmentRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only matters when a non-null root is given.
    return ViewDataBinding.<FragmentRedemptionListBinding>inflateInternal(inflater, R.layout.fragment_redemption_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedemptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, and the cast assumes the lookup
    // yields this type.
    return (FragmentRedemptionListBinding)bind(component, view, R.layout.fragment_redemption_list);
  }
}
