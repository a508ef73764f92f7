/*
 * Shows address search results as a RecyclerView list, one row per AddressModel, in the form
 * "sub-district, district, province , zip" in the app's current language. Lists given to
 * submitList are diffed off the main thread by ResultAddressDiffCallback. That callback treats two
 * entries as the same row when all four codes match, and redraws the row when the models are no
 * longer equal. A tap on a row hands the row's view and its model to the listener stored by
 * setOnItemClickListener.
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
import ch.peldador.lib.searchaddress.AddressModel
import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.customFont.Kanit_Medium
import com.t2p.developer.snp.tools.util.LocaleHelper
import com.t2p.developer.snp.v2.util.extension.getAddress

class ResultSearchAdapter constructor(private val context: Context) : ListAdapter<AddressModel, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(ResultAddressDiffCallback()).build()){

    /**
     * Stays null until setOnItemClickListener is called; until then, row taps do nothing.
     */
    private var onItemClickListener:OnItemClickListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultSearchViewHolder {
        return ResultSearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_result_search, parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ResultSearchViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ResultSearchViewHolder).bind(getItem(position))
    }


    /**
     * Declared inner so bind can read the adapter's context and its current listener.
     */
    inner class ResultSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: AddressModel) {
            // The language is read on every bind, so rows bound after a locale change show names
            // in the new language.
            val language = LocaleHelper.getLanguage(context)
            val address = data.getAddress(language)

            this.itemView.findViewById<Kanit_Medium>(R.id.tvResultAddress).text = "${address.subDistrict}, ${address.district}, ${address.province} , ${data.zipCode}"

            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after binding still receives taps.
            this.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(it, data)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, addressModel: AddressModel)
    }

    class ResultAddressDiffCallback : DiffUtil.ItemCallback<AddressModel>() {
        override fun areContentsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows are matched by the sub-district, district, province and zip codes, not by the
         * localized names. For example, a model whose codes are unchanged but whose fields differ
         * keeps its row and is only rebound.
         */
        override fun areItemsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
            return oldItem.subDistrictCode == newItem.subDistrictCode
                    && oldItem.districtCode == newItem.districtCode
                    && oldItem.provinceCode == newItem.provinceCode
                    && oldItem.zipCode == newItem.zipCode
        }
    }
}
