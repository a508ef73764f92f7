/*
 * Binds a registration form to a RegisterViewModel. Eight text fields show the view model's
 * MutableLiveData strings and write typed text back through inverse listeners. The RegisterNewType
 * variable switches the card-id block, or the nationality and passport blocks, between visible and
 * gone. Setters and LiveData callbacks only OR bits into the shared mDirtyFlags mask under a lock
 * and request a rebind. executeBindings later takes and clears that mask, re-reads only the
 * sources whose bits are set, pushes their values into the views, and then runs the included
 * toolbar binding, which gets the same view model and lifecycle owner.
 */
package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.t2p.developer.snp.BR;
import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

/**
 * Holds no view references of its own beyond the three root-level containers; the other views
 * arrive through the superclass constructor from the slots that mapBindings fills.
 */
public class FragmentRegisterWithIdentityBindingImpl extends FragmentRegisterWithIdentityBinding  {

    /**
     * Describes the single included layout, so mapBindings can inflate-bind it and place its
     * binding object in a slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 15 to 30; these views are looked up by id only and take part in
     * no binding expression below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 31 must match the count passed to mapBindings in the public
        // constructor and cover every slot index used, 0 through 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The toolbar_register layout sits inside the view in slot 1, the AppBarLayout, and its
        // binding lands in slot 14, which the private constructor casts to ToolbarRegisterBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_register"},
            new int[] {14},
            new int[] { com.t2p.developer.snp.R.layout.toolbar_register});
        // Slots below 14 are not listed here; mapBindings finds those views by the binding tags
        // that the private constructor later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_title, 15);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.icon_invalid_card_id, 16);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.icon_valid_card_id, 17);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ivInvalidPassport, 18);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ivValidPassport, 19);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.card_id_back_input_view, 20);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.icon_info_card_id_back, 21);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_hint_card_id_back, 22);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.birthday_input_view, 23);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.gender_input_view, 24);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.icon_dropDown_gender, 25);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.icon_clear_gender, 26);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_exist_card_id_view, 27);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.icon_info_card_id_exist, 28);
        sViewsWithIds.put(com.t2p.developer.snp.R.id.text_exist_card_id_1, 29);
        // Slot 30 is the last index and is the reason the bindings array needs 31 entries.
        sViewsWithIds.put(com.t2p.developer.snp.R.id.ok_btn, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 is also the parent named in sIncludes, so the toolbar include is found beneath this
     * view.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener birthdayInputandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path from view to model: runs when birthdayInput's text changes, whether the
        // user typed it or setText wrote it.
        @Override
        public void onChange() {
            // birthdayInput text -> viewModel.birthDay
            String text = TextViewBindingAdapter.getTextString(birthdayInput);
            // Reads the field once so that a view model swapped in by setViewModel between the
            // check and the use cannot cause a null dereference.
            RegisterViewModel viewModel = mViewModel;
            // With no view model bound, typed text stays only in the view and is dropped.
            if (viewModel != null) {
                MutableLiveData<String> birthDay = viewModel.getBirthDay();
                if (birthDay != null) {
                    // Setting the LiveData value triggers onChangeViewModelBirthDay, which sets
                    // flag 0x40; the next pass writes the same text back, and setText leaves the
                    // view alone when the text is unchanged, so no loop forms.
                    birthDay.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path as above, for the back-of-card input feeding
     * identityNumberVerifyCode; the write back in a later pass is guarded by flag 0x4.
     */
    private InverseBindingListener cardIdBackInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cardIdBackInput text -> viewModel.identityNumberVerifyCode
            String text = TextViewBindingAdapter.getTextString(cardIdBackInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> identityNumberVerifyCode = viewModel.getIdentityNumberVerifyCode();
                if (identityNumberVerifyCode != null) {
                    identityNumberVerifyCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path for cardIdInput into identityNumber; its echo in a later pass goes
     * through flag 0x2.
     */
    private InverseBindingListener cardIdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cardIdInput text -> viewModel.identityNumber
            String text = TextViewBindingAdapter.getTextString(cardIdInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> identityNumber = viewModel.getIdentityNumber();
                if (identityNumber != null) {
                    identityNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path for edtNationality into nationalityName, echoed through flag 0x100.
     */
    private InverseBindingListener edtNationalityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtNationality text -> viewModel.nationalityName
            String text = TextViewBindingAdapter.getTextString(edtNationality);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> nationalityName = viewModel.getNationalityName();
                if (nationalityName != null) {
                    nationalityName.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path for edtPassport into passport, echoed through flag 0x8.
     */
    private InverseBindingListener edtPassportandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtPassport text -> viewModel.passport
            String text = TextViewBindingAdapter.getTextString(edtPassport);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> passport = viewModel.getPassport();
                if (passport != null) {
                    passport.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path for firstNameInput into firstName, echoed through flag 0x80.
     */
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // firstNameInput text -> viewModel.firstName
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstName = viewModel.getFirstName();
                if (firstName != null) {
                    firstName.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path for genderInput into gender, echoed through flag 0x1.
     */
    private InverseBindingListener genderInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // genderInput text -> viewModel.gender
            String text = TextViewBindingAdapter.getTextString(genderInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> gender = viewModel.getGender();
                if (gender != null) {
                    gender.setValue(text);
                }
            }
        }
    };
    /**
     * Same view-to-model path for lastNameInput into lastName, echoed through flag 0x20.
     */
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // lastNameInput text -> viewModel.lastName
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastName = viewModel.getLastName();
                if (lastName != null) {
                    lastName.setValue(text);
                }
            }
        }
    };

    /**
     * Entry point used when the layout is bound; it resolves every view and the include into a
     * 31-slot array before any field can be assigned.
     */
    public FragmentRegisterWithIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sIncludes, sViewsWithIds and the layout's tag order; a wrong
     * index fails here with a ClassCastException.
     */
    private FragmentRegisterWithIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, ids 0 to 8, which
        // updateLiveDataRegistration and setContainedBinding use and onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[8]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[6]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[10]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (com.t2p.developer.snp.tools.customFont.Kanit_Medium) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.t2p.developer.snp.databinding.ToolbarRegisterBinding) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views frees the view tag for
        // other code; id-only views were never tagged, so they are skipped.
        this.birthdayInput.setTag(null);
        this.cardIdBackInput.setTag(null);
        this.cardIdInput.setTag(null);
        this.cardIdInputView.setTag(null);
        this.edtNationality.setTag(null);
        this.edtPassport.setTag(null);
        this.firstNameInput.setTag(null);
        this.genderInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar binding as an observed child in local slot 4, so its changes reach
        // onFieldChange case 4.
        setContainedBinding(this.toolbar);
        this.vNationality.setTag(null);
        this.vPassport.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Must come last: it sets flag 0x800, which schedules the first full pass that installs
        // the text watchers and fills every view.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough, because every test mask in
                // executeBindings includes it. For example, 0x800 & 0xc01 and 0x800 & 0xa00 are
                // both nonzero, so every block runs.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while this binding or the included toolbar still has bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is queued, even a bit that no block of executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by layout variables; it dispatches on the variable id and returns false
     * for an id this layout does not declare, leaving both fields unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setRegisterNewType passes to notifyPropertyChanged, and 29 is the
        // one setViewModel passes; a value of the wrong type throws ClassCastException at the
        // cast.
        if (25 == variableId) {
            setRegisterNewType((com.t2p.developer.snp.registerAndLoginNew.RegisterNewType) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterNewType(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterNewType RegisterNewType) {
        // The field is written before the flag so that executeBindings, which reads the field
        // after taking the flags, sees the new value.
        this.mRegisterNewType = RegisterNewType;
        synchronized(this) {
            // Flag 0x200 reaches only the visibility block in executeBindings, because only mask
            // 0xa00 contains it; text fields are not re-read.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the variable changed, using the same id as
        // setVariable.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x400 is in every text mask (0xc01 to 0xd00) and in 0xc00, so a new view model
            // re-reads all LiveData, re-registers each observer and updates the toolbar, but
            // leaves visibility as it was.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar as well, so the included binding observes with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source in a local slot changes; returning true asks for a rebind.
     * The slot numbers match the first argument of each updateLiveDataRegistration call and the
     * toolbar's slot 4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdentityNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityNumberVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.t2p.developer.snp.databinding.ToolbarRegisterBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBirthDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNationalityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot id is ignored and no rebind is requested.
        return false;
    }
    /**
     * Each handler below sets its own bit only for a whole-object change (BR._all), which is how a
     * LiveData value change arrives; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 later selects the gender block, mask 0xc01, and then the genderInput
                    // write.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityNumberVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityNumberVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassport(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the included toolbar binding reports a whole-object change.
     */
    private boolean onChangeToolbar(com.t2p.developer.snp.databinding.ToolbarRegisterBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNationalityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNationalityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask so that changes arriving during this pass set fresh
        // bits in mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters makes the take-and-reset atomic with
            // respect to them.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationalityName = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelIdentityNumberVerifyCodeGetValue = null;
        java.lang.String viewModelBirthDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumber = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumberVerifyCode = null;
        java.lang.String viewModelNationalityNameGetValue = null;
        boolean mRegisterNewTypeForeigner = false;
        boolean mRegisterNewTypeThai = false;
        int mRegisterNewTypeForeignerViewVISIBLEViewGONE = 0;
        int mRegisterNewTypeThaiViewVISIBLEViewGONE = 0;
        // Copies both variables into locals once, so every block in this pass sees one consistent
        // pair even if a setter runs on another thread meanwhile.
        RegisterNewType mRegisterNewType = this.mRegisterNewType;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassport = null;
        java.lang.String viewModelPassportGetValue = null;
        RegisterViewModel mViewModel = this.mViewModel;
        java.lang.String viewModelIdentityNumberGetValue = null;

        // Runs on a type change (0x200) or the initial full pass (0x800). Example: THAI makes the
        // card-id view VISIBLE and the nationality and passport views GONE; FOREIGNER does the
        // reverse; null or any other value hides all three.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read mRegisterNewType == RegisterNewType.FOREIGNER
                mRegisterNewTypeForeigner = mRegisterNewType == RegisterNewType.FOREIGNER;
                // read mRegisterNewType == RegisterNewType.THAI
                mRegisterNewTypeThai = mRegisterNewType == RegisterNewType.THAI;
            // Records which branch of each comparison was taken as extra bits in the local copy
            // only; mDirtyFlags is not touched.
            if((dirtyFlags & 0xa00L) != 0) {
                if(mRegisterNewTypeForeigner) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(mRegisterNewTypeThai) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read mRegisterNewType == RegisterNewType.FOREIGNER ? View.VISIBLE : View.GONE
                mRegisterNewTypeForeignerViewVISIBLEViewGONE = ((mRegisterNewTypeForeigner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mRegisterNewType == RegisterNewType.THAI ? View.VISIBLE : View.GONE
                mRegisterNewTypeThaiViewVISIBLEViewGONE = ((mRegisterNewTypeThai) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when gender changed (0x1), the view model changed (0x400), or on the full pass
        // (0x800).
        if ((dirtyFlags & 0xc01L) != 0) {

                // Without a view model, viewModelGender stays null and so does the text pushed to
                // genderInput.
                if (mViewModel != null) {
                    // read viewModel.gender
                    viewModelGender = mViewModel.getGender();
                }
                // Moves the slot 0 observer onto the current LiveData; passing null drops the old
                // registration, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelGender);


                // A registered LiveData with no value yet also yields null here, which setText
                // shows as an empty field.
                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
        }
        // Same read-and-register sequence for identityNumber in slot 0x2; each block below repeats
        // this pattern with its own bit and slot.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.identityNumber
                    viewModelIdentityNumber = mViewModel.getIdentityNumber();
                }
                updateLiveDataRegistration(1, viewModelIdentityNumber);


                if (viewModelIdentityNumber != null) {
                    // read viewModel.identityNumber.getValue()
                    viewModelIdentityNumberGetValue = viewModelIdentityNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.identityNumberVerifyCode
                    viewModelIdentityNumberVerifyCode = mViewModel.getIdentityNumberVerifyCode();
                }
                updateLiveDataRegistration(2, viewModelIdentityNumberVerifyCode);


                if (viewModelIdentityNumberVerifyCode != null) {
                    // read viewModel.identityNumberVerifyCode.getValue()
                    viewModelIdentityNumberVerifyCodeGetValue = viewModelIdentityNumberVerifyCode.getValue();
                }
        }
        // passport uses slot 3; slot 4 is taken by the toolbar, so lastName continues at slot 5.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.passport
                    viewModelPassport = mViewModel.getPassport();
                }
                updateLiveDataRegistration(3, viewModelPassport);


                if (viewModelPassport != null) {
                    // read viewModel.passport.getValue()
                    viewModelPassportGetValue = viewModelPassport.getValue();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = mViewModel.getLastName();
                }
                updateLiveDataRegistration(5, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.birthDay
                    viewModelBirthDay = mViewModel.getBirthDay();
                }
                updateLiveDataRegistration(6, viewModelBirthDay);


                if (viewModelBirthDay != null) {
                    // read viewModel.birthDay.getValue()
                    viewModelBirthDayGetValue = viewModelBirthDay.getValue();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = mViewModel.getFirstName();
                }
                updateLiveDataRegistration(7, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        // nationalityName is bit 0x100, so its mask is 0xd00 rather than a 0xc-prefixed value.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.nationalityName
                    viewModelNationalityName = mViewModel.getNationalityName();
                }
                updateLiveDataRegistration(8, viewModelNationalityName);


                if (viewModelNationalityName != null) {
                    // read viewModel.nationalityName.getValue()
                    viewModelNationalityNameGetValue = viewModelNationalityName.getValue();
                }
        }

        // View writes happen only after all values are read. Each setText is guarded by the same
        // mask as its read, so a view is never written with a value that was not fetched in this
        // pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is equal, which keeps
            // the cursor in place while the user types and stops the inverse listener from
            // re-firing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInput, viewModelBirthDayGetValue);
        }
        // Only the full pass carries 0x800, so each text watcher is installed once after
        // invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            // Passes null for the before, on and after callbacks; only the inverse listener is
            // attached, so text changes flow to the view model and nowhere else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardIdBackInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdBackInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardIdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNationality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNationalityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassport, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassportandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
        }
        // Pushes identityNumberVerifyCode into the back-of-card input.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdBackInput, viewModelIdentityNumberVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdInput, viewModelIdentityNumberGetValue);
        }
        // Uses the VISIBLE or GONE values computed in the first block; both are derived under the
        // same 0xa00 mask, so they are always set before they are used.
        if ((dirtyFlags & 0xa00L) != 0) {

            // The card-id container follows the THAI comparison, while the nationality and
            // passport views share the FOREIGNER result.
            this.cardIdInputView.setVisibility(mRegisterNewTypeThaiViewVISIBLEViewGONE);
            this.vNationality.setVisibility(mRegisterNewTypeForeignerViewVISIBLEViewGONE);
            this.vPassport.setVisibility(mRegisterNewTypeForeignerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNationality, viewModelNationalityNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassport, viewModelPassportGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderInput, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
        // Mask 0xc00 has no field bit, so the toolbar gets the view model only on the full pass or
        // after setViewModel, not on individual LiveData changes.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.toolbar.setViewModel(mViewModel);
        }
        // Runs the toolbar's own pending bindings last, after its view model has been set in this
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.identityNumber
        flag 2 (0x4L): viewModel.identityNumberVerifyCode
        flag 3 (0x8L): viewModel.passport
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.birthDay
        flag 7 (0x80L): viewModel.firstName
        flag 8 (0x100L): viewModel.nationalityName
        flag 9 (0x200L): registerNewType
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): registerNewType != RegisterNewType.THAI
        flag 13 (0x2000L): registerNewType == RegisterNewType.THAI
        flag 14 (0x4000L): registerNewType != RegisterNewType.FOREIGNER
        flag 15 (0x8000L): registerNewType == RegisterNewType.FOREIGNER
    flag mapping end*/
}
