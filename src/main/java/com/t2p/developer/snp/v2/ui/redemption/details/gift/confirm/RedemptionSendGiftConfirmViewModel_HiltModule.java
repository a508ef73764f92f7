/*
 * Dagger module that adds the send-gift confirm view model's assisted factory to a string-keyed
 * map of ViewModelAssistedFactory bindings.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RedemptionSendGiftConfirmViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, and a lookup by that name returns this
   * factory; Dagger rejects a duplicate key in the same map.
   */
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RedemptionSendGiftConfirmViewModel_AssistedFactory factory);
}
