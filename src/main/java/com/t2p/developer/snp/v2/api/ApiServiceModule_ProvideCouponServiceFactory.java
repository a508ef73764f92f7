/*
 * Produces a CouponService for Dagger: get fetches a Retrofit from its provider, and the static
 * provideCouponService asks ApiServiceModule to build the service from it. The module and provider
 * are fixed at construction, either directly or through create.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.api.service.coupon.CouponService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideCouponServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponService get() {
    // Each call makes its own provider lookup and module call, and this factory keeps no service
    // between calls.
    return provideCouponService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideCouponServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideCouponServiceFactory(module, retrofitProvider);
  }

  public static CouponService provideCouponService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCouponService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
