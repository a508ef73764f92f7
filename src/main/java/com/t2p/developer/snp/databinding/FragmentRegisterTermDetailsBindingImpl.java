/*
 * Fills the term details screen from RegisterViewModel. The term view shows one of two string
 * resources, chosen from the registerWith LiveData, and termDetails shows the value of the
 * termDetails LiveData. setViewModel and the two LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the parts whose bits are set, re-registers the LiveData observers and writes
 * the texts. The bits are 0x1 for a termDetails change, 0x2 for a registerWith change, 0x4 for a
 * replaced view model and 0x8 for a full invalidation.
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class FragmentRegisterTermDetailsBindingImpl extends FragmentRegisterTermDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and term_title views are looked up by id, into slots 4 and 5;
        // mapBindings fills slots 0 to 3 from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.term_title, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass; the
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterTermDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root CoordinatorLayout, 1 the AppBarLayout, 2 term, 3 termDetails, 4
        // toolbar and 5 the term title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterTermDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one per observed LiveData: 0 for termDetails and 1 for
        // registerWith, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.term.setTag(null);
        this.termDetails.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so a full invalidation refreshes both texts.
                mDirtyFlags = 0x8L;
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
        // Variable id 29 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (29 == variableId) {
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
            // Bit 0x4 is in both masks, so a new view model, null included, re-reads both LiveData
            // fields and moves the observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property with the same id 29 before the rebind is
        // queued.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings for termDetails and slot 1 for
                // registerWith; any other slot reports no change.
                return onChangeViewModelTermDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterWith((androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Register>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermDetails(androidx.lifecycle.LiveData<java.lang.String> ViewModelTermDetails, int fieldId) {
        // Only fieldId 0 counts as a change. For example, flags of 0x1 pass the 0xd mask but not
        // 0xe, so only the termDetails text is refreshed and the term text is left alone.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTermDetailsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTermDetails = null;
        java.lang.String viewModelRegisterWithTermJavaLangObjectNullTermAppIdentity = null;
        androidx.lifecycle.LiveData<com.t2p.developer.snp.viewmodel.Register> viewModelRegisterWith = null;
        com.t2p.developer.snp.viewmodel.Register viewModelRegisterWithValue = null;
        // Read once into a local so both branches work on the same instance.
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel viewModel = mViewModel;
        boolean viewModelRegisterWithTermJavaLangObjectNullTermTerm = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.termDetails
                            viewModelTermDetails = viewModel.getTermDetails();
                        }
                        // Called even when the LiveData is null, which drops the slot 0 observer
                        // when there is no view model.
                        updateLiveDataRegistration(0, viewModelTermDetails);

                        if (viewModelTermDetails != null) {
                            // read viewModel.termDetails.getValue()
                            viewModelTermDetailsGetValue = viewModelTermDetails.getValue();
                        }
                }
                // Runs for bits 0x2, 0x4 or 0x8. A null view model or a null LiveData value
                // compares unequal to Register.CARD, so the term text falls back to
                // term_app_identity.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerWith
                            viewModelRegisterWith = viewModel.getRegisterWith();
                        }
                        updateLiveDataRegistration(1, viewModelRegisterWith);

                        if (viewModelRegisterWith != null) {
                            // read viewModel.registerWith.getValue()
                            viewModelRegisterWithValue = viewModelRegisterWith.getValue();
                        }


                        // read viewModel.registerWith.getValue() == Register.CARD
                        viewModelRegisterWithTermJavaLangObjectNullTermTerm = ((viewModelRegisterWithValue) == (com.t2p.developer.snp.viewmodel.Register.CARD));
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelRegisterWithTermJavaLangObjectNullTermTerm) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.registerWith.getValue() == Register.CARD ?@string/term:@string/term_app_identity
                    viewModelRegisterWithTermJavaLangObjectNullTermAppIdentity = ((viewModelRegisterWithTermJavaLangObjectNullTermTerm) ? (term.getResources().getString(R.string.term)) : (term.getResources().getString(R.string.term_app_identity)));
                }
        }
        // Writes the term text only when its inputs may have changed; flags of 0x1 alone skip this
        // and keep the current text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.term, viewModelRegisterWithTermJavaLangObjectNullTermAppIdentity);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or its LiveData is null, null is passed through to the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termDetails, viewModelTermDetailsGetValue);
        }
    }
}
