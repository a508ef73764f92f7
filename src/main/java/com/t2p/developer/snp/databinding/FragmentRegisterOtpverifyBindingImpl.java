/*
 * Binds fragment_register_otpverify. It maps the view tree into 16 slots, hands them to the
 * parent's view fields and links the included toolbar_register binding as a child. All pending
 * work is tracked in mDirtyFlags, a bit set guarded by the lock on this. setViewModel and
 * onChangeToolbar set bits in it, invalidateAll resets it, and executeBindings takes and clears
 * it. The model is pushed into the toolbar only when the model bit or the full-refresh bit is set,
 * but the toolbar is rebound on every pass.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public class FragmentRegisterOtpverifyBindingImpl extends FragmentRegisterOtpverifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count, matching slots 0 to 15 used below. setIncludes says the view in
        // slot 1 holds one include of toolbar_register, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {3},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_register});
        // Each put ties a view id to its slot in the bindings array. For example, text_title goes
        // to slot 4, which the constructor passes on as textTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_title, 4);
        sViewsWithIds.put(2131297312, 5);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_description, 6);
        sViewsWithIds.put(2131297313, 7);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.OTP_input, 8);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.digi01, 9);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.digi02, 10);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.digi03, 11);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.digi04, 12);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvResendLabel, 13);
        sViewsWithIds.put(2131297314, 14);
        sViewsWithIds.put(2131296652, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentRegisterOtpverifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 16-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterOtpverifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally watched fields, which is the toolbar at local field 0 in
        // onFieldChange. The casts take slots in the parent constructor's order; for example, slot
        // 8 becomes OTPInput and slot 15 becomes digiHide.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[11]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[12]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slots 0 to 2 hold the container views that have no field in the parent class; each one's
        // tag is reset to null once it is taken.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar binding as contained in this one before invalidateAll, which
        // invalidates the toolbar as well.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer set every dirty bit, but invalidateAll narrows mDirtyFlags to 0x4.
        // That is still enough for the first executeBindings to push the model into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x4 alone still works
                // because executeBindings tests against 0x6, which is 0x2 | 0x4.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately before the rebind
        // is scheduled.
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
        // Pending work in the included toolbar also counts, because executeBindings rebinds it
        // too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is handled, the same id that setViewModel reports. A value of
        // another type for it fails the cast; any other id returns false and changes nothing.
        if (29 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. notifyPropertyChanged tells listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true so that a rebind follows; other
        // field ids return false.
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
        // Flags are copied and cleared under the lock. A setViewModel that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 4, so the model is
        // passed on. After only a toolbar change they are 0x1, and 0x1 & 0x6 = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings now, whether or not the model was passed on in
        // this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
