/*
 * Concrete binding for the redeem-category menu item that maps one category variable onto an icon
 * and a name text. setCategory stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the lock. When
 * either bit is set, it reads the icon and name resource ids from the category and applies them.
 * The constructor captures the views and calls invalidateAll, so the first pass runs with whatever
 * category is then set.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.ProductCategoryType;

public class ItemRedeemCategoryMenuBindingImpl extends ItemRedeemCategoryMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vCategory has an id but no expression, so it takes slot 3 of the 4-entry bindings array.
        sViewsWithIds.put(R.id.vCategory, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set until invalidateAll narrows the mask to 0x2, so pending bindings are
     * reported from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ItemRedeemCategoryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedeemCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by index: 1 is the icon, 2 the name and 3 the frame. Index 0 is the
        // ConstraintLayout root, kept privately.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.ivCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough because the only mask tested, 0x3, includes it.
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
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setCategory passes to notifyPropertyChanged. Any
        // other id returns false.
        if (4 == variableId) {
            setCategory((com.t2p.developer.snp.v2.model.product.ProductCategoryType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable ProductCategoryType Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Clearing the mask under the lock keeps the bit from a concurrent setCategory for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.model.product.ProductCategoryType category = mCategory;
        int categoryCategoryNameRes = 0;
        java.lang.Integer categoryIconRes = null;
        int categoryIconResSafeUnboxCategoryIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null category both resource ids stay 0. The boxed icon id goes through
                // safeUnbox, which turns null into 0 instead of throwing.
                if (category != null) {
                    // read category.getIconRes()
                    categoryIconRes = category.getIconRes();
                    // read category.getCategoryNameRes()
                    categoryCategoryNameRes = category.getCategoryNameRes();
                }


                // read safeUnbox(category?.iconRes)
                categoryIconResSafeUnboxCategoryIconRes = androidx.databinding.ViewDataBinding.safeUnbox(categoryIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One mask covers both views because both depend only on the category.
            this.ivCategory.setImageResource(categoryIconResSafeUnboxCategoryIconRes);
            this.tvCategoryName.setText(categoryCategoryNameRes);
        }
    }
}
