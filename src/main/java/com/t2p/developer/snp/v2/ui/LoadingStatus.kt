package com.t2p.developer.snp.v2.ui

/**
 * Status for loading
 */
enum class LoadingStatus {
    /**
     * Declaration order sets the ordinals, so IDLE < PROCESSING < FINISHED.
     */
    IDLE,
    PROCESSING,
    FINISHED
}
