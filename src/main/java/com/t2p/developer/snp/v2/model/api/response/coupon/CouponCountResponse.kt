/*
 * Gson model for a coupon total read from the Total key.
 */
package com.t2p.developer.snp.v2.model.api.response.coupon

import com.google.gson.annotations.SerializedName

data class CouponCountResponse(
        @SerializedName("Total")
        val total: Int? = 0
)
