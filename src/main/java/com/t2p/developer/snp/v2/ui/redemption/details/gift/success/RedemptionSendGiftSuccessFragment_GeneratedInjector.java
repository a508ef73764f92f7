/*
 * Declares the hook that fills a RedemptionSendGiftSuccessFragment's injected members.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success;

public interface RedemptionSendGiftSuccessFragment_GeneratedInjector {
    void injectRedemptionSendGiftSuccessFragment(
            RedemptionSendGiftSuccessFragment redemptionSendGiftSuccessFragment);
}
