/*
 * Keeps the verify-identity form in sync with an UpdateKycViewModel in both directions. Seven
 * LiveData fields of the view model (gender, language state, identity number, verify code, last
 * name, birthday and first name) each get a local slot from 0 to 6 and a dirty bit 1 << slot. Bit
 * 0x80 marks a new view model, and bit 0x100 marks a full invalidate. onFieldChange and
 * setViewModel only set bits and ask for a rebind; executeBindings later reads the bits, re-reads
 * the affected LiveData and writes the views. In the other direction, six text watchers push
 * edited text back into the matching MutableLiveData, and every access to mDirtyFlags happens
 * under the object's lock.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.BR;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.viewmodel.Language;

/**
 * Binds a layout of 26 views. Slots 0 to 7 hold the root and the seven views whose tags the
 * constructor clears: the six text inputs and okBtn. Slots 8 to 25 hold views that take no part in
 * any expression and are found only by id.
 */
public class FragmentVerifyIdentityNumberBindingImpl extends FragmentVerifyIdentityNumberBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view's id to its slot in the bindings array. These views carry no
        // binding tag, so mapBindings finds them by id instead. The slots run from 8 to 25, right
        // after the eight tagged slots, which gives the 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 8);
        sViewsWithIds.put(R.id.back_btn, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.text_titleDes, 11);
        sViewsWithIds.put(R.id.card_id_input_view, 12);
        sViewsWithIds.put(R.id.icon_invalid_card_id, 13);
        sViewsWithIds.put(R.id.icon_valid_card_id, 14);
        sViewsWithIds.put(R.id.card_id_back_input_view, 15);
        sViewsWithIds.put(R.id.icon_info_card_id_back, 16);
        sViewsWithIds.put(R.id.text_hint_card_id_back, 17);
        sViewsWithIds.put(R.id.birthday_input_view, 18);
        sViewsWithIds.put(R.id.gender_input_view, 19);
        sViewsWithIds.put(R.id.icon_dropDown_gender, 20);
        sViewsWithIds.put(R.id.icon_clear_gender, 21);
        sViewsWithIds.put(R.id.text_exist_card_id_view, 22);
        sViewsWithIds.put(R.id.icon_info_card_id_exist, 23);
        sViewsWithIds.put(R.id.text_exist_card_id_1, 24);
        sViewsWithIds.put(R.id.text_exist_card_id_2, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener birthdayInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached to birthdayInput in executeBindings, each time its
        // text changes. It reads the current text and stores it in viewModel.birthDay. If no view
        // model is set, or getBirthDay() returns null, the edit is dropped and nothing is stored.
        // mViewModel is read at the moment of the edit, so a view model set later is picked up
        // without attaching the watcher again.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDay.getValue()
            //         is viewModel.birthDay.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayInput);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthDay != null
            boolean viewModelBirthDayJavaLangObjectNull = false;
            // viewModel.birthDay
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthDay = viewModel.getBirthDay();

                viewModelBirthDayJavaLangObjectNull = (viewModelBirthDay) != (null);
                if (viewModelBirthDayJavaLangObjectNull) {




                    // setValue has to run on the main thread, and that holds here because
                    // TextWatcher callbacks come from the EditText on the UI thread. The change
                    // then comes back through slot 5 as bit 0x20 and leads to setText with the
                    // same string. TextViewBindingAdapter.setText skips that write when the text
                    // is unchanged, so typing does not loop.
                    viewModelBirthDay.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener cardIdBackInputandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the birthday listener, for cardIdBackInput and
        // viewModel.identityNumberVerifyCode. The stored value returns through slot 3 as dirty bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.identityNumberVerifyCode.getValue()
            //         is viewModel.identityNumberVerifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardIdBackInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identityNumberVerifyCode != null
            boolean viewModelIdentityNumberVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.identityNumberVerifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumberVerifyCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentityNumberVerifyCode = viewModel.getIdentityNumberVerifyCode();

                viewModelIdentityNumberVerifyCodeJavaLangObjectNull = (viewModelIdentityNumberVerifyCode) != (null);
                if (viewModelIdentityNumberVerifyCodeJavaLangObjectNull) {




                    viewModelIdentityNumberVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener cardIdInputandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path for cardIdInput and viewModel.identityNumber. The stored value
        // returns through slot 2 as dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.identityNumber.getValue()
            //         is viewModel.identityNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardIdInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.identityNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumber = null;
            // viewModel.identityNumber != null
            boolean viewModelIdentityNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentityNumber = viewModel.getIdentityNumber();

                viewModelIdentityNumberJavaLangObjectNull = (viewModelIdentityNumber) != (null);
                if (viewModelIdentityNumberJavaLangObjectNull) {




                    viewModelIdentityNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path for firstNameInput and viewModel.firstName. The stored value
        // returns through slot 6 as dirty bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener genderInputandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path for genderInput and viewModel.gender. The stored value returns
        // through slot 0 as dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.getValue()
            //         is viewModel.gender.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderInput);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGender = viewModel.getGender();

                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    viewModelGender.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path for lastNameInput and viewModel.lastName. The stored value returns
        // through slot 4 as dirty bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentVerifyIdentityNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 26-slot array. Tagged views land in
        // slots 0 to 7, and the views listed in sViewsWithIds land in the slots the table gives
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyIdentityNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots that onFieldChange handles, 0 to 6. Each cast
        // hands one array slot to the base class constructor in its parameter order, so changing
        // the tagged views or the id table changes which view lands in which field.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[24]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[17]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[11]
            );
        // Clears the tags that mapBindings used to find these bound views, once they have been
        // collected.
        this.birthdayInput.setTag(null);
        this.cardIdBackInput.setTag(null);
        this.cardIdInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.genderInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Queues the first pass. All flags become 0x100, and every mask in executeBindings
        // contains 0x100, so the first pass writes every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x100 alone already selects every block, so the bits
                // for single fields add nothing. This also replaces the all-ones start value of
                // mDirtyFlags before any pass runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, which is the time between a change and the
            // executeBindings call that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing, so the caller can tell that the variable does not belong to this layout.
        if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel ViewModel) {
        // The field is stored before bit 0x80 is raised. Every field mask in executeBindings
        // includes 0x80, so the next pass re-reads all seven LiveData from the new view model and
        // moves each observer over to them. A null view model is accepted: every LiveData then
        // reads as null and the inputs are cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding that the property with the same id 29 that
        // setVariable accepts has changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 gender, 1 languageState, 2 identityNumber, 3 identityNumberVerifyCode, 4 lastName, 5
        // birthDay and 6 firstName. Each handler sets bit 1 << slot. Any other slot returns false
        // and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdentityNumberVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBirthDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        // A LiveData change reaches this binding with BR._all as the field id, so only that id
        // marks the gender bit. Returning true tells the caller that a rebind is needed, and any
        // other id returns false with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        // Bit 0x2 feeds only the okBtn drawable choice, since no text view shows the language
        // state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityNumber, int fieldId) {
        // Bit 0x4 causes cardIdInput to be re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityNumberVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityNumberVerifyCode, int fieldId) {
        // Bit 0x8 causes cardIdBackInput to be re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // Bit 0x10 causes lastNameInput to be re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDay, int fieldId) {
        // Bit 0x20 causes birthdayInput to be re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // Bit 0x40 causes firstNameInput to be re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGetValue = null;
        android.graphics.drawable.Drawable okBtnAndroidDrawableEngOkBtnViewModelIsSelectThai = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumber = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        java.lang.String viewModelIdentityNumberVerifyCodeGetValue = null;
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
        java.lang.String viewModelLastNameGetValue = null;
        int viewModelIsSelectThaiBooleanTrueViewModelIsSelectEngBooleanFalseViewModelIsSelectThaiR_drawableThaiOkBtnViewModelIsSelectEngR_drawableEngOkBtn = 0;
        java.lang.String viewModelFirstNameGetValue = null;
        com.t2p.developer.snp.viewmodel.Language languageStateGetValue = null;
        java.lang.String viewModelIdentityNumberGetValue = null;
        java.lang.String viewModelBirthDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumberVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDay = null;
        boolean viewModelIsSelectThai = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

        // 0x1ff covers bits 0 to 8. If none of them is set, there is nothing to re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is the field's own bit plus 0x80 for a new view model and 0x100 for a
                // full invalidate. For example, after only the gender LiveData changes, dirtyFlags
                // is 0x1. Then 0x181 & 0x1 matches this block, while 0x182 & 0x1 and the other
                // masks give 0, so only genderInput is re-read and rewritten.
                if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.gender
                                viewModelGender = viewModel.getGender();
                            }
                    // Points slot 0's observer at the current gender LiveData and moves it off any
                    // earlier one. With a null view model this passes null, so slot 0 is left
                    // unobserved.
                    updateLiveDataRegistration(0, viewModelGender);


                    // A null LiveData leaves the value null, and the write below then clears
                    // genderInput.
                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }
                }
                // Runs when the language state or the view model changes, or on a full invalidate.
                // It decides which image okBtn shows.
                if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.languageState
                                viewModelLanguageState = viewModel.getLanguageState();
                            }
                    updateLiveDataRegistration(1, viewModelLanguageState);


                    if (viewModelLanguageState != null) {
                        // read viewModel.languageState.getValue()
                        languageStateGetValue = viewModelLanguageState.getValue();
                    }


                    // read viewModel.languageState.getValue() == Language.TH
                    viewModelIsSelectThai = languageStateGetValue == Language.TH;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsSelectThai) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read viewModel.isSelectThai ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
                        viewModelIsSelectThaiBooleanTrueViewModelIsSelectEngBooleanFalseViewModelIsSelectThaiR_drawableThaiOkBtnViewModelIsSelectEngR_drawableEngOkBtn = ((viewModelIsSelectThai) ? (R.drawable.thai_ok_btn) : (R.drawable.eng_ok_btn));

                        // Picks thai_ok_btn only when the language state's value is Language.TH. A
                        // null LiveData, a null value or any other Language gives eng_ok_btn.
                        // Resolving through okBtn's context uses the button's theme for the
                        // drawable.
                        okBtnAndroidDrawableEngOkBtnViewModelIsSelectThai = AppCompatResources.getDrawable(okBtn.getContext(), viewModelIsSelectThaiBooleanTrueViewModelIsSelectEngBooleanFalseViewModelIsSelectThaiR_drawableThaiOkBtnViewModelIsSelectEngR_drawableEngOkBtn);
                        }
                // Slot 2 with bit 0x4 re-reads identityNumber for cardIdInput.
                if ((dirtyFlags & 0x184L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.identityNumber
                                viewModelIdentityNumber = viewModel.getIdentityNumber();
                            }
                    updateLiveDataRegistration(2, viewModelIdentityNumber);


                    if (viewModelIdentityNumber != null) {
                        // read viewModel.identityNumber.getValue()
                        viewModelIdentityNumberGetValue = viewModelIdentityNumber.getValue();
                    }
                }
                // Slot 3 with bit 0x8 re-reads identityNumberVerifyCode for cardIdBackInput.
                if ((dirtyFlags & 0x188L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.identityNumberVerifyCode
                                viewModelIdentityNumberVerifyCode = viewModel.getIdentityNumberVerifyCode();
                            }
                    updateLiveDataRegistration(3, viewModelIdentityNumberVerifyCode);


                    if (viewModelIdentityNumberVerifyCode != null) {
                        // read viewModel.identityNumberVerifyCode.getValue()
                        viewModelIdentityNumberVerifyCodeGetValue = viewModelIdentityNumberVerifyCode.getValue();
                    }
                }
                // Slot 4 with bit 0x10 re-reads lastName for lastNameInput.
                if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.lastName
                                viewModelLastName = viewModel.getLastName();
                            }
                    updateLiveDataRegistration(4, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
                }
                // Slot 5 with bit 0x20 re-reads birthDay for birthdayInput.
                if ((dirtyFlags & 0x1a0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.birthDay
                                viewModelBirthDay = viewModel.getBirthDay();
                            }
                    updateLiveDataRegistration(5, viewModelBirthDay);


                    if (viewModelBirthDay != null) {
                        // read viewModel.birthDay.getValue()
                        viewModelBirthDayGetValue = viewModelBirthDay.getValue();
                    }
                }
                // Slot 6 with bit 0x40 re-reads firstName for firstNameInput.
                if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.firstName
                                viewModelFirstName = viewModel.getFirstName();
                            }
                    updateLiveDataRegistration(6, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
                }
        }
        // All view writes come after all reads and use the same masks as the read blocks, so a
        // view is touched only when its value was just re-read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInput, viewModelBirthDayGetValue);
        }
        // Watchers are attached only when 0x100 is set, which happens only through invalidateAll.
        // A new view model, bit 0x80 alone, keeps the listeners already attached, because they
        // read mViewModel at each edit.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is passed, and the three per-phase callbacks are null, so
            // an edit does nothing beyond storing the text in the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardIdBackInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdBackInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardIdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdBackInput, viewModelIdentityNumberVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdInput, viewModelIdentityNumberGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderInput, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
        // The drawable used here was resolved in the read block under the same 0x182 mask, so it
        // always matches the current language state.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, okBtnAndroidDrawableEngOkBtnViewModelIsSelectThai);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.languageState
        flag 2 (0x4L): viewModel.identityNumber
        flag 3 (0x8L): viewModel.identityNumberVerifyCode
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.birthDay
        flag 6 (0x40L): viewModel.firstName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isSelectThai ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
        flag 10 (0x400L): viewModel.isSelectThai ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
    flag mapping end*/
}
