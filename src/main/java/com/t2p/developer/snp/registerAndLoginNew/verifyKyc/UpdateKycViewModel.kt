/*
 * Holds the editable state of an identity and address update flow as LiveData fields that screens
 * bind to, and drives that flow through server calls. initInfoKyc seeds the token, name and
 * addresses from the session's card JSON. checkUpdateKyc then chooses the first screen by posting
 * a Fragment to the navigation stream. validateIdentityNumber must leave a SUCCESS status before
 * validateUserInfo will send the card check, whose callback either moves on to the address screen
 * or marks the update COMPLETED. The address, occupation and lookup-list methods check or fill
 * further fields, reporting local problems as string resource ids on the alert-validator stream
 * and server messages on the alert-message stream.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ch.peldador.lib.searchaddress.AddressModel

import com.google.gson.Gson
import com.t2p.developer.snp.API.APIConnection
import com.t2p.developer.snp.R
import com.t2p.developer.snp.service.model.AddressKYC
import com.t2p.developer.snp.service.model.Businesses
import com.t2p.developer.snp.service.model.Countries
import com.t2p.developer.snp.service.model.Occupation
import com.t2p.developer.snp.service.model.Provinces
import com.t2p.developer.snp.tools.Session
import com.t2p.developer.snp.tools.util.Util
import com.t2p.developer.snp.tools.util.extension.isValidCitizenId
import com.t2p.developer.snp.v2.util.extension.getAddress
import com.t2p.developer.snp.viewmodel.AddressState
import com.t2p.developer.snp.viewmodel.Language
import com.t2p.developer.snp.viewmodel.SearchAddressState
import com.t2p.developer.snp.viewmodel.UpdateKycState
import com.t2p.developer.snp.viewmodel.ValidateStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends the lifecycle ViewModel, so every field below outlives a configuration change of the
 * screens observing it. Most writes use postValue, so a value set here becomes visible through
 * .value only after the main thread has handled the post.
 */
class UpdateKycViewModel : ViewModel(){


    private val job: Job = Job()
    private val bgScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Checked with isValidCitizenId and sent unchanged to both IdnumberValidate and IDCardVerify.
     */
    val identityNumber  = MutableLiveData<String>()
    /**
     * validateUserInfo requires this to be non-empty and at least 12 characters long before any
     * name or birthday checks run.
     */
    val identityNumberVerifyCode = MutableLiveData<String?>()
    var email = MutableLiveData<String?>()
    /**
     * birthDay is only tested for emptiness, while birthDayDOPA is the value actually sent to the
     * card check.
     */
    val birthDay = MutableLiveData<String>()
    val birthDayDOPA = MutableLiveData<String>()
    val gender = MutableLiveData<String?>()
    val phoneNumber = MutableLiveData<String?>()
    val cardNumber = MutableLiveData<String?>()
    val registerBy = MutableLiveData<String?>()
    /**
     * Seeded from the session's Account object by initInfoKyc, and both name fields must be
     * non-empty for validateUserInfo to call the server.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val otpRef = MutableLiveData<String?>()
    val action = MutableLiveData<String?>()
    val signature = MutableLiveData<String?>()
    val reference = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val confirmPassword = MutableLiveData<String?>()
    val pin = MutableLiveData<String?>()
    val confirmPin = MutableLiveData<String?>()
    val facebookToken = MutableLiveData<String?>()
    val phoneType = MutableLiveData<String?>()
    /**
     * Filled from the first card's "Token" field in initInfoKyc.
     */
    val token = MutableLiveData<String?>()
    val newPhoneNumber = MutableLiveData<String>()

    val searchAddressState = MutableLiveData<SearchAddressState>()
    /**
     * Selects which address group validateAddress checks. It starts as CURRENT, and any other
     * value, including null, skips the checks.
     */
    val addressState = MutableLiveData<AddressState>()
    /**
     * Current address group, written from entries whose AddressType is "HOME" in initInfoKyc and
     * from setCurrentAddress, then snapshot by setAddressKYC.
     */
    val currentHouseNumber = MutableLiveData<String?>()
    val currentBuilding = MutableLiveData<String?>()
    val currentAlley = MutableLiveData<String?>()
    val currentRoad = MutableLiveData<String?>()
    val currentSubDistrict = MutableLiveData<String?>()
    val currentDistrict = MutableLiveData<String?>()
    val currentProvince = MutableLiveData<String?>()
    val currentZipCode = MutableLiveData<String?>()

