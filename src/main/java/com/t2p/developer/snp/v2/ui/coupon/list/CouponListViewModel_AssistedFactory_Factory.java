/*
 * Supplies CouponListViewModel_AssistedFactory objects to Dagger. It holds the card and coupon
 * repository providers and passes those providers, unresolved, into each new assisted factory.
 * create wraps two providers in a new Factory, get builds a new assisted factory on every call via
 * newInstance, and nothing is cached.
 */
package com.t2p.developer.snp.v2.ui.coupon.list;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListViewModel_AssistedFactory_Factory implements Factory<CouponListViewModel_AssistedFactory> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public CouponListViewModel_AssistedFactory_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponListViewModel_AssistedFactory get() {
    // No repository is fetched here; resolution waits until a view model is created.
    return newInstance(cardRepositoryProvider, couponRepositoryProvider);
  }

  public static CouponListViewModel_AssistedFactory_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponListViewModel_AssistedFactory_Factory(cardRepositoryProvider, couponRepositoryProvider);
  }

  /**
   * Static path for building an assisted factory without a Factory object.
   */
  public static CouponListViewModel_AssistedFactory newInstance(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponListViewModel_AssistedFactory(cardRepositoryProvider, couponRepositoryProvider);
  }
}
