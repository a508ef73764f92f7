/*
 * Declares the views and the view-model slot of the phone-invalid layout, and offers static ways
 * to inflate that layout or bind it to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_phone_invalid_new, and uses
 * DataBindingUtil's default component when none is passed. The bind methods do the same for a view
 * that is already inflated. Setting the view model is left to a concrete subclass.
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

public abstract class FragmentPhoneInvalidNewBinding extends ViewDataBinding {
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

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Subclasses pass views already cast from their bindings array; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  protected FragmentPhoneInvalidNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView callBtn, ImageView imgTop, Kanit_Medium phoneInvalid,
      Kanit_Medium textDescription1, Kanit_Medium textDescription2, Kanit_Medium textDescription3,
      Kanit_Medium textTitle) {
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

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent together with attachToRoot true adds the inflated root to that parent.
   */
  @NonNull
  public static FragmentPhoneInvalidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneInvalidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInvalidNewBinding>inflateInternal(inflater, R.layout.fragment_phone_invalid_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static FragmentPhoneInvalidNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneInvalidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInvalidNewBinding>inflateInternal(inflater, R.layout.fragment_phone_invalid_new, null, false, component);
  }

  /**
   * Uses the default component; the cast in the overload below fails if the view was inflated from
   * a different layout.
   */
  public static FragmentPhoneInvalidNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneInvalidNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneInvalidNewBinding)bind(component, view, R.layout.fragment_phone_invalid_new);
  }
}
