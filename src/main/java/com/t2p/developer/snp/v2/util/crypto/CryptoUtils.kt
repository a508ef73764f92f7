/*
 * A stateless dispatcher that sends encrypt, decrypt, hash and encode requests to the matching
 * AES, RSA, MD5, SHA2, HMAC or Base64 implementation. Each family has overloads that fill in a
 * default function and turn a string key into a SecretKeySpec before switching on the function
 * enum. None of the when blocks has an else branch, so adding an enum constant stops compilation
 * until every switch handles it.
 */
package com.t2p.developer.snp.v2.util.crypto

import com.t2p.developer.snp.v2.util.crypto.method.encoding.Base64
import com.t2p.developer.snp.v2.util.crypto.method.encoding.EncodeFunction
import com.t2p.developer.snp.v2.util.crypto.method.encryption.AES
import com.t2p.developer.snp.v2.util.crypto.method.encryption.EncryptFunction
import com.t2p.developer.snp.v2.util.crypto.method.encryption.RSA
import com.t2p.developer.snp.v2.util.crypto.method.hashing.HMAC
import com.t2p.developer.snp.v2.util.crypto.method.hashing.HashFunction
import com.t2p.developer.snp.v2.util.crypto.method.hashing.MD5
import com.t2p.developer.snp.v2.util.crypto.method.hashing.SHA2
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    private val DEFAULT_ENCRYPT_FUNCTION = EncryptFunction.AES_256_GCM_NO_PADDING

    private val DEFAULT_HASH_FUNCTION = HashFunction.SHA2_256

    private val DEFAULT_ENCODE_FUNCTION = EncodeFunction.BASE64

    ///////////////////////////////////////////////////////////////////////////
    // Encryption
    ///////////////////////////////////////////////////////////////////////////
    @ExperimentalUnsignedTypes
    fun encrypt(key: String?, plain: String?): String? {
        return encrypt(key, plain, DEFAULT_ENCRYPT_FUNCTION)
    }

    @ExperimentalUnsignedTypes
    fun encrypt(key: String?, plain: String?, function: EncryptFunction): String? {
        // The string's UTF-8 bytes are used as the raw key, so a 32-character ASCII string gives
        // 32 bytes. A null or empty string makes the SecretKeySpec constructor throw
        // IllegalArgumentException.
        return encrypt(
            key = SecretKeySpec(key?.toByteArray(), function.algorithm),
            plain = plain,
            function = function)
    }

    @ExperimentalUnsignedTypes
    fun encrypt(key: Key?, plain: String?, function: EncryptFunction): String? {
        // The key type has to suit the branch that runs; for RSA, CryptoHelper passes the public
        // key here.
        return when (function) {
            EncryptFunction.AES_256_GCM_NO_PADDING,
            EncryptFunction.AES_256_CBC_PKCS7PADDING -> AES.encrypt(key, plain, function)

            EncryptFunction.RSA_ECB_NO_PADDING,
            EncryptFunction.RSA_ECB_NO_PKCS1PADDING -> RSA.encrypt(key, plain, function)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Decryption
    ///////////////////////////////////////////////////////////////////////////
    @ExperimentalUnsignedTypes
    fun decrypt(key: String?, encrypted: String?): String? {
        return decrypt(key, encrypted, DEFAULT_ENCRYPT_FUNCTION)
    }

    @ExperimentalUnsignedTypes
    fun decrypt(key: String?, encrypted: String?, function: EncryptFunction): String? {
        // The key is built the same way as in encrypt, so the same string gives the same key bytes
        // on both sides.
        return decrypt(
            key = SecretKeySpec(key?.toByteArray(), function.algorithm),
            encrypted = encrypted,
            function = function)
    }

    @ExperimentalUnsignedTypes
    fun decrypt(key: Key?, encrypted: String?, function: EncryptFunction): String?{
        // This must get the function used for encryption; for RSA, CryptoHelper passes the private
        // key here.
        return when (function) {
            EncryptFunction.AES_256_GCM_NO_PADDING,
            EncryptFunction.AES_256_CBC_PKCS7PADDING -> AES.decrypt(key, encrypted, function)

            EncryptFunction.RSA_ECB_NO_PADDING,
            EncryptFunction.RSA_ECB_NO_PKCS1PADDING -> RSA.decrypt(key, encrypted, function)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Hashing
    ///////////////////////////////////////////////////////////////////////////
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun hash(plain: String?): ByteArray? {
        return hash(plain, DEFAULT_HASH_FUNCTION)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun hash(plain: String?, function: HashFunction): ByteArray? {
        // The cast and the named argument algorithm select the Key overload; the String overload
        // would build a SecretKeySpec from null and throw.
        return hash(key = null as Key?, plain = plain, algorithm = function)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun hash(key: String?, plain: String?, function: HashFunction): ByteArray? {
        // The SecretKeySpec is built before the switch, so a null or empty key throws here even
        // for MD5 and SHA2_256, which never use it.
        return hash(SecretKeySpec(key?.toByteArray(), function.algorithm), plain, function)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun hash(key: Key?, plain: String?, algorithm: HashFunction): ByteArray? {
        // Only HMAC_SHA256 uses the key, and SHA2 is asked for its 256-bit variant.
        return when (algorithm) {
            HashFunction.MD5 -> MD5.hashHex(plain)
            HashFunction.SHA2_256 -> SHA2.hashHex(plain, 256)
            HashFunction.HMAC_SHA256 -> HMAC.hash(key, plain, algorithm)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Encoding
    ///////////////////////////////////////////////////////////////////////////
    @ExperimentalUnsignedTypes
    fun encode(plain: String?): String? {
        return encode(plain, DEFAULT_ENCODE_FUNCTION)
    }

    @ExperimentalUnsignedTypes
    fun encode(plain: ByteArray?): String? {
        return encode(plain, DEFAULT_ENCODE_FUNCTION)
    }

    @ExperimentalUnsignedTypes
    fun encode(plain: String?, algorithm: EncodeFunction): String? {
        return when (algorithm) {
            // The encoded result is turned into text as UTF-8, and a null result stays null.
            EncodeFunction.BASE64 -> Base64.encode(plain)?.toString(Charsets.UTF_8)
        }
    }

    @ExperimentalUnsignedTypes
    fun encode(plain: ByteArray?, algorithm: EncodeFunction): String? {
        // This works like the String overload but starts from raw bytes, such as the output of
        // hash.
        return when (algorithm) {
            EncodeFunction.BASE64 -> Base64.encode(plain)?.toString(Charsets.UTF_8)
        }
    }

}
