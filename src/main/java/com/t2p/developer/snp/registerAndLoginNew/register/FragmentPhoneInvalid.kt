/*
 * Shows a screen bound to the activity-shared RegisterViewModel with two image buttons: one goes
 * back through the host activity's back handling, the other opens the phone dialer with a fixed
 * number filled in. onAttach casts the host to RegisterMain, and onCreate then uses that reference
 * to get the view model. So the fragment must be attached before it is created. The click
 * listeners are wired in onActivityCreated, once the view returned by onCreateView exists.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentPhoneInvalidNewBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel

class FragmentPhoneInvalid : Fragment() {
    private lateinit var registerMainActivity: RegisterMain
    private lateinit var viewModel: RegisterViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any activity other than RegisterMain hosts this
        // fragment.
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to the activity rather than the fragment makes fragments that use
        // the same activity share one RegisterViewModel instance and its state.
        viewModel = ViewModelProviders.of(registerMainActivity)[RegisterViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentPhoneInvalidNewBinding>(inflater, R.layout.fragment_phone_invalid_new, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        view!!.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            registerMainActivity.onBackPressed()
        }

        view!!.findViewById<ImageView>(R.id.call_btn).setOnClickListener {
                // ACTION_DIAL only fills the number into the dialer, and the user still places the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:020000000")
            startActivity(intent)
        }
    }

    companion object {
        fun newInstance() = FragmentPhoneInvalid()
    }
}
