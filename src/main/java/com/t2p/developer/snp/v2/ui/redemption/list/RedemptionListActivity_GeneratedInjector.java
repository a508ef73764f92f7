/*
 * Declares the hook that injects members into a RedemptionListActivity.
 */
package com.t2p.developer.snp.v2.ui.redemption.list;

public interface RedemptionListActivity_GeneratedInjector {
    void injectRedemptionListActivity(RedemptionListActivity redemptionListActivity);
}
