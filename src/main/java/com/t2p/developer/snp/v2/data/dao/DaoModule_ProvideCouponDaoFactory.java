/*
 * Builds a CouponDao for Dagger from the module and the AppDatabase that the provider yields. A
 * static factory method and a static provide method let callers use it with or without an
 * instance, and both routes end in the same null-checked module call.
 */
package com.t2p.developer.snp.v2.data.dao;

import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao;
import com.t2p.developer.snp.v2.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideCouponDaoFactory implements Factory<CouponDao> {
  private final DaoModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideCouponDaoFactory(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CouponDao get() {
    // The provider is asked for the database only when a DAO is requested, not when the factory is
    // built.
    return provideCouponDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideCouponDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvideCouponDaoFactory(module, databaseProvider);
  }

  public static CouponDao provideCouponDao(DaoModule instance, AppDatabase database) {
    // A null CouponDao from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideCouponDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
