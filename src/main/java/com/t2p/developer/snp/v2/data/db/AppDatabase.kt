/*
 * Declares the Room database with card, coupon and product tables and exposes one DAO per table.
 * It registers the converters that turn nested objects, enums and date-times into column values.
 */
package com.t2p.developer.snp.v2.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.t2p.developer.snp.v2.data.dao.card.CardDao
import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao
import com.t2p.developer.snp.v2.data.dao.product.ProductDao
import com.t2p.developer.snp.v2.data.db.converter.CardConverter
import com.t2p.developer.snp.v2.data.db.converter.CouponConverter
import com.t2p.developer.snp.v2.data.db.converter.LocalDateTimeConverter
import com.t2p.developer.snp.v2.data.db.converter.ProductConverter
import com.t2p.developer.snp.v2.model.card.Card
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.product.Product

@Database(
    entities = [
        Card::class,
        Coupon::class,
        Product::class],
    version = 8,
    exportSchema = false)
@TypeConverters(
    CardConverter::class,
    CouponConverter::class,
    LocalDateTimeConverter::class,
    ProductConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cardDao(): CardDao

    abstract fun couponDao(): CouponDao

    abstract fun productDao(): ProductDao

    companion object {
        /**
         * The file name under which Room stores the database; DatabaseModule passes it to the
         * builder.
         */
        const val NAME = "snp.db"
    }
}
