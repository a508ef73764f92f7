/*
 * Five constants naming selector categories, such as business, country and gender.
 */
package com.t2p.developer.snp.viewmodel

enum class SelectorState {
    BUSINESS, OCCUPATION, COUNTRY, PROVINCE, GENDER
}
