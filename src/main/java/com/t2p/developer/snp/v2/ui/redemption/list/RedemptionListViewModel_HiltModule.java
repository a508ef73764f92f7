/*
 * Registers the redemption list ViewModel factory in the map of ViewModel factories.
 */
package com.t2p.developer.snp.v2.ui.redemption.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RedemptionListViewModel_HiltModule {
  /**
   * The key must stay equal to the ViewModel's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RedemptionListViewModel_AssistedFactory factory);
}
