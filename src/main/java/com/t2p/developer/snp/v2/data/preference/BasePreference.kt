/*
 * Keeps one value of type T as JSON under a single key in a private SharedPreferences file. A
 * secondary constructor supplies a Class or a reflective Type, which Gson parses with and which
 * store registers with PreferenceKeyHandler on every write. get reads back and falls back to
 * default; the edit and update helpers read through get and write through set, so overriding those
 * two changes every helper.
 */
package com.t2p.developer.snp.v2.data.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * The base class for shared preference, override methods if need, and extends to implement.
 */
abstract class BasePreference<T>(context: Context?, prefName: String, private val prefKey: String) {

  protected var classOfT: Class<T>? = null
  protected var typeOfT: Type? = null

  constructor(
    context: Context?,
    prefName: String,
    prefKey: String,
    classOfT: Class<T>
  ) : this(context, prefName, prefKey) {
    this.classOfT = classOfT
  }

  constructor(
    context: Context?,
    prefName: String,
    prefKey: String,
    typeOfT: Type
  ) : this(context, prefName, prefKey) {
    this.typeOfT = typeOfT
  }

  private val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(prefName, Context.MODE_PRIVATE)

  open val default: T? = null

  open fun get(): T? {
    return try {
      // Gson returns null for a null string, so a missing key yields default.
      Gson().fromJson<T>(getRaw(), classOfT ?: typeOfT) ?: default
    } catch (e: Exception) {
      when (e) {
        is JsonSyntaxException, is JsonParseException -> {
          // Malformed JSON is erased so later reads stop failing; other exceptions leave the
          // stored text in place.
          clear()
          default
        }
        else -> default
      }
    }
  }

  open fun set(value: T?) {
    // A null value is ignored, so only clear writes null to the key.
    if (value == null) return
    store(Gson().toJson(value))
  }

  open fun clear() {
    store(null)
  }

  open fun has(): Boolean {
    // Because get falls back to default, a non-null default makes this true even when nothing is
    // stored.
    return get() != null
  }

  fun update(event: () -> T) {
    set(event())
  }

  fun edit(event: (T) -> Unit) {
    val value = get() ?: default
    if (value != null) event(value)
    set(value)
  }

  fun edit(value: T?, event: (T) -> Unit) {
    set((get() ?: value)?.also {
      event(it)
    })
  }

  fun updateSelf(event: (T) -> T) {
    // Returns without writing when neither a stored value nor a default exists.
    val value = get() ?: default ?: return
    set(event(value))
  }

  fun updateSelf(value: T?, event: (T) -> T) {
    (get() ?: value)?.let {
      set(event(it))
    }
  }

  protected fun store(raw: String?, suffix: String? = null) {
    sharedPreferences?.edit()?.apply {
      try {
        // Example: key "user" with suffix "v2" becomes "user_v2"; a null or empty suffix leaves
        // the key unchanged.
        val prefKey = prefKey + if (suffix.isNullOrEmpty()) "" else "_$suffix"
        // If the key is registered with another type this throws, the catch prints it and apply is
        // never reached, so nothing is written.
        putKey(prefKey, typeOfT ?: classOfT)
        putString(prefKey, raw)
        apply()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  protected fun getRaw(suffix: String? = null): String? =
      sharedPreferences?.getString(prefKey + if (suffix.isNullOrEmpty()) "" else "_$suffix", null)

  private fun putKey(ref: String, type: Any?) {
    PreferenceKeyHandler.putKey(ref, type)
  }
}
