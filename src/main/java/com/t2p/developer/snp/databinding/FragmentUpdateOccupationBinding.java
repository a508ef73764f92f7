/*
 * Binds the views of the fragment_update_occupation layout to typed fields and holds the
 * UpdateKycViewModel that the layout reads from and writes to. Each public final field is filled
 * once by the constructor and then points at one view of that layout. Every static inflate and
 * bind overload goes through ViewDataBinding for R.layout.fragment_update_occupation; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses must
 * implement setViewModel, and getViewModel returns whatever that setter last stored.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentUpdateOccupationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Kanit_Regular_Edittext businessTypeInput;

  @NonNull
  public final RelativeLayout businessTypeInputView;

  @NonNull
  public final Kanit_Regular_Edittext companyNameInput;

  @NonNull
  public final Kanit_Regular_Edittext countryInput;

  @NonNull
  public final RelativeLayout countryInputView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final Kanit_Regular_Edittext occupationInput;

  @NonNull
  public final RelativeLayout occupationInputView;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Kanit_Regular_Edittext positionInput;

  @NonNull
  public final Kanit_Regular_Edittext provinceInput;

  @NonNull
  public final RelativeLayout provinceInputView;

  @NonNull
  public final Kanit_Medium textHead;

  @NonNull
  public final View vLine;

  @NonNull
  public final RelativeLayout viewOccupation;

  @Bindable
  protected UpdateKycViewModel mViewModel;

  /**
   * Only stores views that the subclass has already located; _localFieldCount is the number of
   * observed slots the subclass tracks, handed to ViewDataBinding unchanged.
   */
  protected FragmentUpdateOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Kanit_Regular_Edittext businessTypeInput,
      RelativeLayout businessTypeInputView, Kanit_Regular_Edittext companyNameInput,
      Kanit_Regular_Edittext countryInput, RelativeLayout countryInputView, ImageView imgTop,
      Kanit_Regular_Edittext occupationInput, RelativeLayout occupationInputView, ImageView okBtn,
      Kanit_Regular_Edittext positionInput, Kanit_Regular_Edittext provinceInput,
      RelativeLayout provinceInputView, Kanit_Medium textHead, View vLine,
      RelativeLayout viewOccupation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.businessTypeInput = businessTypeInput;
    this.businessTypeInputView = businessTypeInputView;
    this.companyNameInput = companyNameInput;
    this.countryInput = countryInput;
    this.countryInputView = countryInputView;
    this.imgTop = imgTop;
    this.occupationInput = occupationInput;
    this.occupationInputView = occupationInputView;
    this.okBtn = okBtn;
    this.positionInput = positionInput;
    this.provinceInput = provinceInput;
    this.provinceInputView = provinceInputView;
    this.textHead = textHead;
    this.vLine = vLine;
    this.viewOccupation = viewOccupation;
  }

  /**
   * The implementing class stores the model, marks it dirty and requests a rebind; null is
   * accepted, and the views are then bound with null values.
   */
  public abstract void setViewModel(@Nullable UpdateKycViewModel viewModel);

  @Nullable
  public UpdateKycViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null, as
    // LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateOccupationBinding>inflateInternal(inflater, R.layout.fragment_update_occupation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so layout params from a container are not
    // applied.
    return ViewDataBinding.<FragmentUpdateOccupationBinding>inflateInternal(inflater, R.layout.fragment_update_occupation, null, false, component);
  }

  public static FragmentUpdateOccupationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateOccupationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated; the cast holds only if the view really came from
    // fragment_update_occupation.
    return (FragmentUpdateOccupationBinding)bind(component, view, R.layout.fragment_update_occupation);
  }
}
