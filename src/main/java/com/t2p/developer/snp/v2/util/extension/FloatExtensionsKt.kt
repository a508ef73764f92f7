/*
 * Rounds a Float and groups thousands, e.g. 1234.6f gives 1,235 in an English locale.
 */
@file:JvmName("FloatExtensionsKt")

package com.t2p.developer.snp.v2.util.extension

import java.text.DecimalFormat

import kotlin.math.roundToInt

fun Float.formatToCurrency(): String {
    return DecimalFormat("#,###").format(roundToInt())
}
