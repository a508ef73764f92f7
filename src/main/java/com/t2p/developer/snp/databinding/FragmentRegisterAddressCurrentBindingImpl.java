/*
 * Binds the current-address registration form to a RegisterViewModel in both directions. Six
 * MutableLiveData strings on the view model fill six Kanit_Regular_Edittext fields, and text
 * watchers write the user's edits back into the same LiveData. setViewModel, onFieldChange and
 * invalidateAll each record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. The included toolbar binding shares the view model and lifecycle owner and is rebound at
 * the end of every pass, and the constructor must end with invalidateAll so that the first pass
 * installs the watchers.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The abstract superclass owns the public view fields and mViewModel; this class adds the change
 * tracking and the code that moves values between views and LiveData.
 */
public class FragmentRegisterAddressCurrentBindingImpl extends FragmentRegisterAddressCurrentBinding {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts rather than plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the count the public constructor passes to mapBindings, so every slot
        // index used here must be below 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar_register include sits inside the view at index 1 (mboundView1), and its
        // binding lands in slot 9, which the constructor casts to ToolbarRegisterBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {9},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_register});
        // Views found only by android:id, not by a binding tag, each get a fixed slot: 10, 11 and
        // 12, after the tagged views in slots 0 to 8 and the include in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_title, 10);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.vLine, 11);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ok_btn, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root, app bar and RelativeLayout in slots 0 to 2 bind no expressions; they are kept only
     * so the constructor can clear their binding tags.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAddressLine1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher that executeBindings installs on tvAddressLine1, each time its
        // text changes: it reads the current text and stores it in currentAddressLine1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentAddressLine1()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressLine1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentAddressLine1()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAddressLine1 = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getCurrentAddressLine1() != null
            boolean viewModelCurrentAddressLine1JavaLangObjectNull = false;



            // A null model or null LiveData drops the edit silently. mViewModel is read at call
            // time, so a later setViewModel takes effect without reinstalling the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentAddressLine1 = viewModel.getCurrentAddressLine1();

                viewModelCurrentAddressLine1JavaLangObjectNull = (viewModelCurrentAddressLine1) != (null);
                if (viewModelCurrentAddressLine1JavaLangObjectNull) {




                    // setValue notifies this binding through slot 2 (flag 0x4). The resulting
                    // rebind calls setText with the same string, which the adapter skips, so the
                    // round trip ends there.
                    viewModelCurrentAddressLine1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for tvCurrentDistrict, writing currentDistrict, which this binding observes in
     * slot 5 (flag 0x20).
     */
    private androidx.databinding.InverseBindingListener tvCurrentDistrictandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentDistrict()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentDistrict);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentDistrict()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDistrict = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getCurrentDistrict() != null
            boolean viewModelCurrentDistrictJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentDistrict = viewModel.getCurrentDistrict();

