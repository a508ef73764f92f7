/*
 * Wraps an Android Dialog with three spinners for day, month and year, and reports the chosen date
 * through callbacks. with() builds the dialog, inflates the layout and wires the spinners. Callers
 * then chain initDate, the button setters and show. The spinner listeners keep selectedDay,
 * selectedMonth and selectedYear in step, and the month and year listeners rebuild the day list to
 * match month length and leap years. Day and month lists start at 0, so their spinner position
 * equals their value; the year position is offset by minYear.
 */
package com.t2p.developer.snp.tools.customDialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner

import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.customDialog.kycdatepicker.DayArrayAdapter
import com.t2p.developer.snp.tools.customDialog.kycdatepicker.MonthArrayAdapter
import com.t2p.developer.snp.tools.customDialog.kycdatepicker.YearArrayAdapter
import com.t2p.developer.snp.tools.util.DateUtils
import com.t2p.developer.snp.tools.util.LocaleHelper

import java.util.Calendar
import java.util.Locale

import org.threeten.bp.Month
import org.threeten.bp.Year
import org.threeten.bp.format.TextStyle

class DateSpinnerDialog private constructor(context: Context) {
    private var dialog: Dialog?=null
    private var mContext : Context = context
    /**
     * Fallbacks used when a spinner returns no item; they also set the initial spinner positions.
     */
    private val defaultDay = 1
    private val defaultMonth = 1
    private val defaultYear = 1979

    /**
     * These are the current picks, written by the listeners and initDate and read when OK is
     * pressed; a day or month of 0 means none chosen.
     */
    private var selectedDay = 1
    private var selectedMonth = 1
    private var selectedYear = 1979

    /**
     * The year list spans minYear..maxYear, 101 entries; for a maxYear of 2000 it runs 1900..2000
     * and 1979 sits at position 79.
     */
    private val maxYear = Calendar.getInstance().get(Calendar.YEAR)
    private val minYear = maxYear - 100

