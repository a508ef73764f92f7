/*
 * Concrete binding for the redemption list layout. It maps the views once, makes the included
 * card-info toolbar a child binding, and keeps the toolbar's card in step with the view model's
 * selectedCard LiveData. Setting vm marks a dirty bit and requests a rebind. executeBindings then
 * reads vm.getSelectedCard(), re-registers that LiveData as observed field 0 and passes its
 * current value to toolbar.setCard. Later changes to that LiveData come back through
 * onFieldChange, set their own bit and take the same path.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRedemptionListBindingImpl extends FragmentRedemptionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: slot 1, the app bar, hosts the included toolbar, whose binding
        // goes to slot 2, and rvProducts is found by id into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_card_info"}
            , new int[] {2}
            , new int[] {com.t2p.developer.snp.R.layout.toolbar_card_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.rvProducts, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentRedemptionListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 for vm.selectedCard and id 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.t2p.developer.snp.v2.util.widget.snp.SNPSwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.t2p.developer.snp.databinding.ToolbarCardInfoBinding) bindings[2]
            );
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresher.setTag(null);
        // Makes the toolbar a child, so its rebind requests and field changes come through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the mask 0x15, so the first pass reads the card even with no vm
                // set, and in that case passes null to setCard.
                mDirtyFlags = 0x10L;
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
        // The ids match those in notifyPropertyChanged; an unknown id returns false and a value of
        // the wrong type fails its cast.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListViewModel) variable);
        }
        else if (9 == variableId) {
            setCreditType((com.t2p.developer.snp.v2.model.product.ProductCategoryCreditType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside 0x15, so the next pass re-reads the new model's selectedCard and
            // observes that LiveData instead of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setCreditType(@Nullable com.t2p.developer.snp.v2.model.product.ProductCategoryCreditType CreditType) {
        // This only stores the value: no bit is set and no change is announced, so the call
        // updates no view.
        this.mCreditType = CreditType;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object arrives untyped, so the cast trusts that field 0 was registered with
                // this LiveData in executeBindings.
                return onChangeVmSelectedCard((androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.CardToken>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarCardInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedCard(androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.CardToken> VmSelectedCard, int fieldId) {
        // A LiveData value change is reported with fieldId 0; it sets 0x1 and returns true, which
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarCardInfoBinding Toolbar, int fieldId) {
        // Only fieldId 0 from the toolbar sets 0x2; the 0x15 mask excludes that bit, so such a
        // change leaves setCard alone.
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
        // The mask is copied and cleared under the setters' lock, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListViewModel vm = mVm;
        com.t2p.developer.snp.v2.model.CardToken vmSelectedCardGetValue = null;
        // 0x15 joins the selectedCard bit 0x1, the vm bit 0x4 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.selectedCard
                    androidx.lifecycle.LiveData<com.t2p.developer.snp.v2.model.CardToken> vmSelectedCard = null;
                if (vm != null) {
                    // read vm.getSelectedCard()
                    vmSelectedCard = vm.getSelectedCard();
                }
                // Registration is redone on every pass so the observed LiveData follows the
                // current vm; passing null when vm is null stops observing the previous LiveData.
                updateLiveDataRegistration(0, vmSelectedCard);


                // getValue can still be null before the LiveData holds a value, and that null
                // reaches setCard unchanged.
                if (vmSelectedCard != null) {
                    // read vm.selectedCard.getValue()
                    vmSelectedCardGetValue = vmSelectedCard.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.toolbar.setCard(vmSelectedCardGetValue);
        }
        // Runs the toolbar's pending bindings, including the card just set, within the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedCard
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
