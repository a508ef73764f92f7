/*
 * Keeps the state of a multi-page registration and KYC-update wizard. It holds the form fields as
 * LiveData, a page index that walks one of several fixed fragment lists, and the validation and
 * server calls that gate each step. init() picks the register mode, app flow and consent flag, and
 * setRegisterNewType() and setLanguage() refine them. beginFlow() resets the index to -1 and
 * advances it to page 0, and flowForward() or flowBackward() then move it until passing the last
 * page sets registerState to PENDING or backing out of page 0 sets ABORT. Local checks post string
 * resource ids to alertValidator, server replies post returnMessage to alertMessage, and
 * doRegister() or doUpdateKYC() finally sends the collected data.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.peldador.lib.searchaddress.AddressModel
import com.google.gson.Gson
import com.t2p.developer.snp.API.APIConnection
import com.t2p.developer.snp.R
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentBirthdayInvalid
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentContact
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentCreateNewPassword
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterComplete
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterWithCard
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterWithIdentity
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterFlowFragment
import com.t2p.developer.snp.service.model.Account
import com.t2p.developer.snp.service.model.Address
import com.t2p.developer.snp.service.model.AddressKYC
import com.t2p.developer.snp.service.model.AddressType
import com.t2p.developer.snp.service.model.Businesses
import com.t2p.developer.snp.service.model.Countries
import com.t2p.developer.snp.service.model.Country
import com.t2p.developer.snp.service.model.Occupation
import com.t2p.developer.snp.service.model.Profile
import com.t2p.developer.snp.service.model.Provinces
import com.t2p.developer.snp.tools.CheckNullString
import com.t2p.developer.snp.tools.Session
import com.t2p.developer.snp.tools.util.Util
import com.t2p.developer.snp.tools.util.extension.isValidCardNumber
import com.t2p.developer.snp.tools.util.extension.isValidCitizenId
import com.t2p.developer.snp.tools.util.extension.isValidEmail
import com.t2p.developer.snp.tools.util.extension.isValidPassport
import com.t2p.developer.snp.tools.util.extension.isValidPassword
import com.t2p.developer.snp.tools.util.extension.isValidPhoneNumber
import com.t2p.developer.snp.tools.util.extension.isValidPin
import com.t2p.developer.snp.v2.data.flow.AppFlow
import com.t2p.developer.snp.v2.data.flow.FlowDirection
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.v2.model.subscription.SubscriptionConsent
import com.t2p.developer.snp.v2.util.extension.formatToThaiIdNo
import com.t2p.developer.snp.v2.util.extension.getAddress
import com.t2p.developer.snp.v2.util.extension.init
import com.t2p.developer.snp.viewmodel.Language
import com.t2p.developer.snp.viewmodel.Register
import com.t2p.developer.snp.viewmodel.RegisterState
import com.t2p.developer.snp.viewmodel.SearchAddressState
import com.t2p.developer.snp.viewmodel.ValidateStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment lists below are built once in the initialisers, so every restart of the flow within
 * one instance reuses the same fragment objects for the card and registration lists. Callbacks
 * write with postValue, while the flow methods write with setValue, which LiveData allows only on
 * the main thread.
 */
class RegisterViewModel : ViewModel() {

    // region App States
    private val _flowIndex = MutableLiveData<Int>().init(-1)
    /**
     * Birth date in the form that is sent to the server, set by initData from account.birthdate or
     * by setBirthDate. activateWithIdentityNumber and updateKyc send this value as it is, whereas
     * birthDay holds the display form.
     */
    private val _birthDateString = MutableLiveData<String>().init("")
    val birthDateString: LiveData<String> = _birthDateString
    val pageNoLabel = MediatorLiveData<String>().apply {
        // Recomputed only when _flowIndex changes. Changing registerWith, registerNewType or
        // hasConsent does not update the label until the index moves. Index 0 in an 8-page flow
        // gives "1/8", the initial -1 gives "0/8", and an index past the last page leaves it.
        addSource(_flowIndex) { if (it < getFlowFragments().size) value = "${it + 1}/${getFlowFragments().size}" }
    }.init("")
    /**
     * Changed only through init(). AppFlow.POST_LOGIN makes getFlowFragments build the shorter
     * update list from getUpdateFlowFragment instead of the registration lists.
     */
    var flow: AppFlow = AppFlow.REGISTER
        private set
    /**
     * Read only in POST_LOGIN mode. When true, the update list leaves out the subscription consent
     * page, so that flow is one page shorter.
     */
    var hasConsent = false
    /**
     * Latch for validateIdentityNumber. Once true, the identity check is skipped until other code
     * sets it back to false, and clearFlowData does not reset it.
     */
    var isIdValidated = false
    var isPassportValidated = false
    // endregion

    // region User Data Fields
    val registerBy = MutableLiveData<String>().init("")
    /**
     * Comes from typing or from initData. validateCard trims it and checks isValidCardNumber
     * before the card request, and validateBirthDate sends it untrimmed.
     */
    val cardNumber = MutableLiveData<String>().init("")
    /**
     * Can hold dashes added by formatToThaiIdNo. The validators and both account payloads remove
     * every '-' before checking or sending it.
     */
    val identityNumber = MutableLiveData<String>().init("")
    val identityNumberVerifyCode = MutableLiveData<String>().init("")
    val passport = MutableLiveData<String>().init("")
    val nationalityName = MutableLiveData<String>().init("")
    /**
     * Null until a country is chosen or initData splits a stored passport. Its countryCodeAlpha3
     * plus a comma is prefixed to the passport when sending. For a foreigner, a null value makes
     * validateProfile post the nationality-empty message.
     */
    val nationality = MutableLiveData<Country>()
    val firstName = MutableLiveData<String>().init("")
    val lastName = MutableLiveData<String>().init("")
    /**
     * Display form of the birth date. Util.birthDateFormat converts it with the current language
     * before the card activation and the birthday check send it.
     */
    val birthDay = MutableLiveData<String>().init("")
    val gender = MutableLiveData<String>().init("")
    /**
     * createOtp and the card check read this value. A successful birthday check replaces it with
     * newPhoneNumber.
     */
    val phoneNumber = MutableLiveData<String>().init("")
    var email = MutableLiveData<String>().init("")
    /**
     * otpRef, action and signature are filled by createOtp from returnData and sent back unchanged
     * by verifyOtp. clearFlowData resets only otpRef.
     */
    val otpRef = MutableLiveData<String>().init("")
    val action = MutableLiveData<String>().init("")
    val signature = MutableLiveData<String>().init("")
    /**
     * Holds the Reference returned by a successful verifyOtp and is passed to both activation
     * calls. It stays empty if no OTP was verified, and clearFlowData does not reset it.
     */
    private var reference = ""
    /**
     * Unlike most fields these two start with no value, so they read null until createPassword,
     * resetPassword or clearFlowData writes one.
     */
    val password: MutableLiveData<String> = MutableLiveData()
    val confirmPassword: MutableLiveData<String> = MutableLiveData()
    val pin = MutableLiveData<String>().init("")
    val confirmPin = MutableLiveData<String>().init("")
    /**
     * Sent only by activateWithCard.
     */
    val facebookToken = MutableLiveData<String>().init("")
    val phoneType = MutableLiveData<String>().init("")
    val token = MutableLiveData<String>().init("")
    /**
     * Phone number entered next to the birthday check. It is copied into phoneNumber only after
     * BirthdayValidate returns a positive code.
     */
    val newPhoneNumber = MutableLiveData<String>().init("")