                viewModelCurrentDistrictJavaLangObjectNull = (viewModelCurrentDistrict) != (null);
                if (viewModelCurrentDistrictJavaLangObjectNull) {




                    viewModelCurrentDistrict.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for tvCurrentPostcode, writing currentZipCode, observed in slot 1 (flag 0x2).
     */
    private androidx.databinding.InverseBindingListener tvCurrentPostcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentZipCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentPostcode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentZipCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentZipCode = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getCurrentZipCode() != null
            boolean viewModelCurrentZipCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentZipCode = viewModel.getCurrentZipCode();

                viewModelCurrentZipCodeJavaLangObjectNull = (viewModelCurrentZipCode) != (null);
                if (viewModelCurrentZipCodeJavaLangObjectNull) {




                    viewModelCurrentZipCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for tvCurrentProvince, writing currentProvince, observed in slot 4 (flag 0x10).
     */
    private androidx.databinding.InverseBindingListener tvCurrentProvinceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentProvince()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentProvince);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentProvince()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentProvince = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getCurrentProvince() != null
            boolean viewModelCurrentProvinceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentProvince = viewModel.getCurrentProvince();

                viewModelCurrentProvinceJavaLangObjectNull = (viewModelCurrentProvince) != (null);
                if (viewModelCurrentProvinceJavaLangObjectNull) {




                    viewModelCurrentProvince.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for tvCurrentRoad, writing currentRoad, observed in slot 3 (flag 0x8).
     */
    private androidx.databinding.InverseBindingListener tvCurrentRoadandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentRoad()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentRoad);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentRoad()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentRoad = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getCurrentRoad() != null
            boolean viewModelCurrentRoadJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentRoad = viewModel.getCurrentRoad();

                viewModelCurrentRoadJavaLangObjectNull = (viewModelCurrentRoad) != (null);
                if (viewModelCurrentRoadJavaLangObjectNull) {




                    viewModelCurrentRoad.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for tvCurrentSubDistrict, writing currentSubDistrict, observed in slot 6 (flag
     * 0x40); the different order of the local declarations changes nothing.
     */
    private androidx.databinding.InverseBindingListener tvCurrentSubDistrictandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentSubDistrict()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentSubDistrict);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getCurrentSubDistrict()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentSubDistrict = null;
            // viewModel.getCurrentSubDistrict() != null
            boolean viewModelCurrentSubDistrictJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentSubDistrict = viewModel.getCurrentSubDistrict();

                viewModelCurrentSubDistrictJavaLangObjectNull = (viewModelCurrentSubDistrict) != (null);
                if (viewModelCurrentSubDistrictJavaLangObjectNull) {




                    viewModelCurrentSubDistrict.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array from the binding tags,
     * the sViewsWithIds ids and the include table; the private constructor then casts each slot to
     * its view type.
     */
    public FragmentRegisterAddressCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAddressCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots: 0 for the toolbar and 1 to 6 for the LiveData
        // registered in executeBindings, matching the cases in onFieldChange. Slots 10 to 12 come
        // from sViewsWithIds, slot 9 from sIncludes, and slots 3 to 8 are the six edit fields.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        this.tvAddressLine1.setTag(null);
        this.tvCurrentDistrict.setTag(null);
        this.tvCurrentPostcode.setTag(null);
        this.tvCurrentProvince.setTag(null);
        this.tvCurrentRoad.setTag(null);
        this.tvCurrentSubDistrict.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last, after all fields are assigned: it sets flag 0x100 and schedules the
        // first pass, the only kind of pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is in every mask executeBindings tests.
                // Trace: 0x100 & 0x1fe, 0x182 through 0x1c0 and 0x100 are all non-zero, so every
                // LiveData is re-read and re-registered, every field is set and the watchers are
                // added; 0x100 & 0x180 also reaches the toolbar.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it needs its own invalidation.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, since executeBindings ends by
        // rebinding it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same variable id that setViewModel reports through notifyPropertyChanged.
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        // The model is stored before flag 0x80 is raised, so the pass this schedules reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in the masks 0x182 through 0x1c0 and in 0x180, but not in 0x100. A new model
            // therefore re-reads and re-registers all six LiveData and reaches the toolbar, while
            // the text watchers stay in place.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observations follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 for the toolbar and 1 to
        // 6 as passed to updateLiveDataRegistration. Each handler raises bit 1 << slot, and an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAddressLine1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentRoad((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentSubDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1. The toolbar is rebound unconditionally
                    // at the end of each pass, so this bit only makes mDirtyFlags non-zero for
                    // hasPendingBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects the zip-code branch (mask 0x182) in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAddressLine1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects the address-line branch (mask 0x184).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRoad(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 selects the road branch (mask 0x188).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 selects the province branch (mask 0x190).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 selects the district branch (mask 0x1a0).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSubDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentSubDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 selects the sub-district branch (mask 0x1c0).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. With no view model, each LiveData registration is dropped and
        // each selected field gets null text.
        java.lang.String viewModelCurrentZipCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentZipCode = null;
        java.lang.String viewModelCurrentAddressLine1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAddressLine1 = null;
        java.lang.String viewModelCurrentRoadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentRoad = null;
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentProvinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentProvince = null;
        java.lang.String viewModelCurrentDistrictGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDistrict = null;
        java.lang.String viewModelCurrentSubDistrictGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentSubDistrict = null;

        // 0x1fe covers flags 1 to 8, meaning any LiveData, the model or a full invalidate; a
        // change to the toolbar alone (0x1) skips all reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Example: after the zip-code LiveData fires, dirtyFlags is 0x2. 0x2 & 0x182 is
            // non-zero, so this block runs, while 0x2 & 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 are
            // zero, so only tvCurrentPostcode is updated.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentZipCode()
                    viewModelCurrentZipCode = viewModel.getCurrentZipCode();
                }
                // Re-registering under slot 1 moves the observer onto the current LiveData, or
                // removes it when null is passed; the slot number must match case 1 of
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelCurrentZipCode);


