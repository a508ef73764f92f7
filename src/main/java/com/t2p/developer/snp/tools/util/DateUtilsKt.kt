@file:JvmName("DateUtilsKt")

package com.t2p.developer.snp.tools.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

// Combines the date with the current local time of day
fun LocalDate.getMillis() =
    atTime(LocalTime.now(ZoneId.systemDefault()))
        .toInstant(OffsetDateTime.now().offset)
        .toEpochMilli()
