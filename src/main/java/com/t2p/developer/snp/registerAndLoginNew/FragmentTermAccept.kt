/*
 * Shows the registration terms screen inside the RegisterMain activity and routes its buttons:
 * accepting clears the shared flow data and moves on to the policy screen, the terms button opens
 * the details screen, and declining or the toolbar back arrow goes back. The RegisterViewModel
 * comes from the activity's ViewModel store, so it is the same instance that other fragments of
 * this activity get, and it is bound into the layout. Views are wired in onActivityCreated, after
 * onCreateView has returned the binding root, because requireView() throws before a view exists.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterTermsBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain
import com.t2p.developer.snp.tools.customFont.Kanit_Medium
import com.t2p.developer.snp.v2.ui.policy.PolicyFragment
import com.t2p.developer.snp.v2.util.widget.language.LanguageSwitcher

class FragmentTermAccept : Fragment() {
    private lateinit var registerMainActivity: RegisterMain
    private lateinit var viewModel: RegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity;
        // every later step uses this reference.
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so its state survives this fragment
        // being replaced and is shared with the details screen; onAttach must run first to set
        // registerMainActivity.
        viewModel = ViewModelProviders.of(registerMainActivity).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentRegisterTermsBinding>(inflater, R.layout.fragment_register_terms, container, false)
        // Using the view's lifecycle stops LiveData bound in the layout from updating once the
        // view is destroyed, even while the fragment object itself still exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initEvent()
    }

    private fun initToolbar() {
        // Both the title and the back arrow are looked up inside the toolbar view, so tvTitle and
        // btnBack must exist under R.id.toolbar.
        requireView().findViewById<View>(R.id.toolbar).findViewById<Kanit_Medium>(R.id.tvTitle).text = getString(R.string.txt_register_snp_title)
        requireView().findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            registerMainActivity.onBackPressed()
        }
    }

    private fun initEvent() {
        requireView().findViewById<AppCompatButton>(R.id.accept_btn).setOnClickListener {
            // Resets the shared view model's flow data before the policy screen is shown.
            viewModel.clearFlowData()
            registerMainActivity.replaceFragment(PolicyFragment.newInstance())
        }

        requireView().findViewById<AppCompatButton>(R.id.term_btn).setOnClickListener {
            registerMainActivity.replaceFragment(FragmentTermDetails.newInstance())
        }

        requireView().findViewById<AppCompatButton>(R.id.unaccept_btn).setOnClickListener {
            registerMainActivity.onBackPressed()
        }

        // Recreate this screen so the texts follow the newly selected language
        requireView().findViewById<LanguageSwitcher>(R.id.langSwitcher).setOnLanguageSwitchedEvent {
            // commitNow applies the replace synchronously, so the new instance is already in
            // fragment_container before resetView runs; if activity is null the safe calls skip
            // the replace.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, FragmentTermAccept.newInstance())?.commitNow()
            registerMainActivity.resetView()
        }
    }

    companion object {
        /**
         * Takes no arguments, so there is nothing to restore from a Bundle when the system
         * recreates the fragment.
         */
        fun newInstance(): FragmentTermAccept {
            return FragmentTermAccept()
        }
    }
}
