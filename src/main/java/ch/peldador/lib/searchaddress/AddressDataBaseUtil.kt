/*
 * Loads a Thai address database of provinces, districts, sub-districts and zip codes, expands it
 * into a flat list of AddressModel entries, and answers text searches over that list. The
 * constructor parses a bundled JSON asset, registers a named Firebase app, then downloads a zipped
 * copy from Firebase Storage; if that copy has all three required keys, the list is rebuilt from
 * it. initData stores the JSON, reads its data, lookup and words tables, and expands them on a
 * background thread into mAddresses, which every search method reads. Names in the data are
 * compressed: a string of digits indexes the lookup table and each letter indexes the words table.
 */
package ch.peldador.lib.searchaddress

import android.content.Context
import android.os.Handler
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * The callback receives the list built from the bundled asset, on the main thread; the later
 * rebuild from the downloaded copy passes no callback, so callers only see that update through
 * later searches or getAddress.
 */
class AddressDataBaseUtil(val context: Context, callback: (List<AddressModel>) -> Unit) {

    private val REP_SUB_DISTRICT_SHORT = "ต."
    private val REP_SUB_DISTRICT_FULL = "ตำบล"
    private val REP_DISTRICT_SHORT = "อ."
    private val REP_DISTRICT_FULL = "อำเภอ"
    private val REP_PROVINCE_SHORT = "จ."
    private val REP_PROVINCE_FULL = "จังหวัด"
    private val REP_KWANG_FULL = "แขวง"
    private val REP_KHET_FULL = "เขต"
    private val REP_KWANG_EN_FULL = "Khwaeng"
    private val REP_KHET_EN_FULL = "Khet"
    private val REP_STAR = "*"
    private val LOCAL_DB_FILE_NAME = "geodb.json"
    private val REMOTE_DB_FILE_NAME = "ch_peldador_lib_searchaddress_geodb.json"

    /**
     * Every marker in this list is deleted wherever it occurs in the query, not only as a prefix,
     * before search() splits the query into words.
     */
    private val replaceText = listOf(
        REP_SUB_DISTRICT_SHORT,
        REP_SUB_DISTRICT_FULL,
        REP_DISTRICT_SHORT,
        REP_DISTRICT_FULL,
        REP_KWANG_FULL,
        REP_KHET_FULL,
        REP_KWANG_EN_FULL,
        REP_KHET_EN_FULL,
        REP_PROVINCE_SHORT,
        REP_PROVINCE_FULL,
        REP_STAR
    )

    private val replaceTextSubDistrict = listOf(
        REP_SUB_DISTRICT_SHORT,
        REP_SUB_DISTRICT_FULL,
        REP_KWANG_FULL,
        REP_KWANG_EN_FULL,
        REP_STAR
    )

    private val replaceTextDistrict = listOf(
        REP_DISTRICT_SHORT,
        REP_DISTRICT_FULL,
        REP_KHET_FULL,
        REP_KHET_EN_FULL,
        REP_STAR
    )

    private val replaceTextProvince = listOf(
        REP_PROVINCE_SHORT,
        REP_PROVINCE_FULL,
        REP_STAR
    )

    /**
     * Holds the JSON that getData, getLookUp and getWords read, so initData must assign it before
     * calling them.
     */
    private var mDataBaseJson: JsonObject? = null
    private var mData: JsonArray? = null
    /**
     * Indexed by a sub-district, district or province string that consists only of digits, after
     * asterisks are removed.
     */
    private var mLookUp: List<String>? = null
    /**
     * Indexed by letters: A to Z give indexes 0 to 25 and a to z give 26 to 51.
     */
    private var mWords: List<String>? = null
    /**
     * Volatile so that search calls on other threads see the list that the background thread in
     * initData publishes; the value is null until the first expansion finishes, and every search
     * returns an empty list until then.
     */
    @Volatile
    internal var mAddresses: List<AddressModel>? = null

    init {
        try {
            // The asset is parsed first, so searches work offline; the download comes last because
            // it needs the Firebase app that initFirebase registers under the same name.
            initData(getDataBaseJson(), callback)
            initFirebase(context)
            getDataBaseFromServer()
        } catch (e: Exception) {

        }
    }

