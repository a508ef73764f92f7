/*
 * Shows the card-entry step of registration, bound to the activity-scoped RegisterViewModel. The
 * fragment's view lifecycle is the binding owner, so LiveData expressions in the layout are
 * observed. Pressing OK passes the activity from getActivity_2() and three callbacks to
 * validateCard, which decides which callback runs. Each callback either replaces the current
 * screen with another fragment or continues the flow through navToNext.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterWithCardNewBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel

class FragmentRegisterWithCard : RegisterFlowFragment() {
    lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getActivity_2() must return non-null by onCreate, or the !! throws. The view model is
        // taken from that activity, so other fragments that scope to it share the same state.
        viewModel = ViewModelProviders.of(getActivity_2()!!)[RegisterViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
            DataBindingUtil.inflate<FragmentRegisterWithCardNewBinding>(inflater, R.layout.fragment_register_with_card_new, container, false)
        // Using viewLifecycleOwner rather than the fragment stops observation when the view is
        // destroyed, even if the fragment instance is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initEvent()
    }

    private fun initView() {

    }

    // region Event
    private fun initEvent() {
        view!!.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            onBackPressed()
        }

        view!!.findViewById<ImageView>(R.id.ok_btn).setOnClickListener {
            // The lambdas are passed in this order: the first opens FragmentPhoneInvalid, the
            // second opens FragmentSetNewPhoneNumber, and the third calls navToNext. Inside them,
            // getActivity_2()?. turns a callback into a no-op if no activity is available when it
            // fires.
            viewModel.validateCard(
                getActivity_2()!!,
                {
                    getActivity_2()?.replaceFragment(FragmentPhoneInvalid.newInstance())
                },
                {
                    getActivity_2()?.replaceFragment(FragmentSetNewPhoneNumber.newInstance())
                },
                {
                    navToNext()
                })
        }
    }
    // endregion

    companion object {
        fun newInstance() = FragmentRegisterWithCard()
    }
}
