/*
 * Opens coupon details by placing a CouponDetailsFragment for the couponId intent extra into the
 * container on first creation only, letting the fragment manager restore it after recreation.
 */
package com.t2p.developer.snp.v2.ui.coupon.details

import android.os.Bundle
import com.t2p.developer.snp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponDetailsActivity : Hilt_CouponDetailsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_details)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CouponDetailsFragment.newInstance(intent.getIntExtra("couponId", 805))
                )
                .commitNow()
        }
    }
}
