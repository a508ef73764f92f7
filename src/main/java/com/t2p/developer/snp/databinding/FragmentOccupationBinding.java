/*
 * Declares the typed binding for the occupation form layout. It holds public final references to
 * the ImageViews backBtn, okBtn and imgTop, a Kanit_Medium header, a divider view, the
 * RelativeLayout viewOccupation, six Kanit_Regular_Edittext inputs, and four more RelativeLayout
 * views named after four of those inputs. A bindable RegisterViewModel slot is read through
 * getViewModel and set through the abstract setViewModel. The static inflate and bind factories
 * hand R.layout.fragment_occupation to the data-binding library, which returns the binding
 * instance.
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
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public abstract class FragmentOccupationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext businessTypeInput;
    @NonNull
    public final android.widget.RelativeLayout businessTypeInputView;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext companyNameInput;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext countryInput;
    @NonNull
    public final android.widget.RelativeLayout countryInputView;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext occupationInput;
    @NonNull
    public final android.widget.RelativeLayout occupationInputView;
    @NonNull
    public final android.widget.ImageView okBtn;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext positionInput;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext provinceInput;
    @NonNull
    public final android.widget.RelativeLayout provinceInputView;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textHead;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.widget.RelativeLayout viewOccupation;
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Stores the sixteen views exactly as passed, in the parameter order the subclass must follow.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext businessTypeInput
        , android.widget.RelativeLayout businessTypeInputView
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext companyNameInput
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext countryInput
        , android.widget.RelativeLayout countryInputView
        , android.widget.ImageView imgTop
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext occupationInput
        , android.widget.RelativeLayout occupationInputView
        , android.widget.ImageView okBtn
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext positionInput
        , com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext provinceInput
        , android.widget.RelativeLayout provinceInputView
        , com.t2p.developer.snp.tools.customFont.Kanit_Medium textHead
        , android.view.View vLine
        , android.widget.RelativeLayout viewOccupation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.businessTypeInput = businessTypeInput;
        this.businessTypeInputView = businessTypeInputView;
        this.companyNameInput = companyNameInput;
        this.countryInput = countryInput;
        this.countryInputView = countryInputView;
        this.imgTop = imgTop;
        this.occupationInput = occupationInput;
        this.occupationInputView = occupationInputView;
        this.okBtn = okBtn;
        this.positionInput = positionInput;
        this.provinceInput = provinceInput;
        this.provinceInputView = provinceInputView;
        this.textHead = textHead;
        this.vLine = vLine;
        this.viewOccupation = viewOccupation;
    }
    /**
     * Implementations receive the RegisterViewModel for this layout.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
    /**
     * getViewModel returns mViewModel, which stays null until an implementation assigns it.
     */
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component. inflateInternal inflates
        // fragment_occupation under root, attaching only when attachToRoot is true, and returns
        // its binding.
        return ViewDataBinding.<FragmentOccupationBinding>inflateInternal(inflater, R.layout.fragment_occupation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which is the same as passing a null root and false for attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOccupationBinding>inflateInternal(inflater, R.layout.fragment_occupation, null, false, component);
    }
    public static FragmentOccupationBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_occupation, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOccupationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view and layout, then casts the result to this type.
        return (FragmentOccupationBinding)bind(component, view, R.layout.fragment_occupation);
    }
}
