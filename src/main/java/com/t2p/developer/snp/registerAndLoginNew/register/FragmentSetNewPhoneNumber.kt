/*
 * Lets the user enter a birth date as part of registration and sends it for validation through the
 * RegisterViewModel it shares with its RegisterMain host. The host is captured in onAttach, the
 * view model is fetched in onCreate and bound to the layout in onCreateView, and the listeners are
 * wired only in onActivityCreated, once the view exists. Tapping or focusing the birthday field
 * opens a date picker: the Buddhist-era picker for a "th" locale, otherwise DateDialog. The OK
 * button hands the check to the view model.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterSetNewPhoneNumberBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel
import com.t2p.developer.snp.tools.customDialog.DateDialog
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.tools.util.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import calrorel.thai.widget.date.DatePicker
import org.threeten.bp.LocalDate

class FragmentSetNewPhoneNumber : Fragment() {
    /**
     * Obtained from the host activity's scope, so every fragment of that activity reads and writes
     * the same registration state.
     */
    private lateinit var viewModel: RegisterViewModel
    /**
     * Set in onAttach by casting the context, so attaching to any host other than RegisterMain
     * throws ClassCastException.
     */
    private lateinit var registerMainActivity: RegisterMain

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so registerMainActivity is already set when it is used as the
        // ViewModel owner.
        viewModel = ViewModelProviders.of(registerMainActivity).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding =
                DataBindingUtil.inflate<FragmentRegisterSetNewPhoneNumberBinding>(
                        inflater,
                        R.layout.fragment_register_set_new_phone_number,
                        container,
                        false
                )
        // Gives the layout's binding expressions the shared view model.
        fragmentBinding.viewModel = viewModel
        return fragmentBinding.root


    }

    /**
     * Both helpers call requireView(), so they must run after onCreateView has returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initEvent()
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        toolbar.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { registerMainActivity.onBackPressed() }
    }

    private fun initEvent() {

        // Validation and whatever follows it are left to the view model.
        requireView().findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener {
            viewModel.validateBirthDate(registerMainActivity as AppCompatActivity)
        }

        // Focus events with b false, when the field loses focus, do nothing.
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.birthday_input).setOnFocusChangeListener { view, b ->
            if (b) {
                registerMainActivity.hideSoftKeyboard(requireView().findViewById<Kanit_Regular_Edittext>(R.id.birthday_input))
                val birthDate = viewModel.birthDay.value
                // Locale.toString() joins language, country and variant, so only a bare "th"
                // locale matches; "th_TH" takes the DateDialog branch.
                val local = Locale.getDefault().toString()
                if (local == "th") {
                    showBuddhistDatePicker()
                } else {
                    val datePicker = DateDialog()

                    // With no birth date value in the view model, no dialog is shown at all.
                    if (birthDate != null) {
                        if (birthDate.isEmpty()) {
                            datePicker.setElement(view)
                        }else{
                            // A stored "05/11/1990" gives "05", "11" and "1990". dropLastWhile
                            // removes only trailing empty parts, so fewer than three parts makes
                            // the indexing below throw.
                            val getDate = birthDate.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            datePicker.setElement(view, getDate[0] ,getDate[1], getDate[2])
                        }

                        datePicker.show(registerMainActivity.supportFragmentManager, "DatePicker")
                    }
                }
            }
        }

        // Unlike the focus path, a click always opens DateDialog without a preset date.
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.birthday_input).setOnClickListener { view ->

            val local = Locale.getDefault().toString()

            if (local == "th") {
                showBuddhistDatePicker()
            } else {
                val datePicker = DateDialog()
                datePicker.setElement(view)
                datePicker.show(registerMainActivity.supportFragmentManager, "DatePicker")
            }

        }


    }

    private fun showBuddhistDatePicker() {
        // Both the try and the catch read today's date, so the picker starts on today.
        val dateNow = Calendar.getInstance()
        var year = 0
        var month = 0
        var day: Int
        try {
            val calendar = Calendar.getInstance()
            year = calendar.get(Calendar.YEAR)
            day = calendar.get(Calendar.DAY_OF_MONTH)
            month = calendar.get(Calendar.MONTH)
        } catch (e: ParseException) {
            e.printStackTrace()
            year = dateNow.get(Calendar.YEAR)
            month = dateNow.get(Calendar.MONTH)
            day = dateNow.get(Calendar.DAY_OF_MONTH)

        }

        dateNow.set(year, month, day)

        val datePicker =
                DatePicker(registerMainActivity)

        datePicker.calendar = dateNow
        // Capping the range at today keeps future birth dates out.
        datePicker.setMaxDate(year, month, day)
        datePicker.setOnDateChangedListener { calendar: Calendar? ->

            val dateFormat = SimpleDateFormat("dd/MM/yyyy")

            calendar?.let {
                // Formatting to dd/MM/yyyy and parsing back drops the time of day, leaving
                // midnight of the picked date.
                val date = dateFormat.parse(dateFormat.format(calendar.time).toString())
                val calendarResponse = Calendar.getInstance()
                calendarResponse.time = date!!

                val year = calendarResponse.get(Calendar.YEAR)
                val month = calendarResponse.get(Calendar.MONTH)
                val day = calendarResponse.get(Calendar.DAY_OF_MONTH)

                calendarResponse.set(year, month, day)

                // The date stays Gregorian, so 29 February is valid; the Buddhist era year, the
                // Gregorian year plus 543, is written after the day and month.
                val pickedDate =
                        LocalDate.of(
                                calendarResponse.get(Calendar.YEAR),
                                calendarResponse.get(Calendar.MONTH) + 1,
                                calendarResponse.get(Calendar.DAY_OF_MONTH)
                        )

                // A day picked in the year 2000 is written with the year 2543, after the day and
                // month from DateUtils.
                val text = DateUtils.format(pickedDate, "dd MMMM") + " " + (calendarResponse.get(Calendar.YEAR) + 543)
                requireView().findViewById<Kanit_Regular_Edittext>(R.id.birthday_input).setText(text)

            }
        }
        // The picker is created here and not added to a layout; its click handling is run
        // directly.
        datePicker.performClick()
    }

    companion object {
        /**
         * Takes no arguments, so the new fragment has no arguments Bundle.
         */
        fun newInstance() = FragmentSetNewPhoneNumber()
    }

}
