/*
 * Hosts one PolicyFragment in R.id.container and passes it the launching intent's "groupToken"
 * string and "flow" AppFlow extras as fragment arguments.
 */
package com.t2p.developer.snp.v2.ui.policy

import android.os.Bundle
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.data.flow.AppFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyActivity : Hilt_PolicyActivity() {
    companion object {
        const val REQUEST_CODE = 2001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and another replace would rebuild it.
        if (savedInstanceState == null) {
            val groupToken = intent?.getStringExtra("groupToken")
            val flow = intent?.getSerializableExtra("flow") as AppFlow?
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    PolicyFragment.newInstance(
                        groupToken = groupToken,
                        flow = flow
                    )
                ).commitNow()
        }
    }
}
