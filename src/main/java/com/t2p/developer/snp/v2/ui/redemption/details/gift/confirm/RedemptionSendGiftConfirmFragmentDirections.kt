/*
 * Builds the navigation request from the gift confirmation screen to the success screen. It
 * carries the product name, the receiver's mobile number and the receiver's name as string
 * arguments.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm

import android.os.Bundle

import androidx.navigation.NavDirections

import com.t2p.developer.snp.R

class RedemptionSendGiftConfirmFragmentDirections private constructor() {
  private data class ActionNavToSendGiftSuccess(
    public val productName: String,
    public val receiverMobileNo: String,
    public val receiverName: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_to_send_gift_success

    /**
     * Each value is stored under a key spelled like its property. The view model's success bundle
     * uses the same three keys.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productName", this.productName)
        result.putString("receiverMobileNo", this.receiverMobileNo)
        result.putString("receiverName", this.receiverName)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to obtain the action, because the outer class has a private constructor
     * and the data class is private.
     */
    public fun actionNavToSendGiftSuccess(
      productName: String,
      receiverMobileNo: String,
      receiverName: String
    ): NavDirections =
        ActionNavToSendGiftSuccess(productName, receiverMobileNo, receiverName)
  }
}
