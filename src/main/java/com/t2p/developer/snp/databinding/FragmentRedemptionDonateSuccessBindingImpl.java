/*
 * Concrete binding for the donate-success layout. The constructor locates every view once, makes
 * the included toolbar a child binding and installs a click callback; all later work goes through
 * a bitmask of dirty flags. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock, writes only the texts
 * whose bits are set, and runs the toolbar's own pending bindings. The button's click is routed
 * through _internalCallbackOnClick, which reads the view model at click time.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRedemptionDonateSuccessBindingImpl extends FragmentRedemptionDonateSuccessBinding implements com.t2p.developer.snp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has slots 0 to 10; slot 1, the app bar, hosts the included toolbar
        // layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_title_no_nav_red"}
            , new int[] {5}
            , new int[] {com.t2p.developer.snp.R.layout.toolbar_title_no_nav_red});
        // Views found by id rather than by tag go into slots 6 to 10, and the constructor reads
        // them back by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ivGiftIcon, 6);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvThankYou, 7);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvPointUnit, 8);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvDonateTo, 9);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvStatement, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree once and fills an 11-slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentRedemptionDonateSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionDonateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is only the toolbar, id 0 in
        // onFieldChange; slots 2 and 3 become tvPoints and tvProductTitle, the two texts this
        // binding writes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that located this view during mapping; the same is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Makes the toolbar a child, so its rebind requests and field changes are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvPoints.setTag(null);
        this.tvProductTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 1);
        // Runs last so the full-refresh flag is set only after every field it relies on has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x10 is the full-refresh bit and
                // every check in executeBindings includes it, so the next pass sets the listener
                // and both texts.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding or the toolbar still has work, so a caller waiting on
        // both gets one answer.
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
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (22 == variableId) {
            setProductPrice((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.redemption.details.donate.RedemptionDonateSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductPrice(@Nullable java.lang.String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            // For example, setting only a price leaves the mask at 0x2, so the next pass updates
            // tvPoints but not tvProductTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.redemption.details.donate.RedemptionDonateSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x8, but executeBindings checks no mask that holds it; the click handler
            // reads mVm when the button is pressed, so a new model takes effect without touching
            // any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData used inside the included toolbar is observed on the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by setContainedBinding; any other id is not
        // observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit and returns true, which asks the base class for a
        // rebind; other property ids return false.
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
        // Copies and clears the mask under the same lock the setters use, so a setter that runs
        // during this pass sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so a single pass works on one consistent set of
        // values.
        java.lang.String productPrice = mProductPrice;
        java.lang.String productName = mProductName;
        com.t2p.developer.snp.v2.ui.redemption.details.donate.RedemptionDonateSuccessViewModel vm = mVm;
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback5);
        }
        // 0x12 is the price bit 0x2 or the full-refresh bit 0x10; a null price is passed to the
        // adapter as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, productPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productName);
        }
        // Runs the toolbar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read only when a click happens, so while mVm is null a click does nothing.
        com.t2p.developer.snp.v2.ui.redemption.details.donate.RedemptionDonateSuccessViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.navToMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): productPrice
        flag 2 (0x4L): productName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
