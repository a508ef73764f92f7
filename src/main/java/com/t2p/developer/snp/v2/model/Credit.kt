/*
 * Holds a credit code and amount that Gson maps from JSON and that passes between Android
 * components as a Parcelable. The parcel layout is the code string, then an int flag, then the
 * float only when the flag is nonzero. writeToParcel and CREATOR must keep this same order, so a
 * null amount survives the round trip.
 */
package com.t2p.developer.snp.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Credit(
        @SerializedName("CreditCode") val creditCode: String? = null,
        @SerializedName("CreditAmount") val creditAmount: Float? = 0f
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(creditCode)
        // presence flag before the nullable amount
        if (creditAmount != null) {
            writeInt(1)
            writeFloat(creditAmount)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credit> = object : Parcelable.Creator<Credit> {
            override fun createFromParcel(source: Parcel): Credit = Credit(
                    source.readString(),
                    if (source.readInt() != 0) source.readFloat() else null
            )
            override fun newArray(size: Int): Array<Credit?> = arrayOfNulls(size)
        }

        /**
         * Builds a zero-amount credit whose code is the enum constant name; for example, JOYPOINT
         * gives Credit("JOYPOINT", 0f).
         */
        fun getDefault(creditType: CreditType): Credit {
            return Credit(creditType.name, 0f)
        }
    }
}
