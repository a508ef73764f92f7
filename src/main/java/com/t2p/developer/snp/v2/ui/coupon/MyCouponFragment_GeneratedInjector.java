/*
 * Declares the hook that fills a MyCouponFragment's injected members.
 */
package com.t2p.developer.snp.v2.ui.coupon;

public interface MyCouponFragment_GeneratedInjector {
  void injectMyCouponFragment(MyCouponFragment myCouponFragment);
}
