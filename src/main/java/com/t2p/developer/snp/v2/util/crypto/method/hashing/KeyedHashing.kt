/*
 * Base for hashes that need a key; HMAC implements hash and returns the raw MAC bytes.
 */
package com.t2p.developer.snp.v2.util.crypto.method.hashing

import java.security.InvalidKeyException
import java.security.Key

abstract class KeyedHashing : Hashing {
    @Throws(InvalidKeyException::class)
    abstract fun hash(key: Key?, plain: String?, function: HashFunction?): ByteArray
}
