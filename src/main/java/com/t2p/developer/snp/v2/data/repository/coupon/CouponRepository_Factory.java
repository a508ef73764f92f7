/*
 * Builds CouponRepository instances for Dagger from a CouponService provider and a CouponDao
 * provider. get resolves both and passes them to newInstance, while create only wraps the
 * providers and leaves their resolution until get is called.
 */
package com.t2p.developer.snp.v2.data.repository.coupon;

import com.t2p.developer.snp.v2.api.service.coupon.CouponService;
import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
  private final Provider<CouponService> couponServiceProvider;

  private final Provider<CouponDao> couponDaoProvider;

  public CouponRepository_Factory(Provider<CouponService> couponServiceProvider,
      Provider<CouponDao> couponDaoProvider) {
    this.couponServiceProvider = couponServiceProvider;
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public CouponRepository get() {
    // The service is resolved before the DAO, and each call returns a new repository rather than a
    // cached one.
    return newInstance(couponServiceProvider.get(), couponDaoProvider.get());
  }

  public static CouponRepository_Factory create(Provider<CouponService> couponServiceProvider,
      Provider<CouponDao> couponDaoProvider) {
    return new CouponRepository_Factory(couponServiceProvider, couponDaoProvider);
  }

  public static CouponRepository newInstance(CouponService couponService, CouponDao couponDao) {
    return new CouponRepository(couponService, couponDao);
  }
}
