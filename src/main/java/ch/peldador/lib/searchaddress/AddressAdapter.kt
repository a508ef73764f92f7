/*
 * Shows each AddressModel as one text row: the th and en names of subdistrict, district and
 * province, then the zip code, joined by resultDelimiter. Every word of the item's textSearch is
 * shown in bold where it appears in that row. submitList swaps in a whole new list and redraws
 * every row. An optional font is set when each holder is created, and row clicks go to the
 * callback passed to onItemClick.
 */
package ch.peldador.lib.searchaddress

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A textFont of -1 means no font is set and the layout's typeface is kept.
 */
class AddressAdapter(
    var list: MutableList<AddressModel> = mutableListOf(),
    var resultDelimiter: String = " > ",
    var textFont: Int = -1
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * Stays null until onItemClick is called, so clicks before then do nothing.
     */
    private var onItemClick: ((AddressModel, Int) -> Unit)? = null

    class AddressViewHolder(itemViewGroup: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(itemViewGroup.context).inflate(
                R.layout.view_holder_address,
                itemViewGroup,
                false
            )
        ) {
        fun onBind(item: AddressModel, resultDelimiter: String) {
            var text =
                "${item.th.subDistrict}(${item.en.subDistrict})$resultDelimiter${item.th.district}(${item.en.district})$resultDelimiter${item.th.province}(${item.en.province})$resultDelimiter${item.zipCode}"
            // Mark every case-insensitive match of a search word with ^^...^ before turning the marks into HTML
            val words = item.textSearch.split(" ").filter { it.isNotEmpty() }
                .map { it.trim() }.sortedByDescending { it.length }
            // Without this check, an empty word list would build the pattern "(?i)", which matches
            // the empty string at every position.
            if (words.isNotEmpty()) {
                // Escaping makes characters like "(" match literally, and (?i) ignores case.
                // All words are matched in one pass, so marks never nest or overlap.
                val regex = Regex("(?i)" + words.joinToString("|") { Regex.escape(it) })
                // Because words are sorted longest first, the longer word wins when one word
                // starts another. For example, with "ban" and "bang", the text "bang" is marked as
                // one whole match.
                text = text.replace(regex) {
                    "^^${it.value.trim()}^"
                }
            }
            // "^^" must be replaced before "^". Otherwise each opening mark would become two
            // closing tags.
            text = text.replace("^^", "<b><font color='#000000'>")
            text = text.replace("^", "</font></b>")
            itemView.findViewById<TextView>(R.id.tvText)
                .setTextHtml(text)
        }

        /**
         * On API 24 and newer, the flags overload of Html.fromHtml is used. Older versions use the
         * one-argument form.
         */
        fun TextView.setTextHtml(html: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.setText(
                    Html.fromHtml(
                        html,
                        33
                    ), TextView.BufferType.SPANNABLE
                )
            } else {
                this.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val holder = AddressViewHolder(parent)
        if (textFont != -1)
            holder.itemView.findViewById<TextView>(R.id.tvText).typeface =
                ResourcesCompat.getFont(holder.itemView.context, textFont)
        return holder
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The click listener is set again on every bind, so it reports the item and position this
        // holder was last bound to.
        holder.onBind(list[position], resultDelimiter)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(list[position], position)
        }
    }

    /**
     * Stores the given list without copying it. notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun submitList(list: MutableList<AddressModel> = mutableListOf()) {
        this.list = list
        notifyDataSetChanged()
    }

    fun onItemClick(code: (AddressModel, Int) -> Unit) {
        this.onItemClick = code
    }
}
