/*
 * Records the user's consent for four contact channels, which Gson maps to the named JSON keys,
 * and each channel defaults to true.
 */
package com.t2p.developer.snp.v2.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionConsent(
    @SerializedName("sms")
    var sms: Boolean? = true,

    @SerializedName("email")
    var email: Boolean? = true,

    @SerializedName("post")
    var post: Boolean? = true,

    @SerializedName("notification")
    var notification: Boolean? = true

)
