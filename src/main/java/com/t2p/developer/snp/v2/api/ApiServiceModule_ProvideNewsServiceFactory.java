/*
 * Builds a NewsService on demand for Dagger by handing a provider-supplied Retrofit to
 * ApiServiceModule.provideNewsService. create and the constructor only store their two arguments,
 * and all work happens in get and the static helper it calls.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.service.news.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideNewsServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    return provideNewsService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideNewsServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }

  public static NewsService provideNewsService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.provideNewsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
