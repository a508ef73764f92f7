/*
 * Binds a paged list of coupons into RecyclerView rows through a data-binding item layout, diffing
 * items with CouponComparator. Each row gets a status heading, a validity-date flag and, for
 * active coupons that can expire, a remaining-time label. That label is computed from the
 * adapter's stored server time. Row clicks are forwarded to an optional listener.
 */
package com.t2p.developer.snp.v2.ui.coupon.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.ItemCouponBinding
import com.t2p.developer.snp.tools.util.LocaleHelper
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.coupon.CouponComparator
import com.t2p.developer.snp.v2.model.coupon.CouponStatus
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.util.DateTimeUtils

import org.threeten.bp.LocalDateTime

class CouponListAdapter(
    private var serverDateTime: LocalDateTime? = null
) : PagedListAdapter<Coupon, CouponListAdapter.CouponListViewHolder>(CouponComparator) {

    /**
     * Nullable, and read only when a row is tapped, so a new listener also applies to rows bound
     * before it was set; with none set a tap does nothing.
     */
    private var onItemClickListener: ((Coupon) -> Unit)? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListViewHolder {
        val binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun updateServerTime(dateTime: LocalDateTime) {
        this.serverDateTime = dateTime
        // Every row is rebound because each remaining-time label depends on serverDateTime.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((Coupon) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * The id is the adapter position itself, so it follows the slot rather than the coupon in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class CouponListViewHolder(
        private val binding: ItemCouponBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: Coupon?) {
            // Paging placeholders arrive as null; they are not bound, so the row keeps whatever
            // the holder last showed.
            coupon?.let {
                binding.apply {
                    with(root.context) {
                        setLanguage(LocaleHelper.getLanguage(this))

                        // Only EXPIRED and USED coupons get a heading; any other status passes
                        // null.
                        val inactiveDateHeading = when (coupon.status) {
                            CouponStatus.EXPIRED -> getString(R.string.txt_coupon_item_inactive_date_heading_expired)
                            CouponStatus.USED -> getString(R.string.txt_coupon_item_inactive_date_heading_used)
                            else -> null
                        }
                        setInactiveDateHeading(inactiveDateHeading)

                        // isUsed is nullable, and null counts as not used, so the date still shows
                        // for such coupons as long as they can expire.
                        setIsValidityDateVisible(!coupon.isNoExpire && coupon.isUsed != true)

                        if (!coupon.isNoExpire && coupon.type == CouponType.ACTIVE) {
                            // A null day count skips setRemainTime, leaving the value the binding
                            // already held.
                            DateTimeUtils.getDaysBetween(from = coupon.activeEndDate, to = serverDateTime)
                                ?.let { diff ->
                                    setRemainTime(
                                        when {
                                            // With diff 7 the label is cleared, with diff 3 it is
                                            // the days string filled with 3, and with 0 or any
                                            // negative count it is the today string.
                                            diff > 5 -> null
                                            diff >= 1 -> getString(R.string.txt_coupon_item_time_remain_in_days, diff)
                                            else -> getString(R.string.txt_coupon_item_time_remain_in_today)
                                        }
                                    )
                                }
                        }
                    }
                    setCoupon(coupon)

                    // The lambda captures this coupon, so each rebind replaces it with the row's
                    // current item.
                    itemView.setOnClickListener { onItemClickListener?.invoke(coupon) }

                    // Applies the pending binding values immediately instead of on the next frame,
                    // so the row is measured with this coupon's data.
                    executePendingBindings()
                }
            }
        }
    }
}
