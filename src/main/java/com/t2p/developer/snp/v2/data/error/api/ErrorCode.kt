/*
 * Negative error codes; UNKNOWN_ERROR marks an error body that could not be parsed.
 */
package com.t2p.developer.snp.v2.data.error.api

object ErrorCode {
    const val UNKNOWN_ERROR = -999
    const val INTERNAL_SERVER_ERROR = -500
    const val REQUEST_TIMEOUT = -408
    const val SESSION_EXPIRED = -18000
}
