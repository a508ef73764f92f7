/*
 * Builds RedemptionDonateSuccessViewModel objects for the Hilt assisted-factory lookup, which
 * finds this factory through the view model's map key.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.donate;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class RedemptionDonateSuccessViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionDonateSuccessViewModel> {
  @Inject
  RedemptionDonateSuccessViewModel_AssistedFactory() {
  }

  @Override
  public RedemptionDonateSuccessViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model made with no
    // arguments.
    return new RedemptionDonateSuccessViewModel();
  }
}
