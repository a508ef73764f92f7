/*
 * Exposes typed references to the views of the birthday-invalid layout and holds a nullable
 * RegisterViewModel, with static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in the data binding library's inflateInternal or bind, keyed
 * by R.layout.fragment_birthday_invalid_new, and the library returns the concrete binding that
 * fills these fields. Storing a model goes through the abstract setter so the subclass can mark
 * itself dirty and schedule a rebind. getViewModel only reads the stored field.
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
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;

public abstract class FragmentBirthdayInvalidNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final Kanit_Medium phoneInvalid;

  @NonNull
  public final Kanit_Medium textDescription1;

  @NonNull
  public final Kanit_Medium textDescription2;

  @NonNull
  public final Kanit_Medium textDescription3;

  @NonNull
  public final Kanit_Medium textTitle;

  /**
   * Written only through the subclass setter and read by getViewModel; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The subclass passes views it picked out of its slot array; _localFieldCount sizes the
   * library's table of observed values, which the subclass uses for languageState.
   */
  protected FragmentBirthdayInvalidNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView callBtn, ImageView imgTop,
      Kanit_Medium phoneInvalid, Kanit_Medium textDescription1, Kanit_Medium textDescription2,
      Kanit_Medium textDescription3, Kanit_Medium textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.callBtn = callBtn;
    this.imgTop = imgTop;
    this.phoneInvalid = phoneInvalid;
    this.textDescription1 = textDescription1;
    this.textDescription2 = textDescription2;
    this.textDescription3 = textDescription3;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the model, set a dirty bit and request a rebind; assigning
   * mViewModel directly would skip the refresh of the call button image.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the app-wide default DataBindingComponent; with attachToRoot true the inflated layout
   * is added to root, otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentBirthdayInvalidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayInvalidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayInvalidNewBinding>inflateInternal(inflater, R.layout.fragment_birthday_invalid_new, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false to the three-argument form, so the result is attached
   * to nothing.
   */
  @NonNull
  public static FragmentBirthdayInvalidNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayInvalidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayInvalidNewBinding>inflateInternal(inflater, R.layout.fragment_birthday_invalid_new, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the cast assumes the view was inflated
   * from fragment_birthday_invalid_new.
   */
  @NonNull
  public static FragmentBirthdayInvalidNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayInvalidNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBirthdayInvalidNewBinding)bind(component, view, R.layout.fragment_birthday_invalid_new);
  }
}
