/*
 * Registers CouponListViewModel_AssistedFactory in Dagger's map of view-model factories, keyed by
 * the view model's fully qualified class name.
 */
package com.t2p.developer.snp.v2.ui.coupon.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CouponListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.t2p.developer.snp.v2.ui.coupon.list.CouponListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CouponListViewModel_AssistedFactory factory);
}
