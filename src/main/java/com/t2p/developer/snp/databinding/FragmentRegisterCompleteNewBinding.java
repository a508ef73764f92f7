/*
 * Declares the typed handle for the registration-complete layout. It exposes four views that
 * screen code can read directly and a nullable RegisterViewModel slot, whose setter is left to a
 * subclass that pushes state into those views. Every inflate and bind overload resolves through
 * ViewDataBinding with the same layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class FragmentRegisterCompleteNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView loginBtn;

  @NonNull
  public final Kanit_Medium textDescription;

  @NonNull
  public final Kanit_Medium textTitle;

  /**
   * Only the subclass setter assigns this field, and that setter also schedules a rebind;
   * getViewModel just returns it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * view arguments come from the subclass after it has mapped the inflated view tree.
   */
  protected FragmentRegisterCompleteNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTop, ImageView loginBtn, Kanit_Medium textDescription,
      Kanit_Medium textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.loginBtn = loginBtn;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the view model and mark the bindings dirty, or the views keep
   * showing the old state.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterCompleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCompleteNewBinding>inflateInternal(inflater, R.layout.fragment_register_complete_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterCompleteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentRegisterCompleteNewBinding>inflateInternal(inflater, R.layout.fragment_register_complete_new, null, false, component);
  }

  @NonNull
  public static FragmentRegisterCompleteNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterCompleteNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being a subclass of this type.
    return (FragmentRegisterCompleteNewBinding)bind(component, view, R.layout.fragment_register_complete_new);
  }
}
