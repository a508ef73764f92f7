/*
 * Wraps a State with a code, message and optional payload; each flag compares state against one
 * State value.
 */
package com.t2p.developer.snp.v2.model.common

data class Result<out T>(
        val state: State,
        val code: Int?,
        val message: Any?,
        val data: T? = null) {

    val isSuccessful: Boolean
        get() = state == State.SUCCESS

    val isFailure: Boolean
        get() = state == State.ERROR

    val isLoading: Boolean
        get() = state == State.LOADING
}
