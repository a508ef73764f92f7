/*
 * Declares the one method that injects dependencies into a GiftMain instance.
 */
package com.t2p.developer.snp.Gift;

public interface GiftMain_GeneratedInjector {

    void injectGiftMain(GiftMain giftMain);

}
