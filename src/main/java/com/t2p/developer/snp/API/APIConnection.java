/*
 * Turns each server operation into a request and sends all of them through one pipeline. The
 * public methods build a JSONObject body with body(), activateBody() or addressBody(), and call()
 * adds the endpoint URL. request() records a Task, shows the progress dialog and queues send() on
 * the background thread; send() adds signed headers only when isOwnHost() matches, then a Reader
 * turns the answer into a value. The result is posted back to the main thread and handed to the
 * callback through a Delivery. The tasks list and hideProgressOnce are shared by every call, so
 * HideProgressOnce() must come right before the call it should affect.
 */
package com.t2p.developer.snp.API;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.t2p.developer.snp.BuildConfig;
import com.t2p.developer.snp.service.model.Account;
import com.t2p.developer.snp.service.model.Address;
import com.t2p.developer.snp.service.model.Profile;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.SingleProgressBarDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.model.subscription.SubscriptionConsent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import timber.log.Timber;

/**
 * v1 server calls. Each call is a JSON POST to getHost() + "/v1/" + the method name, sent on one
 * background thread; the callback runs on the main thread with the response text, or with null when
 * the request could not be made or read. While a call runs the shared progress dialog is shown,
 * unless HideProgressOnce() was called just before it.
 *
 * Every request to the host of getHost() carries "Authorization: Basic " + Encyption.getAuthorization(), a "Timestamp"
 * header (milliseconds since the epoch) and a "Signature" header, Encyption.getSignature(timestamp,
 * method, URL path, body, Encyption.getAuthorization()).
 */
public class APIConnection {

    /**
     * Implemented by callers of the JSON methods. The argument is the raw response text, including
     * the body of an HTTP error status, or null when no answer could be read.
     */
    public interface CallbackAPI {
        void callbackAPI(String response);
    }

    /**
     * Gets the decoded image from GetQRCodeImage on the main thread; null when the request failed
     * or the bytes did not decode as an image.
     */
    public interface CallbackAPIImage {
        void callbackAPIImage(Bitmap bitmap);
    }

    /**
     * Milliseconds an activity may stay stopped before it locks again (see checkStopTime in the
     * activities).
     */
    public static long PINResetTime = 300000;

    /**
     * Inserted between getHost() and the method name by call() and GetQRCodeImage.
     * GetGroupChannelTopup and GetExternalLink skip it because their path or URL comes from the
     * server.
     */
    private static final String PATH = "/v1/";
    /**
     * Milliseconds allowed for opening the connection; 30000 ms is 30 seconds. A timeout surfaces
     * as an IOException in send(), and the callback gets null.
     */
    private static final int CONNECT_TIMEOUT = 30000;
    /**
     * Milliseconds a single read may wait for data (60 seconds). It bounds each wait, not the
     * whole download.
     */
    private static final int READ_TIMEOUT = 60000;

    /**
     * One worker thread, so requests go out one at a time in the order they were submitted; a slow
     * answer delays every call queued behind it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Used by toJson() to turn model objects into JSON text, which is then parsed back into a
     * JSONObject.
     */
    private static final Gson gson = new Gson();

    /**
     * Read and written on the main thread only.
     */
    private static boolean hideProgressOnce = false;
    /**
     * Holds the calls whose answer has not been delivered yet. request() adds to it; the posted
     * delivery and cancelTask() remove from it. It has no locking, so it must only be touched on
     * the main thread.
     */
    private static final List<Task> tasks = new ArrayList<>();

    /**
     * Turns the response stream into the value to deliver. It runs on the background thread inside
     * send(), which closes the stream afterwards.
     */
    private interface Reader<T> {
        T read(InputStream in) throws IOException;
    }

    /**
     * Hands a finished value to the caller. It runs on the main thread, after the progress dialog
     * has been hidden.
     */
    private interface Delivery<T> {
        void deliver(T value);
    }

    /**
     * Bookkeeping for one call that is still in flight: the activity that started it, the dialog
     * to hide and the Future to cancel.
     */
    private static class Task {
        /**
         * Checked by cancelTask(): a null or destroyed activity marks the call for dropping.
         */
        AppCompatActivity activity;
        /**
         * Null when HideProgressOnce() suppressed the dialog or getInstance returned none. Both
         * hide paths check for null.
         */
        SingleProgressBarDialog progress;
        /**
         * Assigned right after submit in request(). As long as request() and cancelTask() both run
         * on the main thread, cancelTask() cannot see a task whose future is still null.
         */
        Future<?> future;
        /**
         * Set by cancelTask() and checked by the posted delivery. The send may already have
         * finished and posted its result before the Future is cancelled, so the Future alone
         * cannot stop the callback.
         */
        boolean cancelled;
    }

    public static String getHost() {
        // The system property snp.api.url, when set, overrides the build's base URL. It is read
        // again on every call and by isOwnHost(), so a change applies to the next request.
        return System.getProperty("snp.api.url", BuildConfig.BASE_URL_API);
    }

    /**
     * The next call runs without the progress dialog.
     */
    public static void HideProgressOnce() {
        // Consumed by the next request(), which resets it to false whether or not a dialog would
        // have been shown.
        hideProgressOnce = true;
    }

