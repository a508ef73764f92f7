/*
 * Names hash algorithms by their standard Java provider identifiers, for example SHA-256.
 */
package com.t2p.developer.snp.v2.util.crypto.method.hashing

enum class HashFunction(val algorithm: String) {
    MD5("MD5"),
    SHA2_256("SHA-256"),
    HMAC_SHA256("HmacSHA256")
}
