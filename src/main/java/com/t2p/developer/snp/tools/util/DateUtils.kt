/*
 * Formats and parses ThreeTenBP LocalDate values with pattern strings, converts text from one
 * pattern to another, and turns dates into epoch millis through the getMillis extension, which
 * adds the current time of day. Thai Buddhist conversions shift the year by 543 in each direction.
 * Parse and conversion failures print the stack trace and return null or the original text instead
 * of throwing.
 */
package com.t2p.developer.snp.tools.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.chrono.ThaiBuddhistDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField.DAY_OF_MONTH
import org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR
import org.threeten.bp.temporal.ChronoField.YEAR_OF_ERA
import java.text.ParsePosition

object DateUtils {
    const val API_FORMAT = "yyyy-MM-dd"

    private const val DEFAULT_FORMAT = "d MMM yyyy"
    private const val DEFAULT_DISPLAY_FORMAT = "d MMM yyyy"

    fun now(): LocalDate = LocalDate.now()

    fun nowInString() = format(now())

    fun nowInString(format: String) = format(now(), format)

    fun nowInMillis() = Instant.now().toEpochMilli()

    fun nowInMillis(additionalYear: Long) =
        now().run {
            // A negative additionalYear is turned positive for minusYears, so -2 goes back two
            // years from today.
            if (additionalYear >= 0) plusYears(additionalYear).getMillis()
            else minusYears(additionalYear * -1).getMillis()
        }

    fun format(date: LocalDate?) = format(date, DEFAULT_DISPLAY_FORMAT)

    fun format(date: LocalDate?, format: String) =
        date?.format(DateTimeFormatter.ofPattern(format))

    fun parse(text: CharSequence?) = parse(text, DEFAULT_DISPLAY_FORMAT)

    fun parse(text: CharSequence?, format: String): LocalDate? =
        try {
            LocalDate.parse(text, DateTimeFormatter.ofPattern(format))
        } catch (e: Exception) {
            // Any failure, including null text or an invalid pattern, becomes null.
            e.printStackTrace()
            null
        }

    fun parseToMillis(text: CharSequence?) = parse(text)?.getMillis()

    fun parseToMillis(text: CharSequence?, format: String) = parse(text, format)?.getMillis()

    /**
     * Unparseable text yields null, not the original text, because parse already returns null and
     * format passes null through; only a failing toFormat reaches the catch.
     */
    fun parseToFormat(text: CharSequence?, fromFormat: String, toFormat: String) =
        try {
            format(parse(text, fromFormat), toFormat)
        } catch (e: Exception) {
            e.printStackTrace()
            text?.toString() ?: ""
        }

    // The Buddhist era is 543 years ahead of the Gregorian calendar
    fun parseToThaiBuddhistFormat(text: CharSequence?, fromFormat: String, toFormat: String) =
        parse(text, fromFormat)?.run {
            // For example, 2020-05-01 becomes Buddhist year 2563, which a yyyy pattern prints as
            // 2563.
            ThaiBuddhistDate.of(year + 543, monthValue, dayOfMonth)
                .format(DateTimeFormatter.ofPattern(toFormat))
        } ?: text?.toString()


    fun parseThaiBuddhistToFormat(text: CharSequence?, fromFormat: String, toFormat: String) =
        try {
            // parseUnresolved keeps the raw fields without ISO resolution, so a year such as 2563
            // is read as a Buddhist year-of-era and LocalDate.from turns it into 2020. A null
            // result fails the !! and falls back to the original text.
            DateTimeFormatter.ofPattern(fromFormat).parseUnresolved(text, ParsePosition(0))!!.run {
                LocalDate.from(ThaiBuddhistDate.of(get(YEAR_OF_ERA), get(MONTH_OF_YEAR), get(DAY_OF_MONTH)))
            }.format(DateTimeFormatter.ofPattern(toFormat))
        } catch (e: Exception) {
            e.printStackTrace()
            text?.toString()
        }
}
