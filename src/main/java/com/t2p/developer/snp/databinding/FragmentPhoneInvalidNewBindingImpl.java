/*
 * Switches the call button image between Thai and English artwork according to the view model's
 * language state; the other views are only located and exposed as fields. One LiveData slot (0)
 * and three dirty bits are used: 0x1 for a language change, 0x2 for a newly set view model and 0x4
 * for a full invalidation. Any of these bits makes executeBindings read languageState again and
 * set the matching drawable on callBtn.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentPhoneInvalidNewBindingImpl extends FragmentPhoneInvalidNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 8 go to views without expressions; slot 1 is callBtn, which is found through
        // its binding tag.
        sViewsWithIds.put(R.id.imgTop, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.phone_invalid, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_description_1, 6);
        sViewsWithIds.put(R.id.text_description_2, 7);
        sViewsWithIds.put(R.id.text_description_3, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Set to all bits, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneInvalidNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 entries, indexes 0 to 8: the root, the tagged call button, and the seven
        // ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneInvalidNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, the language-state LiveData handled in case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[4]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[6]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[7]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[5]
            );
        // Only callBtn and the root carry binding tags, so only these two tags need clearing.
        this.callBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x4, which is inside the 0x7 mask, so the first
                // pass loads the drawable.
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
        // 29 is the id of the viewModel variable
        if (
            29 == variableId) {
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
                // 0x2 makes the next pass read languageState from the new view model. If that view
                // model is null, the button shows eng_call_btn.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
    /**
     * Only fieldId 0 marks the language as changed; returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a language change arriving mid-pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable callBtnAndroidDrawableThaiCallBtncallBtnAndroidDrawableEngCallBtnViewModelLanguageStateGetValueTH = null;
        boolean viewModelLanguageStateGetValueEqualsLanguageTH = false;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState = null;
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageStateGetValue = null;

        // 0x7 is the union of all three bits, so any recorded change leads to a full reload of
        // this one value.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageState
                        viewModelLanguageState = viewModel.getLanguageState();
                    }
                    // Also called with null when no view model is set, which drops any earlier
                    // observation in slot 0.
                    updateLiveDataRegistration(0, viewModelLanguageState);


                    if (viewModelLanguageState != null) {
                        // read viewModel.languageState.getValue()
                        viewModelLanguageStateGetValue = viewModelLanguageState.getValue();
                    }


                    // A null view model, a null LiveData or a null value all compare unequal to TH
                    // and fall back to the English image.
                    viewModelLanguageStateGetValueEqualsLanguageTH = (viewModelLanguageStateGetValue) == (com.t2p.developer.snp.viewmodel.Language.TH);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLanguageStateGetValueEqualsLanguageTH) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For example, Language.TH gives thai_call_btn, and any other value, including
                    // null, gives eng_call_btn. The drawable is loaded with the button's own
                    // context.
                    callBtnAndroidDrawableThaiCallBtncallBtnAndroidDrawableEngCallBtnViewModelLanguageStateGetValueTH = androidx.appcompat.content.res.AppCompatResources.getDrawable(callBtn.getContext(), viewModelLanguageStateGetValueEqualsLanguageTH ? R.drawable.thai_call_btn : R.drawable.eng_call_btn);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Under the 0x7 mask the drawable was assigned earlier in this pass, so the image is
            // never set from a value left over from an earlier pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.callBtn, callBtnAndroidDrawableThaiCallBtncallBtnAndroidDrawableEngCallBtnViewModelLanguageStateGetValueTH);
        }
    }
}
