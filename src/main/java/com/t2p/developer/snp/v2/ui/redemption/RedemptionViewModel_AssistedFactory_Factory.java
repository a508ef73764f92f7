/*
 * Supplies RedemptionViewModel_AssistedFactory objects to the dependency graph by handing its two
 * stored providers, card then product, straight to the factory's constructor. The repositories
 * stay unresolved until the factory's create runs. Each get call returns a new factory. The static
 * create builds this provider from the two providers, and the static newInstance builds a factory
 * without one.
 */
package com.t2p.developer.snp.v2.ui.redemption;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionViewModel_AssistedFactory_Factory implements Factory<RedemptionViewModel_AssistedFactory> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public RedemptionViewModel_AssistedFactory_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RedemptionViewModel_AssistedFactory get() {
    // Passes the providers rather than repository instances, so each view model made later gets
    // whatever the providers yield at that moment. No repository lookup happens while the factory
    // itself is being built.
    return newInstance(cardRepositoryProvider, productRepositoryProvider);
  }

  public static RedemptionViewModel_AssistedFactory_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new RedemptionViewModel_AssistedFactory_Factory(cardRepositoryProvider, productRepositoryProvider);
  }

  public static RedemptionViewModel_AssistedFactory newInstance(
      Provider<CardRepository> cardRepository, Provider<ProductRepository> productRepository) {
    return new RedemptionViewModel_AssistedFactory(cardRepository, productRepository);
  }
}
