/*
 * Declares the typed view handles and the view-model slot for the subscription-consent layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. A caller gets an instance from inflate or bind, hands it a RegisterViewModel through setVm,
 * and reaches views through the public final fields. The constructor can only be called from a
 * subclass, such as FragmentRegisterSubscriptionConsentBindingImpl, which must supply every view,
 * and the view model stays null until setVm runs.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public abstract class FragmentRegisterSubscriptionConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SwitchCompat swEmail;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swPost;

  @NonNull
  public final SwitchCompat swSms;

  /**
   * toolbar is a nested binding for the included toolbar layout, not a View, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarRegisterBinding toolbar;

  @NonNull
  public final AppCompatTextView tvConsentHeading;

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
  protected RegisterViewModel mVm;

  protected FragmentRegisterSubscriptionConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccept, Guideline guidelineEnd,
      Guideline guidelineStart, SwitchCompat swEmail, SwitchCompat swNotification,
      SwitchCompat swPost, SwitchCompat swSms, ToolbarRegisterBinding toolbar,
      AppCompatTextView tvConsentHeading, AppCompatTextView tvEmailLabel,
      AppCompatTextView tvEmailStatusLabel, AppCompatTextView tvNotificationLabel,
      AppCompatTextView tvNotificationStatusLabel, AppCompatTextView tvPostLabel,
      AppCompatTextView tvPostStatusLabel, AppCompatTextView tvSmsLabel,
      AppCompatTextView tvSmsStatusLabel) {
    // The local field count passed up is how many observable objects the subclass may register for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.swEmail = swEmail;
    this.swNotification = swNotification;
    this.swPost = swPost;
    this.swSms = swSms;
    this.toolbar = toolbar;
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

  /**
   * The subclass stores the model here and schedules a rebind; passing null clears it.
   */
  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegisterSubscriptionConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSubscriptionConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and layout_* attributes
    // on the layout's root are not resolved against any parent.
    return (FragmentRegisterSubscriptionConsentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_register_subscription_consent, null, false, component);
  }

  @NonNull
  public static FragmentRegisterSubscriptionConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSubscriptionConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root the root's layout params are built for that parent, and attachToRoot
    // true also adds the view to it.
    return (FragmentRegisterSubscriptionConsentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_register_subscription_consent, root, attachToRoot, component);
  }

  public static FragmentRegisterSubscriptionConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSubscriptionConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_register_subscription_consent,
    // since the lookup is keyed by that layout id.
    return (FragmentRegisterSubscriptionConsentBinding) bind(component, view, R.layout.fragment_register_subscription_consent);
  }
}
