/*
 * Supplies AgreementService instances to Dagger by passing a Retrofit taken from the injected
 * provider to ApiServiceModule.provideAgreementService. get is the runtime entry point, create
 * builds the factory from the module and provider, and the static provide method performs the
 * module call plus a null check.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.service.agreement.AgreementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideAgreementServiceFactory implements Factory<AgreementService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAgreementServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementService get() {
    // The Retrofit is requested anew on every get, so any reuse of one Retrofit depends on how
    // that provider is scoped.
    return provideAgreementService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAgreementServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAgreementServiceFactory(module, retrofitProvider);
  }

  public static AgreementService provideAgreementService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAgreementService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
