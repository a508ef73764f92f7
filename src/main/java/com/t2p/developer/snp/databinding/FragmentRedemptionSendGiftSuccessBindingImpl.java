/*
 * Fills the send-gift success screen from three plain strings and routes its button tap to the
 * success view model. Each setter stores its value, sets its own dirty bit under the lock and
 * requests a rebind. executeBindings clears the bits and updates only the views whose masks match.
 * The bits are 0x1 for the toolbar, 0x2 for the mobile number, 0x4 for the product name, 0x8 for
 * vm, 0x10 for the receiver name and 0x20 for a full invalidation. Because 0x20 is part of every
 * mask, invalidateAll refreshes each view and reattaches the button listener.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.generated.callback.OnClickListener;

/**
 * Acts as the OnClickListener.Listener for the button, which reaches _internalCallbackOnClick with
 * source id 1.
 */
public class FragmentRedemptionSendGiftSuccessBindingImpl extends FragmentRedemptionSendGiftSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots, matching mapBindings. Slot 1, the app bar, includes the toolbar layout, which
        // is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title_no_nav_red"},
            new int[] {6},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_title_no_nav_red});
        // The gift icon, processing text, two receiver rows and statement are located only by id,
        // in slots 7 to 11. This class never writes any value to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGiftIcon, 7);
        sViewsWithIds.put(R.id.tvProcessing, 8);
        sViewsWithIds.put(R.id.vReceiverName, 9);
        sViewsWithIds.put(R.id.vReceiverMobileNo, 10);
        sViewsWithIds.put(R.id.tvStatement, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentRedemptionSendGiftSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Maps the inflated tree into a 12-entry array indexed by the slots named above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionSendGiftSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar. The casts follow the base constructor's
        // order: icon, toolbar, processing, product title, statement, mobile row, name row.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbar);
        // tvProductTitle, slot 2, is a bound view, so its lookup tag is cleared like the other
        // bound views.
        this.tvProductTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after every view field is assigned, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 outright. Every mask below includes it, so every bound view is set
                // again.
                mDirtyFlags = 0x20L;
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
        // Ids 23, 21, 30 and 24 select the four variables. Any other id returns false with no
        // change.
        if (23 == variableId) {
            setReceiverMobileNo((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel) variable);
        }
        else if (24 == variableId) {
            setReceiverName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiverMobileNo(@Nullable java.lang.String ReceiverMobileNo) {
        this.mReceiverMobileNo = ReceiverMobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in no mask, so a new vm updates no view. The button reads mVm when it is
            // tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setReceiverName(@Nullable java.lang.String ReceiverName) {
        this.mReceiverName = ReceiverName;
        synchronized(this) {
            // 0x10 feeds only the 0x30 mask, so changing the receiver name rewrites that single
            // text view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTitleNoNavRedBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            // Marks work pending. The toolbar's bindings run on each pass through
            // executeBindingsOn in any case.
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
        // Snapshot and reset under the lock, so a setter that runs during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiverMobileNo = mReceiverMobileNo;
        java.lang.String productName = mProductName;
        com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel vm = mVm;
        java.lang.String receiverName = mReceiverName;

        // 0x30 is receiver name (0x10) or full invalidation (0x20). Example: after setProductName
        // alone, dirtyFlags is 0x4 and 0x4 & 0x30 is 0, so this text stays as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, receiverName);
        }
        // 0x22 is mobile number (0x2) or full invalidation. A null number clears the text.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, receiverMobileNo);
        }
        // Only a full invalidation reattaches the listener, which happens at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback2);
        }
        // 0x24 is product name (0x4) or full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productName);
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads vm once into a local, so a concurrent setVm cannot null it between the check and
        // the call. With no vm set, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.navToMain();
        }
    }
}
