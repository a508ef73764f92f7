/*
 * Shows the confirmation screen after a gift is sent. The layout binding receives the view model
 * and the product name, receiver name and receiver mobile number, read straight from the fragment
 * arguments. Once the view exists, the fragment sets the toolbar title and observes the view
 * model's navigation event. That event restarts RedemptionActivity with a forced-refresh extra.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRedemptionSendGiftSuccessBinding
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.ui.redemption.RedemptionActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionSendGiftSuccessFragment : Hilt_RedemptionSendGiftSuccessFragment() {

    companion object {
        fun newInstance() = RedemptionSendGiftSuccessFragment()
    }

    private val viewModel: RedemptionSendGiftSuccessViewModel by viewModels()
    private lateinit var binding: FragmentRedemptionSendGiftSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the registration is dropped
        // automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            // registered disabled, so back presses are not intercepted
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentRedemptionSendGiftSuccessBinding.inflate(inflater, container, false).apply {
                // Lets LiveData bound in the layout update, scoped to the view so observation
                // stops when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                vm = viewModel
                // Keys match those written by RedemptionSendGiftSuccessFragmentArgs.toBundle. A
                // missing key or a null arguments Bundle leaves the bound value null rather than
                // throwing as fromBundle would.
                productName = arguments?.getString("productName")
                receiverName = arguments?.getString("receiverName")
                receiverMobileNo = arguments?.getString("receiverMobileNo")
            }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already initialised when the toolbar is touched.
        initView()
        initObserver()
    }

    private fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.txt_redeem_product_gift_sending_success_title)
    }

    private fun initObserver() {
        // Observed with the view lifecycle so a recreated view does not leave an older observer
        // active.
        viewModel.navToMainEvent.observe(viewLifecycleOwner, EventObserver {
            navToMain()
        })
    }

    private fun navToMain() {
        startActivity(Intent(context, RedemptionActivity::class.java).apply {
            putExtra("isForceRefresh", true)
            // With CLEAR_TOP plus SINGLE_TOP, if RedemptionActivity is already in the task, the
            // activities above it are finished and the existing instance receives this intent
            // through onNewIntent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

}
