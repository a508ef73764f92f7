/*
 * Exposes the consent screen's views as final fields, each assigned once by the constructor. It
 * also holds the vm variable behind the abstract setVm and getVm pair.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel;

/**
 * Holds the views of fragment_subscription_consent and the vm variable. The subclass does the
 * binding work. The included toolbar has no id, so its binding is kept by the subclass only.
 */
public abstract class FragmentSubscriptionConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * Kept as fields only; nothing in this class reads either guideline.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * One switch per channel: email here, then notification, post and SMS below.
   */
  @NonNull
  public final SwitchCompat swEmail;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swPost;

  @NonNull
  public final SwitchCompat swSms;

  @NonNull
  public final AppCompatTextView tvConsentHeading;

  /**
   * Each channel has a label and a status label text view, in the same email, notification, post
   * and SMS order as the switches.
   */
  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvEmailStatusLabel;

  @NonNull
  public final AppCompatTextView tvNotificationLabel;

  @NonNull
  public final AppCompatTextView tvNotificationStatusLabel;

  @NonNull
  public final AppCompatTextView tvPostLabel;

  @NonNull
  public final AppCompatTextView tvPostStatusLabel;

  @NonNull
  public final AppCompatTextView tvSmsLabel;

  @NonNull
  public final AppCompatTextView tvSmsStatusLabel;

  @Bindable
  protected SubscriptionConsentViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The views
   * arrive already looked up.
   */
  protected FragmentSubscriptionConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccept, Guideline guidelineEnd,
      Guideline guidelineStart, SwitchCompat swEmail, SwitchCompat swNotification,
      SwitchCompat swPost, SwitchCompat swSms, AppCompatTextView tvConsentHeading,
      AppCompatTextView tvEmailLabel, AppCompatTextView tvEmailStatusLabel,
      AppCompatTextView tvNotificationLabel, AppCompatTextView tvNotificationStatusLabel,
      AppCompatTextView tvPostLabel, AppCompatTextView tvPostStatusLabel,
      AppCompatTextView tvSmsLabel, AppCompatTextView tvSmsStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.swEmail = swEmail;
    this.swNotification = swNotification;
    this.swPost = swPost;
    this.swSms = swSms;
    this.tvConsentHeading = tvConsentHeading;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailStatusLabel = tvEmailStatusLabel;
    this.tvNotificationLabel = tvNotificationLabel;
    this.tvNotificationStatusLabel = tvNotificationStatusLabel;
    this.tvPostLabel = tvPostLabel;
    this.tvPostStatusLabel = tvPostStatusLabel;
    this.tvSmsLabel = tvSmsLabel;
    this.tvSmsStatusLabel = tvSmsStatusLabel;
  }

  public abstract void setVm(@Nullable SubscriptionConsentViewModel vm);

  /**
   * Returns the stored vm, or null if none has been set.
   */
  @Nullable
  public SubscriptionConsentViewModel getVm() {
    return mVm;
  }
}
