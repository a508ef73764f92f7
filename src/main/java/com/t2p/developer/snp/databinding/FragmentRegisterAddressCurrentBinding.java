/*
 * Declares the views and bindable view model of the current-address step of registration, with
 * static ways to inflate or bind that layout. Public final fields hold the OK button, the title,
 * the included register toolbar binding, six address entry fields and a separator line. The
 * constructor sets these fields once. mViewModel is the single bindable variable, read through
 * getViewModel and written only by a subclass's setViewModel. Every inflate and bind overload
 * resolves through ViewDataBinding with the fragment_register_address_current layout, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the concrete subclass decides which views react to the view model and how.
 */
public abstract class FragmentRegisterAddressCurrentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton okBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    /**
     * A nested binding for the included toolbar layout, not a plain view.
     */
    @NonNull
    public final com.t2p.developer.snp.databinding.ToolbarRegisterBinding toolbar;
    /**
     * The six address fields share the project's font-styled edit text type, so each one is read
     * and written as an edit text.
     */
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvAddressLine1;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentDistrict;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentPostcode;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentProvince;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentRoad;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentSubDistrict;
    @NonNull
    public final android.view.View vLine;
    /**
     * null until setViewModel runs. getViewModel returns the last value stored.
     */
    @Bindable
    protected com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same position. Callers must keep this
     * order, since several parameters share one type and a swap would not fail to compile.
     */
    protected FragmentRegisterAddressCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton okBtn
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , com.t2p.developer.snp.databinding.ToolbarRegisterBinding toolbar
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvAddressLine1
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentDistrict
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentPostcode
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentProvince
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentRoad
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvCurrentSubDistrict
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okBtn = okBtn;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvAddressLine1 = tvAddressLine1;
        this.tvCurrentDistrict = tvCurrentDistrict;
        this.tvCurrentPostcode = tvCurrentPostcode;
        this.tvCurrentProvince = tvCurrentProvince;
        this.tvCurrentRoad = tvCurrentRoad;
        this.tvCurrentSubDistrict = tvCurrentSubDistrict;
        this.vLine = vLine;
    }
    /**
     * Expected to store the view model and request a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel);
    @Nullable
    public com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterAddressCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root supplies only the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterAddressCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because this layout resource maps to this binding type.
        return (FragmentRegisterAddressCurrentBinding)ViewDataBinding.inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_register_address_current, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterAddressCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterAddressCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller adds the root view to a parent itself.
        return (FragmentRegisterAddressCurrentBinding)ViewDataBinding.inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_register_address_current, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterAddressCurrentBinding bind(@NonNull View view) {
        // Binds an already inflated view from the same layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterAddressCurrentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of fragment_register_address_current, or the result is not this
        // binding type.
        return (FragmentRegisterAddressCurrentBinding)bind(bindingComponent, view, com.t2p.developer.snp.R.layout.fragment_register_address_current);
    }
}
