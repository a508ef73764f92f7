/*
 * Collects and checks ID card details for the account of the currently selected card, then sends
 * them for verification. The card is read from the session's card JSON array at the index held by
 * MainViewInstance, which pre-fills name, birthday and gender. The birthday and gender fields are
 * filled through DateDialog and GenderSelecterDialog. On OK, the fields are validated in a fixed
 * order, reformatted and sent with the card's Token through APIConnection.IDCardVerify. A positive
 * returnCode stores the returned data as login data and opens fragmentVerifySuccess.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.CardIDExampleDialog;
import com.t2p.developer.snp.tools.customDialog.DateDialog;
import com.t2p.developer.snp.tools.customDialog.GenderSelecterDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TouchEvent calls action() with the view id of the touched button, which is how back_btn and
 * ok_btn are told apart.
 */
public class FragmentVerifyIDNumber extends Fragment implements TouchEvent.SetEventAction {
    TextView topup, text_description, text_title, text_title_2;
    ImageView back_btn, ok_btn;
    Session session;
    MainViewInstance mainViewInstance;
    ProfileAndSettingMain profileAndSettingMain;
    LinearLayout description;
    TouchEvent touchEvent;

    EditText card_id_input, card_id_back_input, first_name_input, last_name_input, birthday_input, gender_input;
    CardIDExampleDialog cardIDExampleDialog;
    AlertDialog alertDialog;
    GenderSelecterDialog genderSelecterDialog;

