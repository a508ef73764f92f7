package com.t2p.developer.snp.v2.model.product

import androidx.recyclerview.widget.DiffUtil

/**
 * Products are the same item when their ids match, and unchanged when all fields are equal.
 */
object ProductComparator : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
