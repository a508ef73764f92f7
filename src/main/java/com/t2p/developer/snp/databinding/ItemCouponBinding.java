/*
 * Declares the view references and bindable variables for the item_coupon layout, plus the static
 * ways to obtain a binding for it. Thirteen views are held as final public fields set once by the
 * constructor. Five variables (language, inactive-date heading, validity-date visibility,
 * remaining time, coupon) live in protected fields that ItemCouponBindingImpl writes through its
 * setter overrides; the getters here only return those fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_coupon, and both bind overloads end in the
 * protected bind with the same layout.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.coupon.Coupon;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCouponImg;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvSenderLabel;

  @NonNull
  public final AppCompatTextView tvTimeRemain;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidityDate;

  @NonNull
  public final AppCompatTextView tvValidityDateLabel;

  @NonNull
  public final ConstraintLayout vCouponStatus;

  @NonNull
  public final ConstraintLayout vDetails;

  @NonNull
  public final ConstraintLayout vTimeAndAction;

  /**
   * Passed by ItemCouponBindingImpl as the language argument to the coupon's date methods.
   */
  @Bindable
  protected String mLanguage;

  /**
   * Label text shown in place of the valid-until heading when the coupon type is INACTIVE.
   */
  @Bindable
  protected String mInactiveDateHeading;

  /**
   * Controls the validity-date group. ItemCouponBindingImpl unboxes null to false, which hides the
   * group.
   */
  @Bindable
  protected Boolean mIsValidityDateVisible;

  /**
   * Remaining-time text; when it is null the remaining-time group is hidden.
   */
  @Bindable
  protected String mRemainTime;

  @Bindable
  protected Coupon mCoupon;

  /**
   * Parameter order must match the view casts in ItemCouponBindingImpl's constructor, since each
   * argument is taken by position from its bindings array.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView ivCouponImg, AppCompatImageView ivTime,
      AppCompatTextView tvAction, AppCompatTextView tvSender, AppCompatTextView tvSenderLabel,
      AppCompatTextView tvTimeRemain, AppCompatTextView tvTitle, AppCompatTextView tvValidityDate,
      AppCompatTextView tvValidityDateLabel, ConstraintLayout vCouponStatus,
      ConstraintLayout vDetails, ConstraintLayout vTimeAndAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCouponImg = ivCouponImg;
    this.ivTime = ivTime;
    this.tvAction = tvAction;
    this.tvSender = tvSender;
    this.tvSenderLabel = tvSenderLabel;
    this.tvTimeRemain = tvTimeRemain;
    this.tvTitle = tvTitle;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateLabel = tvValidityDateLabel;
    this.vCouponStatus = vCouponStatus;
    this.vDetails = vDetails;
    this.vTimeAndAction = vTimeAndAction;
  }

  /**
   * Each override stores the value, sets its own dirty bit and requests a rebind. The getter
   * therefore returns the new value at once, while the views change only when the bindings
   * execute.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setInactiveDateHeading(@Nullable String inactiveDateHeading);

  @Nullable
  public String getInactiveDateHeading() {
    return mInactiveDateHeading;
  }

  public abstract void setIsValidityDateVisible(@Nullable Boolean isValidityDateVisible);

  @Nullable
  public Boolean getIsValidityDateVisible() {
    return mIsValidityDateVisible;
  }

  public abstract void setRemainTime(@Nullable String remainTime);

  @Nullable
  public String getRemainTime() {
    return mRemainTime;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
