/*
 * Holds the user's app settings, with Thai as the default language and the location and first-open
 * flags set on.
 */
package com.t2p.developer.snp.v2.model.settings

data class AppSettings(
    var language: String? = "th",
    var location: Boolean? = true,
    var isFirstOpenApp: Boolean? = true

)
