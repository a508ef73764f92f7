/*
 * Two constants, HOME and CURRENT, for telling address kinds apart.
 */
package com.t2p.developer.snp.viewmodel

enum class AddressState {
    HOME,
    CURRENT
}
