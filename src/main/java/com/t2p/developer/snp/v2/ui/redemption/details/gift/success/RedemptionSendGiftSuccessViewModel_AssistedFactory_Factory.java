/*
 * Supplies RedemptionSendGiftSuccessViewModel_AssistedFactory instances to the dependency graph
 * through a single shared Factory object.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success;

import dagger.internal.Factory;

public final class RedemptionSendGiftSuccessViewModel_AssistedFactory_Factory implements Factory<RedemptionSendGiftSuccessViewModel_AssistedFactory> {
  @Override
  public RedemptionSendGiftSuccessViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance();
  }

  public static RedemptionSendGiftSuccessViewModel_AssistedFactory_Factory create() {
    // The holder class is initialized on first access, so its one instance is created lazily and
    // only once, with thread safety coming from class loading.
    return InstanceHolder.INSTANCE;
  }

  public static RedemptionSendGiftSuccessViewModel_AssistedFactory newInstance() {
    return new RedemptionSendGiftSuccessViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final RedemptionSendGiftSuccessViewModel_AssistedFactory_Factory INSTANCE = new RedemptionSendGiftSuccessViewModel_AssistedFactory_Factory();
  }
}
