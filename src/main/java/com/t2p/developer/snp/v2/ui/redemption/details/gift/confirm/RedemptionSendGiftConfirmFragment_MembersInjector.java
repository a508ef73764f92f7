/*
 * Fills the dialogHelper field of a RedemptionSendGiftConfirmFragment with a DialogHelper taken
 * from a Provider. injectMembers asks the provider for a value on each call and passes it to the
 * static injectDialogHelper, which writes the field.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm;

import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionSendGiftConfirmFragment_MembersInjector implements MembersInjector<RedemptionSendGiftConfirmFragment> {
  /**
   * Stored unresolved, so no DialogHelper is obtained until a fragment is injected.
   */
  private final Provider<DialogHelper> dialogHelperProvider;

  public RedemptionSendGiftConfirmFragment_MembersInjector(
      Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<RedemptionSendGiftConfirmFragment> create(
      Provider<DialogHelper> dialogHelperProvider) {
    return new RedemptionSendGiftConfirmFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(RedemptionSendGiftConfirmFragment instance) {
    // Calls get() once per injection, so whether fragments share one DialogHelper depends on how
    // the provider is scoped.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(RedemptionSendGiftConfirmFragment instance,
      DialogHelper dialogHelper) {
    // A plain field write, so dialogHelper must be non-private and reachable from this package.
    instance.dialogHelper = dialogHelper;
  }
}
