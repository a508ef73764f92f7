/*
 * Stores CryptoKeys by alias as one map in a single preference entry through BasePreference.
 * saveKey rewrites the whole map with one alias added or replaced, and getKey reads the map back
 * to look an alias up.
 */
package com.t2p.developer.snp.v2.util.crypto.preference

import android.content.Context
import android.util.ArrayMap

import com.t2p.developer.snp.v2.data.preference.BasePreference
import com.t2p.developer.snp.v2.util.crypto.model.CryptoKey

import javax.inject.Inject

class KeyPreference @Inject constructor(
    context: Context
) : BasePreference<ArrayMap<String, CryptoKey>>(
    context,
    PREF_NAME,
    PREF_KEY,
    PREF_CLASS
) {
    override val default: ArrayMap<String, CryptoKey> get() {
        return ArrayMap()
    }

    /**
     * A null key is ignored and nothing is written.
     */
    fun saveKey(alias: String, key: CryptoKey?) = key?.let {
        val newCache = get() ?: default
        newCache[alias] = key
        set(newCache)
    }

    fun getKey(alias: String): CryptoKey? {
        return get()?.get(alias)
    }

}
