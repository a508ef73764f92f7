/*
 * Builds RedemptionSendGiftConfirmViewModel objects for the Hilt assisted-factory lookup and
 * passes each one a ProductRepository and a CardRepository. Both repositories are held as
 * Providers and are only resolved when create runs, not when this factory is built.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RedemptionSendGiftConfirmViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionSendGiftConfirmViewModel> {
  /**
   * Providers rather than instances, so each create call gets its repositories at that moment.
   */
  private final Provider<ProductRepository> productRepository;

  private final Provider<CardRepository> cardRepository;

  @Inject
  RedemptionSendGiftConfirmViewModel_AssistedFactory(
      Provider<ProductRepository> productRepository, Provider<CardRepository> cardRepository) {
    this.productRepository = productRepository;
    this.cardRepository = cardRepository;
  }

  @Override
  public RedemptionSendGiftConfirmViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. Argument order must match the view model constructor:
    // product repository first, then card repository.
    return new RedemptionSendGiftConfirmViewModel(productRepository.get(), cardRepository.get());
  }
}
