/*
 * Declares one method that takes a CreditsMain instance for injection.
 */
package com.t2p.developer.snp.Home.Credits;

public interface CreditsMain_GeneratedInjector {
  void injectCreditsMain(CreditsMain creditsMain);
}