    /**
     * Home address group, written from every entry whose AddressType is not "HOME" in initInfoKyc
     * and from setHomeAddress.
     */
    val homeSubDistrict = MutableLiveData<String?>()
    val homeDistrict = MutableLiveData<String?>()
    val homeProvince = MutableLiveData<String?>()
    val homeHouseNumber = MutableLiveData<String?>()
    val homeBuilding = MutableLiveData<String?>()
    val homeAlley = MutableLiveData<String?>()
    val homeRoad = MutableLiveData<String?>()
    val homeZipCode = MutableLiveData<String?>()

    /**
     * Read through isSameAddress(). The same* fields below mirror the _currentAddress snapshot via
     * setSameAddress and are cleared by resetHomeAddress.
     */
    val isSameAddress = MutableLiveData<Boolean?>()
    val sameHouseNumber = MutableLiveData<String?>()
    val sameBuilding = MutableLiveData<String?>()
    val sameAlley = MutableLiveData<String?>()
    val sameRoad = MutableLiveData<String?>()
    val sameSubDistrict = MutableLiveData<String?>()
    val sameDistrict = MutableLiveData<String?>()
    val sameProvince = MutableLiveData<String?>()
    val sameZipCode = MutableLiveData<String?>()

    /**
     * Business and occupation values come as text and code pairs, and validateOccupation requires
     * both halves of each pair to be non-empty.
     */
    val businessType = MutableLiveData<String?>()
    val businessCode = MutableLiveData<String?>()
    val occupations = MutableLiveData<String?>()
    val occupationsCode = MutableLiveData<String?>()
    val positionOccupation = MutableLiveData<String?>()
    val companyName = MutableLiveData<String?>()
    val countryOccupation = MutableLiveData<String?>()
    /**
     * Not seeded in init, so it stays null until set. Only the value "TH" makes provinceOccupation
     * mandatory in validateOccupation.
     */
    val countryCodeOccupation = MutableLiveData<String?>()
    val provinceOccupation = MutableLiveData<String?>()

    /**
     * Filled by getBusinesses, getCountries and getProvinces from the decoded returnData of their
     * calls.
     */
    val resultListBusiness = MutableLiveData<Businesses?>()
    val resultListOccupation = MutableLiveData<List<Occupation>?>()
    val resultListCountry = MutableLiveData<Countries?>()
    val resultListProvince = MutableLiveData<Provinces?>()

    /**
     * Both flags start false in init and are read with !! in checkUpdateKyc and validateUserInfo
     * to choose the next screen.
     */
    val isIdentityNumberVerify = MutableLiveData<Boolean>()
    val isKYCVerify = MutableLiveData<Boolean>()

    /**
     * Snapshot of the current* fields built by setAddressKYC and read back by setSameAddress.
     */
    private val _currentAddress = MutableLiveData<AddressKYC?>()

    //result
    private val _validateBirthDateResult = MutableLiveData<String?>()
    private val _verifyDopaResult = MutableLiveData<String?>()
    /**
     * Written by validateIdentityNumber. validateUserInfo proceeds only while this holds SUCCESS.
     */
    private val _identityNumberResult = MutableLiveData<ValidateStatus?>()
    private val _languageState = MutableLiveData<Language>()

    private val _updateKycState  = MutableLiveData<UpdateKycState?>()

    /**
     * Carries string resource ids for local validation failures, while _alertMessage carries the
     * server's returnMessage text.
     */
    private val _alertValidator = MutableLiveData<Int?>()
    private val _alertMessage = MutableLiveData<Any?>()
    /**
     * Carries a freshly created Fragment for the host to show next.
     */
    private val _navigation = MutableLiveData<Fragment?>()

