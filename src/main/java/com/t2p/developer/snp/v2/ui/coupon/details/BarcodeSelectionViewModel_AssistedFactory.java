/*
 * Supplies the view-model factory map with a factory that builds BarcodeSelectionViewModel and
 * needs no dependencies.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class BarcodeSelectionViewModel_AssistedFactory implements ViewModelAssistedFactory<BarcodeSelectionViewModel> {
  @Inject
  BarcodeSelectionViewModel_AssistedFactory() {
  }

  @Override
  public BarcodeSelectionViewModel create(SavedStateHandle handle) {
    // The handle is ignored, and each call returns a new view model.
    return new BarcodeSelectionViewModel();
  }
}
