/*
 * Dagger module that hands out DAOs taken from the injected AppDatabase, which must be provided
 * elsewhere in the graph.
 */
package com.t2p.developer.snp.v2.data.dao

import com.t2p.developer.snp.v2.data.dao.card.CardDao
import com.t2p.developer.snp.v2.data.dao.coupon.CouponDao
import com.t2p.developer.snp.v2.data.dao.product.ProductDao
import com.t2p.developer.snp.v2.data.db.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class DaoModule {


    /**
     * Unscoped, so Dagger calls this for every injection site.
     */
    @Provides
    fun provideCardDao(database: AppDatabase): CardDao {
        return database.cardDao()
    }

    @Provides
    fun provideProductDao(database: AppDatabase): ProductDao {
        return database.productDao()
    }

    @Provides
    fun provideCouponDao(database: AppDatabase): CouponDao {
        return database.couponDao()
    }

}
