/*
 * Room data-access object for the coupon table. It reads coupons of one type, ordered by soonest
 * expiry, either as a paged source or as an observed list. It also looks up a single coupon by id,
 * applies partial updates from CouponDetails, and deletes or counts rows, either all of them or
 * per type.
 */
package com.t2p.developer.snp.v2.data.dao.coupon

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.t2p.developer.snp.v2.data.dao.BaseDao
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.coupon.CouponDetails
import com.t2p.developer.snp.v2.model.coupon.CouponType

@Dao
abstract class CouponDao : BaseDao<Coupon> {

    @Query("SELECT * FROM coupon WHERE type = :type ORDER BY expireDate ASC")
    abstract fun getPagedList(type: CouponType): DataSource.Factory<Int, Coupon>

    @Query("SELECT * FROM coupon WHERE type = :type ORDER BY expireDate ASC")
    abstract fun getCouponListByType(type: CouponType): LiveData<List<Coupon>>

    @Query("SELECT * FROM coupon WHERE id = :id")
    abstract fun getCouponById(id: Int): LiveData<Coupon>

    /**
     * Room matches the row by the primary key carried in CouponDetails. REPLACE decides what
     * happens if the update hits a unique-column conflict.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(couponDetails: CouponDetails)

    @Query("DELETE FROM coupon")
    abstract fun clear()

    @Query("DELETE FROM coupon WHERE type = :type")
    abstract fun clear(type: CouponType)

    /**
     * Room turns the count into a Boolean: one or more rows with this id give true, and none gives
     * false.
     */
    @Query("SELECT COUNT(*) FROM coupon WHERE id = :id")
    abstract fun hasSync(id: Int): Boolean

    @Query("SELECT COUNT(*) FROM coupon WHERE type = :type")
    abstract fun count(type: CouponType): Int
}
