/*
 * Collects a new phone number, asks the server for an OTP for it, and passes the returned OTP data
 * on to FragmentAddNewPhoneOTPVerify. onCreateView takes the session, the alert dialog and the
 * host ProfileAndSettingMain, then binds the views, wires the back and OK buttons and applies the
 * texts. Navigation goes through the host's animatePage with page names, and the back target
 * depends on the static phone_add flag. Data reaches the verify screen only through that screen's
 * public static fields, which are filled before the page switch.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone;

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
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAddNewPhone extends Fragment {

    //other
    ProfileAndSettingMain profileAndSettingMain;
    /**
     * Chooses where the back button returns: true goes to the profile page, false to the phone
     * list. Being public and static, it can be set from outside before this screen is shown; this
     * class only reads it.
     */
    public static boolean phone_add = false;
    Session session;
    AlertDialog alertDialog;
    TouchEvent touchEvent;

    //view
    TextView add_new_phone , title, text_top;
    EditText phone_input;
    ImageView back_btn, ok_btn;
    public FragmentAddNewPhone() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_phone, container, false);

        // The host activity is cast to both AppCompatActivity and ProfileAndSettingMain, so
        // hosting this fragment in any other activity fails with a ClassCastException.
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        // setView must run first, because setEvent and setLanguage dereference the view fields it
        // fills.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view){
        add_new_phone = view.findViewById(R.id.add_new_phone);
        title = view.findViewById(R.id.title);
        text_top = view.findViewById(R.id.text_top);
        phone_input = view.findViewById(R.id.phone_input);

        back_btn = view.findViewById(R.id.back_btn);
        ok_btn = view.findViewById(R.id.ok_btn);
    }

    private void setEvent(){

        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(),back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int method) {
                if(phone_add){
                    profileAndSettingMain.animatePage("fragmentProfile", false);
                }
                else {
                    profileAndSettingMain.animatePage("fragmentPhoneList", false);
                }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(),ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int method) {
                // Only the length is checked. A 9-character entry such as "012345678" is rejected
                // with an alert, while any entry of 10 or more characters is sent to the server.
                if(phone_input.getText().toString().length() < 10){
                    alertDialog.showAlert(getString(R.string.phone_invalid_mes));
                }
                else {
                    // Requests an OTP for the entered number under the "VerifyMobilePhone" action.
                    // A null result is ignored, so the screen simply stays as it is.
                    APIConnection.OTPCreate((AppCompatActivity) getActivity(), "VerifyMobilePhone", phone_input.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int returnCode = jsonObject.getInt("returnCode");
                                    String returnMessage = jsonObject.getString("returnMessage");

                                    // Any positive code counts as success. The OTP action,
                                    // reference and signature, plus the number, are written into
                                    // the verify screen's static fields before navigating, because
                                    // that screen reads them while building its view. Setting
                                    // verify_fromlist to false makes it create a new phone and
                                    // send its back button here.
                                    if (returnCode > 0) {
                                        JSONObject data = jsonObject.getJSONObject("returnData");

                                        FragmentAddNewPhoneOTPVerify.Action = data.getString("Action");
                                        FragmentAddNewPhoneOTPVerify.OTPRef = data.getString("OTPRef");
                                        FragmentAddNewPhoneOTPVerify.Signature = data.getString("Signature");
                                        FragmentAddNewPhoneOTPVerify.phone_num = phone_input.getText().toString();
                                        FragmentAddNewPhoneOTPVerify.verify_fromlist = false;
                                        profileAndSettingMain.animatePage("fragmentAddNewPhoneOTPVerify",true);
                                    } else if (returnCode == -18000) {
                                        alertDialog.showAlert(returnMessage, true);
                                    } else if (returnCode == -24007) {
                                        // For -24007, the alert's button navigates to this same
                                        // page and then closes the dialog.
                                        alertDialog.showAlert(returnMessage, false, new AlertDialog.SetEventAction() {
                                            @Override
                                            public void action(View view) {
                                                //close
                                                profileAndSettingMain.animatePage("fragmentAddNewPhone",false);
                                                alertDialog.hideAlert();
                                            }
                                        });
                                    } else {
                                        alertDialog.showAlert(returnMessage);
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON is only printed to the stack trace, and the
                                    // user gets no message.
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }

            }
        });
    }
    /**
     * The language argument only picks the OK button image; every text comes from string
     * resources.
     */
    private void setLanguage(String language){
        add_new_phone.setText(getString(R.string.add_new_phone));
        title.setText(getString(R.string.add_new_phone));
        text_top.setText(getString(R.string.add_new_phone_title));
        phone_input.setHint(getString(R.string.regis_with_card_hint_2));

        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }
        else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
}
