package com.t2p.developer.snp.v2.util.widget.alert

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.t2p.developer.snp.R

/**
 * Title-less, non-cancelable progress dialog on progress_dialog, shown while a v2 screen loads.
 */
class CustomProgressDialog(context: Context?) : Dialog(context) {

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.progress_dialog)
    }
}
