/*
 * Shows the donation success screen, putting the price and name from the fragment arguments into
 * the binding and setting a fixed toolbar title. Back presses are swallowed. When the view model
 * emits its navigate-to-main event, the fragment starts RedemptionActivity with isForceRefresh
 * set. Its flags reuse an existing instance and clear the activities above it.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.donate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRedemptionDonateSuccessBinding
import com.t2p.developer.snp.v2.BaseFragment
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.ui.redemption.RedemptionActivity
import com.t2p.developer.snp.v2.util.extension.formatToCurrency

class RedemptionDonateSuccessFragment : BaseFragment() {
    companion object {
        fun newInstance() = RedemptionDonateSuccessFragment()
    }

    private lateinit var binding: FragmentRedemptionDonateSuccessBinding
    private val viewModel by viewModels<RedemptionDonateSuccessViewModel>()

    /**
     * The back callback has this fragment as owner, so presses are swallowed only while it is
     * started, and the registration ends when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentRedemptionDonateSuccessBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            // The keys match RedemptionDonateSuccessFragmentArgs.toBundle. With no arguments or no
            // price key the value is 0f, so 0f.formatToCurrency() is shown.
            productPrice = (arguments?.getFloat("productPrice") ?: 0f).formatToCurrency()
            // Null when absent; unlike fromBundle, this direct read does not reject it.
            productName = arguments?.getString("productName")

            binding = this
        }.apply { return root }
    }

    /**
     * Runs after onCreateView, so binding is already set when initToolbar uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initObserver()

    }

    private fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.tvTitle.setText(R.string.txt_redeem_product_donate_success_title)
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.navToMainEvent.observe(viewLifecycleOwner, EventObserver {
            navToMain()
        })
    }

    private fun navToMain() {
        startActivity(
            Intent(context, RedemptionActivity::class.java).apply {
                putExtra("isForceRefresh", true)
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
                // RedemptionActivity and hands it this intent through onNewIntent instead of
                // recreating it.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )

    }
}