    val searchAddressState: MutableLiveData<SearchAddressState> = MutableLiveData()
    /**
     * Snapshot that validateAddress(THAIID) writes on success. Activation and KYC update send this
     * object rather than the live editor fields, so validateAddress has to pass before submission.
     */
    internal val validatedCurrentAddress = Address()
    /**
     * Home counterpart of validatedCurrentAddress, written only by validateAddress with a
     * non-THAIID type. Both submit paths always send it, so before validation they send the empty
     * Address created here.
     */
    private val validatedHomeAddress = Address()
    /**
     * Home address loaded by initData. The home mediators fall back to its fields whenever
     * isSameAddress becomes false, and before initData it is an empty Address.
     */
    internal var initHomeAddress = Address()

    // Address editor fields
    val isSameAddress = MutableLiveData<Boolean>().init(false)
    val currentAddressLine1 = MutableLiveData<String>().init("")
    val currentRoad = MutableLiveData<String>().init("")
    val currentSubDistrict = MutableLiveData<String>().init("")
    val currentDistrict = MutableLiveData<String>().init("")
    val currentProvince = MutableLiveData<String>().init("")
    val currentZipCode = MutableLiveData<String>().init("")
    val homeAddressLine1 = MediatorLiveData<String>().init("").apply {
        addSource(isSameAddress) { value = if (it) currentAddressLine1.value else initHomeAddress.addressLine }
    }
    /**
     * Road, sub-district, district, province and zip code follow the same mirroring rule as
     * homeAddressLine1.
     */
    val homeRoad = MediatorLiveData<String>().init("").apply {
        addSource(isSameAddress) { value = if (it) currentRoad.value else initHomeAddress.road }
    }
    val homeSubDistrict = MediatorLiveData<String>().init("").apply {
        addSource(isSameAddress) { value = if (it) currentSubDistrict.value else initHomeAddress.subDistrict }
    }
    val homeDistrict = MediatorLiveData<String>().init("").apply {
        addSource(isSameAddress) { value = if (it) currentDistrict.value else initHomeAddress.district }
    }
    val homeProvince = MediatorLiveData<String>().init("").apply {
        addSource(isSameAddress) { value = if (it) currentProvince.value else initHomeAddress.province }
    }
    val homeZipCode = MediatorLiveData<String>().init("").apply {
        addSource(isSameAddress) { value = if (it) currentZipCode.value else initHomeAddress.zipCode }
    }

    /**
     * Business and occupation fields are read only by validateOccupation, which needs both the
     * name and the code of the business and of the occupation.
     */
    val businessType = MutableLiveData<String>().init("")
    val businessCode = MutableLiveData<String>().init("")
    val occupations = MutableLiveData<String>().init("")
    val occupationsCode = MutableLiveData<String>().init("")
    val positionOccupation = MutableLiveData<String>().init("")
    val companyName = MutableLiveData<String>().init("")
    val countryOccupation = MutableLiveData<String>().init("")
    /**
     * Only the exact value 'TH' makes provinceOccupation required in validateOccupation. Any other
     * code, including empty, skips that check.
     */
    val countryCodeOccupation = MutableLiveData<String>().init("")
    val provinceOccupation = MutableLiveData<String>().init("")
    /**
     * Filled by getBusinesses from returnData through Gson. resultListCountry and
     * resultListProvince are filled the same way by getCountries and getProvinces.
     */
    val resultListBusiness = MutableLiveData<Businesses>()
    val resultListOccupation = MutableLiveData<List<Occupation>>()
    val resultListCountry = MutableLiveData<Countries>()
    val resultListProvince = MutableLiveData<Provinces>()

    /**
     * The four consent flags start true. isRequireConfirmChange compares them with a default
     * SubscriptionConsent, and both submit paths send them. clearFlowData leaves them as they are.
     */
    val smsConsent = MutableLiveData<Boolean>().init(true)
    val emailConsent = MutableLiveData<Boolean>().init(true)
    val postConsent = MutableLiveData<Boolean>().init(true)
    val notificationConsent = MutableLiveData<Boolean>().init(true)
    // endregion

    // region User Info Validation Results
    private val _currentAddress = MutableLiveData<AddressKYC>()
    val currentAddress: LiveData<AddressKYC> = _currentAddress
    private val _validateBirthDateResult = MutableLiveData<String>()
    val validateBirthDateResult: LiveData<String> = _validateBirthDateResult
    private val _verifyDopaResult = MutableLiveData<String>()
    val verifyDopaResult: LiveData<String> = _verifyDopaResult
    /**
     * Becomes SUCCESS only when IdnumberValidate returns code 1. validateProfile needs SUCCESS for
     * a Thai ID, so the asynchronous check has to finish before the profile step can pass.
     */
    private val _identityNumberResult = MutableLiveData<ValidateStatus>()
    val identityNumberResult: LiveData<ValidateStatus> = _identityNumberResult
    /**
     * Written by validatePassport: SUCCESS for code 1, FALSE for -17041, INVALID for other codes
     * or a passport that fails isValidPassport.
     */
    private val _passportValidationResult = MutableLiveData<ValidateStatus>()
    val passportValidationResult: LiveData<ValidateStatus> = _passportValidationResult
    // endregion

    // region Register Flow Control
    private val _registerWith = MutableLiveData<Register>()
    val registerWith: LiveData<Register> = _registerWith
    /**
     * THAI or FOREIGNER, set through setRegisterNewType before the flow starts. While it is null,
     * validateProfile and getFlowFragments take the Thai path, but activateWithIdentityNumber
     * picks 'RegisterByPassport' and sends neither identity nor passport number.
     */
    private val _registerNewType = MutableLiveData<RegisterNewType>()
    val registerNewType: LiveData<RegisterNewType> = _registerNewType
    /**
     * resetFlow sets IDLE and beginFlow sets PROCESSING. flowForward sets PENDING past the last
     * page, and the server callbacks set COMPLETED or FAIL. flowBackward from page 0 and abortFlow
     * set ABORT.
     */
    private val _registerState = MutableLiveData<RegisterState>()
    val registerState: LiveData<RegisterState> = _registerState
    /**
     * Pages pushed outside the indexed list: the birthday-invalid page, the registration-complete
     * page, and a new password page after validateOccupation passes.
     */
    private val _navigation = MutableLiveData<Fragment>()
    val navigation: LiveData<Fragment> = _navigation
    private val _removeNavigation = MutableLiveData<Fragment>()
    val removeNavigation: LiveData<Fragment> = _removeNavigation
    private val _languageState = MutableLiveData<Language>()
    val languageState: LiveData<Language> = _languageState
    /**
     * Carries the server's returnMessage text, whereas alertValidator carries string resource ids
     * from local checks.
     */
    private val _alertMessage = MutableLiveData<Any>()
    val alertMessage: LiveData<Any> = _alertMessage
    private val _isRequireUpdateConfirmation = MutableLiveData<Boolean>()
    val isRequireUpdateConfirmation: LiveData<Boolean> = _isRequireUpdateConfirmation
    private val _termDetails = MutableLiveData<String>().init("")
    val termDetails: LiveData<String> = _termDetails
    /**
     * Each local validator posts at most one id per call, for the first check that fails.
     */
    private val _alertValidator = MutableLiveData<Int>()
    val alertValidator: LiveData<Int> = _alertValidator
    /**
     * FORWARD or BACKWARD after each index move, and IDLE when backing out of page 0. flowForward
     * does not change it when the index runs past the last page.
     */
    private val _flowDirection = MutableLiveData<FlowDirection>()
    val flowDirection: LiveData<FlowDirection> = _flowDirection
    // endregion

