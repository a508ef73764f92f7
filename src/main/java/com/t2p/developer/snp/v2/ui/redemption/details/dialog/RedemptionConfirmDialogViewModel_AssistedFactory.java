/*
 * Builds RedemptionConfirmDialogViewModel objects for the Hilt assisted-factory lookup, which
 * finds this factory through the view model's map key.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.dialog;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class RedemptionConfirmDialogViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionConfirmDialogViewModel> {
  @Inject
  RedemptionConfirmDialogViewModel_AssistedFactory() {
  }

  @Override
  public RedemptionConfirmDialogViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model made with no
    // arguments.
    return new RedemptionConfirmDialogViewModel();
  }
}
