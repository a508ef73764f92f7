/*
 * Carries a sender's name and message, read from the JSON keys Name and Message, and passes them
 * between Android components as a Parcelable.
 */
package com.t2p.developer.snp.v2.model.coupon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sender(
	@SerializedName("Name")
	val name: String?,

	@SerializedName("Message")
	val message: String?
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Sender> = object : Parcelable.Creator<Sender> {
			// Reads the two strings in the same order writeToParcel writes them; swapping either
			// side would exchange name and message.
			override fun createFromParcel(parcel: Parcel): Sender = Sender(
				parcel.readString(),
				parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<Sender>(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(message)
	}
}
