/*
 * Lists month numbers for a spinner and shows them as full month names in the app language from
 * LocaleHelper. Position 0 is a placeholder that shows not_specified, so its stored value is never
 * converted to a month. getView and getDropDownView both go through handleDisplay, so the closed
 * spinner and its dropdown show the same text.
 */
package com.t2p.developer.snp.tools.customDialog.kycdatepicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.util.LocaleHelper
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle
import java.util.Locale

class MonthArrayAdapter(context: Context, resource: Int, private val objects: List<Int>) : ArrayAdapter<Int>(context, resource, objects) {

    override fun getView(position: kotlin.Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        handleDisplay(position, view)
        return view
    }

    override fun getDropDownView(position: kotlin.Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        handleDisplay(position, view)
        return view
    }

    // The first entry is a placeholder; the others show the localized month name.
    private fun handleDisplay(position: kotlin.Int, textView: TextView) {
        if (position == 0) {
            textView.text = context.resources.getString(R.string.not_specified)
        } else {
            val value = objects[position]
            // Values after position 0 must be 1 to 12, because Month.of throws otherwise. For
            // example, 3 becomes MARCH and shows as "March" when the language is "en".
            val month = Month.of(value)
            textView.text =
                month.getDisplayName(
                    TextStyle.FULL,
                    Locale(LocaleHelper.getLanguage(context)),
                )
        }
    }
}
