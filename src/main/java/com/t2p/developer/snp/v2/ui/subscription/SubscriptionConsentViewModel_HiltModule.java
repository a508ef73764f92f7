/*
 * Registers the subscription consent ViewModel factory in the map of ViewModel factories.
 */
package com.t2p.developer.snp.v2.ui.subscription;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubscriptionConsentViewModel_HiltModule {
  /**
   * The key must equal the ViewModel's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SubscriptionConsentViewModel_AssistedFactory factory);
}
