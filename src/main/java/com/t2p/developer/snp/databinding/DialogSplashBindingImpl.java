/*
 * Concrete splash-dialog binding that keeps the checkbox in two-way sync with the view model's
 * don't-show-again LiveData and shows the checkbox container only when hasSession holds true.
 * Close-icon clicks go to the view model's dismiss. Changes arrive as dirty bits: setVm sets 0x4,
 * the two LiveData observers set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings reads
 * the view model again, re-registers the LiveData it finds and updates each view whose bits are
 * present, while checkbox edits flow back through an inverse listener.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;

public class DialogSplashBindingImpl extends DialogSplashBinding implements com.t2p.developer.snp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and the indicator have ids but no expressions, so they get fixed slots 4 and
        // 5; slots 0 to 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.vpSplash, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbDontShowAgainandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state changes and writes the new state into
        // vm.isDontShowAgainChecked; it does nothing if the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.isDontShowAgainChecked
            boolean callbackArg_0 = cbDontShowAgain.isChecked();
            // localize variables for thread safety
            // vm.isDontShowAgainChecked != null
            boolean vmIsDontShowAgainCheckedJavaLangObjectNull = false;
            // vm
            com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel vm = mVm;
            // vm.isDontShowAgainChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDontShowAgainChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsDontShowAgainChecked = vm.isDontShowAgainChecked();

                vmIsDontShowAgainCheckedJavaLangObjectNull = (vmIsDontShowAgainChecked) != (null);
                if (vmIsDontShowAgainCheckedJavaLangObjectNull) {




                    vmIsDontShowAgainChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public DialogSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves observer slots 0 and 1, which updateLiveDataRegistration uses for
        // isDontShowAgainChecked and hasSession and onFieldChange matches.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.rd.PageIndicatorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.cbDontShowAgain.setTag(null);
        this.ivCloseBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.t2p.developer.snp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: both view masks, 0xd and 0xe, contain it, and it
                // alone installs the checkbox listeners and the close click. Assigning it replaces
                // the all-ones starting value of mDirtyFlags.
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
        // Only variable id 30 belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the checkbox and the
            // container visibility and moves both LiveData registrations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // isDontShowAgainChecked and 1 for hasSession. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDontShowAgainChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasSession((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDontShowAgainChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDontShowAgainChecked, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells ViewDataBinding that the
        // change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSession(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasSession, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsDontShowAgainCheckedGetValue = false;
        int vmHasSessionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasSession = null;
        com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDontShowAgainChecked = null;
        java.lang.Boolean vmHasSessionGetValue = null;
        java.lang.Boolean vmIsDontShowAgainCheckedGetValue1 = null;
        boolean vmHasSessionSafeUnbox = false;

        // 0xf is the union of all four input bits; inside it, 0xd selects the checkbox path and
        // 0xe the visibility path.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isDontShowAgainChecked
                        vmIsDontShowAgainChecked = vm.isDontShowAgainChecked();
                    }
                    // Re-registering slot 0 here switches observation to the current LiveData, or
                    // drops it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, vmIsDontShowAgainChecked);


                    if (vmIsDontShowAgainChecked != null) {
                        // read vm.isDontShowAgainChecked.getValue()
                        vmIsDontShowAgainCheckedGetValue1 = vmIsDontShowAgainChecked.getValue();
                    }
                // safeUnbox turns a null value into false, so a missing or unset LiveData leaves
                // the box unchecked.
                vmIsDontShowAgainCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDontShowAgainCheckedGetValue1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.hasSession
                        vmHasSession = vm.getHasSession();
                    }
                    updateLiveDataRegistration(1, vmHasSession);


                    if (vmHasSession != null) {
                        // read vm.hasSession.getValue()
                        vmHasSessionGetValue = vmHasSession.getValue();
                    }
                // A null hasSession value unboxes to false, so the checkbox container becomes
                // GONE; only true makes it VISIBLE.
                vmHasSessionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSessionGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(vmHasSessionSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSession.getValue()) ? View.VISIBLE : View.GONE
                vmHasSessionViewVISIBLEViewGONE = ((vmHasSessionSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDontShowAgain, vmIsDontShowAgainCheckedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installing the inverse listener only on a full rebind is enough, because it reads
            // mVm each time it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDontShowAgain, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDontShowAgainandroidCheckedAttrChanged);
            this.ivCloseBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first pass the 0x8 bit falls within 0xe, so the container always gets its
            // initial visibility here.
            this.vCheckbox.setVisibility(vmHasSessionViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel vm = mVm;



                // A click with no view model set is ignored; otherwise dismiss is called on the
                // model read at click time.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
