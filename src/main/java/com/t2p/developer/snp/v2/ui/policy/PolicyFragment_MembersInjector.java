/*
 * Fills the dialogHelper field of a PolicyFragment. injectMembers takes one DialogHelper from the
 * held provider and passes it to the static injectDialogHelper, which writes the field. Callers
 * that already have a DialogHelper can call injectDialogHelper directly.
 */
package com.t2p.developer.snp.v2.ui.policy;

import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyFragment_MembersInjector implements MembersInjector<PolicyFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  public PolicyFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<PolicyFragment> create(Provider<DialogHelper> dialogHelperProvider) {
    return new PolicyFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(PolicyFragment instance) {
    // Calls get() again on every injection, so the provider alone decides whether fragments share
    // one DialogHelper or each get a new one.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(PolicyFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
