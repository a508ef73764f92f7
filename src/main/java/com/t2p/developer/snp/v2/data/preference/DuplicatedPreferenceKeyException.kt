/*
 * Thrown by PreferenceKeyHandler when one preference key meets two different types.
 */
package com.t2p.developer.snp.v2.data.preference

internal class DuplicatedPreferenceKeyException(key: String) : Exception("Duplicated preference key on $key")
