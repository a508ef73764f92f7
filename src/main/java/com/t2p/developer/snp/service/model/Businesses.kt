/*
 * Gson wrapper pairing a version number, default 0, with a nullable Business list.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Businesses(
    @SerializedName("Version") val version: Int? = 0,
    @SerializedName("BusinessTypes") val businessTypes: List<Business>? = null
)
