/*
 * Binds the subscription-consent screen both ways: four switches mirror four Boolean LiveData
 * fields of RegisterViewModel, each status label shows a subscribe or unsubscribe string in a
 * positive or negative color, and user toggles flow back into the same LiveData through inverse
 * listeners. Changes arrive through setVm, the onChange* handlers reached from onFieldChange, or
 * invalidateAll, and each one sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and recomputes only the groups whose bits are
 * set. The included toolbar binding is kept in step: it is invalidated, given the view model and
 * lifecycle owner, and executed at the end of every pass.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public class FragmentRegisterSubscriptionConsentBindingImpl extends FragmentRegisterSubscriptionConsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 19-slot array: slots 0 to 9 hold the root, the app bar and the
        // tagged views that carry expressions, slot 10 holds the toolbar binding, and slots 11 to
        // 18 hold views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar_register layout is included inside the view at slot 1, the app bar, and its
        // binding is stored in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {10},
            new int[] {com.t2p.developer.snp.R.layout.toolbar_register});
        // These views carry no binding expression, so they are located by their resource id rather
        // than by a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.guidelineStart, 11);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.guidelineEnd, 12);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvConsentHeading, 13);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvSmsLabel, 14);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvEmailLabel, 15);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvPostLabel, 16);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.tvNotificationLabel, 17);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.btnAccept, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root and the app bar are kept only so their tags can be cleared in the constructor; no
     * expression writes to them.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener swEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        // Attached to swEmail by setListeners on the initial bind. It reads mVm when the switch
        // changes, not when it is attached, so a later setVm needs no re-attachment; with no view
        // model or a null LiveData the toggle is dropped and only the switch shows it. The
        // setValue comes back through onFieldChange as a dirty bit, and the rebind writes the same
        // value to the switch.
        @Override
        public void onChange() {
            // writes the switch state back to vm.emailConsent
            boolean checked = swEmail.isChecked();
            RegisterViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> emailConsent = vm.getEmailConsent();
                if (emailConsent != null) {
                    emailConsent.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener swNotificationandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as the email listener, for swNotification; its write returns through
        // onFieldChange case 0.
        @Override
        public void onChange() {
            // writes the switch state back to vm.notificationConsent
            boolean checked = swNotification.isChecked();
            RegisterViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> notificationConsent = vm.getNotificationConsent();
                if (notificationConsent != null) {
                    notificationConsent.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener swPostandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for swPost; its write returns through onFieldChange case 4.
        @Override
        public void onChange() {
            // writes the switch state back to vm.postConsent
            boolean checked = swPost.isChecked();
            RegisterViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> postConsent = vm.getPostConsent();
                if (postConsent != null) {
                    postConsent.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener swSmsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for swSms; its write returns through onFieldChange case 3.
        @Override
        public void onChange() {
            // writes the switch state back to vm.smsConsent
            boolean checked = swSms.isChecked();
            RegisterViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> smsConsent = vm.getSmsConsent();
                if (smsConsent != null) {
                    smsConsent.setValue(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once, using the tags and the id map above, and returns
     * the 19-slot array that the private constructor unpacks.
     */
    public FragmentRegisterSubscriptionConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSubscriptionConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids: 0, 2, 3 and 4 are the consent LiveData registrations and 1 is the
        // toolbar, matching the cases in onFieldChange. Each view is taken from its slot, for
        // example swEmail from slot 5 and tvSmsStatusLabel from slot 2.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings found these views through tags set in the layout; the tags are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swEmail.setTag(null);
        this.swNotification.setTag(null);
        this.swPost.setTag(null);
        this.swSms.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
        // inside this binding's passes through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.tvEmailStatusLabel.setTag(null);
        this.tvNotificationStatusLabel.setTag(null);
        this.tvPostStatusLabel.setTag(null);
        this.tvSmsStatusLabel.setTag(null);
        // Stores this binding on the root view, so a later bind(root) finds it instead of building
        // a new one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-bind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the toolbar binding reports work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the "vm" variable
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel Vm) {
        // The field is written before the flag, so the pass that follows reads the new model. Bit
        // 0x20 is in every group mask, so all four consents are re-read, their LiveData
        // registrations move to the new model's fields, and the toolbar gets the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's vm property that it changed, separately from the
        // rebind requested next.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData changes are only observed while a lifecycle owner is set, so the owner is
        // passed on to the toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under. Returning true marks the binding
        // dirty and schedules a rebind; false, including for an unknown id, ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotificationConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 2 :
                return onChangeVmEmailConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSmsConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPostConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotificationConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotificationConsent, int fieldId) {
        // fieldId 0 is the whole-object change id that a LiveData update reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        // Bit 0x2 is tested by no group mask in executeBindings, so a toolbar change recomputes
        // nothing here; it only makes the pass run, and executeBindingsOn then rebinds the
        // toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmailConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSmsConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPostConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEmailConsentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotificationConsent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmailConsent = null;
        java.lang.Boolean vmSmsConsentGetValue = null;
        java.lang.String vmPostConsentVmPostStatusLabelVmP = null;
        java.lang.String vmNotificationConsentVmNotificationStat = null;
        com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel vm = mVm;
        java.lang.String vmEmailConsentVmEmailStatusLabe = null;
        java.lang.String vmSmsConsentVmSmsStatusLabelVmSm = null;
        int vmEmailConsentVmEmailStatusLabe2 = 0;
        java.lang.Boolean vmPostConsentGetValue = null;
        int vmSmsConsentVmSmsStatusLabelVmSm1 = 0;
        int vmPostConsentVmPostStatusLabelVmP1 = 0;
        java.lang.Boolean vmNotificationConsentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSmsConsent = null;
        int vmNotificationConsentVmNotificationStat1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPostConsent = null;
        boolean vmEmailConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xbL = false;
        boolean vmSmsConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x9L = false;
        boolean vmNotificationConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x3L = false;
        boolean vmPostConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xdL = false;

        // 0x7d covers the four consent bits, the vm bit and the initial bit but not the toolbar
        // bit. For example a post-consent change sets 0x10; 0x10 & 0x7d is 0x10, and of the inner
        // groups only the 0x70 one matches, so only the post values are recomputed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Group mask 0x61 is the initial bit, the vm bit and the notificationConsent bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.notificationConsent
                        vmNotificationConsent = vm.getNotificationConsent();
                    }
                    // Registers under local id 0 and drops any observer on a previously bound
                    // LiveData; with no view model the value is null and observation simply stops.
                    updateLiveDataRegistration(0, vmNotificationConsent);


                    // Any null on the way leaves the Boolean null, which safeUnbox turns into
                    // false: switch off, unsubscribe text and negative color.
                    if (vmNotificationConsent != null) {
                        // read vm.notificationConsent.getValue()
                        vmNotificationConsentGetValue = vmNotificationConsent.getValue();
                    }


                    // read safeUnbox(vm.notificationConsent.getValue())
                    vmNotificationConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x3L = androidx.databinding.ViewDataBinding.safeUnbox(vmNotificationConsentGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmNotificationConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x3L) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.notificationConsent.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmNotificationConsentVmNotificationStat = ((vmNotificationConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x3L) ? (tvNotificationStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvNotificationStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));


                    // read vm.notificationConsent.getValue() ? @color/positive : @color/negative
                    vmNotificationConsentVmNotificationStat1 = ((vmNotificationConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x3L) ? (getColorFromResource(tvNotificationStatusLabel, R.color.positive)) : (getColorFromResource(tvNotificationStatusLabel, R.color.negative)));
            }
            // Group mask 0x64 is the initial bit, the vm bit and the emailConsent bit;
            // registration uses local id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.emailConsent
                        vmEmailConsent = vm.getEmailConsent();
                    }
                    updateLiveDataRegistration(2, vmEmailConsent);


                    if (vmEmailConsent != null) {
                        // read vm.emailConsent.getValue()
                        vmEmailConsentGetValue = vmEmailConsent.getValue();
                    }


                    // read safeUnbox(vm.emailConsent.getValue())
                    vmEmailConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xbL = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailConsentGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmEmailConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xbL) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.emailConsent.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmEmailConsentVmEmailStatusLabe = ((vmEmailConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xbL) ? (tvEmailStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvEmailStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));


                    // read vm.emailConsent.getValue() ? @color/positive : @color/negative
                    vmEmailConsentVmEmailStatusLabe2 = ((vmEmailConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xbL) ? (getColorFromResource(tvEmailStatusLabel, R.color.positive)) : (getColorFromResource(tvEmailStatusLabel, R.color.negative)));
            }
            // Group mask 0x68 is the initial bit, the vm bit and the smsConsent bit; registration
            // uses local id 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.smsConsent
                        vmSmsConsent = vm.getSmsConsent();
                    }
                    updateLiveDataRegistration(3, vmSmsConsent);


                    if (vmSmsConsent != null) {
                        // read vm.smsConsent.getValue()
                        vmSmsConsentGetValue = vmSmsConsent.getValue();
                    }


                    // read safeUnbox(vm.smsConsent.getValue())
                    vmSmsConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x9L = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsConsentGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmSmsConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x9L) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.smsConsent.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmSmsConsentVmSmsStatusLabelVmSm = ((vmSmsConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x9L) ? (tvSmsStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvSmsStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));


                    // read vm.smsConsent.getValue() ? @color/positive : @color/negative
                    vmSmsConsentVmSmsStatusLabelVmSm1 = ((vmSmsConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x9L) ? (getColorFromResource(tvSmsStatusLabel, R.color.positive)) : (getColorFromResource(tvSmsStatusLabel, R.color.negative)));
            }
            // Group mask 0x70 is the initial bit, the vm bit and the postConsent bit; registration
            // uses local id 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.postConsent
                        vmPostConsent = vm.getPostConsent();
                    }
                    updateLiveDataRegistration(4, vmPostConsent);


                    if (vmPostConsent != null) {
                        // read vm.postConsent.getValue()
                        vmPostConsentGetValue = vmPostConsent.getValue();
                    }


                    // read safeUnbox(vm.postConsent.getValue())
                    vmPostConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xdL = androidx.databinding.ViewDataBinding.safeUnbox(vmPostConsentGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmPostConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xdL) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.postConsent.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmPostConsentVmPostStatusLabelVmP = ((vmPostConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xdL) ? (tvPostStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvPostStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));


                    // read vm.postConsent.getValue() ? @color/positive : @color/negative
                    vmPostConsentVmPostStatusLabelVmP1 = ((vmPostConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xdL) ? (getColorFromResource(tvPostStatusLabel, R.color.positive)) : (getColorFromResource(tvPostStatusLabel, R.color.negative)));
            }
        }
        // Each view write uses the same mask as the group that computed its values, so no view is
        // written with the default null text or zero color of a group that was skipped. The
        // adapter's setChecked changes the switch only when the value differs, which ends the echo
        // from the inverse listener.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEmail, vmEmailConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xbL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailStatusLabel, vmEmailConsentVmEmailStatusLabe);
            this.tvEmailStatusLabel.setTextColor(vmEmailConsentVmEmailStatusLabe2);
        }
        // The listeners go on only for the initial bit, because they look up the view model
        // themselves. The plain change listener is null; the inverse listener is what feeds the
        // LiveData.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, swEmailandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swNotification, (android.widget.CompoundButton.OnCheckedChangeListener)null, swNotificationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPost, (android.widget.CompoundButton.OnCheckedChangeListener)null, swPostandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSms, (android.widget.CompoundButton.OnCheckedChangeListener)null, swSmsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNotification, vmNotificationConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x3L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationStatusLabel, vmNotificationConsentVmNotificationStat);
            this.tvNotificationStatusLabel.setTextColor(vmNotificationConsentVmNotificationStat1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPost, vmPostConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0xdL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostStatusLabel, vmPostConsentVmPostStatusLabelVmP);
            this.tvPostStatusLabel.setTextColor(vmPostConsentVmPostStatusLabelVmP1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSms, vmSmsConsentGetValueJavaLangStringLiveDataBooleanGetValueInt0x9L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsStatusLabel, vmSmsConsentVmSmsStatusLabelVmSm);
            this.tvSmsStatusLabel.setTextColor(vmSmsConsentVmSmsStatusLabelVmSm1);
        }
        // The toolbar needs the model only when the model itself changes or on the initial bind,
        // not on each consent change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setViewModel(vm);
        }
        // Runs the toolbar's own pending bindings on every pass, which is how a toolbar change
        // that set bit 0x2 reaches its views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notificationConsent
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.emailConsent
        flag 3 (0x8L): vm.smsConsent
        flag 4 (0x10L): vm.postConsent
        flag 5 (0x20L): vm
        flag 6 (0x40L): initial bind (switch listeners)
        flags 7 and up: branches of the status text and color choices
    flag mapping end*/
}
