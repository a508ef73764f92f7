/*
 * Builds an HTTP Basic Authorization header value by joining the fixed user and password with a
 * colon and Base64-encoding the result.
 */
package com.t2p.developer.snp.v2.util.auth

import com.t2p.developer.snp.v2.util.crypto.method.encoding.Base64

object BasicAuth {

  private val user = "YOUR_BASIC_AUTH_USER"
  private val pwd = "YOUR_BASIC_AUTH_PASSWORD"

  fun generate(): String {
    val combine = "$user:$pwd"
    val generated = "Basic ${Base64.encodeToString(combine)}"

    return generated
  }
}
