/*
 * Converts member profile values between display text and API form. It masks ID and passport
 * numbers, sorts a login name into a login type, converts birth dates through DateUtils, using
 * Buddhist-era years for Thai, maps gender words to M/F codes and back, and adds hyphens to phone
 * numbers. Null inputs give an empty string, "-", an empty list or null instead of throwing.
 */
package com.t2p.developer.snp.tools.util

import com.t2p.developer.snp.tools.util.extension.isValidEmail
import com.t2p.developer.snp.v2.util.StringUtils
import com.t2p.developer.snp.viewmodel.Language

object Util {

    @JvmStatic
    fun maskIdentity(identity: String?): String {
        var response = ""
        if (identity != null) {
            val mask = StringUtils.Generate.generateCharSequence('*', 6)
            // Keeps the first and last three characters and always puts exactly six asterisks
            // between them, so "1234567890123" becomes "123******123". Input shorter than six
            // characters makes replaceRange throw.
            response =
                identity.replaceRange(3, identity.length - 3, mask).toString()
        }
        return response
    }

    @JvmStatic
    fun maskPassport(passport: String?): String {
        var response = ""
        if (passport != null) {
            val len = passport.length - 3
            // The mask length is length-6, the same as the replaced span, so "AB1234567" becomes
            // "AB1***567".
            val mask = StringUtils.Generate.generateCharSequence('*', len - 3)
            response = passport.replaceRange(3, len, mask).toString()
        }
        return response
    }


    @JvmStatic
    fun loginType(loginName: String?): String {
        var type = ""
        if (loginName != null) {
            // Email is checked first. After that, exactly 10 characters gives "cardnumber" and 13
            // or more gives "identitynumber". Lengths such as 11 or 12 give "".
            when {
                loginName.isValidEmail() -> type = "email"
                !loginName.isValidEmail() && loginName.length == 10 -> type = "cardnumber"
                !loginName.isValidEmail() && loginName.length >= 13 -> type = "identitynumber"
            }
        }
        return type
    }

    @JvmStatic
    fun birthDateFormat(bd: String?, lg: Language?): String? {
        return when {
            // Thai text carries a Buddhist year, which becomes the Gregorian year in yyyy-MM-dd.
            // Month names are parsed in the default locale, so "1 January 2020" becomes
            // "2020-01-01".
            lg == Language.TH -> DateUtils.parseThaiBuddhistToFormat(
                bd,
                "d MMMM yyyy",
                "yyyy-MM-dd"
            )

            else -> DateUtils.parseToFormat(bd, "d MMMM yyyy", "yyyy-MM-dd")
        }
    }

    @JvmStatic
    fun revertBirthDateFormat(bd: String?, lg: Language?): String? {
        return when {
            // The inverse of birthDateFormat: Thai output gets year + 543.
            lg == Language.TH -> DateUtils.parseToThaiBuddhistFormat(
                bd,
                "yyyy-MM-dd",
                "d MMMM yyyy"
            )

            else -> DateUtils.parseToFormat(bd, "yyyy-MM-dd", "d MMMM yyyy")
        }
    }

    @JvmStatic
    fun genderFormat(gd: String?): String {
        var gender = "-"
        if (gd != null) {
            // Matching is exact and case-sensitive, so "MALE" gives "-".
            when (gd) {
                "Male", "male", "ชาย" -> gender = "M"
                "Female", "female", "หญิง" -> gender = "F"
            }
        }
        return gender
    }

    @JvmStatic
    fun revertGenderFormat(gd: String?, lg: String?): String {
        var gender = "-"
        if (lg != null) {
            // The language check ignores case. Any non-Thai language gives English words, and a
            // null language gives "-" even for a valid code.
            if (lg.toLowerCase() == "th") {
                if (gd != null) {
                    when (gd) {
                        "M" -> gender = "ชาย"
                        "F" -> gender = "หญิง"
                    }
                }
            } else {
                if (gd != null) {
                    when (gd) {
                        "M" -> gender = "Male"
                        "F" -> gender = "Female"
                    }
                }
            }
        }
        return gender
    }

    @JvmStatic
    fun phoneFormat(ph: String?): String {
        var response = ""
        if (ph != null) {
            // Splits into 3-3-rest, so "0812345678" becomes "081-234-5678". Exactly six characters
            // leaves a trailing hyphen.
            if (ph.length >= 6) {
                val str1 = ph.substring(0, 3)
                val str2 = ph.substring(3, 6)
                val str3 = ph.substring(6)
                response = String.format("%s-%s-%s", *arrayOf(str1, str2, str3))
            }
        }
        return response
    }


    @JvmStatic
    fun getGender(lg: String?): ArrayList<String> {
        val response: ArrayList<String> = ArrayList()
        if (lg != null) {
            // Male comes first and female second, the same order genderFormat maps to M and F.
            if (lg.toLowerCase() == "th") {
                response.add("ชาย")
                response.add("หญิง")
            } else {
                response.add("Male")
                response.add("Female")
            }
        }
        return response
    }
}
