/*
 * Binds a card-registration screen to a RegisterViewModel in both directions. Phone number and
 * card number flow from LiveData into two text inputs. A language LiveData picks the OK button
 * image. Edits typed into the inputs are written back to the same LiveData. Each change sets a bit
 * in mDirtyFlags and asks for a rebind, and executeBindings later takes a snapshot of those bits
 * and refreshes only the views whose inputs changed. The constructor must run invalidateAll once
 * so the first pass reads everything and installs the text watchers.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.BR;
import com.t2p.developer.snp.R;

public class FragmentRegisterWithCardNewBindingImpl extends FragmentRegisterWithCardNewBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the binding-array slots 4 to 8; slots 0 to 3 are filled by mapBindings
        // from the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.register_with_card, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_description, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardIdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the card input. It does nothing if no view model is set, or
        // if getCardNumber returns null.
        @Override
        public void onChange() {
            // writes the typed card number back to viewModel.cardNumber
            java.lang.String cardIdInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardIdInput);
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = viewModel.getCardNumber();
                if (viewModelCardNumber != null) {
                    viewModelCardNumber.setValue(cardIdInputText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the card listener, for the phone input and viewModel.phoneNumber.
        @Override
        public void onChange() {
            // writes the typed phone number back to viewModel.phoneNumber
            java.lang.String phoneInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(phoneInputText);
                }
            }
        }
    };

    public FragmentRegisterWithCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the binding array at 9 so every slot filled from tags (0 to 3) and from
        // sViewsWithIds (4 to 8) has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterWithCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData slots: 0 phone, 1 card, 2 language. These
        // numbers must match the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[2]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[6]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, so they don't linger on the
        // views.
        this.cardIdInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.phoneInput.setTag(null);
        setRootTag(root);
        // Needed for the first bind: without it mDirtyFlags keeps its all-ones start value, which
        // would still rebind, but no rebind would be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with bit 0x10. Every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x1f) contains 0x10, so this one bit
                // refreshes every view and also reinstalls the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and onChange handlers use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the BR id of the viewModel variable, the only variable this layout declares. Any
        // other id is refused with false so callers can tell it was ignored.
        if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks for all three LiveData branches, so a new view model makes
            // every LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own bindable viewModel property hear the change before
        // the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty and schedules a rebind, while false makes the change be ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the phone bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelPhoneNumberGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        android.graphics.drawable.Drawable languageStateOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn = null;
        java.lang.String viewModelCardNumberGetValue1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a phone change alone sets 0x1. Then 0x1 & 0x19 is nonzero, while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only this branch runs and only phoneInput is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Re-registers slot 0 on the current LiveData. A null value here (no view
                    // model) drops the old observer.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue1 = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(1, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberGetValue1 = viewModelCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageState
                        viewModelLanguageState = viewModel.getLanguageState();
                    }
                    updateLiveDataRegistration(2, viewModelLanguageState);


                    if (viewModelLanguageState != null) {
                        // read viewModel.languageState.getValue()
                        viewModelLanguageStateGetValue = viewModelLanguageState.getValue();
                    }


                    // read viewModel.languageState.getValue() == Language.TH
                    boolean viewModelLanguageStateGetValueTHJavaLangObjectNullLanguageStateGetValueTH = false;
                    // A null language value leaves the flag false, so the English OK image is
                    // chosen.
                    if(viewModelLanguageStateGetValue!=null) {
                        // read viewModel.languageState.getValue() == Language.TH
                        viewModelLanguageStateGetValueTHJavaLangObjectNullLanguageStateGetValueTH = (viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH);
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLanguageStateGetValueTHJavaLangObjectNullLanguageStateGetValueTH) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.languageState.getValue() == Language.TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
                    languageStateOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn = androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), viewModelLanguageStateGetValueTHJavaLangObjectNullLanguageStateGetValueTH ? R.drawable.thai_ok_btn : R.drawable.eng_ok_btn);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown. This stops the
            // value that cardIdInputandroidTextAttrChanged just wrote back from resetting the text
            // and cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdInput, viewModelCardNumberGetValue1);
        }
        // Watchers are attached only on passes carrying 0x10, that is the first bind and later
        // invalidateAll calls, so they are not stacked on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardIdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, languageStateOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.cardNumber
        flag 2 (0x4L): viewModel.languageState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): languageState.getValue() == Language.TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
        flag 6 (0x40L): languageState.getValue() == Language.TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
    flag mapping end*/
}
