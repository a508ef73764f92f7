/*
 * Binds a pending gift product and a confirm view model onto the send-gift confirmation screen and
 * routes the confirm button's click back to that view model. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings takes and clears
 * those bits, reads the product's fields once, and writes them into the image, texts and
 * visibilities, then runs the included toolbar's bindings. The bits are 0x1 for the toolbar, 0x2
 * for vm, 0x4 for product and 0x8 for a full invalidation. 0x10 and 0x20 record which hasMessage
 * branch was taken.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click stub can call back into
 * _internalCallbackOnClick with the source id given at construction.
 */
public class FragmentRedemptionSendGiftConfirmBindingImpl extends FragmentRedemptionSendGiftConfirmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings. Slot 1, the app bar, holds the
        // included toolbar layout, which is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_with_nav_red"},
            new int[] {9},
            new int[] {R.layout.toolbar_title_with_nav_red});
        // Views that carry an id but no bound expression are found by id and placed in slots 10 to
        // 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svContent, 10);
        sViewsWithIds.put(R.id.vContent, 11);
        sViewsWithIds.put(R.id.vReceiver, 12);
        sViewsWithIds.put(R.id.vMobileNo, 13);
        sViewsWithIds.put(R.id.vConfirmBtn, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 15-entry array, indexed by the slot numbers
     * used below.
     */
    public FragmentRedemptionSendGiftConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionSendGiftConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, watched as
        // localFieldId 0. The casts must follow the base constructor's parameter order, or a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ScrollView) bindings[10]
            , (com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate bound views, so those tags do not stay
        // on the views.
        this.btnConfirm.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the toolbar as a child binding so that it is tracked together with this one.
        setContainedBinding(this.toolbar);
        this.tvTitle.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Called last, once every field is assigned, so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8. Both masks in executeBindings, 0xc and 0x8, include
                // 0x8, so the next pass sets every view and reattaches the listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if the toolbar still has work.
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
        // Ids other than 30 and 20 return false without side effects. A value of the wrong type
        // throws ClassCastException at the cast.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel) variable);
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
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No executeBindings mask tests 0x2 alone, so replacing vm rebinds no view. The click
            // handler reads mVm when the button is tapped instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.t2p.developer.snp.v2.model.product.PendingProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new product refreshes the image, every text and
            // both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any lifecycle-bound data inside it follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTitleWithNavRedBinding Toolbar, int fieldId) {
        // fieldId 0 means the toolbar changed as a whole. It sets 0x1, which only marks work
        // pending, because executeBindingsOn(toolbar) runs on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed inside the lock. A setter that runs during the pass then
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel vm = mVm;
        com.t2p.developer.snp.v2.model.product.PendingProduct product = mProduct;
        java.lang.String productReceiverName = null;
        java.lang.String productSignature = null;
        boolean productHasMessage = false;
        int productHasMessageViewVISIBLEViewGONE = 0;
        java.lang.String productMessageToReceiver = null;
        java.lang.String productReceiverMobileNo = null;
        java.lang.String productName = null;
        java.lang.String productImgUrl = null;

        // 0xc is product (0x4) or full invalidation (0x8). Example: after setProduct alone,
        // dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so the block runs. After setVm alone, 0x2 &
        // 0xc is 0 and the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // When product is null, every string stays null and hasMessage stays false. The
                // texts are cleared and the message view and separator become GONE.
                if (product != null) {
                    // read product.receiverName
                    productReceiverName = product.getReceiverName();
                    // read product.name
                    productName = product.getName();
                    // read product.hasMessage
                    productHasMessage = product.getHasMessage();
                    // read product.signature
                    productSignature = product.getSignature();
                    // read product.messageToReceiver
                    productMessageToReceiver = product.getMessageToReceiver();
                    // read product.receiverMobileNo
                    productReceiverMobileNo = product.getReceiverMobileNo();
                    // read product.imgUrl
                    productImgUrl = product.getImgUrl();
                }
            // These bits go only into the local copy, and no later test in this method reads 0x10
            // or 0x20.
            if((dirtyFlags & 0xcL) != 0) {
                if(productHasMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read product.hasMessage ? View.VISIBLE : View.GONE
                productHasMessageViewVISIBLEViewGONE = ((productHasMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8 is set only by invalidateAll, so the listener is attached at construction and on any
        // later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the image URL, its signature and a true flag to the project's image-loading
            // adapter.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.loadImage(this.ivImage, productImgUrl, productSignature, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productReceiverMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productMessageToReceiver);
            // The message text and the separator share one visibility, so both show or hide
            // together.
            this.mboundView7.setVisibility(productHasMessageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productName);
            this.vSeparator.setVisibility(productHasMessageViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's own pending changes are
        // applied here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // product
        com.t2p.developer.snp.v2.model.product.PendingProduct product = mProduct;



        // mVm is read into a local once, so the null check and the call use the same reference.
        // product is passed as it is and may be null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.confirmSendGift(product);
        }
    }
}
