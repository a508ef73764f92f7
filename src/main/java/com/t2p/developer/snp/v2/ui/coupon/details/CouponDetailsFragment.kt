/*
 * Shows one coupon's details. onCreate registers back handling and asks the view model to load the
 * coupon whose id comes from the arguments. onCreateView inflates the data binding and hands it
 * both view models and the current language. onActivityCreated then runs after the binding exists,
 * so initView can safely set up the toolbar and observers. The observers turn loading status into
 * the pull-to-refresh spinner and show alert events in a dialog.
 */
package com.t2p.developer.snp.v2.ui.coupon.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.MainView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentCouponDetailsBinding
import com.t2p.developer.snp.tools.util.LocaleHelper
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsActivity
import com.t2p.developer.snp.v2.util.widget.alert.CustomAlertDialog
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponDetailsFragment : Hilt_CouponDetailsFragment() {
    
    private lateinit var binding: FragmentCouponDetailsBinding
    /**
     * Fetched again from dialogHelper with the current context on every access. It can be null, so
     * callers chain with ?.
     */
    private val dialog: CustomAlertDialog?
        get() = dialogHelper.getAlertDialog(context)
    
    @Inject
    lateinit var dialogHelper: DialogHelper
    
    private val viewModel: CouponDetailsViewModel by viewModels()
    private val barcodeViewModel: BarcodeSelectionViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * back button action handler
         */
        val activity = requireActivity()
        // Passing this ties the callback to the fragment's lifecycle, so it only intercepts back
        // presses while the fragment is active.
        activity.onBackPressedDispatcher.addCallback(this) {
            // When hosted by the redemption details screen, back goes to the main screen's coupon
            // destination instead of just closing the host.
            if (activity is RedemptionProductDetailsActivity) {
                navToMain()
            } else
                activity.finish()
        }
        
        /**
         * initial coupon load from the fragment arguments
         */
        viewModel.initCoupon(arguments?.getInt("couponId"))
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponDetailsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner // live data observer
        binding.vm = viewModel
        binding.language = LocaleHelper.getLanguage(context)
        binding.barcodeVm = barcodeViewModel
        return binding.root
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }
    
    private fun initView() {
        initToolbar()
        initObserver()
    }
    
    private fun initToolbar() = with(binding) {
        toolbar.apply {
            tvTitle.setText(R.string.txt_coupon_details_title)
            btnBack.setOnClickListener {
                // This routes through onBackPressedDispatcher, so the toolbar button runs the same
                // callback registered in onCreate.
                activity?.onBackPressed()
            }
        }
    }

    private fun initObserver() {
        viewModel.loadingStatus.observe(viewLifecycleOwner, {
            binding.refresher.isRefreshing =
                when (it) {
                    LoadingStatus.PROCESSING -> true
                    LoadingStatus.FINISHED -> false
                    else -> return@observe
                }
        })
        
        viewModel.alert.observe(viewLifecycleOwner, EventObserver {
            // Each event's message becomes the dialog text. Nothing is shown if no dialog is
            // available.
            dialog?.setSupportingText(it.message)?.show()
        })
    }
    
    internal fun navToMain() {
        val intent = Intent(context, MainView::class.java)
        intent.putExtra("deepLink", "snp://main?dest=coupon")
        // If MainView is already in the task, the activities above it are cleared and the existing
        // instance receives this intent rather than a new one being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
    
    companion object {
        
        fun newInstance(): CouponDetailsFragment = CouponDetailsFragment()
    
        /**
         * A null couponId is stored as a null value under the key, which onCreate later reads as
         * 0.
         */
        fun newInstance(couponId: Int?) =
            newInstance().apply {
                arguments = bundleOf("couponId" to couponId)
            }
    }
}
