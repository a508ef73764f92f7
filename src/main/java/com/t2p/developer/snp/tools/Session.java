/*
 * Keeps the app's login session, language choice, card and notification JSON, province and shop
 * caches and assorted flags in the private preferences file "SNP_LOCALSTORAGE", with typed getters
 * and setters over fixed keys. setLoginData unpacks a login response into many keys at once, and
 * the card getters later turn the stored card array back into CardToken objects with Gson. Every
 * write goes through one shared Editor and is committed before the method returns. Reading the
 * language has side effects: getLanguage stores a default or pushes the stored locale into the
 * resources, and the province and shop getters call it to pick their TH or EN copy.
 * setShopdetailFromAPI fills those caches through four chained requests, and clearAllSession wipes
 * everything except them.
 */
package com.t2p.developer.snp.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Branch.FragmentBranchList;
import com.t2p.developer.snp.tools.util.LocaleHelper;
import com.t2p.developer.snp.v2.data.exception.kyc.CardTokenException;
import com.t2p.developer.snp.v2.data.exception.kyc.UnverifiedKYCException;
import com.t2p.developer.snp.v2.data.gson.GsonModule;
import com.t2p.developer.snp.v2.model.CardToken;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton provided by Dagger through the @Inject annotated constructor.
 * The annotation @Inject can only be applied to one constructor.
 */

@Singleton
public class Session {

    /**
     * Preference key names. Several stored strings differ from their field names in case or
     * wording (IsAppActivate is stored as "isAppActivate", isRenewPolicy as "IsRenewPolicy",
     * ShopsJsonStringTH as "ShopProvincesJsonStringTH"). Changing any string leaves values saved
     * under the old key unreadable.
     */
    private final String SERVER = "SERVER";
    private final String AppVersion = "AppVersion";

    private final String IsLogin = "IsLogin";
    private final String Language = "Language";
    private final String OTP_title = "OTP_title";

    private final String GroupToken = "GroupToken";
    private final String IsAppActivate = "isAppActivate";
    private final String IsRenewTerms = "isRenewTerms";
    private final String isRenewPolicy = "IsRenewPolicy";
    private final String IsForceUpdatePassword = "isForceUpdatePassword";
    private final String IsForceUpdatePin = "isForceUpdatePin";
    private final String IsKYCVerify = "IsKYCVerify";
    private final String IsVerify = "isVerify";
    private final String GroupImg = "GroupImg";
    private final String GroupEmail = "GroupEmail";

    private final String CardJsonString = "CardJsonString";
    private final String NotificationJsonSting = "NotificationJsonSting";
    private final String is_countdown = "is_countdown";

    private final String ProvincesJsonStringTH = "ProvincesJsonStringTH";
    private final String ProvincesJsonStringEN = "ProvincesJsonStringEN";

    private final String ShopsJsonStringTH = "ShopProvincesJsonStringTH";
    private final String ShopsJsonStringEN = "ShopProvincesJsonStringEN";
    private final String ShopVersion = "ShopVersion";
    private final String ShopImageHost = "ShopImageHost";

    private final String HasFacebookAccount = "HasFacebookAccount";

    private final String ShowHideCardAlert = "ShowHideCardAlert";
    private final String ShowDiscountPrivileges = "ShowDiscountPrivileges";

    private final String StopTime = "StopTime";
    private final String StopDate = "StopDate";

    SharedPreferences local_storage;
    /**
     * One Editor shared by every setter. Commit writes all edits pending on it, so a put left
     * uncommitted would be written by the next unrelated commit.
     */
    SharedPreferences.Editor local_storage_editor;
    private Context context;
    /**
     * Used only to map stored card JSON to CardToken objects.
     */
    private Gson gson;
    /**
     * Key read by getNewMobileToken. No method in this class writes it.
     */
    private final String FirebaseMessagingService = "FirebaseMessagingService";

    private final String IsIdentityNumberVerify = "IsIdentityNumberVerify";

