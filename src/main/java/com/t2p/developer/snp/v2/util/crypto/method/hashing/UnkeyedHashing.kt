/*
 * Digest helpers that feed the UTF-8 bytes of a string to the given MessageDigest and return the
 * digest, either raw or as lowercase hex text encoded to bytes.
 */
package com.t2p.developer.snp.v2.util.crypto.method.hashing

import java.security.MessageDigest

abstract class UnkeyedHashing : Hashing {

    fun hash(plain: String, digest: MessageDigest): ByteArray {
        digest.update(plain.toByteArray())
        return digest.digest()
    }

    fun hashHex(plain: String, digest: MessageDigest): ByteArray {
        digest.update(plain.toByteArray())
        val digests = digest.digest()

        var hexString = StringBuffer()
        // Masking with 0xFF turns each signed byte into 0..255, and the padding keeps two
        // characters per byte, so -1 gives ff and 10 gives 0a.
        digests.forEach { digit -> hexString.append(Integer.toHexString(0xFF and digit.toInt()).padStart(2, '0')) }

        return hexString.toString().toByteArray()
    }
}
