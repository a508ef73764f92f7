/*
 * Shows one promotion as HTML in a WebView and turns links with custom prefixes into in-app
 * actions: navigation, opening an external app, top-up and buying a gift. onResume fetches the
 * page for the static news_id and loads it. The WebViewClient then inspects each clicked URL, and
 * a URL starting with systems, shop, browser, topup or give is consumed and handled by its last
 * one or two path segments. A give link stores a product ID and message in fields, clears the
 * six-digit PIN dialog and shows it; the text watcher on the hidden PIN field then runs a purchase
 * call followed by a payment call once six characters are typed. Most actions first check the
 * session's group token and the selected card index, and otherwise show a login prompt or a
 * card-selection alert.
 */
package com.t2p.developer.snp.Promotion;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.API.Encyption;
import com.t2p.developer.snp.Gift.FragmentGift;
import com.t2p.developer.snp.Home.Topup.FragmentTopup;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements OnFocusChangeListener so the six visible PIN boxes can hand focus to the hidden input
 * field; see onFocusChange.
 */
public class FragmentPromotionDetail extends Fragment implements View.OnFocusChangeListener {
    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    Session session;
    /**
     * Holds the last HTML string returned by GetPromotionDetail; it is only assigned and loaded,
     * never parsed.
     */
    String current_view;
    /**
     * Created once in setConfirmPINDialog and reused for every give link; the give handler clears
     * its digit fields before each show.
     */
    Dialog confirmPINDialog;

    /**
     * Static, so it is shared by every instance and read on each onResume; whichever value was
     * assigned last before the fragment resumes decides which promotion is fetched.
     */
    public static String news_id;
    /**
     * Written by the give link handler and read later by the PIN text watcher, so the purchase
     * request always uses the product and message from the most recent give link.
     */
    String g_shopProductID, g_message;

    // View Index
    TextView promotion;
    ImageView back_btn;
    ImageView cancel_btn;
    WebView webview;

    // Event
    TouchEvent touchEvent;

    // Confirm PIN Dialog
    EditText digi01, digi02, digi03, digi04, digi05, digi06, digi_hide;

