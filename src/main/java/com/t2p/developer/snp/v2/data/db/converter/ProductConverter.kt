/*
 * Room converters that store CreditType and RedeemStatus by constant name and rebuild them through
 * each enum's from function. Because the return types are non-null, a null column still yields a
 * value.
 */
package com.t2p.developer.snp.v2.data.db.converter

import androidx.room.TypeConverter
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.model.product.RedeemStatus

class ProductConverter {

    @TypeConverter
    fun toCreditType(value: String?): CreditType {
        return CreditType.from(value)
    }

    @TypeConverter
    fun toString(creditType: CreditType?): String? {
        return creditType?.name
    }

    @TypeConverter
    fun toRedeemStatus(value: String?): RedeemStatus {
        return RedeemStatus.from(value)
    }

    @TypeConverter
    fun toString(redeemStatus: RedeemStatus?): String? {
        return redeemStatus?.name
    }
}
