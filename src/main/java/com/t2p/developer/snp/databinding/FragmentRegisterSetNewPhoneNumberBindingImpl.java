/*
 * Connects the new phone number screen to RegisterViewModel in both directions. The newPhoneNumber
 * and birthDay LiveData values fill phoneInput and birthdayInput, and typing in either field
 * writes back through inverse listeners. Dirty bits in mDirtyFlags record what changed, and
 * executeBindings applies only the affected updates, then passes the view model to the included
 * toolbar and rebinds it. The bit layout differs from the PIN screen's: here newPhoneNumber is 0x1
 * and the toolbar is 0x2.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentRegisterSetNewPhoneNumberBindingImpl extends FragmentRegisterSetNewPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 2 are the containers, 3 is birthdayInput, 4 is phoneInput, 5 is the
        // toolbar from the include hosted by view 1, and 6 to 8 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {5},
            new int[] {R.layout.toolbar_register});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.birthday_input_view, 7);
        sViewsWithIds.put(R.id.ok_btn, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener birthdayInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDay
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayInput);
            // localize variables for thread safety
            // viewModel.getBirthDay() != null
            boolean viewModelBirthDayJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBirthDay()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDay = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthDay = viewModel.getBirthDay();

                viewModelBirthDayJavaLangObjectNull = (viewModelBirthDay) != (null);
                if (viewModelBirthDayJavaLangObjectNull) {




                    viewModelBirthDay.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into viewModel.newPhoneNumber on each change, with the same null
     * guards as the birthday listener.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.getNewPhoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNewPhoneNumber() != null
            boolean viewModelNewPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPhoneNumber = viewModel.getNewPhoneNumber();

                viewModelNewPhoneNumberJavaLangObjectNull = (viewModelNewPhoneNumber) != (null);
                if (viewModelNewPhoneNumberJavaLangObjectNull) {




                    viewModelNewPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentRegisterSetNewPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSetNewPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed slots are newPhoneNumber at 0, the toolbar at 1 and birthDay at 2,
        // matching onFieldChange and the registration calls.
        super(bindingComponent, root, 3
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[5]
            );
        this.birthdayInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneInput.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1d, 0x19, 0x1c, 0x10, 0x18) includes 0x10, so
                // this single bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 29 is the id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Bit 0x8 makes the next pass re-read both LiveData fields and update the toolbar, without
        // reinstalling the text watchers.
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the PIN binding, so each case maps to its own bit: slot 0
        // sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPhoneNumber, int fieldId) {
        // Only a change of the whole LiveData, fieldId 0, marks newPhoneNumber dirty. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDay, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked step means a change raised
            // mid-pass still leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getNewPhoneNumber()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhoneNumber = null;
        // viewModel.getNewPhoneNumber().getValue()
        java.lang.String viewModelNewPhoneNumberGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getBirthDay().getValue()
        java.lang.String viewModelBirthDayGetValue = null;
        // viewModel
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        // viewModel.getBirthDay()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDay = null;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10. A toolbar-only change (0x2) skips all view model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the phone number changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNewPhoneNumber()
                        viewModelNewPhoneNumber = viewModel.getNewPhoneNumber();
                    }
                    // Points observer slot 0 at the current newPhoneNumber LiveData, which may be
                    // null, so its later changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelNewPhoneNumber);


                    if (viewModelNewPhoneNumber != null) {
                        // read viewModel.getNewPhoneNumber().getValue()
                        viewModelNewPhoneNumberGetValue = viewModelNewPhoneNumber.getValue();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10: the birthday changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getBirthDay()
                    viewModelBirthDay = viewModel.getBirthDay();
                }
                updateLiveDataRegistration(2, viewModelBirthDay);


                if (viewModelBirthDay != null) {
                    // read viewModel.getBirthDay().getValue()
                    viewModelBirthDayGetValue = viewModelBirthDay.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing view model or LiveData leaves viewModelBirthDayGetValue null, so
            // birthdayInput receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInput, viewModelBirthDayGetValue);
        }
        // The watchers that feed the inverse listeners are attached only on a full refresh. A pass
        // caused by typing, which sets 0x1 or 0x4, does not add them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        // Uses the same 0x19 mask as the read above, so phoneInput is only written in a pass that
        // fetched a fresh value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelNewPhoneNumberGetValue);
        }
        // 0x18 means the model was replaced or everything was invalidated. Field edits alone never
        // push the model to the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPhoneNumber
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.birthDay
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
