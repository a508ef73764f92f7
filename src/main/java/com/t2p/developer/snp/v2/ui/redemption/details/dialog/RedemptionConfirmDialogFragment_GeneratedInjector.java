/*
 * Declares the entry point that fills the injected members of a RedemptionConfirmDialogFragment.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.dialog;

public interface RedemptionConfirmDialogFragment_GeneratedInjector {
  void injectRedemptionConfirmDialogFragment(RedemptionConfirmDialogFragment redemptionConfirmDialogFragment);
}
