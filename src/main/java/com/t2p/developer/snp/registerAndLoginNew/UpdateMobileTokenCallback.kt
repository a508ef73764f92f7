/*
 * Handles the mobile token update response by printing any non-null result to standard output and
 * ignoring null.
 */
package com.t2p.developer.snp.registerAndLoginNew

import com.t2p.developer.snp.API.APIConnection

internal object UpdateMobileTokenCallback : APIConnection.CallbackAPI {
    override fun callbackAPI(result: String?) {
        result?.let {
            println("updateMobileToken :: $it")
        }
    }

}
