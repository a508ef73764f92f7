/*
 * Gson model for policy text read from the Details key.
 */
package com.t2p.developer.snp.v2.model.api.response.policy

import com.google.gson.annotations.SerializedName

data class PolicyResponse(
        @SerializedName("Details")
        val policy: String? = ""
)
