/*
 * Declares the view fields and two bindable variables, a pending product and the send-gift view
 * model, for the fragment_redemption_send_gift layout. It also provides static inflate and bind
 * entry points that build the binding. Concrete subclasses supply setProduct and setVm, and the
 * getters return whatever was last stored in mProduct and mVm. The non-deprecated entry points
 * pass DataBindingUtil's default component, while the deprecated ones take an explicit component.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.PendingProduct;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel;
import com.t2p.developer.snp.v2.util.widget.edittext.ValidatableEditText;

public abstract class FragmentRedemptionSendGiftBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final AppCompatEditText edtMessage;

    @NonNull
    public final ValidatableEditText edtMobileNo;

    @NonNull
    public final ValidatableEditText edtReceiver;

    @NonNull
    public final AppCompatImageView ivContacts;

    /**
     * The included toolbar is held as its own binding rather than as a view, so its variables are
     * set through that binding.
     */
    @NonNull
    public final ToolbarTitleWithNavRedBinding toolbar;

    @NonNull
    public final AppCompatTextView tvAddPhoneLabel;

    @NonNull
    public final AppCompatTextView tvReceiverLabel;

    @NonNull
    public final AppCompatTextView tvSenderLabel;

    @NonNull
    public final AppCompatTextView tvSenderName;

    @NonNull
    public final AppCompatTextView tvTextCounting;

    @NonNull
    public final FrameLayout vButtonContainer;

    @Bindable
    protected PendingProduct mProduct;

    @Bindable
    protected RedemptionSendGiftViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; each view
     * argument is stored in the final field of the same name.
     */
    protected FragmentRedemptionSendGiftBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnAction, AppCompatEditText edtMessage,
        ValidatableEditText edtMobileNo, ValidatableEditText edtReceiver,
        AppCompatImageView ivContacts, ToolbarTitleWithNavRedBinding toolbar,
        AppCompatTextView tvAddPhoneLabel, AppCompatTextView tvReceiverLabel,
        AppCompatTextView tvSenderLabel, AppCompatTextView tvSenderName,
        AppCompatTextView tvTextCounting, FrameLayout vButtonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.edtMessage = edtMessage;
        this.edtMobileNo = edtMobileNo;
        this.edtReceiver = edtReceiver;
        this.ivContacts = ivContacts;
        this.toolbar = toolbar;
        this.tvAddPhoneLabel = tvAddPhoneLabel;
        this.tvReceiverLabel = tvReceiverLabel;
        this.tvSenderLabel = tvSenderLabel;
        this.tvSenderName = tvSenderName;
        this.tvTextCounting = tvTextCounting;
        this.vButtonContainer = vButtonContainer;
    }

    public abstract void setProduct(@Nullable PendingProduct Product);
    @Nullable
    public PendingProduct getProduct() {
        return mProduct;
    }

    public abstract void setVm(@Nullable RedemptionSendGiftViewModel Vm);
    @Nullable
    public RedemptionSendGiftViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRedemptionSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; when attachToRoot is
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedemptionSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedemptionSendGiftBinding>inflateInternal(inflater, R.layout.fragment_redemption_send_gift, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedemptionSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedemptionSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRedemptionSendGiftBinding>inflateInternal(inflater, R.layout.fragment_redemption_send_gift, null, false, component);
    }
    @NonNull
    public static FragmentRedemptionSendGiftBinding bind(@NonNull View view) {
        // Expects a view already inflated from fragment_redemption_send_gift and casts the
        // resulting binding to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedemptionSendGiftBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentRedemptionSendGiftBinding)bind(component, view, R.layout.fragment_redemption_send_gift);
    }
}
