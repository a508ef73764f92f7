/*
 * Shows a summary of a gift purchase and then charges for it after the user enters a six-digit PIN
 * in a dialog. The summary covers sender, receiver, item, unit price, quantity, total, current
 * balance and message, and its data comes from static JSON strings and from statics on other gift
 * fragments. onCreateView fetches the shared session, view state and alert helper, then runs
 * setView, setEvent and setLaguage in that order, because the last two use widgets that setView
 * assigns. A full PIN triggers GiftPuchasing, and only a returnCode of 1 leads on to GiftPay. When
 * GiftPay succeeds, its result is stored in FragmentPaymentGiftSuccess statics and the host moves
 * to that page.
 */
package com.t2p.developer.snp.Gift;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CustomProfileImage;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the focus listener so the six visible digit boxes can pass focus to the hidden PIN
 * field.
 */
public class FragmentPaymentGift extends Fragment implements View.OnFocusChangeListener {
    /**
     * Gift item JSON, read in setView and again when the PIN is complete; it needs CreditUnitType,
     * CreditUnitName, ShopProductTitle, ShopProductUnitPrice, Image and ShopProductID, or the JSON
     * read throws and the rest of that block is skipped.
     */
    public static String gift_json_string;
    /**
     * Balance JSON with CreditType and CreditAmount; a null or empty value shows a zero balance.
     */
    public static String credit_json_string;
    /**
     * Message text that is both shown on the summary and sent with the purchase request.
     */
    public static String message_;
    Session session;
    TextView payment_gift;
    ImageView back_btn;
    TextView from_title;
    TextView to_title;
    TextView item_quality_title;
    TextView price_title;
    TextView quantity_title;
    TextView payment_title;
    TextView current_credit_title;
    TextView message_title;

    TextView from_text;
    TextView to_text;
    TextView item_name;
    TextView price_text;
    TextView quantity_text;
    TextView pay_amount_text;
    TextView current_credit;
    TextView price_type;
    TextView quantity_type;
    TextView pay_amount_type;
    TextView message;

    ImageView pay_btn;

    ImageView receiver_img;
    ImageView item_img;

    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    GiftMain giftMain;
    TouchEvent touchEvent;

    /**
     * Display-only boxes, one character each; the PIN itself lives in digi_hide and is copied into
     * them by the text watcher.
     */
    EditText digi01;
    EditText digi02;
    EditText digi03;
    EditText digi04;
    EditText digi05;
    EditText digi06;
    /**
     * Holds the real PIN text; its length reaching six is what starts the purchase.
     */
    EditText digi_hide;

