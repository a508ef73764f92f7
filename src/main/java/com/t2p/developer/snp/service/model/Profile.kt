/*
 * Carries a nationality code and name, mapped by Gson and passed between Android components as a
 * Parcelable, defaulting to TH and Thailand.
 */
package com.t2p.developer.snp.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("NationalityCode") var nationalityCode: String? = "TH",
    @SerializedName("Nationality") var nationality: String? = "Thailand"
) : Parcelable {

    /**
     * Writes the code before the name, and createFromParcel reads them back in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalityCode)
        parcel.writeString(nationality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
