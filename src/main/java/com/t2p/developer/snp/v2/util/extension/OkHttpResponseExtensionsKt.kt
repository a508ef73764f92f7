/*
 * Turns an OkHttp error response into an ErrorResponse through ErrorResponseHandler, and returns
 * null for successful responses.
 */
package com.t2p.developer.snp.v2.util.extension

import com.t2p.developer.snp.v2.data.error.api.ErrorResponseHandler
import com.t2p.developer.snp.v2.model.api.response.ErrorResponse

import java.io.IOException

import kotlin.jvm.Throws

import okhttp3.Response

@Throws(IOException::class)
fun Response.parseError(): ErrorResponse? {
    // peekBody copies the body without consuming it, so callers can still read the original
    // response.
    val responseCopy = peekBody(Long.MAX_VALUE)
    return if (this.isSuccessful) {
        null
    } else {
        ErrorResponseHandler.parseError(responseCopy)
    }
}
