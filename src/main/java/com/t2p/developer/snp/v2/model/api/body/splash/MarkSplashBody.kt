/*
 * Gson request body that pairs a group token with news IDs held in one string.
 */
package com.t2p.developer.snp.v2.model.api.body.splash

import com.google.gson.annotations.SerializedName

data class MarkSplashBody(
    @SerializedName("Token")
    var groupToken: String?,
    @SerializedName("NewsID")
    var newsIdList: String?
)
