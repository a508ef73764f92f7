/*
 * Shows a confirmation dialog for a pending product through a data-binding layout. newInstance
 * stores the product in the arguments bundle. When the view is created, the fragment reads the
 * product back and passes it to the binding, along with the dialog, the view model and the parent
 * fragment as handler. It then picks the confirm text, button label and note from the product's
 * category.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.DialogRedeemConfirmBinding
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionConfirmDialogFragment : Hilt_RedemptionConfirmDialogFragment() {

    private lateinit var binding: DialogRedeemConfirmBinding
    private val viewModel by viewModels<RedemptionConfirmDialogViewModel>()

    companion object {
        // Stores the product under "pendingProduct", the key the pendingProduct getter reads, so
        // it survives fragment recreation with the arguments.
        fun newInstance(product: PendingProduct) =
            RedemptionConfirmDialogFragment().apply {
                arguments = bundleOf("pendingProduct" to product)
            }
    }

    /**
     * Reads the arguments on every access; null when there are no arguments or nothing under the
     * key.
     */
    private val pendingProduct get() = arguments?.getParcelable<PendingProduct>("pendingProduct")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme and
        // no-title style would not apply.
        setStyle(STYLE_NO_TITLE, R.style.AppDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Transparent window background so the default dialog frame does not show behind the
            // inflated layout.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            requestWindowFeature(STYLE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DialogRedeemConfirmBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle lets LiveData used in the layout update
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            // The dialog already exists here because DialogFragment creates it before
            // onCreateView. The handler cast requires any parent fragment to implement
            // ConfirmDialogHandler, or it throws ClassCastException; with no parent the handler
            // stays unset.
            dialog = this@RedemptionConfirmDialogFragment.dialog
            (parentFragment as ConfirmDialogHandler?)?.let { handler = it }

            // Without a product, nothing below is set, and the texts keep the binding's defaults.
            this@RedemptionConfirmDialogFragment.pendingProduct?.let { item ->
                pendingProduct = item
                item.categoryType?.let {
                    // A null category, or any category other than these three, leaves the texts
                    // unset; for example COUPON_BUY gets the buy texts and an empty note.
                    when (it) {
                        ProductCategoryType.COUPON_REDEEM -> {
                            confirmText = getString(R.string.txt_redeem_confirm_redeem)
                            actionBtnLabel = getString(R.string.btn_product_redeem)
                            note = getString(R.string.txt_redeem_confirm_note_redeem)
                        }
                        ProductCategoryType.COUPON_BUY -> {
                            confirmText = getString(R.string.txt_redeem_confirm_buy)
                            actionBtnLabel = getString(R.string.btn_product_buy)
                            note = ""
                        }
                        ProductCategoryType.DONATE -> {
                            confirmText = getString(R.string.txt_redeem_confirm_donate)
                            actionBtnLabel = getString(R.string.btn_product_donate)
                            note = getString(R.string.txt_redeem_confirm_note_donate)
                        }
                        else -> {
                        }
                    }
                }
            }
            // Stored in the lateinit field, which must not be read before this point; the second
            // apply returns the root view.
            binding = this
        }.apply { return root }
    }

}
