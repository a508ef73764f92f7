/*
 * Hosts the subscription consent screen by reading the group token and flow from the launching
 * intent and placing a SubscriptionConsentFragment built from them into the container.
 */
package com.t2p.developer.snp.v2.ui.subscription

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.data.flow.AppFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionConsentActivity : Hilt_SubscriptionConsentActivity() {
    companion object{
        const val REQUEST_CODE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_consent)
        // Runs only on first creation, because on recreation the fragment manager restores the
        // existing fragment and a second replace would rebuild it.
        if (savedInstanceState == null) {
            val groupToken = intent?.getStringExtra("groupToken")
            val appFlow = intent?.getSerializableExtra("flow") as AppFlow?
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SubscriptionConsentFragment.newInstance(groupToken, appFlow))
                .commitNow()
        }
    }
}
