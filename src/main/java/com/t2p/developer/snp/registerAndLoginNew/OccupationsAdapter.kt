/*
 * Shows Occupation items in a RecyclerView through ListAdapter, so callers hand over new lists
 * with submitList and AsyncDifferConfig computes the differences off the main thread using
 * OccupationsDiffCallback. Rows reuse item_select and show the occupation name. A tap reports the
 * Occupation found at the holder's current adapter position to an optional listener.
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
import com.t2p.developer.snp.service.model.Occupation
import com.t2p.developer.snp.tools.customFont.Kanit_Medium

class OccupationsAdapter(private val context: Context?): ListAdapter<Occupation, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(
    OccupationsDiffCallback()
).build()) {
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, occupation: Occupation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OccupationsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return OccupationsViewHolder(
            view
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as OccupationsViewHolder).apply {
            bind(context, getItem(position))
            itemView.setOnClickListener {
                // Read at click time rather than captured at bind, so a row moved by a later list
                // update still reports its current item; NO_POSITION means the holder has no
                // current item, and the tap is dropped.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(it, getItem(pos))
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class OccupationsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val selectName: Kanit_Medium = itemView.findViewById(R.id.select_name)

        fun bind(context: Context?, data: Occupation) {
            // The string template converts the value with toString, so a null would show as the
            // text null.
            selectName.text = "${data.occupationName}"
        }
    }

    class OccupationsDiffCallback : DiffUtil.ItemCallback<Occupation>() {
        override fun areContentsTheSame(oldItem: Occupation, newItem: Occupation): Boolean {
            // Relies on Occupation's equals; a false result for an item judged the same makes the
            // row rebind in place.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Occupation, newItem: Occupation): Boolean {
            // Identity needs both name and code to match, so code A1 renamed from Teacher to Tutor
            // counts as a different item and is removed and inserted rather than updated.
            return oldItem.occupationName == newItem.occupationName && oldItem.occupationCode == newItem.occupationCode
        }

    }
}
