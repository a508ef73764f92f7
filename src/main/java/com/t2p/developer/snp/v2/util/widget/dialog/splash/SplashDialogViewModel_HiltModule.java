package com.t2p.developer.snp.v2.util.widget.dialog.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashDialogViewModel_HiltModule {
  /**
   * Key must match SplashDialogViewModel's fully qualified name, or lookup finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashDialogViewModel_AssistedFactory factory);
}
