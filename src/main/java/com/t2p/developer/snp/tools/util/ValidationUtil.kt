package com.t2p.developer.snp.tools.util

import android.util.Patterns

/**
 * Input rules of the registration and profile forms. Null never passes.
 */
object ValidationUtil {

    private val DIGITS_13 = Regex("\\d{13}")
    private val PASSPORT = Regex("[A-Za-z0-9]{6,9}")
    // Letters of any script (Thai vowels and tone marks are combining marks), spaces, dots,
    // apostrophes and hyphens.
    private val NAME = Regex("[\\p{L}\\p{M} .'-]+")
    private val PIN = Regex("\\d{6}")
    private val CARD_NUMBER = Regex("\\d{10}")
    // Thai mobile numbers: ten digits starting with 0.
    private val PHONE_NUMBER = Regex("0\\d{9}")
    private val ZIP_CODE = Regex("\\d{5}")

    private const val MIN_PASSWORD_LENGTH = 6

    /**
     * Thai citizen ID: 13 digits whose last digit is the check digit. The first twelve digits are
     * weighted 13 down to 2; the check digit is (11 - sum mod 11) mod 10.
     */
    fun isValidCitizenId(value: String?): Boolean {
        if (value == null || !DIGITS_13.matches(value)) return false
        var sum = 0
        for (i in 0 until 12) {
            sum += Character.getNumericValue(value[i]) * (13 - i)
        }
        val checkDigit = (11 - sum % 11) % 10
        return checkDigit == Character.getNumericValue(value[12])
    }

    fun isValidPassport(value: String?): Boolean =
        value != null && PASSPORT.matches(value)

    fun isValidName(value: String?): Boolean =
        value != null && value.isNotBlank() && NAME.matches(value)

    fun isValidEmail(value: String?): Boolean =
        value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches()

    fun isValidPassword(value: String?): Boolean =
        value != null && value.length >= MIN_PASSWORD_LENGTH

    fun isValidPin(value: String?): Boolean =
        value != null && PIN.matches(value)

    fun isValidCardNumber(value: String?): Boolean =
        value != null && CARD_NUMBER.matches(value)

    fun isValidPhoneNumber(value: String?): Boolean =
        value != null && PHONE_NUMBER.matches(value)

    fun isValidAddressLine(value: String?): Boolean =
        !value.isNullOrBlank()

    fun isValidAddress(value: String?): Boolean =
        !value.isNullOrBlank()

    fun isValidRoad(value: String?): Boolean =
        !value.isNullOrBlank()

    fun isValidZipCode(value: String?): Boolean =
        value != null && ZIP_CODE.matches(value)
}
