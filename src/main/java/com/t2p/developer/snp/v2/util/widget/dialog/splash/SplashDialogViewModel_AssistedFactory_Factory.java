/*
 * Dagger factory for SplashDialogViewModel_AssistedFactory: get() and the static newInstance both
 * wrap the stored NewsRepository provider in a new assisted factory, while create() builds this
 * factory from such a provider.
 */
package com.t2p.developer.snp.v2.util.widget.dialog.splash;

import com.t2p.developer.snp.v2.data.repository.news.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashDialogViewModel_AssistedFactory_Factory implements Factory<SplashDialogViewModel_AssistedFactory> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public SplashDialogViewModel_AssistedFactory_Factory(
      Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SplashDialogViewModel_AssistedFactory get() {
    // Passes the provider itself, so no NewsRepository is made until a view model is created.
    return newInstance(newsRepositoryProvider);
  }

  public static SplashDialogViewModel_AssistedFactory_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new SplashDialogViewModel_AssistedFactory_Factory(newsRepositoryProvider);
  }

  /**
   * Each call returns a new assisted factory and nothing is cached here, so get() gives a
   * different object every time.
   */
  public static SplashDialogViewModel_AssistedFactory newInstance(
      Provider<NewsRepository> newsRepository) {
    return new SplashDialogViewModel_AssistedFactory(newsRepository);
  }
}
