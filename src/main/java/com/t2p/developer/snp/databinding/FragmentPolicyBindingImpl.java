/*
 * Keeps the fragment_policy views in step with a PolicyViewModel. The policy text, the loading
 * spinner, the accept checkbox and the accept button's enabled state follow LiveData on the model,
 * while the checkbox writes back into the model and the button calls acceptPolicy. Setting the
 * model or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the LiveData whose bits are set, registers observers
 * on them and pushes the values into views. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding implements com.t2p.developer.snp.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 1 (the app bar) contains the toolbar_title_with_nav
     * layout, whose binding goes into slot 6 of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav"},
            new int[] {6},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_title_with_nav});
        // Views found by id rather than by tag go into slots 7 to 10, which the private
        // constructor reads back as frameLayout, guidelineBottom, tvPolicyHeader and
        // svPolicyContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.frameLayout, 7);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.guidelineBottom, 8);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvPolicyHeader, 9);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.svPolicyContent, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.t2p.developer.snp.databinding.ToolbarTitleWithNavBinding mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener cbAcceptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAccepted
            boolean vmIsAcceptedCbAcceptAndroidChecked = cbAccept.isChecked();
            // vm
            com.t2p.developer.snp.v2.ui.policy.PolicyViewModel vm = mVm;
            // vm.isAccepted != null
            boolean vmIsAcceptedJavaLangObjectNull = false;
            // vm.isAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAccepted = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsAccepted = vm.isAccepted();

                vmIsAcceptedJavaLangObjectNull = (vmIsAccepted) != (null);
                if (vmIsAcceptedJavaLangObjectNull) {




                    // Setting the value lets observers that executeBindings registered on the
                    // LiveData returned by vm.isAccepted() mark their bit and request a rebind.
                    vmIsAccepted.setValue(((boolean) (vmIsAcceptedCbAcceptAndroidChecked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into an 11-slot array: tagged views, the include in slot 6
     * and id-only views in slots 7 to 10. The private constructor then unpacks that array.
     */
    public FragmentPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Views that mapBindings located by tag have the tag reset to null once they are held in
        // fields; the id-located views are left alone.
        this.btnAccept.setTag(null);
        this.cbAccept.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.t2p.developer.snp.databinding.ToolbarTitleWithNavBinding) bindings[6];
        // Marks the included toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.pbContentLoading.setTag(null);
        this.tvPolicyContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, and replaces the all-ones starting value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Sets only flag 0x20, the full-rebind bit, which every mask in executeBindings contains.
     * Example: 0x20 & 0x31 = 0x20, so the policy text is re-read, and the same holds for every
     * other block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated as well, because executeBindingsOn only runs work
        // that binding already has pending.
        mboundView11.invalidateAll();
        super.requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set or the included toolbar still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted, and it is routed to setVm. Any other id returns false so
     * the caller knows nothing was applied, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.policy.PolicyViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, then sets flag 0x10. Because 0x10 lies in every inner mask, all four
     * LiveData are re-read and re-registered from the new model, or cleared when it is null.
     * notifyPropertyChanged(30) then informs listeners on this binding that vm changed.
     */
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.policy.PolicyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so the LiveData observers in both bindings follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed slot to its dirty bit: 0 is the policy text, 1 and 2 are isAccepted for the
     * button and the checkbox, and 3 is the loading status. Unknown slots return false and cause
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPolicy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAccepted1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPolicyLoadingStatus((androidx.lifecycle.MutableLiveData<com.t2p.developer.snp.v2.ui.LoadingStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPolicy(androidx.lifecycle.MutableLiveData<java.lang.String> VmPolicy, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks the bit; any
        // other id returns false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAccepted1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAccepted1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPolicyLoadingStatus(androidx.lifecycle.MutableLiveData<com.t2p.developer.snp.v2.ui.LoadingStatus> VmPolicyLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes arriving during this pass set fresh
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        androidx.lifecycle.MutableLiveData<com.t2p.developer.snp.v2.ui.LoadingStatus> vmPolicyLoadingStatus = null;
        // field
        int pbContentLoadingVmPolicyLoadingStatusJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // field
        java.lang.Boolean vmIsAcceptedGetValue = null;
        // field
        java.lang.Boolean vmIsAccepted2 = null;
        boolean vmIsAccepted2JavaLangBooleanUnboxVmIsAccepted2 = false;
        // field
        java.lang.String vmPolicyGetValue = null;
        // field name
        com.t2p.developer.snp.v2.ui.policy.PolicyViewModel vm = mVm;
        // unboxed vm.isAccepted().value
        boolean vmIsAccepted1VmIsAcceptedValue = false;
        // vm != null ? vm.isAccepted() : null
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAccepted3 = null;
        // vm.policyLoadingStatus.value == LoadingStatus.PROCESSING
        boolean vmPolicyLoadingStatusValueLoadingStatusPROCESSING = false;
        // vmPolicyLoadingStatus?.value
        com.t2p.developer.snp.v2.ui.LoadingStatus vmPolicyLoadingStatus1Value = null;
        // vm != null ? vm.isAccepted() : null
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAccepted4 = null;
        // vm != null ? vm.getPolicy() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPolicy1 = null;

        // 0x3f covers flags 0 to 5. Each inner block pairs one LiveData bit with 0x10 (vm) and
        // 0x20 (full rebind). Example: a policy change alone gives 0x01, so only the 0x31 block
        // runs and only the text is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.policy
                        vmPolicy1 = vm.getPolicy();
                    }
                    // Passing null when there is no model drops the slot's previous observer, so
                    // LiveData from an earlier model stops triggering rebinds.
                    updateLiveDataRegistration(0, vmPolicy1);


                    if (vmPolicy1 != null) {
                        // read vm.policy.value
                        vmPolicyGetValue = vmPolicy1.getValue();
                    }
            }
            // Slot 1 reads isAccepted for the button. A null model, LiveData or value unboxes to
            // false, which leaves the button disabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isAccepted()
                        vmIsAccepted4 = vm.isAccepted();
                    }
                    updateLiveDataRegistration(1, vmIsAccepted4);


                    if (vmIsAccepted4 != null) {
                        // read vm.isAccepted().value
                        vmIsAcceptedGetValue = vmIsAccepted4.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAccepted().value)
                    vmIsAccepted1VmIsAcceptedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAcceptedGetValue);
            }
            // Slot 2 reads isAccepted again for the checkbox, so the checkbox and the button are
            // refreshed by separate bits, 0x4 and 0x2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isAccepted()
                        vmIsAccepted3 = vm.isAccepted();
                    }
                    updateLiveDataRegistration(2, vmIsAccepted3);


                    if (vmIsAccepted3 != null) {
                        // read vm.isAccepted().value
                        vmIsAccepted2 = vmIsAccepted3.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAccepted().value)
                    vmIsAccepted2JavaLangBooleanUnboxVmIsAccepted2 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAccepted2);
            }
            // The spinner is VISIBLE only while the status equals LoadingStatus.PROCESSING. A null
            // model, LiveData or status, or any other status, gives GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.policyLoadingStatus
                        vmPolicyLoadingStatus = vm.getPolicyLoadingStatus();
                    }
                    updateLiveDataRegistration(3, vmPolicyLoadingStatus);


                    if (vmPolicyLoadingStatus != null) {
                        // read vm.policyLoadingStatus.value
                        vmPolicyLoadingStatus1Value = vmPolicyLoadingStatus.getValue();
                    }


                    // read vm.policyLoadingStatus.value == LoadingStatus.PROCESSING
                    vmPolicyLoadingStatusValueLoadingStatusPROCESSING = (vmPolicyLoadingStatus1Value) == (com.t2p.developer.snp.v2.ui.LoadingStatus.PROCESSING);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmPolicyLoadingStatusValueLoadingStatusPROCESSING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.policyLoadingStatus.value == LoadingStatus.PROCESSING ? View.VISIBLE : View.GONE
                    pbContentLoadingVmPolicyLoadingStatusJavaLangObjectNullViewGONEViewVISIBLE = ((vmPolicyLoadingStatusValueLoadingStatusPROCESSING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnAccept.setEnabled(vmIsAccepted1VmIsAcceptedValue);
        }
        // Listeners are set once per full rebind: the click callback, and the inverse listener for
        // the checkbox's checked attribute with no plain OnCheckedChangeListener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAccept.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAccept, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAcceptandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAccept, vmIsAccepted2JavaLangBooleanUnboxVmIsAccepted2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.pbContentLoading.setVisibility(pbContentLoadingVmPolicyLoadingStatusJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When the model or LiveData is missing, null is handed to the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyContent, vmPolicyGetValue);
        }
        // The included toolbar runs its own pending bindings after this layout's views are set.
        executeBindingsOn(mboundView11);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.t2p.developer.snp.v2.ui.policy.PolicyViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click does nothing until a model is set; after that it calls acceptPolicy on the model
        // held at the moment of the click.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.acceptPolicy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.policy
        flag 1 (0x2L): vm.isAccepted()
        flag 2 (0x4L): vm.isAccepted()
        flag 3 (0x8L): vm.policyLoadingStatus
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.policyLoadingStatus.value == LoadingStatus.PROCESSING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.policyLoadingStatus.value == LoadingStatus.PROCESSING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
