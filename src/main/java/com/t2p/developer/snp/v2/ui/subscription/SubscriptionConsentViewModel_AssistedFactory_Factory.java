/*
 * Builds SubscriptionConsentViewModel_AssistedFactory objects for the dependency graph from a
 * stored subscription repository provider. create wraps the provider in a Factory. get or
 * newInstance then produce assisted factories, which put off the repository lookup until a
 * ViewModel is made.
 */
package com.t2p.developer.snp.v2.ui.subscription;

import com.t2p.developer.snp.v2.data.repository.subscription.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionConsentViewModel_AssistedFactory_Factory implements Factory<SubscriptionConsentViewModel_AssistedFactory> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SubscriptionConsentViewModel_AssistedFactory_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionConsentViewModel_AssistedFactory get() {
    // The provider is forwarded as it is, and no repository is resolved here.
    return newInstance(subscriptionRepositoryProvider);
  }

  public static SubscriptionConsentViewModel_AssistedFactory_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // Returns a new Factory on every call.
    return new SubscriptionConsentViewModel_AssistedFactory_Factory(subscriptionRepositoryProvider);
  }

  public static SubscriptionConsentViewModel_AssistedFactory newInstance(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SubscriptionConsentViewModel_AssistedFactory(subscriptionRepositoryProvider);
  }
}
