/*
 * Declares the hook that fills a MyCouponActivity's injected members.
 */
package com.t2p.developer.snp.v2.ui.coupon;

public interface MyCouponActivity_GeneratedInjector {
  void injectMyCouponActivity(MyCouponActivity myCouponActivity);
}
