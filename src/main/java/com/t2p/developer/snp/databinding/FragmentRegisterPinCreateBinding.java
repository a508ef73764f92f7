/*
 * Gives typed access to the views of the fragment_register_pin_create layout and to the
 * RegisterViewModel bound to it. It holds two rows of six single-character edit fields (digi01 to
 * digi06 and digi012 to digi062), each row with its LinearLayout and a digiHide field, plus text
 * views, an OK button and the included toolbar binding. The static inflate and bind methods give
 * this layout's id to ViewDataBinding, which creates the concrete subclass. That subclass assigns
 * every field through the protected constructor and implements setViewModel.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

/**
 * Each view field is final and set once in the constructor, so callers may keep references for the
 * life of the binding.
 */
public abstract class FragmentRegisterPinCreateBinding extends ViewDataBinding {
  @NonNull
  public final Kanit_Regular_Edittext digi01;

  @NonNull
  public final Kanit_Regular_Edittext digi012;

  @NonNull
  public final Kanit_Regular_Edittext digi02;

  @NonNull
  public final Kanit_Regular_Edittext digi022;

  @NonNull
  public final Kanit_Regular_Edittext digi03;

  @NonNull
  public final Kanit_Regular_Edittext digi032;

  @NonNull
  public final Kanit_Regular_Edittext digi04;

  @NonNull
  public final Kanit_Regular_Edittext digi042;

  @NonNull
  public final Kanit_Regular_Edittext digi05;

  @NonNull
  public final Kanit_Regular_Edittext digi052;

  @NonNull
  public final Kanit_Regular_Edittext digi06;

  @NonNull
  public final Kanit_Regular_Edittext digi062;

  @NonNull
  public final Kanit_Regular_Edittext digiHide1;

  @NonNull
  public final Kanit_Regular_Edittext digiHide2;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final LinearLayout secuInput1;

  @NonNull
  public final LinearLayout secuInput2;

  @NonNull
  public final AppCompatTextView textDescription1;

  /**
   * Unlike the other text views, this one uses the Kanit_Medium type.
   */
  @NonNull
  public final Kanit_Medium textDescription2;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ToolbarRegisterBinding toolbar;

  /**
   * Holds the model last passed to the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The parameter order interleaves the two rows (digi01, digi012, digi02, digi022 and so on), and
   * each value is stored in the field of the same name. A subclass must pass its views in exactly
   * this sequence.
   */
  protected FragmentRegisterPinCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Kanit_Regular_Edittext digi01, Kanit_Regular_Edittext digi012,
      Kanit_Regular_Edittext digi02, Kanit_Regular_Edittext digi022, Kanit_Regular_Edittext digi03,
      Kanit_Regular_Edittext digi032, Kanit_Regular_Edittext digi04, Kanit_Regular_Edittext digi042,
      Kanit_Regular_Edittext digi05, Kanit_Regular_Edittext digi052, Kanit_Regular_Edittext digi06,
      Kanit_Regular_Edittext digi062, Kanit_Regular_Edittext digiHide1,
      Kanit_Regular_Edittext digiHide2, AppCompatButton okBtn, LinearLayout secuInput1,
      LinearLayout secuInput2, AppCompatTextView textDescription1, Kanit_Medium textDescription2,
      AppCompatTextView textTitle, ToolbarRegisterBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digi01 = digi01;
    this.digi012 = digi012;
    this.digi02 = digi02;
    this.digi022 = digi022;
    this.digi03 = digi03;
    this.digi032 = digi032;
    this.digi04 = digi04;
    this.digi042 = digi042;
    this.digi05 = digi05;
    this.digi052 = digi052;
    this.digi06 = digi06;
    this.digi062 = digi062;
    this.digiHide1 = digiHide1;
    this.digiHide2 = digiHide2;
    this.okBtn = okBtn;
    this.secuInput1 = secuInput1;
    this.secuInput2 = secuInput2;
    this.textDescription1 = textDescription1;
    this.textDescription2 = textDescription2;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and arranges for it to be applied on the next binding pass.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register_pin_create under root and returns the binding for
    // its root view.
    return ViewDataBinding.<FragmentRegisterPinCreateBinding>inflateInternal(inflater, R.layout.fragment_register_pin_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form, with root fixed to null and attachToRoot fixed
    // to false.
    return ViewDataBinding.<FragmentRegisterPinCreateBinding>inflateInternal(inflater, R.layout.fragment_register_pin_create, null, false, component);
  }

  public static FragmentRegisterPinCreateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPinCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here means the view must come from fragment_register_pin_create for the
    // cast to hold.
    return (FragmentRegisterPinCreateBinding)bind(component, view, R.layout.fragment_register_pin_create);
  }
}
