/*
 * Dagger Factory that yields RedemptionSendGiftViewModel_AssistedFactory objects. With no
 * dependencies to carry, create() always returns one shared Factory object.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift;

import dagger.internal.Factory;

public final class RedemptionSendGiftViewModel_AssistedFactory_Factory implements Factory<RedemptionSendGiftViewModel_AssistedFactory> {
  @Override
  public RedemptionSendGiftViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory instead of reusing one.
    return newInstance();
  }

  public static RedemptionSendGiftViewModel_AssistedFactory_Factory create() {
    // Returns the same object on every call, so callers share one Factory.
    return InstanceHolder.INSTANCE;
  }

  public static RedemptionSendGiftViewModel_AssistedFactory newInstance() {
    return new RedemptionSendGiftViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    private static final RedemptionSendGiftViewModel_AssistedFactory_Factory INSTANCE = new RedemptionSendGiftViewModel_AssistedFactory_Factory();
  }
}
