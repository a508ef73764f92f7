/*
 * Shows a registration step that requests an OTP when the page opens and verifies it once four
 * digits are typed. Input goes into one hidden EditText, digi_hide, and the four visible boxes
 * only mirror its text and send focus back to it. RegisterViewModel is shared at activity scope
 * through activity_2, so the phone number and the otpRef reference come from the activity's shared
 * instance. When verifyOtp's callback returns CARD or IDENTITY, the input is cleared and navToNext
 * is called.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterOtpverifyBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterFlowFragment
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.tools.util.Util
import com.t2p.developer.snp.viewmodel.Register

class FragmentOTPVerifyPage : RegisterFlowFragment() {

    companion object {
        fun newInstance(): FragmentOTPVerifyPage =
                FragmentOTPVerifyPage()
    }

    private lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of with the activity scopes the model to the host activity, so other
        // fragments of the same activity get this same instance; activity_2 must be non-null here
        // or the !! throws.
        viewModel = ViewModelProviders.of(activity_2!!).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentRegisterOtpverifyBinding>(
                inflater,
                R.layout.fragment_register_otpverify,
                container,
                false
        )

        // Setting the lifecycle owner lets LiveData bound in the layout update while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Each init step calls requireView, so the steps run only after the view exists. initView
     * clears the fields before initEvent adds the TextWatcher, so that clearing cannot trigger
     * mirroring or verification.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initView()
        initEvent()
        initObserver()
    }

    private fun initToolbar() {

        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        toolbar.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        initValue()

        requireView().findViewById<AppCompatTextView>(R.id.text_phone).text = Util.phoneFormat(viewModel.phoneNumber.value)
        // The code is requested every time the view is created, so coming back to this page asks
        // for a new one.
        viewModel.createOtp(activity_2!!)
    }

    private fun initEvent() {
        // Retry requests a new code and empties the hidden field; emptying it fires onTextChanged,
        // which blanks all four boxes.
        requireView().findViewById<AppCompatTextView>(R.id.text_retryOtp).setOnClickListener {
            viewModel.createOtp(activity_2!!)
            requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).setText("")
        }

        // The visible digit boxes only redirect focus to the hidden input field
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).requestFocus()
                activity_2?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide))
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setFocus(requireView().findViewById(R.id.digi_hide))
                activity_2?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide))
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setFocus(requireView().findViewById(R.id.digi_hide))
                activity_2?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide))
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setFocus(requireView().findViewById(R.id.digi_hide))
                activity_2?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide))
            }
        }

        // Whenever the hidden field gains focus, including by being redirected from a digit box,
        // any partial entry is wiped so the code restarts from the first digit.
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).length() > 0) {
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).setText("")
                }
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged runs on every edit, but verification starts only at exactly
                // four characters. For example, the fourth key of "1234" hides the keyboard and
                // sends "1234"; after "12" nothing happens.
                if (requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).length() == 4) {
                    activity_2?.hideSoftKeyboard(requireView().findViewById(R.id.digi_hide))

                    viewModel.verifyOtp(activity_2!!, requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).text.toString()) { register ->
                        if (register != null) {
                            // A null result or any other Register value does nothing, so the typed
                            // code stays in the boxes.
                            when (register) {
                                Register.CARD,
                                Register.IDENTITY -> {
                                    // The field is cleared before leaving, so the boxes are empty
                                    // if the user comes back to this page.
                                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).setText("")
                                    navToNext()
                                }
                                else -> {}
                            }
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Mirrors the hidden input into the four visible digit boxes
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The boxes are blanked and then refilled by index, so deletions show correctly.
                // For example, "12" puts "1" in digi01 and "2" in digi02 and leaves digi03 and
                // digi04 empty. Characters past index 3 are not shown.
                if (s != null) {
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01).setText("")
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02).setText("")
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03).setText("")
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04).setText("")

                    for (i in 0 until s.length) {
                        if (i == 0) {
                            requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01).setText(s[i].toString())
                        } else if (i == 1) {
                            requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02).setText(s[i].toString())
                        } else if (i == 2) {
                            requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03).setText(s[i].toString())
                        } else if (i == 3) {
                            requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04).setText(s[i].toString())
                        }

                    }
                }
            }
        })

    }

    private fun initValue() {
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01).setText("")
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02).setText("")
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03).setText("")
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04).setText("")
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide).setText("")

        // The observer skips only null, so this empty value still renders the ref_otp text with a
        // blank reference until createOtp sets a new one.
        viewModel.otpRef.postValue("")
    }

    private fun initObserver() {
        viewModel.otpRef.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                requireView().findViewById<AppCompatTextView>(R.id.text_ref).text = getString(R.string.ref_otp, it)
            }
        })
    }

    /**
     * Makes the field focusable, including in touch mode, before requesting focus; a null argument
     * returns without doing anything.
     */
    private fun setFocus(editText: EditText?) {
        if (editText == null) return
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

}
