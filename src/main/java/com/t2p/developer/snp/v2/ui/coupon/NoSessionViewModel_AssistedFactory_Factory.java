/*
 * Supplies NoSessionViewModel_AssistedFactory objects to Dagger, and since it holds no providers,
 * create hands out one shared copy of this factory.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import dagger.internal.Factory;

public final class NoSessionViewModel_AssistedFactory_Factory implements Factory<NoSessionViewModel_AssistedFactory> {
  @Override
  public NoSessionViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static NoSessionViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoSessionViewModel_AssistedFactory newInstance() {
    return new NoSessionViewModel_AssistedFactory();
  }

  /**
   * This class is loaded on first access, so the single instance is built lazily under JVM
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final NoSessionViewModel_AssistedFactory_Factory INSTANCE = new NoSessionViewModel_AssistedFactory_Factory();
  }
}
