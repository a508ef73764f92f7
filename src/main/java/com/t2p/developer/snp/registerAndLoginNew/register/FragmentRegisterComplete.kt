/*
 * Shows the registration-finished screen, bound to the shared RegisterViewModel. It sends both the
 * login button and the system back action to RegisterMain.registerCompleted() instead of the
 * default back behaviour. onAttach casts the host to RegisterMain. onCreate then gets the
 * activity-scoped view model and registers the back callback. The button listener is attached in
 * onActivityCreated, after the view exists.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterCompleteNewBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel

class FragmentRegisterComplete : Fragment() {
    private lateinit var registerMainActivity: RegisterMain
    private lateinit var viewModel: RegisterViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(registerMainActivity)[RegisterViewModel::class.java]
        // Passing this fragment as the LifecycleOwner means the callback only intercepts back
        // while the fragment is at least STARTED. It is removed when the fragment is destroyed, so
        // back behaves normally again after this screen goes away. The true argument enables it at
        // once.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                registerMainActivity.registerCompleted()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentRegisterCompleteNewBinding>(inflater, R.layout.fragment_register_complete_new, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        // This does the same thing as the back callback, so leaving by the button or by back ends
        // the same way.
        view!!.findViewById<ImageView>(R.id.login_btn).setOnClickListener {
            registerMainActivity.registerCompleted()
        }
    }

    companion object {
        fun newInstance() = FragmentRegisterComplete()
    }
}