    /**
     * Posts empty-string defaults so observers start with a value and the isNullOrEmpty checks
     * treat an untouched field as empty. The two flags start false so the !! reads in
     * checkUpdateKyc and validateUserInfo find a Boolean once these posts have been delivered.
     */
    init {
        isSameAddress.postValue(false)
        newPhoneNumber.postValue("")
        token.postValue("")
        identityNumberVerifyCode.postValue("")
        identityNumber.postValue("")
        phoneType.postValue("")
        facebookToken.postValue("")
        reference.postValue("")
        firstName.postValue("")
        lastName.postValue("")
        gender.postValue("")
        birthDay.postValue("")
        birthDayDOPA.postValue("")
        email.postValue("")
        cardNumber.postValue("")
        phoneNumber.postValue("")
        registerBy.postValue("")
        otpRef.postValue("")
        pin.postValue("")
        confirmPin.postValue("")

        currentHouseNumber.postValue("")
        currentBuilding.postValue("")
        currentAlley.postValue("")
        currentRoad.postValue("")
        currentSubDistrict.postValue("")
        currentDistrict.postValue("")
        currentProvince.postValue("")
        currentZipCode.postValue("")

        homeHouseNumber.postValue("")
        homeBuilding.postValue("")
        homeAlley.postValue("")
        homeRoad.postValue("")
        homeSubDistrict.postValue("")
        homeDistrict.postValue("")
        homeProvince.postValue("")
        homeZipCode.postValue("")

        sameHouseNumber.postValue("")
        sameBuilding.postValue("")
        sameAlley.postValue("")
        sameRoad.postValue("")
        sameSubDistrict.postValue("")
        sameDistrict.postValue("")
        sameProvince.postValue("")
        sameZipCode.postValue("")

        addressState.postValue(AddressState.CURRENT)
        businessType.postValue("")
        businessCode.postValue("")
        occupations.postValue("")
        occupationsCode.postValue("")
        positionOccupation.postValue("")
        companyName.postValue("")
        countryOccupation.postValue("")
        provinceOccupation.postValue("")

        isKYCVerify.postValue(false)
        isIdentityNumberVerify.postValue(false)
    }

    /**
     * These getters expose the private mutable fields as read-only LiveData, so only this class
     * can post to them.
     */
    fun getCurrentAddress(): LiveData<AddressKYC?> = _currentAddress
    fun getValidateBirthDateResult(): LiveData<String?> = _validateBirthDateResult
    fun getVerifyDopaResult(): LiveData<String?> = _verifyDopaResult
    fun getValidateStatusResult(): LiveData<ValidateStatus?> = _identityNumberResult
    fun getLanguageState(): LiveData<Language> = _languageState
    fun getUpdateKycState(): LiveData<UpdateKycState?> = _updateKycState

    fun getAlertValidator(): LiveData<Int?> = _alertValidator
    fun getAlertMessage(): LiveData<Any?> = _alertMessage
    fun getNavigation(): LiveData<Fragment?> = _navigation

    /**
     * Uses setValue rather than postValue, so it must run on the main thread, and the language is
     * readable at once by setCurrentAddress and setHomeAddress.
     */
    fun setLanguage(language: Language){
        _languageState.value = language
    }

