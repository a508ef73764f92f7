/*
 * Adds CardPickerViewModel_AssistedFactory to Dagger's string-keyed map of view-model factories,
 * under the view model's fully qualified class name.
 */
package com.t2p.developer.snp.v2.ui.card;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CardPickerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.card.CardPickerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CardPickerViewModel_AssistedFactory factory);
}
