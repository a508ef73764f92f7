/*
 * Builds RedemptionSendGiftSuccessViewModel instances on request from the ViewModel factory map.
 * The ViewModel takes no dependencies, so this factory holds no state.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class RedemptionSendGiftSuccessViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionSendGiftSuccessViewModel> {
  @Inject
  RedemptionSendGiftSuccessViewModel_AssistedFactory() {
  }

  @Override
  public RedemptionSendGiftSuccessViewModel create(SavedStateHandle handle) {
    // The saved-state handle is ignored.
    return new RedemptionSendGiftSuccessViewModel();
  }
}
