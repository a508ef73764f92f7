/*
 * Builds a sequence of one character repeated length times; a zero or negative length gives an
 * empty sequence.
 */
package com.t2p.developer.snp.v2.util

object StringUtils {

    object Generate {

        @JvmStatic
        fun generateCharSequence(c: Char, length: Int): CharSequence {
            return StringBuilder().apply {
                repeat(length) {
                    append(c)
                }
            }
        }

    }

}
