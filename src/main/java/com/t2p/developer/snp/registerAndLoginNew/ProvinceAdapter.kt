/*
 * Shows a list of Province items in a RecyclerView, with one inflated item_select row per entry,
 * and reports taps to a single registered listener. The list is diffed off the main thread through
 * AsyncDifferConfig with ProvinceDiffCallback, so a new list goes in through submitList and only
 * rows that differ are rebound. Taps do nothing until setOnItemClickListener has been called.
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
import com.t2p.developer.snp.service.model.Province
import com.t2p.developer.snp.tools.customFont.Kanit_Medium

class ProvinceAdapter(private val context: Context): ListAdapter<Province, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<Province>(
        ProvinceDiffCallback()
    ).build()) {

    class ProvinceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context, data: Province) {
            itemView.findViewById<Kanit_Medium>(R.id.select_name).setText(data.name.toString())
        }
    }

    class ProvinceDiffCallback: DiffUtil.ItemCallback<Province>() {
        override fun areItemsTheSame(oldItem: Province, newItem: Province): Boolean {
            // Two rows are the same item only when both name and id match. A province that keeps
            // its id but changes name is therefore treated as removed and re-added, not as
            // changed.
            return oldItem.name == newItem.name && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Province, newItem: Province): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select, parent, false)

        return ProvinceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as ProvinceViewHolder
        val item = getItem(position)
        typedHolder.bind(context, item)
        holder.itemView.setOnClickListener {
            // The position is read again when the click happens, not captured at bind time,
            // because the row may have moved since it was bound. NO_POSITION means the row is
            // being removed or an update is pending, so the click is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.onItemClick(
                it,
                getItem(currentPosition)
            )
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, province: Province)
    }
}
