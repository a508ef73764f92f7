/*
 * Password-creation step of the register flow, sharing RegisterViewModel with the host activity.
 * initView resets the view model's password state and empties both password fields. It runs both
 * after the activity is created and in every onResume, so the form is cleared each time the screen
 * returns to the foreground. The OK button passes both entered texts to createPassword, and the
 * flow moves on only through that call's callback.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterPasswordCreateBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext

class FragmentCreateNewPassword : RegisterFlowFragment() {
    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(activity!!).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_password_create, container, false) as FragmentRegisterPasswordCreateBinding
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initView()
        initEvent()
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        toolbar.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
    }

    private fun initView() {

        // The view model's state is cleared together with the two inputs, so a password left from
        // an earlier visit is not kept.
        viewModel.resetPassword()

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.new_pass_input).setText("")
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.confirm_pass_input).setText("")
    }

    private fun initEvent() {
        requireView().findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener {
            // The raw texts of both fields are passed as entered; checking them against each other
            // is left to createPassword, and navToNext runs only if it calls the lambda.
            viewModel.createPassword(requireView().findViewById<Kanit_Regular_Edittext>(R.id.new_pass_input).text.toString(), requireView().findViewById<Kanit_Regular_Edittext>(R.id.confirm_pass_input).text.toString()) {
                navToNext()
            }
        }
    }

    /**
     * This re-runs initView, so coming back from a later step or from the background erases
     * anything typed before.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    companion object {
        fun newInstance(): FragmentCreateNewPassword {
            return FragmentCreateNewPassword()
        }
    }
}
