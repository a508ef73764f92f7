/*
 * Gson model that pairs a version number with an optional list of Province entries, keyed by the
 * SerializedName names.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Provinces (
        @SerializedName("Version")  val version : Int? = 0,
        @SerializedName("Provinces") val provinces : List<Province>? = null
)
