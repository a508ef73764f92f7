/*
 * Declares the entry point that fills the injected members of a RedemptionSendGiftActivity.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift;

public interface RedemptionSendGiftActivity_GeneratedInjector {
  void injectRedemptionSendGiftActivity(RedemptionSendGiftActivity redemptionSendGiftActivity);
}
