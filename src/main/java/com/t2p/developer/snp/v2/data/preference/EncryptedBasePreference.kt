/*
 * Extends BasePreference so the stored JSON text is encrypted with CryptoHelper, passing the
 * preference key to both encrypt and decrypt. Writes still go through the inherited store, so
 * key-type registration and suffix handling are unchanged, while clear stays inherited and writes
 * null without encryption.
 */
package com.t2p.developer.snp.v2.data.preference

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.t2p.developer.snp.v2.util.crypto.CryptoHelper
import java.lang.reflect.Type

/**
 * The base class for encrypted shared preference, override methods if need, and extends to implement.
 */
abstract class EncryptedBasePreference<T>(
  context: Context?,
  private val cryptoHelper: CryptoHelper,
  prefName: String,
  private val prefKey: String
) : BasePreference<T>(context, prefName, prefKey) {

  constructor(
    context: Context?,
    cryptoHelper: CryptoHelper,
    prefName: String,
    prefKey: String,
    classOfT: Class<T>
  ) : this(context, cryptoHelper, prefName, prefKey) {
    this.classOfT = classOfT
  }

  constructor(
    context: Context?,
    cryptoHelper: CryptoHelper,
    prefName: String,
    prefKey: String,
    typeOfT: Type
  ) : this(context, cryptoHelper, prefName, prefKey) {
    this.typeOfT = typeOfT
  }

  override fun get(): T? {
    val raw = getRaw()
    // If decryption throws, the stored string is taken as plain JSON: it is encrypted and written
    // back, then parsed as it was read.
    val dec = try {
      cryptoHelper.decrypt(prefKey, raw)
    } catch (e: Exception) {
      store(cryptoHelper.encrypt(prefKey, raw))
      raw
    }

    return try {
      // Unlike the base get, a missing or unparsable value yields null rather than default.
      Gson().fromJson<T>(dec, classOfT ?: typeOfT)
    } catch (e: Exception) {
      if (e is JsonSyntaxException || e is JsonParseException) {
        clear()
      }
      null
    }
  }

  override fun set(value: T?) {
    if (value == null) return
    store(cryptoHelper.encrypt(prefKey, Gson().toJson(value)))
  }
}
