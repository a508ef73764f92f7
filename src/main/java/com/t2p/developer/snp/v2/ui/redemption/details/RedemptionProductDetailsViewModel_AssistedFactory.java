/*
 * Creates RedemptionProductDetailsViewModel instances on demand. It holds providers for the
 * product, card and coupon repositories and resolves each of them only when create is called.
 */
package com.t2p.developer.snp.v2.ui.redemption.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RedemptionProductDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<RedemptionProductDetailsViewModel> {
  private final Provider<ProductRepository> productRepository;

  private final Provider<CardRepository> cardRepository;

  private final Provider<CouponRepository> couponRepository;

  @Inject
  RedemptionProductDetailsViewModel_AssistedFactory(Provider<ProductRepository> productRepository,
      Provider<CardRepository> cardRepository,
      Provider<CouponRepository> couponRepository) {
    this.productRepository = productRepository;
    this.cardRepository = cardRepository;
    this.couponRepository = couponRepository;
  }

  @Override
  public RedemptionProductDetailsViewModel create(SavedStateHandle handle) {
    // The repositories go to the constructor in product, card, coupon order, which differs from
    // the card-first order that RedemptionViewModel's factory uses. The SavedStateHandle is
    // ignored.
    return new RedemptionProductDetailsViewModel(productRepository.get(), cardRepository.get(), couponRepository.get());
  }
}
