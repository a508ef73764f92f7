/*
 * Dagger factory that builds a Session from a Context provider and a Gson provider.
 */
package com.t2p.developer.snp.tools;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public Session_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Session get() {
    // Pulls a Context and a Gson and constructs a new Session on every call. The @Singleton reuse
    // is not applied in this class.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static Session_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new Session_Factory(contextProvider, gsonProvider);
  }

  public static Session newInstance(Context context, Gson gson) {
    return new Session(context, gson);
  }
}
