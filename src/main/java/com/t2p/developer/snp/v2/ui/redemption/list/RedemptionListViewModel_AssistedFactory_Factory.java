/*
 * Builds RedemptionListViewModel_AssistedFactory objects for the dependency graph. It keeps the
 * card and product repository providers it was created with and hands them on unchanged. create
 * makes the Factory, and get or newInstance then produce assisted factories, which resolve the
 * repositories only when a ViewModel is made.
 */
package com.t2p.developer.snp.v2.ui.redemption.list;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionListViewModel_AssistedFactory_Factory implements Factory<RedemptionListViewModel_AssistedFactory> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public RedemptionListViewModel_AssistedFactory_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RedemptionListViewModel_AssistedFactory get() {
    // The providers themselves are passed rather than their values, so get resolves no repository.
    return newInstance(cardRepositoryProvider, productRepositoryProvider);
  }

  public static RedemptionListViewModel_AssistedFactory_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Returns a new Factory on every call, and no instance is shared.
    return new RedemptionListViewModel_AssistedFactory_Factory(cardRepositoryProvider, productRepositoryProvider);
  }

  public static RedemptionListViewModel_AssistedFactory newInstance(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new RedemptionListViewModel_AssistedFactory(cardRepositoryProvider, productRepositoryProvider);
  }
}
