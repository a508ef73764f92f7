/*
 * Holds final references to the views of the fragment_verify_identity_number layout, from name,
 * birthday, gender and card-id inputs to icons, text views and buttons, plus a bindable
 * UpdateKycViewModel. Construction only stores views the caller has already found; any reaction to
 * the model has to come from the concrete subclass, which must implement setViewModel. Instances
 * come from the static inflate and bind factories, and each of them reaches the ViewDataBinding
 * lookup with this layout's resource id.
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

import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel;

/**
 * Abstract because setViewModel has no body here; inflate and bind hand back an instance of the
 * concrete subclass chosen by the binding lookup.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentVerifyIdentityNumberBinding extends ViewDataBinding {
    /**
     * Every view field is final, so it is fixed at construction and cannot be pointed at another
     * view later.
     */
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext birthdayInput;
    @NonNull
    public final android.widget.RelativeLayout birthdayInputView;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext cardIdBackInput;
    @NonNull
    public final android.widget.RelativeLayout cardIdBackInputView;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext cardIdInput;
    @NonNull
    public final android.widget.RelativeLayout cardIdInputView;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext firstNameInput;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext genderInput;
    @NonNull
    public final android.widget.RelativeLayout genderInputView;
    @NonNull
    public final android.widget.ImageView iconClearGender;
    @NonNull
    public final android.widget.ImageView iconDropDownGender;
    @NonNull
    public final android.widget.ImageView iconInfoCardIdBack;
    @NonNull
    public final android.widget.ImageView iconInfoCardIdExist;
    @NonNull
    public final android.widget.ImageView iconInvalidCardId;
    @NonNull
    public final android.widget.ImageView iconValidCardId;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext lastNameInput;
    @NonNull
    public final android.widget.ImageView okBtn;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textExistCardId1;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textExistCardId2;
    @NonNull
    public final android.widget.LinearLayout textExistCardIdView;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textHintCardIdBack;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textTitle;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textTitleDes;
    /**
     * Uses the same UpdateKycViewModel type as the search-address binding, so one model instance
     * can be handed to both screens.
     */
    @Bindable
    protected UpdateKycViewModel mViewModel;

    /**
     * Every view is a positional argument, and several share a type (six Kanit_Regular_Edittext
     * inputs and nine ImageViews), so the subclass's super call must keep this exact order;
     * swapping two of the same type would still compile but store the wrong view.
     */
    protected FragmentVerifyIdentityNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView backBtn,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext birthdayInput,
        android.widget.RelativeLayout birthdayInputView,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext cardIdBackInput,
        android.widget.RelativeLayout cardIdBackInputView,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext cardIdInput,
        android.widget.RelativeLayout cardIdInputView,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext firstNameInput,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext genderInput,
        android.widget.RelativeLayout genderInputView, android.widget.ImageView iconClearGender,
        android.widget.ImageView iconDropDownGender, android.widget.ImageView iconInfoCardIdBack,
        android.widget.ImageView iconInfoCardIdExist, android.widget.ImageView iconInvalidCardId,
        android.widget.ImageView iconValidCardId, android.widget.ImageView imgTop,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext lastNameInput,
        android.widget.ImageView okBtn,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textExistCardId1,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textExistCardId2,
        android.widget.LinearLayout textExistCardIdView,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textHintCardIdBack,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textTitle,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textTitleDes) {
        // Hands _localFieldCount to the base class to size its table of observed fields before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.birthdayInput = birthdayInput;
        this.birthdayInputView = birthdayInputView;
        this.cardIdBackInput = cardIdBackInput;
        this.cardIdBackInputView = cardIdBackInputView;
        this.cardIdInput = cardIdInput;
        this.cardIdInputView = cardIdInputView;
        this.firstNameInput = firstNameInput;
        this.genderInput = genderInput;
        this.genderInputView = genderInputView;
        this.iconClearGender = iconClearGender;
        this.iconDropDownGender = iconDropDownGender;
        this.iconInfoCardIdBack = iconInfoCardIdBack;
        this.iconInfoCardIdExist = iconInfoCardIdExist;
        this.iconInvalidCardId = iconInvalidCardId;
        this.iconValidCardId = iconValidCardId;
        this.imgTop = imgTop;
        this.lastNameInput = lastNameInput;
        this.okBtn = okBtn;
        this.textExistCardId1 = textExistCardId1;
        this.textExistCardId2 = textExistCardId2;
        this.textExistCardIdView = textExistCardIdView;
        this.textHintCardIdBack = textHintCardIdBack;
        this.textTitle = textTitle;
        this.textTitleDes = textTitleDes;
    }

    /**
     * Required of the concrete binding, which decides how the model reaches the views; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable UpdateKycViewModel viewModel);

    @Nullable
    public UpdateKycViewModel getViewModel() {
        // Returns the field as last set, possibly null; reading it triggers no rebind.
        return mViewModel;
    }

    @NonNull
    public static FragmentVerifyIdentityNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so any app-wide component registered
        // through DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyIdentityNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_verify_identity_number and builds its binding in one step; if root is
        // null, attachToRoot has nothing to attach to.
        return ViewDataBinding.<FragmentVerifyIdentityNumberBinding>inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_verify_identity_number, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVerifyIdentityNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form for callers that attach the root view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyIdentityNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false mean that no parent layout parameters are applied during
        // inflation.
        return ViewDataBinding.<FragmentVerifyIdentityNumberBinding>inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_verify_identity_number, null, false, component);
    }
    @NonNull
    public static FragmentVerifyIdentityNumberBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, such as by a fragment's own inflater call; uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyIdentityNumberBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout so that the lookup returns this binding type
        // for the cast.
        return (FragmentVerifyIdentityNumberBinding)bind(component, view, com.t2p.developer.snp.R.layout.fragment_verify_identity_number);
    }
}
