/*
 * Lists Country entries in a RecyclerView, one row showing each country's name, and passes the
 * tapped country to a registered listener. New lists go through ListAdapter's submission, where
 * the async differ uses the callback below to decide which rows to add, remove, move or rebind.
 * Binding and clicks share the single listener field.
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
import com.t2p.developer.snp.service.model.Country
import com.t2p.developer.snp.tools.customFont.Kanit_Medium

class CountryAdapter(private val context: Context?) : ListAdapter<Country, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(CountryDiffCallback()).build()
) {
    /**
     * Stays null until a listener is registered, and a later registration overwrites the earlier
     * one.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CountryViewHolder).bind(context, getItem(position))
        // Clicks are ignored while no listener is set. The item is fetched by the position
        // the holder currently occupies in the adapter.
        viewHolder.itemView.setOnClickListener { view ->
            val currentPosition = viewHolder.adapterPosition
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener!!.onItemClick(view, getItem(currentPosition))
            }
        }
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(context: Context?, data: Country) {
            // Shows only the country name; the code and the context are not used for display.
            itemView.findViewById<Kanit_Medium>(R.id.select_name).text = data.countryName.toString()
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Name and code must both match for the differ to treat two entries as one item. For
            // example, the same name under a new code becomes a removal plus an insertion.
            var checkId = true
            checkId =  checkId && oldItem.countryName == newItem.countryName
            checkId =  checkId && oldItem.countryCode == newItem.countryCode
            return checkId
        }

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Relies on Country's equals; rows whose entries compare equal are left untouched.
            return oldItem == newItem
        }
    }

    /**
     * Takes effect for rows already bound, since each click handler looks the field up at tap
     * time.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, country: Country)
    }
}
