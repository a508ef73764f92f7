/*
 * Supplies CouponDetailsViewModel_AssistedFactory objects to Dagger. It keeps the card and coupon
 * repository providers and hands the providers themselves, not their values, to each new assisted
 * factory. create wraps the two providers in a new Factory, get builds a new assisted factory on
 * every call through newInstance, and nothing is cached.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsViewModel_AssistedFactory_Factory implements Factory<CouponDetailsViewModel_AssistedFactory> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public CouponDetailsViewModel_AssistedFactory_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponDetailsViewModel_AssistedFactory get() {
    // The providers are forwarded unresolved, so no repository is fetched until a view model is
    // created.
    return newInstance(cardRepositoryProvider, couponRepositoryProvider);
  }

  public static CouponDetailsViewModel_AssistedFactory_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponDetailsViewModel_AssistedFactory_Factory(cardRepositoryProvider, couponRepositoryProvider);
  }

  /**
   * Static path that builds an assisted factory without needing a Factory object.
   */
  public static CouponDetailsViewModel_AssistedFactory newInstance(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponDetailsViewModel_AssistedFactory(cardRepositoryProvider, couponRepositoryProvider);
  }
}
