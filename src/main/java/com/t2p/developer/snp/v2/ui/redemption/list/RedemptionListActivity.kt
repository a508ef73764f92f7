/*
 * Hosts a RedemptionListFragment for the category in the intent's "categoryType" extra. The
 * fragment is added only on first creation, because after recreation the fragment manager restores
 * it together with its arguments.
 */
package com.t2p.developer.snp.v2.ui.redemption.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.t2p.developer.snp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionListActivity : Hilt_RedemptionListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redemption_list)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                RedemptionListFragment.newInstance(
                    intent.getParcelableExtra("categoryType")
                )
            ).commitNow()
        }
    }
}
