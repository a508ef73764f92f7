/*
 * Binds an update-current-address layout to an UpdateKycViewModel. Eight edit-text fields are
 * bound two-way to the view model's MutableLiveData<String> fields, and the OK button image
 * follows its language LiveData. The constructor maps the views and calls invalidateAll. After
 * that, setViewModel and LiveData callbacks (through onFieldChange) set bits in mDirtyFlags.
 * executeBindings takes those bits, re-registers observers, reads the current values and pushes
 * them into the views. In the other direction, the InverseBindingListener fields copy typed text
 * back into the LiveData, so both paths share mViewModel and the lock-guarded mDirtyFlags.
 */
package com.t2p.developer.snp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel;
import com.t2p.developer.snp.viewmodel.Language;

public class FragmentUpdateCurrentAddressBindingImpl extends FragmentUpdateCurrentAddressBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 13 follow the expression-bound views: slot 0 is the root, slots 1 to 8 are
        // the edit texts and slot 9 is the OK button. That gives the 14 slots requested in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 10);
        sViewsWithIds.put(R.id.text_head, 11);
        sViewsWithIds.put(R.id.back_btn, 12);
        sViewsWithIds.put(R.id.vLine, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvCurrentAlleyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvCurrentAlley's text changes. It reads the text and stores it into
        // viewModel.getCurrentAlley(), but only if both the view model and that LiveData are
        // non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentAlley()
            //         is viewModel.getCurrentAlley().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentAlley);
            // localize variables for thread safety
            // viewModel.getCurrentAlley()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAlley = null;
            // viewModel.getCurrentAlley() != null
            boolean viewModelCurrentAlleyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;



            // With no view model bound, the edit stays only in the view and is never written back.
            // The listener reads mViewModel on each call, so it always targets the view model
            // bound most recently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentAlley = viewModel.getCurrentAlley();

                viewModelCurrentAlleyJavaLangObjectNull = (viewModelCurrentAlley) != (null);
                if (viewModelCurrentAlleyJavaLangObjectNull) {

                    // setValue fires this binding's own observer, which sets dirty bit 0x4. The
                    // next executeBindings then pushes this same text back into tvCurrentAlley.
                    viewModelCurrentAlley.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the alley listener, but for tvCurrentBuilding into getCurrentBuilding().
     * That LiveData's observer sets dirty bit 0x2.
     */
    private InverseBindingListener tvCurrentBuildingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentBuilding()
            //         is viewModel.getCurrentBuilding().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentBuilding);
            // localize variables for thread safety
            // viewModel.getCurrentBuilding() != null
            boolean viewModelCurrentBuildingJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.getCurrentBuilding()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentBuilding = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentBuilding = viewModel.getCurrentBuilding();

                viewModelCurrentBuildingJavaLangObjectNull = (viewModelCurrentBuilding) != (null);
                if (viewModelCurrentBuildingJavaLangObjectNull) {

                    viewModelCurrentBuilding.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvCurrentDistrict's text into getCurrentDistrict() when a view model and that
     * LiveData exist. The echo comes back through dirty bit 0x20.
     */
    private InverseBindingListener tvCurrentDistrictandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentDistrict()
            //         is viewModel.getCurrentDistrict().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentDistrict);
            // localize variables for thread safety
            // viewModel.getCurrentDistrict()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDistrict = null;
            // viewModel.getCurrentDistrict() != null
            boolean viewModelCurrentDistrictJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentDistrict = viewModel.getCurrentDistrict();

                viewModelCurrentDistrictJavaLangObjectNull = (viewModelCurrentDistrict) != (null);
                if (viewModelCurrentDistrictJavaLangObjectNull) {

                    viewModelCurrentDistrict.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The postcode view writes into getCurrentZipCode(), not into a field with a matching name.
     * That LiveData is local field 0, so the write-back marks dirty bit 0x1.
     */
    private InverseBindingListener tvCurrentPostcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentZipCode()
            //         is viewModel.getCurrentZipCode().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentPostcode);
            // localize variables for thread safety
            // viewModel.getCurrentZipCode() != null
            boolean viewModelCurrentZipCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.getCurrentZipCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentZipCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentZipCode = viewModel.getCurrentZipCode();

                viewModelCurrentZipCodeJavaLangObjectNull = (viewModelCurrentZipCode) != (null);
                if (viewModelCurrentZipCodeJavaLangObjectNull) {

                    viewModelCurrentZipCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvCurrentProvince's text into getCurrentProvince(). Its observer is local field 8,
     * which sets dirty bit 0x100.
     */
    private InverseBindingListener tvCurrentProvinceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentProvince()
            //         is viewModel.getCurrentProvince().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentProvince);
            // localize variables for thread safety
            // viewModel.getCurrentProvince() != null
            boolean viewModelCurrentProvinceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.getCurrentProvince()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentProvince = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentProvince = viewModel.getCurrentProvince();

                viewModelCurrentProvinceJavaLangObjectNull = (viewModelCurrentProvince) != (null);
                if (viewModelCurrentProvinceJavaLangObjectNull) {

                    viewModelCurrentProvince.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvCurrentRoad's text into getCurrentRoad(). The resulting change is tracked as local
     * field 7, dirty bit 0x80.
     */
    private InverseBindingListener tvCurrentRoadandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentRoad()
            //         is viewModel.getCurrentRoad().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentRoad);
            // localize variables for thread safety
            // viewModel.getCurrentRoad() != null
            boolean viewModelCurrentRoadJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.getCurrentRoad()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentRoad = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentRoad = viewModel.getCurrentRoad();

                viewModelCurrentRoadJavaLangObjectNull = (viewModelCurrentRoad) != (null);
                if (viewModelCurrentRoadJavaLangObjectNull) {

                    viewModelCurrentRoad.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The room-number view writes into getCurrentHouseNumber(). That LiveData is local field 3, so
     * edits here come back through dirty bit 0x8.
     */
    private InverseBindingListener tvCurrentRoomNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentHouseNumber()
            //         is viewModel.getCurrentHouseNumber().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentRoomNumber);
            // localize variables for thread safety
            // viewModel.getCurrentHouseNumber() != null
            boolean viewModelCurrentHouseNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.getCurrentHouseNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentHouseNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentHouseNumber = viewModel.getCurrentHouseNumber();

                viewModelCurrentHouseNumberJavaLangObjectNull = (viewModelCurrentHouseNumber) != (null);
                if (viewModelCurrentHouseNumberJavaLangObjectNull) {

                    viewModelCurrentHouseNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvCurrentSubDistrict's text into getCurrentSubDistrict(). It is tracked as local
     * field 6, dirty bit 0x40.
     */
    private InverseBindingListener tvCurrentSubDistrictandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentSubDistrict()
            //         is viewModel.getCurrentSubDistrict().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentSubDistrict);
            // localize variables for thread safety
            // viewModel.getCurrentSubDistrict() != null
            boolean viewModelCurrentSubDistrictJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.getCurrentSubDistrict()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentSubDistrict = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentSubDistrict = viewModel.getCurrentSubDistrict();

                viewModelCurrentSubDistrictJavaLangObjectNull = (viewModelCurrentSubDistrict) != (null);
                if (viewModelCurrentSubDistrictJavaLangObjectNull) {

                    viewModelCurrentSubDistrict.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End. Binding Event Handlers

    public FragmentUpdateCurrentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array. The private
        // constructor then casts its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateCurrentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable fields (ids 0 to 8) the base class tracks for
        // LiveData observers. The casts must stay in the order of the base constructor's
        // parameters, and each index must match the slot layout noted above.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[11]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[2]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[1]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root RelativeLayout, kept privately because the base class exposes no
        // field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate bound views, so they no longer hold binding
        // markers.
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.tvCurrentAlley.setTag(null);
        this.tvCurrentBuilding.setTag(null);
        this.tvCurrentDistrict.setTag(null);
        this.tvCurrentPostcode.setTag(null);
        this.tvCurrentProvince.setTag(null);
        this.tvCurrentRoad.setTag(null);
        this.tvCurrentRoomNumber.setTag(null);
        this.tvCurrentSubDistrict.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Queues the first full bind. Without it the text watchers would never be attached,
        // because only flag 0x400 installs them.
        invalidateAll();
    }

    /**
     * Forces every binding to rerun on the next pass. It does this by assigning, not OR-ing, flag
     * 0x400, which wipes any pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each per-field mask in executeBindings includes 0x400; for example, 0x400 &
                // 0x601 = 0x400 is non-zero. So this single bit makes every block run, including
                // the watcher setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The check runs under the same lock that
     * executeBindings uses to clear the bits.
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
     * Binding variable id 29 is the only variable this layout accepts. Any other id is left unset
     * and returns false, so callers can try other bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and then sets flag 0x200. That bit appears in every per-field mask
     * (0x601 through 0x700), so all nine LiveData are re-read and re-observed on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 29 changed. super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its handler. localFieldId is the index passed to
     * updateLiveDataRegistration in executeBindings, so the two numberings must stay in step.
     * Field ids 0 to 8 map to zip code, building, alley, house number, language, district,
     * sub-district, road and province.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentBuilding((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAlley((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentHouseNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<Language>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentSubDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentRoad((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the zip code dirty (bit 0x1) and returns true to request a rebind. Any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelCurrentZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the building LiveData when fieldId is 0. Otherwise it reports no change.
     */
    private boolean onChangeViewModelCurrentBuilding(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentBuilding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the alley LiveData when fieldId is 0. Otherwise it returns false.
     */
    private boolean onChangeViewModelCurrentAlley(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentAlley, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the house-number LiveData, which feeds tvCurrentRoomNumber, on fieldId 0.
     */
    private boolean onChangeViewModelCurrentHouseNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 when the language LiveData changes. That bit drives only the OK button image.
     */
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<Language> ViewModelLanguageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the district LiveData on fieldId 0.
     */
    private boolean onChangeViewModelCurrentDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the sub-district LiveData on fieldId 0.
     */
    private boolean onChangeViewModelCurrentSubDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentSubDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the road LiveData on fieldId 0.
     */
    private boolean onChangeViewModelCurrentRoad(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for the province LiveData on fieldId 0.
     */
    private boolean onChangeViewModelCurrentProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once, then handles each LiveData only if its own bit, 0x200 (new view
     * model) or 0x400 (full invalidate) is set. It collects values first and writes them to the
     * views afterwards.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        UpdateKycViewModel viewModel = mViewModel;
        // viewModel.getCurrentZipCode()
        MutableLiveData<java.lang.String> viewModelCurrentZipCode1 = null;
        // viewModel.getCurrentZipCode().getValue()
        java.lang.String viewModelCurrentZipCode = null;
        // viewModel.getCurrentBuilding()
        MutableLiveData<java.lang.String> viewModelCurrentBuilding1 = null;
        // viewModel.getCurrentBuilding().getValue()
        java.lang.String viewModelCurrentBuilding = null;
        // viewModel.getCurrentAlley()
        MutableLiveData<java.lang.String> viewModelCurrentAlley1 = null;
        // viewModel.getCurrentAlley().getValue()
        java.lang.String viewModelCurrentAlley = null;
        // viewModel.getCurrentHouseNumber()
        MutableLiveData<java.lang.String> viewModelCurrentHouseNumber1 = null;
        // viewModel.getCurrentHouseNumber().getValue()
        java.lang.String viewModelCurrentHouseNumber = null;
        // viewModel.getLanguageState()
        LiveData<Language> viewModelLanguageState = null;
        // viewModel.getLanguageState().getValue()
        Language viewModelLanguageValue = null;
        // viewModel.getLanguageState().getValue() == Language.TH
        boolean viewModelLanguageValueViewModelLanguageValueTH = false;
        // Thai or English OK button image, depending on the language
        Drawable viewModelLanguageValueOkBtnDrawable = null;
        // viewModel.getCurrentDistrict()
        MutableLiveData<java.lang.String> viewModelCurrentDistrict1 = null;
        // viewModel.getCurrentDistrict().getValue()
        java.lang.String viewModelCurrentDistrict = null;
        // viewModel.getCurrentSubDistrict()
        MutableLiveData<java.lang.String> viewModelCurrentSubDistrict1 = null;
        // viewModel.getCurrentSubDistrict().getValue()
        java.lang.String viewModelCurrentSubDistrict = null;
        // viewModel.getCurrentRoad()
        MutableLiveData<java.lang.String> viewModelCurrentRoad1 = null;
        // viewModel.getCurrentRoad().getValue()
        java.lang.String viewModelCurrentRoad = null;
        // viewModel.getCurrentProvince()
        MutableLiveData<java.lang.String> viewModelCurrentProvince1 = null;
        // viewModel.getCurrentProvince().getValue()
        java.lang.String viewModelCurrentProvince = null;

        // 0x7ff covers bits 0 to 10, every flag that can trigger a read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is zip-code bit 0x1 plus 0x200 (view model) plus 0x400 (invalidate).
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentZipCode1 = viewModel.getCurrentZipCode();
                }
                // Runs even when the view model is null. Passing null drops the observer on the
                // previous LiveData, so a replaced view model's data no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelCurrentZipCode1);
                if (viewModelCurrentZipCode1 != null) {
                    // A null LiveData leaves the value null, and the postcode field is then set to
                    // null text.
                    viewModelCurrentZipCode = viewModelCurrentZipCode1.getValue();
                }
            }
            // Mask 0x602 is building bit 0x2 plus 0x200 and 0x400. The building LiveData is
            // re-observed as local field 1.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentBuilding1 = viewModel.getCurrentBuilding();
                }
                updateLiveDataRegistration(1, viewModelCurrentBuilding1);
                if (viewModelCurrentBuilding1 != null) {
                    viewModelCurrentBuilding = viewModelCurrentBuilding1.getValue();
                }
            }
            // Mask 0x604 is the alley bit plus the view-model and invalidate bits. It registers
            // local field 2.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentAlley1 = viewModel.getCurrentAlley();
                }
                updateLiveDataRegistration(2, viewModelCurrentAlley1);
                if (viewModelCurrentAlley1 != null) {
                    viewModelCurrentAlley = viewModelCurrentAlley1.getValue();
                }
            }
            // Mask 0x608 makes the house-number LiveData (local field 3) feed tvCurrentRoomNumber.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentHouseNumber1 = viewModel.getCurrentHouseNumber();
                }
                updateLiveDataRegistration(3, viewModelCurrentHouseNumber1);
                if (viewModelCurrentHouseNumber1 != null) {
                    viewModelCurrentHouseNumber = viewModelCurrentHouseNumber1.getValue();
                }
            }
            // 0x610 makes the language LiveData (local field 4) re-read on a language change, a
            // new view model or a full invalidate.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    viewModelLanguageState = viewModel.getLanguageState();
                }
                updateLiveDataRegistration(4, viewModelLanguageState);
                if (viewModelLanguageState != null) {
                    viewModelLanguageValue = viewModelLanguageState.getValue();
                }
                // A null view model, null LiveData or null value all compare unequal to
                // Language.TH, so the check falls to false.
                viewModelLanguageValueViewModelLanguageValueTH = (viewModelLanguageValue) == (Language.TH);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelLanguageValueViewModelLanguageValueTH) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The image is loaded from okBtn's context. For example, TH gives thai_ok_btn,
                // while any other value, including null, gives eng_ok_btn.
                viewModelLanguageValueOkBtnDrawable = AppCompatResources.getDrawable(this.okBtn.getContext(),
                        viewModelLanguageValueViewModelLanguageValueTH ? R.drawable.thai_ok_btn : R.drawable.eng_ok_btn);
            }
            // Mask 0x620 re-reads the district LiveData, local field 5.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentDistrict1 = viewModel.getCurrentDistrict();
                }
                updateLiveDataRegistration(5, viewModelCurrentDistrict1);
                if (viewModelCurrentDistrict1 != null) {
                    viewModelCurrentDistrict = viewModelCurrentDistrict1.getValue();
                }
            }
            // Mask 0x640 re-reads the sub-district LiveData, local field 6.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentSubDistrict1 = viewModel.getCurrentSubDistrict();
                }
                updateLiveDataRegistration(6, viewModelCurrentSubDistrict1);
                if (viewModelCurrentSubDistrict1 != null) {
                    viewModelCurrentSubDistrict = viewModelCurrentSubDistrict1.getValue();
                }
            }
            // Mask 0x680 re-reads the road LiveData, local field 7.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentRoad1 = viewModel.getCurrentRoad();
                }
                updateLiveDataRegistration(7, viewModelCurrentRoad1);
                if (viewModelCurrentRoad1 != null) {
                    viewModelCurrentRoad = viewModelCurrentRoad1.getValue();
                }
            }
            // Mask 0x700 is province bit 0x100 plus 0x200 and 0x400. It registers local field 8.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentProvince1 = viewModel.getCurrentProvince();
                }
                updateLiveDataRegistration(8, viewModelCurrentProvince1);
                if (viewModelCurrentProvince1 != null) {
                    viewModelCurrentProvince = viewModelCurrentProvince1.getValue();
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, viewModelLanguageValueOkBtnDrawable);
        }
        // Writes the alley text only when its bit, the view model or a full invalidate is dirty.
        // Other fields keep their current text.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentAlley, viewModelCurrentAlley);
        }
        // Text watchers are attached only on 0x400, which only invalidateAll sets. setViewModel
        // (0x200) does not reattach them; they keep working because each listener reads mViewModel
        // at change time.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentAlley, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentAlleyandroidTextAttrChanged);
            // Each watcher passes null for the before/on/after callbacks and supplies only the
            // inverse listener. So edits only reach the view model through the onChange methods
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentBuilding, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentBuildingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentDistrictandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentPostcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentProvince, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentProvinceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentRoad, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentRoadandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentRoomNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentRoomNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentSubDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentSubDistrictandroidTextAttrChanged);
        }
        // Building text is pushed on masks 0x2, 0x200 or 0x400, using the value read earlier in
        // this pass.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBuilding, viewModelCurrentBuilding);
        }
        // District text is pushed when bits 0x20, 0x200 or 0x400 are set.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentDistrict, viewModelCurrentDistrict);
        }
        // tvCurrentPostcode receives the zip-code value on masks 0x1, 0x200 or 0x400.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPostcode, viewModelCurrentZipCode);
        }
        // Province text is refreshed on 0x100, 0x200 or 0x400.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentProvince, viewModelCurrentProvince);
        }
        // Road text is refreshed on 0x80, 0x200 or 0x400.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentRoad, viewModelCurrentRoad);
        }
        // tvCurrentRoomNumber shows the house-number value on 0x8, 0x200 or 0x400.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentRoomNumber, viewModelCurrentHouseNumber);
        }
        // Sub-district text is refreshed on 0x40, 0x200 or 0x400. It is the last of the nine view
        // writes in each pass.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentSubDistrict, viewModelCurrentSubDistrict);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentZipCode
        flag 1 (0x2L): viewModel.currentBuilding
        flag 2 (0x4L): viewModel.currentAlley
        flag 3 (0x8L): viewModel.currentHouseNumber
        flag 4 (0x10L): viewModel.languageState
        flag 5 (0x20L): viewModel.currentDistrict
        flag 6 (0x40L): viewModel.currentSubDistrict
        flag 7 (0x80L): viewModel.currentRoad
        flag 8 (0x100L): viewModel.currentProvince
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.languageState.getValue != TH ? @drawable/eng_ok_btn
        flag 12 (0x1000L): viewModel.languageState.getValue == TH ? @drawable/thai_ok_btn
    flag mapping end*/
}
