/*
 * Lets the user pick an address from a locally loaded address database while updating KYC data,
 * and stores the pick in a view model shared with the host activity as either the home or the
 * current address. The host activity is stored in onAttach and the view model is fetched in
 * onCreate. onCreateView inflates the binding and creates the adapter, then onActivityCreated
 * wires the list, the events and the observer. searchAddressState is set to PROCESSING before the
 * database loads and to COMPLETED in its load callback, and the observer enables or disables the
 * search field to match. Each text change runs a search and submits the results to the adapter.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ch.peldador.lib.searchaddress.AddressDataBaseUtil
import ch.peldador.lib.searchaddress.AddressModel

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentUpdateSearchAddressBinding
import com.t2p.developer.snp.registerAndLoginNew.ResultSearchAdapter
import com.t2p.developer.snp.tools.customDialog.SnpDialog
import com.t2p.developer.snp.viewmodel.AddressState
import com.t2p.developer.snp.viewmodel.SearchAddressState

import kotlinx.android.synthetic.main.fragment_update_search_address.*

class FragmentUpdateSearchAddress : Fragment() {
    // Set in onAttach; the cast throws ClassCastException if the fragment is attached to any other
    // activity.
    private lateinit var updateKycActivity: UpdateKycActivity
    // Fetched with the activity as owner, so the address chosen here is written to the same
    // instance the activity holds.
    private lateinit var viewModel: UpdateKycViewModel
    private lateinit var resultSearchAdapter: ResultSearchAdapter

    // Assigned in initView; text-change searches read it.
    private lateinit var address: AddressDataBaseUtil

    companion object {
        fun newInstance(): FragmentUpdateSearchAddress {
            return FragmentUpdateSearchAddress()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.updateKycActivity = context as UpdateKycActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relies on onAttach having already set updateKycActivity.
        viewModel = ViewModelProviders.of(updateKycActivity).get(UpdateKycViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentUpdateSearchAddressBinding>(inflater, R.layout.fragment_update_search_address, container, false)
        // Created here so initView, which runs later from onActivityCreated, can attach it to the
        // list.
        resultSearchAdapter = ResultSearchAdapter(updateKycActivity)
        binding.apply {
            viewModel = this@FragmentUpdateSearchAddress.viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run first because it creates address, which the text watcher from
        // initEvent reads. The PROCESSING value it posts is still delivered to the observer
        // registered by initObserver.
        initView()
        initEvent()
        initObserver()
    }

    private fun initView() {
        list_resultSearch.layoutManager = LinearLayoutManager(updateKycActivity, LinearLayoutManager.VERTICAL, false)
        resultSearchAdapter.setOnItemClickListener(object : ResultSearchAdapter.OnItemClickListener {
            override fun onItemClick(view: View, data: AddressModel) {
                // Only HOME and CURRENT store the picked address. Any other state, or a null
                // state, stores nothing, but the screen still closes.
                viewModel.addressState.value?.let { addressState ->
                    when (addressState) {
                        AddressState.HOME -> viewModel.setHomeAddress(data)
                        AddressState.CURRENT -> viewModel.setCurrentAddress(data)
                        else -> {}
                    }
                }
                updateKycActivity.onBackPressed()
            }
        })

        list_resultSearch.adapter = resultSearchAdapter
        // PROCESSING makes the observer disable the search field and show the progress bar until
        // loading completes.
        viewModel.searchAddressState.postValue(SearchAddressState.PROCESSING)
        try {
            // The callback fires once the address database has finished loading
            address = AddressDataBaseUtil(updateKycActivity) {
                viewModel.searchAddressState.postValue(SearchAddressState.COMPLETED)
            }
        } catch (e: Exception) {
            // Reached when constructing the database throws. The dialog's button leaves the
            // screen, and the null-safe chain skips show() if with() returns null.
            SnpDialog.with(updateKycActivity as AppCompatActivity)
                    ?.setMessage(getString(R.string.connection_lost_msg))
                    ?.setButton {
                        updateKycActivity.onBackPressed()
                    }
                    ?.show()
        }
    }

    private fun initEvent() {
        ok_btn.setOnClickListener {
            // Only hides the keyboard; results already refresh while typing.
            updateKycActivity.hideSoftKeyboard(tvSearchAddress)
        }

        back_btn.setOnClickListener {
            updateKycActivity.onBackPressed()
        }

        tvSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs a full search on every keystroke, including when the text is cleared to an
                // empty string.
                val result = address.search(s.toString())
                resultSearchAdapter.submitList(result)
            }
        })
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.searchAddressState.observe(viewLifecycleOwner, Observer { searchAddressState ->
            searchAddressState?.let {
                when (it) {
                    SearchAddressState.PROCESSING -> {
                        tvSearchAddress.isEnabled = false
                        tvSearchAddress.hint = getString(R.string.hint_search_address_loading)
                        pbLoadingAddress.visibility = View.VISIBLE
                    }
                    SearchAddressState.COMPLETED -> {
                        tvSearchAddress.isEnabled = true
                        tvSearchAddress.hint = getString(R.string.hint_search_address)
                        pbLoadingAddress.visibility = View.GONE
                    }
                    else -> {
                        tvSearchAddress.isEnabled = true
                        tvSearchAddress.hint = getString(R.string.hint_search_address)
                        pbLoadingAddress.visibility = View.GONE
                    }
                }
            }
        })
    }
}
