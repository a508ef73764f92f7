/*
 * Carries the single required PendingProduct argument for the confirm fragment and converts it to
 * and from a Bundle under the key "pendingProduct". Writing picks parcelable or serializable
 * storage from the class of PendingProduct, and reading rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.t2p.developer.snp.v2.model.product.PendingProduct
import java.io.Serializable

data class RedemptionSendGiftConfirmFragmentArgs(
    val pendingProduct: PendingProduct
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch, with
        // Parcelable preferred when both apply.
        if (Parcelable::class.java.isAssignableFrom(PendingProduct::class.java)) {
            result.putParcelable("pendingProduct", this.pendingProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PendingProduct::class.java)) {
            result.putSerializable("pendingProduct", this.pendingProduct as Serializable)
        } else {
            throw UnsupportedOperationException(PendingProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionSendGiftConfirmFragmentArgs {
            // Sets the class loader so that the stored PendingProduct can be rebuilt with this
            // app's classes.
            bundle.classLoader =
                RedemptionSendGiftConfirmFragmentArgs::class.java.classLoader
            val __pendingProduct: PendingProduct?
            if (bundle.containsKey("pendingProduct")) {
                if (Parcelable::class.java.isAssignableFrom(PendingProduct::class.java) || Serializable::class.java.isAssignableFrom(
                        PendingProduct::class.java
                    )
                ) {
                    // bundle.get reads the value whichever way toBundle stored it, so the
                    // Parcelable and Serializable cases share one read.
                    __pendingProduct = bundle.get("pendingProduct") as PendingProduct?
                    if (__pendingProduct == null) {
                        throw IllegalArgumentException("Argument \"pendingProduct\" is marked as non-null but was passed a null value.")
                    }

                    return RedemptionSendGiftConfirmFragmentArgs(__pendingProduct)
                } else {
                    throw UnsupportedOperationException(
                        PendingProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // There is no default value, so a bundle without the key can't produce arguments.
                throw IllegalArgumentException("Required argument \"pendingProduct\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
