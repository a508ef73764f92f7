/*
 * Displays product categories as rows, each nesting its own RecyclerView of products driven by a
 * ProductCategoryChildAdapter. The parent owns the credits list and both click callbacks, and each
 * view holder hands the credits and the item-click callback to its child adapter when the holder
 * is created. Set the callbacks before any rows are created, since a holder keeps the item-click
 * callback it received then.
 */
package com.t2p.developer.snp.v2.ui.redemption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.t2p.developer.snp.databinding.ItemRedeemCategoryParentBinding
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategory
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import kotlinx.android.extensions.LayoutContainer

class ProductCategoryParentAdapter : ListAdapter<ProductCategory, ProductCategoryParentAdapter.ProductCategoryListViewHolder>(DiffCallback) {

    /**
     * Handed to every child adapter; setCredits appends to it, while updateCredits replaces its
     * contents.
     */
    private val credits : MutableList<Credit> = mutableListOf()
    private var onItemClickListener: ((Product) -> Unit)? = null
    private var onSeeAllClickListener: ((ProductCategoryType) -> Unit)? = null

    init {
        setHasStableIds(true)
    }

    override fun submitList(list: MutableList<ProductCategory>?) {
        super.submitList(list)
        // Rebinds every row after the new list is submitted, so child product lists refresh even
        // when DiffCallback reports a category as unchanged.
        notifyDataSetChanged()
    }

    /**
     * Stable ids come from the category type id; a category with a null type or null id gets 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.type?.id?.toLong() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryListViewHolder {
        val binding = ItemRedeemCategoryParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductCategoryListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductCategoryListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setCredits(credits: List<Credit>) {
        this.credits.addAll(credits)
    }

    fun updateCredits(credits: List<Credit>) {
        this.credits.clear()
        this.credits.addAll(credits)
    }

    inner class ProductCategoryListViewHolder(private val binding: ItemRedeemCategoryParentBinding) : RecyclerView.ViewHolder(binding.root), LayoutContainer {
        override val containerView: View?
            get() = binding.root

        /**
         * Built once per holder, so it keeps the item-click callback that was set when the holder
         * was created and is reused for every category this holder later binds.
         */
        private val childAdapter = ProductCategoryChildAdapter(credits, onItemClickListener)

        fun bind(category: ProductCategory) {
            binding.category = category
            binding.rvProducts.apply {
                childAdapter.apply {
                    setCategoryType(category.type)
                    submitList(category.products)
                }
                adapter = childAdapter
            }

           // Row clicks open see-all only for categories that have a type.
           category.type?.let { type ->
                itemView.setOnClickListener { onSeeAllClickListener?.invoke(type) }
            }

            // Applies the binding now so the row shows this category before it is drawn.
            binding.executePendingBindings()
        }
    }

    fun setOnSeeAllClickListener(listener: ((ProductCategoryType) -> Unit)?) {
        onSeeAllClickListener = listener
    }

    fun setOnItemClickListener(listener: ((Product) -> Unit)?) {
        onItemClickListener = listener
    }

    private object DiffCallback : DiffUtil.ItemCallback<ProductCategory>() {

        override fun areItemsTheSame(
            oldItem: ProductCategory,
            newItem: ProductCategory
        ): Boolean {
            // Rows match by category type, so a category whose products change keeps the same row.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: ProductCategory,
            newItem: ProductCategory
        ): Boolean {
            return oldItem == newItem
        }
    }
}
