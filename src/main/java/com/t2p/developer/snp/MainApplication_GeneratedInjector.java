/*
 * Declares one method to inject the application object; ApplicationC extends it.
 */
package com.t2p.developer.snp;

public interface MainApplication_GeneratedInjector {
  // Injects
  void injectMainApplication(MainApplication mainApplication);
}
