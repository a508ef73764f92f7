/*
 * Adds MyCouponViewModel_AssistedFactory to Dagger's string-keyed map of view-model factories,
 * under the view model's fully qualified class name.
 */
package com.t2p.developer.snp.v2.ui.coupon;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyCouponViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.coupon.MyCouponViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MyCouponViewModel_AssistedFactory factory);
}
