/*
 * Holds the donation success screen's two navigation arguments and converts them to and from a
 * Bundle under productPrice and productName. These are the keys the fragment reads directly.
 * fromBundle requires both keys and a non-null name, throwing IllegalArgumentException otherwise.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.donate

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedemptionDonateSuccessFragmentArgs(
  val productPrice: Float,
  val productName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("productPrice", this.productPrice)
    result.putString("productName", this.productName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedemptionDonateSuccessFragmentArgs {
      // Sets the class loader so values in the bundle are unparcelled with this app's classes.
      bundle.classLoader = RedemptionDonateSuccessFragmentArgs::class.java.classLoader
      val __productPrice : Float
      if (bundle.containsKey("productPrice")) {
        __productPrice = bundle.getFloat("productPrice")
      } else {
        throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
        // containsKey is true even when null was stored, hence the separate null check.
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      return RedemptionDonateSuccessFragmentArgs(__productPrice, __productName)
    }
  }
}
