/*
 * Lists the two credit kinds and converts them to and from text and parcels. Each value is
 * parcelled as its constant name and read back by looking that name up.
 */
package com.t2p.developer.snp.v2.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

/**
 * หมวดหมู่ของ CreditType
 */
enum class CreditType : Parcelable {
    JOYCASH,
    JOYPOINT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditType> = object : Parcelable.Creator<CreditType> {
            override fun createFromParcel(parcel: Parcel): CreditType {
                val name = parcel.readString()
                // A null or unknown name throws here instead of falling back to a default as from
                // does.
                return CreditType.valueOf(name!!)
            }

            override fun newArray(size: Int): Array<CreditType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * convert [String] to [CreditType]
         * @param text [String]
         * @return [CreditType]
         */
        fun from(text: String?): CreditType {
            val item = text?.toUpperCase(Locale.ROOT)
            // Matching ignores case: "point" becomes "POINT" and maps to JOYPOINT, while null,
            // empty or unknown text falls back to JOYCASH.
            return when (item) {
                JOYCASH.name, "CASH" -> JOYCASH
                JOYPOINT.name, "POINT" -> JOYPOINT
                else -> JOYCASH
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(name)
    }
}
