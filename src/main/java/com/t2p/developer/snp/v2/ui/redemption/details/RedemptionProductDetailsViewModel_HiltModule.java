/*
 * Binds RedemptionProductDetailsViewModel_AssistedFactory into the string-keyed map of view model
 * factories, under the view model's fully qualified class name, so a lookup by that name returns
 * this factory.
 */
package com.t2p.developer.snp.v2.ui.redemption.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface RedemptionProductDetailsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RedemptionProductDetailsViewModel_AssistedFactory factory);
}
