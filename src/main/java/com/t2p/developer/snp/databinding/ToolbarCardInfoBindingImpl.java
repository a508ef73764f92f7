/*
 * Binds a toolbar layout that shows a card's image, number, cash balance and point balance, with
 * the cash group, point group and slash shown or hidden by two Boolean flags. Each of the three
 * setters stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. invalidateAll sets one bit that every view-updating check in executeBindings includes,
 * so the constructor's call forces a first bind of all views. No observable fields are watched, so
 * changes inside a CardToken reach the views only when setCard is called again.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.util.binding.ImageViewBindingAdaptersKt;

public class ToolbarCardInfoBindingImpl extends ToolbarCardInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8–15 of the bindings array. Slots 0–7 are found by their layout
        // tags instead, and slot 0 holds the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
        sViewsWithIds.put(R.id.vCardInfo, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.vBalance, 13);
        sViewsWithIds.put(R.id.tvCashUnit, 14);
        sViewsWithIds.put(R.id.tvPointUnit, 15);
    }

    public ToolbarCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, one for each index 0–15 cast in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange can return false. Each cast must match the view type at that slot, or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the eight views that were located by tag (slots 0–7) once they are
        // held in fields.
        this.grpCashBalance.setTag(null);
        this.grpPointBalance.setTag(null);
        this.ivCard.setTag(null);
        this.toolbar.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvCashBalance.setTag(null);
        this.tvPointBalance.setTag(null);
        this.tvSlash.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x8 alone is enough because
                // every check that applies a view value includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCard((com.t2p.developer.snp.v2.model.CardToken) variable);
        }
        else if (15 == variableId) {
            setIsPointsVisible((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsCashVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.t2p.developer.snp.v2.model.CardToken Card) {
        // The field is written before the bit is set. Because executeBindings reads the field only
        // after taking the flags, a set that races a bind is caught by the rebind requested below.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsPointsVisible(@Nullable java.lang.Boolean IsPointsVisible) {
        this.mIsPointsVisible = IsPointsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsCashVisible(@Nullable java.lang.Boolean IsCashVisible) {
        this.mIsCashVisible = IsCashVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setter running during the bind
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.model.CardToken card = mCard;
        java.lang.Boolean isPointsVisible = mIsPointsVisible;
        java.lang.Boolean isCashVisible = mIsCashVisible;

        final java.lang.String realCardNumber;
        final java.lang.String realCashBalance;
        final java.lang.String imageURL;
        int grpPointBalanceIsPointsVisibleViewVISIBLEViewGONE = 0;
        final java.lang.String realPointBalance;
        final java.lang.String cardNo;
        boolean isPointsVisibleBoolean = false;
        int grpCashBalanceIsCashVisibleViewVISIBLEViewGONE = 0;
        int vxLeftVISIBLEViewGONE = 0;
        boolean isCashVisibleBoolean = false;

        // 0x9 means the card changed or invalidate-all is set. A null card leaves the image URL
        // and both balances null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (card != null) {
                    // read card.formattedJoyCash
                    realCashBalance = card.getFormattedJoyCash();
                    // read card.imageUrl
                    imageURL = card.getImageUrl();
                    // read card.formattedJoyPoint
                    realPointBalance = card.getFormattedJoyPoint();
                    // read card.cardNumber
                    realCardNumber = card.getCardNumber();
                }
                else {
                    realCashBalance = null;
                    imageURL = null;
                    realPointBalance = null;
                    realCardNumber = null;
                }


                // read @string/txt_toolbar_card_info_card_no
                cardNo = java.lang.String.format(tvCardNo.getResources().getString(R.string.txt_toolbar_card_info_card_no), realCardNumber);
        }
        else {
            realCashBalance = null;
            imageURL = null;
            realPointBalance = null;
            cardNo = null;
        }

        // 0xa means the points flag changed or invalidate-all is set. safeUnbox turns a null
        // Boolean into false, so a null flag hides the point group.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(isPointsVisible)
                isPointsVisibleBoolean = ViewDataBinding.safeUnbox(isPointsVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(isPointsVisibleBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewDataBinding.safeUnbox(isPointsVisible) ? View.VISIBLE : View.GONE
                grpPointBalanceIsPointsVisibleViewVISIBLEViewGONE = ((isPointsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xe means either flag changed or invalidate-all is set. Bit 0x20 records that cash is
        // visible, so the block below can fetch the points flag even when only cash changed. 0x200
        // and 0x100 are set only when the cash flag itself or invalidate-all is dirty.
        if ((dirtyFlags & 0xeL) != 0) {



                // read ViewDataBinding.safeUnbox(isCashVisible)
                isCashVisibleBoolean = ViewDataBinding.safeUnbox(isCashVisible);
            if((dirtyFlags & 0xeL) != 0) {
                if(isCashVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isCashVisibleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Cash group visibility is computed only under 0xc, the same bits that gate applying
            // it below.
            if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(isCashVisible) ? View.VISIBLE : View.GONE
                grpCashBalanceIsCashVisibleViewVISIBLEViewGONE = ((isCashVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Needed because the points block above runs only on 0xa. If only cash changed,
        // isPointsVisibleBoolean would still hold its default false. Example: dirty 0x4, with cash
        // true and points true, sets 0x20; this re-reads points as true, and the slash becomes
        // VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {



                // cash is visible, so the points flag is needed for the separator
                isPointsVisibleBoolean = ViewDataBinding.safeUnbox(isPointsVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(isPointsVisibleBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Reduces isPointsVisibleBoolean to cash && points for the slash. Example: points true and
        // cash false give false, so tvSlash is GONE. The point group's visibility was computed
        // before this, so it is unaffected.
        if ((dirtyFlags & 0xeL) != 0) {

            // read isCashVisible ? isPointsVisible : false
            if(!isCashVisibleBoolean) {
                    isPointsVisibleBoolean = false;
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(isPointsVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isCashVisible && isPointsVisible ? View.VISIBLE : View.GONE
                vxLeftVISIBLEViewGONE = ((isPointsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each check here matches the bits its value was computed under, so a view is touched only
        // when one of its inputs or invalidate-all is dirty.
        if ((dirtyFlags & 0xcL) != 0) {

            this.grpCashBalance.setVisibility(grpCashBalanceIsCashVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.grpPointBalance.setVisibility(grpPointBalanceIsPointsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image, card-number text and both balances are set together whenever the card bit
            // or invalidate-all is set.
            ImageViewBindingAdaptersKt.loadImage(this.ivCard, imageURL, null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, cardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashBalance, realCashBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointBalance, realPointBalance);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvSlash.setVisibility(vxLeftVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): isPointsVisible
        flag 2 (0x4L): isCashVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): isCashVisible ? isPointsVisible : false
        flag 5 (0x20L): isCashVisible ? isPointsVisible : false
        flag 6 (0x40L): isCashVisible && isPointsVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isCashVisible && isPointsVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isCashVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isCashVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isPointsVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isPointsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