    private final String consent = "consent";

    /**
     * Keys for the values behind setMilis/getMilis and setTimeToCD/getTimeToCD.
     */
    private final String Milis = "Milis";
    private final String time = "time";

    /**
     * The constructor Dagger calls. The other two constructors both end up here.
     */
    @Inject
    public Session(Context context, Gson gson) {
        this.context = context;
        // Every Session opens the same named file, so a value written through one instance is read
        // by any other.
        local_storage = context.getSharedPreferences("SNP_LOCALSTORAGE", Context.MODE_PRIVATE);
        local_storage_editor = local_storage.edit();
        this.gson = gson;
    }

    public Session(Activity activity) {
        // The cast selects the Context overload. Without it the call would resolve to this same
        // constructor and fail to compile.
        this((Context) activity);
    }

    public Session(Context context) {
        // Builds its own Gson from GsonModule for callers that create a Session by hand instead of
        // through Dagger.
        this(context, new GsonModule().provideGson());
    }

    /**
     * Separate from Setting's AppVersion, which uses the same key name in another preferences
     * file.
     */
    public void setAppVersion(String value) {
        local_storage_editor.putString(this.AppVersion, value).commit();
    }

    public void setStopDate(String stopDate) {
        local_storage_editor.putString(StopDate, stopDate).commit();
    }

    public String getStopDate() {
        // Empty string when no stop date has been saved.
        return local_storage.getString(StopDate, "");
    }

    public void setStopTimer(long time) {
        local_storage_editor.putLong(StopTime, time).commit();
    }

    public long getStopTimer() {
        // -1 when no stop time has been saved.
        return local_storage.getLong(StopTime, -1);
    }

    public String getAppVersion() {
        return local_storage.getString(AppVersion, "");
    }

    public void Login(boolean check) {
        local_storage_editor.putBoolean(IsLogin, check).commit();
    }

    public boolean IsLogin() {
        return local_storage.getBoolean(IsLogin, false);
    }

    /**
     * Ensures a language is stored and applies it to the resources and to LocaleHelper. The
     * getLanguage call in the test already writes a default when none is stored.
     */
    public void setLanguage() {
        if (getLanguage().equals("")) {
            // A device locale such as "th_TH" picks Thai. Any locale text without "th", e.g.
            // "en_US", falls back to English.
            if (context.getResources().getConfiguration().locale.toString().contains("th")) {
                local_storage_editor.putString(Language, "th").commit();
                LocaleHelper.update(context,"th");

            } else {
                local_storage_editor.putString(Language, "en").commit();
                LocaleHelper.update(context,"en");

            }
        } else {
            // Any stored value other than "th" is treated as English.
            if (getLanguage().equals("th")) {
                Configuration config = new Configuration();
                // setLocale exists from API 17. Older versions only have the public locale field.
                if (Build.VERSION.SDK_INT >= 17) {
                    config.setLocale(new Locale("th"));
                } else {
                    config.locale = new Locale("th");
                }
                context.getResources().updateConfiguration(config, null);
                LocaleHelper.update(context,"th");

            } else {
                Configuration config = new Configuration();
                if (Build.VERSION.SDK_INT >= 17) {
                    config.setLocale(Locale.ENGLISH);
                } else {
                    config.locale = Locale.ENGLISH;
                }
                context.getResources().updateConfiguration(config, null);
                LocaleHelper.update(context,"en");

            }
        }

        Log.i("lggg setLanguage", context.getResources().getConfiguration().locale.toString());
    }

    /**
     * Only stores the code. Unlike the no-argument overload, it neither touches the resources nor
     * calls LocaleHelper.
     */
    public void setLanguage(String value) {
        local_storage_editor.putString(this.Language, value).commit();
    }

