/*
 * Holds the three required string arguments for the gift success screen and converts them to and
 * from a Bundle under the keys productName, receiverMobileNo and receiverName.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedemptionSendGiftSuccessFragmentArgs(
    val productName: String,
    val receiverMobileNo: String,
    val receiverName: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a round trip yields an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productName", this.productName)
        result.putString("receiverMobileNo", this.receiverMobileNo)
        result.putString("receiverName", this.receiverName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionSendGiftSuccessFragmentArgs {
            // Sets the class loader the Bundle uses when it unmarshals its values.
            bundle.classLoader = RedemptionSendGiftSuccessFragmentArgs::class.java.classLoader
            // Keys are checked in the order productName, receiverMobileNo, receiverName, and the
            // first failure throws. For example, a Bundle holding only productName fails on
            // receiverMobileNo with the missing-argument message.
            val __productName : String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
                // A key that is present but holds null is reported apart from an absent key, so
                // the message shows which case occurred.
                if (__productName == null) {
                    throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
            }
            val __receiverMobileNo : String?
            if (bundle.containsKey("receiverMobileNo")) {
                __receiverMobileNo = bundle.getString("receiverMobileNo")
                if (__receiverMobileNo == null) {
                    throw IllegalArgumentException("Argument \"receiverMobileNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverMobileNo\" is missing and does not have an android:defaultValue")
            }
            val __receiverName : String?
            if (bundle.containsKey("receiverName")) {
                __receiverName = bundle.getString("receiverName")
                if (__receiverName == null) {
                    throw IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue")
            }
            // Every null or missing path above throws, so all three locals are non-null here and
            // smart casts let them pass as String.
            return RedemptionSendGiftSuccessFragmentArgs(__productName, __receiverMobileNo, __receiverName)
        }
    }
}
