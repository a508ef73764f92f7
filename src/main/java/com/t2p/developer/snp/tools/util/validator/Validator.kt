/*
 * Each call to getInstance returns a new, empty map from field to result; nothing is shared
 * between calls.
 */
package com.t2p.developer.snp.tools.util.validator

class Validator {
    companion object {
        fun getInstance(): HashMap<ValidateField, ValidateResult> {
            return HashMap()
        }
    }
}
