package com.t2p.developer.snp.v2.model.card

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDateTime

/**
 * Row of the "card" table that CardDao's queries name (card_no, store_name,
 * latest_selected_time).
 */
@Entity(tableName = "card")
data class Card(
    @PrimaryKey
    @ColumnInfo(name = "card_no")
    val cardNo: String,

    @ColumnInfo(name = "store_name")
    val storeName: String? = null,

    @ColumnInfo(name = "latest_selected_time")
    var latestSelectedTime: LocalDateTime? = null
)
