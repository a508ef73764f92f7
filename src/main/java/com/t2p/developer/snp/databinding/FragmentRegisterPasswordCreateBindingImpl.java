/*
 * Binds fragment_register_password_create. It maps the view tree into 13 slots, passes them to the
 * parent's view fields and links the included toolbar_register binding. Pending work is kept in
 * mDirtyFlags under the lock on this. setViewModel and toolbar changes set bits, invalidateAll
 * resets the value, and executeBindings takes and clears it. The model reaches the toolbar only
 * when the model bit or the full-refresh bit is set, and the toolbar's own bindings run on every
 * pass.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public class FragmentRegisterPasswordCreateBindingImpl extends FragmentRegisterPasswordCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover indices 0 to 12. The include call places the toolbar_register binding
        // found in the view at slot 1 into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {3},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_register});
        // Maps view ids to slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tv_title goes to slot 4, which the constructor passes as tvTitle; ok_btn
        // goes to slot 12, which becomes okBtn.
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tv_title, 4);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvNewPasswordLabel, 5);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.new_pass_input, 6);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvConfirmPasswordLabel, 7);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.confirm_pass_input, 8);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ivInfo, 9);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvPasswordConditionsTitle, 10);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvPasswordConditionsInfo, 11);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ok_btn, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentRegisterPasswordCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills the 13-slot array read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, which is only the toolbar. Slots are cast
        // in the parent constructor's order; for example, slot 8 becomes confirmPassInput and slot
        // 6 becomes newPassInput.
        super(bindingComponent, root, 1
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slots 0 to 2 are containers with no field in the parent class; each tag is reset to null
        // once the view is taken.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The toolbar is linked as a contained binding before invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first pass still hands the
        // model to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any earlier bits; 0x4 falls inside the 0x6 mask tested
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar tracks its own flags, so it is invalidated on its own before the rebind
        // request.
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
        // Work pending in the toolbar counts as well, since every executeBindings pass also
        // rebinds it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is the only variable handled and is the id setViewModel reports. Any other id
        // returns false with no change, and a value of the wrong type fails the cast.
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
            // Bit 0x2 marks the model as changed; listeners are then told through
            // notifyPropertyChanged and a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar observes with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind by returning true.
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
        // Swapping the flags to 0 under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;

        // For example, after setViewModel the flags hold 0x2, and 0x2 & 0x6 = 2, so the model is
        // passed on. With only 0x1 set, the result is 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setViewModel(viewModel);
        }
        // Always runs the toolbar's pending bindings, even when no new model was passed on.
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
