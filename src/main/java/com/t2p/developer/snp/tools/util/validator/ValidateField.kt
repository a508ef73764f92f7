/*
 * Names the input fields and the password-mismatch case that key a validation result map.
 */
package com.t2p.developer.snp.tools.util.validator

enum class ValidateField {
    PIN, PIN_CONFIRM, PASSWORD, PASSWORD_CONFIRM, PASSWORD_NOT_MATCH, EMAIL, CARD, PHONE
}
