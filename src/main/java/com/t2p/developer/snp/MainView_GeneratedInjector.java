/*
 * Declares one method to inject a MainView; ActivityC extends it.
 */
package com.t2p.developer.snp;

public interface MainView_GeneratedInjector {
  // Injects
  void injectMainView(MainView mainView);
}
