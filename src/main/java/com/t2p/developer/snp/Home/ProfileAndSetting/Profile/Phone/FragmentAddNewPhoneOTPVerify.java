/*
 * Checks a four-digit OTP and, once it is accepted, either creates a new contact phone or updates
 * an existing one for the current card, then reloads card data into the session and shows the
 * phone list. Its inputs arrive through public static fields that the caller fills before this
 * page is shown. setLanguage reads phone_num while the view is built, and verify_fromlist picks
 * both the follow-up call and the back target. The user types into one hidden EditText whose text
 * is mirrored into four single-digit boxes, and focusing any box sends focus back to the hidden
 * field. Server replies carry a returnCode and returnMessage, and failures are shown through the
 * alert dialog.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone;

import android.app.Activity;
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
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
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
 * A simple {@link Fragment} subclass.
 */
public class FragmentAddNewPhoneOTPVerify extends Fragment implements View.OnFocusChangeListener {

    //other
    ProfileAndSettingMain profileAndSettingMain;
    MainViewInstance mainViewInstance;
    Session session;
    AlertDialog alertDialog;

    //view
    EditText digi01, digi02, digi03, digi04, digi_hide;
    TextView add_new_phone, title, text_title, text_phone, text_description;
    ImageView back_btn, ok_btn;
    TouchEvent touchEvent;

