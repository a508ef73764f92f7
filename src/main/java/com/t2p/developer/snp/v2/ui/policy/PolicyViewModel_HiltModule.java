/*
 * Registers PolicyViewModel_AssistedFactory in a map of view model factories keyed by strings. The
 * key is the view model's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.t2p.developer.snp.v2.ui.policy;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface PolicyViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.policy.PolicyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PolicyViewModel_AssistedFactory factory);
}
