/*
 * Declares the entry point that fills the injected members of a RedemptionSendGiftFragment.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift;

public interface RedemptionSendGiftFragment_GeneratedInjector {
  void injectRedemptionSendGiftFragment(RedemptionSendGiftFragment redemptionSendGiftFragment);
}