    // region Register Flow
    private val _regWithCardFlowFragment = listOf<RegisterFlowFragment>(
        FragmentRegisterWithCard.newInstance(),
        FragmentOTPVerifyPage.newInstance(),
        FragmentCreateNewPassword.newInstance(),
        FragmentCreateSecurityPIN.newInstance()
    )
    /**
     * Eight pages for a Thai identity registration: identity, contact, OTP, current address, home
     * address, password, PIN and consent.
     */
    private val _regWithIdFlowFragments = listOf<RegisterFlowFragment>(
        FragmentRegisterWithIdentity.newInstance(RegisterNewType.THAI),
        FragmentContact.newInstance(),
        FragmentOTPVerifyPage.newInstance(),
        FragmentCurrentAddress.newInstance(),
        FragmentHomeAddress.newInstance(RegisterNewType.THAI),
        FragmentCreateNewPassword.newInstance(),
        FragmentCreateSecurityPIN.newInstance(),
        RegisterSubscriptionConsentFragment.newInstance()
    )
    /**
     * Seven pages for a foreigner. There is no current-address page, which matches the submit
     * paths sending a null current address for any type other than THAI.
     */
    private val _regWithPassportFlowFragments = listOf<RegisterFlowFragment>(
        FragmentRegisterWithIdentity.newInstance(RegisterNewType.FOREIGNER),
        FragmentContact.newInstance(),
        FragmentOTPVerifyPage.newInstance(),
        FragmentHomeAddress.newInstance(RegisterNewType.FOREIGNER),
        FragmentCreateNewPassword.newInstance(),
        FragmentCreateSecurityPIN.newInstance(),
        RegisterSubscriptionConsentFragment.newInstance()
    )

    /**
     * The list is chosen again on every call from registerWith, flow and registerNewType. For
     * example, CARD gives 4 pages whatever the other values, and IDENTITY outside POST_LOGIN gives
     * 8 for THAI and 7 for FOREIGNER. IDENTITY in POST_LOGIN with FOREIGNER and hasConsent false
     * gives 3. In POST_LOGIN every call builds new fragment instances.
     */
    fun getFlowFragments(): List<Fragment> {
        return if (_registerWith.value == Register.IDENTITY) {
            if (flow == AppFlow.POST_LOGIN) {
                getUpdateFlowFragment(_registerNewType.value, hasConsent)
            } else {
                when (_registerNewType.value) {
                    RegisterNewType.FOREIGNER -> _regWithPassportFlowFragments
                    else -> _regWithIdFlowFragments
                }
            }
        } else _regWithCardFlowFragment
    }

    /**
     * Returns null before beginFlow, when the index is -1, and after the index passes the last
     * page, because getOrNull returns null outside the list.
     */
    fun getFlowCurrentPage(): Fragment? {
        return _flowIndex.value?.let { getFlowFragments().getOrNull(it) }
    }

    /**
     * True when any of the four consent flags differs from a SubscriptionConsent built with its
     * default arguments. When the current values equal those defaults, it returns false.
     */
    private fun isRequireConfirmChange(): Boolean {
        val consent = SubscriptionConsent(
            sms = smsConsent.value,
            email = emailConsent.value,
            post = postConsent.value,
            notification = notificationConsent.value
        )
        return consent != SubscriptionConsent()
    }

    /**
     * Builds the KYC-update list. THAI, or a null type, gets identity, current address and home
     * address, and FOREIGNER gets identity and home address instead. The consent page is appended
     * only when hasConsent is false. For example, THAI with hasConsent true gives 3 pages,
     * labelled 1/3 to 3/3.
     */
    private fun getUpdateFlowFragment(registerNewType: RegisterNewType?, hasConsent: Boolean): List<RegisterFlowFragment> {
        val flows = mutableListOf<RegisterFlowFragment>(
            FragmentRegisterWithIdentity.newInstance(RegisterNewType.THAI),
            FragmentCurrentAddress.newInstance(),
            FragmentHomeAddress.newInstance(RegisterNewType.THAI)
        )
        val foreignerFlows = mutableListOf<RegisterFlowFragment>(
            FragmentRegisterWithIdentity.newInstance(RegisterNewType.FOREIGNER),
            FragmentHomeAddress.newInstance(RegisterNewType.FOREIGNER)
        )
        if (registerNewType == RegisterNewType.FOREIGNER) {
            flows.clear()
            flows.addAll(foreignerFlows)
        }
        // The consent page goes last, so the forward step past it ends the flow with PENDING.
        if (!hasConsent) {
            flows.add(RegisterSubscriptionConsentFragment.newInstance())
        }
        return flows
    }

    /**
     * Should run before getFlowFragments or doRegister is used. It does not set registerNewType
     * and does not move the page index, so beginFlow still has to be called.
     */
    fun init(register: Register, flow: AppFlow, hasConsent: Boolean) {
        this._registerWith.value = register
        this.flow = flow
        this.hasConsent = hasConsent
    }

    /**
     * Clears the entered identity, personal, contact, address and password fields and both ID and
     * passport results. It leaves the PIN, consents, occupation fields, OTP action and signature,
     * reference, validated address snapshots, isIdValidated and the page index unchanged.
     */
    fun clearFlowData() {
        cardNumber.value = ""
        identityNumber.value = ""
        _identityNumberResult.value = null
        identityNumberVerifyCode.value = ""
        passport.value = ""
        _passportValidationResult.value = null
        nationalityName.value = ""
        nationality.value = null
        firstName.value = ""
        lastName.value = ""
        birthDay.value = ""
        _birthDateString.value = ""
        gender.value = ""
        phoneNumber.value = ""
        phoneType.value = ""
        newPhoneNumber.value = ""
        email.value = ""
        otpRef.value = ""
        _currentAddress.value = null
        currentAddressLine1.value = ""
        currentRoad.value = ""
        currentSubDistrict.value = ""
        currentDistrict.value = ""
        currentProvince.value = ""
        currentZipCode.value = ""
        // The home mediators can be written directly. An empty value stays until isSameAddress
        // next emits.
        homeAddressLine1.value = ""
        homeRoad.value = ""
        homeSubDistrict.value = ""
        homeDistrict.value = ""
        homeProvince.value = ""
        homeZipCode.value = ""
        password.value = ""
        confirmPassword.value = ""
    }

