/*
 * Holds one address's parts as Gson maps them from the JSON keys in the annotations, and makes the
 * object Parcelable. addressLine prefers the single full-line field and falls back to a line built
 * from the separate house, building, room, floor, village and alley parts. writeToParcel writes
 * all thirteen fields in constructor order, and createFromParcel reads them back positionally in
 * the same order.
 */
package com.t2p.developer.snp.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("AddressType")
    var type: String? = "",
    @SerializedName("StreetAddressAll")
    var addressLine1: String? = "",
    @SerializedName("HouseNumber")
    var houseNo: String? = "",
    @SerializedName("Building")
    var building: String? = "",
    @SerializedName("RoomNumber")
    var roomNo: String? = "",
    @SerializedName("FloorNumber")
    var floorNo: String? = "",
    @SerializedName("VillageNumber")
    var villageNo: String? = "",
    @SerializedName("Alley")
    var alley: String? = "",
    @SerializedName("Road")
    var road: String? = "",
    @SerializedName("SubDistrict")
    var subDistrict: String? = "",
    @SerializedName("District")
    var district: String? = "",
    @SerializedName("Province")
    var province: String? = "",
    @SerializedName("Zipcode")
    var zipCode: String? = "",
) : Parcelable {
    /**
     * Null parts become empty, runs of two or more whitespace collapse to one space, and the ends
     * are trimmed. For example, houseNo "12", floorNo "3" and the rest null give "12 3". Road,
     * subDistrict, district, province and zipCode are not included.
     */
    fun getOldAddress(): String {
        return "${houseNo.orEmpty()} ${building.orEmpty()} ${roomNo.orEmpty()} ${floorNo.orEmpty()} ${villageNo.orEmpty()} ${alley.orEmpty()}".replace("\\s{2,}".toRegex(),
            " ").trim()
    }

    /**
     * An empty addressLine1 falls back just like a null one, so the result is never null even
     * though the type allows it.
     */
    val addressLine: String? get() {
        return if (addressLine1.isNullOrEmpty()) getOldAddress() else addressLine1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(addressLine1)
        parcel.writeString(houseNo)
        parcel.writeString(building)
        parcel.writeString(roomNo)
        parcel.writeString(floorNo)
        parcel.writeString(villageNo)
        parcel.writeString(alley)
        parcel.writeString(road)
        parcel.writeString(subDistrict)
        parcel.writeString(district)
        parcel.writeString(province)
        parcel.writeString(zipCode)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Every argument is read positionally, so inserting or reordering a field here without the
         * same change in writeToParcel shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
