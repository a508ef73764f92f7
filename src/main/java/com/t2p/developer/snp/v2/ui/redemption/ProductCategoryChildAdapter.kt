/*
 * Shows the products of one redemption category as list rows, diffed by ProductComparator. Each
 * bind looks up the user's credit in the product's currency and derives a status message from the
 * redeem limits and the balance. It also picks the action button text from the category type given
 * by setCategoryType. That setter only stores the value, so it affects only rows bound after it is
 * called. Row clicks hand the bound product to onItemClickListener.
 */
package com.t2p.developer.snp.v2.ui.redemption

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.ItemRedeemCategoryChildBinding
import com.t2p.developer.snp.tools.util.LocaleHelper
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.model.product.ProductComparator
import com.t2p.developer.snp.v2.model.product.RedeemStatus

import kotlin.collections.emptyList

class ProductCategoryChildAdapter(
    private val credits: List<Credit> = emptyList(),
    private val onItemClickListener: ((Product) -> Unit)?,
) : ListAdapter<Product, ProductCategoryChildAdapter.ProductListViewHolder>(ProductComparator) {

    private var categoryType: ProductCategoryType? = null

    fun setCategoryType(categoryType: ProductCategoryType?) {
        this.categoryType = categoryType
    }

    inner class ProductListViewHolder(
        private val binding: ItemRedeemCategoryChildBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product) {
            // Takes the first credit whose creditCode maps to the product's priceUnitType. It is
            // null when none matches, and the balance check then treats the credit as zero.
            val credit = credits.firstOrNull { CreditType.from(it.creditCode) == product.priceUnitType }

            with(binding) {
                val context = this.root.context
                this.product = product
                this.language = LocaleHelper.getLanguage(context)

                // Status text: quota/purchase limits first, then insufficient balance
                this.status = if (product.redeemStatus == RedeemStatus.LIMIT_QUOTA) {
                    context.getString(R.string.status_product_limit_quota)
                } else if (product.redeemStatus == RedeemStatus.LIMIT_PURCHASE) {
                    context.getString(R.string.status_product_limit_purchase)
                } else if ((product.price ?: 0f) > (credit?.creditAmount ?: 0f)) {
                    when (product.priceUnitType) {
                        CreditType.JOYCASH ->
                            context.getString(R.string.status_product_not_enough_cash)
                        CreditType.JOYPOINT ->
                            context.getString(R.string.status_product_not_enough_point)
                        // A product with no price unit gets no status, even when the balance check
                        // fails.
                        null -> null
                    }
                } else null

                // With no category type set, the row's categoryType and button label are not
                // assigned on this bind.
                this@ProductCategoryChildAdapter.categoryType?.let { type ->
                    this.categoryType = type
                    this.actionBtnLabel = context.getString(when (type) {
                        ProductCategoryType.COUPON_REDEEM -> R.string.btn_product_item_redeem
                        ProductCategoryType.COUPON_BUY -> R.string.btn_product_item_buy
                        ProductCategoryType.DONATE -> R.string.btn_product_item_donate
                    })
                }

                // Reset on every bind so that a reused holder reports the product it now shows.
                root.setOnClickListener { onItemClickListener?.invoke(product) }

                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProductListViewHolder(
                ItemRedeemCategoryChildBinding.inflate(LayoutInflater.from(parent.context))
            )

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        getItem(position).apply { holder.bind(this) }
    }
}
