/*
 * Dagger Factory for BarcodeSelectionViewModel_AssistedFactory. create always hands back one
 * shared Factory object, while get and newInstance build a new assisted factory on every call, so
 * nothing built here is cached.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

import dagger.internal.Factory;

public final class BarcodeSelectionViewModel_AssistedFactory_Factory implements Factory<BarcodeSelectionViewModel_AssistedFactory> {
  @Override
  public BarcodeSelectionViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static BarcodeSelectionViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeSelectionViewModel_AssistedFactory newInstance() {
    return new BarcodeSelectionViewModel_AssistedFactory();
  }

  /**
   * The nested holder class delays building the shared Factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BarcodeSelectionViewModel_AssistedFactory_Factory INSTANCE = new BarcodeSelectionViewModel_AssistedFactory_Factory();
  }
}
