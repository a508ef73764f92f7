/*
 * Encrypts and decrypts strings with RSA, using the transformation built by the EncryptFunction,
 * with no IV and no framing. encrypt returns the raw cipher output as Base64, and decrypt reverses
 * that and decodes the result as UTF-8. Null input returns null.
 */
package com.t2p.developer.snp.v2.util.crypto.method.encryption

import com.t2p.developer.snp.v2.util.crypto.method.encoding.Base64
import java.security.Key
import javax.crypto.Cipher

object RSA : Encryption {

    override fun encrypt(key: Key?, plain: String?, function: EncryptFunction): String? {
        if (plain == null) {
            return null
        }

        val cipher = Cipher.getInstance(function.toString())
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // A single doFinal call, so the plaintext must fit in one RSA block for the key size and
        // padding in use.
        val encrypted = cipher.doFinal(plain.toByteArray())
        return Base64.encode(encrypted)?.toString(Charsets.UTF_8)
    }

    override fun decrypt(key: Key?, encrypted: String?, function: EncryptFunction): String? {
        if (encrypted == null) {
            return null
        }

        val cipher = Cipher.getInstance(function.toString()) ?: return null
        val encryptedBytes = Base64.decode(encrypted)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(encryptedBytes).toString(Charsets.UTF_8)
    }
}
