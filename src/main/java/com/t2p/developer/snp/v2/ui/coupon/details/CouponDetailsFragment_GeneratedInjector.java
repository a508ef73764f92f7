/*
 * Declares one method that injects dependencies into a given CouponDetailsFragment.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

public interface CouponDetailsFragment_GeneratedInjector {
  void injectCouponDetailsFragment(CouponDetailsFragment couponDetailsFragment);
}
