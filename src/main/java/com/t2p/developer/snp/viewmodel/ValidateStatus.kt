/*
 * Three validation outcomes, INVALID, SUCCESS and FALSE, kept as separate constants.
 */
package com.t2p.developer.snp.viewmodel

enum class ValidateStatus {
    INVALID, SUCCESS, FALSE
}
