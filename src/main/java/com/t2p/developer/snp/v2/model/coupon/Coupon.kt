/*
 * Holds a coupon read from server JSON by Gson, with extra values derived from it for display.
 * Type and status have no JSON names, so mapStatusAndType must set them after parsing and before
 * they are trusted. The coupon moves between Android components as a Parcelable. writeToParcel and
 * Creator must keep the same field order. Each nullable non-string value is preceded by a 1 or 0
 * presence flag.
 */
package com.t2p.developer.snp.v2.model.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.util.DateTimeUtils
import com.t2p.developer.snp.v2.util.extension.formatToCurrency
import org.threeten.bp.LocalDateTime

data class Coupon(
        @SerializedName("ShopCartID") val id: Int?,
        var indexId: Int? = null,
        @SerializedName("ShopProductTitle") val name: String?,

        @SerializedName("ApproveCode")
        val approveCode: String? = null,
        @SerializedName("Price") val price: Float?,
        var type: CouponType,
        var status: CouponStatus,
        @SerializedName("CreditUnitName") val priceUnit: String?,
        @SerializedName("CreditCode") val priceUnitType: CreditType?,
        @SerializedName("ShopProductDescription") val description: String? = null,
        @SerializedName("DateActiveEnd") val activeEndDate: LocalDateTime?,

        @SerializedName("IsUsed") val isUsed: Boolean? = null,
        @SerializedName("DateUsed") val usedDate: LocalDateTime? = null,
        @SerializedName("Image") val imgUrl: String? = null,
        @SerializedName("Sender") val sender: Sender? = null
) : Parcelable {

    /**
     * Builds a key from the id, so id 12 gives "coupon:12" and a null id gives "coupon:null".
     */
    val signature: String
        get() = "coupon:$id"

    val priceTag: String?
        get() = price?.let { it.formatToCurrency() }

    /**
     * An end date in year 9999 counts as never expiring; a missing end date gives false.
     */
    val isNoExpire: Boolean
        get() = activeEndDate?.let { it.year == 9999 } ?: false

    val hasSender: Boolean
        get() = sender != null

    /**
     * This is true only when a sender exists and its message is neither null nor empty.
     */
    val hasMessage: Boolean
        get() = !sender?.message.isNullOrEmpty()

    val hasDescription: Boolean
        get() = !description.isNullOrEmpty()

    // An unused coupon past its end date is expired; otherwise it is used only when both flag and date are set
    @JvmOverloads
    fun mapStatusAndType(type: CouponType?, serverDateTime: LocalDateTime? = null): Coupon = apply {
        // A null type falls back to INACTIVE.
        this.type = type ?: CouponType.INACTIVE
        // Compares against the server time when one is given, otherwise the device clock. For
        // example, an end date of yesterday with isUsed null gives EXPIRED. isUsed true with
        // usedDate null gives ACTIVE, not USED.
        this.status = if (activeEndDate?.isBefore(serverDateTime ?: LocalDateTime.now()) == true && isUsed != true)
            CouponStatus.EXPIRED
        else if (isUsed == true && usedDate != null) CouponStatus.USED else CouponStatus.ACTIVE
    }

    fun mapToDetails() = CouponDetails(id, approveCode, price, priceUnit, priceUnitType, description)

    /**
     * These overloads pass the date to DateTimeUtils, with or without a language, and null dates
     * are handed through as they are.
     */
    fun getActiveEndDate(format: String?) = DateTimeUtils.format(activeEndDate, format)

    fun getActiveEndDate(language: String, format: String?) = DateTimeUtils.format(language, activeEndDate, format)

    fun getUsedDate(format: String?) = DateTimeUtils.format(usedDate, format)

    fun getUsedDate(language: String, format: String?) = DateTimeUtils.format(language, usedDate, format)

    override fun describeContents() = 0

    /**
     * Strings are written directly because writeString accepts null, while the other nullable
     * values get a presence flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (indexId != null) {
            parcel.writeInt(1)
            // The `!!` is needed because indexId is a var, so Kotlin cannot smart-cast it after
            // the null check.
            parcel.writeInt(indexId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(approveCode)
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        } else {
            parcel.writeInt(0)
        }

        // Enums travel by name, and Creator rebuilds them with valueOf, so a renamed constant
        // fails when the parcel is read.
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        parcel.writeString(priceUnit)

        if (priceUnitType != null) {
            parcel.writeInt(1)
            parcel.writeString(priceUnitType.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(description)
        parcel.writeSerializable(activeEndDate)

        if (isUsed != null) {
            parcel.writeInt(1)
            // The Boolean is stored as a second int, 1 or 0, after its presence flag.
            parcel.writeInt(if (isUsed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(usedDate)
        parcel.writeString(imgUrl)

        if (sender != null) {
            parcel.writeInt(1)
            // Sender writes its own fields inline, and Creator reads them back with Sender.CREATOR
            // at the same position.
            sender.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Each presence flag is read before its value, in the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Arguments are positional and follow the constructor order, so adding a field means
            // changing the writer, this reader and the constructor together.
            return Coupon(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,  // indexId
                    parcel.readString(),
                    parcel.readString(),    // approveCode
                    if (parcel.readInt() != 0) parcel.readFloat() else null,    // price
                    CouponType.valueOf(parcel.readString()!!),
                    CouponStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() != 0) CreditType.valueOf(parcel.readString()!!) else null, // priceUnitType
                    parcel.readString(),    // description
                    parcel.readSerializable() as LocalDateTime?, // activeEndDate
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // isUsed
                    parcel.readSerializable() as LocalDateTime?, // usedDate
                    parcel.readString(),    // imgUrl
                    if (parcel.readInt() != 0) Sender.CREATOR.createFromParcel(parcel) else null    // sender
            )
        }

        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }
}
