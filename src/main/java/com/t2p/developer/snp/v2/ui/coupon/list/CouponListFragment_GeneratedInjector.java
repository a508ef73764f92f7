/*
 * Declares one method that injects dependencies into a given CouponListFragment.
 */
package com.t2p.developer.snp.v2.ui.coupon.list;

public interface CouponListFragment_GeneratedInjector {
  void injectCouponListFragment(CouponListFragment couponListFragment);
}
