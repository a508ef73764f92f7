/*
 * Runs the home-address step of a multi-screen form hosted by UpdateKycActivity, working on a view
 * model that is scoped to that activity. The lifecycle order matters: onAttach stores the
 * activity, onCreate uses it to get the view model, and onCreateView binds the layout to that view
 * model. onActivityCreated then restores the checkbox, wires the click handlers and starts
 * observers, in that order. Ticking the checkbox asks the view model to copy an address into its
 * same* LiveData values. The observers write those values into the eight address fields, and the
 * OK button moves on to the occupation step.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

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
import com.t2p.developer.snp.databinding.FragmentUpdateHomeAddressBinding
import com.t2p.developer.snp.viewmodel.AddressState
import kotlinx.android.synthetic.main.fragment_update_home_address.view.*

class FragmentUpdateHomeAddress : Fragment() {
    // Scoped to the host activity, so it outlives this fragment, and any fragment asking the same
    // activity for it gets this instance.
    private lateinit var viewModel: UpdateKycViewModel
    private lateinit var updateKycActivity: UpdateKycActivity


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException under any other host, so this fragment only works inside
        // UpdateKycActivity.
        updateKycActivity = context as UpdateKycActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on onAttach having already set updateKycActivity.
        viewModel = ViewModelProviders.of(updateKycActivity).get(UpdateKycViewModel::class.java)
    }


    companion object {
        fun newInstance(): FragmentUpdateHomeAddress {
            return FragmentUpdateHomeAddress()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentUpdateHomeAddressBinding>(inflater,
            R.layout.fragment_update_home_address,container,false)

        // Gives the binding a lifecycle so its expressions follow LiveData in the view model, and
        // stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs before initEvent so that setting isChecked here happens before the
        // listener exists, and does not call setSameAddress or resetHomeAddress again.
        initView()
        initEvent()
        initObserver()
    }

    private fun initView(){
        // postValue queues the change on the main thread rather than applying it before the next
        // line.
        viewModel.addressState.postValue(AddressState.HOME)
        if (viewModel.isSameAddress()){
            requireView().checkSameAddress.isChecked = true
            // Passing false disables every field while the address is copied; true re-enables
            // them.
            setDisableEditView(false)
        }else{
            setDisableEditView(true)
            requireView().checkSameAddress.isChecked = false

        }
    }

    private fun initEvent(){

        // The four location fields all open the same search screen, so picking any one of them
        // leads to one shared address search.
        requireView().tvSubDistrict.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }

        requireView().tvDistrict.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }

        requireView().tvProvince.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }

        requireView().tvPostcode.setOnClickListener {
            updateKycActivity.replaceFragment(FragmentUpdateSearchAddress.newInstance())
        }

        requireView().back_btn.setOnClickListener {
            updateKycActivity.onBackPressed()
        }

        requireView().ok_btn.setOnClickListener {
            // Advances to the occupation step only when validateAddress passes.
            if (viewModel.validateAddress()) {
                updateKycActivity.replaceFragment(FragmentUpdateOccupation.newInstance())
            }
        }

        // Checking copies the address with setSameAddress and locks the fields, then records true.
        // Unchecking clears with resetHomeAddress and unlocks, then records false. Assigning value
        // is synchronous, so this must run on the main thread.
        requireView().checkSameAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                viewModel.setSameAddress()
                setDisableEditView(false)
                viewModel.isSameAddress.value = true

            }else{
                viewModel.resetHomeAddress()
                setDisableEditView(true)
                viewModel.isSameAddress.value = false

            }
        }
    }

    // The flag maps straight to isEnabled on all eight fields, covering the four typed lines and
    // the four search-backed ones.
    private fun setDisableEditView(isEnabled:Boolean){

        if (isEnabled){
            requireView().tvRoomNumber.isEnabled =true
            requireView().tvBuilding.isEnabled =true
            requireView().tvAlley.isEnabled =true
            requireView().tvRoad.isEnabled =true
            requireView().tvSubDistrict.isEnabled =true
            requireView().tvDistrict.isEnabled =true
            requireView().tvProvince.isEnabled =true
            requireView().tvPostcode.isEnabled =true
        }else{
            requireView().tvRoomNumber.isEnabled =false
            requireView().tvBuilding.isEnabled = false
            requireView().tvAlley.isEnabled =false
            requireView().tvRoad.isEnabled =false
            requireView().tvSubDistrict.isEnabled =false
            requireView().tvDistrict.isEnabled =false
            requireView().tvProvince.isEnabled =false
            requireView().tvPostcode.isEnabled =false
        }
    }

    // Each of the eight observers copies one same* value into its matching field. A new observer
    // receives the latest value at once, so copied data shown before the view was rebuilt fills
    // the fields again.
    private fun initObserver(){

        // A null value leaves the field's current text in place. These observers are bound to the
        // view's lifecycle, so they end with the view.
        viewModel.sameHouseNumber.observe(viewLifecycleOwner,Observer<String?>{
            if (it != null) {
                requireView().tvRoomNumber.setText(it)
            }
        })

        viewModel.sameBuilding.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvBuilding.setText(it)
            }
        })

        viewModel.sameAlley.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvAlley.setText(it)
            }
        })

        viewModel.sameRoad.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvRoad.setText(it)
            }
        })

        viewModel.sameSubDistrict.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvSubDistrict.setText(it)
            }
        })

        viewModel.sameDistrict.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvDistrict.setText(it)
            }
        })

        viewModel.sameProvince.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvProvince.setText(it)
            }
        })

        viewModel.sameZipCode.observe(viewLifecycleOwner,Observer<String?> {
            if (it != null) {
                requireView().tvPostcode.setText(it)
            }
        })



    }

}
