/*
 * Declares the entry point that fills the injected members of a RedemptionSendGiftConfirmFragment.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm;

public interface RedemptionSendGiftConfirmFragment_GeneratedInjector {
  void injectRedemptionSendGiftConfirmFragment(
      RedemptionSendGiftConfirmFragment redemptionSendGiftConfirmFragment);
}
