/*
 * Room data-access object for the product table, scoped by category: a paged source, ordered
 * lists, a size-capped list, and deletes of all rows or of one category.
 */
package com.t2p.developer.snp.v2.data.dao.product

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.t2p.developer.snp.v2.data.dao.BaseDao
import com.t2p.developer.snp.v2.model.product.Product

@Dao
abstract class ProductDao : BaseDao<Product> {

    /**
     * With no direction given, SQLite sorts ascending, the same as the list query below.
     */
    @Query("SELECT * FROM product WHERE categoryId = :categoryId ORDER BY expireDate")
    abstract fun getPagedList(categoryId: Int): DataSource.Factory<Int, Product>

    @Query("SELECT * FROM product WHERE categoryId = :categoryId ORDER BY expireDate ASC")
    abstract fun getProductList(categoryId: Int): LiveData<List<Product>>

    /**
     * There is no ORDER BY, so SQLite chooses which rows the LIMIT keeps.
     */
    @Query("SELECT * FROM product WHERE categoryId = :categoryId LIMIT :count")
    abstract fun getProductList(categoryId: Int, count: Int): LiveData<List<Product>>

    @Query("DELETE FROM product")
    abstract fun clear()

    @Query("DELETE FROM product WHERE categoryId = :categoryId")
    abstract fun clear(categoryId: Int)
}
