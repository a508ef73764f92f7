/*
 * Fills the confirm-update-KYC binding from a view tree and keeps confirmBtnTh's image in step
 * with the view model's language. The constructor maps thirteen slots, hands them to the base
 * constructor and calls invalidateAll, and executeBindings then runs on a later rebind. Setting
 * the model, a change in its languageState LiveData and invalidateAll each set one bit in
 * mDirtyFlags under this object's lock. executeBindings takes and clears those bits, re-registers
 * languageState and picks the Thai or English ok drawable. Only confirmBtnTh and the root layout
 * take part in binding; the other views are found by id.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentConfirmUpdateKycBindingImpl extends FragmentConfirmUpdateKycBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags to resolve.
        sIncludes = null;
        // Maps view ids to slots 2 to 12; slot 0 is the root and slot 1 is confirmBtnTh, which are
        // found through their binding tags and so are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.thai_btn, 4);
        sViewsWithIds.put(R.id.eng_btn, 5);
        sViewsWithIds.put(R.id.verify_kyc_title, 6);
        sViewsWithIds.put(R.id.head_text_title_th, 7);
        sViewsWithIds.put(R.id.text_title_th, 8);
        sViewsWithIds.put(R.id.head_text_headertext_en, 9);
        sViewsWithIds.put(R.id.head_text_title_en, 10);
        sViewsWithIds.put(R.id.text_title_en, 11);
        sViewsWithIds.put(R.id.confirm_btn_en, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentConfirmUpdateKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the slot array size, one entry per indexed view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmUpdateKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for languageState. The casts must follow sViewsWithIds:
        // for example confirmBtnEn comes from slot 12, thaiBtn from slot 4 and verifyKycTitle from
        // slot 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[9]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[11]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[6]
            );
        // Clears the binding tags of the two tag-found views after mapping; setRootTag then
        // attaches this binding to root.
        this.confirmBtnTh.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so confirmBtnTh shows eng_ok_btn until a model whose language
        // value is TH is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because any of the three low
                // bits makes executeBindings recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings; the initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the binding id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel ViewModel) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the variable and only schedules a rebind; the image changes later
        // in executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the languageState LiveData registered in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            // Bit 0x1 lies inside the 0x7 mask, so a new language value recomputes the drawable
            // just as a new model does.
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
        // Copies and clears the bits under the lock, so changes arriving during the pass set fresh
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValue = false;
        android.graphics.drawable.Drawable confirmBtnThAndroidDrawableThaiOkBtnConfirmBtnThAndroidDrawableEngOkBtn = null;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;

        // 0x7 covers the languageState, viewModel and invalidate-all bits, and any one of them
        // triggers a full recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.languageState
                    viewModelLanguageState = viewModel.getLanguageState();
                }
                // Registering on every pass moves observation to the LiveData of the current
                // model; a null model registers null in slot 0.
                updateLiveDataRegistration(0, viewModelLanguageState);


                // A null model, LiveData or value compares unequal to Language.TH and falls back
                // to eng_ok_btn; a value of TH selects thai_ok_btn.
                if (viewModelLanguageState != null) {
                    // read viewModel.languageState.getValue()
                    viewModelLanguageStateGetValue = viewModelLanguageState.getValue();
                }


                // read viewModel.languageState.getValue() == Language.TH
                androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.languageState.getValue() == Language.TH) ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
                confirmBtnThAndroidDrawableThaiOkBtnConfirmBtnThAndroidDrawableEngOkBtn = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageStateGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtnTh.getContext(), R.drawable.thai_ok_btn) : androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtnTh.getContext(), R.drawable.eng_ok_btn);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied under the same mask, so the image set here is always the one computed in
            // this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.confirmBtnTh, confirmBtnThAndroidDrawableThaiOkBtnConfirmBtnThAndroidDrawableEngOkBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languageState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.languageState == Language.TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
        flag 4 (0x10L): viewModel.languageState == Language.TH ? @drawable/thai_ok_btn : @drawable/eng_ok_btn
    flag mapping end*/
}
