/*
 * Typed handle for the registration terms screen layout. It exposes the accept, unaccept and term
 * buttons, the language switcher, the title and description texts, the included toolbar's own
 * binding, and a bindable register view model. Every static inflate and bind method routes into
 * ViewDataBinding with R.layout.fragment_register_terms, and the instance returned is the
 * layout-specific subclass that fills these fields. Callers reach the screen's views only through
 * the fields declared here.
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
import com.t2p.developer.snp.v2.util.widget.language.LanguageSwitcher;

public abstract class FragmentRegisterTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptBtn;

  @NonNull
  public final LanguageSwitcher langSwitcher;

  @NonNull
  public final AppCompatButton termBtn;

  @NonNull
  public final AppCompatTextView termTitle;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * The toolbar is an included layout, so this field holds that layout's own binding rather than a
   * view; its views are reached through it.
   */
  @NonNull
  public final ToolbarTitleWithNavBinding toolbar;

  @NonNull
  public final AppCompatButton unacceptBtn;

  /**
   * Set only by the subclass's setViewModel and null until then; getViewModel returns it as is.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton acceptBtn, LanguageSwitcher langSwitcher,
      AppCompatButton termBtn, AppCompatTextView termTitle, AppCompatTextView textDescription,
      ToolbarTitleWithNavBinding toolbar, AppCompatButton unacceptBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.langSwitcher = langSwitcher;
    this.termBtn = termBtn;
    this.termTitle = termTitle;
    this.textDescription = textDescription;
    this.toolbar = toolbar;
    this.unacceptBtn = unacceptBtn;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterTermsBinding>inflateInternal(inflater, R.layout.fragment_register_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentRegisterTermsBinding>inflateInternal(inflater, R.layout.fragment_register_terms, null, false, component);
  }

  public static FragmentRegisterTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_register_terms.
    return (FragmentRegisterTermsBinding)bind(component, view, R.layout.fragment_register_terms);
  }
}
