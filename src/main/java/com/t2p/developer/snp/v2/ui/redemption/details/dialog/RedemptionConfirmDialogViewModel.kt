/*
 * Empty view model that the confirm dialog binds to its layout as vm.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.dialog

import androidx.lifecycle.ViewModel

class RedemptionConfirmDialogViewModel : ViewModel() {
}
