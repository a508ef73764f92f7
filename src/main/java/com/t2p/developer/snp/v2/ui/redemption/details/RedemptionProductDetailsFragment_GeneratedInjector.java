/*
 * Declares the one method through which a component fills a RedemptionProductDetailsFragment's
 * injected members.
 */
package com.t2p.developer.snp.v2.ui.redemption.details;

public interface RedemptionProductDetailsFragment_GeneratedInjector {
  void injectRedemptionProductDetailsFragment(
      RedemptionProductDetailsFragment redemptionProductDetailsFragment);
}
