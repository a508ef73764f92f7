/*
 * Gson request body that pairs a group token with a SubscriptionConsent object nested under the
 * JSON key "consent".
 */
package com.t2p.developer.snp.v2.model.api.body.subscription

import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.subscription.SubscriptionConsent

data class UpdateSubscriptionConsentBody(
    @SerializedName("Token")
    var groupToken: String,
    @SerializedName("consent")
    var subscriptionConsent: SubscriptionConsent
)
