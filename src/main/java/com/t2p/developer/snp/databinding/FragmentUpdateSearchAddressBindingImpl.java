/*
 * Concrete binding for the search-address layout: it finds each view once through a slot table,
 * then keeps one binding expression live, which picks the OK button image from the view model's
 * language LiveData. setViewModel and LiveData notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * applies the drawable. The LiveData is observed as local field 0, so a language change re-runs
 * the same path without a new setViewModel call.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t2p.developer.snp.R;

public class FragmentUpdateSearchAddressBindingImpl extends FragmentUpdateSearchAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 (the root) and slot 1
        // (the OK button) are absent here because the library finds them through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296410, 4);
        sViewsWithIds.put(R.id.imgTop, 2);
        sViewsWithIds.put(R.id.text_head, 3);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(2131296861, 10);
        sViewsWithIds.put(R.id.tvSearchAddress, 5);
        sViewsWithIds.put(R.id.pbLoadingAddress, 6);
        sViewsWithIds.put(R.id.viewSearchResult, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUpdateSearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateSearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the language LiveData, is
        // tracked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tags from the root and the OK button once lookup has finished.
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the OK drawable even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside the 0x7 mask tested in
                // executeBindings, so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left by invalidateAll or setViewModel, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is recognised, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed; it is ORed in so a pending language
            // change bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings; no other slot exists because the local field count is 1.
            case 0 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true so the base class requests a
        // rebind, while other ids return false and change nothing.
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
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelLanguageStateGetValue = null;
        com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValueOkBtnAndroidDrawableEngOkBtnOkBtnAndroidDrawableThaiOkBtn = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, and registering null in slot 0 drops
                // any earlier observation.
                if (viewModel != null) {
                    // read viewModel.languageState
                    viewModelLanguageState = viewModel.getLanguageState();
                }
                updateLiveDataRegistration(0, viewModelLanguageState);


                if (viewModelLanguageState != null) {
                    // read viewModel.languageState.getValue()
                    viewModelLanguageStateGetValue = viewModelLanguageState.getValue();
                }


                // read viewModel.languageState.getValue() == TH
                boolean viewModelLanguageStateGetValueTH = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.languageState.getValue() == TH)
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValueTH = false;

                // Compares the reference with the enum constant, so a null value or any other
                // Language gives false; for example a null model leads to a null value, false, and
                // eng_ok_btn, while a TH value picks thai_ok_btn.
                viewModelLanguageStateGetValueTH = (viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLanguageStateGetValueTH) {
                        // Bit 0x10 records the TH branch and 0x8 the other branch, matching the
                        // flag mapping below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.languageState.getValue() == TH)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValueTH = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLanguageStateGetValueTH);
                // read ViewModel.languageState.getValue() == TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
                androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValueOkBtnAndroidDrawableEngOkBtnOkBtnAndroidDrawableThaiOkBtn = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValueTH) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), R.drawable.thai_ok_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(okBtn.getContext(), R.drawable.eng_ok_btn)));
        }
        // The drawable is applied whenever bit 0x1, 0x2 or 0x4 was set, so a language change, a
        // new model or a full invalidation each refresh the OK button.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.okBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValueOkBtnAndroidDrawableEngOkBtnOkBtnAndroidDrawableThaiOkBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languageState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.languageState.getValue() == TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
        flag 4 (0x10L): viewModel.languageState.getValue() == TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
    flag mapping end*/
}
