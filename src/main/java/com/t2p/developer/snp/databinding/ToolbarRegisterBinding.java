/*
 * Declares the view fields and factory methods for the register toolbar layout: back button,
 * background image, toolbar, header label and title. Every inflate overload passes
 * R.layout.toolbar_register to inflateInternal; the two without a component argument use the
 * default from DataBindingUtil. bind wraps an already inflated view the same way. The view model
 * is kept in mViewModel, but storing it and scheduling a rebind are left to a subclass through the
 * abstract setViewModel.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public abstract class ToolbarRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeaderLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected ToolbarRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView ivBackground, Toolbar toolbar,
      AppCompatTextView tvHeaderLabel, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivBackground = ivBackground;
    this.toolbar = toolbar;
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must both store the model and request a rebind, since the views read it only
   * during the subclass's bind pass.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarRegisterBinding>inflateInternal(inflater, R.layout.toolbar_register, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarRegisterBinding>inflateInternal(inflater, R.layout.toolbar_register, null, false, component);
  }

  public static ToolbarRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the toolbar_register layout id, so the view should come from that layout.
    return (ToolbarRegisterBinding)bind(component, view, R.layout.toolbar_register);
  }
}
