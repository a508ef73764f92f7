/*
 * Computes MD5 digests of strings through the UnkeyedHashing helpers, either as the raw 16 bytes
 * or as the 32 ASCII bytes of lowercase hex. Null input returns null, and each call gets its own
 * MessageDigest instance.
 */
package com.t2p.developer.snp.v2.util.crypto.method.hashing

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 : UnkeyedHashing() {
    @Throws(NoSuchAlgorithmException::class)
    fun hash(plain: String?): ByteArray? {
        if (plain == null) {
            return null
        }

        val messageDigest = MessageDigest.getInstance("MD5")
        return hash(plain, messageDigest)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun hashHex(plain: String?): ByteArray? {
        if (plain == null) {
            return null
        }

        val messageDigest = MessageDigest.getInstance("MD5")
        return hashHex(plain, messageDigest)
    }

}
