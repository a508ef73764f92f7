/*
 * Shows the identity step of the KYC update flow inside UpdateKycActivity, where the user enters a
 * 13-character ID number, the code from the back of the card, a birthday, a gender and names. The
 * fragment reads and writes an UpdateKycViewModel scoped to the activity, so its values are shared
 * with the activity and any sibling screens. Callbacks must run in order: onAttach stores the
 * activity, onCreate uses it to fetch the ViewModel, onCreateView binds the layout, and
 * onActivityCreated wires listeners and observers once the views exist. Input changes are posted
 * to the ViewModel, and its validation result drives the status icons.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentVerifyIdentityNumberBinding
import com.t2p.developer.snp.tools.customDialog.CardIDExampleDialog
import com.t2p.developer.snp.tools.customDialog.DateSpinnerDialog
import com.t2p.developer.snp.tools.util.DateUtils
import com.t2p.developer.snp.viewmodel.SelectorState
import com.t2p.developer.snp.viewmodel.ValidateStatus

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_verify_identity_number.*

import calrorel.thai.widget.date.DatePicker

/**
 * Fragment whose state lives in the activity-scoped ViewModel rather than in its own fields, so
 * the values outlive this fragment's view.
 */
class FragmentUpdateVerifyIdentity : Fragment() {
    companion object {
        fun newInstance() = FragmentUpdateVerifyIdentity()
    }
    private lateinit var viewModel: UpdateKycViewModel
    /**
     * Set in onAttach and used by every later step, so nothing here may run before the fragment is
     * attached.
     */
    private lateinit var updateKycActivity: UpdateKycActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        updateKycActivity = context as UpdateKycActivity
    }
    /**
     * Built once in onCreate and reused each time the info icon on the card-back field is tapped.
     */
    private lateinit var cardIDExampleDialog : CardIDExampleDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity, not the fragment, returns the same UpdateKycViewModel instance
        // that the activity and other fragments of that activity use.
        viewModel = ViewModelProviders.of(updateKycActivity).get(UpdateKycViewModel::class.java)
        cardIDExampleDialog = CardIDExampleDialog(updateKycActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generic inflate is cast to the concrete binding class so the viewModel variable can
        // be assigned.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_verify_identity_number,
            container,
            false
        ) as FragmentVerifyIdentityNumberBinding
        // Binding updates follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the shared ViewModel to the layout's binding expressions.
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Wiring is done here because the synthetic view references need the inflated view from
     * onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
        initObserver()
    }

    private fun initEvent() {

        back_btn.setOnClickListener {
            updateKycActivity.onBackPressed()
        }

        icon_info_card_id_back.setOnClickListener {
            cardIDExampleDialog.show()
        }

        // Clear button for the ID field: it empties the text and the ViewModel value, hides all
        // three status views, and puts the cursor back in the field.
        icon_invalid_card_id.setOnClickListener {
            card_id_input.setText("")
            // postValue delivers later on the main thread; the identityNumber observer then sees a
            // length of 0 and also hides the icons.
            viewModel.identityNumber.postValue("")
            icon_invalid_card_id.visibility = View.GONE
            icon_valid_card_id.visibility = View.GONE
            text_exist_card_id_view.visibility = View.GONE
            card_id_input.requestFocus()
        }
        ok_btn.setOnClickListener {
            viewModel.validateUserInfo(updateKycActivity)
        }
        // Only onTextChanged does work: the info icon shows while the card-back field is empty and
        // hides as soon as it holds any character.
        card_id_back_input.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (card_id_back_input.length() != 0){
                    icon_info_card_id_back.visibility = View.GONE
                }else{
                    icon_info_card_id_back.visibility = View.VISIBLE
                }
            }

        })

        // A focus change fires only when focus is gained, so this opens the date dialog on the
        // first tap and the click listener below covers taps while the field is already focused.
        birthday_input.setOnFocusChangeListener { view, b ->
            if (b){
                updateKycActivity.hideSoftKeyboard(birthday_input)
                updateKycActivity.hideSelector()

                // with() can return null, in which case the safe calls skip both setup and show
                // and no dialog appears.
                DateSpinnerDialog.with(updateKycActivity)
                    ?.setPositiveButton { displayDate, storeDate ->
                        birthday_input.setText(displayDate)
                        // The field shows the display form of the date while the ViewModel keeps
                        // the separate store form.
                        viewModel.birthDayDOPA.postValue(storeDate)
                    }
                    ?.show()
            }

        }

        birthday_input.setOnClickListener {
            DateSpinnerDialog.with(updateKycActivity)
                ?.setPositiveButton { displayDate, storeDate ->
                    birthday_input.setText(displayDate)
                    viewModel.birthDayDOPA.postValue(storeDate)
                }
                ?.show()
        }
        // Gender is picked from the activity's selector rather than typed, so the keyboard is
        // closed first.
        gender_input.setOnClickListener {
            updateKycActivity.hideAllSoftKeyboard()
            updateKycActivity.showSelector(SelectorState.GENDER)
        }
        // Each text field hides the selector both on gaining focus and on a tap, so the selector
        // is not left open while the user types.
        card_id_input.setOnFocusChangeListener { _, b ->
            if (b){
                updateKycActivity.hideSelector()
            }
        }
        card_id_input.setOnClickListener {
            updateKycActivity.hideSelector()
        }

        card_id_back_input.setOnFocusChangeListener { _, b ->
            if (b){
                updateKycActivity.hideSelector()
            }
        }
        card_id_back_input.setOnClickListener {
            updateKycActivity.hideSelector()
        }

        first_name_input.setOnFocusChangeListener { _, b ->
            if (b){
                updateKycActivity.hideSelector()
            }
        }
        first_name_input.setOnClickListener {
            updateKycActivity.hideSelector()
        }

        last_name_input.setOnFocusChangeListener { _, b ->
            if (b){
                updateKycActivity.hideSelector()
            }
        }
        last_name_input.setOnClickListener {
            updateKycActivity.hideSelector()
        }

        // Clearing the gender also restores the dropdown icon here, because the gender observer on
        // an empty value only hides the clear icon.
        icon_clear_gender.setOnClickListener {
            viewModel.gender.postValue("")
            icon_dropDown_gender.visibility = View.VISIBLE
            icon_clear_gender.visibility = View.INVISIBLE
        }
    }
    private fun initObserver() {
        // Validation is requested only at exactly 13 characters; for example, 12 characters
        // instead hides every status view. Null values are ignored.
        viewModel.identityNumber.observe(viewLifecycleOwner, Observer {
            if (it != null){
                if (it.length == 13){
                    viewModel.validateIdentityNumber(updateKycActivity)
                }else{
                    icon_invalid_card_id.visibility = View.GONE
                    icon_valid_card_id.visibility = View.GONE
                    text_exist_card_id_view.visibility = View.GONE
                }
            }
        })
        // A non-empty gender swaps the dropdown icon for the clear icon.
        viewModel.gender.observe(viewLifecycleOwner, Observer {
            if (it != null){
                if (it.isNotEmpty()){
                    icon_dropDown_gender.visibility = View.INVISIBLE
                    icon_clear_gender.visibility = View.VISIBLE
                }else{
                    icon_clear_gender.visibility = View.INVISIBLE
                }
            }
        })
        // Maps the ViewModel's result to the views: INVALID shows only the invalid icon, FALSE
        // shows the invalid icon plus the existing-card message, and SUCCESS shows only the valid
        // icon.
        viewModel.getValidateStatusResult().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    ValidateStatus.INVALID -> {
                        icon_invalid_card_id.visibility = View.VISIBLE
                        icon_valid_card_id.visibility = View.GONE
                        text_exist_card_id_view.visibility = View.GONE
                    }
                    ValidateStatus.FALSE -> {
                        icon_invalid_card_id.visibility = View.VISIBLE
                        icon_valid_card_id.visibility = View.GONE
                        text_exist_card_id_view.visibility = View.VISIBLE
                    }
                    ValidateStatus.SUCCESS -> {
                        icon_invalid_card_id.visibility = View.GONE
                        icon_valid_card_id.visibility = View.VISIBLE
                        text_exist_card_id_view.visibility = View.GONE
                    }
                }
            }
        })

    }

    /**
     * Builds a date picker that starts at today with today as its latest selectable date, and
     * writes each chosen date to the birthday field as a Buddhist-era string.
     */
    private fun showBuddhistDatePicker() {

        val now = Calendar.getInstance()
        var year = now.get(Calendar.YEAR)
        var month = now.get(Calendar.MONTH)
        var day = now.get(Calendar.DAY_OF_MONTH)

        try {
            val nowC = Calendar.getInstance()
            year = nowC.get(Calendar.YEAR)
            month = nowC.get(Calendar.MONTH)
            day = nowC.get(Calendar.DAY_OF_MONTH)
        } catch (warring: ParseException) {
            warring.printStackTrace()

            year = now.get(Calendar.YEAR)
            month = now.get(Calendar.MONTH)
            day = now.get(Calendar.DAY_OF_MONTH)
        }

        now.set(year, month, day)

        val datePicker = DatePicker(updateKycActivity)
        datePicker.calendar = now
        datePicker.setMaxDate(year, month, day)

        datePicker.setOnDateChangedListener(object : DatePicker.OnDateChangedListener{
            override fun onDateChanged(cal: Calendar?) {
                // Formatting to dd/MM/yyyy and parsing the result back drops the time of day,
                // leaving midnight of the picked date.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                if (cal != null) {
                    val cc = sdf.parse(sdf.format(cal.time))
                    val ct = Calendar.getInstance()
                    ct.time = cc
                    ct.set(ct.get(Calendar.YEAR), ct.get(Calendar.MONTH), ct.get(Calendar.DAY_OF_MONTH))
                    // Shift to the Buddhist era year for display
                    val customDate  = org.threeten.bp.LocalDate.of(ct.get(Calendar.YEAR) + 543, ct.get(Calendar.MONTH) + 1, ct.get(Calendar.DAY_OF_MONTH))
                    val formatTitle = "dd MMMM yyyy"
                    val dateString = DateUtils.format(customDate, formatTitle)
                    birthday_input.setText(dateString)
                }
            }

        })

        datePicker.performClick()
    }

    private fun initView() {}

}
