/*
 * Declares the hook that injects dependencies into a CardInfomationMain.
 */
package com.t2p.developer.snp.Home.CardInfomations;

public interface CardInfomationMain_GeneratedInjector {
  void injectCardInfomationMain(CardInfomationMain cardInfomationMain);
}
