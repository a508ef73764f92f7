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
        val secretKey = key ?: SecretKeySpec("".toByteArray(), function?.algorithm)
        mac.init(secretKey)
        return mac.doFinal(plain?.toByteArray())
    }
}
