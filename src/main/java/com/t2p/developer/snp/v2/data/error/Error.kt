/*
 * Common shape for app errors: the alert message comes from the string resource when both a
 * resource and a context exist, and otherwise from defMsg.
 */
package com.t2p.developer.snp.v2.data.error

import android.content.Context
import androidx.annotation.StringRes

interface Error {

    @get:StringRes
    val alertMsgRes: Int?

    val code: Int

    val defMsg: String?

    fun getAlertMessage(context: Context?): String? {
        return alertMsgRes?.let { context?.getString(it) ?: defMsg } ?: defMsg
    }
}
