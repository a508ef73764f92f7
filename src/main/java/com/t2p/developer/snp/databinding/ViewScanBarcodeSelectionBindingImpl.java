/*
 * Keeps a barcode-selection layout in step with a view model. Three radio buttons show three
 * Boolean LiveData flags and write the user's choice back to them. A LiveData flag switches
 * between the barcode image and the code text, and a code string plus a barcode format drive the
 * image. Setters and LiveData change callbacks only OR bits into mDirtyFlags under the instance
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bits 0x1 to 0x10 are the five observed LiveData, 0x20 is the
 * code, 0x40 is the view model and 0x80 is a full refresh.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.BR;
import com.t2p.developer.snp.R;

public class ViewScanBarcodeSelectionBindingImpl extends ViewScanBarcodeSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views take part in no expression but are still looked up by id. mapBindings
        // places them in slots 6 and 7 of the bindings array, which the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInstruction, 6);
        sViewsWithIds.put(R.id.vBarcode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnQRMenuandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles btnQRMenu and copies its checked state into vm.isQrChecked().
        // If vm or the LiveData is null, the change is dropped. The write fires
        // onChangeVmIsQrChecked, which sets bit 0x2 and rebinds the button from the value just
        // stored.
        @Override
        public void onChange() {
            // Inverse of vm.isQrChecked()
            //         is vm.isQrChecked().setValue(callbackArg_0)
            boolean callbackArg_0 = btnQRMenu.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isQrChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsQrChecked = null;
            // vm.isQrChecked() != null
            boolean vmIsQrCheckedJavaLangObjectNull = false;
            // vm
            com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsQrChecked = vm.isQrChecked();

                vmIsQrCheckedJavaLangObjectNull = (vmIsQrChecked) != (null);
                if (vmIsQrCheckedJavaLangObjectNull) {

                    vmIsQrChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener btnSerialMenuandroidCheckedAttrChanged = new InverseBindingListener() {
        // Does the same as the QR listener for btnSerialMenu and vm.isSerialChecked(). It drops
        // the change when vm or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.isSerialChecked()
            //         is vm.isSerialChecked().setValue(callbackArg_0)
            boolean callbackArg_0 = btnSerialMenu.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isSerialChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSerialChecked = null;
            // vm.isSerialChecked() != null
            boolean vmIsSerialCheckedJavaLangObjectNull = false;
            // vm
            com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsSerialChecked = vm.isSerialChecked();

                vmIsSerialCheckedJavaLangObjectNull = (vmIsSerialChecked) != (null);
                if (vmIsSerialCheckedJavaLangObjectNull) {

                    vmIsSerialChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener btnUPCMenuandroidCheckedAttrChanged = new InverseBindingListener() {
        // Does the same as the QR listener for btnUPCMenu and vm.isUPCChecked(). It drops the
        // change when vm or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.isUPCChecked()
            //         is vm.isUPCChecked().setValue(callbackArg_0)
            boolean callbackArg_0 = btnUPCMenu.isChecked();
            // localize variables for thread safety
            // vm.isUPCChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUPCChecked = null;
            // vm
            com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isUPCChecked() != null
            boolean vmIsUPCCheckedJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsUPCChecked = vm.isUPCChecked();

                vmIsUPCCheckedJavaLangObjectNull = (vmIsUPCChecked) != (null);
                if (vmIsUPCCheckedJavaLangObjectNull) {

                    vmIsUPCChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewScanBarcodeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array. Slots 0 to 5 hold the tagged
        // views and slots 6 and 7 hold the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewScanBarcodeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find each expression-bound view. tvInstruction
        // and vBarcode were found by id, so they are left alone.
        this.btnQRMenu.setTag(null);
        this.btnSerialMenu.setTag(null);
        this.btnUPCMenu.setTag(null);
        this.ivBarcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 0x80, so the first executeBindings refreshes every view and attaches the three
        // checked-state listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings includes 0x80, so
                // any bits already pending are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no included layouts, so no child
            // bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setCode and id 30 goes to setVm. Any other id returns false so the caller
        // knows the variable is not in this layout. A value of the wrong type fails at the cast.
        if (6 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable java.lang.String Code) {
        // Bit 0x20 falls only in masks 0xf0 and 0xa0. A new code therefore regenerates the barcode
        // image and resets tvCode's text without touching the radio buttons.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel Vm) {
        // Bit 0x40 is in every mask except 0xa0. For example, after setVm alone the dirty value
        // 0x40 re-reads and re-registers all five LiveData, but tvCode's text is not reset.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBarcodeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsQrChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsSerialChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsUPCChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBarcodeFormat((androidx.lifecycle.MediatorLiveData<com.google.zxing.BarcodeFormat>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBarcodeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBarcodeVisible, int fieldId) {
        // Only BR._all notifications mark bit 0x1. Returning true reports the change so that a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsQrChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsQrChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSerialChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSerialChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUPCChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUPCChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0xf0, so a new format regenerates the image alone.
     */
    private boolean onChangeVmBarcodeFormat(androidx.lifecycle.MediatorLiveData<com.google.zxing.BarcodeFormat> VmBarcodeFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock. Bits set by another thread during this
        // pass then survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCode and mVm are read once, so the whole pass uses one consistent pair of inputs even
        // if a setter runs midway.
        java.lang.String code = mCode;
        com.google.zxing.BarcodeFormat vmBarcodeFormatGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.google.zxing.BarcodeFormat> vmBarcodeFormat = null;
        java.lang.Boolean vmIsQrCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsQrChecked = false;
        int vmIsBarcodeVisibleViewVisibleViewGone = 0;
        int vmIsBarcodeVisibleViewGoneViewVisible = 0;
        java.lang.Boolean vmIsBarcodeVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBarcodeVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBarcodeVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsUPCChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsQrChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUPCChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSerialChecked = false;
        com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSerialChecked = null;
        java.lang.Boolean vmIsUPCCheckedGetValue = null;
        java.lang.Boolean vmIsSerialCheckedGetValue = null;

        // 0xff covers all eight input bits. If none are set, every read below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // The mask 0xc1 means full refresh, new vm, or a change to isBarcodeVisible.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.isBarcodeVisible()
                    vmIsBarcodeVisible = vm.isBarcodeVisible();
                }
                // Replaces whatever observer slot 0 held, for example one on a previous vm's
                // LiveData, with one on this LiveData. If the LiveData is null, slot 0 observes
                // nothing.
                updateLiveDataRegistration(0, vmIsBarcodeVisible);

                // If vm, the LiveData or its value is null, safeUnbox gives false. The barcode
                // image is then GONE and tvCode is VISIBLE.
                if (vmIsBarcodeVisible != null) {
                    // read vm.isBarcodeVisible().getValue()
                    vmIsBarcodeVisibleGetValue = vmIsBarcodeVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBarcodeVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsBarcodeVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBarcodeVisibleGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmIsBarcodeVisible) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read vm.isBarcodeVisible().getValue() ? View.VISIBLE : View.GONE
                vmIsBarcodeVisibleViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxVmIsBarcodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isBarcodeVisible().getValue() ? View.GONE : View.VISIBLE
                vmIsBarcodeVisibleViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxVmIsBarcodeVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0xc2 means full refresh, new vm, or a change to isQrChecked. A null vm or
            // value unboxes to false, so the button shows unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.isQrChecked()
                    vmIsQrChecked = vm.isQrChecked();
                }
                updateLiveDataRegistration(1, vmIsQrChecked);

                if (vmIsQrChecked != null) {
                    // read vm.isQrChecked().getValue()
                    vmIsQrCheckedGetValue = vmIsQrChecked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isQrChecked().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsQrChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmIsQrCheckedGetValue);
            }
            // The mask 0xc4 means full refresh, new vm, or a change to isSerialChecked. Slot 2 is
            // re-registered the same way as slot 1.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.isSerialChecked()
                    vmIsSerialChecked = vm.isSerialChecked();
                }
                updateLiveDataRegistration(2, vmIsSerialChecked);

                if (vmIsSerialChecked != null) {
                    // read vm.isSerialChecked().getValue()
                    vmIsSerialCheckedGetValue = vmIsSerialChecked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSerialChecked().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSerialChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSerialCheckedGetValue);
            }
            // The mask 0xc8 means full refresh, new vm, or a change to isUPCChecked. Slot 3 is
            // re-registered the same way.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.isUPCChecked()
                    vmIsUPCChecked = vm.isUPCChecked();
                }
                updateLiveDataRegistration(3, vmIsUPCChecked);

                if (vmIsUPCChecked != null) {
                    // read vm.isUPCChecked().getValue()
                    vmIsUPCCheckedGetValue = vmIsUPCChecked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUPCChecked().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsUPCChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUPCCheckedGetValue);
            }
            // The mask 0xf0 also contains the code bit 0x20. A new code alone re-reads the current
            // format, so generateBarcode below gets both values.
            if ((dirtyFlags & 0xf0L) != 0) {

                if (vm != null) {
                    // read vm.getBarcodeFormat()
                    vmBarcodeFormat = vm.getBarcodeFormat();
                }
                updateLiveDataRegistration(4, vmBarcodeFormat);

                if (vmBarcodeFormat != null) {
                    // read vm.getBarcodeFormat().getValue()
                    vmBarcodeFormatGetValue = vmBarcodeFormat.getValue();
                }
            }
        }

        // Only btnQRMenu is touched when bit 0x2 is the sole change. The other buttons keep their
        // state.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnQRMenu, androidxDatabindingViewDataBindingSafeUnboxVmIsQrChecked);
        }
        // Listeners are attached only on a full refresh, which the constructor forces once. No
        // plain OnCheckedChangeListener is installed, only the write-back listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnQRMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnQRMenuandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnSerialMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnSerialMenuandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnUPCMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnUPCMenuandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSerialMenu, androidxDatabindingViewDataBindingSafeUnboxVmIsSerialChecked);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUPCMenu, androidxDatabindingViewDataBindingSafeUnboxVmIsUPCChecked);
        }
        // The two views always take opposite visibilities. For example, a true value makes
        // ivBarcode VISIBLE and tvCode GONE.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivBarcode.setVisibility(vmIsBarcodeVisibleViewVisibleViewGone);
            this.tvCode.setVisibility(vmIsBarcodeVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Passes the current code and format, and either may be null. It runs whenever the
            // code, the format, the vm or a full refresh is dirty.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.generateBarcode(this.ivBarcode, code, vmBarcodeFormatGetValue);
        }
        // The mask 0xa0 means the text is set only on a new code or a full refresh. Changing vm
        // does not rewrite it.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, code);
        }
    }
}
