/*
 * Builds SplashDialogViewModel instances for Hilt's view-model factory, taking a NewsRepository
 * from the injected provider on each create call.
 */
package com.t2p.developer.snp.v2.util.widget.dialog.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.news.NewsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashDialogViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashDialogViewModel> {
  /**
   * A provider rather than an instance, so each view model gets what the binding yields at
   * creation time.
   */
  private final Provider<NewsRepository> newsRepository;

  @Inject
  SplashDialogViewModel_AssistedFactory(Provider<NewsRepository> newsRepository) {
    this.newsRepository = newsRepository;
  }

  @Override
  public SplashDialogViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; the repository is fetched when the view model is made.
    return new SplashDialogViewModel(newsRepository.get());
  }
}
