/*
 * Gson maps the server's returnCode, returnMessage and returnData envelope keys onto these fields.
 */
package com.t2p.developer.snp.v2.api.response

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("returnCode")
    val code: Int? = null,
    @SerializedName("returnMessage")
    val message: String? = null,
    @SerializedName("returnData")
    val data: T
)
