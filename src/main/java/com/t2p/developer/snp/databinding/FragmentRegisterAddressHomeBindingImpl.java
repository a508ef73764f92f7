/*
 * Binds the home-address registration screen to a RegisterViewModel in both directions. Six
 * address text fields and a same-address checkbox show LiveData values, and the user's edits flow
 * back into that LiveData through inverse listeners. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings then takes a snapshot of those bits,
 * clears them and refreshes only the views whose bit masks match. The checked isSameAddress state
 * also dims and disables all six fields, and a RegisterNewType of FOREIGNER hides the same-address
 * container. An included toolbar binding gets the same view model and lifecycle owner, and it is
 * flushed at the end of each pass.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType;

public class FragmentRegisterAddressHomeBindingImpl extends FragmentRegisterAddressHomeBinding  {

    /**
     * Describes the 17 view slots that mapBindings fills. Slot 1 (appBarLayout) includes the
     * toolbar_register layout, whose binding lands in slot 11 and becomes the toolbar field.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 12 to 16, so mapBindings can find those views by id rather than
     * by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {11},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_register});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_title, 12);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvSameAddress, 13);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.disableEditView, 14);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.vLine, 15);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ok_btn, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slots 1 and 2 are held only so that their tags can be cleared in the constructor; no binding
     * step in executeBindings writes to them.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkSameAddressCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, through the listener installed by
        // setListeners during a full pass. It copies isChecked() into viewModel.isSameAddress, and
        // the value is silently dropped when mViewModel or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSameAddress.getValue()
            //         is viewModel.isSameAddress.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkSameAddress.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSameAddress
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSameAddress = null;
            // viewModel.isSameAddress.setValue((java.lang.Boolean) callbackArg_0)
            boolean viewModelIsSameAddressJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSameAddress = viewModel.isSameAddress();

                viewModelIsSameAddressJavaLangObjectNull = (viewModelIsSameAddress) != (null);
                if (viewModelIsSameAddressJavaLangObjectNull) {




                    // setValue notifies this binding's own observers in slots 1 and 5, which set
                    // bits 0x2 and 0x20 and trigger a rebind. That rebind re-applies the same
                    // checked state, and the adapter skips setChecked when the state already
                    // matches, so no feedback loop forms.
                    viewModelIsSameAddress.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvAddressLine1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher on tvAddressLine1 whenever its text changes. getTextString
        // converts the current text to a String, which is written to homeAddressLine1 only when
        // both the view model and that LiveData exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeAddressLine1.getValue()
            //         is viewModel.homeAddressLine1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressLine1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeAddressLine1
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeAddressLine1 = null;
            // viewModel.homeAddressLine1.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHomeAddressLine1JavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHomeAddressLine1 = viewModel.getHomeAddressLine1();

                viewModelHomeAddressLine1JavaLangObjectNull = (viewModelHomeAddressLine1) != (null);
                if (viewModelHomeAddressLine1JavaLangObjectNull) {




                    // The resulting observer callback sets bit 0x10, and the next pass calls
                    // setText with the same string. The adapter compares the old and new text and
                    // skips an identical write, which keeps the watcher from firing again.
                    viewModelHomeAddressLine1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDistrictTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvDistrict: its text goes to homeDistrict, whose observer in slot 8
        // sets bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeDistrict.getValue()
            //         is viewModel.homeDistrict.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDistrict);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeDistrict
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeDistrict = null;
            // viewModel.homeDistrict.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHomeDistrictJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHomeDistrict = viewModel.getHomeDistrict();

                viewModelHomeDistrictJavaLangObjectNull = (viewModelHomeDistrict) != (null);
                if (viewModelHomeDistrictJavaLangObjectNull) {




                    viewModelHomeDistrict.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvPostcodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvPostcode, but the target LiveData is homeZipCode; its observer in
        // slot 7 sets bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeZipCode.getValue()
            //         is viewModel.homeZipCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPostcode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeZipCode
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeZipCode = null;
            // viewModel.homeZipCode.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHomeZipCodeJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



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
    private androidx.databinding.InverseBindingListener tvProvinceTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvProvince into homeProvince, observed in slot 3 with bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeProvince.getValue()
            //         is viewModel.homeProvince.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProvince);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeProvince
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeProvince = null;
            // viewModel.homeProvince.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHomeProvinceJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHomeProvince = viewModel.getHomeProvince();

                viewModelHomeProvinceJavaLangObjectNull = (viewModelHomeProvince) != (null);
                if (viewModelHomeProvinceJavaLangObjectNull) {




                    viewModelHomeProvince.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvRoadTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvRoad into homeRoad, observed in slot 2 with bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeRoad.getValue()
            //         is viewModel.homeRoad.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRoad);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeRoad
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeRoad = null;
            // viewModel.homeRoad.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHomeRoadJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHomeRoad = viewModel.getHomeRoad();

                viewModelHomeRoadJavaLangObjectNull = (viewModelHomeRoad) != (null);
                if (viewModelHomeRoadJavaLangObjectNull) {




                    viewModelHomeRoad.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSubDistrictTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvSubDistrict into homeSubDistrict, observed in slot 0 with bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.homeSubDistrict.getValue()
            //         is viewModel.homeSubDistrict.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubDistrict);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.homeSubDistrict
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeSubDistrict = null;
            // viewModel.homeSubDistrict.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHomeSubDistrictJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHomeSubDistrict = viewModel.getHomeSubDistrict();

                viewModelHomeSubDistrictJavaLangObjectNull = (viewModelHomeSubDistrict) != (null);
                if (viewModelHomeSubDistrictJavaLangObjectNull) {




                    viewModelHomeSubDistrict.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bitmask of pending changes, guarded by synchronized(this). Bits 0x1 to 0x100 follow local
     * field ids 0 to 8 in onFieldChange, with 0x40 for the toolbar. 0x200 is registerNewType,
     * 0x400 is viewModel and 0x800 means a full rebind. Starting at -1L sets every bit, so the
     * first pass refreshes all views and installs the listeners.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-slot array using binding tags, the include
     * table and the id table; the private constructor then unpacks that array.
     */
    public FragmentRegisterAddressHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAddressHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 in onFieldChange.
        // The remaining arguments give the superclass its view fields in slot order; for example,
        // slot 4 is the checkbox, slot 3 is the same-address container and slot 11 is the toolbar
        // binding.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[11]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags that mapBindings used to locate these views are cleared, so the view tags start
        // out empty.
        this.checkSameAddress.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[2];
        this.headerLayout.setTag(null);
        // Links the included toolbar binding to this one, so that the toolbar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvAddressLine1.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvPostcode.setTag(null);
        this.tvProvince.setTag(null);
        this.tvRoad.setTag(null);
        this.tvSubDistrict.setTag(null);
        this.viewSameAddress.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules the first full pass; no values reach the views during construction itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x800 is part of every mask
                // tested in executeBindings. This bit alone refreshes every view and re-installs
                // every listener.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately for its views to
        // refresh as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if either this binding's flags are nonzero or the included toolbar
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 29 are the binding variable ids for registerNewType and viewModel. Any other id
        // returns false, telling the caller that this layout has no such variable. An argument of
        // the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setRegisterNewType((com.t2p.developer.snp.registerAndLoginNew.RegisterNewType) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterNewType(@Nullable RegisterNewType RegisterNewType) {
        // Sets 0x200, which together with 0x800 forms mask 0xa00. Only the visibility of
        // viewSameAddress is recomputed; no LiveData is re-read.
        this.mRegisterNewType = RegisterNewType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        // Sets 0x400, which is part of every view-model mask from 0xc01 to 0xd00. All seven
        // LiveData slots re-register against the new view model, and the toolbar receives it too.
        // With null, each slot is unregistered, the texts are emptied, the box is unchecked and
        // the fields are enabled at full alpha.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the toolbar's LiveData observers follow the same lifecycle as
        // this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 1 and 5 both watch
        // isSameAddress but feed different views: slot 1 drives the checkbox, and slot 5 drives
        // dimming and enabling of the fields. An unknown slot returns false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeSubDistrict((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSameAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHomeRoad((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHomeProvince((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeAddressLine1((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSameAddress1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 7 :
                return onChangeViewModelHomeZipCode((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeDistrict((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeSubDistrict(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHomeSubDistrict, int fieldId) {
        // LiveData observers report field id 0, meaning the whole value changed. Returning true
        // makes the base class schedule a rebind that picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSameAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSameAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRoad(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHomeRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeProvince(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHomeProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeAddressLine1(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHomeAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSameAddress1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSameAddress1, int fieldId) {
        // Sets bit 0x20, which selects mask 0xc20 and recomputes the alpha and enabled state of
        // all six fields. The checkbox itself uses 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // Bit 0x40 appears in none of the masks tested in executeBindings, so the rebind it causes
        // only reaches the executeBindingsOn(toolbar) call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeZipCode(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHomeZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDistrict(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHomeDistrict, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHomeZipCodeValue = null;
        java.lang.String viewModelHomeDistrictValue = null;
        boolean viewModelIsSameAddress1Editable = false;
        boolean viewModelIsSameAddressChecked = false;
        java.lang.String viewModelHomeRoadValue = null;
        java.lang.String viewModelHomeProvinceValue = null;
        java.lang.String viewModelHomeAddressLine1Value = null;
        float viewModelIsSameAddress1Alpha = 0.0f;
        java.lang.String viewModelHomeSubDistrictValue = null;
        int registerNewTypeForeignerVisibility = 0;
        // Both variables are read once, so the whole pass uses one consistent pair even if a
        // setter runs concurrently.
        com.t2p.developer.snp.registerAndLoginNew.RegisterNewType registerNewType = mRegisterNewType;
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

        // 0xa00 means a full rebind (0x800) or a registerNewType change (0x200). A null type is
        // not FOREIGNER, so in that case the container stays VISIBLE.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read RegisterNewType == RegisterNewType.FOREIGNER
                boolean registerNewTypeForeigner = registerNewType == com.t2p.developer.snp.registerAndLoginNew.RegisterNewType.FOREIGNER;

            if((dirtyFlags & 0xa00L) != 0) {
                if(registerNewTypeForeigner) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read RegisterNewType == RegisterNewType.FOREIGNER ? View.GONE : View.VISIBLE
                registerNewTypeForeignerVisibility = ((registerNewTypeForeigner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xdbf is every view-model bit plus 0x800. It leaves out 0x40 (toolbar) and 0x200
        // (registerNewType), so a type change alone skips every LiveData read.
        if ((dirtyFlags & 0xdbfL) != 0) {



                // Each block combines 0xc00 (a full rebind or a new view model) with one LiveData
                // bit; for example, 0xc01 = 0x800|0x400|0x1 for homeSubDistrict. The block
                // re-fetches the LiveData, moves the observer in slot 0 onto it and reads its
                // current value.
                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeSubDistrict = null;

                        if (viewModel != null) {
                            // read viewModel.homeSubDistrict
                            viewModelHomeSubDistrict = viewModel.getHomeSubDistrict();
                        }
                        // Called even when the LiveData is null, so an observer left on a previous
                        // view model's LiveData is dropped from this slot.
                        updateLiveDataRegistration(0, viewModelHomeSubDistrict);


                        if (viewModelHomeSubDistrict != null) {
                            // read viewModel.homeSubDistrict.getValue()
                            viewModelHomeSubDistrictValue = viewModelHomeSubDistrict.getValue();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSameAddress = null;
                        java.lang.Boolean viewModelIsSameAddressValue = null;

                        if (viewModel != null) {
                            // read viewModel.isSameAddress
                            viewModelIsSameAddress = viewModel.isSameAddress();
                        }
                        updateLiveDataRegistration(1, viewModelIsSameAddress);


                        if (viewModelIsSameAddress != null) {
                            // read viewModel.isSameAddress.getValue()
                            viewModelIsSameAddressValue = viewModelIsSameAddress.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSameAddress.getValue())
                        viewModelIsSameAddressChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSameAddressValue);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeRoad = null;

                        if (viewModel != null) {
                            // read viewModel.homeRoad
                            viewModelHomeRoad = viewModel.getHomeRoad();
                        }
                        updateLiveDataRegistration(2, viewModelHomeRoad);


                        if (viewModelHomeRoad != null) {
                            // read viewModel.homeRoad.getValue()
                            viewModelHomeRoadValue = viewModelHomeRoad.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeProvince = null;

                        if (viewModel != null) {
                            // read viewModel.homeProvince
                            viewModelHomeProvince = viewModel.getHomeProvince();
                        }
                        updateLiveDataRegistration(3, viewModelHomeProvince);


                        if (viewModelHomeProvince != null) {
                            // read viewModel.homeProvince.getValue()
                            viewModelHomeProvinceValue = viewModelHomeProvince.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeAddressLine1 = null;

                        if (viewModel != null) {
                            // read viewModel.homeAddressLine1
                            viewModelHomeAddressLine1 = viewModel.getHomeAddressLine1();
                        }
                        updateLiveDataRegistration(4, viewModelHomeAddressLine1);


                        if (viewModelHomeAddressLine1 != null) {
                            // read viewModel.homeAddressLine1.getValue()
                            viewModelHomeAddressLine1Value = viewModelHomeAddressLine1.getValue();
                        }
                }
                // Reads the same isSameAddress as slot 1, but its result drives the look and
                // editability of the six fields rather than the checkbox.
                if ((dirtyFlags & 0xc20L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSameAddress1 = null;
                        java.lang.Boolean viewModelIsSameAddress1Value = null;

                        if (viewModel != null) {
                            // read viewModel.isSameAddress
                            viewModelIsSameAddress1 = viewModel.isSameAddress();
                        }
                        updateLiveDataRegistration(5, viewModelIsSameAddress1);


                        if (viewModelIsSameAddress1 != null) {
                            // read viewModel.isSameAddress.getValue()
                            viewModelIsSameAddress1Value = viewModelIsSameAddress1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSameAddress.getValue())
                        boolean viewModelIsSameAddress1Checked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSameAddress1Value);

                        if ((dirtyFlags & 0xc20L) != 0) {
                            if (viewModelIsSameAddress1Checked) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSameAddress.getValue()) ? 0.7f : 1.0f
                        viewModelIsSameAddress1Alpha = ((viewModelIsSameAddress1Checked) ? (0.7f) : (1.0f));
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSameAddress.getValue())
                        viewModelIsSameAddress1Editable = !viewModelIsSameAddress1Checked;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeZipCode = null;

                        if (viewModel != null) {
                            // read viewModel.homeZipCode
                            viewModelHomeZipCode = viewModel.getHomeZipCode();
                        }
                        updateLiveDataRegistration(7, viewModelHomeZipCode);


                        if (viewModelHomeZipCode != null) {
                            // read viewModel.homeZipCode.getValue()
                            viewModelHomeZipCodeValue = viewModelHomeZipCode.getValue();
                        }
                }
                // 0xd00 = 0x800|0x400|0x100, so homeDistrict is re-read on a full rebind, on a new
                // view model or when its own LiveData changes.
                if ((dirtyFlags & 0xd00L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHomeDistrict = null;

                        if (viewModel != null) {
                            // read viewModel.homeDistrict
                            viewModelHomeDistrict = viewModel.getHomeDistrict();
                        }
                        updateLiveDataRegistration(8, viewModelHomeDistrict);


                        if (viewModelHomeDistrict != null) {
                            // read viewModel.homeDistrict.getValue()
                            viewModelHomeDistrictValue = viewModelHomeDistrict.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // The adapter calls setChecked only when the state differs, so writing back the value
            // that the inverse listener just stored does nothing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSameAddress, viewModelIsSameAddressChecked);
        }
        // Only the full-rebind bit installs listeners, so they are attached on the first pass and
        // after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Passing null for the plain listener leaves only the inverse listener attached, which
            // feeds the checked state into isSameAddress.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSameAddress, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkSameAddressCheckedAttrChanged);
            // The watcher added here calls the inverse listener on every text change; the before,
            // on and after callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressLine1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressLine1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDistrictTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPostcodeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProvince, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProvinceTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRoad, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRoadTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubDistrictTextAttrChanged);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Runs under 0xc00, so the toolbar always ends up with the same view model as this
            // binding, including null.
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // setAlpha is only available from API 11
            if(getBuildSdkInt() >= 11) {

                this.tvAddressLine1.setAlpha(viewModelIsSameAddress1Alpha);
                this.tvDistrict.setAlpha(viewModelIsSameAddress1Alpha);
                this.tvPostcode.setAlpha(viewModelIsSameAddress1Alpha);
                this.tvProvince.setAlpha(viewModelIsSameAddress1Alpha);
                this.tvRoad.setAlpha(viewModelIsSameAddress1Alpha);
                this.tvSubDistrict.setAlpha(viewModelIsSameAddress1Alpha);
            }
            // While isSameAddress is true the fields are disabled, so the user cannot type into
            // them until the box is cleared.
            this.tvAddressLine1.setEnabled(viewModelIsSameAddress1Editable);
            this.tvDistrict.setEnabled(viewModelIsSameAddress1Editable);
            this.tvPostcode.setEnabled(viewModelIsSameAddress1Editable);
            this.tvProvince.setEnabled(viewModelIsSameAddress1Editable);
            this.tvRoad.setEnabled(viewModelIsSameAddress1Editable);
            this.tvSubDistrict.setEnabled(viewModelIsSameAddress1Editable);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // A null value, from a missing view model or an unset LiveData, shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLine1, viewModelHomeAddressLine1Value);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrict, viewModelHomeDistrictValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostcode, viewModelHomeZipCodeValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, viewModelHomeProvinceValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoad, viewModelHomeRoadValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubDistrict, viewModelHomeSubDistrictValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // GONE for FOREIGNER removes the same-address container from the layout entirely;
            // every other value, including null, shows it.
            this.viewSameAddress.setVisibility(registerNewTypeForeignerVisibility);
        }

        // Runs on every pass, after this layout's own views are updated, so pending changes in the
        // included toolbar are applied in the same frame.
        executeBindingsOn(toolbar);
    }
}
