/*
 * Binds one CardToken to a card-picker item view. The constructor resolves the inflated views into
 * a 15-slot array, hands them to ItemCardPickerBinding and calls invalidateAll. setCard, reached
 * directly or through setVariable with id 3, stores the token and sets dirty bit 0x1. Both paths
 * request a rebind, after which executeBindings takes and clears mDirtyFlags under the object lock
 * and writes the card image, card number and the two formatted balances into their views.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.CardToken;

public class ItemCardPickerBindingImpl extends ItemCardPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps layout view ids to bindings-array slots 5 to 14, for views that get no bound
        // values. Slots 0 to 4, read in the constructor, are the root and the four views that
        // receive card data, so the array size 15 covers indices 0 through 14.
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.tvBalanceLabel, 6);
        sViewsWithIds.put(R.id.vBalance, 7);
        sViewsWithIds.put(R.id.tvPointUnit, 8);
        sViewsWithIds.put(R.id.tvSlash, 9);
        sViewsWithIds.put(R.id.tvCashUnit, 10);
        sViewsWithIds.put(R.id.grpPointBalance, 11);
        sViewsWithIds.put(R.id.grpCashBalance, 12);
        sViewsWithIds.put(R.id.tvCardNoLabel, 13);
        sViewsWithIds.put(R.id.btnAction, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCardPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCardPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing observable is tracked, which matches
        // onFieldChange returning false. The view arguments must stay in the order
        // ItemCardPickerBinding's constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags of the root and of each view that receives data, after mapBindings has
        // used them to locate those views.
        this.ivCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvCashBalance.setTag(null);
        this.tvPointBalance.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind, so the views are written even if setCard is never called. With
        // a null card every text is set to null and loadImage receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // the combined mask 0x3, which covers both the card bit and this one.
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
        // Returns false for any id other than 3 so the caller knows the variable was not taken. A
        // non-null value for id 3 that is not a CardToken fails the cast.
        boolean variableSet = true;
        // 3: card
        if (3 == variableId) {
            setCard((CardToken) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable CardToken Card) {
        this.mCard = Card;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter running during this pass then sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashBalance = null;
        java.lang.String imageUrl = null;
        java.lang.String pointBalance = null;
        java.lang.String cardNo = null;
        com.t2p.developer.snp.v2.model.CardToken card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves all four values null, which clears the texts rather than
                // skipping them.
                if (card != null) {
                    // read card.formattedJoyCash
                    cashBalance = card.getFormattedJoyCash();
                    // read card.imageUrl
                    imageUrl = card.getImageUrl();
                    // read card.formattedJoyPoint
                    pointBalance = card.getFormattedJoyPoint();
                    // read card.cardNumber
                    cardNo = card.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the card image URL to ivCard, and the card number and formatted cash and
            // point balances to their text views.
            com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt.loadImage(this.ivCard, imageUrl, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, cardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashBalance, cashBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointBalance, pointBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
