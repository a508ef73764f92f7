/*
 * Hands Dagger a CardService built by ApiServiceModule from a Retrofit drawn out of the stored
 * provider. Calling get fetches the Retrofit and then routes through the static
 * provideCardService, which can also be called directly with an existing module and Retrofit.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.service.card.CardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideCardServiceFactory implements Factory<CardService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideCardServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardService get() {
    return provideCardService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideCardServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideCardServiceFactory(module, retrofitProvider);
  }

  public static CardService provideCardService(ApiServiceModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideCardService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
