/*
 * Gson model of one business type, with its code, label and occupations; the occupations list
 * defaults to null, not empty.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Business(
    @SerializedName("BusinessTypeCode") val businessTypeCode: String? = "",
    @SerializedName("BusinessType") val businessType: String? = "",
    @SerializedName("Occupations") val occupations: List<Occupation>? = null
)
