/*
 * Declares one method to inject a MainActivity; ActivityC extends it.
 */
package com.t2p.developer.snp;

public interface MainActivity_GeneratedInjector {
  // Injects
  void injectMainActivity(MainActivity mainActivity);
}
