/*
 * Collects a six-digit PIN for a gift and runs a two-step gift payment from it. The PIN is typed
 * into one hidden EditText, and each character is copied into six single-digit boxes for display.
 * Focusing any box moves focus back to the hidden field. When OK is pressed with six or more
 * characters, the current card's token and account name are read from the session's card JSON.
 * These are combined with gift and receiver data that earlier gift screens left in static fields,
 * and APIConnection.GiftPuchasing is called. A returnCode of 1 leads to APIConnection.GiftPay,
 * using the payment details that call returned. A second returnCode of 1 stores the credit values
 * in FragmentPaymentGiftSuccess's static fields and switches the page. onCreateView must call
 * setView before setEvent, because setEvent attaches listeners to the views that setView looks up.
 */
package com.t2p.developer.snp.Gift;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its own onFocusChange is registered on all six digit boxes, so touching any of them sends input
 * to the hidden field.
 */
public class FragmentGiftConfirmPIN extends Fragment implements View.OnFocusChangeListener {
    TouchEvent touchEvent;
    Session session;
    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    /**
     * The hosting activity cast to GiftMain; page changes go through its animatePage.
     */
    GiftMain giftMain;

    TextView payment_gift, text_title, text_description;

    /**
     * digi_hide holds the real PIN text that is sent to the API; digi01 to digi06 only mirror its
     * first six characters, one per box.
     */
    EditText digi01, digi02, digi03, digi04, digi05, digi06, digi_hide;
    ImageView ok_btn, back_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_confirm_pin, container, false);

        // The host activity must be an AppCompatActivity that is also a GiftMain; otherwise these
        // casts throw ClassCastException.
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        giftMain = (GiftMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view) {
        payment_gift = (TextView) view.findViewById(R.id.payment_gift);
        text_title = (TextView) view.findViewById(R.id.text_title);
        text_description = (TextView) view.findViewById(R.id.text_description);

        digi01 = (EditText) view.findViewById(R.id.digi01);
        digi02 = (EditText) view.findViewById(R.id.digi02);
        digi03 = (EditText) view.findViewById(R.id.digi03);
        digi04 = (EditText) view.findViewById(R.id.digi04);
        digi05 = (EditText) view.findViewById(R.id.digi05);
        digi06 = (EditText) view.findViewById(R.id.digi06);

        digi_hide = (EditText) view.findViewById(R.id.digi_hide);
        // The hidden field must accept focus, including in touch mode, so that the focus redirects
        // in onFocusChange and the keyboard calls can target it.
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);

        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int skin_code) {
                // Only a short PIN is rejected here; a longer value is passed through to the API
                // as typed.
                if(digi_hide.getText().length() < 6) {
                    alertDialog.showAlert(getString(R.string.pin_incorrect));
                } else {
                    try {
                        // The card list is re-parsed from the session string on every press;
                        // getCurrent_card is used as an index into it, so an out-of-range index
                        // lands in the JSONException handler below.
                        final JSONArray Cards = new JSONArray(session.getCardJsonString());
                        final JSONObject account = Cards.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");

                        // The gift chosen on the payment screen is read from FragmentPaymentGift's
                        // static JSON string; only its ShopProductID is sent.
                        JSONObject gift = new JSONObject(FragmentPaymentGift.gift_json_string);

                        // Arguments in order are the card token, the typed PIN, the receiver
                        // phone, an empty string, the product id, the sender's name, the receiver,
                        // and the message; for FirstName "A" and LastName "B" the name sent is "A
                        // B".
                        APIConnection.GiftPuchasing((AppCompatActivity) getActivity(), Cards.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"),
                                digi_hide.getText().toString(), FragmentWriteMessageToReceiver.to_phone, "", gift.getString("ShopProductID"),
                                account.getString("FirstName") + " " + account.getString("LastName"),
                                FragmentWriteMessageToReceiver.to, FragmentPaymentGift.message_, new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String stringJson) {
                                // A null response ends the flow silently, with no alert and no
                                // page change.
                                if(stringJson == null) return;
                                try {
                                    JSONObject payJson_ = new JSONObject(stringJson);
                                    int code = payJson_.getInt("returnCode");
                                    // Only code 1 continues to the second request; every other
                                    // code shows an error built from returnData's first element,
                                    // or from returnMessage when that fails to parse.
                                    if(code == 1) {
                                        JSONObject returnData = payJson_.getJSONObject("returnData");

                                        // The token is read again from the card list at the
                                        // current card index when the response arrives, not taken
                                        // from the first call.
                                        APIConnection.GiftPay((AppCompatActivity) getActivity(), Cards.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"),
                                                returnData.getString("PaymentRequest"), returnData.getInt("PaymentTime"), returnData.getString("PaymentReference1"),
                                                returnData.getString("PaymentReference2"), new APIConnection.CallbackAPI() {
                                            @Override
                                            public void callbackAPI(String stringJson) {
                                                if(stringJson == null) return;
                                                try {
                                                    JSONObject payGiftResult = new JSONObject(stringJson);
                                                    int code = payGiftResult.getInt("returnCode");
                                                    if(code == 1) {
                                                        // Both credit values are read as strings from
                                                        // returnData.ResultInfo and handed to the success
                                                        // page through its static fields before the page
                                                        // switch, so they are set when that page is built.
                                                        JSONObject resultInfo = payGiftResult.getJSONObject("returnData").getJSONObject("ResultInfo");

                                                        FragmentPaymentGiftSuccess.ReturnCreditAmount = resultInfo.getString("ReturnCreditAmount");
                                                        FragmentPaymentGiftSuccess.ReturnCreditBalance = resultInfo.getString("ReturnCreditBalance");

                                                        giftMain.animatePage("fragmentPaymentGiftSuccess", true);
                                                    } else if(code == -20005) {
                                                        try {
                                                            JSONArray jsonArray = payGiftResult.getJSONArray("returnData");
                                                            String error = jsonArray.getString(0);
                                                            alertDialog.showAlert(error);
                                                        } catch (JSONException e) {
                                                            try {
                                                                e.printStackTrace();
                                                                String error = payGiftResult.getString("returnMessage");
                                                                alertDialog.showAlert(error);
                                                            } catch (JSONException e1) {
                                                                e1.printStackTrace();
                                                            }
                                                        }
                                                    } else if(code == -18000) {
                                                        try {
                                                            JSONArray jsonArray = payGiftResult.getJSONArray("returnData");
                                                            String error = jsonArray.getString(0);
                                                            alertDialog.showAlert(error, true);
                                                        } catch (JSONException e) {
                                                            try {
                                                                e.printStackTrace();
                                                                String error = payGiftResult.getString("returnMessage");
                                                                alertDialog.showAlert(error, true);
                                                            } catch (JSONException e1) {
                                                                e1.printStackTrace();
                                                            }
                                                        }
                                                    } else {
                                                        try {
                                                            JSONArray jsonArray = payGiftResult.getJSONArray("returnData");
                                                            String error = jsonArray.getString(0);
                                                            alertDialog.showAlert(error);
                                                        } catch (JSONException e) {
                                                            try {
                                                                e.printStackTrace();
                                                                String error = payGiftResult.getString("returnMessage");
                                                                alertDialog.showAlert(error);
                                                            } catch (JSONException e1) {
                                                                e1.printStackTrace();
                                                                return;
                                                            }
                                                        }
                                                        // performClick fires back_btn's click handling after
                                                        // the alert has been requested.
                                                        back_btn.performClick();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } else if(code == -20005) {
                                        try {
                                            JSONArray jsonArray = payJson_.getJSONArray("returnData");
                                            String error = jsonArray.getString(0);
                                            alertDialog.showAlert(error);
                                        } catch (JSONException e) {
                                            try {
                                                e.printStackTrace();
                                                String error = payJson_.getString("returnMessage");
                                                alertDialog.showAlert(error);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    } else if(code == -18000) {
                                        try {
                                            JSONArray jsonArray = payJson_.getJSONArray("returnData");
                                            String error = jsonArray.getString(0);
                                            alertDialog.showAlert(error, true);
                                        } catch (JSONException e) {
                                            try {
                                                e.printStackTrace();
                                                String error = payJson_.getString("returnMessage");
                                                alertDialog.showAlert(error, true);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    } else {
                                        try {
                                            JSONArray jsonArray = payJson_.getJSONArray("returnData");
                                            String error = jsonArray.getString(0);
                                            alertDialog.showAlert(error);
                                        } catch (JSONException e) {
                                            try {
                                                e.printStackTrace();
                                                String error = payJson_.getString("returnMessage");
                                                alertDialog.showAlert(error);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                                return;
                                            }
                                        }
                                        back_btn.performClick();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int skin_code) {
                // Returns to the gift payment page; the false flag differs from the true used when
                // moving forward to the success page.
                giftMain.animatePage("fragmentPaymentGift", false);
            }
        });

        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        digi05.setOnFocusChangeListener(this);
        digi06.setOnFocusChangeListener(this);

        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // All six boxes are cleared first so that deleted characters disappear; the loop
                // then refills only as many boxes as there are characters, for example "123" fills
                // digi01 to digi03 and leaves digi04 to digi06 empty.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                digi05.setText("");
                digi06.setText("");
                // Characters past index 5 match no branch and are not shown in any box.
                for(int c=0;c<charSequence.length();c++) {
                    if(c==0) { // key01
                        digi01.setText(String.valueOf(charSequence.charAt(c)));
                    } else if(c==1) { // key02
                        digi02.setText(String.valueOf(charSequence.charAt(c)));
                    } else if(c==2) { // key03
                        digi03.setText(String.valueOf(charSequence.charAt(c)));
                    } else if(c==3) { // key04
                        digi04.setText(String.valueOf(charSequence.charAt(c)));
                    } else if(c==4) { // key05
                        digi05.setText(String.valueOf(charSequence.charAt(c)));
                    } else if(c==5) { // key06
                        digi06.setText(String.valueOf(charSequence.charAt(c)));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyboard is hidden only when the length is exactly 6; longer text leaves it
                // open.
                if(digi_hide.length()==6) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);
                }
            }
        });
    }

    private void setLanguage(String lang) {
        // These three texts come from string resources whatever lang is; only the OK image depends
        // on lang.
        payment_gift.setText(getString(R.string.gift_write_message));
        text_title.setText(getString(R.string.gift_confirm_pin_title));
        text_description.setText(getString(R.string.gift_confirm_pin_description));

        // Any value other than "th" or "en" leaves the OK image the layout set.
        if(lang.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else if(lang.equals("en")) {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus is acted on; losing focus does nothing. Views other than the six
        // boxes match no case and are ignored.
        switch(view.getId()) {
            case R.id.digi01: {
                if (b) {
                    // digi01 calls requestFocus directly, while the other boxes go through
                    // setFocus; both end up focusing digi_hide, which setView has already made
                    // focusable.
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi02: {
                if (b) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi03: {
                if (b) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi04: {
                if (b) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi05: {
                if (b) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi06: {
                if (b) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }

        }
    }

    /**
     * Makes the view focusable in both modes before requesting focus, so the request is not
     * refused; a null view is ignored.
     */
    public static void setFocus(EditText view) {
        if(view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        view.requestFocus();
    }

    /**
     * Asks the input method to show the keyboard for the given view with no flags; a null view is
     * ignored, and the fragment must be attached because getActivity is used.
     */
    public void showSoftKeyboard(EditText view) {
        if(view == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
