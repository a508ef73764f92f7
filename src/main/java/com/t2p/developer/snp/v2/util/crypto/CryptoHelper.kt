/*
 * Encrypts and decrypts strings under a named key alias and passes the actual cipher work to
 * CryptoUtils. The key comes from the chosen EncryptFunction: the AES functions use a secret key
 * and the RSA functions use a key pair, with the public half for encryption and the private half
 * for decryption. On API 23 and above the secret key is resolved by alias alone. Below that, its
 * encoded form is kept in KeyPreference and rebuilt with the context. Decryption calls only the
 * lookup methods, so an alias has to go through encryption first.
 */
package com.t2p.developer.snp.v2.util.crypto

import android.content.Context
import android.os.Build
import com.t2p.developer.snp.v2.util.crypto.method.encryption.EncryptFunction
import com.t2p.developer.snp.v2.util.crypto.model.CryptoKey
import com.t2p.developer.snp.v2.util.crypto.preference.KeyPreference
import java.security.Key
import java.security.KeyPair
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

@ExperimentalUnsignedTypes
@Singleton
class CryptoHelper @Inject constructor(private val context: Context, private val preference: KeyPreference) {

    companion object {
        /**
         * Both two-argument overloads use this default, so encrypt and decrypt pair up when no
         * function is given.
         */
        val DEFAULT_ENCRYPT_FUNCTION = EncryptFunction.AES_256_GCM_NO_PADDING
    }

    ///////////////////////////////////////////////////////////////////////////
    // Encryption
    ///////////////////////////////////////////////////////////////////////////
    fun encrypt(alias: String, plain: String?): String? {
        return encrypt(alias, plain, DEFAULT_ENCRYPT_FUNCTION)
    }

    fun encrypt(alias: String, plain: String?, function: EncryptFunction): String? {
        return CryptoUtils.encrypt(
            key = when (function) {
                EncryptFunction.AES_256_GCM_NO_PADDING,
                EncryptFunction.AES_256_CBC_PKCS7PADDING -> generateSymmetricKey(alias, function)
                EncryptFunction.RSA_ECB_NO_PADDING,
                EncryptFunction.RSA_ECB_NO_PKCS1PADDING -> generateAsymmetricKey(alias, function)?.public
            },
            plain = plain,
            function = function)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Decryption
    ///////////////////////////////////////////////////////////////////////////
    fun decrypt(alias: String, encrypted: String?): String? {
        return decrypt(alias, encrypted, DEFAULT_ENCRYPT_FUNCTION)
    }

    fun decrypt(alias: String, encrypted: String?, function: EncryptFunction): String? {
        return CryptoUtils.decrypt(
            key = when (function) {
                EncryptFunction.AES_256_GCM_NO_PADDING,
                EncryptFunction.AES_256_CBC_PKCS7PADDING -> getSymmetricKey(alias)
                EncryptFunction.RSA_ECB_NO_PADDING,
                EncryptFunction.RSA_ECB_NO_PKCS1PADDING -> getAsymmetricKey(alias)?.private
            },
            encrypted = encrypted,
            function = function)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Generate Key
    ///////////////////////////////////////////////////////////////////////////
    fun generateSymmetricKey(alias: String, function: EncryptFunction): SecretKey? {
        return when {
            // From API 23, KeyUtils gets only the alias; below that, the key material is kept in
            // KeyPreference.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                KeyUtils.generateSymmetricKey(alias, function)
            }

            else -> {
                // A stored key is rebuilt first. If rebuilding returns null, a new key is
                // generated and its b64 form overwrites the stored entry together with the
                // function.
                val key  = preference.getKey(alias)
                if (key != null) {
                    KeyUtils.getSecretKey(context, alias, key)
                        ?: KeyUtils.generateSymmetricKey(context, alias, function) { b64 ->
                          preference.saveKey(alias, CryptoKey(b64, function))
                        }
                }
                else {
                    // With no stored key yet, one is generated and b64 is saved with the function,
                    // so later calls on this alias can find it.
                    KeyUtils.generateSymmetricKey(context, alias, function) { b64 ->
                      preference.saveKey(alias, CryptoKey(b64, function))
                    }
                }
            }
        }
    }

    fun generateAsymmetricKey(alias: String, function: EncryptFunction): KeyPair? {
        return KeyUtils.generateAsymmetricKey(context, alias, function)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Get Key
    ///////////////////////////////////////////////////////////////////////////
    fun getSymmetricKey(alias: String): Key? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> KeyUtils.getSecretKey(alias)

            else -> {
                // A missing stored key is passed as null to KeyUtils.getSecretKey.
                val key = preference.getKey(alias)
                KeyUtils.getSecretKey(context, alias, key)
            }
        }
    }

    /**
     * This lookup uses the alias only, unlike generateAsymmetricKey, which also takes the context.
     */
    fun getAsymmetricKey(alias: String): KeyPair? {
        return KeyUtils.getKeyPair(alias)
    }

}
