/*
 * Dagger Factory that yields RedemptionConfirmDialogViewModel_AssistedFactory objects. The
 * assisted factory has no dependencies, so create() always returns one shared Factory object.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.dialog;

import dagger.internal.Factory;

public final class RedemptionConfirmDialogViewModel_AssistedFactory_Factory implements Factory<RedemptionConfirmDialogViewModel_AssistedFactory> {
  @Override
  public RedemptionConfirmDialogViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory instead of reusing an earlier one.
    return newInstance();
  }

  public static RedemptionConfirmDialogViewModel_AssistedFactory_Factory create() {
    // Returns the same object on every call, so callers share one Factory.
    return InstanceHolder.INSTANCE;
  }

  public static RedemptionConfirmDialogViewModel_AssistedFactory newInstance() {
    return new RedemptionConfirmDialogViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by the JVM.
     */
    private static final RedemptionConfirmDialogViewModel_AssistedFactory_Factory INSTANCE = new RedemptionConfirmDialogViewModel_AssistedFactory_Factory();
  }
}
