/*
 * Exposes one action that hands the clearing of coupons straight to the CouponRepository it is
 * given.
 */
package com.t2p.developer.snp.v2.ui.coupon

import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository

class MyCouponViewModel(private val couponRepository: CouponRepository) : BaseViewModel() {

    fun clearCoupons() {
        couponRepository.clearCoupons()
    }
}
