/*
 * Parses a coupon type from its exact name; null or unknown text yields INACTIVE.
 */
package com.t2p.developer.snp.v2.model.coupon

enum class CouponType {
	ACTIVE,
	INACTIVE;

	companion object {
		fun from(value: String?) = when (value) {
			ACTIVE.name -> ACTIVE
			INACTIVE.name -> INACTIVE
			else -> INACTIVE
		}
	}
}
