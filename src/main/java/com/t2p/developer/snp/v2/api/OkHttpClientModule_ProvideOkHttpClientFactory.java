/*
 * Supplies an OkHttpClient to Dagger from two inputs, a DefaultAppSettingsPreference and an
 * OkHttpClient.Builder, each drawn from its own provider. get resolves both and forwards them with
 * the OkHttpClientModule to the static provideOkHttpClient, which performs the module call and
 * refuses a null result.
 */
package com.t2p.developer.snp.v2.api;

import com.t2p.developer.snp.v2.data.preference.app.DefaultAppSettingsPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<DefaultAppSettingsPreference> appSettingsPreferenceProvider;

  /**
   * Source of the builder that the module turns into a client; its type matches what the builder
   * factory in this package produces.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<DefaultAppSettingsPreference> appSettingsPreferenceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.appSettingsPreferenceProvider = appSettingsPreferenceProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on each call, the preference first and then the builder,
    // following Java's left-to-right evaluation of arguments.
    return provideOkHttpClient(module, appSettingsPreferenceProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<DefaultAppSettingsPreference> appSettingsPreferenceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, appSettingsPreferenceProvider, okHttpClientBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance,
      DefaultAppSettingsPreference appSettingsPreference, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appSettingsPreference, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
