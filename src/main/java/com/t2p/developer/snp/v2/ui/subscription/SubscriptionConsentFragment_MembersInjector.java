/*
 * Sets the dialogHelper field of a SubscriptionConsentFragment from a DialogHelper provider.
 * injectMembers reads the provider once per call and delegates to the static setter.
 */
package com.t2p.developer.snp.v2.ui.subscription;

import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionConsentFragment_MembersInjector implements MembersInjector<SubscriptionConsentFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  public SubscriptionConsentFragment_MembersInjector(
      Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<SubscriptionConsentFragment> create(
      Provider<DialogHelper> dialogHelperProvider) {
    return new SubscriptionConsentFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(SubscriptionConsentFragment instance) {
    // The provider is queried anew on each injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(SubscriptionConsentFragment instance,
      DialogHelper dialogHelper) {
    // Writes the field directly, so the field cannot be private.
    instance.dialogHelper = dialogHelper;
  }
}
