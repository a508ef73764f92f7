/*
 * Creates RedemptionListViewModel objects for the ViewModel factory map and hands each one a card
 * repository and a product repository.
 */
package com.t2p.developer.snp.v2.ui.redemption.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RedemptionListViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionListViewModel> {
  /**
   * Providers are held instead of instances, so the repositories are resolved only when a
   * ViewModel is built.
   */
  private final Provider<CardRepository> cardRepository;

  private final Provider<ProductRepository> productRepository;

  @Inject
  RedemptionListViewModel_AssistedFactory(Provider<CardRepository> cardRepository,
      Provider<ProductRepository> productRepository) {
    this.cardRepository = cardRepository;
    this.productRepository = productRepository;
  }

  @Override
  public RedemptionListViewModel create(SavedStateHandle handle) {
    // The saved-state handle is not passed on, and each create call asks both providers afresh,
    // card repository first.
    return new RedemptionListViewModel(cardRepository.get(), productRepository.get());
  }
}
