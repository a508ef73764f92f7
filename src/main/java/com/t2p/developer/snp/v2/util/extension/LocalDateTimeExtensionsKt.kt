/*
 * Converts to epoch millis using the offset in effect now, and gives a null-safe today check where
 * null returns false.
 */
package com.t2p.developer.snp.v2.util.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

fun LocalDateTime.getMillis(): Long {
    return toInstant(OffsetDateTime.now().offset).toEpochMilli()
}

fun LocalDateTime?.isToday(): Boolean {
    return this?.toLocalDate() == LocalDate.now()
}
