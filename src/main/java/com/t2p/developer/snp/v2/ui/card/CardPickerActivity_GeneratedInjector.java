/*
 * Declares the hook that fills a CardPickerActivity's injected members.
 */
package com.t2p.developer.snp.v2.ui.card;

public interface CardPickerActivity_GeneratedInjector {
  void injectCardPickerActivity(CardPickerActivity cardPickerActivity);
}
