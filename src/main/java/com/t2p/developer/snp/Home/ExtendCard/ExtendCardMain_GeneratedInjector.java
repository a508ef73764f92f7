/*
 * Declares the injection method for ExtendCardMain instances.
 */
package com.t2p.developer.snp.Home.ExtendCard;

public interface ExtendCardMain_GeneratedInjector {
  void injectExtendCardMain(ExtendCardMain extendCardMain);
}
