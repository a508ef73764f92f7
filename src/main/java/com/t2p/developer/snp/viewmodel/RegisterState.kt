/*
 * Six constants for registration progress, from IDLE through COMPLETED or FAIL.
 */
package com.t2p.developer.snp.viewmodel

enum class RegisterState {
    IDLE, PROCESSING, ABORT, PENDING, COMPLETED, FAIL
}
