/*
 * Declares the one method through which a component fills a RedemptionProductDetailsActivity's
 * injected members.
 */
package com.t2p.developer.snp.v2.ui.redemption.details;

public interface RedemptionProductDetailsActivity_GeneratedInjector {
  void injectRedemptionProductDetailsActivity(
      RedemptionProductDetailsActivity redemptionProductDetailsActivity);
}
