package com.t2p.developer.snp.v2

import androidx.appcompat.app.AppCompatActivity

/** Base of the v2 activities; fragments that handle a back press themselves implement [OnBackPressListener]. */
abstract class BaseActivity : AppCompatActivity() {

    interface OnBackPressListener {
        fun onBackPressed()
    }
}
