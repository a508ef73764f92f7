/*
 * Holds one card record whose fields map to JSON keys through Gson annotations, checks whether its
 * profile, account and addresses are complete enough for KYC, and reads credit balances from its
 * credit list. validate runs a fixed sequence of checks and throws at the first failure, using
 * isThaiProfile to choose between the citizen-id and passport paths and isValidAddress for each
 * required address. The record is also Parcelable: writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order and with the same presence flags, so a change to one needs
 * the same change in the other.
 */
package com.t2p.developer.snp.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.t2p.developer.snp.service.model.Account
import com.t2p.developer.snp.service.model.Address
import com.t2p.developer.snp.service.model.Profile
import com.t2p.developer.snp.tools.util.DateUtils
import com.t2p.developer.snp.tools.util.extension.isValidAddressLine
import com.t2p.developer.snp.tools.util.extension.isValidCitizenId
import com.t2p.developer.snp.tools.util.extension.isValidPassport
import com.t2p.developer.snp.tools.util.extension.isValidZipCode
import com.t2p.developer.snp.v2.data.exception.kyc.CardTokenException
import com.t2p.developer.snp.v2.data.exception.kyc.InvalidProfileException
import com.t2p.developer.snp.v2.data.exception.kyc.MissingProfileException
import com.t2p.developer.snp.v2.util.extension.formatToCurrency
import org.threeten.bp.LocalDateTime

/**
 * Every property except cardNumber and latestSelectedTime defaults to null, so code that reads it
 * has to handle an absent value.
 */
