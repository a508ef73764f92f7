/*
 * Room converters for coupon columns. The sender is stored as Gson JSON, while status and type
 * enums are stored by constant name and read back through each enum's from function.
 */
package com.t2p.developer.snp.v2.data.db.converter

import androidx.room.TypeConverter
import com.t2p.developer.snp.v2.data.gson.GsonModule
import com.t2p.developer.snp.v2.model.coupon.CouponStatus
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.model.coupon.Sender

class CouponConverter {

    private val gson
        get() = GsonModule().provideGson()

    @TypeConverter
    fun toSenderString(value: String?): Sender? {
        return gson.fromJson(value, Sender::class.java)
    }

    @TypeConverter
    fun toString(sender: Sender?): String? {
        return gson.toJson(sender)
    }

    /**
     * The return type is non-null, so whatever CouponStatus.from returns for a null or
     * unrecognised column is what the entity receives.
     */
    @TypeConverter
    fun toCouponStatus(value: String?): CouponStatus {
        return CouponStatus.from(value)
    }

    @TypeConverter
    fun toString(couponStatus: CouponStatus?): String? {
        // The column stores the constant's name, so renaming a constant changes the text written
        // from then on.
        return couponStatus?.name
    }

    @TypeConverter
    fun toCouponType(value: String?): CouponType {
        return CouponType.from(value)
    }

    @TypeConverter
    fun toString(couponType: CouponType?): String? {
        return couponType?.name
    }
}
