/*
 * Gson model for an API error body, mapping returnCode and returnMessage onto code and message.
 */
package com.t2p.developer.snp.v2.model.api.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("returnCode")
        val code: Int? = 0,
        @SerializedName("returnMessage")
        val message: String? = null
)
