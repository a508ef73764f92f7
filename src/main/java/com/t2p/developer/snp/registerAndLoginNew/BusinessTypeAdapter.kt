/*
 * Shows Business entries in a RecyclerView as one text row each and reports which entry the user
 * taps. Callers submit lists through ListAdapter. The async differ compares old and new lists off
 * the main thread with the diff callback and then updates only the rows that changed. The click
 * listener is stored in the adapter and read when a tap happens, so it can be set before or after
 * rows are bound.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.t2p.developer.snp.R
import com.t2p.developer.snp.service.model.Business
import com.t2p.developer.snp.tools.customFont.Kanit_Medium

class BusinessTypeAdapter(private val context: Context?) : ListAdapter<Business, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(BusinessTypeDiffCallback()).build()
) {
    /**
     * Null until setOnItemClickListener is called. Only one listener is kept, and a later call
     * replaces it.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return BusinessTypeViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BusinessTypeViewHolder).bind(context, getItem(position))
        // Clicks are ignored while no listener is set. The item is fetched by the holder's
        // current adapter position at click time.
        viewHolder.itemView.setOnClickListener { view ->
            val currentPosition = viewHolder.adapterPosition
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener!!.onItemClick(view, getItem(currentPosition))
            }
        }
    }

    class BusinessTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(context: Context?, data: Business) {
            // Only the business type is displayed; the context argument is not used.
            itemView.findViewById<Kanit_Medium>(R.id.select_name).text = data.businessType.toString()
        }
    }

    class BusinessTypeDiffCallback : DiffUtil.ItemCallback<Business>() {
        override fun areItemsTheSame(oldItem: Business, newItem: Business): Boolean {
            // Entries count as the same item only when type, type code and occupations all match.
            // Any difference makes the differ remove and insert the row instead of rebinding it.
            var checkId = true
            checkId =  checkId && oldItem.businessType == newItem.businessType
            checkId =  checkId && oldItem.businessTypeCode == newItem.businessTypeCode
            checkId =  checkId && oldItem.occupations == newItem.occupations
            return checkId
        }

        override fun areContentsTheSame(oldItem: Business, newItem: Business): Boolean {
            // Uses Business's equals, so a row is rebound only when equals reports a difference.
            return oldItem == newItem
        }
    }

    /**
     * Existing rows need no rebinding, because their click lambdas read this field when tapped.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, business: Business)
    }
}
