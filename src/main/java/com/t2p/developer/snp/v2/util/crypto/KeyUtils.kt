/*
 * Creates, finds and deletes keys held in the Android key store. Creation reuses any key already
 * stored under the alias, so repeated calls return the same key. The context-taking symmetric path
 * differs: it makes an in-memory key and wraps it with the public half of a key-store pair. The
 * Base64 text of the wrapped key goes to a callback for the caller to persist. Restoring that key
 * needs the same alias plus the stored CryptoKey, which unwrapKey decodes and unwraps with the
 * pair's private key. Every lookup goes through one lazily loaded key store instance.
 */
package com.t2p.developer.snp.v2.util.crypto

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.t2p.developer.snp.v2.util.crypto.method.encoding.Base64
import com.t2p.developer.snp.v2.util.crypto.method.encryption.EncryptFunction
import com.t2p.developer.snp.v2.util.crypto.model.CryptoKey
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

object KeyUtils {

    private const val ANDROID_KEY_STORE_PROVIDER = "AndroidKeyStore"
    private const val BOUNCY_CASTLE_PROVIDER = "BC"

    private val WRAP_ENCRYPTION = EncryptFunction.RSA_ECB_NO_PKCS1PADDING

    /**
     * Chosen once by platform level: the Android key store on API 23 and above, "BC" below it.
     */
    private val PROVIDER = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ANDROID_KEY_STORE_PROVIDER else BOUNCY_CASTLE_PROVIDER

    /**
     * A KeyStore must be loaded before entries are read; load(null) is the form the Android key
     * store takes.
     */
    private val keyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE_PROVIDER).apply { load(null) } }

    /**
     * The new key is generated inside PROVIDER and limited to encrypt and decrypt with the
     * function's mode and padding. Both must be non-null or the !! throws NullPointerException.
     */
    fun generateSymmetricKey(alias: String, function: EncryptFunction): SecretKey? {
        val oldKey = getSecretKey(alias)
        if (oldKey != null) return oldKey

        KeyGenerator.getInstance(function.algorithm, PROVIDER).apply {
            init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).run {
                setBlockModes(function.mode!!)
                setEncryptionPaddings(function.padding!!)
                build()
            })
            return generateKey()
        }
    }

    // The new key is wrapped with the master key pair stored under the alias; the wrapped form is passed to onKeyGenerated.
    fun generateSymmetricKey(context: Context?, alias: String, function: EncryptFunction, onKeyGenerated: (encryptedKey: String?) -> Unit): SecretKey? {
        // No provider is named here, so this symmetric key is not stored under the alias and
        // exists only in the returned object and the wrapped string. With a null context, or when
        // no pair is obtained, the result is null and the callback is never invoked.
        KeyGenerator.getInstance(function.algorithm).apply {
            if (context != null) {
                // An existing pair under the alias is reused, so keys wrapped earlier stay
                // unwrappable.
                generateAsymmetricKey(context, alias, WRAP_ENCRYPTION)?.run {
                    val symmetricKey = generateKey()
                    val encryptedKey = wrapKey(symmetricKey, public)
                    onKeyGenerated.invoke(encryptedKey)
                    return symmetricKey
                }
            }
        }

        return null
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun generateAsymmetricKey(alias: String, function: EncryptFunction): KeyPair? {
        val oldKey = getKeyPair(alias)
        if (oldKey != null) return oldKey

        KeyPairGenerator.getInstance(function.algorithm, ANDROID_KEY_STORE_PROVIDER).apply {
            initialize(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).run {
                setBlockModes(function.mode!!)
                setEncryptionPaddings(function.padding!!)
                build()
            })
            return generateKeyPair()
        }
    }

    /**
     * From API 23 this defers to the spec-based overload. Below that, it builds a self-signed
     * certificate whose validity runs from now to the same moment ten years on.
     */
    fun generateAsymmetricKey(context: Context?, alias: String, function: EncryptFunction): KeyPair? {
        val oldKey = getKeyPair(alias)
        if (oldKey != null) return oldKey

        KeyPairGenerator.getInstance(function.algorithm, ANDROID_KEY_STORE_PROVIDER).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return generateAsymmetricKey(alias, function)
            } else {
                if (context != null) {
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 10) }

                    initialize(KeyPairGeneratorSpec.Builder(context).apply {
                        setAlias(alias)
                        setSerialNumber(BigInteger.ONE)
                        setSubject(X500Principal("CN=$alias CA Certificate"))
                        setStartDate(startDate.time)
                        setEndDate(endDate.time)
                    }.build())
                }
            }

            return generateKeyPair()
        }
    }

    /**
     * Returns null both when the alias is absent and when its entry is not a secret key, for
     * example a key pair.
     */
    fun getSecretKey(alias: String): SecretKey? {
        return keyStore
            ?.getEntry(alias, null)
            ?.run { (this as? KeyStore.SecretKeyEntry)?.secretKey }
    }

    fun getSecretKey(context: Context?, alias: String, wrappedKey: CryptoKey?): SecretKey? {
        // The context is only checked for null. The pair's private key under the alias unwraps the
        // stored key.
        return if (context == null) null else unwrapKey(wrappedKey, getKeyPair(alias)?.private) as SecretKey
    }

    /**
     * A pair is returned only when the alias has both a certificate public key and a private key;
     * otherwise the result is null.
     */
    fun getKeyPair(alias: String): KeyPair? {
        keyStore
            ?.run {
                val publicKey = getCertificate(alias)?.publicKey
                val privateKey = getKey(alias, null) as PrivateKey?

                if (publicKey != null && privateKey != null) return KeyPair(publicKey, privateKey)
            }

        return null
    }

    @Throws(KeyStoreException::class)
    fun deleteEntry(alias: String) = keyStore.deleteEntry(alias)

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun wrapKey(key: Key, with: Key): String? {
        Cipher.getInstance(WRAP_ENCRYPTION.toString())?.run {
            init(Cipher.WRAP_MODE, with)
            return Base64.encode(wrap(key))?.toString(Charsets.UTF_8)
        }

        return null
    }

    /**
     * The algorithm recorded in wrappedKey.function names the unwrapped key, so it must match the
     * one used at generation. Cipher.SECRET_KEY makes the result a SecretKey.
     */
    fun unwrapKey(wrappedKey: CryptoKey?, with: Key?): Key? {
        Cipher.getInstance(WRAP_ENCRYPTION.toString())?.run {
            init(Cipher.UNWRAP_MODE, with)
            return unwrap(Base64.decode(wrappedKey?.secret), wrappedKey?.function?.algorithm, Cipher.SECRET_KEY)
        }

        return null
    }
}
