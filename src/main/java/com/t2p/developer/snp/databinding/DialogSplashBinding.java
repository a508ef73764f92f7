/*
 * Typed binding for the dialog_splash layout that holds its checkbox, page indicator, close icon,
 * checkbox container and pager as final fields, plus one view-model variable. The static inflate
 * and bind factories create or attach an instance through ViewDataBinding, which resolves the
 * concrete class from R.layout.dialog_splash. setVm is left to that subclass so it can mark the
 * views for rebinding.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel;

public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDontShowAgain;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final FrameLayout vCheckbox;

  @NonNull
  public final ViewPager2 vpSplash;

  /**
   * Protected so the subclass setter can store it; getVm returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected SplashDialogViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve for the subclass's
   * LiveData registrations.
   */
  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDontShowAgain, PageIndicatorView indicator, AppCompatImageView ivCloseBtn,
      FrameLayout vCheckbox, ViewPager2 vpSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDontShowAgain = cbDontShowAgain;
    this.indicator = indicator;
    this.ivCloseBtn = ivCloseBtn;
    this.vCheckbox = vCheckbox;
    this.vpSplash = vpSplash;
  }

  public abstract void setVm(@Nullable SplashDialogViewModel vm);

  @Nullable
  public SplashDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_splash, since the layout id below picks the
   * binding class and the cast relies on that.
   */
  public static DialogSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSplashBinding)bind(component, view, R.layout.dialog_splash);
  }
}
