/*
 * Builds CryptoHelper objects for the dependency graph from a Context provider and a KeyPreference
 * provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package com.t2p.developer.snp.v2.util.crypto;

import android.content.Context;

import com.t2p.developer.snp.v2.util.crypto.preference.KeyPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoHelper_Factory implements Factory<CryptoHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyPreference> preferenceProvider;

  public CryptoHelper_Factory(Provider<Context> contextProvider,
      Provider<KeyPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CryptoHelper get() {
    // Both providers are asked on every get call, context first, so each call yields a new
    // CryptoHelper.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static CryptoHelper_Factory create(Provider<Context> contextProvider,
      Provider<KeyPreference> preferenceProvider) {
    return new CryptoHelper_Factory(contextProvider, preferenceProvider);
  }

  /**
   * Callers that already hold both values can use this directly.
   */
  public static CryptoHelper newInstance(Context context, KeyPreference preference) {
    return new CryptoHelper(context, preference);
  }
}
