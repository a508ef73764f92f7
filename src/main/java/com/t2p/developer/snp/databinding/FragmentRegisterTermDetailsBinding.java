/*
 * Declares the typed handle for the term details screen layout. It holds the four views the layout
 * exposes, the bindable register view model, and static factories that either inflate
 * R.layout.fragment_register_term_details or attach to a view that is already inflated. Every
 * factory path ends in ViewDataBinding, which hands back the binding for this layout. Callers then
 * pass a view model through setViewModel, and the subclass turns it into text on the views.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

public abstract class FragmentRegisterTermDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView term;

  @NonNull
  public final AppCompatTextView termDetails;

  @NonNull
  public final AppCompatTextView termTitle;

  @NonNull
  public final View toolbar;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterTermDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView term, AppCompatTextView termDetails,
      AppCompatTextView termTitle, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.term = term;
    this.termDetails = termDetails;
    this.termTitle = termTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterTermDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterTermDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_term_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterTermDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root is inflated unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentRegisterTermDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_term_details, null, false, component);
  }

  public static FragmentRegisterTermDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterTermDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_register_term_details.
    return (FragmentRegisterTermDetailsBinding)bind(component, view, R.layout.fragment_register_term_details);
  }
}
