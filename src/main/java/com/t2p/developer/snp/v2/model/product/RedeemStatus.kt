/*
 * Says whether a redeem is allowed or blocked by a quota or purchase limit. It parses strings
 * through from and writes constants to a parcel by name.
 */
package com.t2p.developer.snp.v2.model.product

import android.os.Parcel
import android.os.Parcelable

enum class RedeemStatus : Parcelable {
    ALLOW, LIMIT_QUOTA, LIMIT_PURCHASE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemStatus> = object : Parcelable.Creator<RedeemStatus> {
            override fun createFromParcel(parcel: Parcel): RedeemStatus {
                // Unlike from, a null or unknown name throws here.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RedeemStatus?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Null, empty or unknown values fall back to ALLOW, so a missing status reads as allowed.
         */
        fun from(value: String?): RedeemStatus {
            return when {
                value == ALLOW.name -> ALLOW
                value == LIMIT_QUOTA.name -> LIMIT_QUOTA
                value == LIMIT_PURCHASE.name -> LIMIT_QUOTA
                else -> ALLOW
            }
        }
    }
}
