/*
 * Lists the credit kinds a product category can use, maps each one onto a CreditType, and writes a
 * constant to a parcel as its name string.
 */
package com.t2p.developer.snp.v2.model.product

import android.os.Parcel
import android.os.Parcelable
import com.t2p.developer.snp.v2.model.CreditType

enum class ProductCategoryCreditType : Parcelable {
    JOYCASH, JOYPOINT, MIXED;

    /**
     * Matching is exact and case-sensitive, so any other string, including an empty one, gives
     * MIXED.
     */
    fun from(value: String): ProductCategoryCreditType {
        return when (value) {

            JOYCASH.name -> JOYCASH
            JOYPOINT.name -> JOYPOINT
            else -> MIXED
        }
    }

    fun toProductCreditType(): CreditType {
        return when (this) {
            JOYCASH -> CreditType.JOYCASH
            JOYPOINT -> CreditType.JOYPOINT
            // MIXED has no CreditType of its own here and resolves to JOYCASH.
            MIXED -> CreditType.JOYCASH
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryCreditType> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryCreditType {
            // Reads back the name written by writeToParcel, and a missing or unknown name throws.
            return ProductCategoryCreditType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductCategoryCreditType?> {
            return arrayOfNulls(size)
        }
    }
}
