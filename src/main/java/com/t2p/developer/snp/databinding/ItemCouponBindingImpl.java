/*
 * Fills the item_coupon views from a Coupon and four companion values. Each of the five setters
 * stores its value, sets its own dirty bit (0x1 remainTime, 0x2 coupon, 0x4 inactiveDateHeading,
 * 0x8 language, 0x10 isValidityDateVisible) and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings takes and clears the flags under the lock, derives display values only in the
 * sections whose mask includes a changed bit, and then writes just those views. Inside a pass it
 * adds branch bits to its local copy of the flags, and the used-or-not bits 0x1000 and 0x2000
 * decide which coupon date method runs.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.coupon.Coupon;
import com.t2p.developer.snp.v2.model.coupon.CouponStatus;
import com.t2p.developer.snp.v2.model.coupon.CouponType;
import com.t2p.developer.snp.v2.model.coupon.Sender;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 13 to 17 hold views that have ids but no bound values. Slots 0 to 12 are the root
        // and the views written in executeBindings.
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.vDetails, 14);
        sViewsWithIds.put(R.id.tvSenderLabel, 15);
        sViewsWithIds.put(R.id.vTimeAndAction, 16);
        sViewsWithIds.put(R.id.ivTime, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed views in slots 3, 6, 9 and 11 that only this class writes: the status image and
     * three visibility groups for sender, validity date and remaining time.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 18 covers indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. The casts follow
        // ItemCouponBinding's constructor order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.ivCouponImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAction.setTag(null);
        this.tvSender.setTag(null);
        this.tvTimeRemain.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValidityDate.setTag(null);
        this.tvValidityDateLabel.setTag(null);
        this.vCouponStatus.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so all views get written even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone. It appears in masks 0x21, 0x22, 0x26, 0x2a, 0x2e and 0x30,
                // so it stands in for every variable bit.
                mDirtyFlags = 0x20L;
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
        // Routes a variable id to its typed setter. Unknown ids return false, and a value of the
        // wrong type for a known id fails its cast.
        boolean variableSet = true;
        // 26: remainTime
        if (26 == variableId) {
            setRemainTime((java.lang.String) variable);
        }
        // 8: coupon
        else if (8 == variableId) {
            setCoupon((com.t2p.developer.snp.v2.model.coupon.Coupon) variable);
        }
        // 12: inactiveDateHeading
        else if (12 == variableId) {
            setInactiveDateHeading((java.lang.String) variable);
        }
        // 17: language
        else if (17 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        // 16: isValidityDateVisible
        else if (16 == variableId) {
            setIsValidityDateVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainTime(@Nullable String RemainTime) {
        this.mRemainTime = RemainTime;
        synchronized(this) {
            // Bit 0x1 reruns only the remaining-time section (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x2 is in every coupon-dependent mask, so a new coupon refreshes the images,
            // texts, status, label and date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setInactiveDateHeading(@Nullable String InactiveDateHeading) {
        this.mInactiveDateHeading = InactiveDateHeading;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x26 and 0x2e, so only the validity-date label is recomputed.
            // The coupon type is read again to choose that label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x8 falls in 0x2a and 0x2e. A language change re-reads isUsed and re-formats
            // only the validity date, without reloading images.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsValidityDateVisible(@Nullable Boolean IsValidityDateVisible) {
        this.mIsValidityDateVisible = IsValidityDateVisible;
        synchronized(this) {
            // Bit 0x10 affects only the validity-date group's visibility (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass sets a fresh
            // bit for the next pass. The branch bits added below touch only this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one value per variable.
        java.lang.String remainTime = mRemainTime;
        com.t2p.developer.snp.v2.model.coupon.Coupon coupon = mCoupon;
        java.lang.String inactiveDateHeading = mInactiveDateHeading;
        java.lang.String language = mLanguage;
        java.lang.Boolean isValidityDateVisible = mIsValidityDateVisible;

        int remainTimeVisibility = 0;
        String javaLangStringCouponItemTimeRemainIn = null;
        int couponTypeInactiveViewStatusVISIBLEViewStatusGONE = 0;
        CouponType couponType = null;
        Sender couponSender = null;
        java.lang.String couponSenderName = null;
        int booleanSafeUnboxIsValidityDateVisibleViewValidityDateTVISIBLEViewValidityDateTGONE = 0;
        boolean couponIsUsed = false;
        CouponStatus couponStatus = null;
        java.lang.String couponImgUrl = null;
        boolean couponHasSenderCouponHasSender = false;
        int couponHasSenderViewTextSenderVISIBLEViewTextSenderGONE = 0;
        java.lang.String couponSignature = null;
        java.lang.String couponName = null;
        String couponActionText = null;
        boolean couponTypeActive = false;
        boolean couponTypeInactive = false;
        java.lang.String couponEndDate = null;
        java.lang.String couponUsedDate = null;
        java.lang.String couponValidityDate = null;
        java.lang.String tvValidityDateLabelAndroidResourcesTxtCouponItemValidUntilHeading = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // read remainTime != null
            boolean remainTimeJavaLangObjectNull = (remainTime) != (null);
            // read String.format(@string/txt_coupon_item_time_remain_in, remainTime)
            javaLangStringCouponItemTimeRemainIn = java.lang.String.format(tvTimeRemain.getResources().getString(R.string.txt_coupon_item_time_remain_in), remainTime);


            if((dirtyFlags & 0x21L) != 0) {
                if(remainTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                remainTimeVisibility = ((remainTimeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The outer mask 0x2e is the union of the coupon, heading, language and full-refresh bits
        // used by the three inner sections.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {
                // read coupon != null ? coupon.isUsed() : null
                couponIsUsed = androidx.databinding.ViewDataBinding.safeUnbox(coupon != null ? coupon.isUsed() : null);

                if((dirtyFlags & 0x2aL) != 0) {
                    // Records the branch: 0x2000 for used, 0x1000 for not used. The date section
                    // below reads these bits so that only one date method is called.
                    if(couponIsUsed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {


                // With a null coupon every value stays at its default. The sender group is hidden,
                // the texts and image URL are null, and the status is null.
                if (coupon != null) {
                    // read coupon.hasSender
                    couponHasSenderCouponHasSender = coupon.getHasSender();
                    // read coupon.getName()
                    couponName = coupon.getName();
                    // read coupon.getSignature()
                    couponSignature = coupon.getSignature();
                    // read coupon.status
                    couponStatus = coupon.getStatus();
                    // read coupon.imgUrl
                    couponImgUrl = coupon.getImgUrl();
                    // read coupon.sender
                    couponSender = coupon.getSender();
                }


                if((dirtyFlags & 0x22L) != 0) {
                    if(couponHasSenderCouponHasSender) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    couponHasSenderViewTextSenderVISIBLEViewTextSenderGONE = ((couponHasSenderCouponHasSender) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read coupon.sender.name
                    couponSenderName = ((couponSender != null) ? (couponSender.getName()) : (null));
            }
            // Mask 0x26 adds the heading bit because the label choice at the end needs couponType
            // even when only the heading changed.
            if ((dirtyFlags & 0x26L) != 0) {

                if (coupon != null) {
                    // read coupon.type
                    couponType = coupon.getType();
                }

                if ((dirtyFlags & 0x22L) != 0) {
                    // read coupon.type == CouponType.ACTIVE
                    couponTypeActive = couponType == CouponType.ACTIVE;

                    if(couponTypeActive) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // Example: type ACTIVE gives the use-action string, while INACTIVE, any other
                    // type or a null type gives the view-action string.
                    couponActionText = ((couponTypeActive) ? (tvAction.getResources().getString(R.string.txt_coupon_item_action_use)) : (tvAction.getResources().getString(R.string.txt_coupon_item_action_view)));
                }
                // read coupon.type == CouponType.INACTIVE
                couponTypeInactive = couponType == CouponType.INACTIVE;

                if((dirtyFlags & 0x26L) != 0) {
                    if(couponTypeInactive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(couponTypeInactive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    // The status view is shown only for INACTIVE coupons.
                    couponTypeInactiveViewStatusVISIBLEViewStatusGONE = ((couponTypeInactive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read (isValidityDateVisible) ? (View.VISIBLE) : (View.GONE)
                booleanSafeUnboxIsValidityDateVisibleViewValidityDateTVISIBLEViewValidityDateTGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isValidityDateVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x30L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isValidityDateVisible)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x3000L) != 0) {

                // Example: setLanguage alone sets 0x8, which is in 0x2a, so isUsed is read. For an
                // unused coupon 0x1000 is set, and only getActiveEndDate runs, with the new
                // language and the pattern d MMM yyyy.
                if ((dirtyFlags & 0x1000L) != 0 && coupon != null) {
                    // read coupon.getActiveEndDate(language, "d MMM yyyy")
                    couponEndDate = coupon.getActiveEndDate(language, "d MMM yyyy");
                }
                if ((dirtyFlags & 0x2000L) != 0 && coupon != null) {
                    // read coupon.getUsedDate(language, "d MMM yyyy")
                    couponUsedDate = coupon.getUsedDate(language, "d MMM yyyy");
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // read coupon.type == CouponType.INACTIVE ? inactiveDateHeading : @string/txt_coupon_item_valid_until_heading
                tvValidityDateLabelAndroidResourcesTxtCouponItemValidUntilHeading = ((couponTypeInactive) ? (inactiveDateHeading) : (tvValidityDateLabel.getResources().getString(R.string.txt_coupon_item_valid_until_heading)));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // read coupon.isUsed() ? usedDate : activeEndDate
                couponValidityDate = ((couponIsUsed) ? (couponUsedDate) : (couponEndDate));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // Writing is split by the same masks as computing, so views whose inputs did not
            // change are not touched.
            this.mboundView11.setVisibility(remainTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRemain, javaLangStringCouponItemTimeRemainIn);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes the coupon's signature along with its image URL; both are null when the
            // coupon is null.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.loadImage(this.ivCouponImg, couponImgUrl, couponSignature, true);
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.setCouponStatusImage(this.mboundView3, couponStatus);
            this.mboundView6.setVisibility(couponHasSenderViewTextSenderVISIBLEViewTextSenderGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, couponActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, couponSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponName);
            this.vCouponStatus.setVisibility(couponTypeInactiveViewStatusVISIBLEViewStatusGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Shows or hides the validity-date group from the unboxed flag computed above.
            this.mboundView9.setVisibility(booleanSafeUnboxIsValidityDateVisibleViewValidityDateTVISIBLEViewValidityDateTGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs on coupon, language or full-refresh changes, matching the inputs of the date
            // choice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidityDate, couponValidityDate);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidityDateLabel, tvValidityDateLabelAndroidResourcesTxtCouponItemValidUntilHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainTime
        flag 1 (0x2L): coupon
        flag 2 (0x4L): inactiveDateHeading
        flag 3 (0x8L): language
        flag 4 (0x10L): isValidityDateVisible
        flag 5 (0x20L): null
        flag 12 (0x1000L): !coupon.isUsed()
        flag 13 (0x2000L): coupon.isUsed()
    flag mapping end*/
}