    private fun initFirebase(context: Context) {
        val options = FirebaseOptions.Builder()
            .setProjectId("YOUR_PROJECT_ID")
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApiKey("YOUR_API_KEY")
            .setGcmSenderId("YOUR_GCM_SENDER_ID")
            .build()

        // FirebaseApp.initializeApp throws if the name is already registered, so the existing apps
        // are scanned first; this keeps a second instance of this class in the same process from
        // registering the app again.
        var isSearchAddressAppInitialised = false
        val apps: List<FirebaseApp> = FirebaseApp.getApps(context)
        for (app in apps) {
            if (app.name == "ch.peldador.lib.searchaddress") {
                isSearchAddressAppInitialised = true
            }
        }
        if (!isSearchAddressAppInitialised) {
            try {
                FirebaseApp.initializeApp(context, options, "ch.peldador.lib.searchaddress")
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Every word of the cleaned query must match: the first word filters all addresses, and each
     * later word narrows the previous result. For example, "Bang Rak" keeps the addresses whose
     * has("Bang") is true, then keeps only those among them whose has("Rak") is true.
     */
    fun search(text: String): List<AddressModel> {
        var mText = text.trim()
        val list: MutableList<AddressModel> = mutableListOf()
        if (mText.isEmpty()) {
            return list
        }
        replaceText.forEach {
            mText = mText.replace(it, "").trim()
        }
        // A query made only of markers becomes empty after stripping; split then yields one empty
        // token, which is skipped, so the result is empty.
        var isFirstWord = true
        mText.split(" ").forEach { text ->
            if (text.isNotEmpty()) {
                if (isFirstWord) {
                    isFirstWord = false
                    mAddresses?.forEach { address ->
                        if (address.has(text.trim())) {
                            // textSearch is written onto the shared AddressModel objects, so a
                            // later search overwrites it on any address that both results contain.
                            address.textSearch = mText
                            list.add(address)
                        }
                    }
                } else {
                    // A copy is needed because list is cleared and refilled while the previous
                    // matches are iterated.
                    val list2 = ArrayList(list)
                    list.clear()
                    list2.forEach { address ->
                        if (address.has(text.trim())) {
                            address.textSearch = mText
                            list.add(address)
                        }
                    }
                }

            }
        }
        return list
    }

    /**
     * The Thai name is matched with a case-sensitive contains, and the English name is matched
     * after both sides are lowercased with Locale.ENGLISH. If stripping leaves an empty string,
     * contains("") is true, so every address is returned.
     */
    fun searchProvince(text: String): List<AddressModel> {
        var mText = text.trim()
        val list: MutableList<AddressModel> = mutableListOf()
        if (mText.isEmpty()) {
            return list
        }
        replaceTextProvince.forEach {
            mText = mText.replace(it, "").trim()
        }
        mAddresses?.forEach { address ->
            if (address.th.province.contains(mText)
                || address.en.province.lowercase(Locale.ENGLISH).contains(
                    mText.lowercase(
                        Locale.ENGLISH
                    )
                )
            ) {
                address.textSearch = mText
                list.add(address)
            }
        }
        return list
    }

    /**
     * Works the same way as searchProvince, but on the district names, after removing the district
     * markers.
     */
    fun searchDistrict(text: String): List<AddressModel> {
        var mText = text.trim()
        val list: MutableList<AddressModel> = mutableListOf()
        if (mText.isEmpty()) {
            return list
        }
        replaceTextDistrict.forEach {
            mText = mText.replace(it, "").trim()
        }
        mAddresses?.forEach { address ->
            if (address.th.district.contains(mText)
                || address.en.district.lowercase(Locale.ENGLISH).contains(
                    mText.lowercase(
                        Locale.ENGLISH
                    )
                )
            ) {
                address.textSearch = mText
                list.add(address)
            }
        }
        return list
    }

    /**
     * Works the same way as searchProvince, but on the sub-district names, after removing the
     * sub-district markers.
     */
    fun searchSubDistrict(text: String): List<AddressModel> {
        var mText = text.trim()
        val list: MutableList<AddressModel> = mutableListOf()
        if (mText.isEmpty()) {
            return list
        }
        replaceTextSubDistrict.forEach {
            mText = mText.replace(it, "").trim()
        }
        mAddresses?.forEach { address ->
            if (address.th.subDistrict.contains(mText)
                || address.en.subDistrict.lowercase(Locale.ENGLISH).contains(
                    mText.lowercase(
                        Locale.ENGLISH
                    )
                )
            ) {
                address.textSearch = mText
                list.add(address)
            }
        }
        return list
    }

    /**
     * Substring match with no marker stripping, so "10" matches every zip code that contains "10"
     * anywhere.
     */
    fun searchZipCode(text: String): List<AddressModel> {
        val mText = text.trim()
        val list: MutableList<AddressModel> = mutableListOf()
        if (mText.isEmpty()) {
            return list
        }
        mAddresses?.forEach { address ->
            if (address.zipCode.contains(mText)) {
                address.textSearch = mText
                list.add(address)
            }
        }
        return list
    }

    /**
     * Returns null until the first background expansion in initData finishes.
     */
    fun getAddress(): List<AddressModel>? {
        return mAddresses
    }

    /**
     * Expects nested arrays: each province is [th, en, code, districts], each district is [th, en,
     * code, subDistricts], and each sub-district is [th, en, code, zip], where zip is one string
     * or an array of strings. It creates one AddressModel per zip code, so a sub-district with two
     * zip codes gives two entries. Must run after mData, mLookUp and mWords are set.
     */
    internal fun unzipData(): List<AddressModel> {
        val list = mutableListOf<AddressModel>()
        mData?.forEach {
            val provinces = it.asJsonArray
            val provinceTh = replaceLookUpOrWord(provinces.get(0).asString)
            val provinceEn = replaceLookUpOrWordEn(provinces.get(1).asString)
            val provinceCode = provinces.get(2).asString
            val districts = provinces.get(3).asJsonArray
            districts.forEach { itDistrict ->
                val subDistricts = itDistrict.asJsonArray
                val districtTh = replaceLookUpOrWord(subDistricts.get(0).asString)
                val districtEn = replaceLookUpOrWordEn(subDistricts.get(1).asString)
                val districtCode = subDistricts.get(2).asString
                val zipCodeEntries = subDistricts.get(3).asJsonArray
                zipCodeEntries.forEach { itZipCode ->
                    val homes = itZipCode.asJsonArray
                    val subDistrictTh = replaceLookUpOrWord(homes.get(0).asString)
                    val subDistrictEn = replaceLookUpOrWordEn(homes.get(1).asString)
                    val subDistrictCode = homes.get(2).asString
                    val zipCodeValue = homes.get(3)

                    // a sub-district has either one zip code or an array of them
                    if (zipCodeValue.isJsonArray) {
                        val zipCodes = zipCodeValue.asJsonArray
                        zipCodes.forEach { zipCodesElement ->
                            val zipCode = zipCodesElement.asString
                            val address = AddressModel()
                            // The literal text "false" is removed from codes, so a code stored as
                            // "false" becomes an empty string.
                            address.provinceCode = provinceCode.replace("false", "")
                            address.districtCode = districtCode.replace("false", "")
                            address.subDistrictCode = subDistrictCode.replace("false", "")
                            address.zipCode = zipCode
                            val th = AddressDataModel()
                            th.province = provinceTh
                            th.district = districtTh
                            th.subDistrict = subDistrictTh
                            address.th = th
                            val en = AddressDataModel()
                            en.province = provinceEn
                            en.district = districtEn
                            en.subDistrict = subDistrictEn
                            address.en = en
                            list.add(address)
                        }
                    } else if (zipCodeValue.isJsonPrimitive) {
                        val zipCode = zipCodeValue.asString
                        val address = AddressModel()
                        address.provinceCode = provinceCode.replace("false", "")
                        address.districtCode = districtCode.replace("false", "")
                        address.subDistrictCode = subDistrictCode.replace("false", "")
                        address.zipCode = zipCode
                        val th = AddressDataModel()
                        th.province = provinceTh
                        th.district = districtTh
                        th.subDistrict = subDistrictTh
                        address.th = th
                        val en = AddressDataModel()
                        en.province = provinceEn
                        en.district = districtEn
                        en.subDistrict = subDistrictEn
                        address.en = en
                        list.add(address)
                    }
                }
            }
        }
        return list
    }

    private fun replaceLookUpOrWordEn(string: String): String {
        return string.replace("*", "")
    }

    /**
     * Example: "*12" becomes "12", which is all digits, so it is replaced by mLookUp[12]; any
     * letters in that entry are then expanded through mWords. A string with both digits and
     * letters skips the lookup and only has its letters expanded.
     */
    private fun replaceLookUpOrWord(string: String): String {
        var mText = string
        mText = mText.replace("*", "")
        val isNum: Boolean = Regex("(\\d+)").matches(mText)
        if (isNum) {
            mText = mLookUp!!.get(mText.toInt())
        }
        mText = replaceAlphabetByWord(mText)
        return mText
    }

    // each letter A-Z, a-z stands for the word at index 0-25, 26-51
    private fun replaceAlphabetByWord(text: String): String {
        var mText = text
        // Example: 'C' gives 67 - 65 = 2, and 'c' gives 99 + 26 - 97 = 28.
        mText = mText.replace(Regex("[A-Za-z]")) { mWords!!.get(it.value[0].run { if (this < 'a') this.code - 'A'.code else this.code + 26 - 'a'.code }) }
        return mText
    }

    private fun getLookUp(): List<String> {
        val lookup: String = mDataBaseJson!!.get("lookup").asString
        return lookup.split("|")
    }

    private fun getWords(): List<String> {
        val words: String = mDataBaseJson!!.get("words").asString
        return words.split("|")
    }

    private fun getData(): JsonArray {
        return mDataBaseJson!!.get("data").asJsonArray
    }

    /**
     * A missing or unreadable asset gives "{}", which parses to an empty JsonObject without the
     * keys that initData reads.
     */
    fun getDataBaseJson(): JsonObject {
        val context = context
        val localDatabase = try {
            context.assets.open(LOCAL_DB_FILE_NAME).bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            "{}"
        }
        return Gson().fromJson(localDatabase, JsonObject::class.java)
    }

    /**
     * First extracts the downloaded zip into REMOTE_DB_FILE_NAME, then reads that file; any
     * failure in either step gives "{}", which the download handler rejects because the required
     * keys are missing.
     */
    private fun getFirebaseDataBaseJson(): JsonObject {
        val String = try {
            upZipFirebaseDataBase()
            context.openFileInput(REMOTE_DB_FILE_NAME).bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            "{}"
        }
        return Gson().fromJson(String, JsonObject::class.java)
    }

    /**
     * Only the first entry of the archive is extracted, and it must be a file. openFileInput and
     * openFileOutput use context.filesDir, the same directory that getDataBaseFromServer downloads
     * into.
     */
    private fun upZipFirebaseDataBase() {
        val zipFile = context.openFileInput(REMOTE_DB_FILE_NAME + ".zip")

        val zis = ZipInputStream(zipFile)
        try {
        var entry: ZipEntry? = zis.getNextEntry()
        if (entry == null || entry.isDirectory) {
            throw Exception("zip file Invalid")
        }
        context.openFileOutput(REMOTE_DB_FILE_NAME, Context.MODE_PRIVATE).use { output ->
            val buff = ByteArray(1024)
            var read = 0
            // The loop reads chunks of up to 1024 bytes until read returns -1 at the end of the
            // entry.
            while (zis.read(buff, 0, buff.size).also { read = it } != -1) {
                output.write(buff, 0, read)
            }
        }
        zis.closeEntry()
        } finally {
            zis.close()
            zipFile.close()
        }
    }

    private fun getDataBaseFromServer() {
        // Throws if initFirebase did not register an app under this name, so it must run after
        // initFirebase.
        val firebaseApp = FirebaseApp.getInstance("ch.peldador.lib.searchaddress")
        val storage = FirebaseStorage.getInstance(firebaseApp, "gs://YOUR_PROJECT_ID.appspot.com")
        val httpsReference =
            storage.reference.child("geodb_v2/geodb.json.zip")
        httpsReference
            .getFile(File(context.filesDir, REMOTE_DB_FILE_NAME + ".zip"))
            .addOnSuccessListener {
                try {
                    val dataBase = getFirebaseDataBaseJson()
                    // The downloaded copy replaces the data only when it has all three keys that
                    // initData reads; otherwise the bundled data stays in use.
                    if (!dataBase.has("lookup")) {
                        return@addOnSuccessListener
                    }
                    if (!dataBase.has("words")) {
                        return@addOnSuccessListener
                    }
                    if (!dataBase.has("data")) {
                        return@addOnSuccessListener
                    }
                    // No callback is passed, so the rebuilt list only replaces mAddresses, and
                    // nothing is posted to the main thread.
                    initData(dataBase, null)
                } catch (e: Exception) {

                }
            }
    }

    /**
     * The JSON tables are read on the calling thread, so a missing key throws to the caller. The
     * expansion runs on a new thread, under a lock on this instance, so that two initData runs do
     * not interleave their writes to mData, mLookUp and mWords while unzipData reads them.
     */
    private fun initData(data: JsonObject, callback: ((List<AddressModel>) -> Unit)?) {
        mDataBaseJson = data
        val newData = getData()
        val newLookUp = getLookUp()
        val newWords = getWords()
        Thread(Runnable {
            synchronized(this) {
                mData = newData
                mLookUp = newLookUp
                mWords = newWords
                mAddresses = unzipData()
            }
            // Posted to the main looper so that the callback can touch UI; it reads mAddresses
            // again, which a later initData run may already have replaced.
            Handler(context.getMainLooper()).post(Runnable {
                if (callback != null) {
                    callback(mAddresses!!)
                }
            })
        }).start()
    }
}
