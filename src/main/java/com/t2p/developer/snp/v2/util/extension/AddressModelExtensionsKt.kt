/*
 * Picks English or Thai address data by language code.
 */
package com.t2p.developer.snp.v2.util.extension

import ch.peldador.lib.searchaddress.AddressDataModel
import ch.peldador.lib.searchaddress.AddressModel

fun AddressModel.getAddress(language: String?): AddressDataModel {
    val lang = language?.uppercase()
    // Only EN, in any letter case, picks en; null or anything else picks th.
    return if (lang != "EN") {
        th
    } else {
        en
    }
}
