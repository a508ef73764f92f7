/*
 * Declares the views and bindable variables of the send-gift success screen and the static ways to
 * inflate or bind it. Public final fields hold the views with ids and the included toolbar
 * binding, set once by the constructor. Four protected fields hold the product name, the receiver
 * name and mobile number, and a success view model. They are read through getters and written only
 * through abstract setters that a concrete subclass supplies. Every inflate and bind overload ends
 * in ViewDataBinding with the fragment_redemption_send_gift_success layout, and the overloads
 * without a component use DataBindingUtil's default.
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
 * Abstract, so a concrete subclass decides how each setter marks itself dirty and refreshes the
 * views.
 */
public abstract class FragmentRedemptionSendGiftSuccessBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGiftIcon;
    @NonNull
    public final com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProcessing;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProductTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatement;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout vReceiverMobileNo;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout vReceiverName;
    @Bindable
    protected java.lang.String mProductName;

    @Bindable
    protected java.lang.String mReceiverName;

    @Bindable
    protected java.lang.String mReceiverMobileNo;

    @Bindable
    protected com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel mVm;

    /**
     * _localFieldCount is passed to the superclass unchanged. The view arguments must arrive in
     * the declared order, because each is stored in the field of the same position.
     */
    protected FragmentRedemptionSendGiftSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivGiftIcon
        , com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding toolbar
        , androidx.appcompat.widget.AppCompatTextView tvProcessing
        , androidx.appcompat.widget.AppCompatTextView tvProductTitle
        , androidx.appcompat.widget.AppCompatTextView tvStatement
        , com.google.android.flexbox.FlexboxLayout vReceiverMobileNo
        , com.google.android.flexbox.FlexboxLayout vReceiverName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.toolbar = toolbar;
        this.tvProcessing = tvProcessing;
        this.tvProductTitle = tvProductTitle;
        this.tvStatement = tvStatement;
        this.vReceiverMobileNo = vReceiverMobileNo;
        this.vReceiverName = vReceiverName;
    }
    /**
     * Each abstract setter is expected to store its value and trigger a rebind. The subclass also
     * notifies listeners of the property change.
     */
    public abstract void setProductName(@Nullable java.lang.String ProductName);
    @Nullable
    public java.lang.String getProductName() {
        return mProductName;
    }
    public abstract void setReceiverName(@Nullable java.lang.String ReceiverName);
    @Nullable
    public java.lang.String getReceiverName() {
        return mReceiverName;
    }
    public abstract void setReceiverMobileNo(@Nullable java.lang.String ReceiverMobileNo);
    @Nullable
    public java.lang.String getReceiverMobileNo() {
        return mReceiverMobileNo;
    }
    public abstract void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel Vm);
    @Nullable
    public com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRedemptionSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedemptionSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout resource is tied to this binding type.
        return (FragmentRedemptionSendGiftSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_redemption_send_gift_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedemptionSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedemptionSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (FragmentRedemptionSendGiftSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_redemption_send_gift_success, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRedemptionSendGiftSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedemptionSendGiftSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Relies on view being the root of fragment_redemption_send_gift_success. Another layout's
        // root will not yield this binding type.
        return (FragmentRedemptionSendGiftSuccessBinding)bind(bindingComponent, view, com.t2p.developer.snp.R.layout.fragment_redemption_send_gift_success);
    }
}
