/*
 * Fills the dialogHelper field of a RedemptionProductDetailsFragment. injectMembers takes one
 * DialogHelper from its provider on each call and hands it to the static injectDialogHelper. That
 * method writes the field directly, so it can also be called on its own with a DialogHelper the
 * caller already has.
 */
package com.t2p.developer.snp.v2.ui.redemption.details;

import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionProductDetailsFragment_MembersInjector implements MembersInjector<RedemptionProductDetailsFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  public RedemptionProductDetailsFragment_MembersInjector(
      Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<RedemptionProductDetailsFragment> create(
      Provider<DialogHelper> dialogHelperProvider) {
    return new RedemptionProductDetailsFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(RedemptionProductDetailsFragment instance) {
    // Running this again on the same fragment overwrites the field with the result of a new get()
    // call.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(RedemptionProductDetailsFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