    /**
     * Prefills the form from a card holder's token, and a null token changes nothing. Account
     * fields are written only when the token has an account. Contact addresses are matched by the
     * literal types 'THAIID' and 'HOME', and others are ignored. setLanguage should run first,
     * because the birth date and gender conversions read languageState.
     */
    fun initData(cardToken: CardToken?) {
        cardToken?.let {
            cardNumber.value = it.cardNumber
            it.account?.let { account ->
                account.identityNo?.let { no ->
                    identityNumber.value = no.formatToThaiIdNo()
                    if (!no.isValidCitizenId()) {
                        this._identityNumberResult.value = ValidateStatus.INVALID
                    }
                }
                account.passportNo?.let { no ->
                    var passportNo: String? = no
                    // Passport stored as "<nationality>,<passport no>"
                    if (no.length >= 5) {
                        if (no.contains(",")) {
                            val nats = no.split(",".toRegex())
                            val txNat = nats[0]
                            it.profile?.let { profile ->
                                nationality.value = Country(profile.nationalityCode, txNat, profile.nationality)
                                nationalityName.value = profile.nationality
                            }
                            passportNo = nats[1]
                        }
                    }
                    passport.value = passportNo
                }
                firstName.value = account.firstName
                lastName.value = account.lastName
                // A null conversion becomes an empty string, while _birthDateString keeps the
                // unconverted value from the account.
                birthDay.value = Util.revertBirthDateFormat(account.birthdate, languageState.value) ?: ""
                _birthDateString.value = account.birthdate
                gender.value = Util.revertGenderFormat(account.gender, languageState.value.toString().toLowerCase())
                phoneNumber.value = account.phoneNo
                phoneType.value = account.phoneType
                email.value = account.email
            }
            // Inside this loop 'it' is the address, not the token.
            it.contactAddresses?.forEach {
                when (it.type) {
                    "THAIID" -> {
                        currentAddressLine1.value = it.addressLine
                        currentRoad.value = it.road
                        currentSubDistrict.value = it.subDistrict
                        currentDistrict.value = it.district
                        currentProvince.value = it.province
                        currentZipCode.value = it.zipCode
                    }
                    "HOME" -> {
                        // The value from copy() is kept as the fallback that the home mediators
                        // restore when isSameAddress turns false.
                        initHomeAddress = it.copy()
                        homeAddressLine1.value = it.addressLine
                        homeRoad.value = it.road
                        homeSubDistrict.value = it.subDistrict
                        homeDistrict.value = it.district
                        homeProvince.value = it.province
                        homeZipCode.value = it.zipCode
                    }
                }
            }
        }
    }
    // endregion

    // region User Data Field Events
    fun doRegister(activity: AppCompatActivity) {
        // With registerWith unset, nothing is sent and registerState does not change.
        if (_registerWith.value == Register.CARD) {
            activateWithCard(activity)
        } else if (_registerWith.value == Register.IDENTITY) {
            activateWithIdentityNumber(activity)
        }
    }

    /**
     * Sends the collected KYC data with the given token. registerState then becomes COMPLETED or
     * FAIL.
     */
    fun doUpdateKYC(activity: AppCompatActivity, token: String) {
        updateKyc(activity, token)
    }

    /**
     * Stores the server-form birth date that the identity and KYC submissions send.
     */
    fun setBirthDate(birthDateString: String) {
        _birthDateString.value = birthDateString
    }

