/*
 * Gson model pairing an occupation code with its name, both defaulting to empty strings.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Occupation(
    @SerializedName("OccupationCode") var occupationCode: String? = "",
    @SerializedName("OccupationName") var occupationName: String? = ""
)