    /**
     * The hosting activity, cast in onCreateView; every navigation call in this fragment goes
     * through it.
     */
    MainView mainView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion_detail,container,false);

        // These lookups need the fragment to be attached; each cast assumes the host activity is
        // an AppCompatActivity and also a MainView.
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        mainView = (MainView) getActivity();

        // setView must run before setEvent: setView finds back_btn and, through
        // setConfirmPINDialog, the PIN fields and cancel_btn that setEvent attaches listeners to.
        // In the reverse order those fields would still be null.
        setView(view);
        setEvent();
        // Logs the device locale only; the language of alert texts in this file comes from
        // session.getLanguage, not from this locale.
        Log.i("lggg local",getActivity().getResources().getConfiguration().locale.toString());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page is fetched again on every resume rather than once in onCreateView, so returning
        // to this fragment reloads the promotion for the current news_id with the current group
        // token.
        APIConnection.GetPromotionDetail((AppCompatActivity) getActivity(), news_id, session.getGroupToken(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String string_arg) {
                // Current is html
                current_view = string_arg;
                Timber.i(string_arg);
                // The HTML is loaded from a string with a null base URL, so clicked links reach
                // shouldOverrideUrlLoading below as raw strings whose prefix is checked there.
                webview.loadDataWithBaseURL(null,current_view, "text/html; charset=UTF-8", "UTF-8", null);
            }
        });

    }

    private void setView(View view){
        promotion = view.findViewById(R.id.promotion);
        back_btn = view.findViewById(R.id.back_btn);

        webview = view.findViewById(R.id.webview);

        setConfirmPINDialog();

        // Only shouldOverrideUrlLoading changes behaviour; the page callbacks just log the URL and
        // defer to the base class.
        webview.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("url Host", "your current url when webpage loading.. " + url);
            }
            public void onPageFinished(WebView view, String url) {
                Log.i("url Host", "your current url when webpage loading.. finish " + url);
                super.onPageFinished(view, url);
            }
            public void onLoadResource (WebView view, String url) {
                super.onLoadResource(view, url);
            }
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("url Host", "when you click on any interlink on webview that time you got url :-" + url);
                Log.i("Host Promotions",url);

                if (url.startsWith("systems")){
                    webview.stopLoading();
                    JSONArray cards = null;
                    String[] function = url.split("/");
                    // An action not listed here matches no case, so nothing happens, yet the URL
                    // is still consumed by the return at the end of this method.
                    switch (function[function.length-1]){
                        case "home":{
                            // An empty group token is treated as not logged in, and every action
                            // guarded this way goes to backToLogin instead.
                            if (!"".equals(session.getGroupToken())){
                                mainView.animatePage("cardFragment", false);
                            }else {
                                backToLogin();
                            }
                        }break;
                        case "cancel":{
                            // Cancel needs no login and returns to the promotion list, the same
                            // target as the back button.
                            mainView.animatePage("fragmentPromotionList", false);
                        }break;
                        case "pay":{
                            try {
                                // A card counts as selected only when the current card index is
                                // below the number of cards in the session's JSON array: with two
                                // stored cards, index 0 or 1 opens the QR payment and index 2
                                // shows the card-selection alert.
                                cards = new JSONArray(session.getCardJsonString());
                                if (mainViewInstance.getCurrent_card() < cards.length()){
                                    mainView.callPaymentQRCode();
                                }else {
                                    if (!"".equals(session.getGroupToken())) {
                                        if (session.getLanguage().equals("th")) {
                                            // The alert's action returns to the card page; the
                                            // Thai and English branches differ only in message
                                            // text.
                                            alertDialog.showAlert("กรุณาเลือกบัตรในหน้าแรก", true, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    mainView.animatePage("cardFragment", false);
                                                    alertDialog.hideAlert();
                                                }
                                            });
                                        } else {
                                            alertDialog.showAlert("Please select a card on the homepage", true, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    mainView.animatePage("cardFragment", false);
                                                    alertDialog.hideAlert();
                                                }
                                            });
                                        }
                                    }else {
                                        backToLogin();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }break;
                        case "add_card":{
                            if (!"".equals(session.getGroupToken())){
                                // Adding a card needs a group token but no selected card.
                                mainView.callAddNewCardMain();
                            }else {
                                backToLogin();
                            }
                        }break;
                        case "transfer":{
                            // Transfer checks the group token before reading the card list, then
                            // applies the same index rule as pay.
                            if (!"".equals(session.getGroupToken())) {
                                try {
                                    cards = new JSONArray(session.getCardJsonString());
                                    if (mainViewInstance.getCurrent_card() < cards.length()){
                                        mainView.callCreditTranferMain();
                                    }else {
                                        if (session.getLanguage().equals("th")) {
                                            alertDialog.showAlert("กรุณาเลือกบัตรในหน้าแรก", true, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    mainView.animatePage("cardFragment", false);
                                                    alertDialog.hideAlert();
                                                }
                                            });
                                        } else {
                                            alertDialog.showAlert("Please select a card on the homepage", true, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    mainView.animatePage("cardFragment", false);
                                                    alertDialog.hideAlert();
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }else {
                                backToLogin();
                            }
                        }break;
                        // Login needs no token check; it passes false to setMode, shows the login
                        // page and passes 1 to setTapColor.
                        case "login":{
                            mainViewInstance.setMode(false);
                            mainView.animatePage("fragmentLogin", false);
                            mainView.setTapColor(1);
                        }break;
                    }
                }else if (url.startsWith("shop")){
                    webview.stopLoading();
                    String[] function = url.split("/");
                    // These static fields are the only data handed to the gift page here, and they
                    // are set before animatePage so they are in place when it opens.
                    FragmentGift.id_forMove = function[function.length-1];
                    FragmentGift.setToPosition = true;
                    mainView.animatePage("fragmentGift");
                }else if (url.startsWith("browser")){
                    webview.stopLoading();
                    String[] function = url.split("/");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The last segment goes through Encyption.DecodeBase64 and the result is
                    // parsed as the URI of an ACTION_VIEW intent, which the system routes to an
                    // app that handles that URI.
                    intent.setData(Uri.parse(Encyption.DecodeBase64(function[function.length-1])));
                    startActivity(intent);
                }else if (url.startsWith("topup")){
                    webview.stopLoading();
                    String[] function = url.split("/");
                    FragmentTopup.Type = function[function.length-2];
                    FragmentTopup.TypeQuery = function[function.length-1];
                    mainView.callTopupPage();
                }else if (url.startsWith("give")){
                    webview.stopLoading();
                    if (!session.getGroupToken().equals("")) {
                        // Clearing digi_hide first fires its text watcher, which empties the six
                        // boxes too; at length 0 the purchase step in afterTextChanged is skipped.
                        // The boxes are then cleared again directly.
                        digi_hide.setText("");
                        digi01.setText("");
                        digi02.setText("");
                        digi03.setText("");
                        digi04.setText("");
                        digi05.setText("");
                        digi06.setText("");

                        String[] function = url.split("/");
                        // The same last segment is kept as the product ID and then, when a card is
                        // selected, parsed as a JSON object whose TH or EN value becomes the gift
                        // message.
                        g_shopProductID = function[function.length-1];
                        g_message = "";
                        JSONArray cards = null;
                        try {
                            cards = new JSONArray(session.getCardJsonString());
                            if (mainViewInstance.getCurrent_card() < cards.length()){

                                // If this segment is not a JSON object, or lacks the key for the
                                // current language, the JSONException is logged and g_message
                                // stays empty, but the PIN dialog is still shown after the try. A
                                // card list that fails to parse ends the same way.
                                JSONObject object = new JSONObject(function[function.length-1]);
                                if (session.getLanguage().equals("th")){
                                    try {
                                        // Only the Thai text is URL-decoded as UTF-8; the English
                                        // text is used exactly as stored.
                                        g_message = URLDecoder.decode(object.getString("TH"), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    g_message = object.getString("EN");
                                }
                            }else {
                                if (session.getLanguage().equals("th")) {
                                    alertDialog.showAlert("กรุณาเลือกบัตรในหน้าแรก", false, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View view) {
                                            mainView.animatePage("cardFragment", false);
                                            alertDialog.hideAlert();
                                        }
                                    });
                                } else {
                                    alertDialog.showAlert("Please select a card on the homepage", false, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View view) {
                                            mainView.animatePage("cardFragment", false);
                                            alertDialog.hideAlert();
                                        }
                                    });
                                }
                                // Returning here skips confirmPINDialog.show, so no PIN can be
                                // entered while no card is selected.
                                return true;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        confirmPINDialog.show();
                    }else {
                        backToLogin();
                    }

                }
                // Each handled prefix calls stopLoading itself. Handled URLs return true, and other
                // URLs return the base class result.
                return url.startsWith("systems") || url.startsWith("shop") || url.startsWith("browser")
                        || url.startsWith("topup") || url.startsWith("give")
                        || super.shouldOverrideUrlLoading(view, url);
            }

        });
        // The chrome client only passes titles on to the base class.
        webview.setWebChromeClient(new WebChromeClient(){
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }
    /**
     * Builds the PIN dialog once and looks up its fields. requestWindowFeature has to come before
     * setContentView, because Android rejects window features requested after content is added.
     */
    private void setConfirmPINDialog() {
        // Confirm PIN Dialog
        confirmPINDialog = new Dialog(getActivity());
        confirmPINDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmPINDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmPINDialog.setCancelable(true);
        confirmPINDialog.setContentView(R.layout.fragment_gift_confirm_pin);

        digi01 = confirmPINDialog.findViewById(R.id.dig_01);
        digi02 = confirmPINDialog.findViewById(R.id.dig_02);
        digi03 = confirmPINDialog.findViewById(R.id.dig_03);
        digi04 = confirmPINDialog.findViewById(R.id.dig_04);
        digi05 = confirmPINDialog.findViewById(R.id.dig_05);
        digi06 = confirmPINDialog.findViewById(R.id.dig_06);
        digi_hide = confirmPINDialog.findViewById(R.id.digi_hide);
        cancel_btn = confirmPINDialog.findViewById(R.id.cancel_btn);
        // The hidden field receives every keystroke; it must stay focusable so onFocusChange can
        // move focus to it from any visible box.
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);
        TextView text_title = confirmPINDialog.findViewById(R.id.text_title);
        text_title.setText(getString(R.string.gift_confirm_pin_for_receive_gift));
    }
    /**
     * Shared fallback for every action that needs a group token: the alert's button opens the
     * login page, and the message is Thai when the session language is th and English otherwise.
     */
    private void backToLogin(){
        String string = "Please login";
        if (session.getLanguage().equals("th")){
            string = "กรุณาลงชื่อเข้าใช้ระบบ";
        }
        alertDialog.showAlert(string, false, new AlertDialog.SetEventAction() {
            @Override
            public void action(View view) {
                mainView.animatePage("fragmentLogin", false);
                alertDialog.hideAlert();
            }
        });
    }
    /**
     * Attaches all listeners, so it depends on setView having filled every view field it touches.
     */
    private void setEvent(){
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int code_id) {
                // The back button always returns to the promotion list; the PIN result handlers
                // also trigger it through performClick.
                mainView.animatePage("fragmentPromotionList", false);
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int code_id) {
                // Cancel only dismisses the dialog; the typed digits stay until the next give link
                // clears them.
                confirmPINDialog.dismiss();
            }
        });

        // digi_hide holds the whole PIN, while the six boxes only mirror it, one character each.
        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            // Each change clears all boxes and rewrites them from the full text, so deletions are
            // mirrored too: for 123 the first three boxes show 1, 2 and 3 and the rest stay empty.
            // Characters past the sixth are not shown in any box.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clear all
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                digi05.setText("");
                digi06.setText("");
                // checking and set text
                for (int i4=0;i4 < charSequence.length();i4++){
                    if (i4 == 0){
                        digi01.setText(String.valueOf(charSequence.charAt(i4)));
                    }else if (i4 == 1){
                        digi02.setText(String.valueOf(charSequence.charAt(i4)));
                    }else if (i4 == 2){
                        digi03.setText(String.valueOf(charSequence.charAt(i4)));
                    }else if (i4 == 3){
                        digi04.setText(String.valueOf(charSequence.charAt(i4)));
                    }else if (i4 == 4){
                        digi05.setText(String.valueOf(charSequence.charAt(i4)));
                    }else if (i4 == 5){
                        digi06.setText(String.valueOf(charSequence.charAt(i4)));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The request starts only when the length is exactly six, so a seventh character
                // does not send it, while any edit that brings the text back to six, such as
                // deleting and retyping the last digit, sends it again.
                if (digi_hide.length() == 6){

                    // The keyboard is hidden before the network call so it does not stay over the
                    // alerts that follow.
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);

                    try {
                        // cards is final because the nested GiftPay callback reads the token from
                        // it again. getJSONObject throws when the current card index is out of
                        // range; the catch at the end only logs this, so no request is sent.
                        final JSONArray cards = new JSONArray(session.getCardJsonString());
                        JSONObject Cards_Data = cards.getJSONObject(mainViewInstance.getCurrent_card());
                        JSONObject account_data = Cards_Data.getJSONObject("Account");
                        // Arguments in order: the card token, the typed PIN, the account's primary
                        // phone number, an empty string, the product ID and message from the last
                        // give link, a fixed card name URL-encoded as UTF-8, and the account's
                        // first and last name joined by a space.
                        APIConnection.GiftPuchasing((AppCompatActivity) getActivity(),
                                cards.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"),
                                digi_hide.getText().toString(),
                                account_data.getString("PrimaryPhoneNumber"),
                                "",
                                g_shopProductID,
                                URLEncoder.encode("S&P New Joy Card", "UTF-8"),
                                account_data.getString("FirstName") +" "+account_data.getString("LastName"),
                                g_message, new APIConnection.CallbackAPI() {
                                    @Override
                                    public void callbackAPI(String string_arg) {
                                        // A null response is ignored, leaving the PIN dialog and
                                        // its digits as they are.
                                        if (string_arg != null) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(string_arg);
                                                int returnCode = jsonObject.getInt("returnCode");
                                                // Only returnCode 1 continues to GiftPay; its
                                                // returnData supplies the payment request, payment
                                                // time and two references, which are passed on
                                                // unchanged.
                                                if (returnCode == 1) {
                                                    JSONObject result_data = jsonObject.getJSONObject("returnData");
                                                    APIConnection.GiftPay((AppCompatActivity) getActivity(),
                                                            cards.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"),
                                                            result_data.getString("PaymentRequest"),
                                                            result_data.getInt("PaymentTime"),
                                                            result_data.getString("PaymentReference1"),
                                                            result_data.getString("PaymentReference2"),
                                                            new APIConnection.CallbackAPI() {
                                                                @Override
                                                                public void callbackAPI(String string_arg) {
                                                                    if (string_arg != null) {
                                                                        try {
                                                                            JSONObject object = new JSONObject(string_arg);
                                                                            int returnCode = object.getInt("returnCode");
                                                                            if (returnCode == 1) {
                                                                                // On success the PIN dialog closes first, then the
                                                                                // server's returnMessage is shown; the alert's
                                                                                // button hides it and calls performClick on the back
                                                                                // button.
                                                                                confirmPINDialog.dismiss();
                                                                                alertDialog.showAlert(object.getString("returnMessage"), new AlertDialog.SetEventAction() {
                                                                                    @Override
                                                                                    public void action(View view) {
                                                                                        alertDialog.hideAlert();
                                                                                        back_btn.performClick();
                                                                                    }
                                                                                });
                                                                            } else if (returnCode == -20005) {
                                                                                try {
                                                                                    JSONArray  jsonArray = object.getJSONArray("returnData");
                                                                                    alertDialog.showAlert(jsonArray.getString(0));
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                    alertDialog.showAlert(object.getString("returnMessage"));
                                                                                }
                                                                            } else if (returnCode == -18000) {
                                                                                try {
                                                                                    JSONArray  jsonArray = object.getJSONArray("returnData");
                                                                                    alertDialog.showAlert(jsonArray.getString(0), true);
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                    alertDialog.showAlert(object.getString("returnMessage"), true);
                                                                                }
                                                                            } else {
                                                                                // Any other code shows its message the same way and
                                                                                // then calls performClick on back_btn at once,
                                                                                // without waiting for the alert to be closed.
                                                                                try {
                                                                                    JSONArray  jsonArray = object.getJSONArray("returnData");
                                                                                    alertDialog.showAlert(jsonArray.getString(0));
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                    alertDialog.showAlert(object.getString("returnMessage"));
                                                                                }
                                                                                back_btn.performClick();
                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                } else if (returnCode == -20005) {
                                                    try {
                                                        JSONArray  jsonArray = jsonObject.getJSONArray("returnData");
                                                        alertDialog.showAlert(jsonArray.getString(0));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        alertDialog.showAlert(jsonObject.getString("returnMessage"));
                                                    }
                                                } else if (returnCode == -18000) {
                                                    try {
                                                        JSONArray  jsonArray = jsonObject.getJSONArray("returnData");
                                                        alertDialog.showAlert(jsonArray.getString(0), true);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        alertDialog.showAlert(jsonObject.getString("returnMessage"), true);
                                                    }
                                                } else if (returnCode == -31028) {
                                                    try {
                                                        JSONArray  jsonArray = jsonObject.getJSONArray("returnData");
                                                        alertDialog.showAlert(jsonArray.getString(0), new AlertDialog.SetEventAction() {
                                                            @Override
                                                            public void action(View view) {
                                                                alertDialog.hideAlert();
                                                                confirmPINDialog.dismiss();
                                                            }
                                                        });
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        alertDialog.showAlert(jsonObject.getString("returnMessage"), new AlertDialog.SetEventAction() {
                                                            @Override
                                                            public void action(View view) {
                                                                alertDialog.hideAlert();
                                                                confirmPINDialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    try {
                                                        JSONArray  jsonArray = jsonObject.getJSONArray("returnData");
                                                        alertDialog.showAlert(jsonArray.getString(0));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        alertDialog.showAlert(jsonObject.getString("returnMessage"));
                                                    }
                                                    back_btn.performClick();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                    } catch (JSONException e) { e.printStackTrace(); } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Focus listener
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        digi05.setOnFocusChangeListener(this);
        digi06.setOnFocusChangeListener(this);

    }

    /**
     * Visible boxes never keep focus: when one gains it, the hidden field takes it and the soft
     * keyboard is asked to show for that field. The first box calls requestFocus directly, while
     * the others go through setFocus, which also sets the focusable flags already set in
     * setConfirmPINDialog. Losing focus does nothing.
     */
    @Override
    public void onFocusChange(View view, boolean hasfucus) {
        switch (view.getId()){
            case R.id.dig_01:{
                if (hasfucus){
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
            }break;
            case R.id.dig_02:{
                if (hasfucus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
            }break;
            case R.id.dig_03:{
                if (hasfucus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
            }break;
            case R.id.dig_04:{
                if (hasfucus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
            }break;
            case R.id.dig_05:{
                if (hasfucus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
            }break;
            case R.id.dig_06:{
                if (hasfucus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
            }break;
        }
    }
    /**
     * Returns quietly for null; otherwise makes the field focusable in both touch and non-touch
     * mode first, since requestFocus does not give focus to a view that cannot take it.
     */
    public static void setFocus(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
    /**
     * Returns quietly for null; flag 0 asks the input method to show with no extra flags. It calls
     * getActivity, so the fragment must be attached.
     */
    public void showSoftKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
