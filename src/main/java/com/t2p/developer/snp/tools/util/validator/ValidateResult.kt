/*
 * Holds a mutable validity flag and an integer error code; by default it is invalid with code 0.
 */
package com.t2p.developer.snp.tools.util.validator

data class ValidateResult(var isValid: Boolean? = false, var error: Int? = 0)
