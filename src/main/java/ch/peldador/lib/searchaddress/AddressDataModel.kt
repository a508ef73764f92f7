/*
 * Holds one district, province and subdistrict name, which Gson reads from the JSON keys given in
 * the annotations.
 */
package ch.peldador.lib.searchaddress

import com.google.gson.annotations.SerializedName

data class AddressDataModel(
    @SerializedName("district")
    var district: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("subDistrict")
    var subDistrict: String = ""
)
