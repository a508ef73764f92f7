/*
 * Declares the view fields and the inflate and bind entry points for the new phone number layout.
 * It keeps the current RegisterViewModel in a bindable field that the implementing class sets
 * through setViewModel. The overloads without a component pass DataBindingUtil's default
 * component, and every path ends in inflateInternal or bind with
 * R.layout.fragment_register_set_new_phone_number.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

public abstract class FragmentRegisterSetNewPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Kanit_Regular_Edittext birthdayInput;

  @NonNull
  public final RelativeLayout birthdayInputView;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final Kanit_Regular_Edittext phoneInput;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ToolbarRegisterBinding toolbar;

  /**
   * Holds the current view model, which getViewModel returns. It is written by the subclass's
   * setViewModel, so it stays null until a model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * references are final and assigned once here from the views found for the layout.
   */
  protected FragmentRegisterSetNewPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Kanit_Regular_Edittext birthdayInput, RelativeLayout birthdayInputView,
      AppCompatButton okBtn, Kanit_Regular_Edittext phoneInput, AppCompatTextView textTitle,
      ToolbarRegisterBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayInput = birthdayInput;
    this.birthdayInputView = birthdayInputView;
    this.okBtn = okBtn;
    this.phoneInput = phoneInput;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterSetNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is added to the given parent only when attachToRoot is true. Otherwise the
    // parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This addition is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterSetNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding object, cast to this type.
    return ViewDataBinding.<FragmentRegisterSetNewPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_register_set_new_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterSetNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This addition is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterSetNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRegisterSetNewPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_register_set_new_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentRegisterSetNewPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This addition is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterSetNewPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this binding type to succeed.
    return (FragmentRegisterSetNewPhoneNumberBinding)bind(component, view, R.layout.fragment_register_set_new_phone_number);
  }
}
