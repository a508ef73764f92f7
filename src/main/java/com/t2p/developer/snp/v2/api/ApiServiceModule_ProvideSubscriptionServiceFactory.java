/*
 * Provides a SubscriptionService to Dagger by fetching a Retrofit from its provider on each get
 * and passing it, with ApiServiceModule, to provideSubscriptionService. That static method calls
 * the module and rejects null, so the result meets the same rules whether it is reached through
 * get or called directly.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.service.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  /**
   * The module instance whose provideSubscriptionService builds the service; being final, it is
   * never replaced after construction.
   */
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideSubscriptionServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    return provideSubscriptionService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideSubscriptionServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionService provideSubscriptionService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSubscriptionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
