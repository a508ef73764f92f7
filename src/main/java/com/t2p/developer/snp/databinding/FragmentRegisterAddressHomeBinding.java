/*
 * Declares the binding for the home-address registration layout: public references to its views
 * and the nested toolbar binding, plus two bindable variables, a RegisterViewModel and a
 * RegisterNewType. Every static inflate and bind overload funnels into the data binding runtime
 * with R.layout.fragment_register_address_home. The object returned is therefore a subclass that
 * supplies the abstract setters.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

/**
 * Each view field is assigned once in the constructor and never changed; the abstract setters
 * write mViewModel and mRegisterNewType, which the getters return.
 */
public abstract class FragmentRegisterAddressHomeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkSameAddress;

  @NonNull
  public final RelativeLayout disableEditView;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ToolbarRegisterBinding toolbar;

  @NonNull
  public final Kanit_Regular_Edittext tvAddressLine1;

  @NonNull
  public final Kanit_Regular_Edittext tvDistrict;

  @NonNull
  public final Kanit_Regular_Edittext tvPostcode;

  @NonNull
  public final Kanit_Regular_Edittext tvProvince;

  @NonNull
  public final Kanit_Regular_Edittext tvRoad;

  @NonNull
  public final AppCompatTextView tvSameAddress;

  @NonNull
  public final Kanit_Regular_Edittext tvSubDistrict;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout viewSameAddress;

  @Bindable
  protected RegisterViewModel mViewModel;

  @Bindable
  protected RegisterNewType mRegisterNewType;

  /**
   * Callers pass views already located in the inflated layout.
   */
  protected FragmentRegisterAddressHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkSameAddress, RelativeLayout disableEditView,
      AppCompatButton okBtn, AppCompatTextView textTitle, ToolbarRegisterBinding toolbar,
      Kanit_Regular_Edittext tvAddressLine1, Kanit_Regular_Edittext tvDistrict,
      Kanit_Regular_Edittext tvPostcode, Kanit_Regular_Edittext tvProvince,
      Kanit_Regular_Edittext tvRoad, AppCompatTextView tvSameAddress,
      Kanit_Regular_Edittext tvSubDistrict, View vLine, LinearLayout viewSameAddress) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSameAddress = checkSameAddress;
    this.disableEditView = disableEditView;
    this.okBtn = okBtn;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvDistrict = tvDistrict;
    this.tvPostcode = tvPostcode;
    this.tvProvince = tvProvince;
    this.tvRoad = tvRoad;
    this.tvSameAddress = tvSameAddress;
    this.tvSubDistrict = tvSubDistrict;
    this.vLine = vLine;
    this.viewSameAddress = viewSameAddress;
  }

  /**
   * A null model is allowed.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRegisterNewType(@Nullable RegisterNewType registerNewType);

  @Nullable
  public RegisterNewType getRegisterNewType() {
    return mRegisterNewType;
  }

  @NonNull
  public static FragmentRegisterAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, the one last given to
    // DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<FragmentRegisterAddressHomeBinding>inflateInternal(inflater, R.layout.fragment_register_address_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRegisterAddressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root's layout_ attributes have no container to apply to.
    return ViewDataBinding.<FragmentRegisterAddressHomeBinding>inflateInternal(inflater, R.layout.fragment_register_address_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRegisterAddressHomeBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAddressHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Creates the binding for an existing view, using this layout's id.
    return (FragmentRegisterAddressHomeBinding)bind(bindingComponent, view, R.layout.fragment_register_address_home);
  }
}
