/*
 * Runs the registration screen for the current (THAIID) address. It shares one RegisterViewModel
 * with its host activity and binds it into the layout. Taps on the four address fields open a
 * search screen, and the address picked there is written back into the model. The calls must come
 * in order: onCreate fetches the model, onCreateView binds it, and onActivityCreated then wires
 * the toolbar and click handlers onto the created view.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterAddressCurrentBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterFlowFragment
import com.t2p.developer.snp.service.model.AddressType
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.v2.data.flow.AppFlow

class FragmentCurrentAddress : RegisterFlowFragment() {
    companion object {
        fun newInstance(): FragmentCurrentAddress {
            return FragmentCurrentAddress()
        }
    }

    private lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to the activity gives every fragment of that activity the same
        // RegisterViewModel instance, so values entered here stay available on the other
        // registration screens; the !! throws if activity_2 is null when this runs.
        viewModel = ViewModelProviders.of(activity_2!!).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        val binding = DataBindingUtil.inflate<FragmentRegisterAddressCurrentBinding>(
                inflater,
                R.layout.fragment_register_address_current,
                container,
                false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
            // the model changes.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FragmentCurrentAddress.viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wiring happens here rather than in onCreateView because requireView throws until
        // onCreateView has returned a view.
        initToolbar()
        initEvent()
    }

    override fun onBackPressed() {
        // In the REGISTER flow, back steps one screen back through backToPrevious(1); any other
        // flow keeps the base class behaviour.
        if (viewModel.flow == AppFlow.REGISTER) {
            backToPrevious(1)
        } else {
            super.onBackPressed()
        }
    }

    // region Init
    private fun initToolbar() {
        with (requireView().findViewById<View>(R.id.toolbar)) {
            // The toolbar arrow goes through onBackPressed so it follows the same flow-dependent
            // rule as the system back key.
            findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initEvent() {
        // One lambda is shared by all four address fields, so tapping any of them opens the same
        // search screen; its callback stores the chosen address in the model under
        // AddressType.THAIID.
        val onSelectAddressListener = {
            activity_2?.replaceFragment(FragmentSearchAddress.newInstance { address ->
                viewModel.setAddress(AddressType.THAIID, address)
            })
        }

        with (requireView()) {
            findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentSubDistrict).setOnClickListener {
                onSelectAddressListener()
            }
            findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentDistrict).setOnClickListener {
                onSelectAddressListener()
            }
            findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentProvince).setOnClickListener {
                onSelectAddressListener()
            }
            findViewById<Kanit_Regular_Edittext>(R.id.tvCurrentPostcode).setOnClickListener {
                onSelectAddressListener()
            }

            findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener {
                // Validation reports through a callback; on false nothing happens here, so the
                // user stays on this screen.
                viewModel.validateAddress(AddressType.THAIID) {
                    if (it) {
                        navToNext()
                    }
                }
            }
        }
    }
    // endregion

}
