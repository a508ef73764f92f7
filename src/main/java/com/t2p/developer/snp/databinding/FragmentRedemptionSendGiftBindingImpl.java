/*
 * Binds the send-gift form to a RedemptionSendGiftViewModel and a PendingProduct. The view model's
 * LiveData fields fill the message, mobile-number and receiver fields, their validation status,
 * the character counter and the action button's enabled state. Inverse listeners write typed text
 * and validation results back into the same LiveData. Setters and LiveData change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the mask,
 * re-reads only the groups whose bits are set, and updates the included toolbar binding last.
 */
package com.t2p.developer.snp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.t2p.developer.snp.R;

public class FragmentRedemptionSendGiftBindingImpl extends FragmentRedemptionSendGiftBinding implements com.t2p.developer.snp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 binding slots that mapBindings fills; the app bar at slot 1 includes
        // the toolbar layout, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_title_with_nav_red"}
            , new int[] {10}
            , new int[] {R.layout.toolbar_title_with_nav_red});
        // Views that have an id but no expression get slots 11 to 14, so the constructor can hand
        // them to the base class as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAddPhoneLabel, 11);
        sViewsWithIds.put(R.id.tvSenderLabel, 12);
        sViewsWithIds.put(R.id.tvReceiverLabel, 13);
        sViewsWithIds.put(R.id.vButtonContainer, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 and mCallback12 are click listeners that forward to _internalCallbackOnClick
     * with source ids 1 and 2; the constructor attaches them to ivContacts and btnAction.
     */
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtMessage's text watcher reports an edit and copies the current text into
        // viewModel.message. It is skipped if either the view model or that LiveData is null. The
        // setValue call then reaches onChangeVmMessage, which sets bit 0x80 and schedules a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message.setValue((java.lang.String) callbackArg_0)
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel viewModel = mVm;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtMobileNo's text into viewModel.receiverMobileNo. That change marks bit 0x2,
        // and the next pass re-runs validateReceiverMobileNo on the new text.
        @Override
        public void onChange() {
            // Inverse of viewModel.receiverMobileNo.getValue()
            //         is viewModel.receiverMobileNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobileNo);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel viewModel = mVm;
            // viewModel.receiverMobileNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverMobileNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiverMobileNo.setValue((java.lang.String) callbackArg_0)
            boolean viewModelReceiverMobileNoJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceiverMobileNo = viewModel.getReceiverMobileNo();

                viewModelReceiverMobileNoJavaLangObjectNull = (viewModelReceiverMobileNo) != (null);
                if (viewModelReceiverMobileNoJavaLangObjectNull) {




                    viewModelReceiverMobileNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtMobileNovalidateStatusAttrChanged = new InverseBindingListener() {
        // Fired through the listener handed to validateReceiverMobileNo in executeBindings: it
        // reads the field's validation status and stores it in isValidReceiverPhoneNo. That change
        // marks bit 0x20, which feeds the status back into setValidateStatus.
        @Override
        public void onChange() {
            // Inverse of viewModel.isValidReceiverPhoneNo.getValue()
            //         is viewModel.isValidReceiverPhoneNo.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = com.t2p.developer.snp.v2.util.validation.ValidationBindingAdapterKt.getValidateStatus(edtMobileNo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel viewModel = mVm;
            // viewModel.isValidReceiverPhoneNo.setValue((boolean) callbackArg_0)
            boolean viewModelIsValidReceiverPhoneNoJavaLangObjectNull = false;
            // viewModel.isValidReceiverPhoneNo
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidReceiverPhoneNo = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsValidReceiverPhoneNo = viewModel.isValidReceiverPhoneNo();

                viewModelIsValidReceiverPhoneNoJavaLangObjectNull = (viewModelIsValidReceiverPhoneNo) != (null);
                if (viewModelIsValidReceiverPhoneNoJavaLangObjectNull) {




                    viewModelIsValidReceiverPhoneNo.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtReceiverandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtReceiver's text into viewModel.receiverName, marking bit 0x4 so the
        // receiver-name validation runs again on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.receiverName.getValue()
            //         is viewModel.receiverName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtReceiver);
            // localize variables for thread safety
            // viewModel
            com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiverName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverName = null;
            // viewModel.receiverName.setValue((java.lang.String) callbackArg_0)
            boolean viewModelReceiverNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceiverName = viewModel.getReceiverName();

                viewModelReceiverNameJavaLangObjectNull = (viewModelReceiverName) != (null);
                if (viewModelReceiverNameJavaLangObjectNull) {




                    viewModelReceiverName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtReceivervalidateStatusAttrChanged = new InverseBindingListener() {
        // Stores edtReceiver's validation status, as reported to validateReceiverName, into
        // isValidReceiverName; that marks bit 0x1 for the status write-back.
        @Override
        public void onChange() {
            // Inverse of viewModel.isValidReceiverName.getValue()
            //         is viewModel.isValidReceiverName.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = com.t2p.developer.snp.v2.util.validation.ValidationBindingAdapterKt.getValidateStatus(edtReceiver);
            // localize variables for thread safety
            // viewModel.isValidReceiverName.setValue((boolean) callbackArg_0)
            boolean viewModelIsValidReceiverNameJavaLangObjectNull = false;
            // viewModel.isValidReceiverName
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidReceiverName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel viewModel = mVm;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsValidReceiverName = viewModel.isValidReceiverName();

                viewModelIsValidReceiverNameJavaLangObjectNull = (viewModelIsValidReceiverName) != (null);
                if (viewModelIsValidReceiverNameJavaLangObjectNull) {




                    viewModelIsValidReceiverName.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Bit mask of bindings that still have to be evaluated; -1 marks everything dirty.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills a 15-entry array: tagged views at 0 to 9, the
     * included toolbar binding at 10, and id-only views at 11 to 14.
     */
    public FragmentRedemptionSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentRedemptionSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed slots, matching ids 0 to 7 in onFieldChange. The casts
        // must follow the base constructor's parameter order, because each array index is tied to
        // one view.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.t2p.developer.snp.v2.util.widget.edittext.ValidatableEditText) bindings[3]
            , (com.t2p.developer.snp.v2.util.widget.edittext.ValidatableEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so the tags hold no binding
        // data after setup.
        this.btnAction.setTag(null);
        this.edtMessage.setTag(null);
        this.edtMobileNo.setTag(null);
        this.edtReceiver.setTag(null);
        this.ivContacts.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks this binding as the container of the toolbar binding, so the toolbar stays part of
        // this layout's binding.
        setContainedBinding(this.toolbar);
        this.tvSenderName.setTag(null);
        this.tvTextCounting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 2);
        // Runs invalidateAll, which replaces the initial -1 with 0x400 so the first pass installs
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against the variable ids that setVm and setProduct also pass to
        // notifyPropertyChanged. Any other id returns false, meaning this layout has no such
        // variable.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel) variable);
        }
        else if (20 == variableId) {
            setProduct((com.t2p.developer.snp.v2.model.product.PendingProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel Vm) {
        // Bit 0x100 sits in every view-model group mask, for example 0x501 or 0x580. On the next
        // pass, every LiveData is fetched from the new model and re-registered, and the old
        // observers are dropped. With a null model the registrations are cleared and the fields
        // get null or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.t2p.developer.snp.v2.model.product.PendingProduct Product) {
        // Bit 0x200 only matches the sender-name group (0x600). Click handling reads mProduct when
        // the click happens, so no listener needs rebinding.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding needs the same owner so its own LiveData observers follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. For example, slot 3 (messageLength) sets 0x8 and slot 7 (message) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValidReceiverName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmReceiverMobileNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReceiverName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMessageLength((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsValidForm((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsValidReceiverPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) object, fieldId);
            case 7 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 7 are not observed by this binding, so the change is reported as not
        // handled.
        return false;
    }
    private boolean onChangeVmIsValidReceiverName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValidReceiverName, int fieldId) {
        // LiveData changes arrive with field id 0, which sets this slot's bit and returns true so
        // a rebind is requested; any other field id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceiverMobileNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmReceiverMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceiverName(androidx.lifecycle.MutableLiveData<java.lang.String> VmReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageLength(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmMessageLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidForm(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsValidForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidReceiverPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValidReceiverPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding Toolbar, int fieldId) {
        // Bit 0x40 is in no group mask in executeBindings. It only keeps hasPendingBindings true
        // until the next pass clears it, and the toolbar itself is refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReceiverMobileNoGetValue = null;
        java.lang.Boolean vmIsValidReceiverNameGetValue = null;
        // mVm and mProduct are read once, so every group in this pass sees the same objects even
        // if a setter runs concurrently.
        com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel vm = mVm;
        boolean vmIsValidReceiverPhoneNoGetValueJavaLangObjectNull = false;
        com.t2p.developer.snp.v2.model.product.PendingProduct product = mProduct;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsValidForm = null;
        boolean vmIsValidFormGetValueJavaLangObjectNull = false;
        java.lang.String vmReceiverNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValidReceiverPhoneNo = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmMessageLength = null;
        java.lang.String productBuyerName = null;
        java.lang.String formatTvTextCountingAndroidStringTxtStatusMessageLimit500VmMessageLengthGetValue = null;
        boolean vmIsValidFormGetValueAndroidDatabindingBaseBrFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValidReceiverName = null;
        java.lang.Integer vmMessageLengthGetValue = null;
        boolean vmIsValidReceiver = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceiverMobileNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceiverName = null;
        java.lang.Boolean vmIsValidFormGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
        java.lang.String vmMessageGetValue = null;
        java.lang.Boolean vmIsValidReceiverPhoneNoGetValue = null;
        boolean vmIsValidReceiverPhoneNoGetValueADatabindingBaseBrFalse = false;

        // 0x5bf joins the six view-model LiveData bits (0x1 to 0x20 and 0x80) with 0x100 and
        // 0x400, leaving out the toolbar bit 0x40. A setProduct call alone (0x200) therefore skips
        // all view-model reads.
        if ((dirtyFlags & 0x5bfL) != 0) {


            // Each group mask is its own LiveData bit plus 0x100 and 0x400. Here 0x501 =
            // receiver-name status, model replaced, or full invalidation.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.isValidReceiverName
                        vmIsValidReceiverName = vm.isValidReceiverName();
                    }
                    // Called even when vm is null, so a null LiveData clears slot 0 and stops
                    // observing the previous model's instance.
                    updateLiveDataRegistration(0, vmIsValidReceiverName);


                    if (vmIsValidReceiverName != null) {
                        // read vm.isValidReceiverName.getValue()
                        vmIsValidReceiverNameGetValue = vmIsValidReceiverName.getValue();
                    }

                    // read safeUnbox(vm.isValidReceiverName.getValue())
                    boolean vmIsValidReceiverNameGetValueAndroidDatabindingBaseBrFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidReceiverNameGetValue);

                    // safeUnbox maps a null status to false, so a receiver field with no value yet
                    // is treated as invalid.
                    vmIsValidReceiver = vmIsValidReceiverNameGetValueAndroidDatabindingBaseBrFalse;
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.receiverMobileNo
                        vmReceiverMobileNo = vm.getReceiverMobileNo();
                    }
                    updateLiveDataRegistration(1, vmReceiverMobileNo);


                    if (vmReceiverMobileNo != null) {
                        // read vm.receiverMobileNo.getValue()
                        vmReceiverMobileNoGetValue = vmReceiverMobileNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.receiverName
                        vmReceiverName = vm.getReceiverName();
                    }
                    updateLiveDataRegistration(2, vmReceiverName);


                    if (vmReceiverName != null) {
                        // read vm.receiverName.getValue()
                        vmReceiverNameGetValue = vmReceiverName.getValue();
                    }
            }
            // 0x508 covers messageLength changes; the counter text is rebuilt from the
            // R.string.txt_status_message_limit_500 format each time.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.messageLength
                        vmMessageLength = vm.getMessageLength();
                    }
                    updateLiveDataRegistration(3, vmMessageLength);


                    if (vmMessageLength != null) {
                        // read vm.messageLength.getValue()
                        vmMessageLengthGetValue = vmMessageLength.getValue();
                    }


                    // read @string/txt_status_message_limit_500 formatted with vm.messageLength.getValue()
                    formatTvTextCountingAndroidStringTxtStatusMessageLimit500VmMessageLengthGetValue = java.lang.String.format(tvTextCounting.getResources().getString(R.string.txt_status_message_limit_500), vmMessageLengthGetValue);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.isValidForm
                        vmIsValidForm = vm.isValidForm();
                    }
                    updateLiveDataRegistration(4, vmIsValidForm);


                    if (vmIsValidForm != null) {
                        // read vm.isValidForm.getValue()
                        vmIsValidFormGetValue = vmIsValidForm.getValue();
                    }

                    // If isValidForm holds null, the flag stays false, which keeps btnAction
                    // disabled.
                    vmIsValidFormGetValueJavaLangObjectNull = vmIsValidFormGetValue != null;
                if (vmIsValidFormGetValueJavaLangObjectNull) {


                    // read vm.isValidForm.getValue() ? true : false
                    vmIsValidFormGetValueAndroidDatabindingBaseBrFalse = (vmIsValidFormGetValue) ? (true) : (false);
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.isValidReceiverPhoneNo
                        vmIsValidReceiverPhoneNo = vm.isValidReceiverPhoneNo();
                    }
                    updateLiveDataRegistration(5, vmIsValidReceiverPhoneNo);


                    if (vmIsValidReceiverPhoneNo != null) {
                        // read vm.isValidReceiverPhoneNo.getValue()
                        vmIsValidReceiverPhoneNoGetValue = vmIsValidReceiverPhoneNo.getValue();
                    }

                    // Same null handling as the form flag: a null phone status is shown as false.
                    vmIsValidReceiverPhoneNoGetValueJavaLangObjectNull = vmIsValidReceiverPhoneNoGetValue != null;
                if (vmIsValidReceiverPhoneNoGetValueJavaLangObjectNull) {


                    // read vm.isValidReceiverPhoneNo.getValue() ? true : false
                    vmIsValidReceiverPhoneNoGetValueADatabindingBaseBrFalse = (vmIsValidReceiverPhoneNoGetValue) ? (true) : (false);
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    // Slot 7 matches the case order in onFieldChange, which maps slot 7 to
                    // onChangeVmMessage and bit 0x80.
                    updateLiveDataRegistration(7, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGetValue = vmMessage.getValue();
                    }
            }
        }
        // 0x600 = product bit plus full invalidation. With a null product the sender name is set
        // to null.
        if ((dirtyFlags & 0x600L) != 0) {


                if (product != null) {
                    // read product.getBuyerName()
                    productBuyerName = product.getBuyerName();
                }
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // All writes happen after every read, and each write is guarded by the same mask as
            // its read, so unchanged views are left alone.
            this.btnAction.setEnabled(vmIsValidFormGetValueAndroidDatabindingBaseBrFalse);
        }
        // Listeners and text watchers are installed only on full invalidation. They read mVm when
        // they fire, so setVm never has to reinstall them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAction.setOnClickListener(mCallback12);
            // Only the inverse listener is passed, so each text edit just triggers the matching
            // InverseBindingListener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReceiver, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReceiverandroidTextAttrChanged);
            this.ivContacts.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, vmMessageGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileNo, vmReceiverMobileNoGetValue);
                // The adapter gets edtMobileNovalidateStatusAttrChanged, the path by which its
                // result reaches isValidReceiverPhoneNo and comes back to the field at the 0x520
                // step.
                com.t2p.developer.snp.v2.util.validation.validator.gift.GiftValidationBindingAdapterKt.validateReceiverMobileNo(this.edtMobileNo, vmReceiverMobileNoGetValue, edtMobileNovalidateStatusAttrChanged);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            com.t2p.developer.snp.v2.util.validation.ValidationBindingAdapterKt.setValidateStatus(this.edtMobileNo, vmIsValidReceiverPhoneNoGetValueADatabindingBaseBrFalse);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReceiver, vmReceiverNameGetValue);
                // Same round trip for the receiver name: the status goes out through
                // edtReceivervalidateStatusAttrChanged and comes back at the 0x501 step.
                com.t2p.developer.snp.v2.util.validation.validator.gift.GiftValidationBindingAdapterKt.validateReceiverName(this.edtReceiver, vmReceiverNameGetValue, edtReceivervalidateStatusAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.t2p.developer.snp.v2.util.validation.ValidationBindingAdapterKt.setValidateStatus(this.edtReceiver, vmIsValidReceiver);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, productBuyerName);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextCounting, formatTvTextCountingAndroidStringTxtStatusMessageLimit500VmMessageLengthGetValue);
        }
        // Runs the toolbar's own pending bindings after this layout's, every pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel viewModel = mVm;
        // product
        com.t2p.developer.snp.v2.model.product.PendingProduct product = mProduct;

        // Source id 1 comes from mCallback11 on ivContacts and 2 from mCallback12 on btnAction. A
        // null view model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navToContacts();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the product read at click time, which may be null if setProduct was
                    // never called.
                    viewModel.navToConfirm(product);
                }
                break;
            }
        }
    }
}
