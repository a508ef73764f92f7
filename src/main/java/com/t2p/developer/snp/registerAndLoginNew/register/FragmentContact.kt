/*
 * Contact-details step of the register flow; it binds the activity-scoped RegisterViewModel to its
 * layout. Back and next navigation come from RegisterFlowFragment. The OK button asks the view
 * model to validate the contact data, and the flow moves to the next step only through the
 * callback that validateContact is given. A text watcher on the phone field clears a first
 * character that is not "0".
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterContactBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext

class FragmentContact : RegisterFlowFragment() {
    private var viewModel: RegisterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached when onCreate runs.
        viewModel = ViewModelProviders.of(activity!!).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_contact, container, false) as FragmentRegisterContactBinding
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initEvent()
    }

    private fun initToolbar()
    {
        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        toolbar.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
    }

    private fun initEvent()
    {
        requireView().findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener {
            // With the view model null, the safe call skips validation, so the click does nothing.
            // navToNext runs only if validateContact invokes the lambda.
            viewModel?.validateContact(activity as AppCompatActivity) {
                navToNext()
            }
        }

        // The phone number has to start with "0"; any other first digit is cleared
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.phone_input).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only a one-character text is checked: typing "5" into an empty field is cleared,
                // while "0" or "05" is kept. The setText("") call fires this watcher again with
                // length 0, which fails the check, so it cannot loop.
                if(s.length == 1 && s.toString() != "0")
                {
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.phone_input).setText("")
                }
            }
        })
    }

    companion object {
        fun newInstance(): FragmentContact {
            return FragmentContact()
        }
    }
}
