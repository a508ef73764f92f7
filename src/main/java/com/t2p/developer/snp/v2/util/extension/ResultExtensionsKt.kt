/*
 * Inline helpers that branch on a Result's state. SUCCESS goes to the success callback or returns
 * data. ERROR goes to the failure callback, either as the Result or as an Alert built from its
 * code and message. Any other state does nothing.
 */
package com.t2p.developer.snp.v2.util.extension

import com.t2p.developer.snp.v2.model.common.Alert
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.model.common.State

inline fun <T> Result<T>.get(success: (Result<T>) -> Unit, failure: (Result<T>) -> Unit) {
    when (state) {
        State.SUCCESS -> success(this)
        State.ERROR -> failure(this)
        else -> Unit
    }
}

inline fun <T> Result<T>.getWithAlert(success: (Result<T>) -> Unit, failure: (Alert) -> Unit) {
    when (state) {
        State.SUCCESS -> success(this)
        State.ERROR -> failure(this.getAlert())
        else -> Unit
    }
}

/**
 * Returns data only on SUCCESS; every other state returns null, and ERROR also calls failure
 * first.
 */
inline fun <T> Result<T>.get(failure: (Result<T>) -> Unit): T? {
    when (state) {
        State.SUCCESS -> return data
        State.ERROR -> failure(this)
        else -> Unit
    }
    return null
}

inline fun <T> Result<T>.getOrAlert(failure: (Alert) -> Unit): T? {
    when (state) {
        State.SUCCESS -> return data
        State.ERROR -> failure(this.getAlert())
        else -> Unit
    }
    return null
}

inline fun <T> Result<T>.getSuccessfulOnly(success: (Result<T>) -> Unit) {
    when (state) {
        State.SUCCESS -> success(this)
        else -> Unit
    }
}

fun <T> Result<T>.getAlert() = Alert(this.code, this.message)