    /**
     * Returns the stored language code, with side effects. If none is stored, it saves "th" or
     * "en" from the device locale; otherwise it applies a Thai or English locale to the resources,
     * without calling LocaleHelper. The value is read again at the end, so a freshly saved default
     * is returned: an empty store on an "en_US" device returns "en".
     */
    public String getLanguage() {
        String lang = local_storage.getString(Language, "");
        Log.i("lggg getLanguage", lang);

        if (lang.equals("")) {
            if (context.getResources().getConfiguration().locale.toString().contains("th")) {
                setLanguage("th");
            } else {
                setLanguage("en");
            }
        } else {
            if (lang.equals("th")) {
                Configuration config = new Configuration();
                if (Build.VERSION.SDK_INT >= 17) {
                    config.setLocale(new Locale("th"));
                } else {
                    config.locale = new Locale("th");
                }
                context.getResources().updateConfiguration(config, null);
            } else {
                Configuration config = new Configuration();
                if (Build.VERSION.SDK_INT >= 17) {
                    config.setLocale(Locale.ENGLISH);
                } else {
                    config.locale = Locale.ENGLISH;
                }
                context.getResources().updateConfiguration(config, null);
            }
        }

        return local_storage.getString(Language, "");
    }

    public void setOTP_title(String title) {
        local_storage_editor.putString(OTP_title, title).commit();

    }

    public String getOTP_title() {
        // The literal matches the OTP_title key string, so this reads what setOTP_title wrote.
        return local_storage.getString("OTP_title", "");
    }

