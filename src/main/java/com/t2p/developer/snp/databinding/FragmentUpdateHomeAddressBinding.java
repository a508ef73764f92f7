/*
 * Data-binding holder for the home-address layout: it keeps a final reference to each view of that
 * layout plus a bindable UpdateKycViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_update_home_address, while bind wraps a
 * view that is already inflated. The abstract setViewModel leaves it to a subclass to store the
 * model and push it into the views, and getViewModel only reads the stored field.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

/**
 * Instances come only from the static inflate and bind factories, since the constructor is
 * protected and the class is abstract.
 */
public abstract class FragmentUpdateHomeAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox checkSameAddress;

  @NonNull
  public final RelativeLayout disableEditView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Kanit_Medium textHead;

  @NonNull
  public final Kanit_Regular_Edittext tvAlley;

  @NonNull
  public final Kanit_Regular_Edittext tvBuilding;

  @NonNull
  public final Kanit_Regular_Edittext tvDistrict;

  @NonNull
  public final Kanit_Regular_Edittext tvPostcode;

  @NonNull
  public final Kanit_Regular_Edittext tvProvince;

  @NonNull
  public final Kanit_Regular_Edittext tvRoad;

  @NonNull
  public final Kanit_Regular_Edittext tvRoomNumber;

  @NonNull
  public final Kanit_Medium tvSameAddress;

  @NonNull
  public final Kanit_Regular_Edittext tvSubDistrict;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout viewSameAddress;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel. It stays null until
   * a model is set.
   */
  @Bindable
  protected UpdateKycViewModel mViewModel;

  protected FragmentUpdateHomeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, CheckBox checkSameAddress,
      RelativeLayout disableEditView, ImageView imgTop, ImageView okBtn, Kanit_Medium textHead,
      Kanit_Regular_Edittext tvAlley, Kanit_Regular_Edittext tvBuilding,
      Kanit_Regular_Edittext tvDistrict, Kanit_Regular_Edittext tvPostcode,
      Kanit_Regular_Edittext tvProvince, Kanit_Regular_Edittext tvRoad,
      Kanit_Regular_Edittext tvRoomNumber, Kanit_Medium tvSameAddress,
      Kanit_Regular_Edittext tvSubDistrict, View vLine, LinearLayout viewSameAddress) {
    // The base class receives the binding component, the layout root and the count of observable
    // local fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.checkSameAddress = checkSameAddress;
    this.disableEditView = disableEditView;
    this.imgTop = imgTop;
    this.okBtn = okBtn;
    this.textHead = textHead;
    this.tvAlley = tvAlley;
    this.tvBuilding = tvBuilding;
    this.tvDistrict = tvDistrict;
    this.tvPostcode = tvPostcode;
    this.tvProvince = tvProvince;
    this.tvRoad = tvRoad;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSameAddress = tvSameAddress;
    this.tvSubDistrict = tvSubDistrict;
    this.vLine = vLine;
    this.viewSameAddress = viewSameAddress;
  }

  /**
   * A null argument is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable UpdateKycViewModel viewModel);

  @Nullable
  public UpdateKycViewModel getViewModel() {
    // Returns null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. With a root but attachToRoot
    // false, the root still supplies layout parameters without adding the view.
    return ViewDataBinding.<FragmentUpdateHomeAddressBinding>inflateInternal(inflater, R.layout.fragment_update_home_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the next call inflates detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view belongs to no parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentUpdateHomeAddressBinding>inflateInternal(inflater, R.layout.fragment_update_home_address, null, false, component);
  }

  public static FragmentUpdateHomeAddressBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateHomeAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding is checked against this layout id, and its result is cast
    // to this binding type.
    return (FragmentUpdateHomeAddressBinding)bind(component, view, R.layout.fragment_update_home_address);
  }
}
