/*
 * Gson reads the JSON "consent" field into a nullable SubscriptionConsent, which defaults to null.
 */
package com.t2p.developer.snp.v2.model.api.response.subscription

import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.subscription.SubscriptionConsent

data class SubscriptionConsentResponse(
        @SerializedName("consent") val consent: SubscriptionConsent? = null
)
