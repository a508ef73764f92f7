/*
 * Gson model of a province as an ID and a name.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

data class Province(
        @SerializedName("ID") var id: String? = "",
        @SerializedName("Name") var name: String? = ""
)
