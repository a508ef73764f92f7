/*
 * Shows and handles the occupation step of a KYC update inside UpdateKycActivity, sharing one
 * UpdateKycViewModel with that activity. Taps on the list fields either ask the view model to load
 * a list or ask the activity to open its selector panel for that list. Taps on the free-text
 * fields close that panel, and OK hands validation to the view model. The steps must run in
 * lifecycle order: onAttach stores the activity, onCreate uses it to get the view model, and
 * onActivityCreated wires listeners once the view exists.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentUpdateOccupationBinding
import com.t2p.developer.snp.tools.customDialog.SnpDialog
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.viewmodel.SelectorState

class FragmentUpdateOccupation : Fragment(){
    /**
     * Set in onAttach by casting the context, so this fragment can only be hosted by
     * UpdateKycActivity; any other host throws ClassCastException.
     */
    private lateinit var updateKycActivity: UpdateKycActivity
    private lateinit var viewModel: UpdateKycViewModel
    companion object {
        fun newInstance(): FragmentUpdateOccupation {
            return FragmentUpdateOccupation()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        updateKycActivity = context as UpdateKycActivity

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, not the fragment, so every fragment in the
        // same activity sees the same values and loaded lists.
        viewModel = ViewModelProviders.of(updateKycActivity).get(UpdateKycViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentUpdateOccupationBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_update_occupation,
                container,
                false
            )
        binding.viewModel = viewModel
        // The fragment's view lifecycle is the owner, so layout bindings keep updating only
        // for as long as this view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * This runs after onCreateView, so requireView() in the init methods returns the inflated
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initEvent()
        initObserver()
    }

    private fun initEvent(){

        requireView().findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            updateKycActivity.onBackPressed()
        }

        requireView().findViewById<ImageView>(R.id.ok_btn).setOnClickListener {
            viewModel.validateOccupation(updateKycActivity)
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.business_type_input).setOnClickListener {
            updateKycActivity.hideAllSoftKeyboard()
            // If the business list is null or empty, the tap only requests it, and this handler
            // does not open the selector. Once the list holds entries, a later tap opens the
            // selector directly.
            if(viewModel.resultListBusiness.value?.businessTypes.isNullOrEmpty()){
                viewModel.getBusinesses(updateKycActivity)
            }else{
                updateKycActivity.showSelector(SelectorState.BUSINESS)
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.occupation_input).setOnClickListener {
            updateKycActivity.hideAllSoftKeyboard()
            // An occupation can only be picked after a business is chosen, which means both
            // businessType and businessCode are non-empty. Otherwise an invalid_business dialog is
            // shown instead of the selector.
            if(viewModel.businessType.value.isNullOrEmpty() || viewModel.businessCode.value.isNullOrEmpty()){
                SnpDialog.with(updateKycActivity)?.setMessage(getString(R.string.invalid_business))?.show()
            }else{
                updateKycActivity.showSelector(SelectorState.OCCUPATION)
            }
        }

        // Both focus and click listeners close the selector. A tap that moves focus into an
        // EditText typically fires only the focus listener, while a tap on an already focused
        // field fires the click listener.
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.position_input).setOnFocusChangeListener { _, b ->
            if(b){
                updateKycActivity.hideSelector()
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.position_input).setOnClickListener {
            updateKycActivity.hideSelector()
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.company_name_input).setOnFocusChangeListener { _, b ->
            if(b){
                updateKycActivity.hideSelector()
            }
        }

        requireView().findViewById<Kanit_Regular_Edittext>(R.id.company_name_input).setOnClickListener {
            updateKycActivity.hideSelector()
        }

        // Country and province use the same load-first pattern as business type. The first tap
        // with no loaded list requests it; later taps open the selector.
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.country_input).setOnClickListener {
            updateKycActivity.hideAllSoftKeyboard()
            if(viewModel.resultListCountry.value?.countries.isNullOrEmpty()){
                viewModel.getCountries(updateKycActivity)
            }else{
                updateKycActivity.showSelector(SelectorState.COUNTRY)
            }
        }
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.province_input).setOnClickListener {
            updateKycActivity.hideAllSoftKeyboard()
            if(viewModel.resultListProvince.value?.provinces.isNullOrEmpty()){
                viewModel.getProvinces(updateKycActivity)
            }else{
                updateKycActivity.showSelector(SelectorState.PROVINCE)
            }
        }

    }

    private fun initObserver(){

        // The province field is only shown when the selected country is Thailand
        viewModel.countryCodeOccupation.observe(viewLifecycleOwner, Observer {
            // A null code leaves the visibility as it is. For example, "TH" makes the province row
            // VISIBLE, and any other code such as "US" hides it with GONE.
            if (it != null) {
                if (it == "TH") {
                    requireView().findViewById<RelativeLayout>(R.id.province_input_view).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.province_input_view).visibility = View.GONE
                }
            }
        })


    }

    private fun initView(){

    }
}
