/*
 * Gson model for one page of coupons, holding the server's time and the coupons under
 * ReceiveShopCarts; the paging fields are inherited from PagedResponse.
 */
package com.t2p.developer.snp.v2.model.api.response.coupon

import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.api.response.PagedResponse
import com.t2p.developer.snp.v2.model.coupon.Coupon
import org.threeten.bp.LocalDateTime

data class PagedCouponsResponse(
        @SerializedName("ServerTime")
        val serverDateTime: LocalDateTime?,
        @SerializedName("ReceiveShopCarts")
        val coupons: List<Coupon>?
) : PagedResponse()
