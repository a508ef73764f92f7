/*
 * Computes SHA-2 digests of strings at a chosen size through the UnkeyedHashing helpers, either
 * raw or as lowercase hex bytes, with a new MessageDigest for each call.
 */
package com.t2p.developer.snp.v2.util.crypto.method.hashing

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SHA2 : UnkeyedHashing() {

    private val SUPPORT_DIGEST_SIZE = intArrayOf(224, 256, 384, 512)

    /**
     * @param digestSize available values : {224, 256, 384, 512}
     */
    @Throws(NoSuchAlgorithmException::class)
    fun hash(plain: String?, digestSize: Int): ByteArray? {
        if (plain == null) {
            return null
        }

        // An unsupported size fails before any provider lookup. The null check runs first, so
        // hash(null, 100) returns null instead of throwing.
        if (!SUPPORT_DIGEST_SIZE.contains(digestSize)) {
            throw NoSuchAlgorithmException()
        }

        // Builds the provider name, so a digestSize of 384 becomes SHA-384.
        val messageDigest = MessageDigest.getInstance("SHA-$digestSize")
        return hash(plain, messageDigest)
    }

    /**
     * @param digestSize available values : {224, 256, 384, 512}
     */
    @Throws(NoSuchAlgorithmException::class)
    fun hashHex(plain: String?, digestSize: Int): ByteArray? {
        if (plain == null) {
            return null
        }

        if (!SUPPORT_DIGEST_SIZE.contains(digestSize)) {
            throw NoSuchAlgorithmException()
        }

        val messageDigest = MessageDigest.getInstance("SHA-$digestSize")
        return hashHex(plain, messageDigest)
    }
}
