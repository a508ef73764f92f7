/*
 * Hosts RedemptionFragment in the container, passing it the cardNo extra on first creation, and
 * forwards later intents that carry the force-refresh flag to the fragment already shown.
 */
package com.t2p.developer.snp.v2.ui.redemption

import android.content.Intent
import android.os.Bundle
import com.t2p.developer.snp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionActivity : Hilt_RedemptionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redemption)
        // Only on first launch; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RedemptionFragment.newInstance(intent.getStringExtra("cardNo")))
                .commitNow()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing flag defaults to false, so ordinary new intents do nothing.
            if (!it.getBooleanExtra("isForceRefresh", false)) return@let
            // A new intent with the force-refresh flag refreshes the fragment already shown, if there is one.
            val fragment = supportFragmentManager.findFragmentById(R.id.container) as RedemptionFragment?
            fragment?.forceRefresh()
        }
    }

}
