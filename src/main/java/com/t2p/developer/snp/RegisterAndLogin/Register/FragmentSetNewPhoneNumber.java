/*
 * Collects a phone number and birthday, then asks the server whether the birthday matches the card
 * number entered earlier before moving on. The hosting RegisterMain activity supplies that card
 * number, receives the phone number and cleared profile fields, and performs every page change
 * through animatePage. Views are bound first, then touch and focus listeners are attached, and the
 * OK image is chosen from the session language. On OK the birthday text goes from day/month/year
 * to year-month-day and is sent to BirthdayValidate, and the reply's returnCode picks the next
 * page or an alert.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.DateDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSetNewPhoneNumber extends Fragment {

    EditText phone_input,birthday_input;
    ImageView back_btn,ok_btn;

    /**
     * Set from getActivity() in onCreateView, so this fragment only works inside RegisterMain,
     * which holds the shared registration fields.
     */
    RegisterMain registerMain;
    TouchEvent touchEvent;
    Session session;
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_set_new_phone_number, container, false);

        setView(view);

        // The listeners read registerMain and alertDialog only when a touch arrives, and the view
        // cannot receive touches until onCreateView has returned it, so assigning those two
        // afterwards works.
        setEvent();

        registerMain = (RegisterMain) getActivity();

        session = new Session((AppCompatActivity) getActivity());
        alertDialog = new AlertDialog((AppCompatActivity) getActivity());

        // Must run after setView, since it sets the image on ok_btn.
        setLanguage(session.getLanguage());


        return view;
    }

    //<editor-fold desc="Private method">

    private void setView(View view){

        phone_input = (EditText) view.findViewById(R.id.phone_input);
        birthday_input = (EditText) view.findViewById(R.id.birthday_input);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);

    }

    private void setEvent(){

        touchEvent = new TouchEvent();

        // Back goes to the card page with animation false, which animatePage treats as a backward
        // step and so trims its page list.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(),back_btn, (int action) -> registerMain.animatePage("fragmentRegisterWithCard",false));

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, (int action) -> {

            // Checks run in order: empty birthday first, then a phone with fewer than 10
            // characters, and the server is called only when both pass.
            if (birthday_input.length() == 0) alertDialog.showAlert(getString(R.string.birthday_invalid_mes));
            else if (phone_input.length() < 10) alertDialog.showAlert(getString(R.string.phone_invalid_mes));
            else {

                // Expects exactly three slash-separated parts in day/month/year order.
                String []date = birthday_input.getText().toString().split("/");
                String DD = date[0],MM = date[1],YY = date[2];

                // Day and month are zero-padded so the server gets a fixed-width date, e.g.
                // 5/3/1990 becomes 1990-03-05.
                if (DD.length() == 1) DD = "0" + DD;
                if (MM.length() == 1) MM = "0" + MM;

                String birthday = YY + "-" + MM + "-" + DD;

                APIConnection.BirthdayValidate((AppCompatActivity) getActivity(), registerMain.CardNumberPrevious, birthday, new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String result) {
                        if (result != null){
                            try {

                                JSONObject jsonObject = new JSONObject(result);
                                int returnCode = jsonObject.getInt("returnCode");
                                String returnMessage = jsonObject.getString("returnMessage");

                                // A positive code accepts the birthday: name, gender and birthday
                                // are emptied so later pages ask for them, the phone is stored,
                                // and the OTP page opens; -18000 shows the server's message, and
                                // any other code opens the birthday-invalid page.
                                if (returnCode > 0){

                                    registerMain.first_name = "";
                                    registerMain.last_name = "";
                                    registerMain.gender = "";
                                    registerMain.PrimaryPhoneNumber = phone_input.getText().toString();
                                    registerMain.birthday = "";

                                    registerMain.animatePage("fragmentOTPVerifyPage",true);

                                } else if (returnCode == -18000){
                                    alertDialog.showAlert(returnMessage,true);
                                }else {
                                    registerMain.animatePage("fragmentBirthdayInvalid",true);
                                }

                            } catch (JSONException e) {
                                // Malformed JSON or a missing key is logged and shown to the user,
                                // and the page stays as it is. A null result does nothing at all.
                                e.printStackTrace();
                                alertDialog.showAlert(registerMain.getString(R.string.error_server_error));
                            }
                        }
                    }
                });

            }

        });

        // When the field gains focus a date dialog opens, preset from the existing day/month/year
        // parts unless the field is empty.
        birthday_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus){

                    DateDialog dateDialog;
                    if (birthday_input.length() == 0) {
                        dateDialog = new DateDialog();
                        dateDialog.setElement(view);
                    }else {
                        String[] birthday_array = birthday_input.getText().toString().split("/");
                        dateDialog = new DateDialog();
                        dateDialog.setElement(view, birthday_array[0],birthday_array[1],birthday_array[2]);
                    }

                    dateDialog.show( getActivity().getSupportFragmentManager().beginTransaction(), "DatePicker");

                }

            }
        });

        // A click opens the dialog without the current parts, unlike the focus path above.
        birthday_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DateDialog dateDialog = new DateDialog();

                dateDialog.setElement(view);

                dateDialog.show( getActivity().getSupportFragmentManager().beginTransaction(), "DatePicker");

            }
        });

    }

    private void setLanguage(String lang){

        // Only "th" picks the Thai OK image; any other language gets the English one.
        if (lang.equals("th")) ok_btn.setImageResource(R.drawable.thai_ok_btn);
        else ok_btn.setImageResource(R.drawable.eng_ok_btn);

    }

    //</editor-fold>

}
