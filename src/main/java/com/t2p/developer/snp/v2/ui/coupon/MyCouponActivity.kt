/*
 * Hosts the coupon list screen, putting MyCouponFragment in the container only when the injected
 * Session has a non-empty group token and IsLogin() is true; any other case, such as a token
 * present without a login, gets NoSessionFragment.
 */
package com.t2p.developer.snp.v2.ui.coupon

import android.os.Bundle
import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.Session
import com.t2p.developer.snp.v2.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyCouponActivity : Hilt_MyCouponActivity() {
    @Inject
    lateinit var session: Session

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_list)
        // Skipped on recreation, where the fragment manager restores the fragment it already
        // holds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, when (session.groupToken.isNullOrEmpty()) {
                        false -> when (session.IsLogin()) {
                            true -> MyCouponFragment.newInstance() as BaseFragment
                            else -> NoSessionFragment.newInstance()
                        }
                        true -> NoSessionFragment.newInstance()
                    }
                )
                .commitNow()
        }
    }
}
