/*
 * Declares the one method through which a component fills a PolicyFragment's injected members.
 */
package com.t2p.developer.snp.v2.ui.policy;

public interface PolicyFragment_GeneratedInjector {
  void injectPolicyFragment(PolicyFragment policyFragment);
}
