/*
 * Renders CardToken items in a RecyclerView and reports taps through the callback passed in. Each
 * row is inflated with data binding, given its card, and wired so a click passes that card to the
 * callback. When a new list is submitted, DiffCallback matches rows by card number and compares
 * them with equals to decide which rows to insert, remove or rebind.
 */
package com.t2p.developer.snp.v2.ui.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.t2p.developer.snp.databinding.ItemCardPickerBinding
import com.t2p.developer.snp.v2.model.CardToken
import kotlinx.android.extensions.LayoutContainer

class CardPickerListAdapter(
    private var onCardSelectedListener: (card: CardToken) -> Unit
): ListAdapter<CardToken, CardPickerListAdapter.CardPickerItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPickerItemViewHolder {
        val binding = ItemCardPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardPickerItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardPickerItemViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, onCardSelectedListener)
    }

    class CardPickerItemViewHolder(
        private val binding: ItemCardPickerBinding
    ) : RecyclerView.ViewHolder(binding.root), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        fun bind(card: CardToken, listener: ((card: CardToken) -> Unit)? = null) {
            binding.apply {
                this.card = card
                // Applies the new card at once, so a recycled row does not briefly show the
                // previous card.
                executePendingBindings()
            }
            // Reset on every bind, so a reused holder reports the card it now shows, not the one
            // it showed before.
            itemView.setOnClickListener { listener?.invoke(card) }
        }

    }

    private object DiffCallback : DiffUtil.ItemCallback<CardToken>() {

        /**
         * Rows are matched by card number only, so two tokens sharing a number count as the same
         * item even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: CardToken, newItem: CardToken): Boolean =
            oldItem.cardNumber == newItem.cardNumber


        /**
         * Uses CardToken's equals; a matched row whose fields changed is rebound in place rather
         * than removed and inserted.
         */
        override fun areContentsTheSame(oldItem: CardToken, newItem: CardToken): Boolean =
            oldItem == newItem

    }

}
