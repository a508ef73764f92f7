/*
 * Builds RedemptionSendGiftViewModel objects for the Hilt assisted-factory lookup, which finds
 * this factory through the view model's map key.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class RedemptionSendGiftViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionSendGiftViewModel> {
  @Inject
  RedemptionSendGiftViewModel_AssistedFactory() {
  }

  @Override
  public RedemptionSendGiftViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model with no arguments.
    return new RedemptionSendGiftViewModel();
  }
}
