/*
 * Registration step that collects identity details (ID card number, back-of-card code, passport,
 * names, birth date, gender, nationality) and binds them to a RegisterViewModel shared with the
 * host activity. onCreate gets the view model and the two dialogs, onCreateView inflates the
 * data-bound layout and attaches the view model, and onActivityCreated then wires listeners and
 * observers, which needs the view to exist. Observers on the view model's LiveData reset
 * validation flags and icons, insert dashes into the ID number as it is typed and start validation
 * once it is complete. The OK button runs validateProfile and hands navToNext to it as the
 * callback.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterWithIdentityBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel
import com.t2p.developer.snp.tools.customDialog.CardIDExampleDialog
import com.t2p.developer.snp.tools.customDialog.DateSpinnerDialog
import com.t2p.developer.snp.viewmodel.SelectorState
import com.t2p.developer.snp.viewmodel.ValidateStatus

import kotlinx.android.synthetic.main.fragment_register_with_identity.*

import timber.log.Timber

class FragmentRegisterWithIdentity : RegisterFlowFragment() {
    private lateinit var viewModel: RegisterViewModel
    private lateinit var cardIDExampleDialog: CardIDExampleDialog
    private var dateDialog: DateSpinnerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")
        // Scoped to the activity, so every fragment hosted by the same activity gets this instance
        // and its values; activity!! throws if the fragment is not attached.
        viewModel =
            ViewModelProviders.of(activity!!).get(RegisterViewModel::class.java)
        cardIDExampleDialog = CardIDExampleDialog(activity)
        // One dialog instance is created here and reused by both the focus and click handlers of
        // birthday_input, so the positive-button handler is set again before each show.
        dateDialog = DateSpinnerDialog.with(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentRegisterWithIdentityBinding>(
            inflater,
            R.layout.fragment_register_with_identity,
            container,
            false
        )
        // Using the view lifecycle rather than the fragment's stops binding updates when the view
        // is destroyed while the fragment is kept, for example on the back stack.
        binding.lifecycleOwner = this@FragmentRegisterWithIdentity.viewLifecycleOwner
        binding.viewModel = viewModel
        // The nullable cast yields null when no argument was stored, which is the case for the
        // no-argument newInstance.
        binding.registerNewType = (arguments?.getSerializable("registerNewType") as RegisterNewType?)

        return binding.root
    }

    /**
     * initToolbar, initEvent and initObserver reach views through view!! and synthetic properties,
     * so they must run after onCreateView has returned the layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initView()
        initEvent()
        initObserver()
    }

    private fun initToolbar() {
        view!!.findViewById<View>(R.id.toolbar).apply {
            findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
                onBackPressed()
                activity?.hideSelector()
            }
        }
    }

    private fun initEvent() {
        icon_info_card_id_back.setOnClickListener {
            cardIDExampleDialog.show()
        }
        // postValue is delivered later on the main thread, and the observer then sees length 0 and
        // takes its else branch, which hides the same icons again.
        icon_invalid_card_id.setOnClickListener {
            card_id_input.setText("")
            viewModel.identityNumber.postValue("")
            icon_invalid_card_id.visibility = View.GONE
            icon_valid_card_id.visibility = View.GONE
            text_exist_card_id_view.visibility = View.GONE
            card_id_input.requestFocus()
        }
        ivInvalidPassport.setOnClickListener {
            // Unlike the ID clear button, this assigns value synchronously, so the passport
            // observer runs immediately if the view is started.
            viewModel.passport.value = ""
            ivInvalidPassport.visibility = View.GONE
            ivValidPassport.visibility = View.GONE
            text_exist_card_id_view.visibility = View.GONE
            edtPassport.requestFocus()

        }
        ok_btn.setOnClickListener {
            // When navToNext runs is decided by validateProfile, which receives it as the trailing
            // lambda together with the card token, which may be null.
            viewModel.validateProfile(activity!!, activity?.cardToken?.token){
                navToNext()
            }
        }
        edtNationality.setOnClickListener {
            activity?.hideAllSoftKeyboard()
            // On the first tap with no cached list, this branch only requests the countries; the
            // selector is opened here only when a non-empty list is already present.
            if(viewModel.resultListCountry.value?.countries.isNullOrEmpty()){
                viewModel.getCountries(activity!!)
            }else {
                activity?.showSelector(SelectorState.COUNTRY)
            }
        }

        card_id_back_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps the info icon visible only while the back-of-card field is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (card_id_back_input.length() != 0)
                    icon_info_card_id_back.visibility = View.GONE
                else
                    icon_info_card_id_back.visibility = View.VISIBLE
            }

        })

        // An unfocused EditText takes focus on its first tap instead of firing a click, so the
        // dialog is opened from here; the click listener below covers taps while the field already
        // has focus.
        birthday_input.setOnFocusChangeListener{_, focus ->
            if(focus) {
                activity?.hideSoftKeyboard(birthday_input)
                activity?.hideSelector()
                dateDialog?.apply {
                    // Prefills the dialog from the view model's current birth date string, which
                    // may be null before any date is chosen.
                    initDate(viewModel.birthDateString.value)
                    setPositiveButton { strData, ts ->
                        birthday_input.setText(strData)
                        viewModel.setBirthDate(ts)
                    }
                    show()
                }
            }
        }
        birthday_input.setOnClickListener {
            dateDialog?.apply {
                initDate(viewModel.birthDateString.value)
                setPositiveButton { strData, ts ->
                    birthday_input.setText(strData)
                    viewModel.setBirthDate(ts)
                }
                show()
            }
        }
        gender_input.setOnClickListener {
            activity?.hideAllSoftKeyboard()
            activity?.showSelector(SelectorState.GENDER)
        }
        card_id_input.setOnFocusChangeListener { _, b ->
            if (b) {
                activity?.hideSelector()
            }else{
                // Losing focus triggers validation of whatever has been typed, even if the number
                // is not complete.
                viewModel.validateIdentityNumber(activity!!, activity?.cardToken?.token)
            }
        }

        card_id_input.setOnClickListener {
            activity?.hideSelector()
        }

        card_id_back_input.setOnFocusChangeListener { _, b ->
            if (b) {
                activity?.hideSelector()
            }
        }
        card_id_back_input.setOnClickListener {
            activity?.hideSelector()
        }

        first_name_input.setOnFocusChangeListener { _, b ->
            if (b) {
                activity?.hideSelector()
            }
        }
        first_name_input.setOnClickListener {
            activity?.hideSelector()
        }

        last_name_input.setOnFocusChangeListener { _, b ->
            if (b) {
                activity?.hideSelector()
            }
        }
        last_name_input.setOnClickListener {
            activity?.hideSelector()
        }

        // The gender observer only hides the clear icon for an empty value, so the dropdown icon
        // is restored here.
        icon_clear_gender.setOnClickListener {
            viewModel.gender.postValue("")
            icon_dropDown_gender.visibility = View.VISIBLE
            icon_clear_gender.visibility = View.INVISIBLE
        }

    }

    private fun initObserver() {
        // Any change to the number clears the earlier validation, then the length decides between
        // dash insertion, validation and hiding the result icons.
        viewModel.identityNumber.observe(this@FragmentRegisterWithIdentity.viewLifecycleOwner, Observer {
            viewModel.isIdValidated = false
            when(it?.length){
                // Insert a dash before the last typed digit, or drop a trailing dash when deleting
                2, 7, 13, 16-> {
                    if(it != null) {
                        if (it.last() != '-') {
                            card_id_input.setText("${it?.substring(0, it.length - 1)}-${it?.last()}")
                            // The new text is one character longer than it, so this puts the
                            // cursor at the end.
                            card_id_input.setSelection(it.length+1)
                        }else{
                            card_id_input.setText(it.substring(0, it.length - 1))
                            card_id_input.setSelection(it.length - 1)
                        }
                    }
                }
                // Length 17 is only reached with all four dashes in place, so validation starts as
                // soon as the last digit is typed.
                17 -> {
                    viewModel.validateIdentityNumber(activity!!, activity?.cardToken?.token)
                }
                else ->{
                    // Also reached for a null value, since a null length matches no listed case.
                    icon_invalid_card_id.visibility = View.GONE
                    icon_valid_card_id.visibility = View.GONE
                    text_exist_card_id_view.visibility = View.GONE
                }
            }
        })
        viewModel.passport.observe(viewLifecycleOwner, Observer {
            viewModel.isPassportValidated = false
            ivInvalidPassport.visibility = View.GONE
            ivValidPassport.visibility = View.GONE
            text_exist_card_id_view.visibility = View.GONE
        })

        // A null gender is skipped; an empty one hides the clear icon but leaves the dropdown icon
        // as it was.
        viewModel.gender.observe(viewLifecycleOwner, Observer {
            it?.apply {
                if(length > 0){
                    icon_dropDown_gender.visibility = View.INVISIBLE
                    icon_clear_gender.visibility = View.VISIBLE
                }else{
                    icon_clear_gender.visibility = View.INVISIBLE
                }
            }
        })
        viewModel.identityNumberResult.observe(viewLifecycleOwner, Observer {
            it?.apply {
                when(it){
                    // INVALID and FALSE both show the invalid icon; only FALSE also shows
                    // text_exist_card_id_view. Other statuses leave the icons unchanged.
                    ValidateStatus.INVALID -> {
                        icon_invalid_card_id.visibility = View.VISIBLE
                        icon_valid_card_id.visibility = View.GONE
                        text_exist_card_id_view.visibility = View.GONE
                    }
                    ValidateStatus.SUCCESS -> {
                        icon_invalid_card_id.visibility = View.GONE
                        icon_valid_card_id.visibility = View.VISIBLE
                        text_exist_card_id_view.visibility = View.GONE
                    }
                    ValidateStatus.FALSE -> {
                        icon_invalid_card_id.visibility = View.VISIBLE
                        icon_valid_card_id.visibility = View.GONE
                        text_exist_card_id_view.visibility = View.VISIBLE
                    }
                    else  -> {
                    }

                }
            }
        })
        // This shares text_exist_card_id_view with the ID number but never shows it; only the
        // passport observer and clear button hide it.
        viewModel.passportValidationResult.observe(viewLifecycleOwner, Observer {
            it?.apply {
                when(it){
                    ValidateStatus.INVALID -> {
                        ivInvalidPassport.visibility = View.VISIBLE
                        ivValidPassport.visibility = View.GONE
                    }
                    ValidateStatus.SUCCESS -> {
                        ivInvalidPassport.visibility = View.GONE
                        ivValidPassport.visibility = View.VISIBLE
                    }
                    ValidateStatus.FALSE -> {
                        ivInvalidPassport.visibility = View.VISIBLE
                        ivValidPassport.visibility = View.GONE
                    }
                    else  -> {
                    }

                }
            }
        })
    }

    private fun initView() {
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            FragmentRegisterWithIdentity()

        /**
         * Stores the type under the same key that onCreateView reads for binding.registerNewType.
         */
        @JvmStatic
        fun newInstance(type: RegisterNewType) =
            FragmentRegisterWithIdentity().apply {
                val bundle = Bundle()
                bundle.putSerializable("registerNewType", type)
                arguments = bundle
            }
    }
}
