/*
 * Builds the navigation actions that leave the redemption product details screen. Each action
 * pairs an action resource id with a Bundle of arguments. The class and its action types are
 * private, so callers get a NavDirections only from the companion functions. The navigation
 * controller then reads getActionId and getArguments from it.
 */
package com.t2p.developer.snp.v2.ui.redemption.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.model.product.PendingProduct
import java.io.Serializable

class RedemptionProductDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal pendingProduct values compare equal.
   */
  private data class ActionNavToSendGift(
    public val pendingProduct: PendingProduct
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_nav_to_send_gift

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Picks the storage method by checking the PendingProduct class, not the instance.
        // Parcelable is chosen when both interfaces apply. If the type implements neither, every
        // call throws.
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

  private data class ActionNavToDonateSuccess(
    public val productPrice: Float,
    public val productName: String
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_nav_to_donate_success

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Keys and value types here must match what the destination reads back, or it gets
        // defaults or null.
        result.putFloat("productPrice", this.productPrice)
        result.putString("productName", this.productName)
        return result
      }
  }

  private data class ActionNavToCouponDetails(
    public val couponId: Int
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_nav_to_coupon_details

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("couponId", this.couponId)
        return result
      }
  }

  public companion object {
    public fun actionNavToSendGift(pendingProduct: PendingProduct): NavDirections =
        ActionNavToSendGift(pendingProduct)

    public fun actionNavToDonateSuccess(productPrice: Float, productName: String): NavDirections =
        ActionNavToDonateSuccess(productPrice, productName)

    /**
     * Returns an action with no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
     */
    public fun actionShowConfirmDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_confirm_dialog)

    public fun actionNavToCouponDetails(couponId: Int): NavDirections =
        ActionNavToCouponDetails(couponId)
  }
}