                if (viewModelCurrentZipCode != null) {
                    // read viewModel.getCurrentZipCode().getValue()
                    viewModelCurrentZipCodeGetValue = viewModelCurrentZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentAddressLine1()
                    viewModelCurrentAddressLine1 = viewModel.getCurrentAddressLine1();
                }
                updateLiveDataRegistration(2, viewModelCurrentAddressLine1);


                if (viewModelCurrentAddressLine1 != null) {
                    // read viewModel.getCurrentAddressLine1().getValue()
                    viewModelCurrentAddressLine1GetValue = viewModelCurrentAddressLine1.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentRoad()
                    viewModelCurrentRoad = viewModel.getCurrentRoad();
                }
                updateLiveDataRegistration(3, viewModelCurrentRoad);


                if (viewModelCurrentRoad != null) {
                    // read viewModel.getCurrentRoad().getValue()
                    viewModelCurrentRoadGetValue = viewModelCurrentRoad.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentProvince()
                    viewModelCurrentProvince = viewModel.getCurrentProvince();
                }
                updateLiveDataRegistration(4, viewModelCurrentProvince);


                if (viewModelCurrentProvince != null) {
                    // read viewModel.getCurrentProvince().getValue()
                    viewModelCurrentProvinceGetValue = viewModelCurrentProvince.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentDistrict()
                    viewModelCurrentDistrict = viewModel.getCurrentDistrict();
                }
                updateLiveDataRegistration(5, viewModelCurrentDistrict);


                if (viewModelCurrentDistrict != null) {
                    // read viewModel.getCurrentDistrict().getValue()
                    viewModelCurrentDistrictGetValue = viewModelCurrentDistrict.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentSubDistrict()
                    viewModelCurrentSubDistrict = viewModel.getCurrentSubDistrict();
                }
                updateLiveDataRegistration(6, viewModelCurrentSubDistrict);


                if (viewModelCurrentSubDistrict != null) {
                    // read viewModel.getCurrentSubDistrict().getValue()
                    viewModelCurrentSubDistrictGetValue = viewModelCurrentSubDistrict.getValue();
                }
            }
        }
        // 0x180: only a new model or a full invalidate reaches the toolbar.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, which keeps
            // the cursor in place and ends the round trip started by the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLine1, viewModelCurrentAddressLine1GetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // 0x100 is set only by invalidateAll, so the watchers are installed once per full
            // invalidate. setTextWatcher replaces the watcher it set earlier on the view instead
            // of adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressLine1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressLine1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentDistrictandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentPostcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentProvince, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentProvinceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentRoad, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentRoadandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentSubDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentSubDistrictandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentDistrict, viewModelCurrentDistrictGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPostcode, viewModelCurrentZipCodeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentProvince, viewModelCurrentProvinceGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentRoad, viewModelCurrentRoadGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentSubDistrict, viewModelCurrentSubDistrictGetValue);
        }
        // Always runs, so pending toolbar changes are flushed even when none of this binding's
        // flags were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.currentZipCode
        flag 2 (0x4L): viewModel.currentAddressLine1
        flag 3 (0x8L): viewModel.currentRoad
        flag 4 (0x10L): viewModel.currentProvince
        flag 5 (0x20L): viewModel.currentDistrict
        flag 6 (0x40L): viewModel.currentSubDistrict
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
