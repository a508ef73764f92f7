/*
 * Binds the coupon-details screen to its variables. Setting vm, barcodeVm or language, or a change
 * reported by an observed LiveData or an included binding, sets bits in one dirty-flag word and
 * requests a rebind. executeBindings takes and clears those bits under the lock and re-reads only
 * the vm LiveData values whose bits are set. It then derives texts, visibilities and dates from
 * the current Coupon and writes them to the views. The toolbar and vScanBarcode included bindings
 * share this binding's invalidation, lifecycle owner and pending check, and they are executed at
 * the end of every pass.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentCouponDetailsBindingImpl extends FragmentCouponDetailsBinding  {

    /**
     * Records which slots of the bindings array hold included layouts, so mapBindings can bind
     * them; one instance is shared by every object of this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions of their own to slots, so mapBindings still
     * puts them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 28 slots match the count passed to mapBindings in the public constructor: slots 0-23
        // are tagged views, 24-25 are the included bindings and 26-27 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The toolbar layout is included under the view in slot 1, the AppBarLayout kept in
        // appBar, and its binding is placed in slot 24.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav_red"},
            new int[] {24},
            new int[] {R.layout.toolbar_title_with_nav_red});
        // The barcode-selection layout is included under the view in slot 6, and its binding is
        // placed in slot 25.
        sIncludes.setIncludes(6, 
            new String[] {"view_scan_barcode_selection"},
            new int[] {25},
            new int[] {R.layout.view_scan_barcode_selection});
        sViewsWithIds = new SparseIntArray();
        // Slot 26 is cast to a ScrollView and slot 27 to a plain View in the private constructor.
        sViewsWithIds.put(R.id.svContent, 26);
        sViewsWithIds.put(R.id.vSeparator, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * These views receive coupon-derived values in executeBindings; the number in each name is its
     * slot in the bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // bits 0-6: observed fields, 7-9: vm, barcodeVm and language, 10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 28-slot array using sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentCouponDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the number of observed local fields, matching ids 0-6 in onFieldChange, and
     * passes the slot views the superclass keeps as public fields.
     */
    private FragmentCouponDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout) bindings[2]
            , (android.widget.ScrollView) bindings[26]
            , (com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.t2p.developer.snp.databinding.ViewScanBarcodeSelectionBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each tagged view has its tag cleared once mapBindings has placed it in the array.
        this.ivCouponImg.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresher.setTag(null);
        // Registers the toolbar include as a child binding of this one, so it takes part in the
        // parent's binding passes.
        setContainedBinding(this.toolbar);
        this.tvTitle.setTag(null);
        this.vContent.setTag(null);
        this.vCouponCode.setTag(null);
        this.vDetails.setTag(null);
        this.vInactiveDate.setTag(null);
        this.vMessage.setTag(null);
        this.vProductStatus.setTag(null);
        setContainedBinding(this.vScanBarcode);
        this.vSender.setTag(null);
        this.vSpending.setTag(null);
        this.vValidUntilDate.setTag(null);
        // Stores this binding on the root view, so later lookups on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the full-rebind bit, so the first pass
        // computes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) alone is enough, because every view-writing section in
                // executeBindings tests a mask that contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated as well, so that a full rebind also redraws the toolbar and
        // the barcode selection.
        toolbar.invalidateAll();
        vScanBarcode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child; pending work in any one of them
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (vScanBarcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller that the variable is not part of this layout.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsViewModel) variable);
        }
        else if (2 == variableId) {
            setBarcodeVm((com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel) variable);
        }
        else if (17 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsViewModel Vm) {
        // The field is stored at once, but the views change only in the executeBindings pass that
        // requestRebind schedules.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 (0x80) is in the masks 0x482, 0x484, 0x688, 0x490 and 0x4c0, so a new vm
            // re-reads and re-registers every vm LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBarcodeVm(@Nullable com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel BarcodeVm) {
        this.mBarcodeVm = BarcodeVm;
        synchronized(this) {
            // Bit 8 (0x100) appears only in mask 0x500, so a new barcodeVm only reaches
            // vScanBarcode.setVm and recomputes nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 9 (0x200) appears only in 0x6de and 0x688, so a language change only recomputes
            // the coupon-based date texts.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children, so their LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        vScanBarcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 1 barcode visible, 2 coupon
        // code visible, 3 coupon, 4 spending visible and 6 validity visible; 0 and 5 are the
        // included bindings. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVScanBarcode((com.t2p.developer.snp.databinding.ViewScanBarcodeSelectionBinding) object, fieldId);
            case 1 :
                return onChangeVmIsBarcodeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsCouponCodeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCoupon((androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.coupon.Coupon>) object, fieldId);
            case 4 :
                return onChangeVmIsSpendingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) object, fieldId);
            case 6 :
                return onChangeVmIsValidityDateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVScanBarcode(com.t2p.developer.snp.databinding.ViewScanBarcodeSelectionBinding VScanBarcode, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit. Bit 0 is in no mask in
        // executeBindings, so the pass it triggers only runs the children's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBarcodeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBarcodeVisible, int fieldId) {
        // Bit 1 matches mask 0x482, which recomputes the visibility of the barcode include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCouponCodeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCouponCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoupon(androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.coupon.Coupon> VmCoupon, int fieldId) {
        // Bit 3 matches both 0x488 and 0x688, so a new Coupon value rewrites all coupon texts,
        // images, visibilities and dates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSpendingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSpendingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding Toolbar, int fieldId) {
        // Bit 5, like bit 0, is in none of the masks executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidityDateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidityDateVisible, int fieldId) {
        // Bit 6 matches mask 0x4c0, which controls vValidUntilDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter or LiveData change that
        // arrives during this pass sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one consistent vm,
        // barcodeVm and language.
        com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsViewModel vm = mVm;
        com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel barcodeVm = mBarcodeVm;
        java.lang.String language = mLanguage;
        // One boolean is reused by all four visibility sections; each section assigns it before
        // reading it.
        boolean boolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBarcodeVisible = null;
        java.lang.Boolean vmIsBarcodeVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCouponCodeVisible = null;
        java.lang.Boolean vmIsCouponCodeVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.coupon.Coupon> vmCoupon = null;
        com.t2p.developer.snp.v2.model.coupon.Coupon vmCouponGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSpendingVisible = null;
        java.lang.Boolean vmIsSpendingVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidityDateVisible = null;
        java.lang.Boolean vmIsValidityDateVisibleGetValue = null;
        int vmIsBarcodeVisibleViewGONEViewVISIBLE = 0;
        int vmIsCouponCodeVisibleViewGONEViewVISIBLE = 0;
        int vmIsSpendingVisibleViewGONEViewVISIBLE = 0;
        int vmIsValidityDateVisibleViewGONEViewVISIBLE = 0;
        java.lang.String vmCouponPriceTag = null;
        java.lang.String vmCouponSignature = null;
        java.lang.String vmCouponDescription = null;
        boolean vmCouponHasMessage = false;
        boolean vmCouponHasSender = false;
        boolean vmCouponHasDescription = false;
        com.t2p.developer.snp.v2.model.coupon.Sender vmCouponSender = null;
        java.lang.String vmCouponApproveCode = null;
        com.t2p.developer.snp.v2.model.CreditType vmCouponPriceUnitType = null;
        java.lang.String vmCouponImgUrl = null;
        com.t2p.developer.snp.v2.model.coupon.CouponType vmCouponType = null;
        java.lang.String vmCouponName = null;
        java.lang.String vmCouponSenderName = null;
        java.lang.String vmCouponSenderMessage = null;
        int vmCouponHasMessageViewGONEViewVISIBLE = 0;
        int vmCouponHasSenderViewGONEViewVISIBLE = 0;
        int vmCouponHasDescriptionViewGONEViewVISIBLE = 0;
        boolean vmCouponPriceUnitTypeJOYCASH = false;
        boolean vmCouponTypeINACTIVE = false;
        int vmCouponTypeINACTIVEViewVISIBLEViewGONE = 0;
        java.lang.String vmCouponPriceUnitTypeJOYCASHTxtFormattedUnitCashTxtFormattedUnitPoint = null;
        java.lang.String vmCouponPriceUnitTypeJOYCASHTxtCouponDetailsSpendingHeadingCashTxtCouponDetailsSpendingHeadingPoints = null;
        java.lang.String stringFormatTxtFormattedUnitCashVmCouponPriceTag = null;
        com.t2p.developer.snp.v2.model.coupon.CouponStatus vmCouponStatus = null;
        boolean vmCouponStatusUSED = false;
        java.lang.String vmCouponStatusUSEDTxtCouponDetailsUsedOnHeadingTxtCouponDetailsExpiredOnHeading = null;
        java.lang.String vmCouponActiveEndDate = null;
        java.lang.String vmCouponUsedDate = null;
        java.lang.String vmCouponStatusUSEDVmCouponUsedDateVmCouponActiveEndDate = null;

        // 0x6de covers bits 1, 2, 3, 4 and 6 (the vm LiveData), 7 (vm), 9 (language) and 10
        // (full). It leaves out bits 0, 5 and 8, so include or barcodeVm changes skip every vm
        // read.
        if ((dirtyFlags & 0x6deL) != 0) {


                // 0x482 means bit 1, 7 or 10: the barcode-visible LiveData changed, the vm
                // changed, or a full rebind was requested.
                if ((dirtyFlags & 0x482L) != 0) {
                        if (vm != null) {
                            // read vm.isBarcodeVisible()
                            vmIsBarcodeVisible = vm.isBarcodeVisible();
                        }
                    // The registration runs even with a null LiveData, so a missing vm replaces
                    // the old observer on slot 1 instead of leaving it in place.
                    updateLiveDataRegistration(1, vmIsBarcodeVisible);


                    if (vmIsBarcodeVisible != null) {
                        // read vm.isBarcodeVisible().getValue()
                        vmIsBarcodeVisibleGetValue = vmIsBarcodeVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. For example, with no vm or no
                    // value yet, boolean0 is false and the include is set to GONE.
                    boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBarcodeVisibleGetValue);
                // Bits above 10 are set only on the local copy to record which branch was taken.
                // Of these, only 0x400000000 is read later.
                if((dirtyFlags & 0x482L) != 0) {
                    if(boolean0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmIsBarcodeVisible.getValue())
                    vmIsBarcodeVisibleViewGONEViewVISIBLE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // 0x484 means bit 2, 7 or 10 and controls the visibility of vCouponCode.
                    if ((dirtyFlags & 0x484L) != 0) {
                        if (vm != null) {
                            // read vm.isCouponCodeVisible()
                            vmIsCouponCodeVisible = vm.isCouponCodeVisible();
                        }
                    updateLiveDataRegistration(2, vmIsCouponCodeVisible);


                    if (vmIsCouponCodeVisible != null) {
                        // read vm.isCouponCodeVisible().getValue()
                        vmIsCouponCodeVisibleGetValue = vmIsCouponCodeVisible.getValue();
                    }


                    boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCouponCodeVisibleGetValue);
                if((dirtyFlags & 0x484L) != 0) {
                    if(boolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmIsCouponCodeVisible.getValue())
                    vmIsCouponCodeVisibleViewGONEViewVISIBLE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // 0x688 adds language (bit 9) to the coupon triggers because the date texts
                    // depend on it. The inner 0x488 block leaves bit 9 out, so a change of
                    // language alone skips the non-date fields.
                    if ((dirtyFlags & 0x688L) != 0) {


                            if (vm != null) {
                                // read vm.getCoupon()
                                vmCoupon = vm.getCoupon();
                            }
                        // Slot 3 observes the coupon LiveData, and onChangeVmCoupon maps it back
                        // to bit 3.
                        updateLiveDataRegistration(3, vmCoupon);


                            if (vmCoupon != null) {
                                // read vm.getCoupon().getValue()
                                vmCouponGetValue = vmCoupon.getValue();
                            }

                        if ((dirtyFlags & 0x488L) != 0) {
                            // With no Coupon, every string and enum stays null and every boolean
                            // stays false. As a result the message, sender and details views are
                            // GONE, the inactive views are GONE and the points strings are chosen.
                            if (vmCouponGetValue != null) {
                                // read vm.getCoupon().getValue().getPriceTag()
                                vmCouponPriceTag = vmCouponGetValue.getPriceTag();
                                // read vm.getCoupon().getValue().getSignature()
                                vmCouponSignature = vmCouponGetValue.getSignature();
                                // read vm.getCoupon().getValue().getDescription()
                                vmCouponDescription = vmCouponGetValue.getDescription();
                                // read vm.getCoupon().getValue().getHasMessage()
                                vmCouponHasMessage = vmCouponGetValue.getHasMessage();
                                // read vm.getCoupon().getValue().getHasSender()
                                vmCouponHasSender = vmCouponGetValue.getHasSender();
                                // read vm.getCoupon().getValue().getHasDescription()
                                vmCouponHasDescription = vmCouponGetValue.getHasDescription();
                                // read vm.getCoupon().getValue().getSender()
                                vmCouponSender = vmCouponGetValue.getSender();
                                // read vm.getCoupon().getValue().getApproveCode()
                                vmCouponApproveCode = vmCouponGetValue.getApproveCode();
                                // read vm.getCoupon().getValue().getPriceUnitType()
                                vmCouponPriceUnitType = vmCouponGetValue.getPriceUnitType();
                                // read vm.getCoupon().getValue().getImgUrl()
                                vmCouponImgUrl = vmCouponGetValue.getImgUrl();
                                // read vm.getCoupon().getValue().getType()
                                vmCouponType = vmCouponGetValue.getType();
                                // read vm.getCoupon().getValue().getName()
                                vmCouponName = vmCouponGetValue.getName();
                            }
                            if((dirtyFlags & 0x488L) != 0) {
                                if(vmCouponHasMessage) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            if((dirtyFlags & 0x488L) != 0) {
                                if(vmCouponHasSender) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }
                            if((dirtyFlags & 0x488L) != 0) {
                                if(vmCouponHasDescription) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }


                                // read vm.getCoupon().getValue().getHasMessage() ? View.VISIBLE : View.GONE
                                vmCouponHasMessageViewGONEViewVISIBLE = ((vmCouponHasMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read vm.getCoupon().getValue().getHasSender() ? View.VISIBLE : View.GONE
                                vmCouponHasSenderViewGONEViewVISIBLE = ((vmCouponHasSender) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read vm.getCoupon().getValue().getHasDescription() ? View.VISIBLE : View.GONE
                                vmCouponHasDescriptionViewGONEViewVISIBLE = ((vmCouponHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read vm.getCoupon().getValue().getPriceUnitType() == CreditType.JOYCASH
                                vmCouponPriceUnitTypeJOYCASH = com.t2p.developer.snp.v2.model.CreditType.JOYCASH == vmCouponPriceUnitType;
                                // read vm.getCoupon().getValue().getType() == CouponType.INACTIVE
                                vmCouponTypeINACTIVE = com.t2p.developer.snp.v2.model.coupon.CouponType.INACTIVE == vmCouponType;
                            // One check chooses both the unit format and the spending heading.
                            // Anything other than CreditType.JOYCASH, including a null type, gets
                            // the points versions.
                            if((dirtyFlags & 0x488L) != 0) {
                                if(vmCouponPriceUnitTypeJOYCASH) {
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x200000L;
                                }
                            }
                            if((dirtyFlags & 0x488L) != 0) {
                                // CouponType.INACTIVE is the only value that shows vInactiveDate
                                // and vProductStatus; any other type, or null, hides both.
                                if(vmCouponTypeINACTIVE) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                            }


                            // A null sender leaves both the sender name and the sender message
                            // null.
                            if (vmCouponSender != null) {
                                // read vm.getCoupon().getValue().getSender().getName()
                                vmCouponSenderName = vmCouponSender.getName();
                                // read vm.getCoupon().getValue().getSender().getMessage()
                                vmCouponSenderMessage = vmCouponSender.getMessage();
                            }


                                // read mboundView17.getResources().getString(vm.getCoupon().getValue().getPriceUnitType() == CreditType.JOYCASH ? R.string.txt_formatted_unit_cash : R.string.txt_formatted_unit_point)
                                vmCouponPriceUnitTypeJOYCASHTxtFormattedUnitCashTxtFormattedUnitPoint = mboundView17.getResources().getString((vmCouponPriceUnitTypeJOYCASH) ? (R.string.txt_formatted_unit_cash) : (R.string.txt_formatted_unit_point));
                                // read mboundView16.getResources().getString(vm.getCoupon().getValue().getPriceUnitType() == CreditType.JOYCASH ? R.string.txt_coupon_details_spending_heading_cash : R.string.txt_coupon_details_spending_heading_points)
                                vmCouponPriceUnitTypeJOYCASHTxtCouponDetailsSpendingHeadingCashTxtCouponDetailsSpendingHeadingPoints = mboundView16.getResources().getString((vmCouponPriceUnitTypeJOYCASH) ? (R.string.txt_coupon_details_spending_heading_cash) : (R.string.txt_coupon_details_spending_heading_points));
                                // read vm.getCoupon().getValue().getType() == CouponType.INACTIVE ? View.VISIBLE : View.GONE
                                vmCouponTypeINACTIVEViewVISIBLEViewGONE = ((vmCouponTypeINACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read String.format(unit format, vm.getCoupon().getValue().getPriceTag())
                                stringFormatTxtFormattedUnitCashVmCouponPriceTag = java.lang.String.format(vmCouponPriceUnitTypeJOYCASHTxtFormattedUnitCashTxtFormattedUnitPoint, vmCouponPriceTag);
                        }


                            // The status is read under 0x688 rather than 0x488 because the choice
                            // of date also has to be redone when only the language changes.
                            if (vmCouponGetValue != null) {
                                // read vm.getCoupon().getValue().getStatus()
                                vmCouponStatus = vmCouponGetValue.getStatus();
                            }


                                // read vm.getCoupon().getValue().getStatus() == CouponStatus.USED
                                vmCouponStatusUSED = com.t2p.developer.snp.v2.model.coupon.CouponStatus.USED == vmCouponStatus;
                            if((dirtyFlags & 0x488L) != 0) {
                                if(vmCouponStatusUSED) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                            }
                            // Setting bit 0x400000000 only for a USED status means the used date
                            // is formatted only for used coupons.
                            if ((dirtyFlags & 0x688L) != 0) {
                                if(vmCouponStatusUSED) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                            // The used-on or expired-on heading comes from resources and does not
                            // depend on language, so this step only runs for 0x488.
                            if ((dirtyFlags & 0x488L) != 0) {
                                // read mboundView9.getResources().getString(vm.getCoupon().getValue().getStatus() == CouponStatus.USED ? R.string.txt_coupon_details_used_on_heading : R.string.txt_coupon_details_expired_on_heading)
                                vmCouponStatusUSEDTxtCouponDetailsUsedOnHeadingTxtCouponDetailsExpiredOnHeading = mboundView9.getResources().getString((vmCouponStatusUSED) ? (R.string.txt_coupon_details_used_on_heading) : (R.string.txt_coupon_details_expired_on_heading));
                            }
                    }
                    // 0x490 means bit 4, 7 or 10 and controls vSpending; a null or missing value
                    // hides it.
                    if ((dirtyFlags & 0x490L) != 0) {
                        if (vm != null) {
                            // read vm.isSpendingVisible()
                            vmIsSpendingVisible = vm.isSpendingVisible();
                        }
                    updateLiveDataRegistration(4, vmIsSpendingVisible);


                    if (vmIsSpendingVisible != null) {
                        // read vm.isSpendingVisible().getValue()
                        vmIsSpendingVisibleGetValue = vmIsSpendingVisible.getValue();
                    }


                    boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpendingVisibleGetValue);
                if((dirtyFlags & 0x490L) != 0) {
                    if(boolean0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpendingVisible.getValue())
                    vmIsSpendingVisibleViewGONEViewVISIBLE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // 0x4c0 means bit 6, 7 or 10 and controls vValidUntilDate.
                    if ((dirtyFlags & 0x4c0L) != 0) {
                        if (vm != null) {
                            // read vm.isValidityDateVisible()
                            vmIsValidityDateVisible = vm.isValidityDateVisible();
                        }
                    updateLiveDataRegistration(6, vmIsValidityDateVisible);


                    if (vmIsValidityDateVisible != null) {
                        // read vm.isValidityDateVisible().getValue()
                        vmIsValidityDateVisibleGetValue = vmIsValidityDateVisible.getValue();
                    }


                    boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidityDateVisibleGetValue);
                if((dirtyFlags & 0x4c0L) != 0) {
                    if(boolean0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidityDateVisible.getValue())
                    vmIsValidityDateVisibleViewGONEViewVISIBLE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The active end date is formatted with the language and the pattern "d MMM yyyy". It is
        // needed both for mboundView12 and as the fallback for mboundView10.
        if ((dirtyFlags & 0x688L) != 0) {
            if (vmCouponGetValue != null) {
                // read vm.getCoupon().getValue().getActiveEndDate(language, "d MMM yyyy")
                vmCouponActiveEndDate = vmCouponGetValue.getActiveEndDate(language, "d MMM yyyy");
            }
        }
        // This step is reached only when the status was USED in this pass; otherwise
        // vmCouponUsedDate stays null.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (vmCouponGetValue != null) {
                // read vm.getCoupon().getValue().getUsedDate(language, "d MMM yyyy")
                vmCouponUsedDate = vmCouponGetValue.getUsedDate(language, "d MMM yyyy");
            }
        }
        // For example, a USED coupon puts its used date in mboundView10, while any other status,
        // or no coupon at all, puts the active end date there.
        if ((dirtyFlags & 0x688L) != 0) {
                                // read vm.getCoupon().getValue().getStatus() == CouponStatus.USED ? used date : active end date
                                vmCouponStatusUSEDVmCouponUsedDateVmCouponActiveEndDate = ((vmCouponStatusUSED) ? (vmCouponUsedDate) : (vmCouponActiveEndDate));
        }
        // Every coupon-derived view is written together. The approve code goes both to
        // mboundView14 and to the barcode include through setCode.
        if ((dirtyFlags & 0x488L) != 0) {
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.loadImage(this.ivCouponImg, vmCouponImgUrl, vmCouponSignature, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmCouponApproveCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmCouponPriceUnitTypeJOYCASHTxtCouponDetailsSpendingHeadingCashTxtCouponDetailsSpendingHeadingPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringFormatTxtFormattedUnitCashVmCouponPriceTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmCouponSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmCouponSenderMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmCouponDescription);
            // The raw status, possibly null, is passed to the status-image adapter.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.setCouponStatusImage(this.mboundView5, vmCouponStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCouponStatusUSEDTxtCouponDetailsUsedOnHeadingTxtCouponDetailsExpiredOnHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCouponName);
            this.vDetails.setVisibility(vmCouponHasDescriptionViewGONEViewVISIBLE);
            // vInactiveDate and vProductStatus share the one visibility derived from
            // CouponType.INACTIVE.
            this.vInactiveDate.setVisibility(vmCouponTypeINACTIVEViewVISIBLEViewGONE);
            this.vMessage.setVisibility(vmCouponHasMessageViewGONEViewVISIBLE);
            this.vProductStatus.setVisibility(vmCouponTypeINACTIVEViewVISIBLEViewGONE);
            this.vScanBarcode.setCode(vmCouponApproveCode);
            this.vSender.setVisibility(vmCouponHasSenderViewGONEViewVISIBLE);
        }
        // Both date texts depend on the language, so they are rewritten under 0x688 rather than
        // 0x488.
        if ((dirtyFlags & 0x688L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCouponStatusUSEDVmCouponUsedDateVmCouponActiveEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmCouponActiveEndDate);
        }
        // Only a full rebind disables the refresher, and it does so again on every invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout.setEnabled(this.refresher, false);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.vCouponCode.setVisibility(vmIsCouponCodeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // The visibility is set on the include's root view, which hides the whole
            // barcode-selection block.
            this.vScanBarcode.getRoot().setVisibility(vmIsBarcodeVisibleViewGONEViewVISIBLE);
        }
        // 0x500 means bit 8 or 10, so the barcode include gets the current barcodeVm on a full
        // rebind or after setBarcodeVm.
        if ((dirtyFlags & 0x500L) != 0) {
            this.vScanBarcode.setVm(barcodeVm);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.vSpending.setVisibility(vmIsSpendingVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.vValidUntilDate.setVisibility(vmIsValidityDateVisibleViewGONEViewVISIBLE);
        }
        // The children run last, so the code and vm handed to vScanBarcode earlier in this pass
        // are applied in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(vScanBarcode);
    }
}
