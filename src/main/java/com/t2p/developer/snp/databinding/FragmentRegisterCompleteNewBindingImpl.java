/*
 * Keeps the registration-complete views in step with a RegisterViewModel. The login button image
 * follows the view model's language state, and the title and description texts follow how the user
 * registered. Two LiveData sources are observed under local ids 0 and 1. Their change callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind: 0x1 means the
 * language changed, 0x2 means registerWith changed, 0x4 means a new view model and 0x8 means a
 * full refresh. executeBindings then consumes those bits and re-reads only the sources they
 * select.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentRegisterCompleteNewBindingImpl extends FragmentRegisterCompleteNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgTop has an id but no binding expression, so it is mapped by id into slot 4, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.imgTop, 4);
    }
    /**
     * The root RelativeLayout is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRegisterCompleteNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array. Slot 0 is the root, 1 is the
        // title, 2 is the description, 3 is the login button and 4 is imgTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCompleteNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData sources observed: languageState and registerWith.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[2]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[1]
            );
        // Clears the marker tags that were only needed to locate views during mapping, so the tags
        // are free again.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // Schedules the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone satisfies both branch
                // masks in executeBindings: 0x8 & 0xd and 0x8 & 0xe are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: id of the viewModel variable
        if (29 == variableId) {
            // Any other variable id leaves the view model alone and reports false.
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model causes both LiveData
            // sources to be read again from it and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is languageState and id 1 is registerWith. These match the indices passed to
        // updateLiveDataRegistration. A true return asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageState((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterWith((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Register>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageState(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> ViewModelLanguageState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterWith(androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Register> ViewModelRegisterWith, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the title and description work for the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterWithRegisterCARDTextDescription = null;
        java.lang.String viewModelRegisterWithRegisterCARDTextTitle = null;
        android.graphics.drawable.Drawable loginBtnAndroidDrawableViewModelLanguageStateTHThaiLogin2BtnEngLogin2Btn = null;
        com.t2p.developer.snp.viewmodel.Register viewModelRegisterWith = null;
        com.t2p.developer.snp.viewmodel.Language viewModelLanguageState = null;
        boolean viewModelRegisterWithRegisterCARD1 = false;
        boolean viewModelLanguageStateTHViewModelLanguageStateTH1 = false;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Language> viewModelLanguageState1 = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Register> viewModelRegisterWith1 = null;
        // The view model is read once, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8. For example, a registerWith-only change (0x2) gives 0x2
                // & 0xd = 0, so the language branch is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.languageState
                            viewModelLanguageState1 = viewModel.getLanguageState();
                        }
                        // Re-registers slot 0 on whatever was read, even null, so LiveData from an
                        // earlier view model no longer drives this binding.
                        updateLiveDataRegistration(0, viewModelLanguageState1);


                        // A null LiveData or a null value leaves the language null, which does not
                        // equal TH, so the English button image is chosen.
                        if (viewModelLanguageState1 != null) {
                            // read viewModel.languageState.getValue()
                            viewModelLanguageState = viewModelLanguageState1.getValue();
                        }


                        // read viewModel.languageState.getValue() == TH
                        viewModelLanguageStateTHViewModelLanguageStateTH1 = (viewModelLanguageState) == (com.t2p.developer.snp.viewmodel.Language.TH);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLanguageStateTHViewModelLanguageStateTH1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.languageState.getValue() == TH ? @drawable/thai_login_2_btn : @drawable/eng_login_2_btn
                        loginBtnAndroidDrawableViewModelLanguageStateTHThaiLogin2BtnEngLogin2Btn = androidx.appcompat.content.res.AppCompatResources.getDrawable(loginBtn.getContext(), viewModelLanguageStateTHViewModelLanguageStateTH1 ? R.drawable.thai_login_2_btn : R.drawable.eng_login_2_btn);
                }
                // 0xe is 0x2 | 0x4 | 0x8, covering a registerWith change, a new view model or a
                // full refresh.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.registerWith
                            viewModelRegisterWith1 = viewModel.getRegisterWith();
                        }
                        updateLiveDataRegistration(1, viewModelRegisterWith1);


                        // A null source or any value other than CARD selects the email title and
                        // description strings.
                        if (viewModelRegisterWith1 != null) {
                            // read viewModel.registerWith.getValue()
                            viewModelRegisterWith = viewModelRegisterWith1.getValue();
                        }


                        // read viewModel.registerWith.getValue() == Register.CARD
                        viewModelRegisterWithRegisterCARD1 = (viewModelRegisterWith) == (com.t2p.developer.snp.viewmodel.Register.CARD);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelRegisterWithRegisterCARD1) {
                                dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.registerWith.getValue() == Register.CARD ? @string/register_complete_card_desription : @string/register_complete_email_desription
                        viewModelRegisterWithRegisterCARDTextDescription = textDescription.getResources().getString(viewModelRegisterWithRegisterCARD1 ? R.string.register_complete_card_desription : R.string.register_complete_email_desription);
                        // read viewModel.registerWith.getValue() == Register.CARD ? @string/register_complete_card_title : @string/register_complete_email_title
                        viewModelRegisterWithRegisterCARDTextTitle = textTitle.getResources().getString(viewModelRegisterWithRegisterCARD1 ? R.string.register_complete_card_title : R.string.register_complete_email_title);
                }
        }
        // The image is applied only when the language mask matched, so a registerWith-only change
        // leaves the button untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loginBtn, loginBtnAndroidDrawableViewModelLanguageStateTHThaiLogin2BtnEngLogin2Btn);
        }
        // Title and description are always set together because both come from the same
        // registerWith comparison.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelRegisterWithRegisterCARDTextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelRegisterWithRegisterCARDTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
