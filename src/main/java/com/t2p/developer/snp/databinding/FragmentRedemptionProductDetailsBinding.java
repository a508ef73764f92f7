/*
 * Typed binding for the redemption product details layout. It holds final references to the
 * layout's buttons, images, label and value texts, separators, guideline and scroll container, and
 * to the included red toolbar-with-navigation binding. It also keeps four bindable variables: a
 * RedemptionProductDetailsViewModel, a ProductCategoryType, an action button label and a language
 * string. Every setter is abstract, so a subclass decides how values reach the views, and each
 * getter returns its stored field, which is null until set. Static inflate and bind methods create
 * or attach the binding for fragment_redemption_product_details.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel;

public abstract class FragmentRedemptionProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnSendGift;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ScrollView svContent;

  /**
   * A child binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * variables are set through this field.
   */
  @NonNull
  public final ToolbarTitleWithNavRedBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDetailsLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceLabel;

  @NonNull
  public final AppCompatTextView tvRemain;

  @NonNull
  public final AppCompatTextView tvRemainLabel;

  @NonNull
  public final AppCompatTextView tvSpend;

  @NonNull
  public final AppCompatTextView tvSpendLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidityDate;

  @NonNull
  public final AppCompatTextView tvValidityDateLabel;

  @NonNull
  public final LinearLayout vButtonContainer;

  @NonNull
  public final View vSeparator01;

  @NonNull
  public final View vSeparator02;

  /**
   * The bindable fields are protected, so code outside this package and its subclasses changes
   * them only through the abstract setters.
   */
  @Bindable
  protected RedemptionProductDetailsViewModel mVm;

  @Bindable
  protected ProductCategoryType mCategoryType;

  @Bindable
  protected String mActionBtnLabel;

  @Bindable
  protected String mLanguage;

  /**
   * Each parameter goes straight into the field of the same name. Swapping two arguments of the
   * same type, such as two AppCompatTextView, would still compile but would wire the wrong view.
   */
  protected FragmentRedemptionProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, AppCompatButton btnSendGift,
      Guideline guideCenter, AppCompatImageView ivArrow, AppCompatImageView ivImage,
      ScrollView svContent, ToolbarTitleWithNavRedBinding toolbar, AppCompatTextView tvDetails,
      AppCompatTextView tvDetailsLabel, AppCompatTextView tvPrice, AppCompatTextView tvPriceLabel,
      AppCompatTextView tvRemain, AppCompatTextView tvRemainLabel, AppCompatTextView tvSpend,
      AppCompatTextView tvSpendLabel, AppCompatTextView tvTitle, AppCompatTextView tvValidityDate,
      AppCompatTextView tvValidityDateLabel, LinearLayout vButtonContainer, View vSeparator01,
      View vSeparator02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSendGift = btnSendGift;
    this.guideCenter = guideCenter;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRemain = tvRemain;
    this.tvRemainLabel = tvRemainLabel;
    this.tvSpend = tvSpend;
    this.tvSpendLabel = tvSpendLabel;
    this.tvTitle = tvTitle;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateLabel = tvValidityDateLabel;
    this.vButtonContainer = vButtonContainer;
    this.vSeparator01 = vSeparator01;
    this.vSeparator02 = vSeparator02;
  }

  /**
   * Abstract, so the concrete binding decides which views must refresh when the model changes.
   */
  public abstract void setVm(@Nullable RedemptionProductDetailsViewModel vm);

  @Nullable
  public RedemptionProductDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * The getter below returns whatever this setter last stored, including null.
   */
  public abstract void setCategoryType(@Nullable ProductCategoryType categoryType);

  @Nullable
  public ProductCategoryType getCategoryType() {
    return mCategoryType;
  }

  /**
   * Abstract like the other setters; until it is called, getActionBtnLabel returns null.
   */
  public abstract void setActionBtnLabel(@Nullable String actionBtnLabel);

  @Nullable
  public String getActionBtnLabel() {
    return mActionBtnLabel;
  }

  /**
   * Abstract; getLanguage returns the last value given here, or null before any call.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied;
   * use the three-argument overload when a parent exists.
   */
  @NonNull
  public static FragmentRedemptionProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the one-argument overload; component may be null.
    return ViewDataBinding.<FragmentRedemptionProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_redemption_product_details, null, false, component);
  }

  @NonNull
  public static FragmentRedemptionProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only matters when a non-null root is given.
    return ViewDataBinding.<FragmentRedemptionProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_redemption_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedemptionProductDetailsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, and the cast assumes the lookup
    // yields this type.
    return (FragmentRedemptionProductDetailsBinding)bind(component, view, R.layout.fragment_redemption_product_details);
  }
}
