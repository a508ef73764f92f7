/*
 * Dagger Factory that yields RedemptionDonateSuccessViewModel_AssistedFactory objects. The
 * assisted factory has no dependencies, so create() always returns one shared Factory object.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.donate;

import dagger.internal.Factory;

public final class RedemptionDonateSuccessViewModel_AssistedFactory_Factory implements Factory<RedemptionDonateSuccessViewModel_AssistedFactory> {
  @Override
  public RedemptionDonateSuccessViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory instead of reusing an earlier one.
    return newInstance();
  }

  public static RedemptionDonateSuccessViewModel_AssistedFactory_Factory create() {
    // Returns the same object on every call, so callers share one Factory.
    return InstanceHolder.INSTANCE;
  }

  public static RedemptionDonateSuccessViewModel_AssistedFactory newInstance() {
    return new RedemptionDonateSuccessViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by the JVM.
     */
    private static final RedemptionDonateSuccessViewModel_AssistedFactory_Factory INSTANCE = new RedemptionDonateSuccessViewModel_AssistedFactory_Factory();
  }
}
