/*
 * Supplies MyCouponViewModel_AssistedFactory objects to Dagger and hands on the CouponRepository
 * provider itself instead of a resolved repository. Both get and create just wrap that provider,
 * so the repository is first fetched when the assisted factory builds a view model.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponViewModel_AssistedFactory_Factory implements Factory<MyCouponViewModel_AssistedFactory> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public MyCouponViewModel_AssistedFactory_Factory(
      Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public MyCouponViewModel_AssistedFactory get() {
    // The provider goes through unresolved, and each get returns a new assisted factory.
    return newInstance(couponRepositoryProvider);
  }

  public static MyCouponViewModel_AssistedFactory_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new MyCouponViewModel_AssistedFactory_Factory(couponRepositoryProvider);
  }

  public static MyCouponViewModel_AssistedFactory newInstance(
      Provider<CouponRepository> couponRepository) {
    return new MyCouponViewModel_AssistedFactory(couponRepository);
  }
}
