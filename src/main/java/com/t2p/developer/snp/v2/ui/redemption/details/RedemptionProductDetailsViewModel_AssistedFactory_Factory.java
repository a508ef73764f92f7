/*
 * Supplies RedemptionProductDetailsViewModel_AssistedFactory objects to the dependency graph. It
 * forwards its three repository providers unchanged, in product, card, coupon order, to every
 * factory it builds, so no repository is resolved here. Each get call creates a new factory
 * through newInstance. The static create builds this provider itself, and newInstance can build a
 * factory from any three providers without it.
 */
package com.t2p.developer.snp.v2.ui.redemption.details;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionProductDetailsViewModel_AssistedFactory_Factory implements Factory<RedemptionProductDetailsViewModel_AssistedFactory> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public RedemptionProductDetailsViewModel_AssistedFactory_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public RedemptionProductDetailsViewModel_AssistedFactory get() {
    // Because resolution is deferred, each view model the factory makes later asks the providers
    // again. Whether repositories are shared between view models is therefore set by the providers
    // and not by this class.
    return newInstance(productRepositoryProvider, cardRepositoryProvider, couponRepositoryProvider);
  }

  public static RedemptionProductDetailsViewModel_AssistedFactory_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new RedemptionProductDetailsViewModel_AssistedFactory_Factory(productRepositoryProvider, cardRepositoryProvider, couponRepositoryProvider);
  }

  public static RedemptionProductDetailsViewModel_AssistedFactory newInstance(
      Provider<ProductRepository> productRepository, Provider<CardRepository> cardRepository,
      Provider<CouponRepository> couponRepository) {
    return new RedemptionProductDetailsViewModel_AssistedFactory(productRepository, cardRepository, couponRepository);
  }
}
