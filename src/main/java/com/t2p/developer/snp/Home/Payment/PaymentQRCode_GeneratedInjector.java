/*
 * Declares the Hilt entry point, installed in the activity component, through which dependencies
 * are injected into a PaymentQRCode activity.
 */
package com.t2p.developer.snp.Home.Payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentQRCode.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentQRCode_GeneratedInjector {
  void injectPaymentQRCode(PaymentQRCode paymentQRCode);
}
