/*
 * Turns an HTTP error body into an ErrorResponse with Gson. When the body is not valid JSON, it
 * falls back to UNKNOWN_ERROR with the raw text.
 */
package com.t2p.developer.snp.v2.data.error.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.t2p.developer.snp.v2.model.api.response.ErrorResponse

import java.io.IOException

import okhttp3.ResponseBody

object ErrorResponseHandler {

    @Throws(IOException::class)
    fun parseError(errorBody: ResponseBody?): ErrorResponse? {
        // string() consumes the body, so it can be read only once. A null body returns null, and
        // read failures throw IOException to the caller.
        return errorBody?.string()?.let {
            try {
                val gson = Gson()
                gson.fromJson(it, ErrorResponse::class.java)
            } catch (jpe: JsonParseException) {
                ErrorResponse(ErrorCode.UNKNOWN_ERROR, it)
            }
        }
    }
}
