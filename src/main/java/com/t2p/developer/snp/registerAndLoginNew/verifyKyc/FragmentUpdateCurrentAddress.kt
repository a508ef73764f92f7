/*
 * Handles the current-address step of the KYC update. The fragment keeps the host
 * UpdateKycActivity from onAttach, then uses it in onCreate to get the shared UpdateKycViewModel
 * and later to navigate between steps. After the view exists, it publishes AddressState.CURRENT to
 * the shared view model before any of the four address fields can open the search screen. OK
 * validates through the view model, stores the address and moves on to the home-address step. An
 * invalid address keeps the user here.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentUpdateCurrentAddressBinding
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.viewmodel.AddressState

class FragmentUpdateCurrentAddress : Fragment() {

    /**
     * Set in onAttach, which runs before onCreate, so it is ready when the view model is fetched.
     * The cast throws if the host is not an UpdateKycActivity.
     */
    private lateinit var updateKycActivity: UpdateKycActivity
    private lateinit var viewModel: UpdateKycViewModel

    companion object {
        fun newInstance() = FragmentUpdateCurrentAddress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        updateKycActivity = context as UpdateKycActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(updateKycActivity)
                .get(UpdateKycViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentUpdateCurrentAddressBinding>(
                inflater, R.layout.fragment_update_current_address, container, false
        )

        binding.run {
            // Unlike the confirm screen, no lifecycleOwner is set on this binding.
            viewModel = this@FragmentUpdateCurrentAddress.viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        // postValue delivers the value later on the main thread, so observers see CURRENT after
        // this call returns, not during it.
        viewModel.addressState.postValue(AddressState.CURRENT)
    }

    private fun initEvent() {
        val tvCurrentSubDistrict = requireView()
                .findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentSubDistrict)
        val tvCurrentDistrict = requireView()
                .findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentDistrict)
        val tvCurrentProvince = requireView()
                .findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentProvince)
        val tvCurrentPostcode = requireView()
                .findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentPostcode)
        val backBtn = requireView().findViewById<ImageView>(R.id.back_btn)
        val okBtn = requireView().findViewById<ImageView>(R.id.ok_btn)

        // All four address fields open the same search screen, and none of them passes the tapped
        // field to it.
        tvCurrentSubDistrict.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }
        tvCurrentDistrict.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }
        tvCurrentProvince.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }
        tvCurrentPostcode.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }
        backBtn.setOnClickListener {
            updateKycActivity.onBackPressed()
        }
        okBtn.setOnClickListener {
            // Nothing happens when validation fails. setAddressKYC runs only after validation
            // passes, and before the next fragment replaces this one.
            if (viewModel.validateAddress()) {
                viewModel.setAddressKYC()
                updateKycActivity.replaceFragment(FragmentUpdateHomeAddress.newInstance())
            }
        }
    }
}
