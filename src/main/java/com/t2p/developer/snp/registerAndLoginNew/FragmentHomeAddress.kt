/*
 * Runs the registration screen for the home address and saves the chosen address under
 * AddressType.HOME. It uses the same activity-scoped RegisterViewModel as the current-address
 * screen and binds both that model and an optional RegisterNewType into the layout. The type is
 * kept in the fragment arguments and read back on each access, so it survives fragment recreation.
 * The type decides back navigation: only a FOREIGNER in the REGISTER flow steps back one screen
 * directly. The OK button moves on only after the model validates the HOME address.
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
import com.t2p.developer.snp.databinding.FragmentRegisterAddressHomeBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterFlowFragment
import com.t2p.developer.snp.service.model.AddressType
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.v2.data.flow.AppFlow

class FragmentHomeAddress : RegisterFlowFragment() {
    companion object {
        /**
         * No arguments are set here, so registerNewType reads as null and onBackPressed always
         * takes the base class path.
         */
        fun newInstance(): FragmentHomeAddress {
            return FragmentHomeAddress()
        }

        fun newInstance(type: RegisterNewType): FragmentHomeAddress {
            val address = FragmentHomeAddress()
            with (Bundle()) {
                // This key must match the one the registerNewType getter reads, or the getter
                // returns null.
                putSerializable("registerNewType", type)
                address.arguments = this
            }
            return address
        }
    }

    val registerNewType : RegisterNewType?
        get() {
            // Reads the bundle on every access instead of caching; missing arguments or a missing
            // key give null through the safe call and nullable cast.
            return arguments?.getSerializable("registerNewType") as RegisterNewType?
        }

    private lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope makes this the same model instance the other registration fragments use,
        // which is how the HOME address reaches later screens; the !! throws if activity_2 is
        // null.
        viewModel = ViewModelProviders.of(activity_2!!).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        val binding = DataBindingUtil.inflate<FragmentRegisterAddressHomeBinding>(
                inflater,
                R.layout.fragment_register_address_home,
                container,
                false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Passed to the layout so its bindings can depend on the registration type; it is null
            // when the fragment was built with the no-argument newInstance.
            registerNewType = this@FragmentHomeAddress.registerNewType
            viewModel = this@FragmentHomeAddress.viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initEvent()
        // Called after the event wiring; its body registers no observers.
        initObserver()
    }

    override fun onBackPressed() {
        // Both conditions must hold; any other type, including null, or any other flow, falls
        // through to super.onBackPressed().
        if (viewModel.flow == AppFlow.REGISTER && registerNewType == RegisterNewType.FOREIGNER) {
            backToPrevious(1)
        } else {
            super.onBackPressed()
        }
    }

    // region Init
    private fun initToolbar() {
        with (requireView().findViewById<View>(R.id.toolbar)) {
            findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initEvent() {
        // Any of the four address fields opens the same search screen, and its callback writes the
        // picked address to the model under AddressType.HOME.
        val onSelectAddressListener = {
            activity_2?.replaceFragment(FragmentSearchAddress.newInstance { address ->
                viewModel.setAddress(AddressType.HOME, address)
            })
        }

        with (requireView()) {
            findViewById<Kanit_Regular_Edittext>(R.id.tvSubDistrict).setOnClickListener {
                onSelectAddressListener()
            }
            findViewById<Kanit_Regular_Edittext>(R.id.tvDistrict).setOnClickListener {
                onSelectAddressListener()
            }
            findViewById<Kanit_Regular_Edittext>(R.id.tvProvince).setOnClickListener {
                onSelectAddressListener()
            }
            findViewById<Kanit_Regular_Edittext>(R.id.tvPostcode).setOnClickListener {
                onSelectAddressListener()
            }

            findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener {
                // Validation answers through a callback; navToNext runs only on true, otherwise
                // the screen stays open.
                viewModel.validateAddress(AddressType.HOME) {
                    if (it) {
                        navToNext()
                    }
                }
            }
        }
    }

    private fun initObserver() {
    }
    // endregion

}
