/*
 * Fills a CouponDetailsFragment's dialogHelper field. injectMembers takes an instance from the
 * DialogHelper provider and passes it to the static injectDialogHelper, which assigns the field
 * directly, so the field must be reachable from this package.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsFragment_MembersInjector implements MembersInjector<CouponDetailsFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  public CouponDetailsFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<CouponDetailsFragment> create(
      Provider<DialogHelper> dialogHelperProvider) {
    return new CouponDetailsFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(CouponDetailsFragment instance) {
    // The provider is asked on every call, so its own scoping decides whether fragments share one
    // helper.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(CouponDetailsFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
