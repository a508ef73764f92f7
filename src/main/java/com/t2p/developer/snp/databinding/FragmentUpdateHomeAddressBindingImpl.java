/*
 * Binds a home-address form to an UpdateKycViewModel in both directions. Eight text fields show
 * the values of eight MutableLiveData<String> properties, and text typed into a field is written
 * back into the matching property. The OK button image follows the view model's language state.
 * One dirty-bit word, mDirtyFlags, is guarded by the object lock and records what changed: the
 * per-property change handlers set their bits, setViewModel sets the view-model bit, and
 * invalidateAll sets the full-pass bit. executeBindings takes a snapshot of the bits, re-reads
 * only the affected properties, and pushes their values onto the views.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.t2p.developer.snp.R;

/**
 * The view fields written here (okBtn, tvAlley and the rest) and mViewModel are inherited from the
 * FragmentUpdateHomeAddressBinding superclass.
 */
public class FragmentUpdateHomeAddressBindingImpl extends FragmentUpdateHomeAddressBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 10 to 17 of the bindings array, for views that have an id but no bound
     * expression; slots 0 to 9 are the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is a key that tells mapBindings which fixed slot receives that view, so these
        // numbers must agree with the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 10);
        sViewsWithIds.put(R.id.text_head, 11);
        sViewsWithIds.put(R.id.back_btn, 12);
        sViewsWithIds.put(R.id.viewSameAddress, 13);
        sViewsWithIds.put(R.id.checkSameAddress, 14);
        sViewsWithIds.put(R.id.tvSameAddress, 15);
        sViewsWithIds.put(R.id.disableEditView, 16);
        sViewsWithIds.put(R.id.vLine, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAlleyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the alley field's text changes, through the watcher that executeBindings
        // attaches. It reads the current text and stores it in viewModel.homeAlley, provided both
        // the view model and that LiveData exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeAlley.getValue()
            //         is viewModel.homeAlley.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAlley);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel.homeAlley
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeAlley = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeAlley != null
            boolean viewModelHomeAlleyJavaLangObjectNull_1 = false;



            // mViewModel is read once into a local, so a setViewModel call on another thread
            // cannot swap objects between this null check and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is dropped; nothing is kept for a later
            // bind.
            if (viewModelJavaLangObjectNull) {



                viewModelHomeAlley = viewModel.getHomeAlley();

                viewModelHomeAlleyJavaLangObjectNull_1 = (viewModelHomeAlley) != (null);
                // If the getter returns null, the edit is dropped as well.
                if (viewModelHomeAlleyJavaLangObjectNull_1) {




                    // After executeBindings has registered homeAlley in slot 6, this setValue
                    // reaches onFieldChange, which sets bit 0x40 and schedules a rebind. That
                    // rebind calls TextViewBindingAdapter.setText with the same string, and
                    // setText skips the write when the contents are unchanged, so no edit loop
                    // forms. LiveData.setValue must run on the main thread, and text watchers fire
                    // there.
                    viewModelHomeAlley.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the alley listener, for the building field and
     * viewModel.homeBuilding, whose registration slot is 7 and dirty bit is 0x80.
     */
    private androidx.databinding.InverseBindingListener tvBuildingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeBuilding.getValue()
            //         is viewModel.homeBuilding.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBuilding);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeBuilding
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeBuilding = null;
            // viewModel.homeBuilding != null
            boolean viewModelHomeBuildingJavaLangObjectNull = false;


            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The getter is called on every edit instead of being cached, so the write always
                // goes to whatever LiveData the current view model returns.
                viewModelHomeBuilding = viewModel.getHomeBuilding();

                viewModelHomeBuildingJavaLangObjectNull = (viewModelHomeBuilding) != (null);
                if (viewModelHomeBuildingJavaLangObjectNull) {




                    // Stores the raw text, which is an empty string rather than null when the
                    // field has been cleared.
                    viewModelHomeBuilding.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the district field into viewModel.homeDistrict; the resulting change comes back
     * through slot 8 and sets bit 0x100.
     */
    private androidx.databinding.InverseBindingListener tvDistrictandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeDistrict.getValue()
            //         is viewModel.homeDistrict.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDistrict);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeDistrict != null
            boolean viewModelHomeDistrictJavaLangObjectNull_2 = false;
            // viewModel.homeDistrict
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeDistrict = null;


            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHomeDistrict = viewModel.getHomeDistrict();

                viewModelHomeDistrictJavaLangObjectNull_2 = (viewModelHomeDistrict) != (null);
                if (viewModelHomeDistrictJavaLangObjectNull_2) {




                    viewModelHomeDistrict.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the postcode field into viewModel.homeZipCode as a String. No parsing or range check
     * happens here, so leading zeros are kept and any text is accepted.
     */
    private androidx.databinding.InverseBindingListener tvPostcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeZipCode.getValue()
            //         is viewModel.homeZipCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPostcode);
            // localize variables for thread safety
            // viewModel.homeZipCode != null
            boolean viewModelHomeZipCodeJavaLangObjectNull = false;
            // viewModel.homeZipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeZipCode = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHomeZipCode = viewModel.getHomeZipCode();

                viewModelHomeZipCodeJavaLangObjectNull = (viewModelHomeZipCode) != (null);
                if (viewModelHomeZipCodeJavaLangObjectNull) {




                    viewModelHomeZipCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the province field into viewModel.homeProvince; changes come back through slot 3 and
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener tvProvinceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeProvince.getValue()
            //         is viewModel.homeProvince.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProvince);
            // localize variables for thread safety
            // viewModel.homeProvince
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeProvince = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeProvince != null
            boolean viewModelHomeProvinceJavaLangObjectNull_1 = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;


            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHomeProvince = viewModel.getHomeProvince();

                viewModelHomeProvinceJavaLangObjectNull_1 = (viewModelHomeProvince) != (null);
                if (viewModelHomeProvinceJavaLangObjectNull_1) {




                    viewModelHomeProvince.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the road field into viewModel.homeRoad; changes come back through slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvRoadandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeRoad.getValue()
            //         is viewModel.homeRoad.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRoad);
            // localize variables for thread safety
            // viewModel.homeRoad
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeRoad = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeRoad != null
            boolean viewModelHomeRoadJavaLangObjectNull_1 = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;


            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHomeRoad = viewModel.getHomeRoad();

                viewModelHomeRoadJavaLangObjectNull_1 = (viewModelHomeRoad) != (null);
                if (viewModelHomeRoadJavaLangObjectNull_1) {




                    viewModelHomeRoad.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The tvRoomNumber field feeds viewModel.homeHouseNumber, not a property named after the room,
     * so trace it by property: slot 5, bit 0x20.
     */
    private androidx.databinding.InverseBindingListener tvRoomNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeHouseNumber.getValue()
            //         is viewModel.homeHouseNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRoomNumber);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeHouseNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeHouseNumber = null;
            // viewModel.homeHouseNumber != null
            boolean viewModelHomeHouseNumberJavaLangObjectNull_2 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHomeHouseNumber = viewModel.getHomeHouseNumber();

                viewModelHomeHouseNumberJavaLangObjectNull_2 = (viewModelHomeHouseNumber) != (null);
                if (viewModelHomeHouseNumberJavaLangObjectNull_2) {




                    viewModelHomeHouseNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the sub-district field into viewModel.homeSubDistrict; changes come back through slot
     * 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener tvSubDistrictandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homeSubDistrict.getValue()
            //         is viewModel.homeSubDistrict.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSubDistrict);
            // localize variables for thread safety
            // viewModel.homeSubDistrict
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeSubDistrict = null;
            // viewModel.homeSubDistrict != null
            boolean viewModelHomeSubDistrictJavaLangObjectNull_2 = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHomeSubDistrict = viewModel.getHomeSubDistrict();

                viewModelHomeSubDistrictJavaLangObjectNull_2 = (viewModelHomeSubDistrict) != (null);
                if (viewModelHomeSubDistrictJavaLangObjectNull_2) {




                    viewModelHomeSubDistrict.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The registration slot for viewModel.languageState among the nine observed slots, 0 to 8.
     * onFieldChange and executeBindings both use this value, so they must stay equal.
     */
    private static final int LIVE_DATA_INDEX = 2;
    /**
     * Bits: 0x1 subDistrict, 0x2 road, 0x4 languageState, 0x8 province, 0x10 zipCode, 0x20
     * houseNumber, 0x40 alley, 0x80 building, 0x100 district, 0x200 view model replaced, 0x400
     * full pass. The field starts with every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows the value to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 18 slots, indexes 0 to 17, using the
     * layout tags and sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentUpdateHomeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateHomeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed fields, matching LiveData slots 0 through 8 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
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
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[15]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 always holds the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, because the binding now
        // holds direct references to them.
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.tvAlley.setTag(null);
        this.tvBuilding.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvPostcode.setTag(null);
        this.tvProvince.setTag(null);
        this.tvRoad.setTag(null);
        this.tvRoomNumber.setTag(null);
        this.tvSubDistrict.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests a full pass, so the first executeBindings fills every field, sets the button
        // image and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that property id 29, the view model, changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeSubDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeRoad((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_INDEX :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
            case 3 :
                return onChangeViewModelHomeProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHomeHouseNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHomeAlley((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHomeBuilding((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and only then is bit 0x1 set and true returned; any
     * other fieldId leaves the flags alone. Each handler below follows the same rule with its own
     * bit.
     */
    private boolean onChangeViewModelHomeSubDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeSubDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRoad(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute and reapply the OK button image.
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
    private boolean onChangeViewModelHomeProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeHouseNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeAlley(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeAlley, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeBuilding(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeBuilding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHomeSubDistrictGetValue = null;
        android.graphics.drawable.Drawable viewModelLanguageStateJavaLangObjectNullOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn = null;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;
        java.lang.String viewModelHomeProvinceGetValue = null;
        java.lang.String viewModelHomeRoadGetValue = null;
        java.lang.String viewModelHomeZipCodeGetValue = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        java.lang.String viewModelHomeHouseNumberGetValue = null;
        java.lang.String viewModelHomeAlleyGetValue = null;
        java.lang.String viewModelHomeBuildingGetValue = null;
        java.lang.String viewModelHomeDistrictGetValue = null;
        // The view model is read once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeSubDistrict = null;
        boolean viewModelLanguageStateGetValueTHLanguageLocale = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeRoad = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeProvince = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeHouseNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeAlley = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeBuilding = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHomeDistrict = null;

        // 0x7ff covers bits 0x1 through 0x400. If none is set, no LiveData is read and only the
        // view writes below are tested.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the sub-district bit with the view-model bit 0x200 and the full-pass
            // bit 0x400. Example: after setViewModel the copy is 0x200, and 0x200 & 0x601 = 0x200,
            // so this block runs; after only an alley edit the copy is 0x40, and 0x40 & 0x601 = 0,
            // so it is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeSubDistrict
                        viewModelHomeSubDistrict = viewModel.getHomeSubDistrict();
                    }
                    // Registration runs even when the LiveData is null. A different instance
                    // replaces the old observer and null removes it, so a discarded view model's
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelHomeSubDistrict);


                    // A null LiveData or a null value leaves the local null, and writing null
                    // later clears the field.
                    if (viewModelHomeSubDistrict != null) {
                        // read viewModel.homeSubDistrict.getValue()
                        viewModelHomeSubDistrictGetValue = viewModelHomeSubDistrict.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeRoad
                        viewModelHomeRoad = viewModel.getHomeRoad();
                    }
                    updateLiveDataRegistration(1, viewModelHomeRoad);


                    if (viewModelHomeRoad != null) {
                        // read viewModel.homeRoad.getValue()
                        viewModelHomeRoadGetValue = viewModelHomeRoad.getValue();
                    }
            }
            // 0x604 is the language bit plus the two shared bits, so the image is recomputed only
            // after a language change, a new view model, or a full pass.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.languageState
                        viewModelLanguageState = viewModel.getLanguageState();
                    }
                    // This must be the same slot that onFieldChange routes to
                    // onChangeViewModelLanguageState.
                    updateLiveDataRegistration(LIVE_DATA_INDEX, viewModelLanguageState);


                    // If languageState or its value is null, the TH comparison below is false and
                    // the English image is chosen.
                    if (viewModelLanguageState != null) {
                        // read viewModel.languageState.getValue()
                        viewModelLanguageStateGetValue = viewModelLanguageState.getValue();
                    }


                    // read viewModel.languageState.getValue() == com.t2p.developer.snp.viewmodel.Language.TH
                    viewModelLanguageStateGetValueTHLanguageLocale = (viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH);
                // Records the chosen branch in the local copy only; mDirtyFlags is not touched.
                // The image is then loaded through AppCompatResources with okBtn's context:
                // Language.TH gives thai_ok_btn, and every other case gives eng_ok_btn.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelLanguageStateGetValueTHLanguageLocale) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.languageState.getValue() == com.t2p.developer.snp.viewmodel.Language.TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
                    viewModelLanguageStateJavaLangObjectNullOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn = AppCompatResources.getDrawable(okBtn.getContext(), (viewModelLanguageStateGetValueTHLanguageLocale) ? (R.drawable.thai_ok_btn) : (R.drawable.eng_ok_btn));
            }
            // 0x608 is the province bit 0x8 plus the shared bits 0x200 and 0x400.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeProvince
                        viewModelHomeProvince = viewModel.getHomeProvince();
                    }
                    updateLiveDataRegistration(3, viewModelHomeProvince);


                    if (viewModelHomeProvince != null) {
                        // read viewModel.homeProvince.getValue()
                        viewModelHomeProvinceGetValue = viewModelHomeProvince.getValue();
                    }
            }
            // 0x610 is the zip-code bit 0x10 plus the shared bits.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeZipCode
                        viewModelHomeZipCode = viewModel.getHomeZipCode();
                    }
                    updateLiveDataRegistration(4, viewModelHomeZipCode);


                    if (viewModelHomeZipCode != null) {
                        // read viewModel.homeZipCode.getValue()
                        viewModelHomeZipCodeGetValue = viewModelHomeZipCode.getValue();
                    }
            }
            // 0x620 is the house-number bit 0x20 plus the shared bits; its value goes into the
            // room-number field.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeHouseNumber
                        viewModelHomeHouseNumber = viewModel.getHomeHouseNumber();
                    }
                    updateLiveDataRegistration(5, viewModelHomeHouseNumber);


                    if (viewModelHomeHouseNumber != null) {
                        // read viewModel.homeHouseNumber.getValue()
                        viewModelHomeHouseNumberGetValue = viewModelHomeHouseNumber.getValue();
                    }
            }
            // 0x640 is the alley bit 0x40 plus the shared bits.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeAlley
                        viewModelHomeAlley = viewModel.getHomeAlley();
                    }
                    updateLiveDataRegistration(6, viewModelHomeAlley);


                    if (viewModelHomeAlley != null) {
                        // read viewModel.homeAlley.getValue()
                        viewModelHomeAlleyGetValue = viewModelHomeAlley.getValue();
                    }
            }
            // 0x680 is the building bit 0x80 plus the shared bits.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeBuilding
                        viewModelHomeBuilding = viewModel.getHomeBuilding();
                    }
                    updateLiveDataRegistration(7, viewModelHomeBuilding);


                    if (viewModelHomeBuilding != null) {
                        // read viewModel.homeBuilding.getValue()
                        viewModelHomeBuildingGetValue = viewModelHomeBuilding.getValue();
                    }
            }
            // 0x700 is 0x100 | 0x200 | 0x400, the district bit next to the two shared bits, not a
            // range of properties.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeDistrict
                        viewModelHomeDistrict = viewModel.getHomeDistrict();
                    }
                    updateLiveDataRegistration(8, viewModelHomeDistrict);


                    if (viewModelHomeDistrict != null) {
                        // read viewModel.homeDistrict.getValue()
                        viewModelHomeDistrictGetValue = viewModelHomeDistrict.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            // Tests the same mask as the block that computed the drawable, because in any other
            // pass the local stays null and applying it would blank the button.
            ImageViewBindingAdapter.setImageDrawable(this.okBtn, viewModelLanguageStateJavaLangObjectNullOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn);
        }
        // Each setText tests the same mask as its read block. A field is written only when its
        // value was re-read in this pass; otherwise the null local would wipe text the user had
        // entered.
        if ((dirtyFlags & 0x640L) != 0) {

            // When the text does change, the field's watcher fires and stores the same string back
            // into homeAlley. That sets bit 0x40 again, and on the following pass setText finds
            // the contents equal and stops.
            TextViewBindingAdapter.setText(this.tvAlley, viewModelHomeAlleyGetValue);
        }
        // Watchers are attached only on a full pass, from the constructor's invalidateAll or a
        // later one. Each listener looks up mViewModel when it fires, so a new view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {

            // The before, on and after text callbacks are null, so the only work done on an edit
            // is the inverse listener writing into the view model.
            TextViewBindingAdapter.setTextWatcher(this.tvAlley, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAlleyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvBuilding, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBuildingandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDistrict, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDistrictandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPostcode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPostcodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProvince, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProvinceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRoad, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvRoadandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRoomNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvRoomNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSubDistrict, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSubDistrictandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvBuilding, viewModelHomeBuildingGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistrict, viewModelHomeDistrictGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.tvPostcode, viewModelHomeZipCodeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.tvProvince, viewModelHomeProvinceGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoad, viewModelHomeRoadGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoomNumber, viewModelHomeHouseNumberGetValue);
        }
        // The sub-district write comes last, but it touches a different view from the writes
        // above.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubDistrict, viewModelHomeSubDistrictGetValue);
        }
    }
}
