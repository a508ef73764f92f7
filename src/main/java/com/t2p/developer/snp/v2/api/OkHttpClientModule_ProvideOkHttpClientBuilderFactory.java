/*
 * Feeds Dagger an OkHttpClient.Builder created by OkHttpClientModule from an
 * HttpLoggingInterceptor. get pulls the interceptor from its provider and passes it with the
 * module to the static provideOkHttpClientBuilder, which adds the null check. The builder type it
 * returns matches the input that the OkHttpClient factory in this package expects.
 */
package com.t2p.developer.snp.v2.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkHttpClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientBuilderFactory(OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The interceptor is requested on every call, so each builder gets whatever interceptor that
    // provider hands out at that moment.
    return provideOkHttpClientBuilder(module, httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientBuilderFactory create(
      OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientBuilderFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(OkHttpClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
