package com.t2p.developer.snp.v2.util.crypto.method.hashing

import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HMAC : KeyedHashing() {

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    override fun hash(key: Key?, plain: String?, function: HashFunction?): ByteArray {
        val mac = Mac.getInstance(function?.algorithm)
        // A single zero byte gives the same HMAC as an empty key, since keys are zero-padded to the block size.
        val secretKey = key ?: SecretKeySpec(ByteArray(1), function?.algorithm)
        mac.init(secretKey)
        return mac.doFinal(plain?.toByteArray())
    }
}
