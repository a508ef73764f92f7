/*
 * Declares the typed handle for the registration contact layout. It exposes the email and phone
 * inputs, the OK button, the title text, and the included toolbar's own binding, plus a nullable
 * RegisterViewModel slot. A subclass fills these fields and implements setViewModel. All the
 * static inflate and bind overloads resolve the same layout resource through ViewDataBinding, and
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class FragmentRegisterContactBinding extends ViewDataBinding {
  @NonNull
  public final Kanit_Regular_Edittext emailInput;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final Kanit_Regular_Edittext phoneInput;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * This is a nested binding for an included layout, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarRegisterBinding toolbar;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount counts every observed source the subclass tracks, and the nested toolbar
   * binding is one of them.
   */
  protected FragmentRegisterContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Kanit_Regular_Edittext emailInput, AppCompatButton okBtn,
      Kanit_Regular_Edittext phoneInput, AppCompatTextView textTitle, ToolbarRegisterBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.okBtn = okBtn;
    this.phoneInput = phoneInput;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the inputs and the toolbar pick
   * up the new state.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterContactBinding>inflateInternal(inflater, R.layout.fragment_register_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentRegisterContactBinding>inflateInternal(inflater, R.layout.fragment_register_contact, null, false, component);
  }

  @NonNull
  public static FragmentRegisterContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for this layout id being a subclass of this type.
    return (FragmentRegisterContactBinding)bind(component, view, R.layout.fragment_register_contact);
  }
}