    /**
     * Built fresh on each setView and set non-cancelable, so back key or outside taps do not close
     * it; only cancel_btn or a successful GiftPay dismisses it.
     */
    Dialog confirmPINDialog;
    ImageView cancel_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_gift, container, false);
        // Each AppInstance lookup casts the host to AppCompatActivity, and the GiftMain cast below
        // requires the host to be a GiftMain.
        session = AppInstance.getSession((AppCompatActivity)getActivity());
        mainViewInstance =  AppInstance.getMainViewInstance((AppCompatActivity)getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());
        giftMain = (GiftMain) getActivity();
        setView(view);
        setEvent();
        // Must run after setView, since it writes to the bound views and to cancel_btn from the
        // PIN dialog.
        setLaguage(session.getLanguage());
        return view;
    }

    private void setView(View view){
        payment_gift = (TextView)view.findViewById(R.id.payment_gift);
        from_title = (TextView)view.findViewById(R.id.from_title);
        from_text = (TextView)view.findViewById(R.id.from_text);
        to_title = (TextView)view.findViewById(R.id.to_title);
        to_text = (TextView)view.findViewById(R.id.to_text);
        item_quality_title = (TextView)view.findViewById(R.id.item_quality_title);
        item_name = (TextView)view.findViewById(R.id.item_name);
        price_title = (TextView)view.findViewById(R.id.price_title);
        price_text = (TextView)view.findViewById(R.id.price_text);
        price_type = (TextView)view.findViewById(R.id.price_type);
        quantity_title = (TextView)view.findViewById(R.id.quantity_title);
        quantity_text = (TextView)view.findViewById(R.id.quantity_text);
        quantity_type = (TextView)view.findViewById(R.id.quantity_type);
        payment_title = (TextView)view.findViewById(R.id.payment_title);
        pay_amount_type = (TextView)view.findViewById(R.id.pay_amount_type);
        pay_amount_text = (TextView)view.findViewById(R.id.pay_amount_text);
        current_credit_title = (TextView)view.findViewById(R.id.current_credit_title);
        current_credit = (TextView)view.findViewById(R.id.current_credit);
        message_title = (TextView)view.findViewById(R.id.message_title);
        message = (TextView)view.findViewById(R.id.message);
        back_btn = (ImageView)view.findViewById(R.id.back_btn);

        receiver_img = (ImageView)view.findViewById(R.id.receiver_img);
        item_img = (ImageView)view.findViewById(R.id.item_img);

        pay_btn = (ImageView)view.findViewById(R.id.pay_btn);

        //confirm pin dialog
        confirmPINDialog = new Dialog(getActivity());
        // requestWindowFeature must come before setContentView, as Android rejects feature
        // requests once content is added.
        confirmPINDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmPINDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmPINDialog.setCancelable(false);
        confirmPINDialog.setContentView(R.layout.fragment_gift_confirm_pin);
        digi01 = (EditText)confirmPINDialog.findViewById(R.id.digi01);
        digi02 = (EditText)confirmPINDialog.findViewById(R.id.digi02);
        digi03 = (EditText)confirmPINDialog.findViewById(R.id.digi03);
        digi04 = (EditText)confirmPINDialog.findViewById(R.id.digi04);
        digi05 = (EditText)confirmPINDialog.findViewById(R.id.digi05);
        digi06 = (EditText)confirmPINDialog.findViewById(R.id.digi06);
        digi_hide = (EditText)confirmPINDialog.findViewById(R.id.digi_hide);
        cancel_btn = (ImageView)confirmPINDialog.findViewById(R.id.cancel_btn);
        //focus
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);
        try {
            // Sender name comes from the card at the current index; the length check keeps an
            // out-of-range index from throwing, and then from_text keeps its layout text.
            JSONArray cards = new JSONArray(session.getCardJsonString());
            if(mainViewInstance.getCurrent_card() < cards.length()){
                JSONObject account = cards.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                from_text.setText(account.getString("FirstName") + " "+account.getString("LastName"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Receiver name and message are read from statics filled on the previous page.
        to_text.setText(FragmentWriteMessageToReceiver.to);
        message.setText(FragmentPaymentGift.message_);

        try {
            JSONObject gift_data = new JSONObject(gift_json_string);
            // Passes the unit name on to the success page before any field below can throw.
            FragmentPaymentGiftSuccess.unit_type = gift_data.getString("CreditUnitName");
            Log.i("CreditUnitType", gift_data.getString("CreditUnitType"));
            // An exact "Point" type switches the balance title and picks a Thai or English pay
            // button image; any other type changes only the title and keeps the layout's button
            // image.
            if(gift_data.getString("CreditUnitType").equals("Point")){
                Log.i("in","point");
                current_credit_title.setText(getString(R.string.gift_payment_current_point_title));
                if(session.getLanguage().equals("th")){
                    pay_btn.setImageResource(R.drawable.thai_point_payment_gift_btn);
                }else{
                    pay_btn.setImageResource(R.drawable.eng_point_payment_gift_btn);
                }
            }else{
                Log.i("in","money");
                current_credit_title.setText(getString(R.string.gift_payment_current_credit_title));
            }

            if(credit_json_string != null && !credit_json_string.equals("")) {
                JSONObject credit_amount = new JSONObject(credit_json_string);
                // Money balances show the raw amount followed by the character built from code
                // point 0x0E3F; both "Money" and "money" match.
                if(credit_amount.getString("CreditType").equals("Money") || credit_amount.getString("CreditType").equals("money")){
                    current_credit.setText(credit_amount.getString("CreditAmount") + " "+ new String(Character.toChars(0x0E3F)));
                }else{
                    // Other balance types are parsed and truncated toward zero, so "125.75"
                    // becomes 125 and shows as "125 P".
                    int point = (int)Double.parseDouble(credit_amount.getString("CreditAmount"));
                    current_credit.setText(String.valueOf(point) + " P");
                }

            }else{
                // With no balance JSON the same zero amount and symbol are shown whatever the unit
                // type.
                current_credit.setText("0.00 "+ new String(Character.toChars(0x0E3F)));
            }
            price_type.setText(gift_data.getString("CreditUnitName"));
            pay_amount_type.setText(gift_data.getString("CreditUnitName"));

            item_name.setText(gift_data.getString("ShopProductTitle"));
            // Point pricing is chosen from CreditUnitName (lower-cased "point" or the Thai
            // string), not from CreditUnitType as above. In that case the price is truncated, so
            // "50.00" shows as "50".
            if(gift_data.getString("CreditUnitName").toLowerCase().equals("point") || gift_data.getString("CreditUnitName").equals("คะแนน")){
                String unitPrice = String.valueOf((int)Double.parseDouble(gift_data.getString("ShopProductUnitPrice")));
                price_text.setText(unitPrice);
            }else{
                price_text.setText(gift_data.getString("ShopProductUnitPrice"));
            }

            // isNull is true for a missing key or a JSON null, and either case clears the unit
            // label.
            if(!gift_data.isNull("ShopProductUnitName")){
                quantity_type.setText(gift_data.getString("ShopProductUnitName"));
            }else{
                quantity_type.setText("");
            }

            // Total is unit price times the quantity currently shown in quantity_text. For
            // example, a price of 12.5 and quantity 3 give 37.5, shown as "37.50" for money or
            // "37" for points, because the int cast truncates.
            Double priceItem = Double.parseDouble(gift_data.getString("ShopProductUnitPrice"));
            Double qty = Double.parseDouble(quantity_text.getText().toString());
            Double total = priceItem*qty;

            if(gift_data.getString("CreditUnitName").toLowerCase().equals("point") || gift_data.getString("CreditUnitName").equals("คะแนน")){
                pay_amount_text.setText(String.format("%d",(int)(priceItem*qty)));
            }else{
                pay_amount_text.setText(String.format("%.2f",total));
            }

            // Picasso loads asynchronously, so the item image may appear after the fragment is
            // shown; the URL is FragmentGift's host string plus the Image path.
            Picasso.get()
                    .load(FragmentGift.ImageUrlHost + gift_data.getString("Image"))
                    .into(item_img);
            // The receiver picture is always the app logo passed through
            // CustomProfileImage.transform, not an image from the gift data.
            CustomProfileImage customProfileImage = new CustomProfileImage(getActivity().getApplicationContext());
            Bitmap bitmapTemp = BitmapFactory.decodeResource(getResources(),R.mipmap.app_logo);
            bitmapTemp = customProfileImage.transform(bitmapTemp);
            receiver_img.setImageBitmap(bitmapTemp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers handlers through TouchEvent; the ID argument passed to each action is not used.
     */
    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int ID) {
                // Goes back to the message-writing page through the host's page switcher.
                giftMain.animatePage("fragmentWriteMessageToReceiver",false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), pay_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int ID) {
                    // Only shows the prepared dialog; the purchase starts from the PIN watcher,
                    // not from this tap.
                    confirmPINDialog.show();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int ID) {
                confirmPINDialog.dismiss();
            }
        });

        // Keeps the six boxes in step with the hidden field and fires the purchase once six
        // characters are present.
        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Clearing all boxes first makes deletions empty the trailing boxes. For example,
                // going from "1234" to "123" leaves box four blank, and characters past the sixth
                // are ignored.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                digi05.setText("");
                digi06.setText("");
                for(int z = 0; z < s.length(); z ++){
                    if(z == 0){
                        digi01.setText(String.valueOf(s.charAt(z)));
                    }else if(z == 1){
                        digi02.setText(String.valueOf(s.charAt(z)));
                    }else if(z == 2){
                        digi03.setText(String.valueOf(s.charAt(z)));
                    }else if(z == 3){
                        digi04.setText(String.valueOf(s.charAt(z)));
                    }else if(z == 4){
                        digi05.setText(String.valueOf(s.charAt(z)));
                    }else if(z == 5){
                        digi06.setText(String.valueOf(s.charAt(z)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Fires only at exactly six characters. The keyboard is hidden first, then the
                // card JSON is read again for the current card's Token and account name.
                if(digi_hide.length() == 6){
                    InputMethodManager inputManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);
                    try {
                        JSONArray pushCardResponseJA = new JSONArray(session.getCardJsonString());
                        JSONObject accountJO =  pushCardResponseJA.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                        JSONObject giftDataJO = new JSONObject(gift_json_string);
                        // Sends token, PIN, receiver phone, an empty string, product ID, sender
                        // full name, receiver name and message. A null callback result does
                        // nothing, so the dialog stays open.
                        APIConnection.GiftPuchasing((AppCompatActivity)getActivity(), pushCardResponseJA.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"), digi_hide.getText().toString(), FragmentWriteMessageToReceiver.to_phone, "", giftDataJO.getString("ShopProductID"), accountJO.getString("FirstName")+" "+accountJO.getString("LastName"), FragmentWriteMessageToReceiver.to, FragmentPaymentGift.message_, new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String data) {
                                if (data != null) {
                                    try {
                                        JSONObject result_json = new JSONObject(data);
                                        int returnCode = result_json.getInt("returnCode");
                                        // Only code 1 continues, feeding returnData's
                                        // PaymentRequest, PaymentTime, PaymentReference1 and
                                        // PaymentReference2 into GiftPay with the same card token.
                                        if (returnCode == 1) {
                                            JSONObject returnData = result_json.getJSONObject("returnData");
                                            APIConnection.GiftPay((AppCompatActivity) getActivity(),  pushCardResponseJA.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"),  returnData.getString("PaymentRequest"), returnData.getInt("PaymentTime"), returnData.getString("PaymentReference1"), returnData.getString("PaymentReference2"), new APIConnection.CallbackAPI() {
                                                @Override
                                                public void callbackAPI(String data) {
                                                    if (data != null) {
                                                        try {
                                                            JSONObject result_json = new JSONObject(data);
                                                            int returnCode = result_json.getInt("returnCode");
                                                            if (returnCode == 1) {
                                                                // Closes the PIN dialog before moving on, and stores
                                                                // the returned credit amount and balance strings for
                                                                // the success page to read.
                                                                confirmPINDialog.dismiss();
                                                                JSONObject returnData = result_json.getJSONObject("returnData");
                                                                JSONObject resultInfo = returnData.getJSONObject("ResultInfo");
                                                                FragmentPaymentGiftSuccess.ReturnCreditAmount = resultInfo.getString("ReturnCreditAmount");
                                                                FragmentPaymentGiftSuccess.ReturnCreditBalance = resultInfo.getString("ReturnCreditBalance");
                                                                giftMain.animatePage("fragmentPaymentGiftSuccess",true);
                                                                return;
                                                            }else if(returnCode == -20005){
                                                                try {
                                                                    JSONArray jitemArray = result_json.getJSONArray("returnData");
                                                                    alertDialog.showAlert(jitemArray.getString(0));
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    alertDialog.showAlert(result_json.getString("returnMessage"));
                                                                }
                                                            }else if(returnCode == -18000) {
                                                                try {
                                                                    JSONArray jitemArray = result_json.getJSONArray("returnData");
                                                                    alertDialog.showAlert(jitemArray.getString(0), true);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    alertDialog.showAlert(result_json.getString("returnMessage"), true);
                                                                }
                                                            }else{
                                                                // Any other code shows the alert and then triggers
                                                                // back_btn's click handling. If returnMessage is
                                                                // also missing, the outer catch only prints the
                                                                // error.
                                                                try {
                                                                    JSONArray jitemArray = result_json.getJSONArray("returnData");
                                                                    alertDialog.showAlert(jitemArray.getString(0));
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    alertDialog.showAlert(result_json.getString("returnMessage"));
                                                                }
                                                                back_btn.performClick();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                            // Returns once GiftPay is queued; its outcome is
                                            // handled in the nested callback.
                                            return;
                                        }else if(returnCode == -20005){
                                            try {
                                                JSONArray jitemArray = result_json.getJSONArray("returnData");
                                                alertDialog.showAlert(jitemArray.getString(0));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                alertDialog.showAlert(result_json.getString("returnMessage"));
                                            }
                                        }else if(returnCode == -18000) {
                                            try {
                                                JSONArray jitemArray = result_json.getJSONArray("returnData");
                                                alertDialog.showAlert(jitemArray.getString(0), true);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                alertDialog.showAlert(result_json.getString("returnMessage"), true);
                                            }
                                        }else{
                                            try {
                                                JSONArray jitemArray = result_json.getJSONArray("returnData");
                                                alertDialog.showAlert(jitemArray.getString(0));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                alertDialog.showAlert(result_json.getString("returnMessage"));
                                            }
                                            back_btn.performClick();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Whichever box gains focus, focus moves to the hidden field and the keyboard opens, so
        // typing always goes into digi_hide.
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        digi05.setOnFocusChangeListener(this);
        digi06.setOnFocusChangeListener(this);
    }

    /**
     * Titles come from string resources, so they follow the app's resource locale; lang only picks
     * the cancel image, Thai for "th" and English for any other value.
     */
    private void setLaguage(String lang){
        payment_gift.setText(getString(R.string.gift_payment));
        from_title.setText(getString(R.string.gift_write_message_from_title));
        to_title.setText(getString(R.string.gift_write_message_to_title));
        message_title.setText(getString(R.string.gift_payment_message_title));
        message.setHint(getString(R.string.gift_payment_message_hint));
        item_quality_title.setText(getString(R.string.gift_payment_quantity_view_title));
        price_title.setText(getString(R.string.gift_payment_price_title));
        quantity_title.setText(getString(R.string.gift_payment_quantity_title));
        payment_title.setText(getString(R.string.gift_payment_payment_title));

        if(lang.equals("th")){
            cancel_btn.setImageResource(R.drawable.thai_cancel_bar_btn);
        }else{
            cancel_btn.setImageResource(R.drawable.eng_cancel_bar_btn);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // digi01 calls requestFocus directly while the others go through setFocus. Because setView
        // already made digi_hide focusable, both paths end the same way.
        switch (view.getId()) {
            case R.id.digi01:
                if(b){
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi02:
                if(b){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi03:
                if(b){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi04:
                if(b){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi05:
                if(b){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi06:
                if(b){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static and null-tolerant; both focusable flags are set first because requestFocus does
     * nothing on a view that cannot take focus.
     */
    public static void setFocus(EditText editText) {
        if(editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Needs the fragment to be attached, since the input service is fetched from getActivity. Flag
     * 0 asks for the keyboard with no extra options.
     */
    public void showSoftKeyboard(EditText editText) {
        if(editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
