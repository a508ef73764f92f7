/*
 * Writes a RequestBody into an Okio Buffer and returns it as UTF-8 text, or an empty string on
 * IOException.
 */
package com.t2p.developer.snp.v2.util.extension

import java.io.IOException

import okhttp3.RequestBody

import okio.Buffer

fun RequestBody.toJsonString(): String {
    var value = ""
    try {
        val buffer = Buffer()
        writeTo(buffer)
        value = buffer.readUtf8()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return value
}
