/*
 * Shows the gift-sending confirmation screen for a PendingProduct read from the fragment
 * arguments. It binds that product and the view model into the layout. It then observes the view
 * model: loading status shows or hides a progress dialog, alerts open a dialog with the message,
 * and a success event navigates on with a bundle. Both system back and the toolbar back button
 * navigate up within the navigation graph.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRedemptionSendGiftConfirmBinding
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedemptionSendGiftConfirmFragment : Hilt_RedemptionSendGiftConfirmFragment() {

    companion object {
        fun newInstance() = RedemptionSendGiftConfirmFragment()
    }

    private val viewModel: RedemptionSendGiftConfirmViewModel by viewModels()

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Created on first use, not at construction, because it needs a context. The result may be
     * null, so callers use safe calls.
     */
    private val progressBarDialog by lazy {
        dialogHelper.getProgressDialog(context)
    }

    private lateinit var binding: FragmentRedemptionSendGiftConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so it is active only while the fragment is, and
        // it replaces the default back handling with navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRedemptionSendGiftConfirmBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                vm = viewModel
                // The key must match the one written by
                // RedemptionSendGiftConfirmFragmentArgs.toBundle. If it is missing, product stays
                // unset in the binding.
                arguments?.getParcelable<PendingProduct>("pendingProduct")?.let {
                    product = it
                }
                binding = this
            }.root
    }

    /**
     * Runs after onCreateView, so binding is already assigned when initView and initObserver touch
     * it.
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
        binding.toolbar.apply {
            tvTitle.text =
                getString(R.string.txt_redeem_product_gift_sending_confirm_title)
            // onBackPressed goes through the dispatcher, so this reaches the callback added in
            // onCreate and also navigates up.
            btnBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initObserver() {
        // Statuses other than PROCESSING and FINISHED leave the dialog as it is.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                LoadingStatus.PROCESSING -> {
                    progressBarDialog?.show()
                }
                LoadingStatus.FINISHED -> {
                    progressBarDialog?.dismiss()
                }
                else -> {}
            }
        }
        viewModel.navToSentSuccessfullyEvent.observe(
            viewLifecycleOwner,
            EventObserver(::navToSentSuccessfully)
        )
        // Each alert builds a new dialog showing only the event's message.
        viewModel.alert.observe(viewLifecycleOwner, EventObserver {
            dialogHelper.getAlertDialog(context)?.setSupportingText(it.message)?.show()
        })
    }

    /**
     * A null bundle is ignored, and no navigation happens.
     */
    private fun navToSentSuccessfully(bundle: Bundle?) {
        bundle?.let {
            findNavController().navigate(R.id.action_nav_to_send_gift_success, it)
        }
    }
}
