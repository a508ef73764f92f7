/*
 * Gives typed access to the views of the fragment_register_otpverify layout and to the
 * RegisterViewModel bound to it. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type. That
 * subclass fills the final view fields through the protected constructor and implements
 * setViewModel. Callers then read views straight from the fields and read the model back through
 * getViewModel.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

/**
 * Each view field is final and set once in the constructor, so the references stay the same for
 * the whole life of the binding.
 */
public abstract class FragmentRegisterOtpverifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout OTPInput;

  @NonNull
  public final Kanit_Regular_Edittext digi01;

  @NonNull
  public final Kanit_Regular_Edittext digi02;

  @NonNull
  public final Kanit_Regular_Edittext digi03;

  @NonNull
  public final Kanit_Regular_Edittext digi04;

  @NonNull
  public final Kanit_Regular_Edittext digiHide;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final AppCompatTextView textRef;

  @NonNull
  public final AppCompatTextView textRetryOtp;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ToolbarRegisterBinding toolbar;

  @NonNull
  public final AppCompatTextView tvResendLabel;

  /**
   * Holds the model last passed to the subclass's setViewModel; it is null until that call, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored one to one,
   * so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentRegisterOtpverifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout OTPInput, Kanit_Regular_Edittext digi01, Kanit_Regular_Edittext digi02,
      Kanit_Regular_Edittext digi03, Kanit_Regular_Edittext digi04, Kanit_Regular_Edittext digiHide,
      AppCompatTextView textDescription, AppCompatTextView textPhone, AppCompatTextView textRef,
      AppCompatTextView textRetryOtp, AppCompatTextView textTitle, ToolbarRegisterBinding toolbar,
      AppCompatTextView tvResendLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OTPInput = OTPInput;
    this.digi01 = digi01;
    this.digi02 = digi02;
    this.digi03 = digi03;
    this.digi04 = digi04;
    this.digiHide = digiHide;
    this.textDescription = textDescription;
    this.textPhone = textPhone;
    this.textRef = textRef;
    this.textRetryOtp = textRetryOtp;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvResendLabel = tvResendLabel;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind that hands it to the
   * included toolbar.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, using root for the parent, and returns the
    // binding built for the inflated root view.
    return ViewDataBinding.<FragmentRegisterOtpverifyBinding>inflateInternal(inflater, R.layout.fragment_register_otpverify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterOtpverifyBinding>inflateInternal(inflater, R.layout.fragment_register_otpverify, null, false, component);
  }

  public static FragmentRegisterOtpverifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterOtpverifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the id passed is this layout's, so the view must
    // come from fragment_register_otpverify for the cast to hold.
    return (FragmentRegisterOtpverifyBinding)bind(component, view, R.layout.fragment_register_otpverify);
  }
}