    public FragmentVerifyIDNumber(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Session, MainViewInstance and the dialogs are fetched before setView because setView
        // reads the session and current card index, and setEvent uses cardIDExampleDialog.
        View rootView = inflater.inflate(R.layout.fragment_add_topup_channel, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        cardIDExampleDialog = new CardIDExampleDialog((AppCompatActivity) getActivity());

        // setView must run first because it assigns the view fields that setEvent and setLanguage
        // dereference.
        setView(rootView);
        setEvent();
        setLanguage(session.getLanguage());

        return rootView;
    }

    private void setView(View rootView){
        topup = rootView.findViewById(R.id.topup);
        text_description = rootView.findViewById(R.id.text_description);
        text_title = rootView.findViewById(R.id.text_title);
        text_title_2 = rootView.findViewById(R.id.text_title_2);
        back_btn = rootView.findViewById(R.id.back_btn);
        ok_btn = rootView.findViewById(R.id.ok_btn);
        card_id_input = rootView.findViewById(R.id.card_id_input);
        card_id_back_input = rootView.findViewById(R.id.card_id_back_input);
        first_name_input = rootView.findViewById(R.id.first_name_input);
        last_name_input = rootView.findViewById(R.id.last_name_input);
        gender_input = rootView.findViewById(R.id.gender_input);
        birthday_input = rootView.findViewById(R.id.birthday_input);
        description = rootView.findViewById(R.id.description);

        genderSelecterDialog = new GenderSelecterDialog((AppCompatActivity) getActivity(), gender_input);

        try {
            // The card JSON is an array, and the current card index is checked against its length,
            // so an index past the end leaves every field empty instead of throwing.
            JSONArray jsonArray = new JSONArray(session.getCardJsonString());
            if(mainViewInstance.getCurrent_card() < jsonArray.length()) {
                JSONObject card = jsonArray.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                first_name_input.setText(card.getString("FirstName"));
                last_name_input.setText(card.getString("LastName"));
                String birthday = "";
                // BirthDate is stored as year-month-day and is shown reversed with slashes, e.g.
                // "1990-05-07" becomes "07/05/1990"; a value that does not split into exactly
                // three parts leaves the field empty.
                String[] date = card.getString("BirthDate").split("-");
                if(date.length == 3){
                    birthday = date[2] + "/" + date[1] + "/" + date[0];
                }
                birthday_input.setText(birthday);

                // "M" is shown as male and "F" as female; any other value leaves the field empty.
                // The label is Thai when the language is "th" and English otherwise. action() maps
                // both forms back to M or F.
                if(card.getString("Gender").equals("M")){
                    if (session.getLanguage().equals("th")) {
                        gender_input.setText("ชาย");
                    } else {
                        gender_input.setText("Male");
                    }
                } else if(card.getString("Gender").equals("F")) {
                    if (session.getLanguage().equals("th")) {
                        gender_input.setText("หญิง");
                    } else {
                        gender_input.setText("Female");
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed card string or a missing key only prints the stack trace; fields already
            // set keep their values, and later ones stay empty.
            e.printStackTrace();
        }
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        // Both buttons share this fragment as their action target, so action() handles both.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, this);

        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardIDExampleDialog.show();
            }
        });

        birthday_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When the field is empty, the date picker opens without a preset. Otherwise the
                // shown "dd/MM/yyyy" text is split on "/" and passed as day, month and year so the
                // picker starts on that date.
                if(hasFocus) {
                    DateDialog dialog;
                    if(birthday_input.length() == 0){
                        dialog = new DateDialog();
                        dialog.setElement(view);
                    } else {
                        String[] date = birthday_input.getText().toString().split("/");
                        dialog = new DateDialog();
                        dialog.setElement(view, date[0], date[1], date[2]);
                    }
                    dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "DatePicker");
                }
            }
        });

        // A focus listener fires only when focus changes, so this click listener reopens the
        // picker when the field already has focus; it passes no preset date.
        birthday_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog dialog = new DateDialog();
                dialog.setElement(v);
                dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "DatePicker");
            }
        });

        gender_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    genderSelecterDialog.show();
                }
            }
        });

        // As with birthday_input, the click handler covers taps made while the field already holds
        // focus.
        gender_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                genderSelecterDialog.show();
            }
        });
    }

    private void setLanguage(String value) {
        topup.setText(getString(R.string.add_topup_channel));
        text_title.setText(getString(R.string.add_topup_channel_title_1));
        text_title_2.setText(getString(R.string.add_topup_channel_title_2));
        text_description.setText(getString(R.string.add_topup_channel_description));
        ok_btn.setImageResource(R.drawable.thai_ok_btn);

        card_id_input.setHint(getString(R.string.add_topup_channel_hint_1));
        card_id_back_input.setHint(getString(R.string.add_topup_channel_hint_2));
        first_name_input.setHint(getString(R.string.add_topup_channel_hint_3));
        last_name_input.setHint(getString(R.string.add_topup_channel_hint_4));
        birthday_input.setHint(getString(R.string.add_topup_channel_hint_5));
    }

    @Override
    public void action(int value) {
        if(value == R.id.back_btn){
            profileAndSettingMain.animatePage("fragmentProfileInfo", false);
        } else if(value == R.id.ok_btn){
            if(card_id_input.length() < 13){
                alertDialog.showAlert(getString(R.string.id_card_invalid_mes));
            } else if(card_id_back_input.length() == 0){
                alertDialog.showAlert(getString(R.string.id_card_back_invalid_mes));
            } else if(first_name_input.length() == 0){
                alertDialog.showAlert(getString(R.string.first_name_invalid_mes));
            } else if(last_name_input.length() == 0){
                alertDialog.showAlert(getString(R.string.last_name_invalid_mes));
            } else if(gender_input.length() == 0){
                alertDialog.showAlert(getString(R.string.gender_invalid_mes));
            } else if(birthday_input.length() == 0){
                alertDialog.showAlert(getString(R.string.birthday_invalid_mes));
            } else {
                try {
                    // The card array is parsed again here. If the current index is out of range,
                    // nothing is sent and no alert is shown.
                    JSONArray jsonArray = new JSONArray(session.getCardJsonString());

                    if(mainViewInstance.getCurrent_card() < jsonArray.length()) {
                        // The Token is read from the card object itself, not from its nested
                        // "Account" object used for pre-filling.
                        JSONObject card = jsonArray.getJSONObject(mainViewInstance.getCurrent_card());

                        // convert to yyyy-MM-dd
                        String[] date = birthday_input.getText().toString().split("/");
                        String day = date[0];
                        String month = date[1];
                        String year = date[2];
                        // Single-digit parts are zero-padded, so "7/5/1990" yields day "07", month
                        // "05" and birthday "1990-05-07".
                        if (day.length() == 1) {
                            day = "0" + day;
                        }
                        if (month.length() == 1) {
                            month = "0" + month;
                        }
                        String birthday = year + "-" + month + "-" + day;

                        // Both English casings and the Thai labels map to M or F. Any other text
                        // leaves gender as an empty string, and it is still sent.
                        String gender = "";
                        if(gender_input.getText().toString().equals("Male") || gender_input.getText().toString().equals("male") || gender_input.getText().toString().equals("ชาย")){
                            gender = "M";
                        } else if(gender_input.getText().toString().equals("Female") || gender_input.getText().toString().equals("female") || gender_input.getText().toString().equals("หญิง")){
                            gender = "F";
                        }

                        APIConnection.IDCardVerify((AppCompatActivity) getActivity(),
                                card.getString("Token"),
                                first_name_input.getText().toString(),
                                last_name_input.getText().toString(),
                                gender,
                                birthday,
                                card_id_input.getText().toString(),
                                card_id_back_input.getText().toString(),
                                new APIConnection.CallbackAPI() {
                                    @Override
                                    public void callbackAPI(String data) {
                                        // A null response does nothing, with no alert and no page
                                        // change.
                                        if (data != null) {
                                            try {
                                                JSONObject response = new JSONObject(data);
                                                int returnCode = response.getInt("returnCode");
                                                String returnMessage = response.getString("returnMessage");

                                                // Any returnCode above zero counts as success. The
                                                // returnData object replaces the session's login
                                                // data before the success page opens. -18000 shows
                                                // its message with the extra true flag, and every
                                                // other code shows the plain message.
                                                if(returnCode > 0){
                                                    JSONObject returnData = response.getJSONObject("returnData");
                                                    session.setLoginData(returnData.toString());
                                                    profileAndSettingMain.animatePage("fragmentVerifySuccess", true);
                                                } else if(returnCode == -18000){
                                                    alertDialog.showAlert(returnMessage, true);
                                                } else {
                                                    alertDialog.showAlert(returnMessage);
                                                }
                                            } catch (JSONException e) {
                                                // A response missing returnCode, returnMessage or
                                                // (on success) returnData only prints the stack
                                                // trace, leaving the user on this page.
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
    }
}
