/*
 * Lists day numbers for a spinner and shows the integer at each position, except position 0. That
 * first entry is treated as a placeholder and shows the not_specified string. update() clears the
 * adapter, adds the new list of days and then notifies the spinner so it redraws.
 */
package com.t2p.developer.snp.tools.customDialog.kycdatepicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.t2p.developer.snp.R

class DayArrayAdapter(context: Context, resource: Int, objects: List<Int>) : ArrayAdapter<Int>(context, resource, objects) {

    fun update(objects: List<Int>) {
        this.clear()
        this.addAll(objects)
        this.notifyDataSetChanged()
    }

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

    // The first entry is a placeholder shown as "not specified".
    private fun handleDisplay(position: kotlin.Int, textView: TextView) {
        // Only position 0 is rewritten, and other positions keep the text that super.getView set.
        // Because super sets the text on every call, placeholder text left on a recycled view is
        // overwritten.
        if (position == 0) {
            textView.text = context.resources.getString(R.string.not_specified)
        }
    }
}
