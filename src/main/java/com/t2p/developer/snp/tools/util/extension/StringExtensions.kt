/*
 * Extension functions on strings for several jobs: the isValid* checks hand the string straight to
 * ValidationUtil, and the rest format numbers, reformat date-time text, mask phone numbers and
 * decode Base64 images. Each function stands alone and keeps no shared state. The date helpers
 * parse with one pattern and print with another.
 */
package com.t2p.developer.snp.tools.util.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.t2p.developer.snp.tools.util.ValidationUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun String?.isValidCitizenId(): Boolean {
    return ValidationUtil.isValidCitizenId(this)
}

fun String.isValidPassport(): Boolean {
    return ValidationUtil.isValidPassport(this)
}

fun String.isValidName(): Boolean {
    return ValidationUtil.isValidName(this)
}

fun String.isValidEmail(): Boolean {
    return ValidationUtil.isValidEmail(this)
}

fun String.isValidPassword(): Boolean {
    return ValidationUtil.isValidPassword(this)
}

fun String.isValidPin(): Boolean {
    return ValidationUtil.isValidPin(this)
}

fun String.isValidCardNumber(): Boolean {
    return ValidationUtil.isValidCardNumber(this)
}

fun String.isValidPhoneNumber(): Boolean {
    return ValidationUtil.isValidPhoneNumber(this)
}

fun String?.isValidAddressLine(): Boolean {
    return ValidationUtil.isValidAddressLine(this)
}

fun String.isValidAddress(): Boolean {
    return ValidationUtil.isValidAddress(this)
}

fun String.isValidRoad(): Boolean {
    return ValidationUtil.isValidRoad(this)
}

fun String?.isValidZipCode(): Boolean {
    return ValidationUtil.isValidZipCode(this)
}

fun String?.currencyFormat(): String {
    // toInt accepts only a plain integer, so text such as "1,000" or "12.5" throws
    // NumberFormatException. For "1234567" the result is "1,234,567", with the grouping mark taken
    // from the default locale.
    return if (this.isNullOrBlank()) "" else String.format("%,d", this.toInt())
}

@Throws(ParseException::class)
fun String.toDateTimeFormat(format: String, from: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Only the exact empty string skips parsing. Blank or malformed text reaches parse, which
    // throws ParseException.
    if (this == "")
        return this
    val parser = SimpleDateFormat(from, Locale("TH"))
    val formatter = SimpleDateFormat(format, Locale("TH"))
    return formatter.format(parser.parse(this))
}

@Throws(ParseException::class)
fun String.toDateTimeFormatBuddhistYear(format: String, from: String = "yyyy-MM-dd HH:mm:ss"): String {
    if (this == "")
        return this
    val parser = SimpleDateFormat(from, Locale("TH"))
    val calendar = Calendar.getInstance()
    calendar.time = parser.parse(this)

    // convert year to buddhists year
    val christYear = calendar.get(Calendar.YEAR).toString()
    // The Buddhist Era year is the Gregorian year plus 543, so 2023 becomes 2566.
    val buddhistsYear = (calendar.get(Calendar.YEAR) + 543).toString()
    // return string with format
    val formatter = SimpleDateFormat(format, Locale("TH"))
    // The output is formatted with the Gregorian year, and then every occurrence of that year's
    // digits is swapped as plain text. For example, "2023-05-01" becomes "2566-05-01".
    return formatter.format(parser.parse(this)).replace(christYear, buddhistsYear)
}

fun String?.markingPhoneNumber(): String? {
    if (this != null) {
        // Only 10-character values are masked; any other length, and null, come back unchanged.
        if (this.length == 10) {
            val start = this.substring(0, 3)
            val last = this.substring(this.lastIndex - 2)
            // The first three and last three characters stay visible, so "0812345678" becomes
            // "081-XXX-X678".
            return "$start-XXX-X$last"
        }
    }
    return this
}

fun String.fromBase64toBitmap(): Bitmap? {
    // Base64.decode throws IllegalArgumentException on bad input. decodeByteArray returns null
    // when the bytes are not a decodable image.
    val data = Base64.decode(this, Base64.NO_WRAP)
    return BitmapFactory.decodeByteArray(data, 0, data.size)
}
