package com.t2p.developer.snp.v2.model.coupon

import androidx.recyclerview.widget.DiffUtil

/**
 * Coupons are the same item when their ids match, and unchanged when all fields are equal.
 */
object CouponComparator : DiffUtil.ItemCallback<Coupon>() {

    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean =
        oldItem == newItem
}
