/*
 * Declares the typed binding for the no-session layout. It holds public final references to a
 * login button, an image, two text views and a ConstraintLayout, plus a bindable vm slot with a
 * getter. The static inflate and bind factories pass R.layout.fragment_no_session to the
 * data-binding library, either with the default component or an explicit one. A subclass
 * implements setVm.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.coupon.NoSessionViewModel;

public abstract class FragmentNoSessionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNavToLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNoSession;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoSession;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatement;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vNoSession;
    @Bindable
    protected NoSessionViewModel mVm;

    /**
     * Views arrive in this parameter order, not in the slot order the subclass maps them from.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentNoSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnNavToLogin
        , androidx.appcompat.widget.AppCompatImageView ivNoSession
        , androidx.appcompat.widget.AppCompatTextView tvNoSession
        , androidx.appcompat.widget.AppCompatTextView tvStatement
        , androidx.constraintlayout.widget.ConstraintLayout vNoSession
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavToLogin = btnNavToLogin;
        this.ivNoSession = ivNoSession;
        this.tvNoSession = tvNoSession;
        this.tvStatement = tvStatement;
        this.vNoSession = vNoSession;
    }
    public abstract void setVm(@Nullable NoSessionViewModel vm);
    /**
     * Returns whatever was last stored in mVm, which is null before any assignment.
     */
    @Nullable
    public NoSessionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoSessionBinding>inflateInternal(inflater, R.layout.fragment_no_session, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNoSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the result is detached and gets no parent layout params.
        return ViewDataBinding.<FragmentNoSessionBinding>inflateInternal(inflater, R.layout.fragment_no_session, null, false, component);
    }
    public static FragmentNoSessionBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_no_session, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoSessionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNoSessionBinding)bind(component, view, R.layout.fragment_no_session);
    }
}
