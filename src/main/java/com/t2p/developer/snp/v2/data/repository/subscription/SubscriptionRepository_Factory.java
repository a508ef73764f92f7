/*
 * Builds SubscriptionRepository instances for Dagger: get resolves the SubscriptionService from
 * its provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in this factory without resolving it.
 */
package com.t2p.developer.snp.v2.data.repository.subscription;

import com.t2p.developer.snp.v2.api.service.subscription.SubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public SubscriptionRepository_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // A new repository is built on every call, and the service is fetched afresh from the provider
    // each time.
    return newInstance(subscriptionServiceProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new SubscriptionRepository_Factory(subscriptionServiceProvider);
  }

  public static SubscriptionRepository newInstance(SubscriptionService subscriptionService) {
    return new SubscriptionRepository(subscriptionService);
  }
}
