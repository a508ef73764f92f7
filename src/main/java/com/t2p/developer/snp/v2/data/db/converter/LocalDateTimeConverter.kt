/*
 * Room converters for ThreeTen dates. LocalDate and LocalDateTime are stored as fixed-pattern text
 * through DateUtils and DateTimeUtils. LocalDateTime can also be converted to and from epoch
 * milliseconds.
 */
package com.t2p.developer.snp.v2.data.db.converter

import androidx.room.TypeConverter
import com.t2p.developer.snp.v2.util.DateTimeUtils
import com.t2p.developer.snp.v2.util.DateUtils
import com.t2p.developer.snp.v2.util.extension.getMillis

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

class LocalDateTimeConverter {

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? {
        return DateUtils.parse(value, "yyyy-MM-dd")
    }

    @TypeConverter
    fun toString(date: LocalDate?): String? {
        return DateUtils.format(date, "yyyy-MM-dd")
    }

    @TypeConverter
    fun toLocalDateTime(value: String?): LocalDateTime? {
        return DateTimeUtils.parse(value, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Every instant is converted with the device's current UTC offset, not the offset in force at
     * that instant. An instant from before a daylight-saving change is therefore converted with
     * today's offset.
     */
    @TypeConverter
    fun toLocalDateTime(value: Long?): LocalDateTime? {
        return value?.let {
            val instant = Instant.ofEpochMilli(it)
            val offset = OffsetDateTime.now().offset
            LocalDateTime.ofInstant(instant, offset)
        }
    }

    @TypeConverter
    fun toString(date: LocalDateTime?): String? {
        return DateTimeUtils.format(date, "yyyy-MM-dd HH:mm:ss")
    }

    @TypeConverter
    fun toTimestamp(date: LocalDateTime?): Long? {
        return date?.getMillis()
    }
}
