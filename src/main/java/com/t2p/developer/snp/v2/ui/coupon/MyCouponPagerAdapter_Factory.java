/*
 * Builds MyCouponPagerAdapter instances for Dagger by resolving a FragmentManager from its
 * provider and passing it to the adapter's constructor, while create only wraps the provider.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPagerAdapter_Factory implements Factory<MyCouponPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public MyCouponPagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public MyCouponPagerAdapter get() {
    // Every call makes a new adapter around whichever manager the provider returns.
    return newInstance(fmProvider.get());
  }

  public static MyCouponPagerAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new MyCouponPagerAdapter_Factory(fmProvider);
  }

  public static MyCouponPagerAdapter newInstance(FragmentManager fm) {
    return new MyCouponPagerAdapter(fm);
  }
}
