/*
 * Shared encrypt/decrypt contract over nullable strings, implemented by the AES and RSA objects.
 */
package com.t2p.developer.snp.v2.util.crypto.method.encryption

import java.security.Key

interface Encryption {
    fun encrypt(key: Key?, plain: String?, function: EncryptFunction): String?
    fun decrypt(key: Key?, encrypted: String?, function: EncryptFunction): String?
}
