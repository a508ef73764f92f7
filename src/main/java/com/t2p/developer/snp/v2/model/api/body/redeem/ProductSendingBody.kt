/*
 * Request body for sending a shop product to a receiver. Gson serializes it, and it implements
 * Parcelable so it can be passed between Android components.
 */
package com.t2p.developer.snp.v2.model.api.body.redeem

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductSendingBody(
    @SerializedName("Reference")
    val reference: String? = "none",
    @SerializedName("ShopProductID")
    val productId: Int?,
    val productName: String?,
    @SerializedName("DisplayReceiver")
    val receiverName: String?,
    @SerializedName("MobilePhoneNumberReceiver")
    val receiverMobileNo: String? = "unspecified",
    @SerializedName("DisplaySender")
    val senderName: String?,
    @SerializedName("DisplaySendMessage")
    val message: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductSendingBody> {
        override fun createFromParcel(parcel: Parcel): ProductSendingBody {
            // Fields are read in exactly the order writeToParcel writes them; reordering either
            // side shifts every later field.
            return ProductSendingBody(
                parcel.readString(),
                // a non-zero flag precedes a present productId
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductSendingBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reference)
        // The presence flag lets a null productId round-trip, since writeInt cannot take null.
        if (productId != null) {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productName)
        parcel.writeString(receiverName)
        parcel.writeString(receiverMobileNo)
        parcel.writeString(senderName)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }


}
