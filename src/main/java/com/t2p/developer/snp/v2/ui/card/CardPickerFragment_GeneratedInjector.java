/*
 * Declares the hook that fills a CardPickerFragment's injected members.
 */
package com.t2p.developer.snp.v2.ui.card;

public interface CardPickerFragment_GeneratedInjector {
  void injectCardPickerFragment(CardPickerFragment cardPickerFragment);
}
