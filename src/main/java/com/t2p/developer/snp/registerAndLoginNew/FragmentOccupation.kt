/*
 * Shows the occupation step of registration inside the RegisterMain activity and shares that
 * activity's RegisterViewModel, so the layout's bound fields read and write the same view-model
 * state. onAttach stores the host, onCreate gets the view model scoped to it, onCreateView binds
 * the layout, and onActivityCreated wires the listeners and an observer once the view exists. Each
 * picker input either asks the view model to load its list when nothing is cached yet, or opens
 * the activity's selector with a SelectorState. Free-text inputs close the selector instead.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentOccupationBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain
import com.t2p.developer.snp.tools.customDialog.SnpDialog
import com.t2p.developer.snp.viewmodel.SelectorState
import kotlinx.android.synthetic.main.fragment_occupation.view.*

class FragmentOccupation : Fragment() {
    companion object {
        fun newInstance() = FragmentOccupation()
    }

    private lateinit var registerMainActivity : RegisterMain
    private lateinit var viewModel : RegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity. onCreate depends on
        // this field being set first.
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity rather than the fragment lets other screens hosted by
        // RegisterMain see the same values.
        viewModel = ViewModelProviders.of(registerMainActivity).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding : FragmentOccupationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupation, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle keeps LiveData bindings from updating a destroyed view after
        // the fragment goes to the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so requireView() returns the bound root here.
        initEvent()
        initObserver()
    }

    private fun initEvent() {
        requireView().back_btn.setOnClickListener {
            registerMainActivity.onBackPressed()
        }

        requireView().ok_btn.setOnClickListener {
            viewModel.validateOccupation()
        }

        requireView().business_type_input.setOnClickListener {
            registerMainActivity.hideAllSoftKeyboard()
            // The first tap with no business list only requests the load. A later tap, once the
            // list holds items, opens the selector.
            if (viewModel.resultListBusiness.value?.businessTypes.isNullOrEmpty()) {
                viewModel.getBusinesses(registerMainActivity)
            } else {
                registerMainActivity.showSelector(SelectorState.BUSINESS)
            }
        }

        requireView().occupation_input.setOnClickListener {
            registerMainActivity.hideAllSoftKeyboard()
            // Occupations depend on the chosen business, so both the business type and the
            // business code must be non-empty. If SnpDialog.with returns null, the safe calls skip
            // the message silently.
            if (viewModel.businessType.value.isNullOrEmpty() || viewModel.businessCode.value.isNullOrEmpty()) {
                SnpDialog.with(registerMainActivity)?.setMessage(getString(R.string.invalid_business))?.show()
            } else {
                registerMainActivity.showSelector(SelectorState.OCCUPATION)
            }
        }
        // Focus changes also cover keyboard navigation. The click listener handles taps on a field
        // that already has focus, where no focus change fires.
        requireView().position_input.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                registerMainActivity.hideSelector()
            }
        }
        requireView().position_input.setOnClickListener {
            registerMainActivity.hideSelector()
        }

        requireView().company_name_input.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                registerMainActivity.hideSelector()
            }
        }
        requireView().company_name_input.setOnClickListener {
            registerMainActivity.hideSelector()
        }

        requireView().country_input.setOnClickListener {
            registerMainActivity.hideAllSoftKeyboard()
            if (viewModel.resultListCountry.value?.countries.isNullOrEmpty()) {
                viewModel.getCountries(registerMainActivity)
            } else {
                registerMainActivity.showSelector(SelectorState.COUNTRY)
            }
        }

        requireView().province_input.setOnClickListener {
            registerMainActivity.hideAllSoftKeyboard()
            if (viewModel.resultListProvince.value?.provinces.isNullOrEmpty()) {
                viewModel.getProvinces(registerMainActivity)
            } else {
                registerMainActivity.showSelector(SelectorState.PROVINCE)
            }
        }
    }

    private fun initObserver() {
        viewModel.countryCodeOccupation.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, leaving the previous visibility. For example, "TH" shows
            // the province field and "US" hides it.
            it?.let { countryCode ->
                if (countryCode == "TH") {
                    requireView().province_input_view.visibility = View.VISIBLE
                } else {
                    requireView().province_input_view.visibility = View.GONE
                }
            }
        })
    }
}
