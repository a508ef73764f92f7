/*
 * Declares the hook that injects members into a SubscriptionConsentActivity.
 */
package com.t2p.developer.snp.v2.ui.subscription;

public interface SubscriptionConsentActivity_GeneratedInjector {
    void injectSubscriptionConsentActivity(SubscriptionConsentActivity subscriptionConsentActivity);
}
