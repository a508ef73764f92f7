/*
 * Turns a date into epoch milliseconds by adding the current wall-clock time and applying the
 * system zone's present offset.
 */
package com.t2p.developer.snp.v2.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

fun LocalDate.getMillis(): Long {
    return atTime(LocalTime.now(ZoneId.systemDefault()))
        .toInstant(OffsetDateTime.now().offset)
        .toEpochMilli()
}
