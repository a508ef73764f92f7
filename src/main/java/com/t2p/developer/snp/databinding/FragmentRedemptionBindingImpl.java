/*
 * Keeps the card toolbar of fragment_redemption in step with a RedemptionViewModel by observing
 * the model's selectedCard LiveData and handing its value to the included toolbar binding through
 * setCard. setVm, a selectedCard change or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings clears the bits, re-reads selectedCard when needed and then runs the
 * toolbar's own bindings. The swipe-refresh layout is the root view, and the toolbar also receives
 * this binding's lifecycle owner.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRedemptionBindingImpl extends FragmentRedemptionBinding  {

    /**
     * The toolbar_card_info layout is included under slot 1 (the app bar), and its binding lands
     * in slot 2 of the 6-slot array. The scroll view and both recycler views are found by id and
     * go into slots 3 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_card_info"},
            new int[] {2},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_card_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.rvCategoryMenu, 4);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.rvCategories, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentRedemptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, as mapped in onFieldChange: 0 for selectedCard and 1 for the toolbar
        // binding. The root view sits in slot 0 and becomes refresher.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.t2p.developer.snp.databinding.ToolbarCardInfoBinding) bindings[2]
            );
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresher.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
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
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.RedemptionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x4 (vm), which is in mask 0xd. The next pass therefore re-reads selectedCard from
     * the new model, or passes null if there is no model.
     */
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.RedemptionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 sets 0x1 and slot 1 sets 0x2, each only for fieldId 0. Any other case returns false
     * and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedCard((androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.CardToken>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarCardInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedCard(androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.CardToken> VmSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarCardInfoBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        com.t2p.developer.snp.v2.model.CardToken vmSelectedCardValue = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.CardToken> vmSelectedCard = null;
        // field name
        com.t2p.developer.snp.v2.ui.redemption.RedemptionViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8 and leaves out the toolbar bit 0x2. Example: a toolbar change
        // alone gives 0x2 & 0xd = 0, so setCard is skipped, but executeBindingsOn below still runs
        // the toolbar's own pending work.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.selectedCard
                        vmSelectedCard = vm.getSelectedCard();
                    }
                    // A null LiveData removes the observer left over from any previous model.
                    updateLiveDataRegistration(0, vmSelectedCard);


                    if (vmSelectedCard != null) {
                        // read vm.selectedCard.value
                        vmSelectedCardValue = vmSelectedCard.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, the LiveData or its value is missing.
            this.toolbar.setCard(vmSelectedCardValue);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedCard
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
