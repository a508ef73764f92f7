/*
 * Creates a new dialog on each call and holds no state itself; @Singleton plus @Inject let Dagger
 * share one helper. getConsentAlertDialog returns null for a null context.
 */
package com.t2p.developer.snp.v2.util.widget.alert

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialogHelper @Inject constructor() {

    fun getAlertDialog(context: Context?): CustomAlertDialog? {
        return CustomAlertDialog.with(context)
    }

    fun getConsentAlertDialog(context: Context?): CustomConsentAlertDialog? {
        return CustomConsentAlertDialog.with(context)
    }

    fun getProgressDialog(context: Context?): CustomProgressDialog {
        return CustomProgressDialog(context)
    }

}
