/*
 * Holds typed, final references to the views of the fragment_update_search_address layout together
 * with a bindable UpdateKycViewModel, and offers static factories that either inflate that layout
 * or bind a view already inflated from it. Every factory goes through the ViewDataBinding lookup
 * with this layout's resource id, which builds the concrete subclass that implements setViewModel.
 * Callers get an instance from inflate or bind, then call setViewModel so the subclass can drive
 * the views from the model.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentUpdateSearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listResultSearch;
    @NonNull
    public final android.widget.ImageView okBtn;
    @NonNull
    public final android.widget.ProgressBar pbLoadingAddress;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textHead;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Medium textTitle;
    @NonNull
    public final com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvSearchAddress;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.widget.LinearLayout viewSearchResult;
    /**
     * Model read by the rebind logic in the subclass; the shown code writes it only through
     * setViewModel, so assigning it directly would skip the dirty marking and rebind request.
     */
    @Bindable
    protected UpdateKycViewModel mViewModel;

    /**
     * Only stores views the caller has already located; _localFieldCount is passed up to size the
     * base class's table of observed fields.
     */
    protected FragmentUpdateSearchAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView backBtn,
        android.widget.ImageView imgTop, androidx.recyclerview.widget.RecyclerView listResultSearch,
        android.widget.ImageView okBtn, android.widget.ProgressBar pbLoadingAddress,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textHead,
        com.t2p.developer.snp.tools.customFont.Kanit_Medium textTitle,
        com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext tvSearchAddress,
        android.view.View vLine, android.widget.LinearLayout viewSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.imgTop = imgTop;
        this.listResultSearch = listResultSearch;
        this.okBtn = okBtn;
        this.pbLoadingAddress = pbLoadingAddress;
        this.textHead = textHead;
        this.textTitle = textTitle;
        this.tvSearchAddress = tvSearchAddress;
        this.vLine = vLine;
        this.viewSearchResult = viewSearchResult;
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable UpdateKycViewModel viewModel);

    @Nullable
    public UpdateKycViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null if none was set; reading it
        // starts no binding work.
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdateSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot true the inflated tree is
        // added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateSearchAddressBinding>inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_update_search_address, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUpdateSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentUpdateSearchAddressBinding>inflateInternal(inflater, com.t2p.developer.snp.R.layout.fragment_update_search_address, null, false, component);
    }
    @NonNull
    public static FragmentUpdateSearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUpdateSearchAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_update_search_address layout so that the lookup
        // returns this binding type for the cast.
        return (FragmentUpdateSearchAddressBinding)bind(component, view, com.t2p.developer.snp.R.layout.fragment_update_search_address);
    }
}
