/*
 * Abstract binding for the barcode selection view: three radio buttons, a barcode image inside a
 * FrameLayout, and code and instruction text views. Two bindable values, a code string and a
 * BarcodeSelectionViewModel, are stored in protected fields. Their getters read the fields
 * directly, and the setters are left to a subclass that decides how each value reaches the views.
 * Every inflate and bind path resolves to R.layout.view_scan_barcode_selection, with the shorter
 * overloads supplying DataBindingUtil's default component.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel;

public abstract class ViewScanBarcodeSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton btnQRMenu;
    @NonNull
    public final AppCompatRadioButton btnSerialMenu;
    @NonNull
    public final AppCompatRadioButton btnUPCMenu;
    @NonNull
    public final AppCompatImageView ivBarcode;
    @NonNull
    public final AppCompatTextView tvCode;
    @NonNull
    public final AppCompatTextView tvInstruction;
    @NonNull
    public final FrameLayout vBarcode;
    /**
     * Holds the last code passed to setCode, and stays null until one is set.
     */
    @Bindable
    protected String mCode;
    /**
     * Holds the last view model passed to setVm, and stays null until one is set.
     */
    @Bindable
    protected BarcodeSelectionViewModel mVm;
    /**
     * Parameter order follows the field declarations. A subclass passes views it has located, and
     * _localFieldCount sets how many observable fields it can watch.
     */
    protected ViewScanBarcodeSelectionBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatRadioButton btnQRMenu, AppCompatRadioButton btnSerialMenu,
          AppCompatRadioButton btnUPCMenu, AppCompatImageView ivBarcode, AppCompatTextView tvCode,
          AppCompatTextView tvInstruction, FrameLayout vBarcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQRMenu = btnQRMenu;
        this.btnSerialMenu = btnSerialMenu;
        this.btnUPCMenu = btnUPCMenu;
        this.ivBarcode = ivBarcode;
        this.tvCode = tvCode;
        this.tvInstruction = tvInstruction;
        this.vBarcode = vBarcode;
    }

    /**
     * Reads the field directly, without waiting for or forcing pending bindings.
     */
    @Nullable
    public String getCode() {
        return mCode;
    }

    public abstract void setCode(@Nullable String code);

    @Nullable
    public BarcodeSelectionViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BarcodeSelectionViewModel vm);

    @NonNull
    public static ViewScanBarcodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing true for attachToRoot adds the inflated view to root, while false only borrows
        // root's layout parameters.
        return ViewScanBarcodeSelectionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewScanBarcodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewScanBarcodeSelectionBinding>inflateInternal(inflater, R.layout.view_scan_barcode_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ViewScanBarcodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewScanBarcodeSelectionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewScanBarcodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates the view detached, with no parent to supply layout parameters.
        return ViewDataBinding.<ViewScanBarcodeSelectionBinding>inflateInternal(inflater, R.layout.view_scan_barcode_selection, null, false, component);
    }

    @NonNull
    public static ViewScanBarcodeSelectionBinding bind(@NonNull View view) {
        return ViewScanBarcodeSelectionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewScanBarcodeSelectionBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The view must be the root of this layout for the base lookup to return a binding of this
        // type.
        return (ViewScanBarcodeSelectionBinding)bind(component, view, R.layout.view_scan_barcode_selection);
    }
}
