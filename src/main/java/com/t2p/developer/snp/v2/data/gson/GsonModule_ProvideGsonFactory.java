/*
 * Supplies the Gson from GsonModule to the dependency graph and fails fast if the module returns
 * null.
 */
package com.t2p.developer.snp.v2.data.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no other bindings; the component scopes the result, so one Gson is shared app-wide.
 */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Goes through the static method, so callers of get() and direct callers share the same null
    // check.
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when provideGson returns
    // null.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