    /**
     * Drops the calls started by activities that are destroyed by now: their callbacks do not run.
     */
    public static void cancelTask() {
        // An explicit Iterator lets matching tasks be removed while walking the list without a
        // ConcurrentModificationException.
        Iterator<Task> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            Task task = iterator.next();
            // A null activity counts the same as a destroyed one.
            if (task.activity == null || task.activity.isDestroyed()) {
                // Marked first, so that a result already waiting in the main queue is discarded
                // when it runs.
                task.cancelled = true;
                // Interrupts the send if it is running, or keeps it from starting if it is still
                // queued behind another call.
                task.future.cancel(true);
                if (task.progress != null) {
                    // The delivery will not run for this task, so its dialog is hidden here
                    // instead.
                    task.progress.hide();
                }
                iterator.remove();
            }
        }
    }

    /**
     * Stores today's date ("dd-MMM-yyyy") and the time in milliseconds in the shared Session, which
     * the calling activity has already made through AppInstance.
     */
    public static void setStopDateTime() {
        // One Calendar reading supplies both values, so the stored date and the millisecond time
        // describe the same instant.
        Calendar calendar = Calendar.getInstance();
        Session session = AppInstance.getSession(null);
        // SimpleDateFormat uses the device's default locale here, so the month abbreviation
        // follows the device language.
        session.setStopDate(new SimpleDateFormat("dd-MMM-yyyy").format(calendar.getTime()));
        session.setStopTimer(calendar.getTimeInMillis());
    }

    /* ---------------------------------------------------------------- App / session / auth */

    public static void CheckAppVersion(AppCompatActivity activity, CallbackAPI callbackAPI) {
        // The app version is taken from the stored settings when the call is made, not from the
        // build.
        call(activity, "CheckAppVersion", body(
                "AppVersion", AppInstance.getSetting(activity).getAppVersion()), callbackAPI);
    }

    public static void Login(AppCompatActivity activity, String username, String password, boolean isApp, CallbackAPI callbackAPI) {
        // isApp is sent as a JSON boolean, not a string, because body() stores the Boolean object
        // as it is.
        call(activity, "Login", body(
                "Username", username,
                "Password", password,
                "IsApp", isApp), callbackAPI);
    }

    public static void FacebookLogin(AppCompatActivity activity, String facebookToken, CallbackAPI callbackAPI) {
        call(activity, "FacebookLogin", body(
                "FacebookToken", facebookToken), callbackAPI);
    }

    public static void ValidatePIN(AppCompatActivity activity, String groupToken, String pin, CallbackAPI callbackAPI) {
        call(activity, "ValidatePIN", body(
                "Token", groupToken,
                "PIN", pin), callbackAPI);
    }

    public static void UpdateMobileToken(AppCompatActivity activity, String groupToken, CallbackAPI callbackAPI) {
        // The mobile token is read from the session when the call is made and is sent as JSON null
        // if the session has none. Platform is the literal Android.
        call(activity, "UpdateMobileToken", body(
                "Token", groupToken,
                "MobileToken", AppInstance.getSession(activity).getMobileToken(),
                "Platform", "Android"), callbackAPI);
    }

    /**
     * token is a group token (answer: the login payload) or a card token (answer: that card).
     */
    public static void CardGetWithToken(AppCompatActivity activity, String token, CallbackAPI callbackAPI) {
        call(activity, "CardGetWithToken", body(
                "Token", token), callbackAPI);
    }

    public static void getSplashList(AppCompatActivity activity, String groupToken, CallbackAPI callbackAPI) {
        // The endpoint name is used exactly as written, lower-case first letter included, because
        // call() appends it to the URL and therefore to the signed path.
        call(activity, "getSplashList", body(
                "Token", groupToken), callbackAPI);
    }

    public static void GetTermAndCondition(AppCompatActivity activity, CallbackAPI callbackAPI) {
        // body() with no arguments gives an empty object, so the request still posts {} and is
        // signed over that text.
        call(activity, "GetTermAndCondition", body(), callbackAPI);
    }

    public static void PINRecovery(AppCompatActivity activity, String groupToken, CallbackAPI callbackAPI) {
        call(activity, "PINRecovery", body(
                "Token", groupToken), callbackAPI);
    }

    public static void PasswordRecovery(AppCompatActivity activity, String sendType, String sendTo, CallbackAPI callbackAPI) {
        call(activity, "PasswordRecovery", body(
                "SendType", sendType,
                "SendTo", sendTo), callbackAPI);
    }

    public static void PasswordReset(AppCompatActivity activity, String reference, String newPassword, CallbackAPI callbackAPI) {
        call(activity, "PasswordReset", body(
                "Reference", reference,
                "NewPassword", newPassword), callbackAPI);
    }

    public static void ForceUpdatePassword(AppCompatActivity activity, String newPassword, CallbackAPI callbackAPI) {
        // Unlike most calls here, the token comes from the session, not from a parameter. The
        // session therefore has to hold the group token; a missing one is sent as JSON null.
        call(activity, "ForceUpdatePassword", body(
                "Token", AppInstance.getSession(activity).getGroupToken(),
                "NewPassword", newPassword), callbackAPI);
    }

    public static void ForceUpdatePIN(AppCompatActivity activity, String newPin, CallbackAPI callbackAPI) {
        // Takes its token from the session, the same way ForceUpdatePassword does.
        call(activity, "ForceUpdatePIN", body(
                "Token", AppInstance.getSession(activity).getGroupToken(),
                "NewPIN", newPin), callbackAPI);
    }

    public static void OTPCreate(AppCompatActivity activity, String action, String phoneNumber, CallbackAPI callbackAPI) {
        call(activity, "OTPCreate", body(
                "Action", action,
                "PhoneNumber", phoneNumber), callbackAPI);
    }

    public static void OTPVerify(AppCompatActivity activity, String token, String action, String otpRef, String signature, String otp, CallbackAPI callbackAPI) {
        // This Signature is a body field, separate from the Signature HTTP header that send()
        // computes.
        call(activity, "OTPVerify", body(
                "Token", token,
                "Action", action,
                "OTPRef", otpRef,
                "Signature", signature,
                "OTP", otp), callbackAPI);
    }

    /* ---------------------------------------------------------------- Registration / KYC */

    public static void CardValidate(AppCompatActivity activity, String cardNumber, String phoneNumber, CallbackAPI callbackAPI) {
        call(activity, "CardValidate", body(
                "CardNumber", cardNumber,
                "PhoneNumber", phoneNumber), callbackAPI);
    }

    public static void BirthdayValidate(AppCompatActivity activity, String cardNumber, String birthDate, CallbackAPI callbackAPI) {
        call(activity, "BirthdayValidate", body(
                "CardNumber", cardNumber,
                "BirthDate", birthDate), callbackAPI);
    }

    public static void CheckEmailIsAvailable(AppCompatActivity activity, String email, CallbackAPI callbackAPI) {
        call(activity, "CheckEmailIsAvailable", body(
                "Email", email), callbackAPI);
    }

    public static void CheckFacebookAccountIsAvailable(AppCompatActivity activity, String facebookToken, CallbackAPI callbackAPI) {
        call(activity, "CheckFacebookAccountIsAvailable", body(
                "FacebookToken", facebookToken), callbackAPI);
    }

    /**
     * cardToken is null during registration.
     */
    public static void IdnumberValidate(AppCompatActivity activity, String identityNumber, String cardToken, CallbackAPI callbackAPI) {
        // A null cardToken still produces a Token key holding JSON null, because put() replaces
        // null with JSONObject.NULL.
        call(activity, "IdnumberValidate", body(
                "IdentityNumber", identityNumber,
                "Token", cardToken), callbackAPI);
    }

    /**
     * passportNumber is "<ISO3>,<number>".
     */
    public static void validatePassport(AppCompatActivity activity, String passportNumber, String cardToken, CallbackAPI callbackAPI) {
        call(activity, "validatePassport", body(
                "PassportNumber", passportNumber,
                "Token", cardToken), callbackAPI);
    }

    public static void GetCountry(AppCompatActivity activity, CallbackAPI callbackAPI) {
        call(activity, "GetCountry", body(), callbackAPI);
    }

    public static void GetProvince(AppCompatActivity activity, CallbackAPI callbackAPI) {
        call(activity, "GetProvince", body(), callbackAPI);
    }

    public static void GetOccupations(AppCompatActivity activity, CallbackAPI callbackAPI) {
        call(activity, "GetOccupations", body(), callbackAPI);
    }

    public static void CardActivateWithCard(AppCompatActivity activity, boolean isApp, String cardNumber, String registerBy, String facebookToken,
                                            String password, String pin, String reference, String firstName, String lastName, String birthDate,
                                            String gender, String phoneNumber, String phoneType, String email, CallbackAPI callbackAPI) {
        // Uses the same body as CardActivate; only the endpoint name differs.
        call(activity, "CardActivateWithCard", activateBody(isApp, cardNumber, registerBy, facebookToken, password, pin, reference,
                firstName, lastName, birthDate, gender, phoneNumber, phoneType, email), callbackAPI);
    }

    public static void CardActivate(AppCompatActivity activity, boolean isApp, String cardNumber, String registerBy, String facebookToken,
                                    String password, String pin, String reference, String firstName, String lastName, String birthDate,
                                    String gender, String phoneNumber, String phoneType, String email, CallbackAPI callbackAPI) {
        call(activity, "CardActivate", activateBody(isApp, cardNumber, registerBy, facebookToken, password, pin, reference,
                firstName, lastName, birthDate, gender, phoneNumber, phoneType, email), callbackAPI);
    }

    /**
     * currentAddress is null for foreigners. The objects go as JSON with their Gson names.
     */
    public static void CardActivateWithIdentity(AppCompatActivity activity, boolean isApp, String registerBy, String password, String pin,
                                                String reference, Account account, Profile profile, Address currentAddress,
                                                Address homeAddress, SubscriptionConsent consent, CallbackAPI callbackAPI) {
        // toJson() nests each model object as a JSON object, and a null one, such as a foreigner's
        // current address, becomes JSON null. The key consent is lower case, unlike the other
        // keys.
        call(activity, "CardActivateWithIdentity", body(
                "IsApp", isApp,
                "RegisterBy", registerBy,
                "Password", password,
                "PIN", pin,
                "Reference", reference,
                "Account", toJson(account),
                "Profile", toJson(profile),
                "CurrentAddress", toJson(currentAddress),
                "HomeAddress", toJson(homeAddress),
                "consent", toJson(consent)), callbackAPI);
    }

    public static void UpdateKYC(AppCompatActivity activity, String cardToken, Account account, Profile profile, Address currentAddress,
                                 Address homeAddress, SubscriptionConsent consent, CallbackAPI callbackAPI) {
        // Sends the same nested objects as CardActivateWithIdentity, keyed by the card token
        // instead of the registration fields.
        call(activity, "UpdateKYC", body(
                "Token", cardToken,
                "Account", toJson(account),
                "Profile", toJson(profile),
                "CurrentAddress", toJson(currentAddress),
                "HomeAddress", toJson(homeAddress),
                "consent", toJson(consent)), callbackAPI);
    }

    public static void IDCardVerify(AppCompatActivity activity, String cardToken, String firstName, String lastName, String gender,
                                    String birthDate, String identityNumber, String laserCode, CallbackAPI callbackAPI) {
        call(activity, "IDCardVerify", body(
                "Token", cardToken,
                "FirstName", firstName,
                "LastName", lastName,
                "Gender", gender,
                "BirthDate", birthDate,
                "IdentityNumber", identityNumber,
                "LaserCode", laserCode), callbackAPI);
    }

    /* ---------------------------------------------------------------- Card */

    public static void AddNewCard(AppCompatActivity activity, String groupToken, String cardNumber, String phoneNumber, CallbackAPI callbackAPI) {
        call(activity, "AddNewCard", body(
                "Token", groupToken,
                "CardNumber", cardNumber,
                "PhoneNumber", phoneNumber), callbackAPI);
    }

    public static void GetAllowCardUsageStatus(AppCompatActivity activity, String cardToken, CallbackAPI callbackAPI) {
        call(activity, "GetAllowCardUsageStatus", body(
                "Token", cardToken), callbackAPI);
    }

    public static void UpdateAllowCardUsageStatus(AppCompatActivity activity, String cardToken, String cardNumber, boolean isAllowCardPresent,
                                                  boolean isAllowEWallet, CallbackAPI callbackAPI) {
        // Both permission flags are sent as JSON booleans.
        call(activity, "UpdateAllowCardUsageStatus", body(
                "Token", cardToken,
                "CardNumber", cardNumber,
                "IsAllowCardPresent", isAllowCardPresent,
                "IsAllowEWallet", isAllowEWallet), callbackAPI);
    }

    public static void UpdateHiddenCardStatus(AppCompatActivity activity, String cardToken, boolean isHidden, CallbackAPI callbackAPI) {
        call(activity, "UpdateHiddenCardStatus", body(
                "Token", cardToken,
                "IsHidden", isHidden), callbackAPI);
    }

    public static void GetHiddenCardList(AppCompatActivity activity, String groupToken, CallbackAPI callbackAPI) {
        call(activity, "GetHiddenCardList", body(
                "Token", groupToken), callbackAPI);
    }

    public static void GenerateApproveCode(AppCompatActivity activity, String cardToken, String channel, String purpose, CallbackAPI callbackAPI) {
        call(activity, "GenerateApproveCode", body(
                "Token", cardToken,
                "Channel", channel,
                "Purpose", purpose), callbackAPI);
    }

    /**
     * reference is the ApproveRef for type "Card" and the ShopCartID for type "AcceptGift". The
     * answer is an image; the callback gets it decoded, or null.
     */
    public static void GetQRCodeImage(AppCompatActivity activity, String cardToken, String reference, String approveCode, String type,
                                      final CallbackAPIImage callbackAPIImage) {
        // Goes through request() directly instead of call(), so that it can use an image Reader
        // rather than a text one. The URL is built the same way call() builds it.
        request(activity, "POST", getHost() + PATH + "GetQRCodeImage", body(
                "Token", cardToken,
                "Reference", reference,
                "ApproveCode", approveCode,
                "Type", type).toString(),
                new Reader<Bitmap>() {
                    @Override
                    public Bitmap read(InputStream in) {
                        // Decodes straight from the response stream. If the server answers with an
                        // error body or anything that is not an image, decodeStream returns null,
                        // and that null is delivered.
                        return BitmapFactory.decodeStream(in);
                    }
                },
                new Delivery<Bitmap>() {
                    @Override
                    public void deliver(Bitmap value) {
                        // Runs on the main thread after the dialog has been hidden. There is no
                        // null check here, so callers must pass a callback.
                        callbackAPIImage.callbackAPIImage(value);
                    }
                });
    }

    public static void CheckApproveCode(AppCompatActivity activity, String cardToken, String approveRef, String approveCode, CallbackAPI callbackAPI) {
        call(activity, "CheckApproveCode", body(
                "Token", cardToken,
                "ApproveRef", approveRef,
                "ApproveCode", approveCode), callbackAPI);
    }

    /* ---------------------------------------------------------------- Credit / history / transfer */

    public static void CreditsHistory(AppCompatActivity activity, String cardToken, String pageNo, String creditCode, String filterId,
                                      CallbackAPI callbackAPI) {
        // The page number and filter are sent as strings, exactly as given.
        call(activity, "CreditsHistory", body(
                "Token", cardToken,
                "PageNo", pageNo,
                "CreditCode", creditCode,
                "FilterID", filterId), callbackAPI);
    }

    /**
     * The answer is HTML, not the JSON envelope.
     */
    public static void CreditsHistoryForLogID(AppCompatActivity activity, String cardToken, String creditLogId, String creditCode,
                                              CallbackAPI callbackAPI) {
        call(activity, "CreditsHistoryForLogID", body(
                "Token", cardToken,
                "CreditLogID", creditLogId,
                "CreditCode", creditCode), callbackAPI);
    }

    public static void GetPointExpiryList(AppCompatActivity activity, String cardToken, String creditCode, String pageNo, String pageSize,
                                          CallbackAPI callbackAPI) {
        call(activity, "GetPointExpiryList", body(
                "Token", cardToken,
                "CreditCode", creditCode,
                "PageNo", pageNo,
                "PageSize", pageSize), callbackAPI);
    }

    public static void CreditTransfer(AppCompatActivity activity, String cardToken, String destinationCardToken, String creditCode,
                                      double amount, CallbackAPI callbackAPI) {
        // amount is a double. A NaN or infinite value makes JSONObject.put throw, so put() logs
        // the error and leaves the Amount key out.
        call(activity, "CreditTransfer", body(
                "Token", cardToken,
                "DestinationToken", destinationCardToken,
                "CreditCode", creditCode,
                "Amount", amount), callbackAPI);
    }

    /* ---------------------------------------------------------------- Top-up */

    public static void GetTopupChannels(AppCompatActivity activity, String cardToken, String type, String typeQuery, String cache,
                                        CallbackAPI callbackAPI) {
        call(activity, "GetTopupChannels", body(
                "Token", cardToken,
                "Type", type,
                "TypeQuery", typeQuery,
                "Cache", cache), callbackAPI);
    }

    /**
     * path and query come from the server (a channel's Next.Path and Next.Query): the query JSON is
     * posted as it is to getHost() + path.
     */
    public static void GetGroupChannelTopup(AppCompatActivity activity, String path, String query, CallbackAPI callbackAPI) {
        // The path is appended to getHost() without PATH, and the query string is posted unparsed,
        // so it must already be JSON text. Because the URL is on the app's own host, the auth
        // headers are still added.
        request(activity, "POST", getHost() + path, query, textReader(), delivery(callbackAPI));
    }

    public static void TopupOffline(AppCompatActivity activity, String cardToken, String amount, String channelDetail, CallbackAPI callbackAPI) {
        // Uses the same fields as TopupOnline; only the endpoint differs.
        call(activity, "TopupOffline", body(
                "Token", cardToken,
                "Amount", amount,
                "ChannelDetail", channelDetail), callbackAPI);
    }

    /**
     * The answer is HTML (the payment form), not the JSON envelope.
     */
    public static void TopupOnline(AppCompatActivity activity, String cardToken, String amount, String channelDetail, CallbackAPI callbackAPI) {
        call(activity, "TopupOnline", body(
                "Token", cardToken,
                "Amount", amount,
                "ChannelDetail", channelDetail), callbackAPI);
    }

    /**
     * A GET of the full URL the server gave as a channel's ExternalLink; its answer has no envelope.
     */
    public static void GetExternalLink(AppCompatActivity activity, String url, CallbackAPI callbackAPI) {
        // A null body makes send() skip the output stream and the content type. Headers are added
        // only if the URL's protocol, host and port match getHost(), so a link to another server
        // gets no credentials.
        request(activity, "GET", url, null, textReader(), delivery(callbackAPI));
    }

    /* ---------------------------------------------------------------- Gifts / shop */

    public static void GetCategoryList(AppCompatActivity activity, String cardToken, CallbackAPI callbackAPI) {
        call(activity, "GetCategoryList", body(
                "Token", cardToken), callbackAPI);
    }

    public static void GetGiftUnread(AppCompatActivity activity, String cardToken, CallbackAPI callbackAPI) {
        call(activity, "GetGiftUnread", body(
                "Token", cardToken), callbackAPI);
    }

    /**
     * shopCategoryId is a category id or "all".
     */
    public static void GetGiftListForShopCategoryID(AppCompatActivity activity, String cardToken, String shopCategoryId, CallbackAPI callbackAPI) {
        call(activity, "GetGiftListForShopCategoryID", body(
                "Token", cardToken,
                "ShopCategoryID", shopCategoryId), callbackAPI);
    }

    public static void GetListofCredit(AppCompatActivity activity, String cardToken, String creditUnitCode, CallbackAPI callbackAPI) {
        call(activity, "GetListofCredit", body(
                "Token", cardToken,
                "CreditUnitCode", creditUnitCode), callbackAPI);
    }

    public static void GiftPuchasing(AppCompatActivity activity, String cardToken, String pin, String receiverPhoneNumber, String receiverEmail,
                                     String shopProductId, String senderName, String receiverName, String message, CallbackAPI callbackAPI) {
        // Several server field names differ from the parameter names. For example, senderName is
        // sent as DisplaySender and receiverPhoneNumber as MobilePhoneNumberReceiver.
        call(activity, "GiftPuchasing", body(
                "Token", cardToken,
                "PIN", pin,
                "MobilePhoneNumberReceiver", receiverPhoneNumber,
                "EmailReceiver", receiverEmail,
                "ShopProductID", shopProductId,
                "DisplaySender", senderName,
                "DisplayReceiver", receiverName,
                "DisplaySendMessage", message), callbackAPI);
    }

    public static void GiftPay(AppCompatActivity activity, String cardToken, String paymentRequest, int paymentTime, String paymentReference1,
                               String paymentReference2, CallbackAPI callbackAPI) {
        // paymentTime is sent as a JSON number; the other values are strings.
        call(activity, "GiftPay", body(
                "Token", cardToken,
                "PaymentRequest", paymentRequest,
                "PaymentTime", paymentTime,
                "PaymentReference1", paymentReference1,
                "PaymentReference2", paymentReference2), callbackAPI);
    }

    public static void GetGiftReceiveList(AppCompatActivity activity, String cardToken, CallbackAPI callbackAPI) {
        call(activity, "GetGiftReceiveList", body(
                "Token", cardToken), callbackAPI);
    }

    public static void UpdateGiftReceiveRead(AppCompatActivity activity, String cardToken, String shopCartId, CallbackAPI callbackAPI) {
        call(activity, "UpdateGiftReceiveRead", body(
                "Token", cardToken,
                "ShopCartID", shopCartId), callbackAPI);
    }

    public static void GetGiftReceiveDetail(AppCompatActivity activity, String cardToken, String shopCartId, CallbackAPI callbackAPI) {
        call(activity, "GetGiftReceiveDetail", body(
                "Token", cardToken,
                "ShopCartID", shopCartId), callbackAPI);
    }

    public static void getCouponUnread(AppCompatActivity activity, String cardToken, CallbackAPI callbackAPI) {
        // The lower-case endpoint name is kept exactly, for the same URL and signature reason as
        // getSplashList.
        call(activity, "getCouponUnread", body(
                "Token", cardToken), callbackAPI);
    }

    /* ---------------------------------------------------------------- Profile */

    public static void UpdateProfileImageBase64(AppCompatActivity activity, String groupToken, String imageBase64, CallbackAPI callbackAPI) {
        // The whole Base64 image sits in the JSON body. send() measures its UTF-8 bytes for the
        // fixed-length stream.
        call(activity, "UpdateProfileImageBase64", body(
                "Token", groupToken,
                "ImageBase64", imageBase64), callbackAPI);
    }

    public static void CreateEmail(AppCompatActivity activity, String groupToken, String email, CallbackAPI callbackAPI) {
        call(activity, "CreateEmail", body(
                "Token", groupToken,
                "Email", email), callbackAPI);
    }

    /**
     * contactPhoneId "" asks for every phone.
     */
    public static void GetPhone(AppCompatActivity activity, String cardToken, String contactPhoneId, CallbackAPI callbackAPI) {
        call(activity, "GetPhone", body(
                "Token", cardToken,
                "ContactPhoneID", contactPhoneId), callbackAPI);
    }

    public static void CreatePhone(AppCompatActivity activity, String cardToken, String phoneNumber, String reference, CallbackAPI callbackAPI) {
        call(activity, "CreatePhone", body(
                "Token", cardToken,
                "PhoneNumber", phoneNumber,
                "Reference", reference), callbackAPI);
    }

    public static void UpdatePhone(AppCompatActivity activity, String cardToken, String contactPhoneId, CallbackAPI callbackAPI) {
        call(activity, "UpdatePhone", body(
                "Token", cardToken,
                "ContactPhoneID", contactPhoneId), callbackAPI);
    }

    public static void DeletePhone(AppCompatActivity activity, String cardToken, String contactPhoneId, CallbackAPI callbackAPI) {
        call(activity, "DeletePhone", body(
                "Token", cardToken,
                "ContactPhoneID", contactPhoneId), callbackAPI);
    }

    /**
     * contactAddId "" asks for every address.
     */
    public static void GetAddress(AppCompatActivity activity, String cardToken, String contactAddId, CallbackAPI callbackAPI) {
        call(activity, "GetAddress", body(
                "Token", cardToken,
                "ContactAddID", contactAddId), callbackAPI);
    }

    public static void CreateAddress(AppCompatActivity activity, String cardToken, String addressType, String officeName, String houseNumber,
                                     String building, String floorNumber, String roomNumber, String villageNumber, String village,
                                     String alley, String road, String subDistrict, String district, String province, String zipcode,
                                     CallbackAPI callbackAPI) {
        call(activity, "CreateAddress", addressBody(cardToken, addressType, officeName, houseNumber, building, floorNumber, roomNumber,
                villageNumber, village, alley, road, subDistrict, district, province, zipcode), callbackAPI);
    }

    public static void UpdateAddress(AppCompatActivity activity, String cardToken, String addressType, String officeName, String houseNumber,
                                     String building, String floorNumber, String roomNumber, String villageNumber, String village,
                                     String alley, String road, String subDistrict, String district, String province, String zipcode,
                                     String contactAddId, CallbackAPI callbackAPI) {
        // Reuses the create body and then adds the address id, so UpdateAddress sends every
        // CreateAddress field plus ContactAddID.
        JSONObject body = addressBody(cardToken, addressType, officeName, houseNumber, building, floorNumber, roomNumber,
                villageNumber, village, alley, road, subDistrict, district, province, zipcode);
        put(body, "ContactAddID", contactAddId);
        call(activity, "UpdateAddress", body, callbackAPI);
    }

    public static void DeleteAddress(AppCompatActivity activity, String cardToken, String contactAddId, CallbackAPI callbackAPI) {
        call(activity, "DeleteAddress", body(
                "Token", cardToken,
                "ContactAddID", contactAddId), callbackAPI);
    }

    public static void FacebookMapping(AppCompatActivity activity, String groupToken, String facebookToken, CallbackAPI callbackAPI) {
        call(activity, "FacebookMapping", body(
                "Token", groupToken,
                "FacebookToken", facebookToken), callbackAPI);
    }

    /* ---------------------------------------------------------------- Settings / notification */

    public static void UpdatePassword(AppCompatActivity activity, String groupToken, String oldPassword, String newPassword, CallbackAPI callbackAPI) {
        call(activity, "UpdatePassword", body(
                "Token", groupToken,
                "OldPassword", oldPassword,
                "NewPassword", newPassword), callbackAPI);
    }

    public static void UpdatePIN(AppCompatActivity activity, String groupToken, String oldPin, String newPin, CallbackAPI callbackAPI) {
        call(activity, "UpdatePIN", body(
                "Token", groupToken,
                "OldPIN", oldPin,
                "NewPIN", newPin), callbackAPI);
    }

    public static void GetNotificationSetting(AppCompatActivity activity, String groupToken, CallbackAPI callbackAPI) {
        call(activity, "GetNotificationSetting", body(
                "Token", groupToken), callbackAPI);
    }

    public static void UpdateNotificationSetting(AppCompatActivity activity, String groupToken, String notiMasterName, boolean isActive,
                                                 CallbackAPI callbackAPI) {
        call(activity, "UpdateNotificationSetting", body(
                "Token", groupToken,
                "NotiMasterName", notiMasterName,
                "IsActive", isActive), callbackAPI);
    }

    public static void GetNotificationList(AppCompatActivity activity, String cardToken, CallbackAPI callbackAPI) {
        call(activity, "GetNotificationList", body(
                "Token", cardToken), callbackAPI);
    }

    public static void GetNotificationDetails(AppCompatActivity activity, String cardToken, String notiId, CallbackAPI callbackAPI) {
        call(activity, "GetNotificationDetails", body(
                "Token", cardToken,
                "NotiID", notiId), callbackAPI);
    }

    /**
     * No callback: the answer is not read.
     */
    public static void UpdateNotificationRead(AppCompatActivity activity, String cardToken, String notiId) {
        // With a null callback, delivery() skips the call. The progress dialog and the task
        // bookkeeping still happen unless HideProgressOnce() was called first.
        call(activity, "UpdateNotificationRead", body(
                "Token", cardToken,
                "NotiID", notiId), null);
    }

    /* ---------------------------------------------------------------- Promotion / branch */

    public static void GetPromotionlist(AppCompatActivity activity, String groupToken, String pageNo, String pageSize, CallbackAPI callbackAPI) {
        // The paging values are sent as strings, exactly as given.
        call(activity, "GetPromotionlist", body(
                "Token", groupToken,
                "PageNo", pageNo,
                "PageSize", pageSize), callbackAPI);
    }

    /**
     * The answer is HTML, not the JSON envelope.
     */
    public static void GetPromotionDetail(AppCompatActivity activity, String newsId, String groupToken, CallbackAPI callbackAPI) {
        call(activity, "GetPromotionDetail", body(
                "NewsID", newsId,
                "Token", groupToken), callbackAPI);
    }

    public static void GetProvinces(AppCompatActivity activity, String shopVersion, String language, CallbackAPI callbackAPI) {
        // shopVersion is sent under the key Version.
        call(activity, "GetProvinces", body(
                "Version", shopVersion,
                "Language", language), callbackAPI);
    }

    public static void GetShops(AppCompatActivity activity, String shopVersion, String language, CallbackAPI callbackAPI) {
        // Uses the same body as GetProvinces; only the endpoint differs.
        call(activity, "GetShops", body(
                "Version", shopVersion,
                "Language", language), callbackAPI);
    }

    /* ---------------------------------------------------------------- Request bodies */

    private static JSONObject activateBody(boolean isApp, String cardNumber, String registerBy, String facebookToken, String password,
                                           String pin, String reference, String firstName, String lastName, String birthDate,
                                           String gender, String phoneNumber, String phoneType, String email) {
        // Shared by CardActivateWithCard and CardActivate, so both endpoints receive identical
        // field names.
        return body(
                "IsApp", isApp,
                "CardNumber", cardNumber,
                "RegisterBy", registerBy,
                "FacebookToken", facebookToken,
                "Password", password,
                "PIN", pin,
                "Reference", reference,
                "FirstName", firstName,
                "LastName", lastName,
                "BirthDate", birthDate,
                "Gender", gender,
                "PhoneNumber", phoneNumber,
                "PhoneType", phoneType,
                "Email", email);
    }

    private static JSONObject addressBody(String cardToken, String addressType, String officeName, String houseNumber, String building,
                                          String floorNumber, String roomNumber, String villageNumber, String village, String alley,
                                          String road, String subDistrict, String district, String province, String zipcode) {
        // Shared by CreateAddress and UpdateAddress. Every field is present, with JSON null for
        // any null argument.
        return body(
                "Token", cardToken,
                "AddressType", addressType,
                "OfficeName", officeName,
                "HouseNumber", houseNumber,
                "Building", building,
                "FloorNumber", floorNumber,
                "RoomNumber", roomNumber,
                "VillageNumber", villageNumber,
                "Village", village,
                "Alley", alley,
                "Road", road,
                "SubDistrict", subDistrict,
                "District", district,
                "Province", province,
                "Zipcode", zipcode);
    }

    /**
     * Alternating names and values; a null value is sent as JSON null.
     */
    private static JSONObject body(Object... namesAndValues) {
        JSONObject body = new JSONObject();
        // Names sit at even indexes and each value at the following odd index. For example,
        // body("Token", t, "PIN", null) gives {"Token": t, "PIN": null}. An odd count throws
        // ArrayIndexOutOfBoundsException when reading the value for the last name.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // A repeated name overwrites the earlier value, because JSONObject.put replaces an
            // existing mapping.
            put(body, (String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return body;
    }

    private static void put(JSONObject body, String name, Object value) {
        try {
            // JSONObject.put with a null value removes the key. Replacing null with
            // JSONObject.NULL keeps the key and sends it as null.
            body.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // A failed put, such as one with a NaN or infinite number, is only logged, and the
            // field is left out of the body.
            Timber.e(e);
        }
    }

    private static Object toJson(Object object) {
        // A missing object becomes JSON null rather than an absent key.
        if (object == null) {
            return JSONObject.NULL;
        }
        try {
            // Gson writes the object using its serialized field names, and parsing that text back
            // gives a nested JSONObject instead of an escaped string. Gson omits null fields by
            // default, so they are absent from the nested object.
            return new JSONObject(gson.toJson(object));
        } catch (JSONException e) {
            // Gson output that is not a JSON object, such as an array, lands here and is sent as
            // null.
            Timber.e(e);
            return JSONObject.NULL;
        }
    }

    /* ---------------------------------------------------------------- Transport */

    private static void call(AppCompatActivity activity, String name, JSONObject body, CallbackAPI callbackAPI) {
        // The body's toString() text is both what goes on the wire and what send() signs, so the
        // signature covers the exact text that is sent.
        request(activity, "POST", getHost() + PATH + name, body.toString(), textReader(), delivery(callbackAPI));
    }

    private static Reader<String> textReader() {
        return new Reader<String>() {
            @Override
            public String read(InputStream in) throws IOException {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // Decoding once at the end keeps a multi-byte UTF-8 character intact even when it
                // spans two chunks.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        };
    }

    private static Delivery<String> delivery(final CallbackAPI callbackAPI) {
        return new Delivery<String>() {
            @Override
            public void deliver(String value) {
                // Lets callers pass null when they do not need the answer, as
                // UpdateNotificationRead does.
                if (callbackAPI != null) {
                    callbackAPI.callbackAPI(value);
                }
            }
        };
    }

    /**
     * Runs on the main thread: shows the progress dialog (unless HideProgressOnce was called), sends
     * the request on the background thread, then on the main thread hides the dialog and delivers
     * the result (null on a failure).
     */
    private static <T> void request(AppCompatActivity activity, final String method, final String url, final String body,
                                    final Reader<T> reader, final Delivery<T> delivery) {
        // Must run on the main thread, because it reads and writes hideProgressOnce and tasks,
        // which have no locking.
        final Task task = new Task();
        task.activity = activity;
        if (!hideProgressOnce) {
            // If getInstance returns null, task.progress stays null, so nothing is shown now or
            // hidden later.
            task.progress = SingleProgressBarDialog.getInstance(activity);
            if (task.progress != null) {
                task.progress.show();
            }
        }
        // Reset unconditionally, so one HideProgressOnce() call affects only the next request.
        hideProgressOnce = false;

        // Bound to the main looper, so the delivery runs on the UI thread whatever thread the
        // worker is on.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Added before submit, so cancelTask() can see the task as soon as control returns to the
        // main loop.
        tasks.add(task);
        task.future = executor.submit(new Runnable() {
            @Override
            public void run() {
                // Stays null on any IOException or RuntimeException, so the caller receives null
                // instead of an exception.
                T value = null;
                try {
                    value = send(method, url, body, reader);
                } catch (IOException | RuntimeException e) {
                    Timber.e(e, "%s %s", method, url);
                }
                // A final copy is needed so the inner Runnable can capture the value.
                final T result = value;
                // The result is posted even after Future.cancel has interrupted the send, which is
                // why the posted code checks task.cancelled.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // cancelTask() has already removed this task and hidden its dialog, so
                        // there is nothing left to do.
                        if (task.cancelled) {
                            return;
                        }
                        // Removed before delivery, so a callback that starts a new request or
                        // calls cancelTask() sees an up-to-date list.
                        tasks.remove(task);
                        if (task.progress != null) {
                            // Hidden before delivering, so a request started inside the callback
                            // can show the dialog again without this hide undoing it.
                            task.progress.hide();
                        }
                        delivery.deliver(result);
                    }
                });
            }
        });
    }

    private static boolean isOwnHost(URL url) throws IOException {
        URL own = new URL(getHost());
        // A URL with no explicit port reports -1, so both sides fall back to the protocol's
        // default. An https host with no port and the same host written with :443 both compare as
        // 443.
        int ownPort = own.getPort() == -1 ? own.getDefaultPort() : own.getPort();
        int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        // Protocol and host are compared case-insensitively. The path is not compared, so any path
        // on the app's own server counts as a match.
        return own.getProtocol().equalsIgnoreCase(url.getProtocol())
                && own.getHost().equalsIgnoreCase(url.getHost())
                && ownPort == port;
    }

    private static <T> T send(String method, String url, String body, Reader<T> reader) throws IOException {
        // openConnection does not connect yet, so the method, timeouts and headers set below take
        // effect before the request is made.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The same timestamp string goes into both the Timestamp header and the signature
            // input, so both describe one instant.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String authorization = Encyption.getAuthorization();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            // Checks the connection's URL against the current getHost(), so a GetExternalLink URL
            // on another server never receives the credentials.
            if (isOwnHost(connection.getURL())) {
                connection.setRequestProperty("Authorization", "Basic " + authorization);
                connection.setRequestProperty("Timestamp", timestamp);
                // Signs the URL path without its query string. A GET with no body signs the empty
                // string.
                connection.setRequestProperty("Signature", Encyption.getSignature(timestamp, method, connection.getURL().getPath(),
                        body == null ? "" : body, authorization));
            }
            // A null body, as in GetExternalLink, means no output stream is opened.
            if (body != null) {
                // The length sent is the number of bytes, not characters: a body containing one
                // two-byte UTF-8 character is one byte longer than its String length.
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length streaming sends a Content-Length header and avoids buffering the
                // whole body a second time.
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    // Closed in finally, so the stream is released even when the write fails,
                    // before the IOException reaches request().
                    out.close();
                }
            }
            // getResponseCode() sends the request if it has not been sent yet. For status 400 and
            // above the error body is read instead, so the callback gets the server's error text
            // rather than null.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                // getErrorStream returns null when the server sent no error body, and the caller
                // then receives null.
                return null;
            }
            try {
                return reader.read(in);
            } finally {
                // Closed after the Reader has consumed what it needs.
                in.close();
            }
        } finally {
            // Disconnects on success and failure alike.
            connection.disconnect();
        }
    }
}
