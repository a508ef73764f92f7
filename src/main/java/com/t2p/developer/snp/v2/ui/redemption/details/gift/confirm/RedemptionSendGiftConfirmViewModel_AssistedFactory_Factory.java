/*
 * Dagger Factory for the confirm view model's assisted factory. It stores the product and card
 * repository providers, and each get() builds a new assisted factory around those same two
 * providers. create() wraps providers in a new Factory, and newInstance builds the assisted
 * factory directly. Neither calls get() on a provider, so repositories are resolved only later,
 * when a view model is created.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionSendGiftConfirmViewModel_AssistedFactory_Factory implements Factory<RedemptionSendGiftConfirmViewModel_AssistedFactory> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public RedemptionSendGiftConfirmViewModel_AssistedFactory_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public RedemptionSendGiftConfirmViewModel_AssistedFactory get() {
    // Passes the Provider objects themselves, not the results of their get().
    return newInstance(productRepositoryProvider, cardRepositoryProvider);
  }

  public static RedemptionSendGiftConfirmViewModel_AssistedFactory_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    // Unlike the parameterless factories, each call makes a new Factory object, because the
    // providers it holds can differ between calls.
    return new RedemptionSendGiftConfirmViewModel_AssistedFactory_Factory(productRepositoryProvider, cardRepositoryProvider);
  }

  public static RedemptionSendGiftConfirmViewModel_AssistedFactory newInstance(
      Provider<ProductRepository> productRepository, Provider<CardRepository> cardRepository) {
    // The constructor is package-private, so this static method lets other code in the package
    // build the assisted factory without going through get().
    return new RedemptionSendGiftConfirmViewModel_AssistedFactory(productRepository, cardRepository);
  }
}
