/*
 * Binds the register toolbar to a RegisterViewModel. The header label shows the model's
 * pageNoLabel LiveData, and the model's flow picks the title text and whether the header label is
 * shown. setViewModel and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers the LiveData observer and updates only
 * the affected views. pageNoLabel is watched as local field 0, the only observable field declared
 * to the base class.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t2p.developer.snp.R;

public class ToolbarRegisterBindingImpl extends ToolbarRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 0–2 (toolbar, title, header label) are found by
        // layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
    }

    public ToolbarRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the pageNoLabel LiveData, registered in executeBindings
        // under index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.toolbar.setTag(null);
        this.tvHeaderLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 checks, so one full pass sets the header
                // text, the header's visibility and the title.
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
        // 29 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (29 == variableId) {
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
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageNoLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageNoLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPageNoLabel, int fieldId) {
        // A LiveData change arrives with fieldId 0, so a new pageNoLabel value marks bit 0x1.
        // Returning true tells the base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPageNoLabel = null;
        java.lang.String viewModelPageNoLabelGetValue = null;
        com.t2p.developer.snp.v2.data.flow.AppFlow viewModelFlow = null;
        java.lang.String tvTitleAndroidStringTxtRegisterSnpTitleTvTitleAndroidStringVerifyKycTitle = null;
        int viewModelFlowREGISTERViewVISIBLEViewGONE = 0;
        boolean isRegisterFlow = false;
        com.t2p.developer.snp.v2.data.flow.AppFlow viewModelFlowREGISTER = null;

        // 0x7 covers any change. Re-registering here moves the observer to the current model's
        // LiveData and drops it when the model or its LiveData is null; in that case the header
        // text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageNoLabel
                    viewModelPageNoLabel = viewModel.getPageNoLabel();
                }
            // Must run before getValue so that later changes to this LiveData call back into
            // onFieldChange. Those updates arrive only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelPageNoLabel);


                if (viewModelPageNoLabel != null) {
                    // read viewModel.pageNoLabel.getValue()
                    viewModelPageNoLabelGetValue = viewModelPageNoLabel.getValue();
                }
        }

        // 0x6 means the model was replaced or invalidate-all is set. The flow is read, not
        // observed, so a flow change inside the same model shows only after setViewModel or
        // invalidateAll. The comparison is by reference. Example: a null model gives a null flow,
        // so the title uses verify_kyc_title and the header label is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flow
                    viewModelFlow = viewModel.getFlow();
                }


                // read AppFlow.REGISTER
                viewModelFlowREGISTER = com.t2p.developer.snp.v2.data.flow.AppFlow.REGISTER;

                // read viewModel.flow == REGISTER
                isRegisterFlow = (viewModelFlow) == (viewModelFlowREGISTER);
            if((dirtyFlags & 0x6L) != 0) {
                if(isRegisterFlow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isRegisterFlow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.flow == REGISTER ? @string/txt_register_snp_title : @string/verify_kyc_title
                tvTitleAndroidStringTxtRegisterSnpTitleTvTitleAndroidStringVerifyKycTitle = ((isRegisterFlow) ? (this.tvTitle.getResources().getString(R.string.txt_register_snp_title)) : (this.tvTitle.getResources().getString(R.string.verify_kyc_title)));
                // read viewModel.flow == REGISTER ? View.VISIBLE : View.GONE
                viewModelFlowREGISTERViewVISIBLEViewGONE = ((isRegisterFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Header text and header visibility depend on different bits: the text updates on any
        // change, while visibility updates only when the model changes or on invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderLabel, viewModelPageNoLabelGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvHeaderLabel.setVisibility(viewModelFlowREGISTERViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringTxtRegisterSnpTitleTvTitleAndroidStringVerifyKycTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageNoLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.flow == REGISTER ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.flow == REGISTER ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.flow == REGISTER ? @string/txt_register_snp_title : @string/verify_kyc_title
        flag 6 (0x40L): viewModel.flow == REGISTER ? @string/txt_register_snp_title : @string/verify_kyc_title
    flag mapping end*/
}
