/*
 * Declares the one method through which a component fills a PolicyActivity's injected members.
 */
package com.t2p.developer.snp.v2.ui.policy;

public interface PolicyActivity_GeneratedInjector {
  void injectPolicyActivity(PolicyActivity policyActivity);
}
