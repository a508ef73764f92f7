/*
 * Pairs an optional secret string with the EncryptFunction that uses it.
 */
package com.t2p.developer.snp.v2.util.crypto.model

import com.t2p.developer.snp.v2.util.crypto.method.encryption.EncryptFunction

data class CryptoKey(
    var secret: String?,
    var function: EncryptFunction
)
