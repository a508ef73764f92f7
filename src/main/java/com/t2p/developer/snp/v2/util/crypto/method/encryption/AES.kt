/*
 * Encrypts and decrypts strings with AES in GCM or CBC mode, storing the IV inside the output so
 * that decryption needs only the key and the same EncryptFunction. The public encrypt obtains an
 * IV and an initialised Cipher, and the private encrypt then packs and Base64-encodes the result.
 * The public decrypt creates a fresh Cipher, and the private decrypt unpacks the IV and rebuilds
 * the parameter spec through getParameterSpec. Null input returns null, and any mode other than
 * GCM or CBC throws IllegalArgumentException.
 */
package com.t2p.developer.snp.v2.util.crypto.method.encryption

import android.os.Build
import com.t2p.developer.snp.v2.util.crypto.method.encoding.Base64
import java.nio.ByteBuffer
import java.security.Key
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

object AES : Encryption {

    /**
     * GCM authentication tag size in bits, so each GCM ciphertext ends with 16 extra tag bytes.
     */
    private const val TAG_LENGTH_BIT = 128

    override fun encrypt(key: Key?, plain: String?, function: EncryptFunction): String? {
        if (plain == null) {
            return null
        }

        val random = SecureRandom()
        // Sized from function.ivLength, so 12 bytes for GCM and 16 for CBC. It is filled here only
        // on the older-platform path, because the other path replaces it with the IV the provider
        // generated.
        var iv = ByteArray(function.ivLength ?: 0)
        val mode = function.mode

        var cipher: Cipher
        when (mode) {
            "GCM" -> {
                cipher = Cipher.getInstance(function.toString())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Initialising without parameters lets the provider generate a fresh IV, which
                    // has to be read back so it can be stored with the ciphertext.
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    iv = cipher.iv
                } else {
                    // On older platforms the IV comes from SecureRandom and is passed in
                    // explicitly through the parameter spec.
                    random.nextBytes(iv)
                    val parameterSpec = getParameterSpec(mode, iv)
                    val newCipher: Cipher? = Cipher.getInstance(function.toString())
                    if (newCipher != null) {
                        newCipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec)
                        cipher = newCipher
                    }
                }
            }
            "CBC" -> {
                cipher = Cipher.getInstance(function.toString())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    iv = cipher.iv
                } else {
                    random.nextBytes(iv)
                    val parameterSpec = getParameterSpec(mode, iv)
                    val newCipher: Cipher? = Cipher.getInstance(function.toString())
                    if (newCipher != null) {
                        newCipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec)
                        cipher = newCipher
                    }
                }
            }
            else -> throw IllegalArgumentException("support only GCM or CBC")
        }
        return encrypt(cipher, plain, iv)
    }

    override fun decrypt(key: Key?, encrypted: String?, function: EncryptFunction): String? {
        if (encrypted == null) {
            return null
        }

        val cipher = Cipher.getInstance(function.toString())
        return decrypt(cipher, key as SecretKey, encrypted, function.mode)
    }

    private fun encrypt(cipher: Cipher, plain: String, iv: ByteArray): String? {
        val cipherText = cipher.doFinal(plain.toByteArray())

        // join components
        val buffer = ByteBuffer.allocate(Integer.BYTES + iv.size + cipherText.size)
        // The layout is a 4-byte big-endian IV length, then the IV, then the ciphertext. For
        // example, GCM with a 12-byte IV and a 5-byte plaintext gives 4 + 12 + 5 + 16 (tag) = 37
        // bytes before Base64.
        buffer.putInt(iv.size)
        buffer.put(iv)
        buffer.put(cipherText)

        val encrypted = buffer.array()
        return Base64.encode(encrypted)?.toString(Charsets.UTF_8)
    }

    private fun decrypt(cipher: Cipher, key: SecretKey, encrypted: String, blockMode: String): String {
        val encryptedBytes = Base64.decode(encrypted)!!
        val buffer = ByteBuffer.wrap(encryptedBytes)
        val ivSizeInBytes = buffer.getInt()

        // Accepts only the IV sizes that the encrypt path produces: 12 bytes for GCM and 16 bytes
        // for CBC.
        if (ivSizeInBytes !in 12..16) {
            throw IllegalArgumentException("invalid iv length")
        }

        val iv = ByteArray(ivSizeInBytes)
        buffer.get(iv)
        val cipherText = ByteArray(buffer.remaining())
        buffer.get(cipherText)

        val parameterSpec = getParameterSpec(blockMode, iv)
        cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec)
        return cipher.doFinal(cipherText).toString(Charsets.UTF_8)
    }

    private fun getParameterSpec(blockMode: String, iv: ByteArray): AlgorithmParameterSpec =
        when (blockMode) {
            "GCM" -> GCMParameterSpec(TAG_LENGTH_BIT, iv)
            "CBC" -> IvParameterSpec(iv)
            else -> throw IllegalArgumentException("support only GCM or CBC")
        }
}
