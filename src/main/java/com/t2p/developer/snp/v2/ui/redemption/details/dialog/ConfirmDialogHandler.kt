/*
 * Callbacks for the confirm dialog's buttons; the positive one also receives the pending product,
 * which may be null.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.dialog

import android.app.Dialog
import com.t2p.developer.snp.v2.model.product.PendingProduct

interface ConfirmDialogHandler {
    fun onPositiveClick(dialog: Dialog, product: PendingProduct?)
    fun onNegativeClick(dialog: Dialog)
}
