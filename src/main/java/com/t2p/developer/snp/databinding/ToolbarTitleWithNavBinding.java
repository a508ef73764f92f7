/*
 * Exposes the back button, background image, toolbar and Kanit_Medium title of the
 * toolbar_title_with_nav layout, plus factory methods to inflate or wrap it. Every inflate
 * overload ends in inflateInternal with that layout id. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). No binding variables are declared, so these
 * views change only when callers set them directly.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;

public abstract class ToolbarTitleWithNavBinding extends ViewDataBinding {
  /**
   * btnBack is the one field this class holds beyond the three it shares with
   * ToolbarTitleNoNavRedBinding.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Kanit_Medium tvTitle;

  protected ToolbarTitleWithNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView ivBackground, Toolbar toolbar,
      Kanit_Medium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivBackground = ivBackground;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarTitleWithNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleWithNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleWithNavBinding>inflateInternal(inflater, R.layout.toolbar_title_with_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTitleWithNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleWithNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleWithNavBinding>inflateInternal(inflater, R.layout.toolbar_title_with_nav, null, false, component);
  }

  public static ToolbarTitleWithNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTitleWithNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the toolbar_title_with_nav layout id, so the view should come from that
    // layout.
    return (ToolbarTitleWithNavBinding)bind(component, view, R.layout.toolbar_title_with_nav);
  }
}
