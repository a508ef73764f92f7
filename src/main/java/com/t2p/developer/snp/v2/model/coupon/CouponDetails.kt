/*
 * Holds a coupon's price, unit, credit type, approval code and description, and every field may be
 * null.
 */
package com.t2p.developer.snp.v2.model.coupon

import com.t2p.developer.snp.v2.model.CreditType

data class CouponDetails(
	val id: Int?,
	val approveCode: String? = null,
	val price: Float?,
	val priceUnit: String?,
	val priceUnitType: CreditType?,
	val description: String? = null
)
