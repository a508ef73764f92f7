/*
 * Fills a CouponListFragment's dialogHelper field. injectMembers obtains a helper from the
 * provider and hands it to the static injectDialogHelper, which assigns the field directly, so the
 * field must be visible within this package.
 */
package com.t2p.developer.snp.v2.ui.coupon.list;

import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  public CouponListFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<DialogHelper> dialogHelperProvider) {
    return new CouponListFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // A new get on each injection lets the provider's scoping decide whether fragments share one
    // helper.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(CouponListFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
