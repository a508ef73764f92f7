/*
 * Registers BarcodeSelectionViewModel_AssistedFactory in Dagger's map of view-model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BarcodeSelectionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BarcodeSelectionViewModel_AssistedFactory factory);
}
