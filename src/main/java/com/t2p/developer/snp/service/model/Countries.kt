/*
 * Gson wrapper pairing a version number, default 0, with a nullable Country list.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Countries (
    @SerializedName("Version") val version:Int? = 0,
    @SerializedName("Countries") val countries: List<Country>?=null
)
