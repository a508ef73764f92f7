/*
 * Supplies CardPickerViewModel_AssistedFactory objects to Dagger and passes along the
 * CardRepository provider itself rather than a resolved repository. Both get and create only wrap
 * the provider, so the repository is first fetched when the assisted factory builds a view model.
 */
package com.t2p.developer.snp.v2.ui.card;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPickerViewModel_AssistedFactory_Factory implements Factory<CardPickerViewModel_AssistedFactory> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public CardPickerViewModel_AssistedFactory_Factory(
      Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CardPickerViewModel_AssistedFactory get() {
    // Passes the provider unresolved, and each get returns a new assisted factory.
    return newInstance(cardRepositoryProvider);
  }

  public static CardPickerViewModel_AssistedFactory_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new CardPickerViewModel_AssistedFactory_Factory(cardRepositoryProvider);
  }

  public static CardPickerViewModel_AssistedFactory newInstance(
      Provider<CardRepository> cardRepository) {
    return new CardPickerViewModel_AssistedFactory(cardRepository);
  }
}
