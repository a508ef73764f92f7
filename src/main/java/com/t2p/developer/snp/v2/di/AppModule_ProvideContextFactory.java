/*
 * Passes Dagger a Context by asking contextProvider for the application context on each get() and
 * running it through AppModule.provideContext. The static create and provideContext let callers
 * build the factory or call the module method without first making an instance.
 */
package com.t2p.developer.snp.v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the application context on as the plain Context that Session, KeyPreference and
 * CryptoHelper take.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(AppModule instance, Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so consumers never receive a null Context.
    return Preconditions.checkNotNull(instance.provideContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
