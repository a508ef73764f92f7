/*
 * Connects the PIN creation layout to a RegisterViewModel in both directions. The pin and
 * confirmPin LiveData values are shown in the hidden text fields digiHide1 and digiHide2, and
 * edits to those fields are written back through two inverse listeners. Each change is recorded as
 * a bit in mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits and request
 * a rebind. executeBindings later takes and clears the flags under the lock, re-registers the
 * LiveData observers and applies only the updates whose bits are set. The included toolbar binding
 * gets the same view model and lifecycle owner and is rebound at the end of each pass.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentRegisterPinCreateBindingImpl extends FragmentRegisterPinCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the 24-slot array that mapBindings fills. View slot 1, the
        // AppBarLayout, hosts the toolbar_register include, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {5},
            new int[] {R.layout.toolbar_register});
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 are tagged views
        // and slot 5 is the include, so these entries start at 6. The constructor below relies on
        // these exact indices when it casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_description_1, 7);
        sViewsWithIds.put(R.id.secu_input_1, 8);
        sViewsWithIds.put(R.id.digi01, 9);
        sViewsWithIds.put(R.id.digi02, 10);
        sViewsWithIds.put(R.id.digi03, 11);
        sViewsWithIds.put(R.id.digi04, 12);
        sViewsWithIds.put(R.id.digi05, 13);
        sViewsWithIds.put(R.id.digi06, 14);
        sViewsWithIds.put(R.id.text_description_2, 15);
        sViewsWithIds.put(R.id.secu_input_2, 16);
        sViewsWithIds.put(R.id.digi01_2, 17);
        sViewsWithIds.put(R.id.digi02_2, 18);
        sViewsWithIds.put(R.id.digi03_2, 19);
        sViewsWithIds.put(R.id.digi04_2, 20);
        sViewsWithIds.put(R.id.digi05_2, 21);
        sViewsWithIds.put(R.id.digi06_2, 22);
        sViewsWithIds.put(R.id.ok_btn, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener digiHide1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digiHide1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getPin()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel.getPin() != null
            boolean viewModelPinJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for digiHide2, writing its text into viewModel.confirmPin. The edit is
     * ignored while the view model or confirmPin is null.
     */
    private InverseBindingListener digiHide2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digiHide2);
            // localize variables for thread safety
            // viewModel.getConfirmPin()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPin = null;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.getConfirmPin() != null
            boolean viewModelConfirmPinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPin = viewModel.getConfirmPin();

                viewModelConfirmPinJavaLangObjectNull = (viewModelConfirmPin) != (null);
                if (viewModelConfirmPinJavaLangObjectNull) {




                    viewModelConfirmPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentRegisterPinCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and places every tagged, id-bearing or included view in
        // a 24-entry array at its slot. The private constructor then casts those entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPinCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: the toolbar at 0, confirmPin at 1 and pin
        // at 2. These match the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[17]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[18]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[11]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[19]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[12]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[20]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[13]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[21]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[14]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[22]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[5]
            );
        // The bound views have their tags cleared after lookup, so the layout tags used by
        // mapBindings don't stay on the views.
        this.digiHide1.setTag(null);
        this.digiHide2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Setting the full-refresh bit here makes the first executeBindings pass install the text
        // watchers and push every initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because every mask tested in
                // executeBindings (0x1e, 0x1a, 0x1c, 0x10, 0x18) contains 0x10. A full refresh
                // therefore runs every branch.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set or if the included
            // toolbar still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 29 is the id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken. A value that
        // is not a RegisterViewModel throws ClassCastException at the cast.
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
        // Setting bit 0x8 makes the next pass re-read pin and confirmPin (masks 0x1c and 0x1a) and
        // hand the new model to the toolbar (mask 0x18). It skips the watcher setup, which needs
        // 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData observations follow the same
        // lifecycle as this binding's.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the object was registered. Each handler sets
        // its own dirty bit; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the toolbar bit. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass, rather than being cleared and lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getConfirmPin().getValue()
        java.lang.String viewModelConfirmPinGetValue = null;
        // viewModel.getPin()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        // viewModel.getPin().getValue()
        java.lang.String viewModelPinGetValue = null;
        // viewModel
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        // viewModel.getConfirmPin()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPin = null;

        // 0x1e covers confirmPin, pin, viewModel and full refresh. A pass that only has the
        // toolbar bit 0x1 set skips reading the view model entirely.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x2 | 0x8 | 0x10: confirmPin changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmPin()
                        viewModelConfirmPin = viewModel.getConfirmPin();
                    }
                    // Points observer slot 1 at the current confirmPin LiveData, which may be
                    // null. Later changes to it come back through onFieldChange with localFieldId
                    // 1.
                    updateLiveDataRegistration(1, viewModelConfirmPin);


                    if (viewModelConfirmPin != null) {
                        // read viewModel.getConfirmPin().getValue()
                        viewModelConfirmPinGetValue = viewModelConfirmPin.getValue();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10: pin changed, the view model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getPin()
                    viewModelPin = viewModel.getPin();
                }
                // Slot 2 tracks whichever pin LiveData the current view model returns, so value
                // changes set bit 0x4 through onChangeViewModelPin.
                updateLiveDataRegistration(2, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.getPin().getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
        }
        // When the view model or pin is null, the value is null and digiHide1 is given null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digiHide1, viewModelPinGetValue);
        }
        // The text watchers are installed only on a full refresh. For example, a pass caused only
        // by setViewModel (0x8) or a pin change (0x4) leaves the existing watchers in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digiHide1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digiHide1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digiHide2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digiHide2androidTextAttrChanged);
        }
        // confirmPin goes to digiHide2 under the same mask that decided whether it was read above,
        // so a stale null is never written.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digiHide2, viewModelConfirmPinGetValue);
        }
        // The toolbar only needs a new model when the view model itself changed (0x8) or on a full
        // refresh (0x10). Pin edits never reach it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings inside this pass, so both bindings update
        // together.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.confirmPin
        flag 2 (0x4L): viewModel.pin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
