/*
 * Process-wide registry mapping each preference key to the type first stored under it, rejecting
 * any later different type.
 */
package com.t2p.developer.snp.v2.data.preference

internal object PreferenceKeyHandler {

  private val keys = hashMapOf<String, Any?>()

  fun <T> putKey(key: String?, type: T?) {
    if (key != null) {
      val check = keys[key]
      if (check != null && check != type) {
        throw DuplicatedPreferenceKeyException(key)
      }
      if (type != null) {
        keys[key] = type
      }
    }
  }
}
