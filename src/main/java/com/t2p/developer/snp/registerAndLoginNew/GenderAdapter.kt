/*
 * Lists gender labels in a RecyclerView using the item_select row layout, and reports taps through
 * an optional OnItemClickListener set after construction. The list is the ArrayList passed in,
 * read at bind time, so changes to it appear only after the caller notifies the adapter. Each row
 * shows its string in select_name and passes that same string back on click.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.customFont.Kanit_Medium

class GenderAdapter (private val context: Context?, private val genders: ArrayList<String>) : RecyclerView.Adapter<GenderAdapter.GenderViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; taps before that are dropped by the safe call.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, gender: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return GenderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return genders.size
    }

    override fun onBindViewHolder(viewHolder: GenderViewHolder, position: Int) {
        viewHolder.apply {
            bind(context, genders[position])
            // A new listener is set on every bind, replacing the one left from the row's previous
            // position.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(it, genders[position])
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class GenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder; the row layout must contain select_name as a Kanit_Medium.
         */
        private val selectName: Kanit_Medium = itemView.findViewById(R.id.select_name)

        fun bind(context: Context?, data: String) {
            selectName.text = data
        }
    }
}
