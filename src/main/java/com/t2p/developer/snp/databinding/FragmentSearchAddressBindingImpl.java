/*
 * Keeps the OK button's image in step with the view model's language. setViewModel and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads languageState, re-registers it as observed field 0 and picks the
 * drawable. Any set bit triggers the full pass.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t2p.developer.snp.R;

/**
 * Binds fragment_search_address: slot 0 is the root (tag layout/fragment_search_address_0), slot 1
 * the OK button (tag binding_1), whose image is thai_ok_btn while viewModel.languageState is TH
 * and eng_ok_btn otherwise.
 */
public class FragmentSearchAddressBindingImpl extends FragmentSearchAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by plain id, mapBindings gathers only the
        // two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, indexed by the number in each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.languageState, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used for mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full invalidation makes earlier bits
                // irrelevant. The constructor calls this, so a new binding starts at 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other variable id yields false, telling the caller this layout has no such variable.
        if (com.t2p.developer.snp.BR.viewModel == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports the @Bindable viewModel change to listeners on this
        // binding; requestRebind schedules executeBindings.
        notifyPropertyChanged(com.t2p.developer.snp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. The 0x1 bit set
        // here makes the next executeBindings read the new value.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLanguageStateTHOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.languageState
                    viewModelLanguageState = viewModel.getLanguageState();
                }
                // Called even for a null LiveData, so field 0 follows the current view model's
                // languageState and not an earlier one.
                updateLiveDataRegistration(0, viewModelLanguageState);

                // Example: if viewModel is null or languageState holds null, the value stays null
                // and null == TH is false, so eng_ok_btn is shown.
                if (viewModelLanguageState != null) {
                    // read viewModel.languageState.getValue()
                    viewModelLanguageStateGetValue = viewModelLanguageState.getValue();
                }

                // read viewModel.languageState.getValue() == TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
                viewModelLanguageStateTHOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn = ((androidx.databinding.ViewDataBinding.safeUnbox((viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH))) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), R.drawable.thai_ok_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), R.drawable.eng_ok_btn)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both drawables come from AppCompatResources with okBtn's context, and the image is
            // set again on every pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, viewModelLanguageStateTHOkBtnAndroidDrawableThaiOkBtnOkBtnAndroidDrawableEngOkBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languageState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
