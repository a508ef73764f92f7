/*
 * Gives a type-safe way to navigate to send-gift confirmation: the factory wraps a PendingProduct
 * in a NavDirections, and that object supplies the action id and a Bundle under "pendingProduct".
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.model.product.PendingProduct
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class RedemptionSendGiftFragmentDirections private constructor() {
    private data class ActionNavToSendGiftConfirm(
        val pendingProduct: PendingProduct
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_to_send_gift_confirm

        override fun getArguments(): Bundle {
            val result = Bundle()
            // As in the args class, Parcelable wins over Serializable, so the two bundle layouts
            // match.
            if (Parcelable::class.java.isAssignableFrom(PendingProduct::class.java)) {
                result.putParcelable("pendingProduct", this.pendingProduct as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PendingProduct::class.java)) {
                result.putSerializable("pendingProduct", this.pendingProduct as Serializable)
            } else {
                throw UnsupportedOperationException(PendingProduct::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The private data class is hidden behind the NavDirections interface.
         */
        fun actionNavToSendGiftConfirm(pendingProduct: PendingProduct): NavDirections =
                ActionNavToSendGiftConfirm(pendingProduct)
    }
}
