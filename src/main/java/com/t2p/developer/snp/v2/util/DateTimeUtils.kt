/*
 * Formats, parses and converts local date-times with ThreeTenBP, including conversion between ISO
 * and Thai Buddhist calendar years. Formatting and parsing run through the two-argument format and
 * parse, which fall back to DEFAULT_FORMAT. Parse failures become null, and the string converters
 * then hand back the input text instead. Buddhist conversion shifts the ISO year by 543 while
 * keeping month and day.
 */
package com.t2p.developer.snp.v2.util

import com.t2p.developer.snp.v2.util.extension.millis
import java.util.Locale
import kotlin.math.absoluteValue
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.chrono.ThaiBuddhistChronology
import org.threeten.bp.chrono.ThaiBuddhistDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField.DAY_OF_MONTH
import org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR
import org.threeten.bp.temporal.ChronoField.YEAR_OF_ERA
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalQueries

object DateTimeUtils {

    const val API_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DEFAULT_FORMAT = "dd/MM/yyyy HH:mm:ss"

    fun now(): LocalDateTime {
        return LocalDateTime.now()
    }

    fun nowInString(): String? {
        return format(now())
    }

    fun nowInString(format: String): String? {
        return format(now(), format)
    }

    fun nowInMillis(): Long {
        return Instant.now().toEpochMilli()
    }

    /**
     * Shifts the current local date-time by whole years, and backwards when the value is negative:
     * -2 calls minusYears(2).
     */
    fun nowInMillis(additionalYear: Long): Long {
        val currentDate = now()
        return if (additionalYear >= 0) {
            currentDate.plusYears(additionalYear).millis
        } else {
            currentDate.minusYears(additionalYear * -1).millis
        }
    }

    fun format(language: String?, date: LocalDateTime?, toFormat: String?): String? {
        return language?.let {
            // Root-locale uppercasing makes "th", "Th" and "TH" all select the Buddhist calendar
            // whatever the device locale is; any other language, or null, uses the ISO format.
            when (it.toUpperCase(Locale.ROOT)) {
                "TH" -> {
                    return formatToThaiBuddhist(date, toFormat)
                }
                else -> {
                    return format(date, toFormat)
                }
            }
        } ?: run {
            return format(date, toFormat)
        }
    }

    fun format(date: LocalDateTime?): String? {
        return format(date, DEFAULT_FORMAT)
    }

    fun format(date: LocalDateTime?, format: String?): String? {
        // A null pattern falls back to DEFAULT_FORMAT and a null date gives an empty string, so
        // this never returns null.
        return date?.format(DateTimeFormatter.ofPattern(format ?: DEFAULT_FORMAT)).orEmpty()
    }

    fun parse(text: CharSequence?): LocalDateTime? {
        return parse(text, DEFAULT_FORMAT)
    }

    /**
     * Any failure, including null text or a pattern without time fields, is printed and returns
     * null.
     */
    fun parse(text: CharSequence?, format: String): LocalDateTime? {
        return try {
            val formatter = DateTimeFormatter.ofPattern(format)
            LocalDateTime.parse(text, formatter)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun parseToMillis(text: CharSequence?): Long? {
        return parse(text)?.millis
    }

    fun parseToMillis(text: CharSequence?, format: String): Long? {
        return parse(text, format)?.millis
    }

    fun parseToFormat(text: CharSequence?, fromFormat: String, toFormat: String): String? {
        return try {
            // Unparseable text is returned unchanged, and null text becomes an empty string.
            val date = parse(text, fromFormat) ?: return text?.toString().orEmpty()
            format(date, toFormat)
        } catch (e: Exception) {
            e.printStackTrace()
            text?.toString().orEmpty()
        }
    }

    fun formatToThaiBuddhist(date: LocalDateTime?): String? {
        return formatToThaiBuddhist(date, DEFAULT_FORMAT)
    }

    /**
     * A null date falls through to format, which returns an empty string.
     */
    fun formatToThaiBuddhist(date: LocalDateTime?, toFormat: String?): String? {
        return date?.let {
            // ISO 2024-03-15 becomes Buddhist 2567-03-15, so a yyyy pattern prints 2567.
            val buddhistYear = it.year + 543
            val buddhistMonth = it.monthValue
            val buddhistDayOfMonth = it.dayOfMonth
            val thaiBuddhistDate = ThaiBuddhistDate.of(buddhistYear, buddhistMonth, buddhistDayOfMonth)
            val formatter = DateTimeFormatter.ofPattern(toFormat ?: DEFAULT_FORMAT)
            // Keep the time so patterns with time fields can be formatted
            thaiBuddhistDate.atTime(it.toLocalTime()).format(formatter)
        } ?: format(date, toFormat)
    }

    /**
     * Only the date part is formatted, so toFormat may hold date fields only; text that fails to
     * parse is returned as given, including null.
     */
    fun parseToThaiBuddhistFormat(text: CharSequence?, fromFormat: String, toFormat: String): String? {
        val date = parse(text, fromFormat)
        return date?.let {
            val buddhistYear = it.year + 543
            val buddhistMonth = it.monthValue
            val buddhistDayOfMonth = it.dayOfMonth
            val thaiBuddhistDate = ThaiBuddhistDate.of(buddhistYear, buddhistMonth, buddhistDayOfMonth)
            val formatter = DateTimeFormatter.ofPattern(toFormat)
            thaiBuddhistDate.format(formatter)
        } ?: text?.toString()
    }

    fun parseThaiBuddhistToFormat(text: CharSequence?, fromFormat: String, toFormat: String): String? {
        // The text is read with the Buddhist calendar, giving the matching ISO date-time.
        val date = try {
            DateTimeFormatter.ofPattern(fromFormat).withChronology(ThaiBuddhistChronology.INSTANCE).parse(text).run {
                // The parser leaves the Buddhist date fields unresolved, so the date is built here.
                LocalDate.from(ThaiBuddhistDate.of(get(YEAR_OF_ERA), get(MONTH_OF_YEAR), get(DAY_OF_MONTH))).atTime(query(TemporalQueries.localTime()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If reading fails for any reason, the original text comes back, and it stays null when it
        // was null.
        return date?.let {
            val formatter = DateTimeFormatter.ofPattern(toFormat)
            it.format(formatter)
        } ?: text?.toString()
    }

    /**
     * Counts whole days between the two date-times regardless of order and drops partial days: the
     * 1st at 10:00 to the 3rd at 09:00 gives 1. Null in either argument gives null.
     */
    fun getDaysBetween(from: LocalDateTime?, to: LocalDateTime?): Int? {
        if (from == null || to == null) return null
        return ChronoUnit.DAYS.between(from, to).absoluteValue.toInt()
    }

}
