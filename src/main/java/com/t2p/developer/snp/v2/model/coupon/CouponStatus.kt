/*
 * Parses a status from its exact, case-sensitive name; null or unknown text yields ACTIVE.
 */
package com.t2p.developer.snp.v2.model.coupon

enum class CouponStatus {
	ACTIVE,
	EXPIRED,
	USED;

	companion object {
		fun from(value: String?) = when (value) {
			ACTIVE.name -> ACTIVE
			EXPIRED.name -> EXPIRED
			USED.name -> USED
			else -> ACTIVE
		}
	}
}
