/*
 * Lets the user type into a search field, look the text up in a local address database and return
 * the chosen AddressModel to the caller through a callback. The lifecycle methods run in a set
 * order: onAttach takes the host RegisterMain, onCreate gets the view model scoped to that
 * activity, onCreateView inflates the binding and builds the adapter, and onActivityCreated wires
 * views, events and the observer. Loading state travels through the view model's
 * searchAddressState. PROCESSING is posted before the database is built and COMPLETED is posted
 * from its load callback, and the observer uses these to lock or unlock the field and show or hide
 * the progress bar. Each text change runs a search and shows the results, and tapping a result
 * hands it back and leaves the screen.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.peldador.lib.searchaddress.AddressDataBaseUtil
import ch.peldador.lib.searchaddress.AddressModel

import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentSearchAddressBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain
import com.t2p.developer.snp.tools.customDialog.SnpDialog
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext
import com.t2p.developer.snp.viewmodel.SearchAddressState

class FragmentSearchAddress : Fragment() {
    private lateinit var registerMainActivity: RegisterMain
    private lateinit var resultSearchAdapter: ResultSearchAdapter
    /**
     * Null unless set through newInstance; the safe call on selection then just skips it and still
     * navigates back.
     */
    private  var onAddressSelected: ((AddressModel) -> Unit)? = null
    /**
     * Assigned in initView and queried on every text change in initEvent.
     */
    private lateinit var  address : AddressDataBaseUtil
    private lateinit var viewModel: RegisterViewModel

    companion object {
        fun newInstance(onAddressSelected: (AddressModel) -> Unit): FragmentSearchAddress {
            val fragment = FragmentSearchAddress()
            fragment.onAddressSelected = onAddressSelected
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a RegisterMain; any other activity makes this cast throw
        // ClassCastException.
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, not the fragment, so searchAddressState is shared with anything
        // else that gets RegisterViewModel from the same activity.
        viewModel = ViewModelProviders.of(registerMainActivity).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSearchAddressBinding>(inflater, R.layout.fragment_search_address, container, false)
        // Created here so initView can register its click listener and attach it to the list.
        resultSearchAdapter = ResultSearchAdapter(registerMainActivity)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView posts PROCESSING before initObserver subscribes; LiveData hands a new observer
        // the latest value, so the loading state is still shown.
        initView()
        initEvent()
        initObserver()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.list_resultSearch).layoutManager = LinearLayoutManager(registerMainActivity,RecyclerView.VERTICAL, false)
        resultSearchAdapter.setOnItemClickListener(object : ResultSearchAdapter.OnItemClickListener {
            override fun onItemClick(view: View, addressModel: AddressModel) {
                // The callback runs before the back navigation, so the caller gets the address
                // while this fragment is still attached.
                onAddressSelected?.invoke(addressModel)
                registerMainActivity.onBackPressed()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.list_resultSearch).adapter = resultSearchAdapter
        // postValue keeps only the latest pending value, so if loading finishes before the main
        // thread handles this post, the observer sees only COMPLETED.
        viewModel.searchAddressState.postValue(SearchAddressState.PROCESSING)
        try {
            // The callback fires once the address database has been loaded
            address = AddressDataBaseUtil(registerMainActivity){
                viewModel.searchAddressState.postValue(SearchAddressState.COMPLETED)
            }
        } catch (e: Exception) {
            // If building the database throws, the search state stays PROCESSING and the dialog's
            // button leaves the screen.
            SnpDialog.with(registerMainActivity)
                ?.setMessage(getString(R.string.connection_lost_msg))
                ?.setButton {
                    registerMainActivity.onBackPressed()
                }?.show()
        }
    }

    private fun initEvent() {
        requireView().findViewById<ImageView>(R.id.ok_btn).setOnClickListener {
            // This button only hides the keyboard, because results already update as the user
            // types.
            registerMainActivity.hideSoftKeyboard(requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress))
        }
        requireView().findViewById<ImageView>(R.id.back_btn).setOnClickListener {
          registerMainActivity.onBackPressed()
        }
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs the search on the full current text for every change, on the main thread,
                // and replaces the list with the result.
                val list = address.search(s.toString())
                resultSearchAdapter.submitList(list)
            }
        })
    }

    private fun initObserver() {
        viewModel.searchAddressState.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                when (state) {
                    SearchAddressState.PROCESSING -> {
                        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).isEnabled = false
                        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).setHint(getString(R.string.hint_search_address_loading))
                        requireView().findViewById<ProgressBar>(R.id.pbLoadingAddress).visibility = View.VISIBLE
                    }
                    SearchAddressState.COMPLETED -> {
                        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).isEnabled = true
                        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).setHint(getString(R.string.hint_search_address))
                        requireView().findViewById<ProgressBar>(R.id.pbLoadingAddress).visibility = View.GONE
                    }
                    else -> {
                        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).isEnabled = true
                        requireView().findViewById<Kanit_Regular_Edittext>(R.id.tvSearchAddress).setHint(getString(R.string.hint_search_address))
                        requireView().findViewById<ProgressBar>(R.id.pbLoadingAddress).visibility = View.GONE
                    }
                }
            }
        })
    }


}
