/*
 * Shows the full terms text inside RegisterMain. It shares the activity-scoped RegisterViewModel,
 * asks it to load the terms with the activity as argument, and observes termDetails to put each
 * non-null value into the term_details text view. The load is started before the observer is
 * registered, and both happen in onActivityCreated once the view exists; a value the LiveData
 * already holds is still delivered when observation begins. The back arrow pops the fragment back
 * stack instead of calling the activity's back handling.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterTermDetailsBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain

class FragmentTermDetails : Fragment() {
    private lateinit var registerMainActivity: RegisterMain
    private lateinit var viewModel: RegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same activity-scoped instance as the terms screen, so data loaded here stays available
        // after this fragment is gone.
        viewModel = ViewModelProviders.of(registerMainActivity).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentRegisterTermDetailsBinding>(inflater, R.layout.fragment_register_term_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initToolbar()
        initObserver()
    }

    private fun initToolbar() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            // popBackStack is asynchronous and does nothing when the back stack is empty, so this
            // returns to the previous screen only if the transaction that showed this one was
            // added to the back stack.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun initView() {
        // Called on every view creation, so returning to this screen requests the terms again.
        viewModel.getTermDetails(registerMainActivity)
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers a fresh one instead of stacking observers.
        viewModel.termDetails.observe(viewLifecycleOwner, Observer { detail ->
            detail?.let {
                requireView().findViewById<AppCompatTextView>(R.id.term_details).text = it
            }
        })
    }

    companion object {
        fun newInstance(): FragmentTermDetails {
            return FragmentTermDetails()
        }
    }
}
