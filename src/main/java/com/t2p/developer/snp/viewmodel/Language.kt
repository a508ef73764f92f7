/*
 * Two language constants, TH and EN, with no attached codes.
 */
package com.t2p.developer.snp.viewmodel

enum class Language {
    TH, EN
}
