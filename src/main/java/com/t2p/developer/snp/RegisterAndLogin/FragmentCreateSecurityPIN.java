/*
 * Screen for entering a six-digit security PIN twice, used both during registration (RegisterMain
 * host) and for a forced PIN change (MainView host). The typed text lives in two hidden EditTexts.
 * Their TextWatchers copy each character into six visible boxes per row, and focusing any visible
 * box sends focus and the keyboard to the matching hidden field. The OK button checks that both
 * entries are long enough and equal, then picks card activation or the forced update by the host's
 * exact class. The back button and setLanguage also branch on that class. setView must run before
 * setEvent because setEvent attaches listeners to the views setView looks up.
 */
package com.t2p.developer.snp.RegisterAndLogin;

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
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.RegisterAndLogin.Register.RegisterMain;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the focus listener here lets the single onFocusChange method serve all twelve
 * visible digit boxes.
 */
public class FragmentCreateSecurityPIN extends Fragment implements View.OnFocusChangeListener {

    /** main class **/
    Session        session;
    MainView       mainView;
    TouchEvent     touchEvent;
    /**
     * Set only when the host is RegisterMain, right before it is used, so it is never read under a
     * MainView host.
     */
    RegisterMain   registerMain;
    AlertDialog    alertDialog;

    /** element component **/
    TextView  register_with_card;
    TextView  text_title_1;
    TextView  text_title_2;
    TextView  text_description_1;
    TextView  text_description_2;

    /**
     * These twelve boxes only display characters copied from the hidden fields; the user never
     * types into them directly. The fields digi01 to digi06 form the first row and the _2 fields
     * form the confirmation row.
     */
    EditText  digi01;
    EditText  digi02;
    EditText  digi03;
    EditText  digi04;
    EditText  digi05;
    EditText  digi06;
    EditText  digi01_2;
    EditText  digi02_2;
    EditText  digi03_2;
    EditText  digi04_2;
    EditText  digi05_2;
    EditText  digi06_2;
    /**
     * These two fields hold the real PIN text: digi_hide_1 is the first entry and digi_hide_2 is
     * the confirmation, and both are compared on OK.
     */
    EditText  digi_hide_1;
    EditText  digi_hide_2;