    /**
     * Posts the 'Details' text only when returnCode is exactly 1, and any other code posts
     * returnMessage instead.
     */
    fun getTermDetails(activity: AppCompatActivity) {
        APIConnection.GetTermAndCondition(activity, object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val resultObject = JSONObject(response)
                        val returnMessage = resultObject.getString("returnMessage")
                        val returnCode = resultObject.getInt("returnCode")

                        when {
                            returnCode == 1 -> {
                                val resultData = resultObject.getJSONObject("returnData")
                                val details = CheckNullString.get(resultData.getString("Details"), "")
                                _termDetails.postValue(details)
                            }
                            else -> _alertMessage.postValue(returnMessage)
                        }
                    } catch (e: JSONException) {
                        // A malformed response is only printed: no LiveData is posted, so
                        // observers see no change. The other request callbacks handle
                        // JSONException the same way.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun checkConsent() {
        _isRequireUpdateConfirmation.value = isRequireConfirmChange()
    }

    /**
     * Asks for an OTP for phoneNumber with the purpose 'Register'. A positive code stores Action,
     * OTPRef and Signature for verifyOtp and shows a toast. Because these are posted, verifyOtp
     * has to run after they are delivered.
     */
    fun createOtp(activity: AppCompatActivity) {
        APIConnection.OTPCreate(activity, "Register", phoneNumber.value.toString(), object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val resultObject = JSONObject(response)
                        val returnCode = resultObject.getInt("returnCode")
                        val returnMessage = resultObject.getString("returnMessage")

                        if (returnCode > 0) {
                            val resultData = resultObject.getJSONObject("returnData")
                            action.postValue(resultData.getString("Action"))
                            otpRef.postValue(resultData.getString("OTPRef"))
                            signature.postValue(resultData.getString("Signature"))
                            Toast.makeText(activity, activity.getString(R.string.retry_otp_complete), Toast.LENGTH_SHORT).show()
                        } else {
                            // Every non-positive code, -18000 included, posts returnMessage.
                            when (returnCode) {
                                -18000 -> _alertMessage.postValue(returnMessage)
                                else -> _alertMessage.postValue(returnMessage)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Posts both values only after validatePassword passes, then calls onSuccess at once. Since
     * postValue is delivered later, password.value can still hold the old text inside onSuccess.
     */
    fun createPassword(pw: String, cnPw: String, onSuccess: () -> Unit) {
        if (validatePassword(pw, cnPw)) {
            this.password.postValue(pw)
            this.confirmPassword.postValue(cnPw)
            onSuccess()
        }
    }

    /**
     * Same pattern for the PIN: it is validated, the value is posted, and onSuccess is called
     * immediately.
     */
    fun createPIN(pinCreate: String, confirmPinCreate: String, onSuccess: () -> Unit) {
        if (validatePIN(pinCreate, confirmPinCreate)) {
            this.pin.postValue(pinCreate)
            this.confirmPin.postValue(confirmPinCreate)
            onSuccess()
        }
    }

    fun resetPassword() {
        this.password.postValue("")
        this.confirmPassword.postValue("")
    }

    fun resetPIN() {
        this.pin.postValue("")
        this.confirmPin.postValue("")
    }

    /**
     * Read when converting the birth date and gender and when picking address names in setAddress.
     */
    fun setLanguage(language: Language) {
        _languageState.value = language
    }

    /**
     * Changes which list getFlowFragments returns, so changing it during the flow swaps the page
     * list under the current index.
     */
    fun setRegisterNewType(registerNewType: RegisterNewType) {
        _registerNewType.value = registerNewType
    }

    /**
     * Fills sub-district, district, province and zip code from a search result. THAIID writes the
     * current fields, and any other type writes the home fields. Address line and road keep what
     * was typed. Names come from getAddress for the language name, and the zip comes straight from
     * the model.
     */
    fun setAddress(type: AddressType, addressModel: AddressModel) {
        val address = addressModel.getAddress(languageState.value?.name)
        if (type == AddressType.THAIID) {
            currentSubDistrict.value = address.subDistrict
            currentDistrict.value = address.district
            currentProvince.value = address.province
            currentZipCode.value = addressModel.zipCode
        } else {
            homeSubDistrict.value = address.subDistrict
            homeDistrict.value = address.district
            homeProvince.value = address.province
            homeZipCode.value = addressModel.zipCode
        }
    }

    /**
     * Loads the business and occupation lists from the occupations endpoint. A positive code maps
     * returnData into Businesses, and anything else posts the message.
     */
    fun getBusinesses(activity: AppCompatActivity) {
        APIConnection.GetOccupations(activity, object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val resultObject = JSONObject(response)
                        val returnMessage = resultObject.getString("returnMessage")
                        val returnCode = resultObject.getInt("returnCode")

                        when {
                            returnCode > 0 -> {
                                val resultData = resultObject.getJSONObject("returnData")
                                val businesses = Gson().fromJson(resultData.toString(), Businesses::class.java)
                                resultListBusiness.postValue(businesses)
                            }
                            else -> _alertMessage.postValue(returnMessage)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Same pattern as getBusinesses, mapping returnData into Countries.
     */
    fun getCountries(activity: AppCompatActivity) {
        APIConnection.GetCountry(activity, object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val resultObject = JSONObject(response)
                        val returnMessage = resultObject.getString("returnMessage")
                        val returnCode = resultObject.getInt("returnCode")

                        when {
                            returnCode > 0 -> {
                                val resultData = resultObject.getJSONObject("returnData")
                                val countries = Gson().fromJson(resultData.toString(), Countries::class.java)
                                resultListCountry.postValue(countries)
                            }
                            else -> _alertMessage.postValue(returnMessage)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Same pattern as getBusinesses, mapping returnData into Provinces.
     */
    fun getProvinces(activity: AppCompatActivity) {
        APIConnection.GetProvince(activity, object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val resultObject = JSONObject(response)
                        val returnMessage = resultObject.getString("returnMessage")
                        val returnCode = resultObject.getInt("returnCode")

                        when {
                            returnCode > 0 -> {
                                val resultData = resultObject.getJSONObject("returnData")
                                val provinces = Gson().fromJson(resultData.toString(), Provinces::class.java)
                                resultListProvince.postValue(provinces)
                            }
                            else -> _alertMessage.postValue(returnMessage)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
    // endregion

    // region Validation Functions
    fun validateCard(activity: AppCompatActivity, onInvalidPhoneNo: () -> Unit, onRequireUpdatePhoneNo: () -> Unit, onSuccess: () -> Unit) {
        // Local checks come first. If one fails, validateCard() has already posted its message id
        // and no request is sent.
        if (validateCard()) {
            // The trim removes leading and trailing characters up to and including space, which
            // covers control characters too.
            val card = cardNumber.value.toString().trim { it <= ' ' }
            val phone = phoneNumber.value.toString().trim { it <= ' ' }
            APIConnection.CardValidate(
                activity, card, phone, object : APIConnection.CallbackAPI {
                    override fun callbackAPI(response: String?) {
                        if (response != null) {
                            try {
                                val resultObject = JSONObject(response)
                                val returnMessage = resultObject.getString("returnMessage")
                                val returnCode = resultObject.getInt("returnCode")

                                // A positive code with IsValidate true and MobilePhoneType 'M'
                                // calls onSuccess. IsValidate true with any other type calls
                                // onRequireUpdatePhoneNo, and IsValidate false calls
                                // onInvalidPhoneNo. A non-positive code posts returnMessage, so
                                // each parsed response gives exactly one outcome.
                                when {
                                    returnCode > 0 -> {
                                        val resultData = resultObject.getJSONObject("returnData")
                                        when {
                                            resultData.getBoolean("IsValidate") -> {
                                                when (resultData.getString("MobilePhoneType")) {
                                                    "M" -> onSuccess()
                                                    else -> onRequireUpdatePhoneNo()
                                                }
                                            }
                                            else -> onInvalidPhoneNo()
                                        }
                                    }
                                    else -> _alertMessage.postValue(returnMessage)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Stops at the first failure and posts one message id, checking first name, last name and
     * birth day before the identity branch. For THAI it passes only when the ID is valid and
     * identityNumberResult is already SUCCESS, without calling the server. For FOREIGNER, a valid
     * passport plus a nationality leads to validatePassport, whose reply decides onSuccess.
     */
    fun validateProfile(activity: AppCompatActivity, cardToken: String?, onSuccess: () -> Unit) {
        when {
            this.firstName.value.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_profile_first_name_empty)
            this.lastName.value.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_profile_last_name_empty)
            this.birthDay.value.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_profile_birthdate_empty)
            else -> when (this.registerNewType.value ?: RegisterNewType.THAI) {
                RegisterNewType.THAI -> when {
                    // A null ID and an ID that is empty after removing dashes post the same
                    // message.
                    this.identityNumber.value == null -> _alertValidator.postValue(R.string.error_register_profile_card_id_empty)
                    else -> {
                        val idNo = this.identityNumber.value?.replace("-", "")
                        when {
                            idNo.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_profile_card_id_empty)
                            // A locally valid ID whose server result is still pending, FALSE or
                            // INVALID falls through to the invalid-ID message.
                            idNo.isValidCitizenId() && identityNumberResult.value == ValidateStatus.SUCCESS -> onSuccess()
                            else -> _alertValidator.postValue(R.string.error_register_profile_card_id_invalid)
                        }
                    }
                }
                RegisterNewType.FOREIGNER -> {
                    val passportNo = this.passport.value
                    when {
                        passportNo.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_profile_passport_empty)
                        passportNo.isValidPassport() -> when {
                            nationality.value == null -> _alertValidator.postValue(R.string.error_register_profile_nationality_empty)
                            else -> validatePassport(activity, cardToken, onSuccess)  // call API to check
                        }
                        else -> _alertValidator.postValue(R.string.error_register_profile_passport_invalid)
                    }
                }
            }
        }
    }

    /**
     * Runs at most once while isIdValidated stays true, even if the number is edited later. The
     * latch is set before the number is checked, so a null or invalid number also uses up the
     * single run. Code -17041 gives FALSE, code 1 gives SUCCESS, and other codes give INVALID plus
     * the server message.
     */
    fun validateIdentityNumber(activity: AppCompatActivity, cardToken: String?) {
        if (!isIdValidated) {
            isIdValidated = true
            identityNumber.value?.replace("-", "")?.let { value ->
                if (value.isValidCitizenId()) {
                    APIConnection.IdnumberValidate(
                        activity, value, cardToken, object : APIConnection.CallbackAPI {
                            override fun callbackAPI(response: String?) {
                                if (response != null) {
                                    try {
                                        val resultObject = JSONObject(response)
                                        val returnMessage = resultObject.getString("returnMessage")
                                        val returnCode = resultObject.getInt("returnCode")

                                        when {
                                            returnCode == -17041 -> _identityNumberResult.postValue(ValidateStatus.FALSE)
                                            else -> {
                                                when (returnCode) {
                                                    1 -> _identityNumberResult.postValue(ValidateStatus.SUCCESS)
                                                    else -> {
                                                        _identityNumberResult.postValue(ValidateStatus.INVALID)
                                                        _alertMessage.postValue(returnMessage)
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        })
                } else {
                    // Fails locally without a request, and no alert text is posted.
                    _identityNumberResult.postValue(ValidateStatus.INVALID)
                }
            }
        }
    }

    /**
     * Sends '<alpha3>,<passport>', or only the passport when no nationality is set, which is the
     * same format that initData splits. onSuccess runs from the callback and only for code 1. A
     * null passport does nothing.
     */
    private fun validatePassport(activity: AppCompatActivity, cardToken: String?, onSuccess: () -> Unit) {
        passport.value?.let { value ->
            if (value.isValidPassport()) {
                // For example, alpha-3 'ABC' and passport 'X1234' are sent as 'ABC,X1234'.
                val countryCode = nationality.value?.let { it.countryCodeAlpha3 + "," } ?: ""
                APIConnection.validatePassport(
                    activity, countryCode + value, cardToken, object : APIConnection.CallbackAPI {
                        override fun callbackAPI(response: String?) {
                            if (response != null) {
                                try {
                                    val resultObject = JSONObject(response)
                                    val returnMessage = resultObject.getString("returnMessage")
                                    val returnCode = resultObject.getInt("returnCode")

                                    when {
                                        returnCode == -17041 -> _passportValidationResult.postValue(ValidateStatus.FALSE)
                                        else -> {
                                            when (returnCode) {
                                                1 -> {
                                                    _passportValidationResult.postValue(ValidateStatus.SUCCESS)
                                                    onSuccess()
                                                }
                                                else -> {
                                                    _passportValidationResult.postValue(ValidateStatus.INVALID)
                                                    _alertMessage.postValue(returnMessage)
                                                }
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
            } else {
                _passportValidationResult.postValue(ValidateStatus.INVALID)
            }
        }
    }

    fun validateAddress(type: AddressType, onResult: (Boolean) -> Unit) {
        val address = Address().apply {
            this.type = type.name
            this.addressLine1 = if (type == AddressType.THAIID) currentAddressLine1.value else homeAddressLine1.value
            this.road = if (type == AddressType.THAIID) currentRoad.value else homeRoad.value
            this.subDistrict = if (type == AddressType.THAIID) currentSubDistrict.value else homeSubDistrict.value
            this.district = if (type == AddressType.THAIID) currentDistrict.value else homeDistrict.value
            this.province = if (type == AddressType.THAIID) currentProvince.value else homeProvince.value
            this.zipCode = if (type == AddressType.THAIID) currentZipCode.value else homeZipCode.value
        }
        when {
            address.addressLine1.isNullOrEmpty() -> {
                this._alertValidator.postValue(R.string.error_register_address_line1_empty)
                onResult(false)
            }
            address.subDistrict.isNullOrEmpty() ||
                    address.district.isNullOrEmpty() ||
                    address.province.isNullOrEmpty() ||
                    address.zipCode.isNullOrEmpty() -> {
                this._alertValidator.postValue(R.string.error_register_address_empty)
                onResult(false)
            }
            else -> {
                // Fields are copied into the existing snapshot object rather than replacing it.
                // The object held here is therefore the one that submission sends, and a failed
                // validation leaves the previous snapshot untouched.
                val currentAddress = if (type == AddressType.THAIID) validatedCurrentAddress else validatedHomeAddress
                currentAddress.type = address.type
                currentAddress.addressLine1 = address.addressLine1
                currentAddress.road = address.road
                currentAddress.subDistrict = address.subDistrict
                currentAddress.district = address.district
                currentAddress.province = address.province
                currentAddress.zipCode = address.zipCode

                onResult(true)
            }
        }
    }

    /**
     * Checks run in order: phone missing, phone invalid, then email. An empty email passes at once
     * for THAI or an unset type, but FOREIGNER requires one. Any non-empty email, for either type,
     * must pass isValidEmail and get a positive code from CheckEmailIsAvailable before onSuccess.
     */
    fun validateContact(activity: AppCompatActivity, onSuccess: () -> Unit) {
        val p = this.phoneNumber.value.isNullOrEmpty()
        val e = this.email.value.isNullOrEmpty()
        when {
            p -> _alertValidator.postValue(R.string.error_register_contact_mobile_phone_empty)
            !this.phoneNumber.value.toString().isValidPhoneNumber() -> _alertValidator.postValue(R.string.error_register_contact_mobile_phone_invalid)
            // E-mail is optional except for foreigners
            e && this.registerNewType.value != RegisterNewType.FOREIGNER -> onSuccess()
            else -> when {
                e -> _alertValidator.postValue(R.string.error_register_contact_email_empty)
                !this.email.value.toString().isValidEmail() -> _alertValidator.postValue(R.string.error_register_contact_email_invalid)
                else -> APIConnection.CheckEmailIsAvailable(activity, this.email.value.toString(), object : APIConnection.CallbackAPI {
                    override fun callbackAPI(response: String?) {
                        if (response != null) {
                            try {
                                val resultObject = JSONObject(response)
                                val returnMessage = resultObject.getString("returnMessage")
                                val returnCode = resultObject.getInt("returnCode")

                                when {
                                    returnCode > 0 -> onSuccess()
                                    else -> _alertMessage.postValue(returnMessage)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * On success it pushes a new password page through navigation instead of moving the page
     * index. The first empty group decides the message: business, occupation, company, country,
     * then province.
     */
    fun validateOccupation() {
        val bt = this.businessType.value.isNullOrEmpty()
        val bc = this.businessCode.value.isNullOrEmpty()
        val ot = this.occupations.value.isNullOrEmpty()
        val oc = this.occupationsCode.value.isNullOrEmpty()
        val cm = this.companyName.value.isNullOrEmpty()
        val cty = this.countryOccupation.value.isNullOrEmpty()
        val pv = this.provinceOccupation.value.isNullOrEmpty()
        when {
            bt || bc -> _alertValidator.postValue(R.string.invalid_business)
            ot || oc -> _alertValidator.postValue(R.string.invalid_occupations)
            cm -> _alertValidator.postValue(R.string.invalid_companyname)
            cty -> _alertValidator.postValue(R.string.invalid_country_occupation)
            pv && this.countryCodeOccupation.value == "TH" -> _alertValidator.postValue(R.string.invalid_province_occupation)
            else -> _navigation.postValue(FragmentCreateNewPassword.newInstance())
        }
    }

    /**
     * Requires birthDay and a valid newPhoneNumber, then sends the card number and the converted
     * birth date. A positive code copies the new phone and advances the page, and -17021 pushes
     * the birthday-invalid page. -18000 also marks the state FAIL, and other codes only post the
     * message.
     */
    fun validateBirthDate(activity: AppCompatActivity) {
        when {
            this.birthDay.value.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_profile_birthdate_empty)
            this.newPhoneNumber.value.isNullOrEmpty() -> _alertValidator.postValue(R.string.error_register_contact_mobile_phone_empty)
            !this.newPhoneNumber.value.toString().isValidPhoneNumber() -> _alertValidator.postValue(R.string.error_register_contact_mobile_phone_invalid)
            else -> APIConnection.BirthdayValidate(activity, cardNumber.value, Util.birthDateFormat(birthDay.value, languageState.value), object : APIConnection.CallbackAPI {
                override fun callbackAPI(response: String?) {
                    if (response != null) {
                        try {
                            val resultObject = JSONObject(response)
                            val returnCode = resultObject.getInt("returnCode")
                            val returnMessage = resultObject.getString("returnMessage")

                            when {
                                returnCode > 0 -> {
                                    phoneNumber.postValue(newPhoneNumber.value)
                                    // flowForward writes with setValue, so this callback has to
                                    // run on the main thread. phoneNumber is posted and reaches
                                    // its new value only later.
                                    flowForward()
                                }
                                returnCode == -17021 -> _navigation.postValue(FragmentBirthdayInvalid.newInstance())
                                else -> when (returnCode) {
                                    -18000 -> {
                                        _registerState.postValue(RegisterState.FAIL)
                                        _alertMessage.postValue(returnMessage)
                                    }
                                    else -> _alertMessage.postValue(returnMessage)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends the action, ref and signature saved by createOtp together with the entered code, with
     * an empty string as the first argument. Only code 1 counts as success: it saves Reference for
     * the activation call and passes registerWith's value to onSuccess.
     */
    fun verifyOtp(activity: AppCompatActivity, otp: String, onSuccess: (Register?) -> Unit) {
        APIConnection.OTPVerify(activity,
            "",
            action.value.toString(),
            otpRef.value.toString(),
            signature.value.toString(),
            otp,
            object : APIConnection.CallbackAPI {
                override fun callbackAPI(response: String?) {
                    if (response != null) {
                        try {
                            val resultObject = JSONObject(response)
                            val returnCode = resultObject.getInt("returnCode")
                            val returnMessage = resultObject.getString("returnMessage")

                            when {
                                returnCode == 1 -> {
                                    val resultData = resultObject.getJSONObject("returnData")
                                    reference = resultData.getString("Reference")
                                    onSuccess(_registerWith.value)
                                }
                                else -> _alertMessage.postValue(returnMessage)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Moves back only when destPosition is below the current index. value - (value - destPosition)
     * reduces to destPosition, so from 5 to 2 it gives 5 - 3 = 2. An equal or higher target leaves
     * the index as it is but still publishes BACKWARD. No lower bound is checked.
     */
    fun flowBackwardToPage(destPosition: Int) {
        this._flowIndex.value?.let { value ->
            if (destPosition < value) {
                _flowIndex.value = value - (value - destPosition)
            }
        }
        this._flowDirection.value = FlowDirection.BACKWARD
    }

    /**
     * Increments the index. Once it reaches the list size, registerState becomes PENDING and the
     * direction is left as it was, and otherwise FORWARD is published. For example, in the 4-page
     * card flow, moving from index 3 to 4 sets PENDING.
     */
    fun flowForward() {
        this._flowIndex.value = this._flowIndex.value?.plus(1)
        this._flowIndex.value?.let {
            when {
                it >= getFlowFragments().size -> this._registerState.value = RegisterState.PENDING
                else -> this._flowDirection.value = FlowDirection.FORWARD
            }
        }
    }

    /**
     * From page 0 it sets ABORT with direction IDLE instead of moving to -1.
     */
    fun flowBackward() {
        this._flowIndex.value?.let {
            when {
                it != 0 -> {
                    this._flowIndex.value = it - 1
                    this._flowDirection.value = FlowDirection.BACKWARD
                }
                else -> {
                    this._registerState.value = RegisterState.ABORT
                    this._flowDirection.value = FlowDirection.IDLE
                }
            }
        }
    }

    /**
     * Order matters: resetFlow sets index -1 and IDLE, then PROCESSING is set, then flowForward
     * moves to index 0 and publishes FORWARD, so the label reads 1/N.
     */
    fun beginFlow() {
        resetFlow()
        _registerState.value = RegisterState.PROCESSING
        flowForward()
    }

    /**
     * Leaves the index and the field data as they are.
     */
    fun abortFlow() {
        _registerState.value = RegisterState.ABORT
    }

    /**
     * Does not clear field data; clearFlowData does that.
     */
    fun resetFlow() {
        _flowIndex.value = -1
        _registerState.value = RegisterState.IDLE
    }

    /**
     * Reports only the first failure: empty, bad format, then mismatch. A malformed confirmation
     * also gets the mismatch message.
     */
    private fun validatePIN(_pin: String, _confirmPin: String): Boolean {
        when {
            _pin.isEmpty() -> {
                _alertValidator.postValue(R.string.error_register_pin_empty)
                return false
            }
            !_pin.isValidPin() -> {
                _alertValidator.postValue(R.string.error_register_pin_invalid)
                return false
            }
            !_confirmPin.isValidPin() || _pin != _confirmPin -> {
                _alertValidator.postValue(R.string.error_register_pin_not_match)
                return false
            }
        }
        return true
    }

    /**
     * Same order as validatePIN: empty, invalid format, then a confirmation that is malformed or
     * differs.
     */
    private fun validatePassword(_password: String, _confirmPassword: String): Boolean {
        when {
            _password.isEmpty() -> {
                _alertValidator.postValue(R.string.error_register_pwd_empty)
                return false
            }
            !_password.isValidPassword() -> {
                _alertValidator.postValue(R.string.error_register_pwd_invalid)
                return false
            }
            !_confirmPassword.isValidPassword() || _password != _confirmPassword -> {
                _alertValidator.postValue(R.string.error_register_pwd_not_match)
                return false
            }
        }
        return true
    }

    /**
     * Checks empty card, empty phone, card format and phone format. The empty and malformed card
     * share one message id, and so do the two phone cases.
     */
    private fun validateCard(): Boolean {
        when {
            this.cardNumber.value.isNullOrEmpty() -> {
                _alertValidator.postValue(R.string.card_id_input_emply)
                return false
            }
            this.phoneNumber.value.isNullOrEmpty() -> {
                _alertValidator.postValue(R.string.phone_input_incorrect)
                return false
            }
            !this.cardNumber.value.toString().isValidCardNumber() -> {
                _alertValidator.postValue(R.string.card_id_input_emply)
                return false
            }
            !this.phoneNumber.value.toString().isValidPhoneNumber() -> {
                _alertValidator.postValue(R.string.phone_input_incorrect)
                return false
            }
        }
        return true
    }
    // endregion



    // region Activate Account Services
    private fun activateWithCard(activity: AppCompatActivity) {
        // The card path sends birthDay converted from its display form, as the birthday check
        // does. The identity path sends _birthDateString instead.
        APIConnection.CardActivateWithCard(activity,
            true,
            cardNumber.value.toString(),
            "RegisterByCard",
            facebookToken.value.toString(),
            password.value.toString(),
            pin.value.toString(),
            reference,
            firstName.value.toString(),
            lastName.value.toString(),
            Util.birthDateFormat(birthDay.value, languageState.value) ?: "",
            Util.genderFormat(gender.value.toString()),
            phoneNumber.value.toString(),
            phoneType.value.toString(),
            email.value.toString(),
            object : APIConnection.CallbackAPI {
                // On a positive code the returnData is saved as login data, and the mobile token
                // update is started without waiting. The state becomes COMPLETED and the
                // completion page is pushed. Any other code sets FAIL and posts the message.
                override fun callbackAPI(response: String?) {
                    if (response != null) {
                        try {
                            val resultObject = JSONObject(response)
                            val returnMessage = resultObject.getString("returnMessage")
                            val returnCode = resultObject.getInt("returnCode")

                            when {
                                returnCode > 0 -> {
                                    val resultData = resultObject.getJSONObject("returnData")
                                    val session = Session(activity)
                                    session.setLoginData(resultData.toString())
                                    // Runs after setLoginData and uses the same Session instance.
                                    updateMobileToken(activity, session)
                                    _registerState.postValue(RegisterState.COMPLETED)
                                    _navigation.postValue(FragmentRegisterComplete.newInstance())
                                }
                                else -> {
                                    _registerState.postValue(RegisterState.FAIL)
                                    _alertMessage.postValue(returnMessage)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    /**
     * FOREIGNER sends '<alpha3>,<passport>' and THAI sends the dash-free ID, with the other number
     * null. Profile falls back to 'TH' and 'Thailand' without a nationality. The current-address
     * snapshot goes only for THAI, and the home snapshot always goes, so both come from earlier
     * validateAddress calls.
     */
    private fun activateWithIdentityNumber(activity: AppCompatActivity) {
        val countryCode = nationality.value?.countryCodeAlpha3?.plus(",") ?: ""
        // Any type other than THAI, including null, is sent as 'RegisterByPassport'.
        val registerType = if (_registerNewType.value == RegisterNewType.THAI) "RegisterByIdentityNumber" else "RegisterByPassport"
        val account = Account(
            passportNo = if (_registerNewType.value == RegisterNewType.FOREIGNER) countryCode + passport.value else null,
            identityNo = if (_registerNewType.value == RegisterNewType.THAI) identityNumber.value?.replace("-", "") else null,
            firstName = firstName.value,
            lastName = lastName.value,
            birthdate = _birthDateString.value,
            gender = Util.genderFormat(gender.value),
            phoneNo = phoneNumber.value,
            email = email.value
        )
        val profile = Profile(
            nationality.value?.countryCode ?: "TH",
            nationality.value?.countryName ?: "Thailand"
        )
        val currentAddress: Address? = if (_registerNewType.value == RegisterNewType.THAI) validatedCurrentAddress else null
        val homeAddress: Address? = validatedHomeAddress
        val subscriptionConsent = SubscriptionConsent(
            email = emailConsent.value,
            post = postConsent.value,
            sms = smsConsent.value,
            notification = notificationConsent.value
        )

        // Sends the password, PIN, OTP reference and the payloads built above. Success saves the
        // login data but, unlike the card path, pushes no completion page; observers react to
        // COMPLETED.
        APIConnection.CardActivateWithIdentity(activity,
            true,
            registerType,
            password.value.toString(),
            pin.value.toString(),
            reference,
            account,
            profile,
            currentAddress,
            homeAddress,
            subscriptionConsent,
            object : APIConnection.CallbackAPI {
                override fun callbackAPI(response: String?) {
                    if (response != null) {
                        try {
                            val resultObject = JSONObject(response)
                            val returnMessage = resultObject.getString("returnMessage")
                            val returnCode = resultObject.getInt("returnCode")

                            when {
                                returnCode > 0 -> {
                                    val resultData = resultObject.getJSONObject("returnData")
                                    val session = Session(activity)
                                    session.setLoginData(resultData.toString())
                                    updateMobileToken(activity, session)
                                    _registerState.postValue(RegisterState.COMPLETED)
                                }
                                else -> {
                                    _registerState.postValue(RegisterState.FAIL)
                                    _alertMessage.postValue(returnMessage)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the same account, profile, address and consent payloads as activateWithIdentityNumber
     * but sends them with the caller's token, without password, PIN or OTP reference. Success only
     * sets COMPLETED and does not touch Session.
     */
    private fun updateKyc(activity: AppCompatActivity, token: String) {
        val countryCode = nationality.value?.countryCodeAlpha3?.plus(",") ?: ""
        val account = Account(
            passportNo = if (_registerNewType.value == RegisterNewType.FOREIGNER) countryCode + passport.value else null,
            identityNo = if (_registerNewType.value == RegisterNewType.THAI) identityNumber.value?.replace("-", "") else null,
            firstName = firstName.value,
            lastName = lastName.value,
            birthdate = _birthDateString.value,
            gender = Util.genderFormat(gender.value),
            phoneNo = phoneNumber.value,
            email = email.value
        )
        val profile = Profile(
            nationality.value?.countryCode ?: "TH",
            nationality.value?.countryName ?: "Thailand"
        )
        val currentAddress: Address? = if (_registerNewType.value == RegisterNewType.THAI) validatedCurrentAddress else null
        val homeAddress: Address? = validatedHomeAddress
        val subscriptionConsent = SubscriptionConsent(
            email = emailConsent.value,
            post = postConsent.value,
            sms = smsConsent.value,
            notification = notificationConsent.value
        )

        APIConnection.UpdateKYC(
            activity,
            token,
            account,
            profile,
            currentAddress,
            homeAddress,
            subscriptionConsent,
            object : APIConnection.CallbackAPI {
                override fun callbackAPI(response: String?) {
                    if (response != null) {
                        try {
                            val resultObject = JSONObject(response)
                            val returnMessage = resultObject.getString("returnMessage")
                            val returnCode = resultObject.getInt("returnCode")

                            when {
                                returnCode > 0 -> _registerState.postValue(RegisterState.COMPLETED)
                                else -> {
                                    _registerState.postValue(RegisterState.FAIL)
                                    _alertMessage.postValue(returnMessage)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends the session's group token and ignores the response, so its outcome does not change
     * registerState.
     */
    private fun updateMobileToken(activity: AppCompatActivity, session: Session) {
        APIConnection.UpdateMobileToken(activity, session.groupToken, object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
            }
        })
    }
    // endregion
}
