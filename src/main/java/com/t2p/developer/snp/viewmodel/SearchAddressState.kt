/*
 * Four constants tracking an address search: idle, processing, completed and failed.
 */
package com.t2p.developer.snp.viewmodel

enum class SearchAddressState {
    IDLE, PROCESSING, COMPLETED, FAIL
}
