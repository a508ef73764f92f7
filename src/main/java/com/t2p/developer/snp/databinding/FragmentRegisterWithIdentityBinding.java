/*
 * Declares the typed view handle for a registration-by-identity layout. It exposes each id-bearing
 * input, icon and container as a final field, plus the toolbar's own binding. Callers create it
 * through the static inflate or bind helpers, which pass the layout id to ViewDataBinding. A
 * concrete subclass fills the fields through the protected constructor and supplies the two
 * abstract setters. The setters store a RegisterViewModel and a RegisterNewType in protected
 * @Bindable fields that the getters return.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

/**
 * Abstract, so instances come only from inflateInternal or bind, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentRegisterWithIdentityBinding extends ViewDataBinding {
    @NonNull
    public final Kanit_Regular_Edittext birthdayInput;
    @NonNull
    public final RelativeLayout birthdayInputView;
    @NonNull
    public final Kanit_Regular_Edittext cardIdBackInput;
    @NonNull
    public final RelativeLayout cardIdBackInputView;
    @NonNull
    public final Kanit_Regular_Edittext cardIdInput;
    @NonNull
    public final RelativeLayout cardIdInputView;
    @NonNull
    public final Kanit_Regular_Edittext edtNationality;
    @NonNull
    public final Kanit_Regular_Edittext edtPassport;
    @NonNull
    public final Kanit_Regular_Edittext firstNameInput;
    @NonNull
    public final Kanit_Regular_Edittext genderInput;
    @NonNull
    public final RelativeLayout genderInputView;
    @NonNull
    public final ImageView iconClearGender;
    @NonNull
    public final ImageView iconDropDownGender;
    @NonNull
    public final ImageView iconInfoCardIdBack;
    @NonNull
    public final ImageView iconInfoCardIdExist;
    @NonNull
    public final ImageView iconInvalidCardId;
    @NonNull
    public final ImageView iconValidCardId;
    @NonNull
    public final ImageView ivInvalidPassport;
    @NonNull
    public final ImageView ivValidPassport;
    @NonNull
    public final Kanit_Regular_Edittext lastNameInput;
    @NonNull
    public final AppCompatButton okBtn;
    @NonNull
    public final Kanit_Medium textExistCardId1;
    @NonNull
    public final LinearLayout textExistCardIdView;
    @NonNull
    public final Kanit_Medium textHintCardIdBack;
    @NonNull
    public final AppCompatTextView textTitle;
    /**
     * Typed as a binding rather than a view because the toolbar is an included layout with its own
     * binding.
     */
    @NonNull
    public final ToolbarRegisterBinding toolbar;
    @NonNull
    public final RelativeLayout vNationality;
    @NonNull
    public final RelativeLayout vPassport;
    /**
     * Stored by the subclass's setRegisterNewType. It is null until set, which the getter passes
     * straight through.
     */
    @Bindable
    protected RegisterNewType mRegisterNewType;

    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
     * Every view argument is assigned unchanged to its field.
     */
    protected FragmentRegisterWithIdentityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Kanit_Regular_Edittext birthdayInput, RelativeLayout birthdayInputView,
        Kanit_Regular_Edittext cardIdBackInput, RelativeLayout cardIdBackInputView,
        Kanit_Regular_Edittext cardIdInput, RelativeLayout cardIdInputView,
        Kanit_Regular_Edittext edtNationality, Kanit_Regular_Edittext edtPassport,
        Kanit_Regular_Edittext firstNameInput, Kanit_Regular_Edittext genderInput,
        RelativeLayout genderInputView, ImageView iconClearGender, ImageView iconDropDownGender,
        ImageView iconInfoCardIdBack, ImageView iconInfoCardIdExist, ImageView iconInvalidCardId,
        ImageView iconValidCardId, ImageView ivInvalidPassport, ImageView ivValidPassport,
        Kanit_Regular_Edittext lastNameInput, AppCompatButton okBtn,
        Kanit_Medium textExistCardId1, LinearLayout textExistCardIdView,
        Kanit_Medium textHintCardIdBack, AppCompatTextView textTitle, ToolbarRegisterBinding toolbar,
        RelativeLayout vNationality, RelativeLayout vPassport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayInput = birthdayInput;
        this.birthdayInputView = birthdayInputView;
        this.cardIdBackInput = cardIdBackInput;
        this.cardIdBackInputView = cardIdBackInputView;
        this.cardIdInput = cardIdInput;
        this.cardIdInputView = cardIdInputView;
        this.edtNationality = edtNationality;
        this.edtPassport = edtPassport;
        this.firstNameInput = firstNameInput;
        this.genderInput = genderInput;
        this.genderInputView = genderInputView;
        this.iconClearGender = iconClearGender;
        this.iconDropDownGender = iconDropDownGender;
        this.iconInfoCardIdBack = iconInfoCardIdBack;
        this.iconInfoCardIdExist = iconInfoCardIdExist;
        this.iconInvalidCardId = iconInvalidCardId;
        this.iconValidCardId = iconValidCardId;
        this.ivInvalidPassport = ivInvalidPassport;
        this.ivValidPassport = ivValidPassport;
        this.lastNameInput = lastNameInput;
        this.okBtn = okBtn;
        this.textExistCardId1 = textExistCardId1;
        this.textExistCardIdView = textExistCardIdView;
        this.textHintCardIdBack = textHintCardIdBack;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.vNationality = vNationality;
        this.vPassport = vPassport;
    }

    /**
     * Implemented by the subclass, which is expected to store the value in mRegisterNewType.
     */
    public abstract void setRegisterNewType(@Nullable RegisterNewType registerNewType);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public RegisterNewType getRegisterNewType() {
        return mRegisterNewType;
    }

    /**
     * The subclass stores the model in mViewModel, and getViewModel reads it back.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    /**
     * Uses the process-wide default DataBindingComponent, which is null unless one has been set
     * through DataBindingUtil.
     */
    @NonNull
    public static FragmentRegisterWithIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterWithIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated root is added to the given parent or
        // only takes its layout parameters.
        return ViewDataBinding.<FragmentRegisterWithIdentityBinding>inflateInternal(inflater, R.layout.fragment_register_with_identity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterWithIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the no-parent overload, so the root is inflated detached, without a
        // parent's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterWithIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterWithIdentityBinding>inflateInternal(inflater, R.layout.fragment_register_with_identity, null, false, component);
    }

    /**
     * Wraps a view that already exists and was inflated from fragment_register_with_identity,
     * using the default component.
     */
    public static FragmentRegisterWithIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterWithIdentityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library pick the binding class for that view. The cast holds
        // because this id maps to this type.
        return (FragmentRegisterWithIdentityBinding)bind(component, view, R.layout.fragment_register_with_identity);
    }
}
