/*
 * Hands Dagger a ProductDao made by the module from the AppDatabase the provider returns. It
 * stores the module and the provider once, then defers all work to get, which passes through the
 * static provideProductDao so its null check applies.
 */
package com.t2p.developer.snp.v2.data.dao;

import com.t2p.developer.snp.v2.data.dao.product.ProductDao;
import com.t2p.developer.snp.v2.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final DaoModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideProductDaoFactory(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideProductDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    // The static create method only wraps the constructor, and neither one touches the provider.
    return new DaoModule_ProvideProductDaoFactory(module, databaseProvider);
  }

  public static ProductDao provideProductDao(DaoModule instance, AppDatabase database) {
    // This check stops a null DAO from the module from being injected, and throws with this
    // message instead.
    return Preconditions.checkNotNull(instance.provideProductDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
