/*
 * Holds one account's identity and contact fields as Gson maps them from the JSON keys in the
 * annotations, and lets the object travel between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back positionally in that same order, so the two must always change together. The nullable
 * Boolean is the only field needing special encoding: a presence flag followed by its value.
 */
package com.t2p.developer.snp.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("AccountNumber")
    var accountNo: String? = "",
    @SerializedName("AccountType")
    var accountType: String? = "",
    @SerializedName("AccountStatus")
    var accountStatus: String? = "",
    @SerializedName("IdentityNumber")
    var identityNo: String? = "",
    @SerializedName("IsIdentityNumberVerify")
    var isIdentityNoVerified: Boolean? = null,
    @SerializedName("PassportNumber")
    var passportNo: String? = "",
    @SerializedName("FirstName")
    var firstName: String? = "",
    @SerializedName("LastName")
    var lastName: String? = "",
    @SerializedName("Gender")
    var gender: String? = "",
    @SerializedName("BirthDate")
    var birthdate: String? = "",
    @SerializedName("PrimaryPhoneNumber")
    var phoneNo: String? = "",
    @SerializedName("PrimaryPhoneType")
    var phoneType: String? = "M",
    @SerializedName("EmailAddress")
    var email: String? = "",
) : Parcelable {
    /**
     * Joins first and last name with one space, and drops the space when lastName is null or
     * empty; e.g. "Ann" with null gives "Ann". A null firstName prints as "null".
     */
    val fullName: String get() {
        return "$firstName${if (lastName.isNullOrEmpty()) "" else " $lastName"}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(accountType)
        parcel.writeString(accountStatus)
        parcel.writeString(identityNo)
        // Writes a presence flag so null survives the trip: null writes only 0, while false writes
        // 1 then 0.
        parcel.writeInt(if (isIdentityNoVerified != null) 1 else 0)
        if (isIdentityNoVerified != null) parcel.writeInt(if (isIdentityNoVerified!!) 1 else 0)
        parcel.writeString(passportNo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(birthdate)
        parcel.writeString(phoneNo)
        parcel.writeString(phoneType)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Reads in exactly the order writeToParcel wrote. For the Boolean, a second int is
            // read only when the flag is nonzero, which keeps the following strings aligned.
            return Account(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, //Boolean
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
