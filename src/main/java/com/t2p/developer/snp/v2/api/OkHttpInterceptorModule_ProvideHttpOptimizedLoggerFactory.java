/*
 * Supplies an HttpOptimizedLogger to Dagger by calling
 * OkHttpInterceptorModule.provideHttpOptimizedLogger with no inputs. It needs only the module, so
 * create and the constructor take a single argument.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.logger.HttpOptimizedLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpInterceptorModule_ProvideHttpOptimizedLoggerFactory implements Factory<HttpOptimizedLogger> {
  private final OkHttpInterceptorModule module;

  public OkHttpInterceptorModule_ProvideHttpOptimizedLoggerFactory(OkHttpInterceptorModule module) {
    this.module = module;
  }

  @Override
  public HttpOptimizedLogger get() {
    return provideHttpOptimizedLogger(module);
  }

  public static OkHttpInterceptorModule_ProvideHttpOptimizedLoggerFactory create(
      OkHttpInterceptorModule module) {
    return new OkHttpInterceptorModule_ProvideHttpOptimizedLoggerFactory(module);
  }

  public static HttpOptimizedLogger provideHttpOptimizedLogger(OkHttpInterceptorModule instance) {
    // A null logger from the module makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.provideHttpOptimizedLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
