/*
 * Connects the coupon details layout to typed references for its views and to three bindable
 * variables: a language string, the coupon details view model and the barcode selection view
 * model. Callers get an instance from the static inflate or bind factories, which all resolve to
 * the fragment_coupon_details layout and use the default binding component unless one is passed
 * in. The setters are abstract, so a concrete subclass decides how a new variable value is stored
 * and applied. The getters only read back the protected fields.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel;
import com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsViewModel;
import com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout;

/**
 * Each view reference is final and set once in the constructor, so it stays tied to the root view
 * the instance was built from.
 */
public abstract class FragmentCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCouponImg;

  @NonNull
  public final SNPSwipeRefreshLayout refresher;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ToolbarTitleWithNavRedBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vCouponCode;

  @NonNull
  public final LinearLayout vDetails;

  @NonNull
  public final LinearLayout vInactiveDate;

  @NonNull
  public final LinearLayout vMessage;

  @NonNull
  public final ConstraintLayout vProductStatus;

  /**
   * This is also a nested binding, so the barcode selection views are reached through it rather
   * than directly.
   */
  @NonNull
  public final ViewScanBarcodeSelectionBinding vScanBarcode;

  @NonNull
  public final LinearLayout vSender;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final LinearLayout vSpending;

  @NonNull
  public final LinearLayout vValidUntilDate;

  /**
   * These three fields start as null by Java default, and the getters return them as stored with
   * no fallback.
   */
  @Bindable
  protected String mLanguage;

  @Bindable
  protected CouponDetailsViewModel mVm;

  @Bindable
  protected BarcodeSelectionViewModel mBarcodeVm;

  protected FragmentCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCouponImg, SNPSwipeRefreshLayout refresher, ScrollView svContent,
      ToolbarTitleWithNavRedBinding toolbar, AppCompatTextView tvTitle, LinearLayout vContent,
      LinearLayout vCouponCode, LinearLayout vDetails, LinearLayout vInactiveDate,
      LinearLayout vMessage, ConstraintLayout vProductStatus,
      ViewScanBarcodeSelectionBinding vScanBarcode, LinearLayout vSender, View vSeparator,
      LinearLayout vSpending, LinearLayout vValidUntilDate) {
    // The superclass gets the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponImg = ivCouponImg;
    this.refresher = refresher;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vCouponCode = vCouponCode;
    this.vDetails = vDetails;
    this.vInactiveDate = vInactiveDate;
    this.vMessage = vMessage;
    this.vProductStatus = vProductStatus;
    this.vScanBarcode = vScanBarcode;
    this.vSender = vSender;
    this.vSeparator = vSeparator;
    this.vSpending = vSpending;
    this.vValidUntilDate = vValidUntilDate;
  }

  /**
   * Being abstract, this leaves to the subclass how the language value is stored and pushed into
   * the views.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setVm(@Nullable CouponDetailsViewModel vm);

  @Nullable
  public CouponDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setBarcodeVm(@Nullable BarcodeSelectionViewModel barcodeVm);

  @Nullable
  public BarcodeSelectionViewModel getBarcodeVm() {
    return mBarcodeVm;
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but it fills in the application-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root, if present,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentCouponDetailsBinding>inflateInternal(inflater, R.layout.fragment_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentCouponDetailsBinding>inflateInternal(inflater, R.layout.fragment_coupon_details, null, false, component);
  }

  @NonNull
  public static FragmentCouponDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type for the fragment_coupon_details
    // layout id.
    return (FragmentCouponDetailsBinding)bind(component, view, R.layout.fragment_coupon_details);
  }
}
