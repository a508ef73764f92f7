/*
 * Declares the hook that injects members into a RedemptionListFragment.
 */
package com.t2p.developer.snp.v2.ui.redemption.list;

public interface RedemptionListFragment_GeneratedInjector {
    void injectRedemptionListFragment(RedemptionListFragment redemptionListFragment);
}
