/*
 * Base binding for the redeem-category menu item. It exposes the icon view, the name text and the
 * category frame, and holds one bindable ProductCategoryType. Static inflate and bind entry points
 * are provided. The setter is abstract, so a subclass decides how a new category reaches the
 * views, and getCategory returns the field that setter writes.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;

public abstract class ItemRedeemCategoryMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final FrameLayout vCategory;

  /**
   * Null until setCategory runs.
   */
  @Bindable
  protected ProductCategoryType mCategory;

  /**
   * Stores the views found in the inflated layout as-is.
   */
  protected ItemRedeemCategoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCategory, AppCompatTextView tvCategoryName, FrameLayout vCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.vCategory = vCategory;
  }

  public abstract void setCategory(@Nullable ProductCategoryType category);

  @Nullable
  public ProductCategoryType getCategory() {
    return mCategory;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static ItemRedeemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemCategoryMenuBinding>inflateInternal(inflater, R.layout.item_redeem_category_menu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached.
   */
  @NonNull
  public static ItemRedeemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemCategoryMenuBinding>inflateInternal(inflater, R.layout.item_redeem_category_menu, null, false, component);
  }

  /**
   * The cast in the two-argument overload holds only if the view is the root of the menu item
   * layout.
   */
  public static ItemRedeemCategoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemCategoryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRedeemCategoryMenuBinding)bind(component, view, R.layout.item_redeem_category_menu);
  }
}
