/*
 * Binds a coupon-list layout. It wires a swipe-refresh root, a RecyclerView and an included
 * empty-state layout, and shows exactly one of the last two depending on the view model's
 * hasEmptyCoupon LiveData. setVm and setType record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, reads the current values, and pushes
 * them into the views and into the included binding. LiveData changes come back through
 * onFieldChange, which sets a bit so another pass is scheduled. Invalidation, pending state and
 * the lifecycle owner are forwarded to the included binding alongside this one.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots. The include sits inside the view at slot 1 and its binding
        // fills slot 3, which leaves slot 0 for the root and slot 2 for the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_coupon_empty"},
            new int[] {3},
            new int[] {R.layout.view_coupon_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array in slot order, which
        // the private constructor then casts back into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the included binding and id 1 is
        // vm.hasEmptyCoupon.
        super(bindingComponent, root, 2
            , (com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.t2p.developer.snp.databinding.ViewCouponEmptyBinding) bindings[3]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.refresher.setTag(null);
        this.rvCouponList.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.vCouponEmpty);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is in both the 0x16 and 0x18 masks, so the
                // next pass rewrites every view whatever inputs changed.
                mDirtyFlags = 0x10L;
        }
        vCouponEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has any dirty bit or if the included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vCouponEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 30 and 28 are accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.coupon.list.CouponListViewModel) variable);
        }
        else if (28 == variableId) {
            setType((com.t2p.developer.snp.v2.model.coupon.CouponType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.coupon.list.CouponListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read vm.hasEmptyCoupon, since a new view model may
            // hold a different LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setType(@Nullable com.t2p.developer.snp.v2.model.coupon.CouponType Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x8 only affects the type forwarded to the included empty-state binding, through
            // mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vCouponEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVCouponEmpty((com.t2p.developer.snp.databinding.ViewCouponEmptyBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings. Local field 0 is
                // the included binding.
                return onChangeVmHasEmptyCoupon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVCouponEmpty(com.t2p.developer.snp.databinding.ViewCouponEmptyBinding VCouponEmpty, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1. That bit is in neither mask, so
        // the pass it triggers only re-runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasEmptyCoupon(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasEmptyCoupon, int fieldId) {
        // Field id 0 sets bit 0x2, which is in mask 0x16, so a new LiveData value recomputes both
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmViewVisibilityRvCouponListAndroidViewViewGONEViewVISIBLE = 0;
        int vmViewVisibilityVCouponEmptyAndroidViewViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.ui.coupon.list.CouponListViewModel vm = mVm;
        com.t2p.developer.snp.v2.model.coupon.CouponType type = mType;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasEmptyCoupon = null;
        boolean vmViewVisibility = false;

        // 0x16 combines vm.hasEmptyCoupon (0x2), vm (0x4) and invalidate-all (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.hasEmptyCoupon
                    vmHasEmptyCoupon = vm.getHasEmptyCoupon();
                }
                // Observes the current LiveData as local field 1. With a null vm the null argument
                // drops any earlier observation.
                updateLiveDataRegistration(1, vmHasEmptyCoupon);


                // read vm.hasEmptyCoupon.getValue()
                java.lang.Boolean vmHasEmptyCouponGetValue = null;
                // A null vm, a null LiveData or a null value all unbox to false, so the list is
                // shown and the empty view is hidden.
                if (vmHasEmptyCoupon != null) {
                    vmHasEmptyCouponGetValue = (vmHasEmptyCoupon.getValue());
                }
                // read ViewDataBinding.safeUnbox(vm.hasEmptyCoupon.getValue())
                vmViewVisibility = ViewDataBinding.safeUnbox(vmHasEmptyCouponGetValue);
            // These bits record which branch was taken, but only in the local copy; they are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x16L) != 0) {
                if(vmViewVisibility) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.hasEmptyCoupon.getValue()) ? View.VISIBLE : View.GONE
                vmViewVisibilityVCouponEmptyAndroidViewViewVISIBLEViewGONE = ((vmViewVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(vm.hasEmptyCoupon.getValue()) ? View.GONE : View.VISIBLE
                vmViewVisibilityRvCouponListAndroidViewViewGONEViewVISIBLE = ((vmViewVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: hasEmptyCoupon holding true makes the RecyclerView GONE and the empty
            // view's root VISIBLE. False or null gives the reverse, so exactly one of them is
            // visible.
            this.rvCouponList.setVisibility(vmViewVisibilityRvCouponListAndroidViewViewGONEViewVISIBLE);
            this.vCouponEmpty.getRoot().setVisibility(vmViewVisibilityVCouponEmptyAndroidViewViewVISIBLEViewGONE);
        }
        // 0x18 combines type (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                this.vCouponEmpty.setType(type);
        }
        // Runs the included binding's pending work after its type has been set, within the same
        // pass.
        executeBindingsOn(vCouponEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vCouponEmpty
        flag 1 (0x2L): vm.hasEmptyCoupon
        flag 2 (0x4L): vm
        flag 3 (0x8L): type
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.hasEmptyCoupon is false
        flag 6 (0x40L): vm.hasEmptyCoupon is true
        flag 7 (0x80L): vm.hasEmptyCoupon is false
        flag 8 (0x100L): vm.hasEmptyCoupon is true
    flag mapping end*/
}
