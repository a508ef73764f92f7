/*
 * Inserts dashes into a Thai ID number as it grows, in a 1-4-5-2-1 grouping.
 */
package com.t2p.developer.snp.v2.util.extension

fun String.formatToThaiIdNo(): String {
    // For example, "1234567890123" gives "1-2345-67890-12-3" and "123456" gives "1-2345-6";
    // lengths 0, 1 and over 13 give an empty string.
    return when (this.length) {
        in 2..5 -> {
            "${this[0]}-${this.substring(1)}"
        }
        in 6..10 -> {
            "${this[0]}-${this.substring(1, 5)}-${this.substring(5)}"
        }
        in 11..12 -> {
            "${this[0]}-${this.substring(1, 5)}-${this.substring(5, 10)}-${this.substring(10)}"
        }
        13 -> {
            "${this[0]}-${this.substring(1, 5)}-${this.substring(5, 10)}-${
                this.substring(
                    10,
                    12
                )
            }-${this.substring(12)}"
        }
        else -> ""
    }
}
