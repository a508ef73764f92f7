/*
 * Produces the HttpLoggingInterceptor for Dagger by handing an HttpOptimizedLogger from the stored
 * provider to OkHttpInterceptorModule.provideHttpLoggingInterceptor. get does the lookup, and the
 * static helper does the module call plus the null check, so the helper can also be used with a
 * logger already in hand. Its output type is what the OkHttpClient.Builder factory takes in.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.logger.HttpOptimizedLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpInterceptorModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpInterceptorModule module;

  private final Provider<HttpOptimizedLogger> httpOptimizedLoggerProvider;

  public OkHttpInterceptorModule_ProvideHttpLoggingInterceptorFactory(OkHttpInterceptorModule module,
      Provider<HttpOptimizedLogger> httpOptimizedLoggerProvider) {
    this.module = module;
    this.httpOptimizedLoggerProvider = httpOptimizedLoggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module, httpOptimizedLoggerProvider.get());
  }

  public static OkHttpInterceptorModule_ProvideHttpLoggingInterceptorFactory create(
      OkHttpInterceptorModule module, Provider<HttpOptimizedLogger> httpOptimizedLoggerProvider) {
    return new OkHttpInterceptorModule_ProvideHttpLoggingInterceptorFactory(module, httpOptimizedLoggerProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(OkHttpInterceptorModule instance,
      HttpOptimizedLogger httpOptimizedLogger) {
    // A null interceptor from the module ends in a NullPointerException with this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(httpOptimizedLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