    /**
     * Parses a login response and stores its flags, group details and cards. Every value is read
     * before the first write, so a missing or unconvertible key throws JSONException, which is
     * caught and printed, and nothing is stored. The card step runs only after all other keys are
     * committed.
     */
    public void setLoginData(String data) {
        JSONObject loginData;
        try {
            loginData = new JSONObject(data);
            String _GroupToken = loginData.getString("GroupToken");

            boolean _IsAppActivate = loginData.getBoolean("IsAppActivate");
            boolean _IsRenewTerms = loginData.getBoolean("IsRenewTerms");
            boolean _IsRenewPolicy = loginData.getBoolean("IsRenewPolicy");
            boolean _IsForceUpdatePassword = loginData.getBoolean("IsForceUpdatePassword");
            boolean _IsForceUpdatePin = loginData.getBoolean("IsForceUpdatePin");
            boolean _IsKYCVerify = loginData.getBoolean("IsKYCVerify");
            boolean _IsVerify = loginData.getBoolean("IsVerify");


            String _GroupImg = loginData.getString("GroupImg");
            String _GroupEmail = loginData.getString("GroupEmail");
            boolean _HasFacebookAccount = loginData.getBoolean("HasFacebookAccount");
            boolean _ShowDiscountPrivileges = loginData.getBoolean("IsShowDiscountPrivileges");


            JSONArray CardTokens = loginData.getJSONArray("CardTokens");

            String _consent = loginData.getString("consent");

            String GroupToken = CheckNullString.get(_GroupToken, "");

            String GroupImg = CheckNullString.get(_GroupImg, "");
            String GroupEmail = CheckNullString.get(_GroupEmail, "");

            local_storage_editor.putString(this.GroupToken, GroupToken).commit();

            local_storage_editor.putBoolean(IsAppActivate, _IsAppActivate).commit();
            local_storage_editor.putBoolean(IsRenewTerms, _IsRenewTerms).commit();
            local_storage_editor.putBoolean(IsForceUpdatePassword, _IsForceUpdatePassword).commit();
            local_storage_editor.putBoolean(IsForceUpdatePin, _IsForceUpdatePin).commit();
            local_storage_editor.putBoolean(IsKYCVerify, _IsKYCVerify).commit();
            local_storage_editor.putBoolean(IsVerify, _IsVerify).commit();
            local_storage_editor.putString(this.GroupImg, GroupImg).commit();
            local_storage_editor.putString(this.GroupEmail, GroupEmail).commit();

            local_storage_editor.putBoolean(HasFacebookAccount, _HasFacebookAccount).commit();
            local_storage_editor.putBoolean(ShowDiscountPrivileges, _ShowDiscountPrivileges).commit();
            // A JSON null comes back from getString as the text "null". So a null or empty consent
            // stores false, and any other text, e.g. "Y", stores true.
            local_storage_editor.putBoolean(consent, !(_consent.equals("null") || _consent.isEmpty())).commit();
            local_storage_editor.putBoolean(isRenewPolicy, _IsRenewPolicy).commit();

            if (CardTokens != null || CardTokens.length() > 0) {
                //Remove the first card of type 4 when there is more than one card
                if (CardTokens.length() != 1) {
                    // Example: card types [1, 4, 4] become [1, 4], and a lone [4] is kept by the
                    // length check. The break ends the loop after one removal, so the indices
                    // shifted by remove are never visited.
                    for (int i = 0; i < CardTokens.length(); i++) {
                        if (CardTokens.getJSONObject(i).getInt("CardTypeID") == 4) {
                            CardTokens.remove(i);
                            break;
                        }
                    }
                }
                setCardJsonString(CardTokens.toString());
                // The identity flag comes from whichever card is first after the removal. With an
                // empty array, getJSONObject(0) throws and the catch below ends the method, with
                // "[]" already stored.
                setIsIdentityNumberVerify(CardTokens.getJSONObject(0));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the raw card array that getCardToken and getCards parse back.
     */
    public void setCardJsonString(String CardJson) {
        local_storage_editor.putString(this.CardJsonString, CardJson).commit();
    }

    /**
     * Reads Account.IsIdentityNumberVerify from one card object. If either key is missing, the
     * exception is caught and the stored flag is left unchanged.
     */
    public void setIsIdentityNumberVerify(JSONObject cardData) {
        try {
            local_storage_editor.putBoolean(IsIdentityNumberVerify, cardData.getJSONObject("Account").getBoolean("IsIdentityNumberVerify")).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setIsIdentityNumberVerify(Boolean data) {
        local_storage_editor.putBoolean(IsIdentityNumberVerify, data).commit();
    }

    public boolean getIsIdentityNumberVerify() {
        return local_storage.getBoolean(IsIdentityNumberVerify, false);
    }

    /**
     * Stores only the "Notifications" array text. If that array is missing, the JSONException is
     * caught and the previous value stays.
     */
    public void setNotificationData(String data) {
        try {

            JSONObject NotificationData = new JSONObject(data);

            JSONArray Notifications = NotificationData.getJSONArray("Notifications");

            if (Notifications != null || Notifications.length() > 0) {
                local_storage_editor.putString(NotificationJsonSting, Notifications.toString()).commit();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Language parameter shadows the field of the same name, so the test compares the
     * argument: "th" writes the TH key and any other value writes the EN key.
     */
    public void setProvincesData(String data, String Language) {
        try {
            JSONObject Provinces = new JSONObject(data);
            JSONArray ProvincesJSONData = Provinces.getJSONArray("Provinces");

            if (ProvincesJSONData != null || ProvincesJSONData.length() > 0) {

                if (Language.equals("th")) {
                    local_storage_editor.putString(this.ProvincesJsonStringTH, ProvincesJSONData.toString()).commit();
                } else {
                    local_storage_editor.putString(this.ProvincesJsonStringEN, ProvincesJSONData.toString()).commit();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setShopsData(String data, String Language) {
        try {
            JSONObject Shops = new JSONObject(data);

            // Version and image host are committed before "Shops" is read, so a response lacking
            // "Shops" still updates them while the shop JSON stays as it was.
            local_storage_editor.putString(this.ShopVersion, Shops.getString("Version")).commit();
            local_storage_editor.putString(this.ShopImageHost, Shops.getString("UrlImage")).commit();

            JSONObject ShopsJSONData = Shops.getJSONObject("Shops");
            if (ShopsJSONData != null || ShopsJSONData.length() > 0) {

                if (Language.equals("th")) {
                    local_storage_editor.putString(this.ShopsJsonStringTH, ShopsJSONData.toString()).commit();
                } else {
                    local_storage_editor.putString(this.ShopsJsonStringEN, ShopsJSONData.toString()).commit();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGroupToken() {
        return local_storage.getString(GroupToken, "");
    }

    /**
     * These login flags read false until setLoginData or a setter stores them.
     */
    public boolean IsAppActivate() {
        return local_storage.getBoolean(IsAppActivate, false);
    }

    public boolean IsRenewTerms() {
        return local_storage.getBoolean(IsRenewTerms, false);
    }

    public boolean IsForceUpdatePassword() {
        return local_storage.getBoolean(IsForceUpdatePassword, false);
    }

    public boolean IsForceUpdatePin() {
        return local_storage.getBoolean(IsForceUpdatePin, false);
    }

    public boolean HasFacebookAccount() {
        return local_storage.getBoolean(HasFacebookAccount, false);
    }

    public boolean isKYCVerify() {
        return local_storage.getBoolean(IsKYCVerify, false);
    }

    public boolean isVerify() {
        return local_storage.getBoolean(IsVerify, false);
    }

    /**
     * Re-parses the stored card array on every call and maps element i with Gson. An index out of
     * range throws JSONException, as does the case where no cards are stored, because the empty
     * default is not valid JSON.
     */
    public CardToken getCardToken(int i) throws JSONException {
        JSONArray cardJSONArray = new JSONArray(getCardJsonString());
        return gson.fromJson(cardJSONArray.getJSONObject(i).toString(), CardToken.class);

    }

    /**
     * Card 0 is loaded and validated first, so any exception from getCardToken or validate
     * propagates before the KYC flag is consulted. UnverifiedKYCException is reached only when the
     * card passes and the flag is false.
     */
    public void checkKYC() throws JSONException, CardTokenException {
        boolean isKycVerify = isKYCVerify();
        CardToken cardToken = getCardToken(0);
        cardToken.validate();
        if (!isKycVerify) {
            throw new UnverifiedKYCException();
        }
    }

    public void setKYCVerify(Boolean isKYCVerify) {
        local_storage_editor.putBoolean(IsKYCVerify, isKYCVerify).commit();
    }

    public boolean IsCountdown() {
        return local_storage.getBoolean(is_countdown, false);
    }

    public void setGroupImg(String data) {
        local_storage_editor.putString(GroupImg, data).commit();
    }

    public String getGroupImg() {
        return local_storage.getString(GroupImg, "");
    }

    public void setGroupEmail(String data) {
        local_storage_editor.putString(GroupEmail, data).commit();
    }

    public String getGroupEmail() {
        return local_storage.getString(GroupEmail, "");
    }

    public String getCardJsonString() {
        return local_storage.getString(CardJsonString, "");
    }

    /**
     * Gson returns null when no cards are stored, since the default is an empty string.
     */
    public List<CardToken> getCards() {
        return gson.fromJson(getCardJsonString(), new TypeToken<List<CardToken>>() {
        }.getType());
    }

    public String getNotificationJsonString() {
        return local_storage.getString(NotificationJsonSting, "");
    }

    public String getMobileToken() {

        // Asks Firebase directly rather than preferences. The token can be null while Firebase has
        // not yet issued one.
        return FirebaseInstanceId.getInstance().getToken();
    }

    public String getNewMobileToken() {
        // Returns "" unless a token has been stored under the FirebaseMessagingService key.
        return local_storage.getString(FirebaseMessagingService, "");
    }

    public void setIsRenewTerms(boolean IsRenewTerms) {
        local_storage_editor.putBoolean(this.IsRenewTerms, IsRenewTerms).commit();
    }

    public void setIsForceUpdatePassword(boolean IsForceUpdatePassword) {
        local_storage_editor.putBoolean(this.IsForceUpdatePassword, IsForceUpdatePassword).commit();
    }

    public void setIsForceUpdatePin(boolean IsForceUpdatePin) {
        local_storage_editor.putBoolean(this.IsForceUpdatePin, IsForceUpdatePin).commit();
    }

    public void setIsCountdown(boolean IsCountdown) {
        local_storage_editor.putBoolean(this.is_countdown, IsCountdown).commit();
    }

    /**
     * Calls getLanguage for its side effects too: the first call stores a default language, and
     * later calls reapply the locale to the resources.
     */
    public String getProvincesJsonString() {
        if (getLanguage().equals("th")) {
            return local_storage.getString(ProvincesJsonStringTH, "");
        } else {
            return local_storage.getString(ProvincesJsonStringEN, "");
        }
    }

    public String getShopsJsonString() {
        if (getLanguage().equals("th")) {
            return local_storage.getString(ShopsJsonStringTH, "");
        } else {
            return local_storage.getString(ShopsJsonStringEN, "");
        }
    }

    public String getShopVersion() {
        return local_storage.getString(ShopVersion, "");
    }

    /**
     * Empties the stored version, so the next setShopdetailFromAPI sends an empty version in all
     * its requests.
     */
    public void resetShopVersion() {
        local_storage_editor.putString(ShopVersion, "").commit();
    }

    /**
     * Prefixes the stored host to the given path: host "h/" and "a.png" give "h/a.png". With no
     * stored host, the path comes back unchanged.
     */
    public String getShopImageHost(String imagePart){
        return local_storage.getString(ShopImageHost, "")+imagePart;
    }

    /**
     * Stores the current wall-clock time in milliseconds. getTimeToCD returns -1 before any set
     * and after clearTimeToCD.
     */
    public void setTimeToCD(){

        local_storage_editor.putLong(time,System.currentTimeMillis()).commit();
    }

    public void clearTimeToCD(){
        local_storage_editor.remove(time).commit();
    }

    public long getTimeToCD(){
        return local_storage.getLong(time, -1);
    }

    public void setMilis(long value){

        local_storage_editor.putLong(Milis,value).commit();
    }

    public void clearMilis(){
        local_storage_editor.remove(Milis).commit();
    }

    public long getMilis(){
        // Falls back to 600000 when nothing is stored, including after clearMilis.
        return local_storage.getLong(Milis, 600000L);
    }

    public boolean getShowHideCardAlert() {
        // Reads true until false is stored, unlike the login flags, which default to false.
        // getShowDiscountPrivileges behaves the same.
        return local_storage.getBoolean(ShowHideCardAlert, true);
    }

    public void setShowHideCardAlert(boolean data) {
        local_storage_editor.putBoolean(ShowHideCardAlert, data).commit();
    }

    public boolean getShowDiscountPrivileges() {
        return local_storage.getBoolean(ShowDiscountPrivileges, true);
    }

    public void setShowDiscountPrivileges(boolean data) {
        local_storage_editor.putBoolean(ShowDiscountPrivileges, data).commit();
    }

    public void setHasSubscriptionConsent(Boolean _consent) {
        local_storage_editor.putBoolean(consent, _consent).commit();
    }

    public Boolean hasSubscriptionConsent() {
        return local_storage.getBoolean(consent, false);
    }

    public void setIsRenewPolicy(Boolean IsRenewPolicy) {
        local_storage_editor.putBoolean(this.isRenewPolicy, IsRenewPolicy).commit();
    }

    public Boolean isRenewPolicy() {
        return local_storage.getBoolean(this.isRenewPolicy, false);
    }

    /**
     * Wipes the session but keeps the province and shop caches with their version and image host.
     * The six values are read first, the file is cleared and committed, and then they are put back
     * in one commit. An entry that was never set comes back as an empty string rather than absent,
     * which its getter cannot tell apart because its default is also empty.
     */
    public void clearAllSession() {

        String ProvincesJsonStringTH = local_storage.getString(this.ProvincesJsonStringTH, "");
        String ProvincesJsonStringEN = local_storage.getString(this.ProvincesJsonStringEN, "");
        String ShopsJsonStringTH = local_storage.getString(this.ShopsJsonStringTH, "");
        String ShopsJsonStringEN = local_storage.getString(this.ShopsJsonStringEN, "");
        String ShopVersionString = local_storage.getString(this.ShopVersion, "");
        String ShopImageHostString = local_storage.getString(this.ShopImageHost, "");

        local_storage_editor.clear().commit();

        local_storage_editor.putString(this.ProvincesJsonStringTH, ProvincesJsonStringTH);
        local_storage_editor.putString(this.ProvincesJsonStringEN, ProvincesJsonStringEN);
        local_storage_editor.putString(this.ShopsJsonStringTH, ShopsJsonStringTH);
        local_storage_editor.putString(this.ShopsJsonStringEN, ShopsJsonStringEN);
        local_storage_editor.putString(this.ShopVersion, ShopVersionString);
        local_storage_editor.putString(this.ShopImageHost, ShopImageHostString);
        local_storage_editor.commit();
    }

    /**
     * Refreshes all four caches in a fixed chain: Thai provinces, Thai shops, English provinces,
     * English shops. Each request starts only from the previous callback when returnCode is 1. A
     * null response, another code or a parse error ends the chain, and branchList is not called.
     * Every request sends the ShopVersion read here once, even after setShopsData stores a newer
     * version midway.
     */
    public void setShopdetailFromAPI(AppCompatActivity activity, FragmentBranchList branchList) {

        String ShopVersion = getShopVersion();

        APIConnection.HideProgressOnce();

        Log.i("ShopVersion", ShopVersion);

        APIConnection.GetProvinces(activity, ShopVersion, "th", new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {

                JSONObject response_json;
                JSONObject Data;

                if (response != null) {
                    try {
                        response_json = new JSONObject(response);

                        if (response_json.getInt("returnCode") == 1) {

                            Data = response_json.getJSONObject("returnData");

                            setProvincesData(Data.toString(), "th");

                            APIConnection.HideProgressOnce();

                            APIConnection.GetShops(activity, ShopVersion, "th", new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String response) {

                                    JSONObject response_json;
                                    JSONObject Data;

                                    if (response != null) {
                                        try {
                                            response_json = new JSONObject(response);

                                            if (response_json.getInt("returnCode") == 1) {

                                                Data = response_json.getJSONObject("returnData");

                                                setShopsData(Data.toString(), "th");

                                                APIConnection.HideProgressOnce();

                                                APIConnection.GetProvinces(activity, ShopVersion, "en", new APIConnection.CallbackAPI() {
                                                    @Override
                                                    public void callbackAPI(String response) {

                                                        JSONObject response_json;
                                                        JSONObject Data;

                                                        if (response != null) {
                                                            try {

                                                                response_json = new JSONObject(response);

                                                                if (response_json.getInt("returnCode") == 1) {

                                                                    Data = response_json.getJSONObject("returnData");

                                                                    setProvincesData(Data.toString(), "en");
                                                                    APIConnection.HideProgressOnce();

                                                                    APIConnection.GetShops(activity, ShopVersion, "en", new APIConnection.CallbackAPI() {
                                                                        @Override
                                                                        public void callbackAPI(String response) {

                                                                            JSONObject response_json;
                                                                            JSONObject Data;

                                                                            if (response != null) {

                                                                                try {

                                                                                    response_json = new JSONObject(response);

                                                                                    if (response_json.getInt("returnCode") == 1) {

                                                                                        Data = response_json.getJSONObject("returnData");

                                                                                        setShopsData(Data.toString(), "en");

                                                                                        // branchList may be null. When given, its
                                                                                        // getProvince is called only after the last of the
                                                                                        // four steps has stored its data.
                                                                                        if (branchList != null){
                                                                                            branchList.getProvince();
                                                                                        }
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        }
                                                                    });

                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
