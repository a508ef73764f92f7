/*
 * A form for adding an identity-card top-up channel to the card currently selected in
 * MainViewInstance. It prefills name, birthday and gender from that card's Account object in the
 * session card JSON, and the user can edit them through date and gender picker dialogs. On OK it
 * validates the fields and sends them to APIConnection.IDCardVerify with the card's Token. A
 * positive returnCode stores returnData as session login data and moves the TopupMain host to the
 * success page, while other codes show the server message. Birthday text arrives in two formats,
 * which birthdayParts turns into day, month and year for both the picker and the request.
 */
package com.t2p.developer.snp.Home.Topup;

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
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.CardIDExampleDialog;
import com.t2p.developer.snp.tools.customDialog.DateDialog;
import com.t2p.developer.snp.tools.customDialog.GenderSelecterDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;
import com.t2p.developer.snp.tools.util.DateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAddNewTopupChannel extends Fragment implements TouchEvent.SetEventAction {

    TextView topup;
    TextView text_description;
    TextView text_title;
    TextView text_title_2;
    ImageView back_btn;
    ImageView ok_btn;

    EditText card_id_input;
    EditText card_id_back_input;
    EditText first_name_input;
    EditText last_name_input;

    EditText birthday_input;
    EditText gender_input;

    LinearLayout description;

    CardIDExampleDialog cardIDExampleDialog;
    /**
     * Built in setView rather than here, because its constructor takes gender_input, which exists
     * only after that view is found.
     */
    GenderSelecterDialog genderSelecterDialog;
    TouchEvent touchEvent;
    /**
     * Supplies getCurrent_card(), the index into the session card array that both the prefill and
     * the submit use.
     */
    MainViewInstance mainViewInstance;
    Session session;
    AlertDialog alertDialog;
    TopupMain topupMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View parentView = inflater.inflate(R.layout.fragment_add_topup_channel, container, false);
        // These lookups must come before setView, which reads session and mainViewInstance to
        // prefill the form, and before setLanguage, which reads the session language.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity)getActivity());
        topupMain = (TopupMain)getActivity();
        session = AppInstance.getSession((AppCompatActivity)getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());
        cardIDExampleDialog = new CardIDExampleDialog((AppCompatActivity)getActivity());
        setView(parentView);
        setEvent();
        setLanguage(session.getLanguage());
        return parentView;
    }
    private void setView(View root){
        topup = root.findViewById(R.id.topup);
        text_description = root.findViewById(R.id.text_description);
        text_title = root.findViewById(R.id.text_title);
        text_title_2 = root.findViewById(R.id.text_title_2);
        back_btn = root.findViewById(R.id.back_btn);
        ok_btn = root.findViewById(R.id.ok_btn);
        card_id_input = root.findViewById(R.id.card_id_input);
        card_id_back_input = root.findViewById(R.id.card_id_back_input);
        first_name_input = root.findViewById(R.id.first_name_input);
        last_name_input = root.findViewById(R.id.last_name_input);
        birthday_input = root.findViewById(R.id.birthday_input);
        gender_input = root.findViewById(R.id.gender_input);

        description = root.findViewById(R.id.description);
        genderSelecterDialog = new GenderSelecterDialog((AppCompatActivity)getActivity(), gender_input);

        try {
            // The prefill runs only when the current card index is inside the array; otherwise the
            // form stays empty. A JSONException stops prefilling at that point, so fields already
            // set keep their values and later ones stay blank.
            JSONArray cardArray = new JSONArray(session.getCardJsonString());
            if(mainViewInstance.getCurrent_card() < cardArray.length()){
                JSONObject accountObject = cardArray.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                first_name_input.setText(accountObject.getString("FirstName"));
                last_name_input.setText(accountObject.getString("LastName"));
                // Format Birthday
                String birthDay = "";
                // The server BirthDate "yyyy-MM-dd" becomes "dd/MM/yyyy" by reversing the
                // dash-separated parts; for example, "1990-05-07" gives "07/05/1990". Any value
                // that does not split into exactly three parts leaves the field empty.
                String[] temp = accountObject.getString("BirthDate").split("-");
                if(temp.length == 3){
                    birthDay = temp[2] + "/" + temp[1] + "/" + temp[0];
                }
                birthday_input.setText(birthDay);
                // Format Gender
                if(accountObject.getString("Gender").equals("M")){
                    if (session.getLanguage().equals("th")) {
                        gender_input.setText("ชาย");
                    }else{
                        gender_input.setText("Male");
                    }
                }else if(accountObject.getString("Gender").equals("F")){
                    if (session.getLanguage().equals("th")) {
                        gender_input.setText("หญิง");
                    }else{
                        gender_input.setText("Female");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void setEvent(){
        touchEvent = new TouchEvent();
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
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus opens the picker pre-set from the current text, read as
                // day, month and year.
                if(hasFocus == true){
                    DateDialog newFragment;
                    // An empty field opens the picker with no preset date. Otherwise birthdayParts
                    // supplies day, month and year strings in that order; for example,
                    // "07/05/1990" gives "07", "05" and "1990".
                    if (birthday_input.length() == 0){
                        newFragment = new DateDialog();
                        newFragment.setElement(v);
                    }else{
                        String[] dateArray = birthdayParts();
                        newFragment = new DateDialog();
                        newFragment.setElement(v, dateArray[0], dateArray[1], dateArray[2]);
                    }
                    newFragment.show(getActivity().getSupportFragmentManager().beginTransaction(),"DatePicker");
                }
            }
        });
        // Both a focus and a click listener are set, because a tap that first moves focus into the
        // field fires only the focus listener, while later taps fire the click listener. Unlike
        // the focus path, this click path always opens the picker with no preset date.
        birthday_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog newFragment = new DateDialog();
                newFragment.setElement(v);
                newFragment.show(getActivity().getSupportFragmentManager().beginTransaction(),"DatePicker");
            }
        });
        // Uses the same focus-plus-click pairing as the birthday field, and either path opens the
        // gender dialog.
        gender_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    genderSelecterDialog.show();
                }
            }
        });
        gender_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelecterDialog.show();
            }
        });
    }
    /**
     * Every text here comes from string resources, so it follows the app's resource locale. lang
     * only picks the OK button image: Thai for "th" and English for anything else.
     */
    private void setLanguage(String lang){
        topup.setText(getString(R.string.add_topup_channel));
        text_title.setText(getString(R.string.add_topup_channel_title_1));
        text_title_2.setText(getString(R.string.add_topup_channel_title_2));
        text_description.setText(getString(R.string.add_topup_channel_description));
        card_id_input.setHint(getString(R.string.add_topup_channel_hint_1));
        card_id_back_input.setHint(getString(R.string.add_topup_channel_hint_2));
        first_name_input.setHint(getString(R.string.add_topup_channel_hint_3));
        last_name_input.setHint(getString(R.string.add_topup_channel_hint_4));
        birthday_input.setHint(getString(R.string.add_topup_channel_hint_5));

        if(lang.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else{
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
    /**
     * The ids come from TouchEvent for the two buttons registered in setEvent.
     */
    @Override
    public void action(int id) {
        switch (id){
            case R.id.back_btn:
                topupMain.animatePage("fragmentTopup", false);
                break;
            case R.id.ok_btn:
                // The checks run in this order and stop at the first failure, showing one message:
                // a card ID under 13 characters, then an empty back-of-card ID, first name, last
                // name, gender and birthday. Only the card ID has a length rule; the other fields
                // just must not be empty.
                if(card_id_input.length() < 13){
                    alertDialog.showAlert(getString(R.string.id_card_invalid_mes));
                }else if(card_id_back_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.id_card_back_invalid_mes));
                }else if(first_name_input.length() == 0) {
                    alertDialog.showAlert(getString(R.string.first_name_invalid_mes));
                }else if(last_name_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.last_name_invalid_mes));
                }else if(gender_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.gender_invalid_mes));
                }else if(birthday_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.birthday_invalid_mes));
                }else{
                    try {
                        // The card is looked up again from the session at submit time. If the
                        // index is out of range, nothing is sent and no message is shown.
                        JSONArray cardArray = new JSONArray(session.getCardJsonString());
                        if(mainViewInstance.getCurrent_card() < cardArray.length()){
                            JSONObject cardObject = cardArray.getJSONObject(mainViewInstance.getCurrent_card());
                            String[] dateArray = birthdayParts();
                            String day = dateArray[0];
                            String month = dateArray[1];
                            String year = dateArray[2];
                            // Picker text goes through "d/M/yyyy", which has no leading zeros, so
                            // day and month are padded here; for example, "7/5/1990" becomes
                            // "1990-05-07".
                            if (day.length() == 1){
                                day = "0" + day;
                            }
                            if(month.length() == 1){
                                month = "0" + month;
                            }
                            String birthdayApiFormatString = year + "-" + month + "-" + day; // yyyy-MM-dd
                            String gender = "";
                            // Only these English and Thai words map to "M" or "F"; any other text
                            // sends an empty gender string.
                            if(gender_input.getText().toString().equals("Male") || gender_input.getText().toString().equals("male") || gender_input.getText().toString().equals("ชาย")){
                                gender = "M";
                            }else if(gender_input.getText().toString().equals("Female") || gender_input.getText().toString().equals("female") || gender_input.getText().toString().equals("หญิง")){
                                gender = "F";
                            }
                            // The request carries the card's Token, both names, the gender code,
                            // the yyyy-MM-dd birthday and both card ID fields exactly as typed.
                            APIConnection.IDCardVerify((AppCompatActivity)getActivity(),
                                    cardObject.getString("Token"),
                                    first_name_input.getText().toString(),
                                    last_name_input.getText().toString(),
                                    gender,
                                    birthdayApiFormatString,
                                    card_id_input.getText().toString(),
                                    card_id_back_input.getText().toString(),
                                    new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String result) {
                                    if(result != null){
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int returnCode = jsonObject.getInt("returnCode");
                                            String returnMessage = jsonObject.getString("returnMessage");
                                            // Any positive returnCode counts as success here,
                                            // whereas the settings page checks for exactly 1. The
                                            // returnData object is saved as login data before the
                                            // page change. A null result or a JSONException leaves
                                            // the form as it is with no message.
                                            if(returnCode > 0){
                                                // Success
                                                JSONObject accountStatus = jsonObject.getJSONObject("returnData");
                                                session.setLoginData(accountStatus.toString());
                                                topupMain.animatePage("fragmentAddNewTopupChannelSuccess", true);
                                            }else{
                                                // Failed
                                                if(returnCode == -18000){
                                                    alertDialog.showAlert(returnMessage, true);
                                                }else{
                                                    alertDialog.showAlert(returnMessage);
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
                break;
        }
    }

    // The picker writes the birthday as "dd MMMM yyyy"; typed or prefilled text is "d/M/yyyy".
    private String[] birthdayParts() {
        String text = birthday_input.getText().toString();
        // Example: picker text "07 May 1990" has no "/", so it is read with "dd MMMM yyyy",
        // rewritten as "7/5/1990", and split into "7", "5" and "1990". Prefilled or typed
        // "07/05/1990" is split as it stands.
        return (text.contains("/") ? text : DateUtils.INSTANCE.parseToFormat(text, "dd MMMM yyyy", "d/M/yyyy")).split("/");
    }
}
