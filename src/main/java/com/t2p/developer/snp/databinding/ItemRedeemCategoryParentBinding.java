/*
 * Base binding for the redeem-category parent item. It exposes a products RecyclerView, a category
 * name text and a see-all text. It holds two bindable variables: a ProductCategory and a nullable
 * Boolean empty flag. The setters are abstract, so a subclass turns them into view updates, and
 * the getters return the stored fields. Every inflate and bind overload resolves to the parent
 * item layout.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.ProductCategory;

public abstract class ItemRedeemCategoryParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @Bindable
  protected ProductCategory mCategory;

  /**
   * Boxed Boolean, so it has three states: null until set, then true or false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Stores the views found in the inflated layout. No adapter or layout manager is attached to the
   * list here.
   */
  protected ItemRedeemCategoryParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProducts, AppCompatTextView tvCategoryName,
      AppCompatTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.tvCategoryName = tvCategoryName;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setCategory(@Nullable ProductCategory category);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public ProductCategory getCategory() {
    return mCategory;
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static ItemRedeemCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemCategoryParentBinding>inflateInternal(inflater, R.layout.item_redeem_category_parent, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached.
   */
  @NonNull
  public static ItemRedeemCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemCategoryParentBinding>inflateInternal(inflater, R.layout.item_redeem_category_parent, null, false, component);
  }

  /**
   * The cast in the two-argument overload holds only if the view is the root of the parent item
   * layout.
   */
  public static ItemRedeemCategoryParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemCategoryParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRedeemCategoryParentBinding)bind(component, view, R.layout.item_redeem_category_parent);
  }
}
