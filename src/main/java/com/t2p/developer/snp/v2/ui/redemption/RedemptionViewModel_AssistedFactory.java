/*
 * Creates RedemptionViewModel instances for the ViewModel machinery. It holds providers for a
 * CardRepository and a ProductRepository and asks each for a repository every time create runs,
 * not when the factory is built.
 */
package com.t2p.developer.snp.v2.ui.redemption;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RedemptionViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionViewModel> {
  private final Provider<CardRepository> cardRepository;

  private final Provider<ProductRepository> productRepository;

  @Inject
  RedemptionViewModel_AssistedFactory(Provider<CardRepository> cardRepository,
      Provider<ProductRepository> productRepository) {
    this.cardRepository = cardRepository;
    this.productRepository = productRepository;
  }

  @Override
  public RedemptionViewModel create(SavedStateHandle handle) {
    // The view model receives the card repository first, then the product repository, and the
    // SavedStateHandle is not forwarded.
    return new RedemptionViewModel(cardRepository.get(), productRepository.get());
  }
}