    /**
     * Only the first element of the card array is read. Account holds JSON text and is parsed a
     * second time. A missing key makes getString throw JSONException, which is not caught here, so
     * it reaches the caller.
     */
    fun initInfoKyc(session: Session){
        isIdentityNumberVerify.postValue(session.isIdentityNumberVerify)

        val jarr = JSONArray(session.cardJsonString)
        val jo = jarr.getJSONObject(0)
        token.postValue(jo.getString("Token"));

        val joAcc = JSONObject(jo.getString("Account"));

        firstName.postValue(joAcc.getString("FirstName"))
        lastName.postValue(joAcc.getString("LastName"))

        // A ContactAddresses value that is absent or JSON null skips address seeding entirely.
        if(!jo.isNull("ContactAddresses")){
            val jArrAddress = JSONArray(jo.getString("ContactAddresses"));
            // Addresses are copied whenever the list holds at least one entry. An empty list
            // leaves every address field at its empty default.
            if(jArrAddress.length() > 0){
                // Each entry overwrites its whole group, so the last matching entry wins. For
                // example, with types [HOME, WORK, OTHER], the current* fields take the HOME entry
                // and the home* fields end with the OTHER entry.
                for (i in 0 until  jArrAddress.length()) {
                    if (jArrAddress.getJSONObject(i).getString("AddressType") == "HOME") {
                        currentHouseNumber.postValue(jArrAddress.getJSONObject(i).getString("HouseNumber"))
                        currentBuilding.postValue(jArrAddress.getJSONObject(i).getString("Building"))
                        currentAlley.postValue(jArrAddress.getJSONObject(i).getString("Alley"))
                        currentRoad.postValue(jArrAddress.getJSONObject(i).getString("Road"))
                        currentSubDistrict.postValue(jArrAddress.getJSONObject(i).getString("SubDistrict"))
                        currentDistrict.postValue( jArrAddress.getJSONObject(i).getString("District"))
                        currentProvince.postValue(jArrAddress.getJSONObject(i).getString("Province"))
                        currentZipCode.postValue( jArrAddress.getJSONObject(i).getString("Zipcode"))
                    } else {
                        homeHouseNumber.postValue(jArrAddress.getJSONObject(i).getString("HouseNumber"))
                        homeBuilding.postValue(jArrAddress.getJSONObject(i).getString("Building"))
                        homeAlley.postValue(jArrAddress.getJSONObject(i).getString("Alley"))
                        homeRoad.postValue( jArrAddress.getJSONObject(i).getString("Road"))
                        homeSubDistrict.postValue(jArrAddress.getJSONObject(i).getString("SubDistrict"))
                        homeDistrict.postValue(jArrAddress.getJSONObject(i).getString("District"))
                        homeProvince.postValue( jArrAddress.getJSONObject(i).getString("Province"))
                        homeZipCode.postValue(jArrAddress.getJSONObject(i).getString("Zipcode"))
                    }
                }
            }
        }
    }

    /**
     * If the identity is verified and KYC is not, it posts the address screen. If the identity is
     * not verified, it posts the identity screen. If both are verified, nothing is posted.
     */
    fun checkUpdateKyc(){
        if(isIdentityNumberVerify.value!!){
            if(!isKYCVerify.value!!){
                _navigation.postValue(FragmentUpdateCurrentAddress.newInstance())
            }
        }else{
            _navigation.postValue(FragmentUpdateVerifyIdentity.newInstance())
        }
    }
    /**
     * Checks run in a fixed order and only the first failure is reported. The id must be
     * non-empty, valid and already validated with SUCCESS, otherwise id_card_invalid_mes is
     * posted. The code must be at least 12 characters, otherwise id_card_back_invalid_mes is
     * posted. Then first name, last name and birthday are checked in turn. For example, a valid id
     * with SUCCESS status and code "ABC" (length 3) posts id_card_back_invalid_mes.
     */
    fun validateUserInfo(activity: AppCompatActivity) {
        val isIdentityNumberEmpty = identityNumber.value.isNullOrEmpty()
        val isIdentityNumberValid = identityNumber.value.isValidCitizenId()
        if (!isIdentityNumberEmpty && isIdentityNumberValid && getValidateStatusResult().value == ValidateStatus.SUCCESS) {

            val isCodeEmpty = identityNumberVerifyCode.value.isNullOrEmpty()
            val isCodeLowerThan12 = identityNumberVerifyCode.value?.length!! < 12

            if (!isCodeEmpty && !isCodeLowerThan12) {

                val isFirstNameEmpty = firstName.value.isNullOrEmpty()
                val isLastNameEmpty = lastName.value.isNullOrEmpty()
                val isBirthDayEmpty = birthDay.value.isNullOrEmpty()

                when {
                    isFirstNameEmpty -> {
                        _alertValidator.postValue(R.string.first_name_invalid_mes)
                    }
                    isLastNameEmpty -> {
                        _alertValidator.postValue(R.string.last_name_invalid_mes)
                    }
                    isBirthDayEmpty -> {
                        _alertValidator.postValue(R.string.birthday_invalid_mes)
                    }
                    else -> {

                        // Each field is sent via toString(), so a null value would reach the
                        // server as the text "null". Gender is converted through Util.genderFormat
                        // first.
                        APIConnection.IDCardVerify(activity,"", firstName.value.toString(),lastName.value.toString(), Util.genderFormat(gender.value.toString()),birthDayDOPA.value.toString(),
                            identityNumber.value.toString(),identityNumberVerifyCode.value.toString(), object : APIConnection.CallbackAPI {
                                // A null response is ignored, and a JSONException is only printed,
                                // so in both cases no alert, navigation or state is posted.
                                override fun callbackAPI(response: String?) {
                                    if (response != null) {
                                        try {
                                            println(response)
                                            val jsonObject = JSONObject(response)
                                            val returnCode = jsonObject.getInt("returnCode")
                                            val returnMessage = jsonObject.getString("returnMessage")

                                            // A positive returnCode counts as success. It advances
                                            // to the address screen while KYC is still unverified,
                                            // and otherwise marks the update COMPLETED.
                                            if (returnCode > 0) {
                                                if(!isKYCVerify.value!!){
                                                    _navigation.postValue(FragmentUpdateCurrentAddress.newInstance())
                                                }else{
                                                    _updateKycState.postValue(UpdateKycState.COMPLETED)
                                                }
                                            } else {
                                                // Every non-positive code, -18000 included, shows
                                                // the server's returnMessage.
                                                when(returnCode){
                                                    -18000 -> {
                                                        _alertMessage.postValue(returnMessage)
                                                    }
                                                    else ->{
                                                        _alertMessage.postValue(returnMessage)
                                                    }
                                                }
                                            }
                                        } catch (exception: JSONException) {
                                            exception.printStackTrace()
                                        }
                                    }
                                }
                            })
                    }
                }
            }else{
                _alertValidator.postValue(R.string.id_card_back_invalid_mes)
            }


        }else{
            _alertValidator.postValue(R.string.id_card_invalid_mes)
        }
    }

