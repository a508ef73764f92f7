/*
 * Gson model of one country, holding a code, an alpha-3 code and a name, each defaulting to an
 * empty string.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("CountryCode") var countryCode: String? = "",
        @SerializedName("CountryCodeAlpha3") var countryCodeAlpha3: String? = "",
        @SerializedName("CountryName") var countryName: String? = ""
)
