/*
 * Holds the preference file name, entry key and Gson type token that KeyPreference uses.
 */
package com.t2p.developer.snp.v2.util.crypto.preference

import android.util.ArrayMap

import com.google.gson.reflect.TypeToken
import com.t2p.developer.snp.v2.util.crypto.model.CryptoKey

internal const val PREF_NAME = "preference_crypto"
internal const val PREF_KEY = "cache_key"
/**
 * The anonymous subclass keeps the generic map type for Gson.
 */
internal val PREF_CLASS = object : TypeToken<ArrayMap<String, CryptoKey>>() {}.type
