/*
 * Keeps six text inputs and the OK button image in step with UpdateKycViewModel in both
 * directions. From model to views, a change to any observed LiveData or a call to setViewModel
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the fields whose bits are set, re-registers observers through
 * updateLiveDataRegistration and writes text or drawables. From views to model, the six
 * InverseBindingListener fields are attached as text watchers on passes that carry the
 * invalidateAll bit, and they copy each edit back with setValue. The flag bits in the mapping
 * comment are shared by all of these methods, so their values must stay consistent across them.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.t2p.developer.snp.R;

public class FragmentUpdateOccupationBindingImpl extends FragmentUpdateOccupationBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views reached by id, slots 8 to 16; the
     * views with binding expressions take slots 0 to 7 and are located through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 8);
        sViewsWithIds.put(R.id.text_head, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
        sViewsWithIds.put(R.id.view_occupation, 11);
        sViewsWithIds.put(R.id.business_type_input_view, 12);
        sViewsWithIds.put(R.id.occupation_input_view, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.country_input_view, 15);
        sViewsWithIds.put(R.id.province_input_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener businessTypeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of businessTypeInput once its watcher is installed, and writes
        // the current text into viewModel.businessType. If mViewModel or its LiveData is null, the
        // edit is dropped, so text typed before setViewModel never reaches the model. setValue
        // makes the observer set flag 0x2 and rebind; TextViewBindingAdapter.setText skips views
        // whose text already matches, which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.businessType.getValue()
            //         is viewModel.businessType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(businessTypeInput);
            // localize variables for thread safety
            // viewModel.businessType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.businessType != null
            boolean viewModelBusinessTypeJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBusinessType = viewModel.getBusinessType();

                viewModelBusinessTypeJavaLangObjectNull = (viewModelBusinessType) != (null);
                if (viewModelBusinessTypeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watcher
                    // callbacks are delivered.
                    viewModelBusinessType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the business type listener, for companyNameInput; the model write comes back
     * as flag 0x20 in executeBindings.
     */
    private InverseBindingListener companyNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.getValue()
            //         is viewModel.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyName != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;
            // viewModel.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyName = viewModel.getCompanyName();

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {




                    viewModelCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps again; the target is countryOccupation, so a country edit is read back under flag
     * 0x10 and mask 0x190.
     */
    private InverseBindingListener countryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryOccupation.getValue()
            //         is viewModel.countryOccupation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            // localize variables for thread safety
            // viewModel.countryOccupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryOccupation = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.countryOccupation != null
            boolean viewModelCountryOccupationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryOccupation = viewModel.getCountryOccupation();

                viewModelCountryOccupationJavaLangObjectNull = (viewModelCountryOccupation) != (null);
                if (viewModelCountryOccupationJavaLangObjectNull) {




                    viewModelCountryOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The occupation input writes to occupations, which is slot 0 and flag 0x1.
     */
    private InverseBindingListener occupationInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.occupations.getValue()
            //         is viewModel.occupations.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(occupationInput);
            // localize variables for thread safety
            // viewModel.occupations != null
            boolean viewModelOccupationsJavaLangObjectNull = false;
            // viewModel.occupations
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOccupations = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOccupations = viewModel.getOccupations();

                viewModelOccupationsJavaLangObjectNull = (viewModelOccupations) != (null);
                if (viewModelOccupationsJavaLangObjectNull) {




                    viewModelOccupations.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The position input writes to positionOccupation, which is slot 3 and flag 0x8.
     */
    private InverseBindingListener positionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.positionOccupation.getValue()
            //         is viewModel.positionOccupation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionInput);
            // localize variables for thread safety
            // viewModel.positionOccupation != null
            boolean viewModelPositionOccupationJavaLangObjectNull = false;
            // viewModel.positionOccupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositionOccupation = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPositionOccupation = viewModel.getPositionOccupation();

                viewModelPositionOccupationJavaLangObjectNull = (viewModelPositionOccupation) != (null);
                if (viewModelPositionOccupationJavaLangObjectNull) {




                    viewModelPositionOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The province input writes to provinceOccupation, which is slot 6 and flag 0x40.
     */
    private InverseBindingListener provinceInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.provinceOccupation.getValue()
            //         is viewModel.provinceOccupation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(provinceInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.provinceOccupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceOccupation = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.provinceOccupation != null
            boolean viewModelProvinceOccupationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProvinceOccupation = viewModel.getProvinceOccupation();

                viewModelProvinceOccupationJavaLangObjectNull = (viewModelProvinceOccupation) != (null);
                if (viewModelProvinceOccupationJavaLangObjectNull) {




                    viewModelProvinceOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.occupations
        flag 1 (0x2L): viewModel.businessType
        flag 2 (0x4L): viewModel.languageState
        flag 3 (0x8L): viewModel.positionOccupation
        flag 4 (0x10L): viewModel.countryOccupation
        flag 5 (0x20L): viewModel.companyName
        flag 6 (0x40L): viewModel.provinceOccupation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): language is not TH (eng_ok_btn)
        flag 10 (0x400L): language is TH (thai_ok_btn)
    flag mapping end*/

    public FragmentUpdateOccupationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array: slots 0 to 7 for views found by tag,
        // and 8 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateOccupationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed on is the number of observed LiveData slots, which matches localFieldId 0
        // to 6 in onFieldChange. The casts select views by slot; for example, slot 10 is backBtn
        // and slot 7 is okBtn.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // The lookup tags are no longer needed once the views sit in fields, so they are cleared.
        this.businessTypeInput.setTag(null);
        this.companyNameInput.setTag(null);
        this.countryInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occupationInput.setTag(null);
        this.okBtn.setTag(null);
        this.positionInput.setTag(null);
        this.provinceInput.setTag(null);
        // Links the root view to this binding so that a later lookup from the view finds it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x100 alone, so the first executeBindings reads
        // every field and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every branch mask in
                // executeBindings includes 0x100; for example, 0x181 = 0x100 | 0x80 | 0x1.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means views still owe an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling the caller that the
        // variable was not taken.
        boolean variableSet = true;
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            // Passing an object that is not an UpdateKycViewModel throws ClassCastException here.
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel ViewModel) {
        // The field is written before the flag, and the flag is OR-ed, so bits already pending for
        // single fields are kept.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every branch mask, so a new model makes the next pass re-read all seven
            // LiveData fields and move the observers to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n, as used in updateLiveDataRegistration, maps to flag bit 1 << n; for example,
        // slot 4 is countryOccupation, so it sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOccupations((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBusinessType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
            case 3 :
                return onChangeViewModelPositionOccupation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryOccupation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProvinceOccupation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning true lets ViewDataBinding request a rebind; unknown slots return false and
        // leave the flags untouched.
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelOccupations(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOccupations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBusinessType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A language change sets 0x4, which through mask 0x184 makes the next pass choose the OK
     * button drawable again.
     */
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionOccupation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPositionOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryOccupation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceOccupation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvinceOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so changes that arrive while
        // the views are being written set fresh bits and bring another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOccupationsGetValue = null;
        java.lang.String viewModelBusinessTypeGetValue = null;
        boolean viewModelLanguageStateIsTh = false;
        java.lang.String viewModelPositionOccupationGetValue = null;
        java.lang.String viewModelCountryOccupationGetValue = null;
        java.lang.String viewModelCompanyNameGetValue = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        // The model is read once, so this whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOccupations = null;
        java.lang.String viewModelProvinceOccupationGetValue = null;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessType = null;
        android.graphics.drawable.Drawable okBtnDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositionOccupation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryOccupation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceOccupation = null;

        // 0x1ff is flags 0 through 8; when none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each branch mask is its field bit plus 0x80 and 0x100. For example, if only
            // countryOccupation changed, the flags are 0x10: that matches 0x190 but not 0x181, so
            // only the country field is read and only countryInput is written below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.occupations
                        viewModelOccupations = viewModel.getOccupations();
                    }
                    // Registration runs even when the LiveData is null; in that case the observer
                    // in slot 0 is dropped, and with a new model the observer moves to the new
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelOccupations);


                    // A missing LiveData or a null value leaves the string null, and that null is
                    // what setText receives below.
                    if (viewModelOccupations != null) {
                        // read viewModel.occupations.getValue()
                        viewModelOccupationsGetValue = viewModelOccupations.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessType
                        viewModelBusinessType = viewModel.getBusinessType();
                    }
                    updateLiveDataRegistration(1, viewModelBusinessType);


                    if (viewModelBusinessType != null) {
                        // read viewModel.businessType.getValue()
                        viewModelBusinessTypeGetValue = viewModelBusinessType.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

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
                    viewModelLanguageStateIsTh = (viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelLanguageStateIsTh) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Thai OK button for Language.TH, English otherwise
                    okBtnDrawable = ((viewModelLanguageStateIsTh) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), com.t2p.developer.snp.R.drawable.thai_ok_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), com.t2p.developer.snp.R.drawable.eng_ok_btn)));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionOccupation
                        viewModelPositionOccupation = viewModel.getPositionOccupation();
                    }
                    updateLiveDataRegistration(3, viewModelPositionOccupation);


                    if (viewModelPositionOccupation != null) {
                        // read viewModel.positionOccupation.getValue()
                        viewModelPositionOccupationGetValue = viewModelPositionOccupation.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryOccupation
                        viewModelCountryOccupation = viewModel.getCountryOccupation();
                    }
                    updateLiveDataRegistration(4, viewModelCountryOccupation);


                    if (viewModelCountryOccupation != null) {
                        // read viewModel.countryOccupation.getValue()
                        viewModelCountryOccupationGetValue = viewModelCountryOccupation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    updateLiveDataRegistration(5, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.getValue()
                        viewModelCompanyNameGetValue = viewModelCompanyName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceOccupation
                        viewModelProvinceOccupation = viewModel.getProvinceOccupation();
                    }
                    updateLiveDataRegistration(6, viewModelProvinceOccupation);


                    if (viewModelProvinceOccupation != null) {
                        // read viewModel.provinceOccupation.getValue()
                        viewModelProvinceOccupationGetValue = viewModelProvinceOccupation.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Each write uses the same mask as its read above, so a view is touched only on passes
            // where its value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTypeInput, viewModelBusinessTypeGetValue);
        }
        // Watchers are set only on passes that carry 0x100, meaning the first one from the
        // constructor or a later invalidateAll. Each setTextWatcher call removes the watcher it
        // set earlier on that view, so repeated invalidateAll does not stack listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.businessTypeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, businessTypeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.occupationInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, occupationInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameInput, viewModelCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, viewModelCountryOccupationGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationInput, viewModelOccupationsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // With a null model this still sets eng_ok_btn, because the not-Thai branch is taken.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, okBtnDrawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionInput, viewModelPositionOccupationGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Last of the seven writes; backBtn, imgTop, textHead and the layout containers are
            // never written by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceInput, viewModelProvinceOccupationGetValue);
        }
    }
}
