/*
 * Creates CardPickerViewModel objects for Hilt's view-model lookup, and holds a CardRepository
 * provider rather than a repository.
 */
package com.t2p.developer.snp.v2.ui.card;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardPickerViewModel_AssistedFactory implements ViewModelAssistedFactory<CardPickerViewModel> {
  private final Provider<CardRepository> cardRepository;

  @Inject
  CardPickerViewModel_AssistedFactory(Provider<CardRepository> cardRepository) {
    this.cardRepository = cardRepository;
  }

  @Override
  public CardPickerViewModel create(SavedStateHandle handle) {
    // The saved-state handle is ignored, and the repository is resolved from the provider at each
    // create call.
    return new CardPickerViewModel(cardRepository.get());
  }
}
