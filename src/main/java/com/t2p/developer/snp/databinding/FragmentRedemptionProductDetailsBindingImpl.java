/*
 * Binds the redemption product-details screen to a view model and four plain variables. Setters
 * and LiveData change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs are
 * among them. The view model's product, alert status, has-alert flag and remaining balance are
 * observed as LiveData under local field ids 0, 1, 2 and 4, and the included toolbar binding uses
 * id 3 and is invalidated, checked and executed together with this one. Clicks on the two buttons
 * come back through _internalCallbackOnClick, which forwards them to the view model with the
 * current category type.
 */
package com.t2p.developer.snp.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.CreditType;
import com.t2p.developer.snp.v2.model.product.Product;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel;
import com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt;
import com.t2p.developer.snp.v2.util.extension.FloatExtensionsKt;

/**
 * Implements the click Listener interface so that both button listeners built in the constructor
 * send their clicks, tagged with a source id, back into this instance.
 */
public class FragmentRedemptionProductDetailsBindingImpl extends FragmentRedemptionProductDetailsBinding implements com.t2p.developer.snp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the number of view slots that mapBindings fills; the toolbar layout is included
        // inside slot 1 (the app bar) and its binding lands in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav_red"},
            new int[] {17},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_title_with_nav_red});
        // Views listed here have ids but no bound expressions, so they only get slots 18 to 25 to
        // fill the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.svContent, 18);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.vSeparator01, 19);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvDetailsLabel, 20);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.vButtonContainer, 21);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.vSeparator02, 22);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.guideCenter, 23);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ivArrow, 24);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvRemainLabel, 25);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    private final androidx.constraintlayout.widget.Group mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    public FragmentRedemptionProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 26-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of local field ids that onFieldChange
        // handles, 0 through 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ScrollView) bindings[18]
            , (com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Clearing the tags on bound views removes the markers the layout used to locate them,
        // once they have been captured in fields.
        this.btnAction.setTag(null);
        this.btnSendGift.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        // Registering the included toolbar as a contained binding ties its rebinding to this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvDetails.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceLabel.setTag(null);
        this.tvRemain.setTag(null);
        this.tvSpend.setTag(null);
        this.tvSpendLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValidityDate.setTag(null);
        this.tvValidityDateLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 2);
        // Starts the first full binding pass; every field must be assigned before this call
        // because the pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, the bit that every mask in executeBindings includes, so the next
                // pass recomputes every view and also attaches the click listeners, which only
                // this bit triggers.
                mDirtyFlags = 512L;
        }
        // The toolbar is invalidated too, because its bindings run from executeBindings through
        // executeBindingsOn.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the binding-resource constants for categoryType (5), vm (30), language (17)
        // and actionBtnLabel (1); any other id is ignored and reported as false, so a caller can
        // tell the variable is not in this layout.
        if (5 == variableId) {
            setCategoryType((com.t2p.developer.snp.v2.model.product.ProductCategoryType) variable);
        }
        else if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel) variable);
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

    public void setCategoryType(@Nullable com.t2p.developer.snp.v2.model.product.ProductCategoryType CategoryType) {
        this.mCategoryType = CategoryType;
        synchronized(this) {
            // Bit 0x20 only feeds the 0x220 mask, so a new category type refreshes just the
            // send-gift visibility, the group in slot 5 and the spend label.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0x241, 0x242, 0x244, 0x250, 0x2c1), so
            // swapping the view model re-reads and re-registers all four of its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x80 is only in 0x2c1. For example, a language change re-reads the product and
            // rewrites tvValidityDate, but the price, title and labels stay as they are because
            // 0x241 lacks 0x80.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setActionBtnLabel(@Nullable java.lang.String ActionBtnLabel) {
        this.mActionBtnLabel = ActionBtnLabel;
        synchronized(this) {
            // Bit 0x100 is only in 0x300, which sets the action button text and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to the toolbar keeps its LiveData observers on the same lifecycle
        // as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings (0
        // product, 1 alert status, 2 has-alert flag, 4 remain), plus 3 for the toolbar; returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProduct((androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.product.Product>) object, fieldId);
            case 1 :
                return onChangeVmAlertStatus((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmHasAlertStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) object, fieldId);
            case 4 :
                return onChangeVmRemain((androidx.lifecycle.MediatorLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProduct(androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.product.Product> VmProduct, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, sets the product bit 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlertStatus(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmAlertStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAlertStatus(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasAlertStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding Toolbar, int fieldId) {
        // The same rule applies here: fieldId 0 sets bit 0x8 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemain(androidx.lifecycle.MediatorLiveData<java.lang.Float> VmRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from one set of
        // values even if a setter runs during it.
        ProductCategoryType categoryType = mCategoryType;
        RedemptionProductDetailsViewModel vm = mVm;
        String language = mLanguage;
        String actionBtnLabel = mActionBtnLabel;
        int sendGiftVisibility = 0;
        String spendLabel = null;
        Product productValue = null;
        String signature = null;
        String priceTag = null;
        String description = null;
        String imgUrl = null;
        String name = null;
        String priceLabel = null;
        String validityDateLabel = null;
        String price = null;
        Integer alertStatusValue = null;
        boolean noAlertStatus = false;
        int alertContainerVisibility = 0;
        int alertVisibility = 0;
        String remainText = null;
        String activeEndDate = null;
        String alertText = null;

        // 0x220 is the category bit plus the full-refresh bit. Any category other than DONATE,
        // null included, shows the send-gift controls, and any category other than COUPON_BUY,
        // null included, picks the point heading.
        if ((dirtyFlags & 0x220L) != 0) {
            // read categoryType == DONATE ? View.GONE : View.VISIBLE
            sendGiftVisibility = (categoryType == ProductCategoryType.DONATE) ? View.GONE : View.VISIBLE;
            // read categoryType == COUPON_BUY ? spending heading cash : spending heading point
            Resources resources = tvSpendLabel.getResources();
            spendLabel = resources.getString((categoryType == ProductCategoryType.COUPON_BUY)
                    ? R.string.txt_redeem_product_details_spending_heading_cash
                    : R.string.txt_redeem_product_details_spending_heading_point);
        }
        // 0x2c1 combines full refresh, language, view model and product; the product is read here
        // both for the product fields and for the validity date below.
        if ((dirtyFlags & 0x2c1L) != 0) {
            LiveData<Product> vmProduct = null;
            if (vm != null) {
                // read vm.getProduct()
                vmProduct = vm.getProduct();
            }
            // Registering under id 0 replaces any earlier product observer, and passing null just
            // drops it, so a null view model leaves no old observer behind.
            updateLiveDataRegistration(0, vmProduct);
            if (vmProduct != null) {
                productValue = vmProduct.getValue();
            }
            // This inner mask leaves out the language bit, so only product or view-model changes
            // refresh these fields.
            if ((dirtyFlags & 0x241L) != 0) {
                CreditType priceUnitType = null;
                // With no product every field stays null and priceUnitType is null, which is not
                // JOYCASH, so the point versions of the labels and the price format are used.
                if (productValue != null) {
                    signature = productValue.getSignature();
                    priceTag = productValue.getPriceTag();
                    priceUnitType = productValue.getPriceUnitType();
                    description = productValue.getDescription();
                    imgUrl = productValue.getImgUrl();
                    name = productValue.getName();
                }
                // read vm.product.priceUnitType == CreditType.JOYCASH
                boolean isJoycash = priceUnitType == CreditType.JOYCASH;
                priceLabel = tvPriceLabel.getResources().getString(isJoycash
                        ? R.string.txt_redeem_product_details_price_heading_cash
                        : R.string.txt_redeem_product_details_price_heading_point);
                validityDateLabel = tvValidityDateLabel.getResources().getString(isJoycash
                        ? R.string.txt_redeem_product_details_valid_until_heading_cash
                        : R.string.txt_redeem_product_details_valid_until_heading_point);
                // The price string is the chosen unit format filled with priceTag, while tvSpend
                // shows the raw priceTag further down.
                price = String.format(tvPrice.getResources().getString(isJoycash
                        ? R.string.txt_formatted_unit_cash
                        : R.string.txt_formatted_unit_point), priceTag);
            }
        }
        // A null alert status means there is no alert, so both buttons are enabled and the
        // container in slot 10 is visible; any non-null value disables both buttons and hides that
        // container.
        if ((dirtyFlags & 0x242L) != 0) {
            MediatorLiveData<Integer> vmAlertStatus = null;
            if (vm != null) {
                // read vm.getAlertStatus()
                vmAlertStatus = vm.getAlertStatus();
            }
            updateLiveDataRegistration(1, vmAlertStatus);
            if (vmAlertStatus != null) {
                alertStatusValue = vmAlertStatus.getValue();
            }
            // read vm.alertStatus == null
            noAlertStatus = alertStatusValue == null;
            alertContainerVisibility = noAlertStatus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x244L) != 0) {
            LiveData<Boolean> vmHasAlertStatus = null;
            if (vm != null) {
                // read vm.getHasAlertStatus()
                vmHasAlertStatus = vm.getHasAlertStatus();
            }
            updateLiveDataRegistration(2, vmHasAlertStatus);
            // read vm.hasAlertStatus ? View.VISIBLE : View.GONE
            alertVisibility = ViewDataBinding.safeUnbox(vmHasAlertStatus != null ? vmHasAlertStatus.getValue() : null)
                    ? View.VISIBLE : View.GONE;
        }
        // A missing remain value unboxes to 0f, so tvRemain shows zero formatted as currency
        // instead of being empty.
        if ((dirtyFlags & 0x250L) != 0) {
            MediatorLiveData<Float> vmRemain = null;
            if (vm != null) {
                // read vm.getRemain()
                vmRemain = vm.getRemain();
            }
            updateLiveDataRegistration(4, vmRemain);
            remainText = FloatExtensionsKt.formatToCurrency(
                    ViewDataBinding.safeUnbox(vmRemain != null ? vmRemain.getValue() : null));
        }
        // The validity date is formatted for the current language with the pattern d MMM yyyy;
        // with no product it stays null and clears the text.
        if ((dirtyFlags & 0x2c1L) != 0 && productValue != null) {
            activeEndDate = productValue.getActiveEndDate(language, "d MMM yyyy");
        }
        // The alert status value is used as a string resource id, so getString is only called when
        // that value is non-null.
        if ((dirtyFlags & 0x242L) != 0 && alertStatusValue != null) {
            // read vm.alertStatus != null ? getString(vm.alertStatus) : null
            alertText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(alertStatusValue));
        }
        // batch finished
        if ((dirtyFlags & 0x242L) != 0) {
            this.btnAction.setEnabled(noAlertStatus);
            this.btnSendGift.setEnabled(noAlertStatus);
            this.mboundView10.setVisibility(alertContainerVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, alertText);
        }
        // Listeners are attached only on a full refresh (bit 0x200), since the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnAction.setOnClickListener(mCallback10);
            this.btnSendGift.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, actionBtnLabel);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.btnSendGift.setVisibility(sendGiftVisibility);
            this.mboundView5.setVisibility(sendGiftVisibility);
            TextViewBindingAdapter.setText(this.tvSpendLabel, spendLabel);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            ImageViewBindingAdaptersKt.loadImage(this.ivImage, imgUrl, signature, true);
            TextViewBindingAdapter.setText(this.tvDetails, description);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.tvPriceLabel, priceLabel);
            TextViewBindingAdapter.setText(this.tvSpend, priceTag);
            TextViewBindingAdapter.setText(this.tvTitle, name);
            TextViewBindingAdapter.setText(this.tvValidityDateLabel, validityDateLabel);
        }
        // The alert text view's visibility follows the has-alert flag, separately from its text,
        // which follows the alert status.
        if ((dirtyFlags & 0x244L) != 0) {
            this.mboundView14.setVisibility(alertVisibility);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemain, remainText);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
            TextViewBindingAdapter.setText(this.tvValidityDate, activeEndDate);
        }
        // The included toolbar runs its own pending bindings at the end of every pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // categoryType
        com.t2p.developer.snp.v2.model.product.ProductCategoryType categoryType = mCategoryType;



        // With a null view model either click does nothing. Otherwise the send-gift button (id 1)
        // calls navToGiftSending and the action button (id 2) calls showConfirmDialog, both with
        // the category type read at the moment of the click.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.navToGiftSending(categoryType);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showConfirmDialog(categoryType);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
