/*
 * Concrete binding for the redeem confirmation dialog that records changed variables as bits in a
 * mask and copies only the affected values into the text views on the next rebind. Most setters
 * store the value, set a bit, announce the property change and request a rebind. executeBindings
 * then takes and clears the mask under the lock and updates each view whose bits are present. Both
 * buttons share one dispatcher, _internalCallbackOnClick, which routes by source id to the
 * handler's positive or negative callback.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class DialogRedeemConfirmBindingImpl extends DialogRedeemConfirmBinding implements com.t2p.developer.snp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 6 to 8 in the bindings array;
        // slots 0 to 5 hold the root and the five views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.flowNote, 7);
        sViewsWithIds.put(R.id.tvNoteHeading, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    public DialogRedeemConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each indexed view from 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRedeemConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this layout registers no LiveData or observable objects,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view that was found for the array has its tag reset to null now that a field holds
        // it.
        this.btnAction.setTag(null);
        this.btnNegative.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmText.setTag(null);
        this.tvNoteText.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback9) goes on the action button and source id 2 (mCallback10) on the
        // negative button in executeBindings; _internalCallbackOnClick switches on these same
        // numbers.
        mCallback9 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // fills all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit: every mask in executeBindings includes it, so this
                // one bit refreshes each view, and it alone installs the click listeners.
                // Assigning rather than OR-ing replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id not listed returns false, telling the caller that this layout has no variable
        // with that id; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler) variable);
        }
        else if (18 == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.details.dialog.RedemptionConfirmDialogViewModel) variable);
        }
        else if (7 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActionBtnLabel((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPendingProduct((com.t2p.developer.snp.v2.model.product.PendingProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view mask in executeBindings tests bit 0x1; the handler takes effect through
            // _internalCallbackOnClick, which reads mHandler when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Like the handler, the dialog feeds no text view and is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.dialog.RedemptionConfirmDialogViewModel Vm) {
        this.mVm = Vm;
    }
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setActionBtnLabel(@Nullable java.lang.String ActionBtnLabel) {
        this.mActionBtnLabel = ActionBtnLabel;
    }
    /**
     * Bit 0x40 falls within the 0xc0 mask, so a new product refreshes tvProductName; the positive
     * click also passes the current product to the handler.
     */
    public void setPendingProduct(@Nullable com.t2p.developer.snp.v2.model.product.PendingProduct PendingProduct) {
        this.mPendingProduct = PendingProduct;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter called during this pass sets
        // a bit for the next pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler handler = mHandler;
        java.lang.String note = mNote;
        android.app.Dialog dialog = mDialog;
        java.lang.String confirmText = mConfirmText;
        com.t2p.developer.snp.v2.model.product.PendingProduct pendingProduct = mPendingProduct;
        // Each mask pairs one variable's bit with 0x80. For example, after only setNote the mask
        // is 0x2: 0x2 & 0x82 is non-zero, so tvNoteText updates, while 0x2 & 0x90 and 0x2 & 0xc0
        // are zero and the other texts are left alone.
        long dirtyFlagsOrNote = dirtyFlags & 0x82L;
        long dirtyFlagsOrConfirmText = dirtyFlags & 0x90L;
        long dirtyFlagsOrPendingProduct = dirtyFlags & 0xc0L;
        java.lang.String pendingProductName = null;

        // A null product leaves the name null, and tvProductName is still updated, with null as
        // its text.
        if ((dirtyFlagsOrPendingProduct != 0) && (pendingProduct != null)) {
            // read pendingProduct.name
            pendingProductName = pendingProduct.getName();
        }

        // Listeners are attached only on a full rebind; because they read the fields when clicked,
        // later variable changes need no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnAction.setOnClickListener(mCallback9);
            this.btnNegative.setOnClickListener(mCallback10);
        }
        if (dirtyFlagsOrConfirmText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmText, confirmText);
        }
        if (dirtyFlagsOrNote != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteText, note);
        }
        if (dirtyFlagsOrPendingProduct != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, pendingProductName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The fields are copied into locals so that one click uses a single consistent set of
            // values. A null handler makes the click do nothing, while a null dialog or product is
            // passed on as it is.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler handler = mHandler;
                // pendingProduct
                com.t2p.developer.snp.v2.model.product.PendingProduct pendingProduct = mPendingProduct;
                // dialog
                android.app.Dialog dialog = mDialog;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPositiveClick(dialog, pendingProduct);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                android.app.Dialog dialog = mDialog;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onNegativeClick(dialog);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
