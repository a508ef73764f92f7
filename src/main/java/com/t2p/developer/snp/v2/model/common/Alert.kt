/*
 * Holds an alert code and message; codes from -599 to -500 count as server errors.
 */
package com.t2p.developer.snp.v2.model.common

data class Alert(val code: Int?, val message: Any?) {

    /**
     * Inclusive range check; a null code is never in the range, so it gives false.
     */
    val isServerError: Boolean
        get() = code in -599..-500
}
