/*
 * Abstract binding for the red toolbar layout that exposes its back button, background image,
 * Toolbar and Kanit_Medium title as public final fields. Each inflate overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * inflates R.layout.toolbar_title_with_nav_red through ViewDataBinding.inflateInternal, while bind
 * wraps a view that already holds that layout.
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

public abstract class ToolbarTitleWithNavRedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Kanit_Medium tvTitle;
    /**
     * Receives the views a subclass has already located, and _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ToolbarTitleWithNavRedBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView ivBackground,
          Toolbar toolbar, Kanit_Medium tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivBackground = ivBackground;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarTitleWithNavRedBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return ToolbarTitleWithNavRedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarTitleWithNavRedBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ToolbarTitleWithNavRedBinding>inflateInternal(inflater, R.layout.toolbar_title_with_nav_red, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarTitleWithNavRedBinding inflate(@NonNull LayoutInflater inflater) {
        return ToolbarTitleWithNavRedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarTitleWithNavRedBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ToolbarTitleWithNavRedBinding>inflateInternal(inflater, R.layout.toolbar_title_with_nav_red, null, false, component);
    }

    @NonNull
    public static ToolbarTitleWithNavRedBinding bind(@NonNull View view) {
        return ToolbarTitleWithNavRedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarTitleWithNavRedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base class lookup, so the view must be the root of this layout.
        return (ToolbarTitleWithNavRedBinding)bind(component, view, R.layout.toolbar_title_with_nav_red);
    }
}
