/*
 * Base binding for the redeem-category child item layout. It exposes each view with an id in that
 * layout as a final field and holds five bindable variables: status, category type, product,
 * language and action button label. It also offers static inflate and bind entry points. The
 * setters are abstract, so a concrete subclass decides how a change becomes view updates, and the
 * getters return the protected fields that subclass writes. Callers get an instance through
 * inflate or bind, not the protected constructor.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.t2p.developer.snp.v2.model.product.Product;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;

public abstract class ItemRedeemCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vPriceAndAction;

  @NonNull
  public final FrameLayout vProductStatus;

  /**
   * The bindable fields are written only by the subclass setters. Each getter returns the last
   * value set, which is null until its setter runs.
   */
  @Bindable
  protected String mStatus;

  @Bindable
  protected ProductCategoryType mCategoryType;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mLanguage;

  @Bindable
  protected String mActionBtnLabel;

  /**
   * Receives views already located in the inflated hierarchy and stores them as-is so callers can
   * reach them directly. _localFieldCount is passed through to ViewDataBinding untouched.
   */
  protected ItemRedeemCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatImageView ivProductImg, AppCompatTextView tvDetails,
      AppCompatTextView tvDuration, AppCompatTextView tvDurationLabel, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceUnit, AppCompatTextView tvTitle, ConstraintLayout vPriceAndAction,
      FrameLayout vProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivProductImg = ivProductImg;
    this.tvDetails = tvDetails;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.vPriceAndAction = vPriceAndAction;
    this.vProductStatus = vProductStatus;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setCategoryType(@Nullable ProductCategoryType categoryType);

  public abstract void setProduct(@Nullable Product product);

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getActionBtnLabel() {
    return mActionBtnLabel;
  }

  public abstract void setActionBtnLabel(@Nullable String actionBtnLabel);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  @Nullable
  public ProductCategoryType getCategoryType() {
    return mCategoryType;
  }

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Inflates the child-item layout with the default binding component. With attachToRoot true the
   * new view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemRedeemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, so all of them resolve to the
   * same layout resource.
   */
  @NonNull
  @Deprecated
  public static ItemRedeemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemCategoryChildBinding>inflateInternal(inflater, R.layout.item_redeem_category_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root view is detached and has no
   * parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static ItemRedeemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemCategoryChildBinding>inflateInternal(inflater, R.layout.item_redeem_category_child, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument overload holds only if
   * the view is the root of the child-item layout.
   */
  public static ItemRedeemCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRedeemCategoryChildBinding)bind(component, view, R.layout.item_redeem_category_child);
  }
}
