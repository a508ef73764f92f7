/*
 * Base binding type for the update-current-address layout. It holds typed references to three
 * image views, a heading, eight address edit fields and a divider view, plus a bindable
 * UpdateKycViewModel. Its static inflate and bind methods build an instance from
 * R.layout.fragment_update_current_address through ViewDataBinding. The concrete subclass that
 * comes back supplies setViewModel and the actual binding work.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

public abstract class FragmentUpdateCurrentAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Kanit_Medium textHead;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentAlley;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentBuilding;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentDistrict;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentPostcode;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentProvince;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentRoad;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentRoomNumber;

  @NonNull
  public final Kanit_Regular_Edittext tvCurrentSubDistrict;

  @NonNull
  public final View vLine;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a view
   * model is set.
   */
  @Bindable
  protected UpdateKycViewModel mViewModel;

  /**
   * The subclass locates the views in the layout and passes them in already cast. _localFieldCount
   * is the number of observable slots the base class reserves for that subclass.
   */
  protected FragmentUpdateCurrentAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView imgTop, ImageView okBtn,
      Kanit_Medium textHead, Kanit_Regular_Edittext tvCurrentAlley,
      Kanit_Regular_Edittext tvCurrentBuilding, Kanit_Regular_Edittext tvCurrentDistrict,
      Kanit_Regular_Edittext tvCurrentPostcode, Kanit_Regular_Edittext tvCurrentProvince,
      Kanit_Regular_Edittext tvCurrentRoad, Kanit_Regular_Edittext tvCurrentRoomNumber,
      Kanit_Regular_Edittext tvCurrentSubDistrict, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imgTop = imgTop;
    this.okBtn = okBtn;
    this.textHead = textHead;
    this.tvCurrentAlley = tvCurrentAlley;
    this.tvCurrentBuilding = tvCurrentBuilding;
    this.tvCurrentDistrict = tvCurrentDistrict;
    this.tvCurrentPostcode = tvCurrentPostcode;
    this.tvCurrentProvince = tvCurrentProvince;
    this.tvCurrentRoad = tvCurrentRoad;
    this.tvCurrentRoomNumber = tvCurrentRoomNumber;
    this.tvCurrentSubDistrict = tvCurrentSubDistrict;
    this.vLine = vLine;
  }

  /**
   * The implementation is expected to store the value in mViewModel and schedule a rebind. It is
   * declared abstract here, so no shown code does this.
   */
  public abstract void setViewModel(@Nullable UpdateKycViewModel viewModel);

  @Nullable
  public UpdateKycViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateCurrentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateCurrentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching to it when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentUpdateCurrentAddressBinding>inflateInternal(inflater, R.layout.fragment_update_current_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateCurrentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateCurrentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentUpdateCurrentAddressBinding>inflateInternal(inflater, R.layout.fragment_update_current_address, null, false, component);
  }

  public static FragmentUpdateCurrentAddressBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateCurrentAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_update_current_address, since that
    // layout id is what selects the binding.
    return (FragmentUpdateCurrentAddressBinding)bind(component, view, R.layout.fragment_update_current_address);
  }
}
