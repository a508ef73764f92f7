/*
 * Keeps five bindable values (status text, category type, product, language and button label) in
 * sync with the product-card views. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings copies and clears the bits, works out visibility and text
 * only for the groups whose bits are set, and then applies them to the views. Bit 0x20 stands for
 * invalidate-all. Every mask tested in executeBindings includes it, so one full pass refreshes
 * every view.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class ItemRedeemProductBindingImpl extends ItemRedeemProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Guideline, vDetails and vPriceAndAction carry no binding tag, so they are found by id
        // and placed in slots 12 to 14.
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.vDetails, 13);
        sViewsWithIds.put(R.id.vPriceAndAction, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * Fifteen slots hold the root in slot 0, the tagged views in slots 1 to 11 and the id-only
     * views in slots 12 to 14.
     */
    public ItemRedeemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRedeemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent's parameters by index. For example, slot 11 is btnAction, slot 1
        // is ivProductImg and slot 4 is tvTitle. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Binding tags are cleared once the views are mapped. The three views found only by id
        // have no tag to clear.
        this.btnAction.setTag(null);
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 7 is a constraint Group, so the visibility set on it later also applies to every
        // view it references.
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.vProductStatus.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with just 0x20, so the first
        // pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id is routed to its typed setter, and a value of the wrong type fails at
        // the cast. Ids not listed here return false.
        if (27 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCategoryType((com.t2p.developer.snp.v2.model.product.ProductCategoryType) variable);
        }
        else if (20 == variableId) {
            setProduct((com.t2p.developer.snp.v2.model.product.Product) variable);
        }
        else if (17 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActionBtnLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Each setter owns one low bit: status 0x1, categoryType 0x2, product 0x4, language
            // 0x8 and actionBtnLabel 0x10. The flag mapping below lists the same bits.
            mDirtyFlags |= 0x1L;
        }
        // The property id is the same one setVariable uses for this value, so observers of this
        // binding see the change under that id.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCategoryType(@Nullable com.t2p.developer.snp.v2.model.product.ProductCategoryType CategoryType) {
        this.mCategoryType = CategoryType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.t2p.developer.snp.v2.model.product.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActionBtnLabel(@Nullable java.lang.String ActionBtnLabel) {
        this.mActionBtnLabel = ActionBtnLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Every field is copied into a local before any view is touched, so values set during
            // the pass wait for the next pass instead of mixing into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // status
        java.lang.String status = mStatus;
        // categoryType
        com.t2p.developer.snp.v2.model.product.ProductCategoryType categoryType = mCategoryType;
        // product
        com.t2p.developer.snp.v2.model.product.Product product = mProduct;
        // language
        java.lang.String language = mLanguage;
        // actionBtnLabel
        java.lang.String actionBtnLabel = mActionBtnLabel;
        // status != null
        boolean statusJavaLangObjectNull = false;
        // status == null
        boolean statusJavaLangObjectNull1 = false;
        // status != null ? View.VISIBLE : View.GONE
        int vProductStatusAndroidViewViewVISIBLEVProductStatusAndroidViewViewGONE = 0;
        // status == null ? View.VISIBLE : View.GONE
        int btnActionAndroidViewViewVISIBLEBtnActionAndroidViewViewGONE = 0;
        // categoryType == CategoryType.DONATE
        boolean categoryTypeCategoryTypeDONATE = false;
        // categoryType == CategoryType.DONATE ? View.VISIBLE : View.GONE
        int tvDetailsAndroidViewViewVISIBLETvDetailsAndroidViewViewGONE = 0;
        // categoryType == CategoryType.DONATE ? View.GONE : View.VISIBLE
        int mboundView7AndroidViewViewGONEMboundView7AndroidViewViewVISIBLE = 0;
        // product.priceUnitType
        com.t2p.developer.snp.v2.model.CreditType productPriceUnitType = null;
        // priceUnitType == CreditType.JOYCASH
        boolean priceUnitTypeJoycash = false;
        // product != null ? product.getName() : null
        java.lang.String productName = null;
        // product != null ? product.getSignature() : null
        java.lang.String productSignature = null;
        // product != null ? product.getPriceUnit() : null
        java.lang.String productPriceUnit = null;
        // product != null ? product.getPriceTag() : null
        java.lang.String productPriceTag = null;
        // product != null ? product.getDetails() : null
        java.lang.String productDetails = null;
        // product != null ? product.getImgUrl() : null
        java.lang.String productImgUrl = null;
        // (priceUnitType == CreditType.JOYCASH) ? (R.string.txt_item_redeem_product_valid_until_heading_cash) : (R.string.txt_item_redeem_product_valid_until_heading_point)
        java.lang.String tvDurationLabelJavaLangStringResourcesGetStringR = null;
        // product != null ? product.getActiveEndDate(language, "d MMMM yyyy") : null
        java.lang.String productGetActiveEndDateLanguageDMMMMYyyy = null;

        // Mask 0x21 is status or invalidate-all. For example, if status is "Redeemed", the status
        // frame becomes VISIBLE and btnAction GONE. If status is null, btnAction is VISIBLE and
        // the frame is GONE, so exactly one of the two is shown.
        if ((dirtyFlags & 0x21L) != 0) {
                // read status != null
                statusJavaLangObjectNull = (status) != (null);
                // read status == null
                statusJavaLangObjectNull1 = (status) == (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if(statusJavaLangObjectNull) {
                        // These bits only record in the local copy which branch was chosen.
                        // mDirtyFlags is not affected.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(statusJavaLangObjectNull1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                vProductStatusAndroidViewViewVISIBLEVProductStatusAndroidViewViewGONE = ((statusJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                btnActionAndroidViewViewVISIBLEBtnActionAndroidViewViewGONE = ((statusJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x22 is categoryType or invalidate-all. DONATE shows tvDetails and hides the Group
        // in slot 7. Any other value, including null, does the opposite.
        if ((dirtyFlags & 0x22L) != 0) {
                // read categoryType == CategoryType.DONATE
                categoryTypeCategoryTypeDONATE = (categoryType) == (com.t2p.developer.snp.v2.model.product.ProductCategoryType.DONATE);
            if ((dirtyFlags & 0x22L) != 0) {
                if(categoryTypeCategoryTypeDONATE) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                tvDetailsAndroidViewViewVISIBLETvDetailsAndroidViewViewGONE = ((categoryTypeCategoryTypeDONATE) ? (View.VISIBLE) : (View.GONE));
                mboundView7AndroidViewViewGONEMboundView7AndroidViewViewVISIBLE = ((categoryTypeCategoryTypeDONATE) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x2c is product, language or invalidate-all, because the end-date text depends on
        // both product and language.
        if ((dirtyFlags & 0x2cL) != 0) {
            // The product fields are read only when the product itself changed or everything was
            // invalidated. A language-only change skips them, and the views they feed are left as
            // they are.
            if ((dirtyFlags & 0x24L) != 0) {
                // With a null product, every product-derived string stays null and priceUnitType
                // stays null.
                if (product != null) {
                    // read product.getName()
                    productName = product.getName();
                    // read product.getSignature()
                    productSignature = product.getSignature();
                    // read product.getPriceUnit()
                    productPriceUnit = product.getPriceUnit();
                    // read product.priceUnitType
                    productPriceUnitType = product.getPriceUnitType();
                    // read product.getPriceTag()
                    productPriceTag = product.getPriceTag();
                    // read product.getDetails()
                    productDetails = product.getDetails();
                    // read product.getImgUrl()
                    productImgUrl = product.getImgUrl();
                }
                // read product.priceUnitType == CreditType.JOYCASH
                priceUnitTypeJoycash = (productPriceUnitType) == (com.t2p.developer.snp.v2.model.CreditType.JOYCASH);
                // The JOYCASH comparison selects which heading string is used. For example, a null
                // product gives a null unit type, which is not JOYCASH, so the point heading is
                // chosen.
                if ((dirtyFlags & 0x24L) != 0) {
                    if(priceUnitTypeJoycash) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The string is looked up through the label view's own resources, so it follows
                // that view's context configuration.
                tvDurationLabelJavaLangStringResourcesGetStringR = tvDurationLabel.getResources().getString(((priceUnitTypeJoycash) ? (R.string.txt_item_redeem_product_valid_until_heading_cash) : (R.string.txt_item_redeem_product_valid_until_heading_point)));
            }
            // Language is passed through as it is, even when null, and a null product leaves the
            // duration text null.
            if (product != null) {
                // read product.getActiveEndDate(language, "d MMMM yyyy")
                productGetActiveEndDateLanguageDMMMMYyyy = product.getActiveEndDate(language, "d MMMM yyyy");
            }
        }
        // Mask 0x30 is actionBtnLabel or invalidate-all, so the button text is set only when its
        // label changed or on a full pass.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, actionBtnLabel);
        }
        // The view updates reuse the masks from the computation above, so each view gets a value
        // only when that value was just worked out.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnAction.setVisibility(btnActionAndroidViewViewVISIBLEBtnActionAndroidViewViewGONE);
            // Status text is written to the view in slot 3 even when null, and the frame is hidden
            // in that case anyway.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, status);
            this.vProductStatus.setVisibility(vProductStatusAndroidViewViewVISIBLEVProductStatusAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image URL, signature and the flag true are passed to the image-loading adapter.
            // A null product passes null for both strings.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.loadImage(this.ivProductImg, productImgUrl, productSignature, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, productDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationLabel, tvDurationLabelJavaLangStringResourcesGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productPriceTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceUnit, productPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productName);
        }
        // Both visibilities come from the same DONATE test, so tvDetails and the slot-7 Group
        // always take opposite states.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView7.setVisibility(mboundView7AndroidViewViewGONEMboundView7AndroidViewViewVISIBLE);
            this.tvDetails.setVisibility(tvDetailsAndroidViewViewVISIBLETvDetailsAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // This is refreshed when either the product or the language changes, matching the mask
            // used when the date text was built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, productGetActiveEndDateLanguageDMMMMYyyy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): categoryType
        flag 2 (0x4L): product
        flag 3 (0x8L): language
        flag 4 (0x10L): actionBtnLabel
        flag 5 (0x20L): null
        flag 6 (0x40L): status == null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): status == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): status != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): status != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (priceUnitType == CreditType.JOYCASH) ? (R.string.txt_item_redeem_product_valid_until_heading_cash) : (R.string.txt_item_redeem_product_valid_until_heading_point)
        flag 11 (0x800L): (priceUnitType == CreditType.JOYCASH) ? (R.string.txt_item_redeem_product_valid_until_heading_cash) : (R.string.txt_item_redeem_product_valid_until_heading_point)
        flag 12 (0x1000L): categoryType == CategoryType.DONATE ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): categoryType == CategoryType.DONATE ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): categoryType == CategoryType.DONATE ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): categoryType == CategoryType.DONATE ? View.GONE : View.VISIBLE
    flag mapping end*/
}
