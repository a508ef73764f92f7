/*
 * Shows one product's details and drives its redeem, buy or donate flow. onCreateView binds the
 * Product from the fragment arguments to the view model and picks the action label from its
 * category. onActivityCreated then sets up the toolbar and observes the view model's loading state
 * and events. Those events show a progress dialog, an alert or the confirm dialog, or navigate to
 * gift sending, coupon details, donation success or the main screen. The confirm dialog's positive
 * click hands the PendingProduct back to the view model for purchase.
 */
package com.t2p.developer.snp.v2.ui.redemption.details

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.t2p.developer.snp.MainView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRedemptionProductDetailsBinding
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler
import com.t2p.developer.snp.v2.ui.redemption.details.dialog.RedemptionConfirmDialogFragment
import com.t2p.developer.snp.v2.util.widget.alert.CustomProgressDialog
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper
import com.t2p.developer.snp.tools.util.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedemptionProductDetailsFragment : Hilt_RedemptionProductDetailsFragment(), ConfirmDialogHandler {

    private lateinit var binding: FragmentRedemptionProductDetailsBinding
    private val viewModel: RedemptionProductDetailsViewModel by viewModels()

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Built on first use from the context at that moment; being nullable, show and dismiss are
     * skipped when the helper returns null.
     */
    private val progressBarDialog: CustomProgressDialog? by lazy {
        dialogHelper.getProgressDialog(context)
    }

    private fun getProduct() = arguments?.getParcelable<Product>("product")
    /**
     * A missing product passes null to from; the nullable result is handled in onCreateView.
     */
    private fun getCategoryType() = ProductCategoryType.from(getProduct()?.categoryId)
    private fun getDialog() = dialogHelper.getAlertDialog(context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedemptionProductDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.setProduct(getProduct())
        binding.vm = viewModel
        // With no category, the category, language and button label bindings are never set and
        // keep their defaults.
        getCategoryType()?.let {
            binding.categoryType = it
            binding.language = LocaleHelper.getLanguage(context)

            // The when is used as an expression without else, so these three cases must cover
            // every ProductCategoryType value; adding a value forces a new label here.
            binding.actionBtnLabel = when (it) {
                ProductCategoryType.COUPON_REDEEM -> R.string.btn_product_redeem
                ProductCategoryType.COUPON_BUY -> R.string.btn_product_buy
                ProductCategoryType.DONATE -> R.string.btn_product_donate
            }.let { label -> getString(label) }
        }

        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is initialised and viewLifecycleOwner is valid for the
     * observers.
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
        binding.toolbar.tvTitle.text = getString(R.string.txt_redeem_product_details_title)
        // Back delegates to the host activity, which pops the navigation stack or finishes.
        binding.toolbar.btnBack.setOnClickListener { this.activity?.onBackPressed() }
    }

    private fun initObserver() {
        // Statuses other than PROCESSING and FINISHED leave the progress dialog as it is.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadingStatus.PROCESSING -> progressBarDialog?.show()
                LoadingStatus.FINISHED -> progressBarDialog?.dismiss()
                else -> Unit
            }
        }

        viewModel.navToGiftSendingEvent.observe(viewLifecycleOwner, EventObserver {
            navToGiftSending(it)
        })

        viewModel.showConfirmDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showConfirmDialog(it)
        })

        viewModel.navToCouponListEvent.observe(viewLifecycleOwner, EventObserver {
            navToMain()
        })

        viewModel.purchaseSuccessfullyEvent.observe(viewLifecycleOwner, EventObserver {
            navToCouponDetails(it)
        })

        viewModel.navToDonateSuccessfullyEvent.observe(viewLifecycleOwner, EventObserver {
            navToDonateSuccessfully(it)
        })

        // A null dialog from the helper means the alert message is dropped without being shown.
        viewModel.alert.observe(viewLifecycleOwner, EventObserver{ alert ->
            getDialog()?.setSupportingText(alert.message)?.show()
        })
    }

    /**
     * A null pending product shows nothing; the dialog is added to childFragmentManager under the
     * "RedeemConfirm" tag.
     */
    private fun showConfirmDialog(pendingProduct: PendingProduct?) {
        pendingProduct?.let {
            RedemptionConfirmDialogFragment
                .newInstance(it)
                .show(childFragmentManager, "RedeemConfirm")
        }
    }

    private fun navToGiftSending(pendingProduct: PendingProduct?) {
        pendingProduct?.let {
            val extras = bundleOf("pendingProduct" to it)
            findNavController().navigate(R.id.action_nav_to_send_gift, extras)
        }
    }

    /**
     * Only the name and price are passed on, not the whole PendingProduct.
     */
    private fun navToDonateSuccessfully(product: PendingProduct?) {
        product?.let {
            val extras = bundleOf(
                "productName" to it.name,
                "productPrice" to it.price
            )
            findNavController().navigate(R.id.action_nav_to_donate_success, extras)
        }
    }

    /**
     * A null coupon id makes no navigation.
     */
    private fun navToCouponDetails(couponId: Int?) {
        couponId?.let {
            val extras = bundleOf("couponId" to it)
            findNavController().navigate(R.id.action_nav_to_coupon_details, extras)
        }
    }

    /**
     * Called with the product the confirm dialog was built with; the purchase starts before the
     * dialog closes.
     */
    override fun onPositiveClick(dialog: Dialog, product: PendingProduct?) {
        purchaseProduct(product)
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun purchaseProduct(product: PendingProduct?) {
        viewModel.purchaseProduct(product)
    }

    private fun navToMain() {
        val intent = Intent(context, MainView::class.java)
        intent.putExtra("deepLink", "snp://main?dest=coupon")
        // If MainView is already in the task, the activities above it are cleared and the existing
        // instance receives this intent rather than being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    companion object {

        /**
         * Sets no arguments, so getProduct returns null and the category-based bindings are
         * skipped unless arguments are added later.
         */
        fun newInstance() = RedemptionProductDetailsFragment()
    }
}
