/*
 * Typed binding for the donate-success fragment layout. It holds final references to the layout's
 * views and to the included red toolbar binding, plus three bindable variables: product price,
 * product name and a RedemptionDonateSuccessViewModel. Its static factories inflate or bind that
 * layout. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters here only return the stored field. The one- and three-argument
 * factories forward to the deprecated overloads with DataBindingUtil's default component.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.redemption.details.donate.RedemptionDonateSuccessViewModel;

public abstract class FragmentRedemptionDonateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftIcon;

  /**
   * A child binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * variables and pending work are reached through this field.
   */
  @NonNull
  public final ToolbarTitleNoNavRedBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDonateTo;

  @NonNull
  public final AppCompatTextView tvPointUnit;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvStatement;

  @NonNull
  public final AppCompatTextView tvThankYou;

  @Bindable
  protected String mProductPrice;

  @Bindable
  protected String mProductName;

  @Bindable
  protected RedemptionDonateSuccessViewModel mVm;

  /**
   * Receives views that the subclass has already located and stores each one in the field of the
   * same name; _localFieldCount goes to the base class, which uses it for the number of fields it
   * observes.
   */
  protected FragmentRedemptionDonateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGiftIcon, ToolbarTitleNoNavRedBinding toolbar,
      AppCompatTextView tvDonateTo, AppCompatTextView tvPointUnit, AppCompatTextView tvPoints,
      AppCompatTextView tvProductTitle, AppCompatTextView tvStatement,
      AppCompatTextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.toolbar = toolbar;
    this.tvDonateTo = tvDonateTo;
    this.tvPointUnit = tvPointUnit;
    this.tvPoints = tvPoints;
    this.tvProductTitle = tvProductTitle;
    this.tvStatement = tvStatement;
    this.tvThankYou = tvThankYou;
  }

  /**
   * Abstract, so the concrete binding can mark its own dirty state and schedule a rebind when a
   * new price arrives.
   */
  public abstract void setProductPrice(@Nullable String productPrice);

  @Nullable
  public String getProductPrice() {
    return mProductPrice;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setVm(@Nullable RedemptionDonateSuccessViewModel vm);

  @Nullable
  public RedemptionDonateSuccessViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied;
   * use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentRedemptionDonateSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionDonateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedemptionDonateSuccessBinding>inflateInternal(inflater, R.layout.fragment_redemption_donate_success, null, false, component);
  }

  @NonNull
  public static FragmentRedemptionDonateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionDonateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot only matters when a non-null root is given.
    return ViewDataBinding.<FragmentRedemptionDonateSuccessBinding>inflateInternal(inflater, R.layout.fragment_redemption_donate_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedemptionDonateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionDonateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view, and the cast
    // assumes the lookup yields this type.
    return (FragmentRedemptionDonateSuccessBinding)bind(component, view, R.layout.fragment_redemption_donate_success);
  }
}
