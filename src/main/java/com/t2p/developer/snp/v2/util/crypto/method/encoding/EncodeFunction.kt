/*
 * Names the supported text encodings; BASE64 is the only entry.
 */
package com.t2p.developer.snp.v2.util.crypto.method.encoding

enum class EncodeFunction {
    BASE64
}
