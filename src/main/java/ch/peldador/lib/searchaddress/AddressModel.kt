/*
 * Holds one address entry: province, district and subdistrict codes, a zip code, a search text,
 * and English and Thai name sets, all mapped to JSON keys for Gson. It also answers whether a
 * typed keyword matches the entry.
 */
package ch.peldador.lib.searchaddress

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class AddressModel(
    @SerializedName("provinceCode") var provinceCode: String = "",
    @SerializedName("districtCode") var districtCode: String = "",
    @SerializedName("subDistrictCode") var subDistrictCode: String = "",
    @SerializedName("zipCode") var zipCode: String = "",
    @SerializedName("textSearch") var textSearch: String = "",
    @SerializedName("en") var en: AddressDataModel = AddressDataModel(),
    @SerializedName("th") var th: AddressDataModel = AddressDataModel()
) {
    /**
     * English names are lower-cased with a fixed locale on both sides, so "BANG" finds district
     * "Bang Rak". Thai names and the zip code are matched against the raw text. Checks stop at the
     * first hit, and textSearch is not consulted.
     */
    fun has(text: String): Boolean {
        val keyword = text.toLowerCase(Locale.ENGLISH)
        return if (en.province.toLowerCase(Locale.ENGLISH).contains(keyword)) {
            true
        } else if ((en.district.toLowerCase(Locale.ENGLISH)).contains(keyword)) {
            true
        } else if ((en.subDistrict.toLowerCase(Locale.ENGLISH)).contains(keyword)) {
            true
        } else if (th.province.contains(text)) {
            true
        } else if (th.district.contains(text)) {
            true
        } else if (th.subDistrict.contains(text)) {
            true
        } else zipCode.contains(text)
    }
}
