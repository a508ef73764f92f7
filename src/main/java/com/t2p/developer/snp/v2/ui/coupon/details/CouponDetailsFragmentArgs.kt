/*
 * Holds the navigation argument for the coupon details screen and converts it to and from a Bundle
 * under the key couponId.
 */
package com.t2p.developer.snp.v2.ui.coupon.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponDetailsFragmentArgs(
  val couponId: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("couponId", this.couponId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponDetailsFragmentArgs {
      // The class loader is set before any values are read from the bundle.
      bundle.classLoader = CouponDetailsFragmentArgs::class.java.classLoader
      val __couponId : Int
      // Only the key's presence is checked. A key stored with a null value passes this check and
      // getInt returns 0.
      if (bundle.containsKey("couponId")) {
        __couponId = bundle.getInt("couponId")
      } else {
        throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
      }
      return CouponDetailsFragmentArgs(__couponId)
    }
  }
}