data class CardToken(
    @SerializedName("CardNumber")
    val cardNumber: String,

    @SerializedName("CardNumberColor")
    val cardNumberColor: String? = null,

    @SerializedName("IsExpired")
    val isExpired: Boolean? = null,

    @SerializedName("CardSystemCategory")
    val cardSystemCategory: String? = null,

    @SerializedName("Token")
    val token: String? = null,

    @SerializedName("CardGraphicCode")
    val cardGraphicCode: String? = null,

    @SerializedName("CardStatus")
    val cardStatus: String? = null,

    @SerializedName("IsPrivilegeExtend")
    val isPrivilegeExtend: Boolean? = null,

    @SerializedName("CardStatusID")
    val cardStatusID: Int? = null,

    @SerializedName("CardTypeID")
    val cardTypeID: Int? = null,

    @SerializedName("CardType")
    val cardType: String? = null,

    @SerializedName("DateExpire")
    val dateExpire: String? = null,

    @SerializedName("CardNumberPosition")
    val cardNumberPosition: String? = null,

    @SerializedName("CardIsAllowHidden")
    val cardIsAllowHidden: Boolean? = null,

    @SerializedName("Account")
    val account: Account? = null,

    @SerializedName("Credits")
    var credits: List<Credit>? = null,

    @SerializedName("NotiUnread")
    val notiUnread: NotiUnread? = null,

    @SerializedName("ContactAddresses")
    val contactAddresses: List<Address>? = null,

    @SerializedName("Profile")
    val profile: Profile? = null,

    var latestSelectedTime: LocalDateTime?
) : Parcelable {

    /**
     * Builds a new two-element list on each access, with the JOYPOINT default first and the
     * JOYCASH default second.
     */
    val defaultCredits
        get() = listOf(Credit.getDefault(CreditType.JOYPOINT), Credit.getDefault(CreditType.JOYCASH))

    /**
     * The checks run in order and the first failure decides the exception, so a missing profile or
     * nationality is reported as MissingProfileException even when the account or addresses are
     * also bad. It returns normally only when every check passes.
     */
    @Throws(MissingProfileException::class, CardTokenException::class)
    fun validate() {

        // ###########################################################
        //   Profile
        // ###########################################################
        profile ?: throw MissingProfileException()

        // - Nationality
        profile.nationality.takeIf { !it.isNullOrEmpty() } ?: throw MissingProfileException()

        // - Nationality Code
        profile.nationalityCode.takeIf { !it.isNullOrEmpty() } ?: throw MissingProfileException()

        // ###########################################################
        //   CardToken Validation
        // ###########################################################
        account ?: throw CardTokenException("Account is missing.")

        // A value counts as present when it is neither null, empty nor "-". For example,
        // identityNo "1234" with passportNo "-" passes, while both set to real values throws
        // InvalidProfileException.
        if (!account.identityNo.isNullOrEmpty() && account.identityNo != "-" &&
            // Invalid could have both
            !account.passportNo.isNullOrEmpty() && account.passportNo != "-"
        ) {
            throw InvalidProfileException()
        }

        // Both the Thai and non-Thai paths, and the home address check further down, look up
        // entries in this list, so a null or empty list fails here first.
        val addresses = contactAddresses.takeIf { !it.isNullOrEmpty() }
            ?: throw CardTokenException("Address is missing.")

        // When the profile is Thai, it needs a valid citizen id and an address of type "THAIID".
        // Otherwise it needs a passport value, and no THAIID address is required.
        if (isThaiProfile()) {
            // Invalid identity no.
            if (account.identityNo.isNullOrEmpty() || !account.identityNo.isValidCitizenId()) {
                throw CardTokenException("Identity no. is invalid.")
            }

            val currentAddress = addresses
                .find { it.type == "THAIID" }
                ?: throw CardTokenException("Current address is missing.")

            if (!isValidAddress(currentAddress)) {
                throw CardTokenException("Address is invalid.")
            }

        } else {
            val passport = account.passportNo ?: throw CardTokenException("Passport is invalid.")
            // Requiring a comma makes split produce at least two parts, so index 1 below always
            // exists. For example, "AA,123456" passes this check and its second part, "123456", is
            // checked next.
            if (passport.length <= 5 || !passport.contains(",")) {
                throw CardTokenException("Passport is invalid.")
            }

            // Only the text between the first and second commas is validated. Anything after a
            // second comma is ignored.
            val p = passport.split(",")[1]
            if (p.isEmpty() || !p.isValidPassport()) {
                throw CardTokenException("Passport is invalid.")
            }
        }

        // Every profile needs a "HOME" address. It is looked up here but validated only after the
        // name, gender and birthdate checks.
        val homeAddress = addresses
            .find { it.type == "HOME" }
            ?: throw CardTokenException("Home address is missing.")


        if (account.firstName.isNullOrEmpty() || account.lastName.isNullOrEmpty()) {
            throw CardTokenException("First name or last name is invalid.")
        }

        if (account.gender.isNullOrEmpty()) {
            throw CardTokenException("Gender is invalid.")
        }

        if (account.birthdate.isNullOrEmpty()) {
            throw CardTokenException("Birthday is invalid.")
        }

        // A null result from DateUtils.parse is treated as a birthdate that does not match
        // yyyy-MM-dd, so a non-empty value in another format is still rejected.
        DateUtils.parse(account.birthdate, "yyyy-MM-dd") ?: throw CardTokenException("Birthday is invalid.")

        if (!isValidAddress(homeAddress)) {
            throw CardTokenException("Address is invalid.")
        }
    }

    /**
     * True only when nationalityCode is "TH" and the passport is null, empty or "-". For example,
     * "TH" with passport "-" is Thai, while "TH" with a real passport number goes down the
     * passport path in validate.
     */
    fun isThaiProfile(): Boolean {
        var isTh = profile?.nationalityCode == "TH"
        isTh = isTh && (account?.passportNo.isNullOrEmpty() || account?.passportNo == "-")
        return isTh
    }

    private fun isValidAddress(address: Address): Boolean {
        // The return false inside also exits isValidAddress itself. run is reached only when all
        // five parts are present, and it returns true.
        return address.also {
            // The address line and zip code use their format checks. Sub-district, district and
            // province only need to be non-empty.
            val addressLine = it.addressLine.takeIf { a -> a.isValidAddressLine() }
            val subDistrict = it.subDistrict.takeIf { sd -> !sd.isNullOrEmpty() }
            val district = it.district.takeIf { d -> !d.isNullOrEmpty() }
            val province = it.province.takeIf { p -> !p.isNullOrEmpty() }
            val zipCode = it.zipCode.takeIf { z -> z.isValidZipCode() }

            if (addressLine == null ||
                subDistrict == null ||
                district == null ||
                province == null ||
                zipCode == null
            ) {
                return false
            }
        }.run { return true }
    }

    /**
     * Returns the first credit whose creditCode maps to the given type, or null when credits is
     * null or nothing matches.
     */
    fun getCreditByType(type: CreditType?): Credit? {
        return credits?.find { type == CreditType.from(it.creditCode) }
    }

    /**
     * A missing credit reads as 0.0f, so callers cannot tell an absent JOYCASH entry from a zero
     * balance.
     */
    fun getJoyCash(): Float {
        return getCreditByType(CreditType.JOYCASH)?.creditAmount ?: 0.0f
    }

    fun getJoyPoint(): Float {
        return getCreditByType(CreditType.JOYPOINT)?.creditAmount ?: 0.0f
    }

    /**
     * Formats the amount from getJoyCash, so a missing credit is shown as the formatted zero.
     */
    fun getFormattedJoyCash() = getJoyCash().formatToCurrency()

    fun getFormattedJoyPoint() = getJoyPoint().formatToCurrency()

    fun getImageUrl() = "https://crm.example/images/sysid2/mobile/cards/android/$cardGraphicCode@xxhdpi.png"


    override fun describeContents() = 0

    /**
     * A nullable primitive is written as a flag of 1 followed by its value, or as a lone 0 when it
     * is null. A nullable list is written as 1, its size and then each item, or as a lone 0.
     * Parcelable fields go through writeParcelable, which records null for them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cardNumber)
        writeString(cardNumberColor)
        isExpired?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(cardSystemCategory)
        writeString(token)
        writeString(cardGraphicCode)
        writeString(cardStatus)
        isPrivilegeExtend?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        cardStatusID?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        cardTypeID?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(cardType)
        writeString(dateExpire)
        writeString(cardNumberPosition)
        cardIsAllowHidden?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeParcelable(account, flags)
        credits?.let {
            writeInt(1)
            writeInt(it.size)
            for (v in it) {
                writeParcelable(v, flags)
            }
        } ?: writeInt(0)
        writeParcelable(notiUnread, flags)
        contactAddresses?.let {
            writeInt(1)
            writeInt(it.size)
            for (v in it) {
                writeParcelable(v, flags)
            }
        } ?: writeInt(0)
        writeParcelable(profile, flags)
        // The threetenbp LocalDateTime is Serializable, so it is written with Java serialization.
        // Null is allowed here.
        writeSerializable(latestSelectedTime)
    }

    class Creator : Parcelable.Creator<CardToken> {
        /**
         * Reads each field in the exact order writeToParcel wrote it. For a flagged field, the
         * first readInt is the presence flag and the second readInt, when the flag is non-zero, is
         * the value.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
                CardToken(
                    cardNumber = readString()!!,
                    cardNumberColor = readString(),
                    isExpired = if (readInt() != 0) {
                        readInt() != 0
                    } else null,
                    cardSystemCategory = readString(),
                    token = readString(),
                    cardGraphicCode = readString(),
                    cardStatus = readString(),
                    isPrivilegeExtend = if (readInt() != 0) {
                        readInt() != 0
                    } else null,
                    cardStatusID = if (readInt() != 0) {
                        readInt()
                    } else null,
                    cardTypeID = if (readInt() != 0) {
                        readInt()
                    } else null,
                    cardType = readString(),
                    dateExpire = readString(),
                    cardNumberPosition = readString(),
                    cardIsAllowHidden = if (readInt() != 0) {
                        readInt() != 0
                    } else null,
                    account = readParcelable(CardToken::class.java.classLoader),
                    credits = if (readInt() != 0) {
                        // The list is sized from the written count and filled with that many
                        // items. Each element is non-null because the writer only writes elements
                        // from an existing list.
                        val n = readInt()
                        val list = ArrayList<Credit>(n)
                        for (i in 0 until n) {
                            list.add(readParcelable(CardToken::class.java.classLoader)!!)
                        }
                        list
                    } else null,
                    notiUnread = readParcelable(CardToken::class.java.classLoader),
                    contactAddresses = if (readInt() != 0) {
                        val n = readInt()
                        val list = ArrayList<Address>(n)
                        for (i in 0 until n) {
                            list.add(readParcelable(CardToken::class.java.classLoader)!!)
                        }
                        list
                    } else null,
                    profile = readParcelable(CardToken::class.java.classLoader),
                    latestSelectedTime = readSerializable() as LocalDateTime?
                )
            }

        override fun newArray(size: Int): Array<CardToken?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CardToken> = CardToken.Creator()
    }

}
