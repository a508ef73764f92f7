/*
 * Connects a registration view model's occupation fields to six text inputs and a
 * language-dependent OK image, in both directions. Each of the seven LiveData sources has a local
 * slot (0 to 6) and a dirty bit (0x1 to 0x40). Bit 0x80 marks a newly set view model and 0x100
 * marks a full invalidation. onFieldChange, setViewModel and invalidateAll set these bits, and
 * executeBindings later takes a snapshot of them, reads only the sources whose masks match and
 * pushes their values into the views. User edits go back the other way through six
 * InverseBindingListener fields, which store the typed text in the matching MutableLiveData.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentOccupationBindingImpl extends FragmentOccupationBinding  {

    /**
     * Null because this layout pulls in no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * The root RelativeLayout from slot 0; it is held here only so the constructor can clear its
     * tag, and no expression writes to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Runs on each text change in businessTypeInput. If mViewModel is null, or getBusinessType
     * returns null, the typed text is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener businessTypeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.businessType
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(businessTypeInput);
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.businessType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBusinessType = viewModel.getBusinessType();

                boolean viewModelBusinessTypeJavaLangObjectNull = false;
                viewModelBusinessTypeJavaLangObjectNull = (viewModelBusinessType) != (null);
                if (viewModelBusinessTypeJavaLangObjectNull) {

                    // setValue fires the observer registered in slot 1, which sets bit 0x2, so the
                    // next executeBindings calls setText with this same string. The data binding
                    // text adapter leaves the view unchanged when the text is equal, so this round
                    // trip stops there.
                    viewModelBusinessType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the business-type listener, for companyNameInput; the value it stores
     * comes back through slot 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener companyNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.companyName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyName = viewModel.getCompanyName();

                boolean viewModelCompanyNameJavaLangObjectNull = false;
                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {

                    viewModelCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for countryInput; the stored value returns through slot 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener countryInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.countryOccupation
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.countryOccupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryOccupation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountryOccupation = viewModel.getCountryOccupation();

                boolean viewModelCountryOccupationJavaLangObjectNull = false;
                viewModelCountryOccupationJavaLangObjectNull = (viewModelCountryOccupation) != (null);
                if (viewModelCountryOccupationJavaLangObjectNull) {

                    viewModelCountryOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for occupationInput; the stored value returns through slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener occupationInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.occupations
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(occupationInput);
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.occupations
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOccupations = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOccupations = viewModel.getOccupations();

                boolean viewModelOccupationsJavaLangObjectNull = false;
                viewModelOccupationsJavaLangObjectNull = (viewModelOccupations) != (null);
                if (viewModelOccupationsJavaLangObjectNull) {

                    viewModelOccupations.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for positionInput; the stored value returns through slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener positionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.positionOccupation
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionInput);
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.positionOccupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositionOccupation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPositionOccupation = viewModel.getPositionOccupation();

                boolean viewModelPositionOccupationJavaLangObjectNull = false;
                viewModelPositionOccupationJavaLangObjectNull = (viewModelPositionOccupation) != (null);
                if (viewModelPositionOccupationJavaLangObjectNull) {

                    viewModelPositionOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for provinceInput; the stored value returns through slot 6 and bit 0x40.
     */
    private androidx.databinding.InverseBindingListener provinceInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.provinceOccupation
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(provinceInput);
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.provinceOccupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceOccupation = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProvinceOccupation = viewModel.getProvinceOccupation();

                boolean viewModelProvinceOccupationJavaLangObjectNull = false;
                viewModelProvinceOccupationJavaLangObjectNull = (viewModelProvinceOccupation) != (null);
                if (viewModelProvinceOccupationJavaLangObjectNull) {

                    viewModelProvinceOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll. Every access afterwards happens under synchronized(this), because
     * listeners and setters may write it while executeBindings reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 17-entry array, indexes 0 to 16, which the
     * private constructor then casts into typed view fields.
     */
    public FragmentOccupationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOccupationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding may observe, matching cases 0 to 6 in
        // onFieldChange and the indexes passed to updateLiveDataRegistration.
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
        // The eight views in slots 0 to 7 were found through their binding tags; clearing those
        // tags leaves them free once the lookup is done.
        this.businessTypeInput.setTag(null);
        this.companyNameInput.setTag(null);
        this.countryInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occupationInput.setTag(null);
        this.okBtn.setTag(null);
        this.positionInput.setTag(null);
        this.provinceInput.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the inputs show no view-model data and
        // have no text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it, which replaces the initial -1. Because 0x100 is part of
     * every mask in executeBindings, the next pass re-reads all seven sources and also attaches
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change has been recorded but executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller setting a variable this layout does not declare
     * learns that it was ignored. The cast throws ClassCastException if a non-RegisterViewModel
     * object is passed with the matching id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable
        if (
            29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is included in all seven source masks, so the next pass reads every LiveData again
     * from the new view model and moves the observations in slots 0 to 6 over to it. A null view
     * model makes every view receive null text or the English image.
     */
    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property that it changed, separately
        // from the rebind request that follows.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Routes a LiveData notification by its slot number to the handler that sets that source's
     * dirty bit. An unknown slot returns false, and then no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Only fieldId 0, which is a change to the whole value, marks slot 0 dirty. Returning true
     * makes the base class request a rebind; the handlers below follow the same pattern for bits
     * 0x2 to 0x40.
     */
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
     * A language change sets 0x4, which in executeBindings leads only to a new OK-button drawable;
     * the text inputs are left alone.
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

    /**
     * Runs on the rebind pass. For each source whose mask matches the snapshot, it re-registers
     * the LiveData, reads its current value and then writes that value into its view. Sources
     * whose bits are clear keep their existing view state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLanguageStateGetValueEqualsLanguageTH = false;
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOccupations = null;
        java.lang.String viewModelOccupationsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessType = null;
        java.lang.String viewModelBusinessTypeGetValue = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositionOccupation = null;
        java.lang.String viewModelPositionOccupationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryOccupation = null;
        java.lang.String viewModelCountryOccupationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceOccupation = null;
        java.lang.String viewModelProvinceOccupationGetValue = null;
        android.graphics.drawable.Drawable okBtnAndroidDrawableThaiOkBtnokBtnAndroidDrawableEngOkBtnViewModelLanguageStateGetValueTH = null;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;

        // 0x1ff covers bits 0x1 through 0x100, so this block is skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is this source's bit 0x1 plus 0x80 and 0x100. For example, after only the
            // occupations LiveData changes, the snapshot is 0x1: this test passes, while 0x182,
            // 0x184 and the other masks give zero, so only occupationInput is refreshed.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.occupations
                        viewModelOccupations = viewModel.getOccupations();
                    }
                    // Runs even when viewModel is null. Passing null drops the earlier observation
                    // in slot 0, and passing a different LiveData replaces it.
                    updateLiveDataRegistration(0, viewModelOccupations);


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
            // Mask 0x184 covers a language change, a new view model or a full invalidation.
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


                    // An enum identity comparison. A null view model, a null LiveData or a null
                    // value all give false, and so select the English image.
                    viewModelLanguageStateGetValueEqualsLanguageTH = (viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelLanguageStateGetValueEqualsLanguageTH) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // For example, if the value is Language.TH, the drawable is thai_ok_btn; in
                    // every other case it is eng_ok_btn. The drawable is loaded through
                    // AppCompatResources using the button's own context.
                    okBtnAndroidDrawableThaiOkBtnokBtnAndroidDrawableEngOkBtnViewModelLanguageStateGetValueTH = androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), viewModelLanguageStateGetValueEqualsLanguageTH ? R.drawable.thai_ok_btn : R.drawable.eng_ok_btn);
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
        // Uses the same mask as the read block above, so the text is written only on passes that
        // actually read businessType.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTypeInput, viewModelBusinessTypeGetValue);
        }
        // Only a full invalidation attaches the six text watchers, so this happens once after
        // construction or after each invalidateAll call. Calls to setViewModel reuse the watchers
        // already attached. Each watcher passes only the inverse listener and sets no before, on
        // or after callbacks.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.businessTypeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, businessTypeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.occupationInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, occupationInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceInputandroidTextAttrChanged);
        }
        // From here on, each setText or setImageDrawable is guarded by the same mask that loaded
        // its value, so a view never receives a value that was not read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameInput, viewModelCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, viewModelCountryOccupationGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationInput, viewModelOccupationsGetValue);
        }
        // Applies the drawable chosen above; under mask 0x184 it is never the initial null,
        // because the read block assigned it on this same pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, okBtnAndroidDrawableThaiOkBtnokBtnAndroidDrawableEngOkBtnViewModelLanguageStateGetValueTH);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionInput, viewModelPositionOccupationGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceInput, viewModelProvinceOccupationGetValue);
        }
    }
}
