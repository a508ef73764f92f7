/*
 * Registers the success-screen ViewModel factory in the map of ViewModel factories.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RedemptionSendGiftSuccessViewModel_HiltModule {
  /**
   * The string key is the ViewModel's fully qualified class name, so it must change if that class
   * is moved or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RedemptionSendGiftSuccessViewModel_AssistedFactory factory);
}
