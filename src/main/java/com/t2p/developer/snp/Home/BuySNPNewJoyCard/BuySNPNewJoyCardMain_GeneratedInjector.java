/*
 * Declares the one method that injects dependencies into a BuySNPNewJoyCardMain instance.
 */
package com.t2p.developer.snp.Home.BuySNPNewJoyCard;

public interface BuySNPNewJoyCardMain_GeneratedInjector {

    void injectBuySNPNewJoyCardMain(BuySNPNewJoyCardMain buySNPNewJoyCardMain);

}