    /**
     * These inputs are supplied by the previous screen before this fragment is created: the number
     * to register, the OTP action, reference and signature from the OTP request, and
     * ContactPhoneID for the update path. Because they are static, each holds whatever value was
     * set last.
     */
    public static String phone_num,Action,ContactPhoneID,Signature,OTPRef;
    public FragmentAddNewPhoneOTPVerify() {
        // Required empty public constructor
    }
    /**
     * Selects the path after verification. When true, UpdatePhone is called with ContactPhoneID
     * and the back button goes to the phone list. When false, CreatePhone is called with phone_num
     * and the back button goes to the add screen.
     */
    public static boolean verify_fromlist = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.top_red_otp_verify, container, false);

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void setView(View view){
        add_new_phone = view.findViewById(R.id.add_new_phone);
        title = view.findViewById(R.id.title);
        text_title = view.findViewById(R.id.text_title);
        text_phone = view.findViewById(R.id.text_phone);
        text_description = view.findViewById(R.id.text_description);

        digi01 = view.findViewById(R.id.digi01);
        digi02 = view.findViewById(R.id.digi02);
        digi03 = view.findViewById(R.id.digi03);
        digi04 = view.findViewById(R.id.digi04);
        // digi_hide is the field the user actually types into, and the four digit boxes only
        // display its characters. It is made focusable here so focus can be redirected to it.
        digi_hide = view.findViewById(R.id.digi_hide);
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);

        ok_btn = view.findViewById(R.id.ok_btn);
        back_btn = view.findViewById(R.id.back_btn);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(),ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int method) {
                // Fewer than 4 typed characters is rejected locally, before any request is made.
                if(digi_hide.length() < 4){
                    alertDialog.showAlert(getString(R.string.pin_incorrect));
                }
                else {
                    // The typed code is verified together with the OTP action, reference and
                    // signature received from the earlier OTP request.
                    APIConnection.OTPVerify((AppCompatActivity) getActivity(),"",Action, OTPRef, Signature, digi_hide.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int returnCode = jsonObject.getInt("returnCode");
                                    String returnMessage = jsonObject.getString("returnMessage");

                                    // Only exactly 1 counts as success here, unlike the follow-up
                                    // calls, which accept any positive code.
                                    if (returnCode == 1) {
                                        int current_card;
                                        // A current card index of 99 is treated as card 0; any
                                        // other value is used directly as the index into the
                                        // session's card array.
                                        if(mainViewInstance.getCurrent_card() == 99){
                                            current_card = 0;
                                        }
                                        else {
                                            current_card = mainViewInstance.getCurrent_card();
                                        }

                                        JSONObject data = jsonObject.getJSONObject("returnData");
                                        // Both branches take the card's Token from the session
                                        // card JSON at current_card. A parse failure or a missing
                                        // index throws JSONException, which the outer catch below
                                        // handles. The update path sends ContactPhoneID; the
                                        // create path sends phone_num and the Reference from the
                                        // verification data.
                                        if(verify_fromlist){
                                            //edit
                                            APIConnection.UpdatePhone((AppCompatActivity) getActivity(), new JSONArray(session.getCardJsonString()).getJSONObject(current_card).getString("Token"), ContactPhoneID, new APIConnection.CallbackAPI() {
                                                @Override
                                                public void callbackAPI(String result) {
                                                    if(result != null){
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            int returnCode = jsonObject.getInt("returnCode");
                                                            String returnMessage = jsonObject.getString("returnMessage");

                                                            // Either follow-up call reloads the card data on any
                                                            // positive code.
                                                            if (returnCode > 0) {
                                                                reSetCardData();
                                                            } else if (returnCode == -18000) {
                                                                alertDialog.showAlert(returnMessage, true);
                                                            } else {
                                                                alertDialog.showAlert(returnMessage);
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                        else  {
                                            //add
                                            APIConnection.CreatePhone((AppCompatActivity) getActivity(), new JSONArray(session.getCardJsonString()).getJSONObject(current_card).getString("Token"), phone_num, data.getString("Reference"), new APIConnection.CallbackAPI() {
                                                @Override
                                                public void callbackAPI(String result) {
                                                    if(result != null){
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            int returnCode = jsonObject.getInt("returnCode");
                                                            String returnMessage = jsonObject.getString("returnMessage");

                                                            if (returnCode > 0) {
                                                                reSetCardData();
                                                            } else if (returnCode == -18000) {
                                                                alertDialog.showAlert(returnMessage, true);
                                                            } else {
                                                                alertDialog.showAlert(returnMessage);
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                        }



                                    } else if (returnCode == -18000) {
                                        alertDialog.showAlert(returnMessage, true);
                                    } else if (returnCode == -24001) {
                                        alertDialog.showAlert(returnMessage);
                                        onResume();
                                    } else {
                                        alertDialog.showAlert(returnMessage);
                                    }
                                } catch (JSONException e) {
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
            public void action(int method) {
                if(verify_fromlist){
                    profileAndSettingMain.animatePage("fragmentPhoneList", false);
                }
                else {
                    profileAndSettingMain.animatePage("fragmentAddNewPhone", false);
                }
            }
        });

        // A box gaining focus hands focus to digi_hide; see onFocusChange.
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);

        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four boxes are cleared first so that deleted characters disappear, then
                // refilled from positions 0 to 3; characters past the fourth are not shown. For
                // example, the text "12" leaves digi01 showing "1", digi02 showing "2", and the
                // last two empty.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");

                for(int i = 0; i < s.length(); i++){
                    if(i == 0){
                        digi01.setText(String.valueOf(s.charAt(i)));
                    }
                    else if(i == 1){
                        digi02.setText(String.valueOf(s.charAt(i)));
                    }
                    else if(i == 2){
                        digi03.setText(String.valueOf(s.charAt(i)));
                    }
                    else if(i == 3){
                        digi04.setText(String.valueOf(s.charAt(i)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard is hidden once exactly four characters are present.
                if(digi_hide.length() == 4){
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);
                }
            }
        });
    }
    /**
     * Refetches card data with the session's group token after a phone was created or updated. On
     * success, the returned data replaces the session's login data before the page switches to the
     * phone list.
     */
    private void reSetCardData(){
        APIConnection.HideProgressOnce();
        APIConnection.CardGetWithToken((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String result) {
                if(result != null){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int returnCode = jsonObject.getInt("returnCode");
                        String returnMessage = jsonObject.getString("returnMessage");

                        if(returnCode > 0){
                            JSONObject config = jsonObject.getJSONObject("returnData");
                            session.setLoginData(config.toString());
                            profileAndSettingMain.animatePage("fragmentPhoneList", false);
                        }
                        else if(returnCode == -18000){
                            alertDialog.showAlert(returnMessage, true);
                        }
                        else {
                            alertDialog.showAlert(returnMessage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void setLanguage(String language){
        add_new_phone.setText(getString(R.string.add_new_phone));
        title.setText(getString(R.string.add_new_phone));
        text_title.setText(getString(R.string.forget_2_title));
        text_description.setText(R.string.forget_2_otp);

        // Languages other than "th" and "en" keep the layout's own OK image.
        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }
        else if(language.equals("en")){
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }

        // phone_num must be set before this view is created and must have at least 6 characters,
        // or substring throws. A 10-digit number such as "0123456789" is shown as "012-345-6789";
        // everything after the sixth character goes into the last group.
        String firstText = phone_num.substring(0, 3);
        String SecondText = phone_num.substring(3, 6);
        String ThirdText = phone_num.substring(6);

        text_phone.setText(firstText + "-" + SecondText + "-" + ThirdText);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Whichever digit box gains focus, focus moves to digi_hide and the keyboard is requested
        // for it, so typing always lands in the hidden field. digi01 calls requestFocus directly,
        // while the others go through setFocus, which also re-applies the focusable flags.
        switch (v.getId()){
            case R.id.digi01:
                if(hasFocus){
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi02:
                if(hasFocus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi03:
                if(hasFocus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi04:
                if(hasFocus){
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Makes the field focusable in both touch and non-touch modes, then requests focus; null is
     * ignored.
     */
    public static void setFocus(final EditText editText){
        if(editText == null){
            return;
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
    /**
     * Asks the input method to show the keyboard for the field; null is ignored. getActivity()
     * must be non-null, so this only works while the fragment is attached.
     */
    public void showSoftKeyboard(final EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
