package com.t2p.developer.snp.v2.ui.card

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts CardPickerFragment, which returns the picked card as the "card" extra with RESULT_OK.
 */
@AndroidEntryPoint
class CardPickerActivity : Hilt_CardPickerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CardPickerFragment.newInstance())
                .commitNow()
        }
    }
}
