/*
 * Binds a category header row: it holds a category object and a boolean, and turns the category's
 * name resource into the text of the name view. Setters store a value, set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later copies and clears those bits under the object lock,
 * then updates only the views whose bits were set. The constructor collects the inflated views
 * into an array and sets the invalidate-all bit, so the first pass fills every bound view.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class ItemRedeemCategoryParentBindingImpl extends ItemRedeemCategoryParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by a binding tag get fixed slots: tvSeeAll goes
        // in slot 2 and rvProducts in slot 3. Slot 0 is the root and slot 1 is the tagged name
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSeeAll, 2);
        sViewsWithIds.put(R.id.rvProducts, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRedeemCategoryParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the tagged name view and the two views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedeemCategoryParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has no cases
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags once the views are mapped stops the same views from being
        // mapped again.
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // with just 0x4, the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable ids 4 and 14 are the only ones accepted; any other id returns false so the
        // caller knows it was not applied here.
        if (4 == variableId) {
            setCategory((com.t2p.developer.snp.v2.model.product.ProductCategory) variable);
        }
        else if (14 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.t2p.developer.snp.v2.model.product.ProductCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 marks the category as changed. It is ORed in under the lock so it does not
            // overwrite bits set by other threads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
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
            // The bits are copied and reset together under the lock, so a setter that runs during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.t2p.developer.snp.v2.model.product.ProductCategory category = mCategory;
        // category.nameRes
        java.lang.Integer categoryNameRes = null;
        // getRoot().getContext().getString(category.nameRes)
        java.lang.String getRootContextGetStringCategoryNameRes = null;

        // Mask 0x5 is category (0x1) plus invalidate-all (0x4). For example, after invalidateAll
        // the flags are 0x4 and 0x4 & 0x5 = 0x4, so the text is rebuilt. safeUnbox turns a null
        // nameRes, including the case where category is null, into 0 before the lookup.
        if ((dirtyFlags & 0x5L) != 0) {
                if (category != null) {
                    // read category.nameRes
                    categoryNameRes = category.getNameRes();
                }
                // read getRoot().getContext().getString(category.nameRes)
                getRootContextGetStringCategoryNameRes = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(categoryNameRes));
        }
        // This uses the same mask as the read above, so the text is applied only when it was just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, getRootContextGetStringCategoryNameRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