    /**
     * The local citizen-id check runs first, and a failure posts INVALID without any network call.
     */
    fun validateIdentityNumber(activity: AppCompatActivity) {
        if(identityNumber.value.isValidCitizenId()){
            APIConnection.IdnumberValidate(activity,identityNumber.value, null, object :  APIConnection.CallbackAPI {
                override fun callbackAPI(response: String?) {
                    if (null != response) {
                        try {
                            val jsonObject = JSONObject(response)
                            val mesage = jsonObject.getString("returnMessage")
                            when (jsonObject.getInt("returnCode")) {
                                // Only returnCode 1 counts as SUCCESS here. -17041 posts FALSE
                                // without an alert, and any other code posts INVALID together with
                                // the server message.
                                1 -> _identityNumberResult.postValue(ValidateStatus.SUCCESS)
                                -17041 -> _identityNumberResult.postValue(ValidateStatus.FALSE)
                                else -> {
                                    _identityNumberResult.postValue(ValidateStatus.INVALID)
                                    _alertMessage.postValue(mesage)
                                }
                            }

                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                    }
                }
            })
        }else{
            _identityNumberResult.postValue(ValidateStatus.INVALID)
        }
    }

    /**
     * Flags for both groups are computed up front, but only the group chosen by addressState is
     * checked, and building and alley are never required. It returns false at the first empty
     * field after posting that field's message. For example, with HOME selected, a set house
     * number and an empty homeRoad, it posts invalid_road and returns false. A null or unlisted
     * state returns true.
     */
    fun validateAddress(): Boolean {
        val isCurrentHouseNumberEmpty = currentHouseNumber.value.isNullOrEmpty()
        val isCurrentRoadEmpty = currentRoad.value.isNullOrEmpty()
        val isCurrentSubDistrictEmpty = currentSubDistrict.value.isNullOrEmpty()
        val isCurrentDistrictEmpty = currentDistrict.value.isNullOrEmpty()
        val isCurrentProvinceEmpty = currentProvince.value.isNullOrEmpty()
        val isCurrentZipCodeEmpty = currentZipCode.value.isNullOrEmpty()

        val isHomeHouseNumberEmpty = homeHouseNumber.value.isNullOrEmpty()
        val isHomeRoadEmpty = homeRoad.value.isNullOrEmpty()
        val isHomeSubDistrictEmpty = homeSubDistrict.value.isNullOrEmpty()
        val isHomeDistrictEmpty = homeDistrict.value.isNullOrEmpty()
        val isHomeProvinceEmpty = homeProvince.value.isNullOrEmpty()
        val isHomeZipCodeEmpty = homeZipCode.value.isNullOrEmpty()

        when (addressState.value) {
            AddressState.CURRENT -> {
                when {
                    isCurrentHouseNumberEmpty -> {
                        _alertValidator.postValue(R.string.invalid_roomnumber)
                        return false
                    }
                    isCurrentRoadEmpty -> {
                        _alertValidator.postValue(R.string.invalid_road)
                        return false
                    }
                    isCurrentSubDistrictEmpty -> {
                        _alertValidator.postValue(R.string.invalid_subdistrict)
                        return false
                    }
                    isCurrentDistrictEmpty -> {
                        _alertValidator.postValue(R.string.invalid_district)
                        return false
                    }
                    isCurrentProvinceEmpty -> {
                        _alertValidator.postValue(R.string.invalid_provice)
                        return false
                    }
                    isCurrentZipCodeEmpty -> {
                        _alertValidator.postValue(R.string.invalid_postcode)
                        return false
                    }
                }
            }
            AddressState.HOME -> {
                when {
                    isHomeHouseNumberEmpty -> {
                        _alertValidator.postValue(R.string.invalid_roomnumber)
                        return false
                    }
                    isHomeRoadEmpty -> {
                        _alertValidator.postValue(R.string.invalid_road)
                        return false
                    }
                    isHomeSubDistrictEmpty -> {
                        _alertValidator.postValue(R.string.invalid_subdistrict)
                        return false
                    }
                    isHomeDistrictEmpty -> {
                        _alertValidator.postValue(R.string.invalid_district)
                        return false
                    }
                    isHomeProvinceEmpty -> {
                        _alertValidator.postValue(R.string.invalid_provice)
                        return false
                    }
                    isHomeZipCodeEmpty -> {
                        _alertValidator.postValue(R.string.invalid_postcode)
                        return false
                    }
                }
            }
            else -> {}
        }
        return true

    }

    /**
     * Subdistrict, district and province come from getAddress, keyed by the string form of the
     * current language state. The zip code is taken straight from the model. House number,
     * building, alley and road are left unchanged.
     */
    fun setCurrentAddress(addressModel: AddressModel) {
        val mAddress = addressModel.getAddress(getLanguageState().value.toString())
        currentSubDistrict.postValue(mAddress.subDistrict)
        currentDistrict.postValue(mAddress.district)
        currentProvince.postValue(mAddress.province)
        currentZipCode.postValue(addressModel.zipCode)
    }

    /**
     * Same as setCurrentAddress, but it fills the home* group.
     */
    fun setHomeAddress(addressModel: AddressModel) {
        val mAddress = addressModel.getAddress(getLanguageState().value.toString())
        homeSubDistrict.postValue( mAddress.subDistrict)
        homeDistrict.postValue(mAddress.district)
        homeProvince.postValue(mAddress.province)
        homeZipCode.postValue(addressModel.zipCode)
    }

    /**
     * Builds the snapshot from the current* values as .value reports them, so posts not yet
     * delivered to the main thread are not included.
     */
    fun setAddressKYC(){
       val addressKYC = AddressKYC()
       addressKYC.houseNumber = currentHouseNumber.value
       addressKYC.building = currentBuilding.value
       addressKYC.alley = currentAlley.value
       addressKYC.road = currentRoad.value
       addressKYC.subDistrict = currentSubDistrict.value
       addressKYC.district = currentDistrict.value
       addressKYC.province = currentProvince.value
       addressKYC.zipCode = currentZipCode.value

       _currentAddress.postValue(addressKYC)
   }

    /**
     * Reads _currentAddress.value, so setAddressKYC's post must already have been delivered. A
     * null snapshot posts null into every same* field.
     */
    fun setSameAddress(){
        val currentAddress = _currentAddress.value
        sameHouseNumber.postValue(currentAddress?.houseNumber)
        sameBuilding.postValue(currentAddress?.building)
        sameAlley.postValue(currentAddress?.alley)
        sameRoad.postValue(currentAddress?.road)
        sameSubDistrict.postValue(currentAddress?.subDistrict)
        sameDistrict.postValue(currentAddress?.district)
        sameProvince.postValue(currentAddress?.province)
        sameZipCode.postValue(currentAddress?.zipCode)
    }

    /**
     * Treats a null flag as false.
     */
    fun isSameAddress(): Boolean {
       val isSameAddresString = isSameAddress.value != null
       return if(isSameAddresString){
            isSameAddress.value!!
        }else {
            false
        }
    }

    /**
     * Clears only the same* group back to empty strings, leaving the home* fields as they are.
     */
    fun resetHomeAddress(){
        sameHouseNumber.postValue("")
        sameBuilding.postValue("")
        sameAlley.postValue("")
        sameRoad.postValue("")
        sameSubDistrict.postValue("")
        sameDistrict.postValue("")
        sameProvince.postValue("")
        sameZipCode.postValue("")
    }

    /**
     * Checks the business pair, then the occupation pair, then company name and country, and posts
     * only the first failure. Province is required only when countryCodeOccupation is "TH". For
     * example, code "TH" with an empty province posts invalid_province_occupation, while code "JP"
     * with an empty province posts nothing. positionOccupation is not checked.
     */
    fun validateOccupation(activity: AppCompatActivity) {
            val isBusinessTypeEmpty = businessType.value.isNullOrEmpty()
            val isBusinessCodeEmpty = businessCode.value.isNullOrEmpty()
            val isOccupationsEmpty = occupations.value.isNullOrEmpty()
            val isOccupationsCodeEmpty = occupationsCode.value.isNullOrEmpty()
        val isCompanyNameEmpty = companyName.value.isNullOrEmpty()
        val isCountryOccupationEmpty = countryOccupation.value.isNullOrEmpty()
        val isProvinceOccupationEmpty = provinceOccupation.value.isNullOrEmpty()

        if(!isBusinessTypeEmpty && !isBusinessCodeEmpty){
                if(!isOccupationsEmpty && !isOccupationsCodeEmpty){
                    when {
                        isCompanyNameEmpty -> {
                            _alertValidator.postValue(R.string.invalid_companyname)
                        }
                        isCountryOccupationEmpty -> {
                            _alertValidator.postValue(R.string.invalid_country_occupation)
                        }else -> {
                            if(countryCodeOccupation.value == "TH" && isProvinceOccupationEmpty){
                                _alertValidator.postValue(R.string.invalid_province_occupation)
                            }
                        }
                    }

                }else{
                _alertValidator.postValue(R.string.invalid_occupations)
                }
            }else{
                _alertValidator.postValue(R.string.invalid_business)
            }
    }

    /**
     * The response from GetOccupations is parsed for returnCode and returnMessage. With a positive
     * code, the returnData object is decoded by Gson into Businesses. Otherwise the server message
     * is shown. A JSONException is printed and nothing is posted.
     */
    fun getBusinesses(activity: AppCompatActivity){
        APIConnection.GetOccupations(activity,object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        val returnMessage = jsonObject.getString("returnMessage")
                        val returnCode = jsonObject.getInt("returnCode")
                        if (returnCode > 0) {
                            val businesses = Gson().fromJson(jsonObject.getJSONObject("returnData").toString(), Businesses::class.java)
                            resultListBusiness.postValue(businesses)
                        } else{
                            _alertMessage.postValue(returnMessage)
                        }

                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }

                }
            }
        })
    }
    /**
     * Follows the same response pattern as getBusinesses, decoding returnData into Countries for
     * resultListCountry.
     */
    fun getCountries(activity: AppCompatActivity){
        APIConnection.GetCountry(activity,object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        val returnMessage = jsonObject.getString("returnMessage")
                        val returnCode = jsonObject.getInt("returnCode")
                        if (returnCode > 0) {
                            val countries = Gson().fromJson(jsonObject.getJSONObject("returnData").toString(), Countries::class.java)
                            resultListCountry.postValue(countries)
                        } else{
                            _alertMessage.postValue(returnMessage)
                        }

                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }

                }
            }
        })
    }
    /**
     * Follows the same response pattern as getBusinesses, decoding returnData into Provinces for
     * resultListProvince.
     */
    fun getProvinces(activity: AppCompatActivity){
        APIConnection.GetProvince(activity,object : APIConnection.CallbackAPI {
            override fun callbackAPI(response: String?) {
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        val returnMessage = jsonObject.getString("returnMessage")
                        val returnCode = jsonObject.getInt("returnCode")
                        if (returnCode > 0) {
                            val provinces = Gson().fromJson(jsonObject.getJSONObject("returnData").toString(), Provinces::class.java)
                            resultListProvince.postValue(provinces)
                        } else{
                            _alertMessage.postValue(returnMessage)
                        }

                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }

                }
            }
        })
    }

}
