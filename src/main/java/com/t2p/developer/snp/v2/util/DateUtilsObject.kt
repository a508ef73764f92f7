package com.t2p.developer.snp.v2.util

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date (no time) counterpart of DateTimeUtils, used by the Room converter.
 */
object DateUtils {

    /**
     * Returns null when text is null or does not match the pattern.
     */
    fun parse(text: CharSequence?, format: String): LocalDate? {
        return try {
            LocalDate.parse(text, DateTimeFormatter.ofPattern(format))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null date gives null.
     */
    fun format(date: LocalDate?, format: String): String? {
        return date?.format(DateTimeFormatter.ofPattern(format))
    }
}
