/*
 * Registers RedemptionViewModel_AssistedFactory in the string-keyed map of view model factories,
 * under the view model's fully qualified class name, so a lookup by that name finds it.
 */
package com.t2p.developer.snp.v2.ui.redemption;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface RedemptionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.redemption.RedemptionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RedemptionViewModel_AssistedFactory factory);
}
