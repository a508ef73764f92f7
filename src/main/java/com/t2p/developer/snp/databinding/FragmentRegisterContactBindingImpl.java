/*
 * Two-way binds the contact form to a RegisterViewModel. The email and phone inputs show the view
 * model's email and phoneNumber LiveData, user edits flow back through two inverse listeners, and
 * the email hint depends on registerNewType. The included toolbar binding receives the same view
 * model and lifecycle owner, and it is executed after this binding in every pass. Change
 * callbacks, setViewModel and invalidateAll set bits in mDirtyFlags: 0x1 toolbar, 0x2 phoneNumber,
 * 0x4 email, 0x8 registerNewType, 0x10 view model and 0x20 full refresh. executeBindings then
 * re-reads only what those bits select.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentRegisterContactBindingImpl extends FragmentRegisterContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar_register layout included under slot 1, the AppBarLayout, is placed into slot
        // 5 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {5},
            new int[] {R.layout.toolbar_register});
        sViewsWithIds = new SparseIntArray();
        // The title and OK button have ids but no expressions, so they are mapped by id into slots
        // 6 and 7.
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.ok_btn, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                // viewModel.email != null
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // This write notifies the email observer. That sets bit 0x4 and schedules a
                    // pass that sets the same text back on emailInput.
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors the email listener, but writes the phone input's text into viewModel.phoneNumber.
     */
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // Notifies the phoneNumber observer, which sets bit 0x2 for the next pass.
                    viewModelPhoneNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentRegisterContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold: 0 the CoordinatorLayout root, 1 the AppBarLayout, 2 the
        // ConstraintLayout, 3 the phone input, 4 the email input, 5 the toolbar binding, 6 the
        // title and 7 the OK button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed sources are the toolbar, phoneNumber, email and registerNewType, matching
        // onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[5]
            );
        this.emailInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneInput.setTag(null);
        // Registers this binding as the toolbar's container, so rebinds the toolbar requests are
        // scheduled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x32, 0x34, 0x38, 0x30 and
                // 0x20), so all sources are re-read and the text watchers are attached again.
                mDirtyFlags = 0x20L;
        }
        // The toolbar has its own dirty state, which these bits do not cover, so it is invalidated
        // separately.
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
        // Pending toolbar work counts as pending here, because it only runs from this binding's
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: id of the viewModel variable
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
            // 0x10 lies in masks 0x32, 0x34, 0x38 and 0x30. So a new view model re-reads all three
            // LiveData sources and is passed to the toolbar, but the text watchers, which are
            // keyed to 0x20 alone, are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRegisterNewType((androidx.lifecycle.LiveData<com.t2p.developer.snp.registerAndLoginNew.RegisterNewType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // 0x1 is the only bit outside 0x3e, so a toolbar change skips all view model reads and
        // only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterNewType(androidx.lifecycle.LiveData<com.t2p.developer.snp.registerAndLoginNew.RegisterNewType> ViewModelRegisterNewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelEmailEmailHintE = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.registerAndLoginNew.RegisterNewType> viewModelRegisterNewType1 = null;
        com.t2p.developer.snp.registerAndLoginNew.RegisterNewType viewModelRegisterNewType = null;
        // The view model is read once, so every branch in this pass uses the same instance.
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        boolean viewModelRegisterNewTypeRegisterTHAI1 = false;


        // 0x3e covers every bit except the toolbar bit 0x1.
        if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 is phoneNumber 0x2 plus view model 0x10 plus full refresh 0x20.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }
                        // Re-registers slot 1 even on null, so phoneNumber LiveData from an
                        // earlier view model stops driving this binding.
                        updateLiveDataRegistration(1, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.getValue()
                            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }
                }
                // 0x34 is email 0x4 plus 0x10 plus 0x20.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(2, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // 0x38 is registerNewType 0x8 plus 0x10 plus 0x20.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.registerNewType
                            viewModelRegisterNewType1 = viewModel.getRegisterNewType();
                        }
                        updateLiveDataRegistration(3, viewModelRegisterNewType1);


                        // For example, a null source or any value other than THAI gives the
                        // required-email hint, while THAI gives the plain email hint.
                        if (viewModelRegisterNewType1 != null) {
                            // read viewModel.registerNewType.getValue()
                            viewModelRegisterNewType = viewModelRegisterNewType1.getValue();
                        }


                        // read viewModel.registerNewType.getValue() == RegisterNewType.THAI
                        viewModelRegisterNewTypeRegisterTHAI1 = (viewModelRegisterNewType) == (com.t2p.developer.snp.registerAndLoginNew.RegisterNewType.THAI);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelRegisterNewTypeRegisterTHAI1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.registerNewType.getValue() == RegisterNewType.THAI ? @string/email_hint : @string/email_required_hint
                        viewModelEmailEmailHintE = emailInput.getResources().getString(viewModelRegisterNewTypeRegisterTHAI1 ? R.string.email_hint : R.string.email_required_hint);
                }
        }
        // The hint is reapplied only when registerNewType, the view model or a full refresh is
        // flagged.
        if ((dirtyFlags & 0x38L) != 0) {
            this.emailInput.setHint(viewModelEmailEmailHintE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full refresh, at construction or through
            // invalidateAll. The listener fields are reused, so the same instances are installed
            // each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberGetValue);
        }
        // The toolbar receives the view model whenever it is replaced, or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
                this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings after this binding's own, in every pass, including
        // passes caused only by the toolbar bit.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