    ImageView ok_btn;
    ImageView back_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_create_security_pin, container, false);

        setView(view);
        setEvent();

        /** get instance value **/
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The session is fetched after setEvent, which is fine because the listeners read it only
        // later, when they fire.
        setLanguage(session.getLanguage());

        return view;
    }

    /** Set view component **/
    private void setView(View view) {
        register_with_card   = view.findViewById(R.id.register_with_card);
        text_title_1        = view.findViewById(R.id.text_title_1);
        text_title_2        = view.findViewById(R.id.text_title_2);
        text_description_1  = view.findViewById(R.id.text_description_1);
        text_description_2  = view.findViewById(R.id.text_description_2);

        digi01         = view.findViewById(R.id.digi01);
        digi02         = view.findViewById(R.id.digi02);
        digi03         = view.findViewById(R.id.digi03);
        digi04         = view.findViewById(R.id.digi04);
        digi05         = view.findViewById(R.id.digi05);
        digi06         = view.findViewById(R.id.digi06);
        digi01_2       = view.findViewById(R.id.digi01_2);
        digi02_2       = view.findViewById(R.id.digi02_2);
        digi03_2       = view.findViewById(R.id.digi03_2);
        digi04_2       = view.findViewById(R.id.digi04_2);
        digi05_2       = view.findViewById(R.id.digi05_2);
        digi06_2       = view.findViewById(R.id.digi06_2);
        digi_hide_1    = view.findViewById(R.id.digi_hide_1);
        // Made focusable so that focus redirected from a visible box can land on these fields.
        digi_hide_1.setFocusable(true);
        digi_hide_1.setFocusableInTouchMode(true);
        digi_hide_2    = view.findViewById(R.id.digi_hide_2);
        digi_hide_2.setFocusable(true);
        digi_hide_2.setFocusableInTouchMode(true);

        ok_btn         = view.findViewById(R.id.ok_btn);
        back_btn       = view.findViewById(R.id.back_btn);

        /** get instance value **/
        alertDialog  = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

    }

    /** Set event button **/
    private void setEvent() {
        touchEvent  = new TouchEvent();
        // The action code is ignored. Each entry must have at least six characters, but longer
        // text also passes, and the boxes show only the first six.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int actionCode) {

                //                Both PINs need at least 6 digits
                if (digi_hide_1.length() >= 6 && digi_hide_2.length() >= 6) {
//                    First and confirm PIN are equal
                    if (digi_hide_1.getText().toString().equals(digi_hide_2.getText().toString())) {
                        // Class matching uses equals, so a subclass of either host matches neither
                        // branch and pressing OK then does nothing.
                        if (getActivity().getClass().equals(RegisterMain.class)){
                            callCardActivate();
                        }else if (getActivity().getClass().equals(MainView.class)){
                            callForceUpdatePIN();
                        }
                    }else { alertDialog.showAlert(getString(R.string.pin_conferm_incorrect)); }
                }
                else { alertDialog.showAlert(getString(R.string.pin_incorrect)); }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int actionCode) {
                // Under registration, back returns to the card or email entry screen, chosen by
                // registerMain.with. Under MainView, it ends the session and returns to login.
                if (getActivity().getClass().equals(RegisterMain.class)){
                    registerMain = (RegisterMain) getActivity();
                    if (registerMain.with.equals("card")){
                        registerMain.animatePage("fragmentRegisterWithCard", false);
                    }else {
                        registerMain.animatePage("fragmentRegisterWithEmail", false);
                    }
                }else if (getActivity().getClass().equals(MainView.class)){
                    mainView = (MainView) getActivity();
                    // The session is cleared before the login page is shown, so leaving the forced
                    // PIN change also logs the user out.
                    session.clearAllSession();
                    mainView.animatePage("fragmentLogin", false);
                }
            }
        });

        // All twelve boxes report to this fragment's onFocusChange, which redirects them to a
        // hidden field.
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        digi05.setOnFocusChangeListener(this);
        digi06.setOnFocusChangeListener(this);
        digi01_2.setOnFocusChangeListener(this);
        digi02_2.setOnFocusChangeListener(this);
        digi03_2.setOnFocusChangeListener(this);
        digi04_2.setOnFocusChangeListener(this);
        digi05_2.setOnFocusChangeListener(this);
        digi06_2.setOnFocusChangeListener(this);

        digi_hide_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // All six boxes are blanked and then refilled from the whole text on each change,
                // so deleting a character clears its box. For example, "123" fills digi01 to
                // digi03 and leaves digi04 to digi06 empty.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                digi05.setText("");
                digi06.setText("");
                // Characters at index 6 or later match no branch and are not displayed.
                for(int i = 0 ; i < s.length(); i++){
                    if (i == 0){
                        digi01.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 1){
                        digi02.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 2){
                        digi03.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 3){
                        digi04.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 4){
                        digi05.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 5){
                        digi06.setText(String.valueOf(s.charAt(i)));
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard is hidden only when the length is exactly six, so it stays open
                // while entry is incomplete.
                if (digi_hide_1.length() == 6){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide_1.getWindowToken(), 0);
                }
            }
        });
        // The confirmation field mirrors into the _2 boxes the same way the first field mirrors
        // into the first row.
        digi_hide_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                digi01_2.setText("");
                digi02_2.setText("");
                digi03_2.setText("");
                digi04_2.setText("");
                digi05_2.setText("");
                digi06_2.setText("");
                for(int i = 0 ; i < s.length(); i++){
                    if (i == 0){
                        digi01_2.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 1){
                        digi02_2.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 2){
                        digi03_2.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 3){
                        digi04_2.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 4){
                        digi05_2.setText(String.valueOf(s.charAt(i)));
                    }else if (i == 5){
                        digi06_2.setText(String.valueOf(s.charAt(i)));
                    }

                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (digi_hide_2.length() == 6){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide_2.getWindowToken(), 0);
                }

            }


        });
    }

    private void callForceUpdatePIN() {

        // The activity is cast here because this path runs only when the host class equals
        // MainView.
        mainView = (MainView) getActivity();
        // Only the first entry is sent, since the OK handler has already checked that it equals
        // the confirmation.
        APIConnection.ForceUpdatePIN((AppCompatActivity) getActivity(),digi_hide_1.getText().toString(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {
                if (response != null) {
                    try {
                        JSONObject rspDecode = new JSONObject(response);
                        String returnMessage = rspDecode.getString("returnMessage");


                        int stautCode        = rspDecode.getInt("returnCode");
                        // A positive returnCode counts as success. The force-update flag is
                        // cleared, and MainView decides the next screen. Because returnMessage is
                        // read before the code, a response without that key goes to the catch
                        // block and neither branch runs.
                        if (stautCode > 0) {
                            session.setIsForceUpdatePin(false);
                            mainView.checkStatusForLogin();
                        }
                        else { alertDialog.showAlert(returnMessage); }

                    }catch (JSONException e) { e.printStackTrace(); }
                }
            }
        });
    }

    private void callCardActivate(){

        registerMain = (RegisterMain) getActivity();
        // The stored birthday is expected as three slash-separated parts, day/month/year.
        // Single-digit parts are zero-padded and the order is reversed, so "5/3/1990" becomes
        // "1990-03-05". A null or empty birthday is sent as "".
        String birthday = "";
        if (registerMain.birthday!= null && !registerMain.birthday.isEmpty()){
             String[] birth = registerMain.birthday.split("/");
             String day = birth[0];
             String month = birth[1];
             String year = birth[2];

             if (day.length() == 1){day = "0"+day;}
             if (month.length() == 1){month = "0"+month;}

             birthday = year+"-"+month+"-"+day;
        }

        // English (either capitalisation) or Thai gender labels map to "M" or "F". Any other
        // value, including an empty one, is sent as "".
        String Gender = "";
        if (registerMain.gender.equals("Male") || registerMain.gender.equals("male") || registerMain.gender.equals("ชาย")){
            Gender = "M";
        }else if (registerMain.gender.equals("Female") || registerMain.gender.equals("female") || registerMain.gender.equals("หญิง")){
            Gender = "F";
        }

        // Numbers shorter than ten characters that start with "02" get type "F" and all others get
        // "M". For example, "021234567" (nine characters) gives "F" and "0812345678" gives "M".
        String PrimaryPhoneType = "";
        if ((registerMain.PrimaryPhoneNumber.length() < 10 && registerMain.PrimaryPhoneNumber.startsWith("02"))){
            PrimaryPhoneType = "F";
        }else {
            PrimaryPhoneType = "M";
        }

        // The registration details gathered in RegisterMain are sent along with the first PIN
        // entry and the derived birthday, gender and phone type.
        APIConnection.CardActivate((AppCompatActivity) getActivity(), true, registerMain.CardNumberPrevious, registerMain.RegisterBy, registerMain.facebook_token, registerMain.Password, digi_hide_1.getText().toString(), registerMain.Reference,
                registerMain.first_name, registerMain.last_name, birthday, Gender, registerMain.PrimaryPhoneNumber, PrimaryPhoneType, registerMain.email, new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {
                if (response != null) {
                    try {
                        // rspDecode -- return data from server
                        JSONObject rspDecode = new JSONObject(response);
                        String returnMessage = rspDecode.getString("returnMessage");


                        int stautCode = rspDecode.getInt("returnCode");
                        // On success the returned data is saved as the login data before the
                        // completion page is shown.
                        if (stautCode > 0) {
                            JSONObject returnData   = rspDecode.getJSONObject("returnData");
                            session.setLoginData(returnData.toString());

                            registerMain.animatePage("fragmentRegisterComplete", true);
                        } else if (stautCode == -24000) {
                            registerMain.animatePage("fragmentOTPVerifyPage", false);
                            alertDialog.showAlert(returnMessage);
                        } else if (stautCode == -24001) {
                            registerMain.animatePage("fragmentOTPVerifyPage", false);
                            alertDialog.showAlert(returnMessage);
                        } else {

                            // Any other failure goes back to whichever entry screen started
                            // registration, card or email, before showing the message.
                            if (registerMain.with.equals("card")) {
                                registerMain.animatePage("fragmentRegisterWithCard", false);
                            } else {
                                registerMain.animatePage("fragmentRegisterWithEmail", false);
                            }
                            alertDialog.showAlert(returnMessage);
                        }


                    }catch (JSONException e) { e.printStackTrace(); }
                }
            }
        });

    }

    /**  set text and ok button image by session language **/
    private void setLanguage(String language) {
        // The registration title is set first and then replaced with the PIN title when the host
        // is MainView.
        register_with_card.setText(getString(R.string.regis_with_card));
        if (getActivity().getClass().equals(MainView.class)) {
            register_with_card.setText(getString(R.string.security_pin));
        }
        text_title_1.setText(getString(R.string.security_pin_title_1));
        text_title_2.setText(getString(R.string.security_pin_title_2));

        // These two lines pass resource ids directly, while the lines above resolve strings with
        // getString; both forms show the same text.
        text_description_1.setText(R.string.security_pin_description_1);
        text_description_2.setText(R.string.security_pin_description_2);

        // Only "th" and "en" change the button image; any other language keeps the image set in
        // the layout.
        if (language.equals("th")) ok_btn.setImageResource(R.drawable.thai_ok_btn);
        else if (language.equals("en")) ok_btn.setImageResource(R.drawable.eng_ok_btn);

    }

    /** move focus to the hidden input and show the keyboard **/
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any first-row box sends focus to digi_hide_1 and any second-row box to digi_hide_2, then
        // opens the keyboard. Losing focus does nothing. The digi01 case calls requestFocus
        // directly, relying on setView having already made the hidden field focusable.
        switch (v.getId()) {

            case R.id.digi01:
                if (hasFocus) {
                    digi_hide_1.requestFocus();
                    showSoftKeyboard(digi_hide_1);

                }
                break;
            case R.id.digi02:
                if (hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);

                }
                break;
            case R.id.digi03:
                if (hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);

                }
                break;
            case R.id.digi04:
                if (hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);

                }
                break;

            case R.id.digi05:
                if (hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);

                }
                break;
            case R.id.digi06:
                if (hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);

                }
                break;
            case R.id.digi01_2:
                if (hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);

                }
                break;
            case R.id.digi02_2:
                if (hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi03_2:
                if (hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi04_2:
                if (hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi05_2:
                if (hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi06_2:
                if (hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
        }
    }

    /** set focus for set event **/
    public static void setFocus(EditText editText) {
        // A null field is ignored. Otherwise focusability is set before requesting focus, so the
        // request is not refused by a field that cannot take focus.
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /** show soft keyboard for set event **/
    public void showSoftKeyboard(EditText editText) {
        // A null field is ignored. The zero flags request the keyboard with no extra options.
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}
