/*
 * Supplies DefaultAppSettingsPreference objects to the Dagger graph by pulling a Context from the
 * held provider and passing it to the constructor.
 */
package com.t2p.developer.snp.v2.data.preference.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAppSettingsPreference_Factory implements Factory<DefaultAppSettingsPreference> {
  private final Provider<Context> contextProvider;

  public DefaultAppSettingsPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppSettingsPreference get() {
    // Each call resolves the context anew and builds a fresh preference object, so nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static DefaultAppSettingsPreference_Factory create(Provider<Context> contextProvider) {
    return new DefaultAppSettingsPreference_Factory(contextProvider);
  }

  public static DefaultAppSettingsPreference newInstance(Context context) {
    return new DefaultAppSettingsPreference(context);
  }
}
