/*
 * Declares the hook that injects members into a SubscriptionConsentFragment.
 */
package com.t2p.developer.snp.v2.ui.subscription;

public interface SubscriptionConsentFragment_GeneratedInjector {
    void injectSubscriptionConsentFragment(SubscriptionConsentFragment subscriptionConsentFragment);
}