    init {
        dialog = Dialog(context,R.style.AppDialog)
        dialog?.let {
            it.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // requestWindowFeature must run before setContentView, and initView after it, because
            // initView looks up spinners in the inflated layout.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCancelable(true)
            it.setContentView(R.layout.date_spinner_dialog)
            initView()
            // Default cancel behaviour is to dismiss only; setNegativeButton replaces this
            // listener.
            it.findViewById<Button>(R.id.cancel_btn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    it.dismiss()
                }
            })
        }

    }

    private fun initView()
    {
        // Index 0 holds the value 0, so the setSelection calls below can pass a day or month
        // number straight in as the position.
        var dayInt = (0..31).toMutableList()
        var months = (0..12).toMutableList()
        var years = (minYear ..maxYear).toMutableList()
        var dayAdapter = DayArrayAdapter(mContext,R.layout.spinner_item,dayInt.toMutableList())
        var monthAdapter = MonthArrayAdapter(mContext,R.layout.spinner_item,months)
        var yearAdapter = YearArrayAdapter(mContext,R.layout.spinner_item,years)

        dayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

        dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.adapter = dayAdapter
        dialog?.findViewById<Spinner>(R.id.date_spinner_month)?.adapter = monthAdapter
        dialog?.findViewById<Spinner>(R.id.date_spinner_year)?.adapter = yearAdapter

        dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.setSelection(defaultDay)
        dialog?.findViewById<Spinner>(R.id.date_spinner_month)?.setSelection(defaultMonth)
        // A year's position is its value minus minYear.
        dialog?.findViewById<Spinner>(R.id.date_spinner_year)?.setSelection(defaultYear - minYear)


        dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The nullable cast with a fallback keeps the day at defaultDay if the spinner
                // yields no item.
                selectedDay =  (parent.getItemAtPosition(position) as Int?) ?: defaultDay
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        dialog?.findViewById<Spinner>(R.id.date_spinner_month)?.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, month: Int, id: Long) {
                // Rebuild the day list to fit the chosen month and keep the selected day within it
                when(month)
                {
                    // Position 0 means no month is chosen, so the day list is left as it is.
                    0 -> {}
                    1,3,5,7,8,10,12 -> {
                        dayInt = (0..31).toMutableList()
                        dayAdapter.update(dayInt)
                    }
                    4,6,9,11 -> {
                        dayInt = (0..30).toMutableList()
                        dayAdapter.update(dayInt)
                        // The day is clamped so 31 becomes 30, then reselected so the spinner
                        // shows the clamped day.
                        selectedDay = selectedDay.coerceAtMost(30)
                        dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.setSelection(selectedDay)
                    }
                    2 -> {
                        // The leap check uses the year selected when the month changes; picking a
                        // year later rebuilds the days in the year listener.
                        dayInt = if(Year.isLeap(selectedYear.toLong()))
                            (0..29).toMutableList()
                        else
                            (0..28).toMutableList()
                        dayAdapter.update(dayInt)
                        // dayInt.last() is 29 or 28, so day 31 in a non-leap February becomes 28.
                        selectedDay = selectedDay.coerceAtMost(dayInt.last())
                        dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.setSelection(selectedDay)
                    }
                }
                // The month value equals its position because the list starts at 0.
                selectedMonth =  (parent.getItemAtPosition(month) as Int?) ?: defaultMonth
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        dialog?.findViewById<Spinner>(R.id.date_spinner_year)?.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                selectedYear =  (parent.getItemAtPosition(position) as Int?) ?: defaultYear
                // Only February's length depends on the year, so other months keep their day list.
                if(selectedMonth == 2) {
                    dayInt = if(Year.isLeap(selectedYear.toLong()))
                        (0..29).toMutableList()
                    else
                        (0..28).toMutableList()
                    dayAdapter.update(dayInt)
                    selectedDay = selectedDay.coerceAtMost(dayInt.last())
                    dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.setSelection(selectedDay)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Expects yyyy-MM-dd; a null or unparsable string leaves the current picks. selectedMonth is
     * not written here; it is set by the month spinner's listener when that selection fires.
     */
    fun initDate(dateString : String?)
    {
        dateString?.let {
            val date = DateUtils.parse(it,"yyyy-MM-dd")
            date?.let {localDate ->
                selectedYear = localDate.year
                selectedDay = localDate.dayOfMonth
                dialog?.findViewById<Spinner>(R.id.date_spinner_day)?.setSelection(localDate.dayOfMonth)
                dialog?.findViewById<Spinner>(R.id.date_spinner_month)?.setSelection(localDate.monthValue)
                dialog?.findViewById<Spinner>(R.id.date_spinner_year)?.setSelection(localDate.year - minYear)
            }
        }
    }

    /**
     * The callback receives the locale-formatted text and the raw yyyy-MM-dd string, then the
     * dialog is dismissed. Calling either overload again replaces the OK listener.
     */
    fun setPositiveButton(listener: (String,String) -> Unit) : DateSpinnerDialog
    {
        dialog?.findViewById<Button>(R.id.ok_btn)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val displayDate = getDisplayDateString(selectedYear, selectedMonth, selectedDay)
                listener.invoke(displayDate,
                    getRawDateString(selectedYear.toString(),selectedMonth.toString(),selectedDay.toString())
                )
                dialog?.dismiss()
            }
        })
        return this
    }

    /**
     * This works like the overload above but passes only the raw string.
     */
    fun setPositiveButton(listener: (String) -> Unit) : DateSpinnerDialog
    {
        dialog?.findViewById<Button>(R.id.ok_btn)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.invoke(getRawDateString(selectedYear.toString(),selectedMonth.toString(),selectedDay.toString()))
                dialog?.dismiss()
            }
        })
        return this
    }

    private fun getDisplayDateString(y : Int, m : Int, d : Int): String
    {
        // Thai shows the Buddhist-era year, which is y plus 543, so 2000 shows as 2543; any other
        // language takes the English branch.
        val displayDate = when(LocaleHelper.getLanguage(mContext)) {
            "th"-> {
                val year = y + 543
                // With day and month both zero, only the year is shown. A zero day gives month
                // name and year. A zero month shows January's name with the year. Otherwise the
                // output is a full d MMMM yyyy date.
                if(d == 0 && m == 0)
                    year.toString()
                else if(d == 0)
                    "${Month.of(m).getDisplayName(TextStyle.FULL, Locale("th"))} $year"
                else if(m == 0)
                    "${Month.of(1).getDisplayName(TextStyle.FULL, Locale("th"))} $year"
                else
                    DateUtils.parseToThaiBuddhistFormat("${y}-${m}-${d}", "yyyy-M-d", "d MMMM yyyy") ?: ""
            }
            /* "en" */ else -> {
                if(d == 0 && m == 0)
                    y.toString()
                else if(d == 0)
                    "${Month.of(m).getDisplayName(TextStyle.FULL, Locale("en"))} $y"
                else if(m == 0)
                    "${Month.of(1).getDisplayName(TextStyle.FULL, Locale("en"))} $y"
                else
                    DateUtils.parseToFormat("${y}-${m}-${d}", "yyyy-M-d", "d MMMM yyyy").toString()
            }
        }
        return displayDate
    }

    /**
     * Pads day and month to two digits: 1979, 3, 7 gives 1979-03-07, and zero day and month give
     * 1979-00-00.
     */
    private fun getRawDateString(y : String, m : String ,d : String): String
    {
        val day = if(d.length == 1) "0${d}" else d
        val mon = if(m.length == 1) "0${m}" else m
        return "${y}-${mon}-${day}"
    }

    fun setNegativeButton(listener: () -> Unit) : DateSpinnerDialog
    {
        // Shows the cancel button and replaces the dismiss-only listener set in init, so the
        // callback runs before dismissing.
        dialog?.findViewById<Button>(R.id.cancel_btn)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.cancel_btn)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.invoke()
                dialog?.dismiss()
            }
        })
        return this
    }

    fun setNegativeButton() : DateSpinnerDialog
    {
        // Shows the cancel button with a listener that only dismisses.
        dialog?.findViewById<Button>(R.id.cancel_btn)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.cancel_btn)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dialog?.dismiss()
            }
        })
        return this
    }

    fun setCancelable(isCancelable: Boolean): DateSpinnerDialog  {
        // Applies to both back-button cancel and touch-outside cancel.
        this.dialog?.setCancelable(isCancelable)
        this.dialog?.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun show()
    {
        // The isShowing check avoids calling show on a dialog already on screen.
        dialog?.let { if( !it.isShowing ) it.show() }

    }

    fun dismiss()
    {
        this.dialog?.let { it.dismiss() }
    }

    companion object
    {
        // Returns null for a null context; since the constructor is private, this is the only way
        // to build the dialog.
        fun with(context: Context?): DateSpinnerDialog? {
            return if(context == null)
                null
            else
                DateSpinnerDialog(context)
        }
    }
}
