/*
 * Registers with a card number and a phone number inside the RegisterMain activity. The OK handler
 * checks that both fields are filled, then sends them to APIConnection.CardValidate and handles
 * the JSON reply in its callback. Depending on the reply, it shows the server's message, the
 * phone-invalid page, the set-new-phone page, or the OTP page after resetting the profile fields
 * on RegisterMain. Back returns to the terms page.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentRegisterWithCard extends Fragment{

    TextView register_with_card;
    TextView text_title,text_description;

    ImageView ok_btn,back_btn;
    EditText card_id_input,phone_input;
    AlertDialog alertDialog;

    TouchEvent touchEvent;
    RegisterMain registerMain;
    Session session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_with_card, container, false);
        setView(view);
        setEvent();
        // The host must be a RegisterMain. The listeners wired just above only read it when a
        // button is used, so assigning it after setEvent works.
        registerMain = (RegisterMain) getActivity();

        session = new Session((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view){
        register_with_card = view.findViewById(R.id.register_with_card);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);

        card_id_input = view.findViewById(R.id.card_id_input);
        phone_input = view.findViewById(R.id.phone_input);
        ok_btn = view.findViewById(R.id.ok_btn);
        back_btn = view.findViewById(R.id.back_btn);

        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                // Both fields only need to be non-empty here. Any format checking is left to the
                // API call below.
                if(card_id_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.card_id_input_emply));
                }else if(phone_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.phone_input_incorrect));
                }else{
                    // The card number is trimmed before it is sent, but the phone text is sent as
                    // typed.
                    APIConnection.CardValidate((AppCompatActivity) getActivity(), card_id_input.getText().toString().trim(), phone_input.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String object) {
                            // A null reply ends the handler with no message and no page change.
                            if(object != null){
                                try {
                                    JSONObject returnObject = new JSONObject(object);
                                    // The message is read before the code is checked, so a reply
                                    // without "returnMessage" throws JSONException and is only
                                    // printed, even when the code is positive.
                                    String message = returnObject.getString("returnMessage");
                                    // Any positive returnCode counts as success, e.g. 1 goes on,
                                    // while 0 or -1 shows returnMessage in an alert.
                                    if(returnObject.getInt("returnCode") > 0){

                                        // Set for every positive reply, before IsValidate is
                                        // looked at, so the OTP title is in place whichever page
                                        // follows.
                                        session.setOTP_title(getString(R.string.regis_with_card));

                                        JSONObject returnData = returnObject.getJSONObject("returnData");
                                        Boolean aBoolean = returnData.getBoolean("IsValidate");
                                        // An IsValidate of false sends the user to the
                                        // phone-invalid page instead.
                                        if(aBoolean){
                                            // This stores the trimmed card number that was sent
                                            // to the API.
                                            registerMain.CardNumberPrevious = card_id_input.getText().toString().trim();
                                            registerMain.RegisterBy = "RegisterByCard";

                                            // Only MobilePhoneType "M" leads straight to OTP, with
                                            // the name, gender, birthday and email cleared and the
                                            // phone that was typed kept. Any other type goes to
                                            // the page for setting a new phone number.
                                            if(returnData.getString("MobilePhoneType").equals("M")){
                                                registerMain.first_name = "";
                                                registerMain.last_name = "";
                                                registerMain.gender = "";
                                                registerMain.PrimaryPhoneNumber = phone_input.getText().toString();
                                                registerMain.birthday = "";
                                                registerMain.email = "";

                                                registerMain.animatePage("fragmentOTPVerifyPage",true);

                                            }else{
                                                registerMain.animatePage("fragmentSetNewPhoneNumber",true);
                                            }
                                        }else{
                                            registerMain.animatePage("fragmentPhoneInvalid",true);
                                        }

                                    }else{
                                        // A fresh AlertDialog is built from the current activity
                                        // and replaces the one made in setView before the server
                                        // message is shown.
                                        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
                                        alertDialog.showAlert(message);
                                    }

                                } catch (JSONException e) {
                                    // Parse errors, such as a missing "returnCode" or
                                    // "returnData", are only printed, and the user stays on this
                                    // page with no message.
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                registerMain.animatePage("fragmentTermAccept",false);
            }
        });
    }

    private void setLanguage(String language){
        register_with_card.setText(getString(R.string.regis_with_card));
        text_title.setText(getString(R.string.regis_with_card_title));
        text_description.setText(getString(R.string.regis_with_card_description));

        card_id_input.setHint(getString(R.string.regis_with_card_hint_1));
        phone_input.setHint(getString(R.string.regis_with_card_hint_2));

        // Only the OK button image depends on the language code. Codes other than "th" and "en"
        // keep the layout's image.
        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else if(language.equals("en")){
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

}
