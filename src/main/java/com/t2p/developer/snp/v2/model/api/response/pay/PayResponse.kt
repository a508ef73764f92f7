/*
 * Payment result holding the shop cart ID, made Parcelable through @Parcelize so it can be passed
 * between Android components.
 */
package com.t2p.developer.snp.v2.model.api.response.pay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayResponse(@SerializedName("ShopCartID") val shopCartId: Int?) : Parcelable
