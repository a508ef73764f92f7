/*
 * Creates MyCouponViewModel objects for Hilt's view-model lookup, and keeps a CouponRepository
 * provider instead of a repository.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyCouponViewModel_AssistedFactory implements ViewModelAssistedFactory<MyCouponViewModel> {
  private final Provider<CouponRepository> couponRepository;

  @Inject
  MyCouponViewModel_AssistedFactory(Provider<CouponRepository> couponRepository) {
    this.couponRepository = couponRepository;
  }

  @Override
  public MyCouponViewModel create(SavedStateHandle handle) {
    // The saved-state handle goes unused, and the repository is fetched from the provider on each
    // create call.
    return new MyCouponViewModel(couponRepository.get());
  }
}
