/*
 * Turns a character into its numeric value through Character.getNumericValue, so letters such as
 * 'a' also give a number (10).
 */
package com.t2p.developer.snp.tools.util.extension

fun Char.getInt(): Int {
    return Character.getNumericValue(this)
}
