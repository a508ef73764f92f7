/*
 * Gson request body that carries a group token under the JSON key "Token".
 */
package com.t2p.developer.snp.v2.model.api.body.policy

import com.google.gson.annotations.SerializedName

data class AcceptPolicyBody(
    @SerializedName("Token")
    var groupToken: String
)
