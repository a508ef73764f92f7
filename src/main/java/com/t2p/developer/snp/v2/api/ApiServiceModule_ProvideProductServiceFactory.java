/*
 * Gives Dagger a ProductService made by ApiServiceModule from a Retrofit, which get obtains from
 * the provider passed in at construction. The static provideProductService holds the module call
 * and a null guard, so it works with or without a factory instance.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.service.product.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideProductServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // Retrofit is resolved here rather than at construction, so building this factory does not yet
    // ask the provider for anything.
    return provideProductService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideProductServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideProductServiceFactory(module, retrofitProvider);
  }

  public static ProductService provideProductService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProductService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
