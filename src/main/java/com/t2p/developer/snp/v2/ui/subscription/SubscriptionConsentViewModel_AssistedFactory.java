/*
 * Creates SubscriptionConsentViewModel objects for the ViewModel factory map and passes each one a
 * subscription repository obtained from a provider.
 */
package com.t2p.developer.snp.v2.ui.subscription;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.subscription.SubscriptionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SubscriptionConsentViewModel_AssistedFactory implements ViewModelAssistedFactory<SubscriptionConsentViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepository;

  @Inject
  SubscriptionConsentViewModel_AssistedFactory(
      Provider<SubscriptionRepository> subscriptionRepository) {
    this.subscriptionRepository = subscriptionRepository;
  }

  @Override
  public SubscriptionConsentViewModel create(SavedStateHandle handle) {
    // The saved-state handle is unused. The repository is fetched from the provider on every
    // create call, not when this factory is constructed.
    return new SubscriptionConsentViewModel(subscriptionRepository.get());
  }
}
