/*
 * Holds typed references to a RecyclerView and an included toolbar binding for the card picker
 * layout, with static factories that inflate that layout or wrap an existing view. Each factory
 * ends in the data binding library's inflateInternal or bind with R.layout.fragment_card_picker,
 * and the library returns the concrete binding that fills both fields. There is no view-model
 * variable, and the toolbar's own views are reached through the nested toolbar binding.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.t2p.developer.snp.R;

public abstract class FragmentCardPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCardList;

  /**
   * A nested binding rather than a view, because the layout brings the toolbar in through an
   * include.
   */
  @NonNull
  public final ToolbarTitleWithNavRedBinding toolbar;

  protected FragmentCardPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCardList, ToolbarTitleWithNavRedBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCardList = rvCardList;
    this.toolbar = toolbar;
  }

  /**
   * Supplies the app-wide default DataBindingComponent; attachToRoot decides whether the result is
   * added to root or root only provides layout parameters.
   */
  @NonNull
  public static FragmentCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPickerBinding>inflateInternal(inflater, R.layout.fragment_card_picker, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false.
   */
  @NonNull
  public static FragmentCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPickerBinding>inflateInternal(inflater, R.layout.fragment_card_picker, null, false, component);
  }

  @NonNull
  public static FragmentCardPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_card_picker.
   */
  @NonNull
  @Deprecated
  public static FragmentCardPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardPickerBinding)bind(component, view, R.layout.fragment_card_picker);
  }
}
