/*
 * Declares the one method through which a component fills a RedemptionFragment's injected members.
 */
package com.t2p.developer.snp.v2.ui.redemption;

public interface RedemptionFragment_GeneratedInjector {
  void injectRedemptionFragment(RedemptionFragment redemptionFragment);
}
