/*
 * Holds one news item parsed from JSON and lets it travel through Android Parcels. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds them in that same order, so both
 * sides must change together.
 */
package com.t2p.developer.snp.v2.model.news

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class News(
	@SerializedName("NewsID")
	val id: Int? = null,

	@SerializedName("Title")
	val title: String? = null,

	@SerializedName("Content")
	val content: String? = null,

	@SerializedName("ImageURL")
	val imageUrl: String? = null,

	@SerializedName("Forward")
	val fwdUrl: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
			// Reads the presence flag first: 1 then 42 restores id 42, while a lone 0 gives null
			// and the next read is the title.
			override fun createFromParcel(parcel: Parcel): News = News(
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<News>(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 1 marks a present id; a lone 0 marks a null id
		id?.let { itemID ->
			parcel.writeInt(1)
			parcel.writeInt(itemID)
		} ?: parcel.writeInt(0)
		parcel.writeString(title)
		parcel.writeString(content)
		parcel.writeString(imageUrl)
		parcel.writeString(fwdUrl)
	}
}
