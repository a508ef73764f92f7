/*
 * Lists product category types as menu rows and forwards a tapped row's category to the listener
 * set by setOnItemClickListener. The listener is passed in at bind time, so changing it later
 * reaches only rows bound afterwards. DiffCallback treats two rows as the same item when their ids
 * match, and as unchanged only when they are the very same instance.
 */
package com.t2p.developer.snp.v2.ui.redemption

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.t2p.developer.snp.databinding.ItemRedeemCategoryMenuBinding
import com.t2p.developer.snp.v2.model.product.ProductCategoryType

class ProductCategoryMenuAdapter :
    ListAdapter<ProductCategoryType, ProductCategoryMenuAdapter.ProductCategoryMenuViewHolder>(DiffCallback) {

    private var onItemClickListener: ((ProductCategoryType) -> Unit)? = null

    class ProductCategoryMenuViewHolder(
        private val binding: ItemRedeemCategoryMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(category: ProductCategoryType, listener: ((ProductCategoryType) -> Unit)?) {
            binding.apply {
                this.category = category
                // Applies the new category to the views at once rather than on the next frame.
                executePendingBindings()
            }

            // Replaced on each bind. With a null listener, a tap does nothing.
            itemView.setOnClickListener { listener?.invoke(category) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCategoryMenuViewHolder {
        val binding = ItemRedeemCategoryMenuBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ProductCategoryMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductCategoryMenuViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, onItemClickListener)
    }

    fun setOnItemClickListener(listener: ((ProductCategoryType) -> Unit)?) {
        onItemClickListener = listener
    }

    private object DiffCallback : DiffUtil.ItemCallback<ProductCategoryType>() {
        override fun areItemsTheSame(
            oldItem: ProductCategoryType,
            newItem: ProductCategoryType
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductCategoryType,
            newItem: ProductCategoryType
        ): Boolean {
            // Uses reference identity, not equality, so a different instance with the same id
            // counts as changed and is rebound.
            return oldItem === newItem
        }
    }
}
