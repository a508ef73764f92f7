/*
 * Builds CouponListViewModel instances for the view-model factory map. It stores providers for the
 * card and coupon repositories and resolves both only inside create.
 */
package com.t2p.developer.snp.v2.ui.coupon.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CouponListViewModel_AssistedFactory implements ViewModelAssistedFactory<CouponListViewModel> {
  /**
   * Providers, not instances, so each create call gets the repositories current at that moment.
   */
  private final Provider<CardRepository> cardRepository;

  private final Provider<CouponRepository> couponRepository;

  @Inject
  CouponListViewModel_AssistedFactory(Provider<CardRepository> cardRepository,
      Provider<CouponRepository> couponRepository) {
    this.cardRepository = cardRepository;
    this.couponRepository = couponRepository;
  }

  @Override
  public CouponListViewModel create(SavedStateHandle handle) {
    // The handle is ignored; the card repository goes first and the coupon repository second.
    return new CouponListViewModel(cardRepository.get(), couponRepository.get());
  }
}
