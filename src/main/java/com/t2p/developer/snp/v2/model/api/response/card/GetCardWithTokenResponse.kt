/*
 * Gson model for a list of saved card tokens, read from the CardTokens key.
 */
package com.t2p.developer.snp.v2.model.api.response.card

import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.CardToken

data class GetCardWithTokenResponse(
        @SerializedName("CardTokens")
        val cards: List<CardToken>?
)
