/*
 * Declares one method that injects dependencies into a given CouponDetailsActivity.
 */
package com.t2p.developer.snp.v2.ui.coupon.details;

public interface CouponDetailsActivity_GeneratedInjector {
  void injectCouponDetailsActivity(CouponDetailsActivity couponDetailsActivity);
}
