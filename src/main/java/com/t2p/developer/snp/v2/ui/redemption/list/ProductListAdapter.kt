/*
 * Shows paged redemption products as list rows, each with a status text and an action button
 * label. The fragment calls init with the user's credits, the category and a click callback, and
 * every bind reads these fields, so updateCredits alone does not redraw rows already shown. bind
 * takes the status from the redeem status first, then from comparing the price with the credit
 * whose type matches the price unit.
 */
package com.t2p.developer.snp.v2.ui.redemption.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.ItemRedeemProductBinding
import com.t2p.developer.snp.tools.util.LocaleHelper
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.model.product.ProductComparator
import com.t2p.developer.snp.v2.model.product.RedeemStatus

class ProductListAdapter :
    PagedListAdapter<Product, ProductListAdapter.ProductListViewHolder>(ProductComparator) {

    init {
        // Item ids are positions (see getItemId), so an id names a slot rather than a product.
        setHasStableIds(true)
    }

    inner class ProductListViewHolder(private val binding: ItemRedeemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null product, such as a paged placeholder, leaves the row's bindings unchanged and
         * sets no click listener.
         */
        fun bind(product: Product?) {
            product?.let {
                // Credit whose type matches the product's price unit
                val credit = credits.firstOrNull { credit ->
                    CreditType.from(credit.creditCode) == product.priceUnitType
                }

                val context = binding.root.context
                binding.product = product
                binding.language = LocaleHelper.getLanguage(context)
                // Quota and purchase limits take priority over the balance check, and null means
                // no status.
                binding.status = when {
                    product.redeemStatus == RedeemStatus.LIMIT_QUOTA -> {
                        context.getString(R.string.status_product_limit_quota)
                    }
                    product.redeemStatus == RedeemStatus.LIMIT_PURCHASE -> {
                        context.getString(R.string.status_product_limit_purchase)
                    }
                    (product.price ?: 0f) > (credit?.creditAmount ?: 0f) -> {
                        product.priceUnitType?.let {
                            when (it) {
                                CreditType.JOYCASH -> {
                                    context.getString(R.string.status_product_not_enough_cash)
                                }
                                CreditType.JOYPOINT -> {
                                    context.getString(R.string.status_product_not_enough_point)
                                }
                            }
                        }
                    }
                    else -> null
                }
                // With no category set, the category and button label bindings are not updated.
                categoryType?.let {
                    binding.categoryType = it
                    binding.actionBtnLabel = when (it) {
                        ProductCategoryType.COUPON_REDEEM -> {
                            context.getString(R.string.btn_product_item_redeem)
                        }
                        ProductCategoryType.COUPON_BUY -> {
                            context.getString(R.string.btn_product_item_buy)
                        }
                        ProductCategoryType.DONATE -> {
                            context.getString(R.string.btn_product_item_donate)
                        }
                    }
                }

                // This is set on every bind so the click reports the product now shown in this
                // reused holder.
                itemView.setOnClickListener { _ ->
                    onItemClickListener?.invoke(product)
                }
                binding.executePendingBindings()
            }
        }
    }

    private val credits = mutableListOf<Credit>()
    private var categoryType: ProductCategoryType? = null
    private var onItemClickListener: ((Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        val binding = ItemRedeemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun init(
        credits: List<Credit>?,
        categoryType: ProductCategoryType?,
        onItemClickListener: ((Product) -> Unit)?
    ) {
        updateCredits(credits)
        updateCategoryType(categoryType)
        setOnItemClickListener(onItemClickListener)
    }

    fun updateCredits(newCredits: List<Credit>?) {
        // A null list leaves no credits. Rows already drawn keep their old status until they are
        // bound again.
        if (credits.isNotEmpty()) credits.clear()
        newCredits?.let { credits.addAll(it) }
    }

    fun updateCategoryType(categoryType: ProductCategoryType?) {
        this.categoryType = categoryType
    }

    fun setOnItemClickListener(listener: ((Product) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position has its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
