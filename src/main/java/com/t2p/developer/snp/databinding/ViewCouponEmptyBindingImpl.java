/*
 * Fills in the empty-coupon binding and turns its CouponType into an image and a message. setType,
 * or setVariable with id 28, stores the value, sets a dirty bit, notifies property observers and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the lock. If the
 * type bit or the full-rebind bit was set, it picks the active or inactive resources. The dirty
 * flags are the only state these calls share.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.coupon.CouponType;

public class ViewCouponEmptyBindingImpl extends ViewCouponEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding tag are mapped by ID. The image and title text reach slots
        // 1 and 2 through their tags, and the FrameLayout root sits at 0.
        sViewsWithIds.put(R.id.vCouponEmpty, 3);
        sViewsWithIds.put(R.id.tvStatement, 4);
        sViewsWithIds.put(R.id.btnNavToRedeem, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewCouponEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: root, image, text, container, statement and redeem button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCouponEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.ivCouponEmpty.setTag(null);
        // The root is kept privately because the base class exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the 0x3 mask in executeBindings catches, so a full rebind
                // reapplies the type-driven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (28 == variableId) {
            setType((com.t2p.developer.snp.v2.model.coupon.CouponType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable CouponType type) {
        this.mType = type;
        synchronized(this) {
            // ORs in bit 0 so that a pending full rebind set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so a setType racing this pass sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.model.coupon.CouponType type = mType;
        boolean typeEqualsACTIVE = false;
        java.lang.String typeIsActiveTxtMyCouponEmptyActiveTxtMyCouponEmptyInactive = null;
        android.graphics.drawable.Drawable typeIsActiveIvCouponEmptyGetContextGetDrawableIvCouponEmptyIcCouponEmptyActiveIvCouponEmptyIcCouponEmptyInactive = null;

        // The 0x3 mask covers both the type bit and the full-rebind bit. For example, 0x2 after
        // invalidateAll gives 0x2 & 0x3 = 2, so the resources are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read type == CouponType.ACTIVE
                    typeEqualsACTIVE = (type) == (com.t2p.developer.snp.v2.model.coupon.CouponType.ACTIVE);
            if((dirtyFlags & 0x3L) != 0) {
                // The check is a reference comparison against CouponType.ACTIVE, so null and every
                // other type go to the inactive string and drawable.
                if(typeEqualsACTIVE) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read type == CouponType.ACTIVE ? txt_my_coupon_empty_active : txt_my_coupon_empty_inactive
                typeIsActiveTxtMyCouponEmptyActiveTxtMyCouponEmptyInactive = ((typeEqualsACTIVE) ? (tvCouponEmpty.getResources().getString(R.string.txt_my_coupon_empty_active)) : (tvCouponEmpty.getResources().getString(R.string.txt_my_coupon_empty_inactive)));

                // read type == CouponType.ACTIVE ? ic_coupon_empty_active : ic_coupon_empty_inactive
                typeIsActiveIvCouponEmptyGetContextGetDrawableIvCouponEmptyIcCouponEmptyActiveIvCouponEmptyIcCouponEmptyInactive = ((typeEqualsACTIVE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCouponEmpty.getContext(), R.drawable.ic_coupon_empty_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCouponEmpty.getContext(), R.drawable.ic_coupon_empty_inactive)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and text are applied together so both reflect the same type value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCouponEmpty, typeIsActiveIvCouponEmptyGetContextGetDrawableIvCouponEmptyIcCouponEmptyActiveIvCouponEmptyIcCouponEmptyInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponEmpty, typeIsActiveTxtMyCouponEmptyActiveTxtMyCouponEmptyInactive);
        }
    }
    // dirty flag; bit 0 marks type as changed, bit 1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
