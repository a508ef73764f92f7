/*
 * Supplies a CardDao to Dagger by giving the module the database taken from the provider. The get
 * method and the static provideCardDao share one path, which rejects a null result.
 */
package com.t2p.developer.snp.v2.data.dao;

import com.t2p.developer.snp.v2.data.dao.card.CardDao;
import com.t2p.developer.snp.v2.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideCardDaoFactory implements Factory<CardDao> {
  private final DaoModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideCardDaoFactory(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardDao get() {
    // The database is fetched from the provider on each call, and this class keeps no DAO between
    // calls.
    return provideCardDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideCardDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvideCardDaoFactory(module, databaseProvider);
  }

  public static CardDao provideCardDao(DaoModule instance, AppDatabase database) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideCardDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
