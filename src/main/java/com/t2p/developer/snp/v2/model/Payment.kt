/*
 * Carries a payment request with its time and two reference strings, which Gson maps from JSON and
 * which pass through Parcels. Fields are written and read in declaration order, with the nullable
 * time preceded by an int flag.
 */
package com.t2p.developer.snp.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Payment(
        @SerializedName("PaymentRequest") val paymentRequest: String?,
        @SerializedName("PaymentTime") val paymentTime: Int?,
        @SerializedName("PaymentReference1") val paymentRef1: String?,
        @SerializedName("PaymentReference2") val paymentRef2: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(paymentRequest)
        // presence flag before the nullable payment time
        if (paymentTime != null) {
            this.writeInt(0x01)
            this.writeInt(paymentTime)
        } else {
            this.writeInt(0x00)
        }
        this.writeString(paymentRef1)
        this.writeString(paymentRef2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            // Reads must match writeToParcel exactly: string, flag, optional int, string, string.
            // Reading the time without checking the flag would consume data written for the first
            // reference and shift both references.
            override fun createFromParcel(source: Parcel): Payment = Payment(
                    source.readString(),
                    if (source.readInt() != 0x00) source.readInt() else null,
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
    }
}
