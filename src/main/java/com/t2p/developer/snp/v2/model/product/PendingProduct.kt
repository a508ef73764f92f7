/*
 * Holds a product chosen for purchase together with the receiver's name, mobile number and
 * message, and writes it to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. Each nullable number or enum is preceded by an int
 * flag, 1 when present and 0 when null.
 */
package com.t2p.developer.snp.v2.model.product

import android.os.Parcel
import android.os.Parcelable
import com.t2p.developer.snp.v2.model.CreditType

data class PendingProduct(
	val id: Int? = null,
	val name: String? = null,
	val buyerName: String? = null,
	val price: Float? = null,
	val imgUrl: String? = null,
	val creditType: CreditType? = null,
	val categoryType: ProductCategoryType? = null,
	var receiverName: String? = null,
	var receiverMobileNo: String? = null,
	var messageToReceiver: String? = null
): Parcelable {

	/**
	 * Uses the same format as Product.signature, so a pending item and a Product with the same id
	 * give equal strings.
	 */
	val signature: String
		get() = "product:$id"

	val hasMessage: Boolean
		get() = !messageToReceiver.isNullOrEmpty()

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		id?.let {
			writeInt(1)
			writeInt(it)
		} ?: writeInt(0)
		writeString(name)
		writeString(buyerName)
		price?.let {
			writeInt(1)
			writeFloat(it)
		} ?: writeInt(0)
		writeString(imgUrl)
		// Enums are written as their constant name, and createFromParcel rebuilds them with
		// valueOf, which throws for a name the enum does not have.
		creditType?.let {
			writeInt(1)
			writeString(it.name)
		} ?: writeInt(0)
		categoryType?.let {
			writeInt(1)
			writeString(it.name)
		} ?: writeInt(0)
		writeString(receiverName)
		writeString(receiverMobileNo)
		writeString(messageToReceiver)
	}

	companion object CREATOR: Parcelable.Creator<PendingProduct> {

		/**
		 * Reads fields in the order they are written. For example, a null price leaves only the 0
		 * flag, so the next read is already imgUrl.
		 */
		override fun createFromParcel(source: Parcel) = PendingProduct(
			if (source.readInt() != 0) source.readInt() else null,
			source.readString(),
			source.readString(),
			if (source.readInt() != 0) source.readFloat() else null,
			source.readString(),
			if (source.readInt() != 0) CreditType.valueOf(source.readString()!!) else null,
			if (source.readInt() != 0) ProductCategoryType.valueOf(source.readString()!!) else null,
			source.readString(),
			source.readString(),
			source.readString()
		)

		override fun newArray(size: Int) = arrayOfNulls<PendingProduct>(size)
	}
}
