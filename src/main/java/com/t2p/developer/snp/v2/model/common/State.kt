/*
 * The three states a Result can report: loading, success or error.
 */
package com.t2p.developer.snp.v2.model.common

enum class State {
    LOADING, SUCCESS, ERROR
}
