/*
 * Declares the one method through which a component fills a RedemptionActivity's injected members.
 */
package com.t2p.developer.snp.v2.ui.redemption;

public interface RedemptionActivity_GeneratedInjector {
  void injectRedemptionActivity(RedemptionActivity redemptionActivity);
}
