/*
 * Lists years for a spinner and keeps the default integer text for every language except Thai.
 */
package com.t2p.developer.snp.tools.customDialog.kycdatepicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.t2p.developer.snp.tools.util.LocaleHelper

class YearArrayAdapter(context: Context, resource: Int, private val objects: List<Int>) : ArrayAdapter<Int>(context, resource, objects) {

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

    // In Thai the year is shown in the Buddhist era (Gregorian year + 543).
    private fun handleDisplay(position: kotlin.Int, textView: TextView) {
        // Only "th" rewrites the text, and other languages show the stored Gregorian value as set
        // by super.getView. The offset applies at every position, including position 0, so a
        // stored 2000 shows as 2543.
        if (LocaleHelper.getLanguage(context) == "th") {
            textView.text = (objects[position] + 543).toString()
        }
    }
}
