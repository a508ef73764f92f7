/*
 * Converts the required "pendingProduct" navigation argument to and from a Bundle, choosing
 * Parcelable or Serializable storage by checking PendingProduct's class at runtime.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.t2p.developer.snp.v2.model.product.PendingProduct
import java.io.Serializable

data class RedemptionSendGiftFragmentArgs(
    val pendingProduct: PendingProduct
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is stored as Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionSendGiftFragmentArgs {
            // The class loader is set so the bundle can unparcel PendingProduct, which belongs to
            // this app.
            bundle.classLoader = RedemptionSendGiftFragmentArgs::class.java.classLoader
            val __pendingProduct : PendingProduct?
            if (bundle.containsKey("pendingProduct")) {
                if (Parcelable::class.java.isAssignableFrom(PendingProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(PendingProduct::class.java)) {
                    // bundle.get returns whichever form was stored, so one branch covers both
                    // storage kinds.
                    __pendingProduct = bundle.get("pendingProduct") as PendingProduct?
                } else {
                    throw UnsupportedOperationException(PendingProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, since the argument is
                // non-null.
                if (__pendingProduct == null) {
                    throw IllegalArgumentException("Argument \"pendingProduct\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails instead of yielding args.
                throw IllegalArgumentException("Required argument \"pendingProduct\" is missing and does not have an android:defaultValue")
            }
            return RedemptionSendGiftFragmentArgs(__pendingProduct)
        }
    }
}
