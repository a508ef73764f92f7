/*
 * Holds a postal address that Gson maps to and from JSON, with each field keyed by its own
 * camelCase name.
 */
package com.t2p.developer.snp.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a missing key stays "" while an explicit JSON null
 * stores null.
 */
data class AddressKYC(
        @SerializedName("houseNumber") var houseNumber: String? = "",
        @SerializedName("building") var building: String? = "",
        @SerializedName("alley") var alley: String? = "",
        @SerializedName("road") var road: String? = "",               //ถนนเมน
        @SerializedName("subDistrict") var subDistrict: String? = "",//แขวง
        @SerializedName("district") var district: String? = "",      //เขต
        @SerializedName("province") var province: String? = "",     //จังหวัด
        @SerializedName("zipCode") var zipCode: String? = ""//รหัสไปรษณีย์
)
