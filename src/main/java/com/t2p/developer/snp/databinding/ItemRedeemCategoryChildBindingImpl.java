/*
 * Concrete binding for the redeem-category child item that turns its five variables into view
 * state through a bit-flag dirty mask. Each setter stores its value, sets one bit, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the mask under the
 * object lock, then recomputes and pushes only the view properties whose source bits are set. Bits
 * 0x1 (status), 0x2 (category type), 0x4 (product), 0x8 (language) and 0x10 (action label) belong
 * to the setters, and 0x20 forces every group at once. The constructor captures the views, clears
 * their tags and calls invalidateAll, so the first pass fills every view.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.Product;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;

public class ItemRedeemCategoryChildBindingImpl extends ItemRedeemCategoryChildBinding {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vPriceAndAction has an id but no bound expression, so it gets its own slot, 12.
        // mapBindings is asked for 13 slots so that indices 0 to 12 all fit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPriceAndAction, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have bound expressions but no public field. Index 0 is the root FrameLayout, 3
     * shows the status text, and 7 is a Group whose visibility follows the category type.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemRedeemCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-entry array from the tagged views and
        // sViewsWithIds. The private constructor then casts the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRedeemCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The indices must line up with mapBindings' placement: for example,
        // bindings[11] is the action button and bindings[2] is the status frame.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Once each bound view is captured, the layout tags used to place it into the bindings
        // array are cleared.
        this.btnAction.setTag(null);
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.vProductStatus.setTag(null);
        // Ties the root view back to this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings (0x21, 0x22, 0x24, 0x2c and 0x30) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit from a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; each id equals the one that setter
        // passes to notifyPropertyChanged. A value of the wrong type for a matching id throws
        // ClassCastException. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (27 == variableId) {
            setStatus((String) variable);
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
    public void setStatus(@Nullable String Status) {
        // Sets bit 0x1, which reaches only the status group (mask 0x21): the status frame, the
        // status text and the action button visibility.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCategoryType(@Nullable ProductCategoryType CategoryType) {
        // Sets bit 0x2, which only recomputes the DONATE-dependent visibilities of tvDetails and
        // Group view 7.
        this.mCategoryType = CategoryType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable Product Product) {
        // Sets bit 0x4, which feeds two groups: the product texts and image (mask 0x24), and the
        // end-date text (mask 0x2c), which also depends on language.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        // Bit 0x8 appears only in mask 0x2c. A language change reformats the end date and touches
        // no other view.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActionBtnLabel(@Nullable String ActionBtnLabel) {
        // Bit 0x10 appears only in mask 0x30, so a new label resets just the button text.
        this.mActionBtnLabel = ActionBtnLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A setter called while views are being
        // written sets fresh bits that stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass is derived from the
        // same values.
        java.lang.String status = mStatus;
        com.t2p.developer.snp.v2.model.product.ProductCategoryType categoryType = mCategoryType;
        com.t2p.developer.snp.v2.model.product.Product product = mProduct;
        java.lang.String language = mLanguage;
        java.lang.String actionBtnLabel = mActionBtnLabel;
        java.lang.String productPriceUnit = null;
        com.t2p.developer.snp.v2.model.CreditType productPriceUnitType = null;
        java.lang.String productName = null;
        java.lang.String productDetails = null;
        int vProductStatusVISIBLEVPRODUCTSTATUSGONE = 0;
        boolean productPriceUnitTypeJoycash = false;
        java.lang.String productSignature = null;
        java.lang.String stringValueOfStatus = null;
        boolean statusStatusNull = false;
        boolean categoryTypeEqualsProductCategoryTypeDONATE = false;
        int tvDetailsVISIBLECategoryTypeEqualsProductCategoryTypeDONATEGONE = 0;
        java.lang.String productPriceTag = null;
        int mboundView7GONECategoryTypeEqualsProductCategoryTypeDONATEVisible = 0;
        java.lang.String tvDurationLabelAndroidStringTxtItemRedeemProductValidUntilHeadingCashAndroidStringTxtItemRedeemProductValidUntilHeadingPoint = null;
        java.lang.String productImgUrl = null;
        java.lang.String stringValueOfProductActiveEndDateLanguageDMMMYyyy = null;

        // Status group. Example: status "X" makes the status frame VISIBLE with text "X" and the
        // action button GONE. A null status makes the frame GONE, sets the status text to null and
        // makes the button VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {



                if (status != null) {
                    // read status
                    stringValueOfStatus = status;
                }


                // read status != null
                statusStatusNull = (status) != (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(statusStatusNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(statusStatusNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read status != null ? View.VISIBLE : View.GONE
                vProductStatusVISIBLEVPRODUCTSTATUSGONE = ((statusStatusNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read status == null
                statusStatusNull = !(statusStatusNull);
        }
        // Category group. DONATE shows tvDetails and hides Group view 7. Any other value,
        // including null, does the reverse, because null never equals DONATE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read categoryType == ProductCategoryType.DONATE
                categoryTypeEqualsProductCategoryTypeDONATE = (((categoryType) == (com.t2p.developer.snp.v2.model.product.ProductCategoryType.DONATE)) ? (true) : (false));
            if((dirtyFlags & 0x22L) != 0) {
                if(categoryTypeEqualsProductCategoryTypeDONATE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(categoryTypeEqualsProductCategoryTypeDONATE) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read categoryType == ProductCategoryType.DONATE ? View.VISIBLE : View.GONE
                tvDetailsVISIBLECategoryTypeEqualsProductCategoryTypeDONATEGONE = ((categoryTypeEqualsProductCategoryTypeDONATE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read categoryType == ProductCategoryType.DONATE ? View.GONE : View.VISIBLE
                mboundView7GONECategoryTypeEqualsProductCategoryTypeDONATEVisible = ((categoryTypeEqualsProductCategoryTypeDONATE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Outer test is product, language or everything. The inner 0x24 block runs only when the
        // product or everything changed, since language does not affect those values.
        if ((dirtyFlags & 0x2cL) != 0) {

            // With a null product, every derived value stays null and the texts are cleared. A
            // null price unit type is not JOYCASH, so the duration label falls back to the point
            // heading string.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (product != null) {
                        // read product.getName()
                        productName = product.getName();
                        // read product.getSignature()
                        productSignature = product.getSignature();
                        // read product.getPriceUnit()
                        productPriceUnit = product.getPriceUnit();
                        // read product.getPriceUnitType()
                        productPriceUnitType = product.getPriceUnitType();
                        // read product.getPriceTag()
                        productPriceTag = product.getPriceTag();
                        // read product.getDetails()
                        productDetails = product.getDetails();
                        // read product.getImgUrl()
                        productImgUrl = product.getImgUrl();
                    }


                    // read (productPriceUnitType) == (CreditType.JOYCASH)
                    productPriceUnitTypeJoycash = (((productPriceUnitType) == (com.t2p.developer.snp.v2.model.CreditType.JOYCASH)) ? (true) : (false));
                if((dirtyFlags & 0x24L) != 0) {
                    if(productPriceUnitTypeJoycash) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (productPriceUnitType) == (CreditType.JOYCASH) ? R.string.txt_item_redeem_product_valid_until_heading_cash : R.string.txt_item_redeem_product_valid_until_heading_point
                    tvDurationLabelAndroidStringTxtItemRedeemProductValidUntilHeadingCashAndroidStringTxtItemRedeemProductValidUntilHeadingPoint = ((productPriceUnitTypeJoycash) ? (tvDurationLabel.getResources().getString(R.string.txt_item_redeem_product_valid_until_heading_cash)) : (tvDurationLabel.getResources().getString(R.string.txt_item_redeem_product_valid_until_heading_point)));
            }
            // The end date is formatted with the "d MMM yyyy" pattern and the current language,
            // and is recomputed whenever the product or the language changes. A null product
            // leaves it null, which clears tvDuration.
            if((dirtyFlags & 0x2cL) != 0) {

                    if (product != null) {
                        // read product.getActiveEndDate(language, "d MMM yyyy")
                        stringValueOfProductActiveEndDateLanguageDMMMYyyy = product.getActiveEndDate(language, "d MMM yyyy");
                    }
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so a view is
        // written only with values recomputed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, actionBtnLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // By this point statusStatusNull has been inverted and means "status is null". The
            // button therefore shows only when there is no status, the opposite of the status
            // frame.
            this.btnAction.setVisibility(statusStatusNull ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfStatus);
            this.vProductStatus.setVisibility(vProductStatusVISIBLEVPRODUCTSTATUSGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The product views update together. The image goes to the project's loadImage adapter
            // with the image url and the signature.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.loadImage(this.ivProductImg, productImgUrl, productSignature, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, productDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationLabel, tvDurationLabelAndroidStringTxtItemRedeemProductValidUntilHeadingCashAndroidStringTxtItemRedeemProductValidUntilHeadingPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productPriceTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceUnit, productPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView7.setVisibility(mboundView7GONECategoryTypeEqualsProductCategoryTypeDONATEVisible);
            this.tvDetails.setVisibility(tvDetailsVISIBLECategoryTypeEqualsProductCategoryTypeDONATEGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // tvDuration sits under mask 0x2c, so a language change alone refreshes it while the
            // other product texts stay untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, stringValueOfProductActiveEndDateLanguageDMMMYyyy);
        }
    }
}
