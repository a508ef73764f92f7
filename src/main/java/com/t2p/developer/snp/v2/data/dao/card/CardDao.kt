/*
 * Room access to stored cards, centred on tracking which card was selected last. Writes stamp
 * latest_selected_time with the current time, and the latest-selected queries order by that column
 * to pick the single newest row.
 */
package com.t2p.developer.snp.v2.data.dao.card

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.t2p.developer.snp.v2.data.dao.BaseDao
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.v2.util.DateTimeUtils
import com.t2p.developer.snp.v2.util.extension.getDistinct
import org.threeten.bp.LocalDateTime

@Dao
abstract class CardDao : BaseDao<CardToken> {

    /**
     * Each read builds a new LiveData from the query, wrapped by getDistinct.
     */
    val latestSelectedCardDistinct: LiveData<CardToken?>
        get() = getLatestSelectedCard().getDistinct()


    /**
     * Sorted by store name, A first.
     */
    @Query("SELECT * FROM card ORDER BY store_name ASC")
    abstract fun getCardList(): LiveData<List<CardToken>>


    /**
     * Emits null while no card has that number.
     */
    @Query("SELECT * FROM card WHERE card_no = :cardNo")
    abstract fun getCardByCardNoDistinct(cardNo: String): LiveData<CardToken?>

    @Query("SELECT * FROM card WHERE card_no = :cardNo")
    abstract fun getCardByCardNoSync(cardNo: String): CardToken?

    @Query("SELECT * FROM card ORDER BY latest_selected_time DESC LIMIT 1")
    protected abstract fun getLatestSelectedCard(): LiveData<CardToken?>

    /**
     * Returns null on an empty table; SQLite sorts NULL times last in DESC order, so
     * never-selected cards lose to any selected one.
     */
    @Query("SELECT * FROM card ORDER BY latest_selected_time DESC LIMIT 1")
    abstract fun getLatestSelectedCardSync(): CardToken?

    @Query("DELETE FROM card")
    abstract fun clear()

    /**
     * A null cardNo matches no rows, since card_no = NULL is never true.
     */
    @Query("UPDATE card SET latest_selected_time = :dateTime WHERE card_no = :cardNo")
    abstract fun updateLatestSelectedCard(dateTime: LocalDateTime, cardNo: String?)


    /**
     * Stamps the current time through the query above, touching only that column.
     */
    open fun updateLatestSelectedCard(cardNo: String) {
        updateLatestSelectedCard(DateTimeUtils.now(), cardNo)
    }

    /**
     * Sets the time on the object, then update rewrites the whole row by primary key.
     */
    open fun updateLatestSelectedCard(cardToken: CardToken) {
        cardToken.latestSelectedTime = DateTimeUtils.now()
        update(cardToken)
    }


    /**
     * Wrapped in one transaction, so if insert fails the clear is rolled back; on success the
     * table holds only this card.
     */
    @Transaction
    open fun clearThenInsert(cardToken: CardToken) {
        clear()
        insert(cardToken)
    }

}
