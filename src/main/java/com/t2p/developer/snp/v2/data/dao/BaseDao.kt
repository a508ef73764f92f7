/*
 * Gives Room DAOs shared insert, update and delete methods for one entity type.
 */
package com.t2p.developer.snp.v2.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

@Dao
interface BaseDao<T> {

    /**
     * Room's default conflict strategy aborts, so a duplicate primary key throws.
     */
    @Insert
    fun insert(vararg obj: T)

    @Update
    fun update(vararg obj: T)

    @Delete
    fun delete(vararg obj: T)

    @Insert
    fun insertAll(list: List<T>)

}
