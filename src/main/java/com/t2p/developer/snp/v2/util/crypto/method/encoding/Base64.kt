/*
 * Wraps android.util.Base64 with the NO_WRAP flag, so encoded output never contains line breaks;
 * string input is first turned into UTF-8 bytes.
 */
package com.t2p.developer.snp.v2.util.crypto.method.encoding

object Base64 {

    private const val ALGORITHM = android.util.Base64.NO_WRAP

    fun encode(plain: String?): ByteArray? {
        return android.util.Base64.encode(plain?.toByteArray(Charsets.UTF_8), ALGORITHM)
    }

    fun encodeToString(plain: String?): String? {
        return android.util.Base64.encodeToString(plain?.toByteArray(Charsets.UTF_8), ALGORITHM)
    }

    fun encode(bytes: ByteArray?): ByteArray? {
        return android.util.Base64.encode(bytes, ALGORITHM)
    }

    fun decode(encoded: String?): ByteArray? {
        return android.util.Base64.decode(encoded, ALGORITHM)
    }
}
