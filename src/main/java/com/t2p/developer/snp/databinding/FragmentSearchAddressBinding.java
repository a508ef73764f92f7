package com.t2p.developer.snp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;

/**
 * Binding of fragment_search_address: the OK button, whose image follows the view model's
 * language, and the viewModel variable. The screen reaches its other views by id.
 */
public abstract class FragmentSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView okBtn;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentSearchAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
