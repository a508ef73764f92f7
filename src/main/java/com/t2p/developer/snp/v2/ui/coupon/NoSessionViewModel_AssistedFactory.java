/*
 * Creates NoSessionViewModel objects for Hilt's view-model lookup, and needs no dependencies.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class NoSessionViewModel_AssistedFactory implements ViewModelAssistedFactory<NoSessionViewModel> {
  @Inject
  NoSessionViewModel_AssistedFactory() {
  }

  @Override
  public NoSessionViewModel create(SavedStateHandle handle) {
    // Ignores the handle, and each call makes a new view model.
    return new NoSessionViewModel();
  }
}
