/*
 * Connects the subscription consent screen to a SubscriptionConsentViewModel: four switches with
 * status labels, and an accept button. When the view model is set, or one of its five observed
 * LiveData values changes, a bit is set in mDirtyFlags and a rebind is requested. executeBindings
 * takes and clears those bits under a lock and reads only the values whose bits are set. It then
 * pushes checked state, label text and colour into the views. In the other direction, each
 * switch's InverseBindingListener writes the switch state back into the matching MutableLiveData,
 * and an accept click goes through _internalCallbackOnClick to vm.updateConsent().
 */
package com.t2p.developer.snp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.generated.callback.OnClickListener;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel;

/**
 * Binding implementation for the subscription consent layout.
 *
 * @see FragmentSubscriptionConsentBinding
 */
@SuppressWarnings("unchecked")
public class FragmentSubscriptionConsentBindingImpl extends FragmentSubscriptionConsentBinding
        implements OnClickListener.Listener {

    //region Data Binding Variables
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array (12 to 18). mapBindings can then still find them and pass them to the base
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (the app bar) holds an include of toolbar_title_with_nav, and that include's
        // binding goes into slot 11. The 19 passed to IncludedLayouts above is the total slot
        // count, 0 through 18.
        sIncludes.setIncludes(1,
                new String[]{"toolbar_title_with_nav"},
                new int[]{11},
                new int[]{R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 12);
        sViewsWithIds.put(R.id.guidelineEnd, 13);
        sViewsWithIds.put(R.id.tvConsentHeading, 14);
        sViewsWithIds.put(R.id.tvSmsLabel, 15);
        sViewsWithIds.put(R.id.tvEmailLabel, 16);
        sViewsWithIds.put(R.id.tvPostLabel, 17);
        sViewsWithIds.put(R.id.tvNotificationLabel, 18);
    }

    /**
     * Reverse side of the two-way android:checked binding on swEmail. It reads the switch's
     * current state and stores it in vm.email. When mVm or vm.getEmail() is null, nothing is
     * stored and the switch keeps whatever the user set.
     */
    private InverseBindingListener swEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From android:checked="@={vm.email}"
            boolean swEmailandroidChecked = swEmail.isChecked();
            // vm
            SubscriptionConsentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            MutableLiveData<Boolean> vmEmail = null;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.getEmail()
                vmEmail = vm.getEmail();
                // vm.email != null
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {


                    // Storing the value notifies the LiveData observer registered in
                    // executeBindings. That runs onChangeVmEmail, which marks bit 0x10 dirty. The
                    // rebind that follows refreshes the email status label and colour to match the
                    // switch.
                    vmEmail.setValue(((boolean) (swEmailandroidChecked)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for swNotification and vm.notification. A store here marks
     * bit 0x4 dirty through onChangeVmNotification.
     */
    private InverseBindingListener swNotificationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From android:checked="@={vm.notification}"
            boolean swNotificationandroidChecked = swNotification.isChecked();
            // vm
            SubscriptionConsentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.notification
            MutableLiveData<Boolean> vmNotification = null;
            // vm.notification != null
            boolean vmNotificationJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.getNotification()
                vmNotification = vm.getNotification();
                // vm.notification != null
                vmNotificationJavaLangObjectNull = (vmNotification) != (null);
                if (vmNotificationJavaLangObjectNull) {


                    vmNotification.setValue(((boolean) (swNotificationandroidChecked)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for swPost and vm.post. A store here marks bit 0x2 dirty
     * through onChangeVmPost.
     */
    private InverseBindingListener swPostandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From android:checked="@={vm.post}"
            boolean swPostandroidChecked = swPost.isChecked();
            // vm
            SubscriptionConsentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post
            MutableLiveData<Boolean> vmPost = null;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.getPost()
                vmPost = vm.getPost();
                // vm.post != null
                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {


                    vmPost.setValue(((boolean) (swPostandroidChecked)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for swSms and vm.sms. A store here marks bit 0x8 dirty
     * through onChangeVmSms.
     */
    private InverseBindingListener swSmsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // From android:checked="@={vm.sms}"
            boolean swSmsandroidChecked = swSms.isChecked();
            // vm
            SubscriptionConsentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.sms
            MutableLiveData<Boolean> vmSms = null;
            // vm.sms != null
            boolean vmSmsJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.getSms()
                vmSms = vm.getSms();
                // vm.sms != null
                vmSmsJavaLangObjectNull = (vmSms) != (null);
                if (vmSmsJavaLangObjectNull) {


                    vmSms.setValue(((boolean) (swSmsandroidChecked)));
                }
            }
        }
    };
    /**
     * One bit per source, as in the flag mapping at the end of the class. Bits 0 to 4 are the five
     * LiveData fields, bit 5 (0x20) is the vm variable, and bit 6 (0x40) is a full refresh. It
     * starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x40. Every
     * access goes through synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.t2p.developer.snp.databinding.ToolbarTitleWithNavBinding mboundView11;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    //endregion Data Binding Variables

    public FragmentSubscriptionConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array. It uses sIncludes for the
        // toolbar include and sViewsWithIds for the plain views. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots. They are the ids 0 to 4 that
        // executeBindings passes to updateLiveDataRegistration and that onFieldChange switches on.
        // The casts after it follow the slot indexes, not the order of views in the layout.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[10]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views carry no
        // leftover binding tag.
        this.btnAccept.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.t2p.developer.snp.databinding.ToolbarTitleWithNavBinding) bindings[11];
        // Registers the toolbar binding as a child of this binding, tying its rebinds and
        // lifecycle to this one.
        setContainedBinding(this.mboundView11);
        this.swEmail.setTag(null);
        this.swNotification.setTag(null);
        this.swPost.setTag(null);
        this.swSms.setTag(null);
        this.tvEmailStatusLabel.setTag(null);
        this.tvNotificationStatusLabel.setTag(null);
        this.tvPostStatusLabel.setTag(null);
        this.tvSmsStatusLabel.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Runs before any vm is set, so the first executeBindings sees only bit 0x40. Because 0x40
        // is in every per-field mask, all blocks run with vm null. Every boolean unboxes to false,
        // so the button and switches are disabled and the switches unchecked. Each label shows the
        // unsubscribe text in the negative colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them. Bit 0x40 alone already satisfies every
            // mask in executeBindings, so it stands for all the other bits.
            mDirtyFlags = 64L;
        }
        // Also invalidates the included toolbar, so both bindings refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit means a rebind is still pending. The included toolbar is checked as
            // well, below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the vm variable, the same id used in notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (30 == variableId) {
            setVm((com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel Vm) {
        // Bit 0x20 appears in all five per-field masks. A new vm therefore makes executeBindings
        // re-read every LiveData and move each observer registration onto the new objects. Setting
        // null is allowed and resets the views to their false state.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar, so its LiveData observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 isSubscriptionReceived, 1
        // post, 2 notification, 3 sms, 4 email. It returns true only when a dirty bit was set, and
        // only then does the base class request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeVmIsSubscriptionReceived((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeVmNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVmSms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmIsSubscriptionReceived(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSubscriptionReceived, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty. Any other field id returns false and changes
        // nothing.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPost, int fieldId) {
        // Same pattern as above, marking bit 0x2 for vm.post.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotification, int fieldId) {
        // Same pattern as above, marking bit 0x4 for vm.notification.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmSms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSms, int fieldId) {
        // Same pattern as above, marking bit 0x8 for vm.sms.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmail, int fieldId) {
        // Same pattern as above, marking bit 0x10 for vm.email.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A change that arrives during this
        // rebind then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as false, null or 0. When vm or a LiveData is null, the views
        // therefore get the disabled, unchecked, unsubscribe and negative-colour state.
        boolean isSubscriptionReceived = false;
        java.lang.String vmPostBooleanTrueTvPostStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvPostStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = null;
        int vmPostBooleanTvPostStatusLabelAndroidColorPositiveTvPostStatusLabelAndroidColorNegative = 0;
        MutableLiveData<java.lang.Boolean> vmPost = null;
        com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel vm = mVm;
        java.lang.String vmNotificationBooleanTrueTvNotificationStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvNotificationStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = null;
        int vmNotificationBooleanTvNotificationStatusLabelAndroidColorPositiveTvNotificationStatusLabelAndroidColorNegative = 0;
        boolean vmPostBoolean = false;
        java.lang.String vmSmsBooleanTrueTvSmsStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvSmsStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = null;
        int vmSmsBooleanTvSmsStatusLabelAndroidColorPositiveTvSmsStatusLabelAndroidColorNegative = 0;
        boolean vmNotificationBoolean = false;
        java.lang.String vmEmailBooleanTrueTvEmailStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvEmailStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = null;
        int vmEmailBooleanTvEmailStatusLabelAndroidColorPositiveTvEmailStatusLabelAndroidColorNegative = 0;
        MutableLiveData<java.lang.Boolean> vmSms = null;
        boolean vmSmsBoolean = false;
        MutableLiveData<java.lang.Boolean> vmNotification = null;
        MutableLiveData<java.lang.Boolean> vmEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSubscriptionReceived = null;
        java.lang.Boolean vmIsSubscriptionReceivedGetValue = null;
        java.lang.Boolean vmPostGetValue = null;
        java.lang.Boolean vmNotificationGetValue = null;
        java.lang.Boolean vmSmsGetValue = null;
        java.lang.Boolean vmEmailGetValue = null;
        boolean vmEmailBoolean = false;

        // 0x7f covers bits 0 to 6. If none of them is set, no model value is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 (isSubscriptionReceived), bit 5 (vm) and bit 6 (full refresh). For
            // example, a change to vm.isSubscriptionReceived alone sets 0x1. Then only this block
            // and the enable block further down run; the four switch blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isSubscriptionReceived()
                        vmIsSubscriptionReceived = vm.isSubscriptionReceived();
                    }
                // Moves the observer for slot 0 onto the current LiveData, or drops it when that
                // is null. Later value changes then reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, vmIsSubscriptionReceived);


                if (vmIsSubscriptionReceived != null) {
                    // read vm.isSubscriptionReceived().getValue()
                    vmIsSubscriptionReceivedGetValue = vmIsSubscriptionReceived.getValue();
                }

                    // read safeUnbox(vm.isSubscriptionReceived().getValue())
                    isSubscriptionReceived = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSubscriptionReceivedGetValue);
            }
            // 0x62 is the post bit plus the vm and full-refresh bits. A null or false value gives
            // the unsubscribe text with the negative colour, and true gives the subscribe text
            // with the positive colour.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.post
                        vmPost = vm.getPost();
                    }
                // Moves the observer for slot 1 onto the current vm.post, in the same way as slot
                // 0 above.
                updateLiveDataRegistration(1, vmPost);


                if (vmPost != null) {
                    // read vm.post.getValue()
                    vmPostGetValue = vmPost.getValue();
                }

                    // read safeUnbox(vm.post.getValue())
                    vmPostBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPostGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmPostBoolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.post.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmPostBooleanTrueTvPostStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvPostStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = ((vmPostBoolean) ? (tvPostStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvPostStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));
                    // read vm.post.getValue() ? @color/positive : @color/negative
                    vmPostBooleanTvPostStatusLabelAndroidColorPositiveTvPostStatusLabelAndroidColorNegative = ((vmPostBoolean) ? (getColorFromResource(tvPostStatusLabel, R.color.positive)) : (getColorFromResource(tvPostStatusLabel, R.color.negative)));
            }
            // 0x64 is the notification bit plus the vm and full-refresh bits. It registers slot 2
            // and picks the text and colour in the same way as post.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.notification
                        vmNotification = vm.getNotification();
                    }
                updateLiveDataRegistration(2, vmNotification);


                if (vmNotification != null) {
                    // read vm.notification.getValue()
                    vmNotificationGetValue = vmNotification.getValue();
                }

                    // read safeUnbox(vm.notification.getValue())
                    vmNotificationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNotificationGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmNotificationBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.notification.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmNotificationBooleanTrueTvNotificationStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvNotificationStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = ((vmNotificationBoolean) ? (tvNotificationStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvNotificationStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));
                    // read vm.notification.getValue() ? @color/positive : @color/negative
                    vmNotificationBooleanTvNotificationStatusLabelAndroidColorPositiveTvNotificationStatusLabelAndroidColorNegative = ((vmNotificationBoolean) ? (getColorFromResource(tvNotificationStatusLabel, R.color.positive)) : (getColorFromResource(tvNotificationStatusLabel, R.color.negative)));
            }
            // 0x68 is the sms bit plus the vm and full-refresh bits. It registers slot 3 and picks
            // the text and colour in the same way as post.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.sms
                        vmSms = vm.getSms();
                    }
                updateLiveDataRegistration(3, vmSms);


                if (vmSms != null) {
                    // read vm.sms.getValue()
                    vmSmsGetValue = vmSms.getValue();
                }

                    // read safeUnbox(vm.sms.getValue())
                    vmSmsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmSmsBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.sms.getValue() ? @color/positive : @color/negative
                    vmSmsBooleanTvSmsStatusLabelAndroidColorPositiveTvSmsStatusLabelAndroidColorNegative = ((vmSmsBoolean) ? (getColorFromResource(tvSmsStatusLabel, R.color.positive)) : (getColorFromResource(tvSmsStatusLabel, R.color.negative)));
                    // read vm.sms.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmSmsBooleanTrueTvSmsStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvSmsStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = ((vmSmsBoolean) ? (tvSmsStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvSmsStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));
            }
            // 0x70 is the email bit plus the vm and full-refresh bits. It registers slot 4 and
            // picks the text and colour in the same way as post.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                updateLiveDataRegistration(4, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }

                    // read safeUnbox(vm.email.getValue())
                    vmEmailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmEmailBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.email.getValue() ? @color/positive : @color/negative
                    vmEmailBooleanTvEmailStatusLabelAndroidColorPositiveTvEmailStatusLabelAndroidColorNegative = ((vmEmailBoolean) ? (getColorFromResource(tvEmailStatusLabel, R.color.positive)) : (getColorFromResource(tvEmailStatusLabel, R.color.negative)));
                    // read vm.email.getValue() ? @string/txt_subscription_consent_status_subscribe : @string/txt_subscription_consent_status_unsubscribe
                    vmEmailBooleanTrueTvEmailStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvEmailStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe = ((vmEmailBoolean) ? (tvEmailStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_subscribe)) : (tvEmailStatusLabel.getResources().getString(R.string.txt_subscription_consent_status_unsubscribe)));
            }
        }
        // The button and all four switches are enabled only while isSubscriptionReceived holds
        // true. A null vm, a null LiveData or a null value all count as false, so the controls
        // stay disabled until the model provides true.
        if ((dirtyFlags & 0x61L) != 0) {

                this.btnAccept.setEnabled(isSubscriptionReceived);
                this.swEmail.setEnabled(isSubscriptionReceived);
                this.swNotification.setEnabled(isSubscriptionReceived);
                this.swPost.setEnabled(isSubscriptionReceived);
                this.swSms.setEnabled(isSubscriptionReceived);
        }
        // Listeners are attached only on a full refresh, from the constructor's or a later
        // invalidateAll. setVm does not reattach them, and does not need to, because they read mVm
        // each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAccept.setOnClickListener(mCallback13);
            // Passes a null OnCheckedChangeListener, so only the inverse listener is installed on
            // each switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, swEmailandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swNotification, (android.widget.CompoundButton.OnCheckedChangeListener)null, swNotificationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPost, (android.widget.CompoundButton.OnCheckedChangeListener)null, swPostandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSms, (android.widget.CompoundButton.OnCheckedChangeListener)null, swSmsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. Writing back the value an inverse listener has just stored therefore does
            // not fire that listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEmail, vmEmailBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailStatusLabel, vmEmailBooleanTrueTvEmailStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvEmailStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe);
            this.tvEmailStatusLabel.setTextColor(vmEmailBooleanTvEmailStatusLabelAndroidColorPositiveTvEmailStatusLabelAndroidColorNegative);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNotification, vmNotificationBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationStatusLabel, vmNotificationBooleanTrueTvNotificationStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvNotificationStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe);
            this.tvNotificationStatusLabel.setTextColor(vmNotificationBooleanTvNotificationStatusLabelAndroidColorPositiveTvNotificationStatusLabelAndroidColorNegative);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPost, vmPostBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostStatusLabel, vmPostBooleanTrueTvPostStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvPostStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe);
            this.tvPostStatusLabel.setTextColor(vmPostBooleanTvPostStatusLabelAndroidColorPositiveTvPostStatusLabelAndroidColorNegative);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSms, vmSmsBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsStatusLabel, vmSmsBooleanTrueTvSmsStatusLabelAndroidStringTxtSubscriptionConsentStatusSubscribeTvSmsStatusLabelAndroidStringTxtSubscriptionConsentStatusUnsubscribe);
            this.tvSmsStatusLabel.setTextColor(vmSmsBooleanTvSmsStatusLabelAndroidColorPositiveTvSmsStatusLabelAndroidColorNegative);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this layout's views
        // are updated.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked, because mCallback13 is the only callback. When no vm is set,
        // the click does nothing.
        if (vmJavaLangObjectNull) {



            // Reached only while btnAccept is enabled, and executeBindings ties that to
            // isSubscriptionReceived.
            vm.updateConsent();
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.isSubscriptionReceived
        flag 1 (0x2L): vm.post
        flag 2 (0x4L): vm.notification
        flag 3 (0x8L): vm.sms
        flag 4 (0x10L): vm.email
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/

}
