/*
 * Four constants tracking a KYC update: idle, processing, completed and failed.
 */
package com.t2p.developer.snp.viewmodel

enum class UpdateKycState {
    IDLE, PROCESSING, COMPLETED, FAIL
}
