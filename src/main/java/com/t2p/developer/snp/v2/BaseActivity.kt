package com.t2p.developer.snp.v2

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the v2 activities. A back press goes first to the shown fragment when it implements
 * [OnBackPressListener]; that fragment then decides whether and how to leave.
 */
abstract class BaseActivity : AppCompatActivity() {

    interface OnBackPressListener {
        fun onBackPressed()
    }

    override fun onBackPressed() {
        val listener = supportFragmentManager.fragments
            .lastOrNull { it.isVisible && it is OnBackPressListener } as OnBackPressListener?
        if (listener != null) {
            listener.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
