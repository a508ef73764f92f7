/*
 * Hosts the send-gift screen by setting the activity layout and putting a new
 * RedemptionSendGiftFragment into its container.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift

import android.os.Bundle
import com.t2p.developer.snp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionSendGiftActivity : Hilt_RedemptionSendGiftActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redemption_send_gift)
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RedemptionSendGiftFragment.newInstance())
                .commitNow()
        }
    }
}
