/*
 * Describes a shop product as Gson maps it from JSON through the SerializedName keys, while the
 * Parcelize plugin generates its Parcelable code. categoryId and indexId have no SerializedName,
 * so Gson matches them by field name, and they are the only mutable fields.
 */
package com.t2p.developer.snp.v2.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.util.DateTimeUtils
import com.t2p.developer.snp.v2.util.extension.formatToCurrency
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class Product(
	@SerializedName("ShopProductID")
	val id: Int?,
	var categoryId: Int?,
	var indexId: Int? = null,
	@SerializedName("ShopProductTitle")
	val name: String?,
	@SerializedName("Price")
	val price: Float?,
	@SerializedName("RedeemStatus")
	val redeemStatus: RedeemStatus,
	@SerializedName("CreditUnitName")
	val priceUnit: String?,
	@SerializedName("CreditCode")
	val priceUnitType: CreditType?,
	@SerializedName("ShopProductDetail")
	val details: String? = null,
	@SerializedName("ShopProductDescription")
	val description: String? = null,
	@SerializedName("DateActiveEnd")
	val activeEndDate: LocalDateTime?,
	@SerializedName("Image")
	val imgUrl: String? = null
): Parcelable {

	val signature: String
		get() = "product:$id"

	/**
	 * Null when price is null; otherwise it is the text that formatToCurrency returns.
	 */
	val priceTag get() = price?.formatToCurrency()

	/**
	 * Both overloads pass activeEndDate, which may be null, to DateTimeUtils.format; the second
	 * overload also takes a language.
	 */
	fun getActiveEndDate(format: String) =
		DateTimeUtils.format(activeEndDate, format)

	fun getActiveEndDate(language: String, format: String) =
		DateTimeUtils.format(language, activeEndDate, format)
}
