/*
 * Parses the Retrofit error body into an ErrorResponse through ErrorResponseHandler, which
 * receives it even when it is null.
 */
package com.t2p.developer.snp.v2.util.extension

import com.t2p.developer.snp.v2.data.error.api.ErrorResponseHandler
import com.t2p.developer.snp.v2.model.api.response.ErrorResponse

import java.io.IOException

import kotlin.jvm.Throws

import retrofit2.Response

@Throws(IOException::class)
fun <T> Response<T>.parseError(): ErrorResponse? {
    return ErrorResponseHandler.parseError(errorBody())
}
