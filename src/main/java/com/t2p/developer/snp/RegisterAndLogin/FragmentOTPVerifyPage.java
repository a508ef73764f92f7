/*
 * Runs the four-digit OTP step shared by the register and forget-password flows. When the host is
 * RegisterMain it first requests an OTP for the primary phone number and stores the returned
 * Action, OTPRef and Signature in static fields; under any other host it requests nothing and uses
 * whatever those fields already hold. Typing goes into one hidden EditText whose text is mirrored
 * into four display boxes, and tapping a box moves focus back to that field. Once four characters
 * are typed, the code is sent with the stored values, and the result code decides which page the
 * host activity animates to next.
 */
package com.t2p.developer.snp.RegisterAndLogin;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.ForgetPasswordMain;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.FragmentForgetPassword003;
import com.t2p.developer.snp.RegisterAndLogin.Register.RegisterMain;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnFocusChangeListener itself so that one handler serves all five input fields.
 */
public class FragmentOTPVerifyPage extends Fragment implements View.OnFocusChangeListener {

    Session session;
    AlertDialog alertDialog;
    TouchEvent touchEvent;
    ForgetPasswordMain forgetPasswordMain;
    /**
     * Assigned from getActivity() in setMessage, in the back action and in the verify callback
     * whenever the host is RegisterMain; it stays null under other hosts.
     */
    RegisterMain registerMain;

    TextView forget, text_title;
    TextView text_phone, text_description;
    EditText digi_hide;
    EditText digi01, digi02, digi03, digi04;
    ImageView back_btn;
    RelativeLayout top_logo;
    /**
     * Static, so these values outlive the fragment and are shared by every instance. The OTPCreate
     * callback fills Action, OTPRef and Signature and clears Token, and OTPVerify reads all four.
     */
    public static String send_to;
    public static String Token;
    public static String Action;
    public static String OTPRef;
    public static String Signature;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_verify, container, false);
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // setMessage must run before the RegisterMain branch below, because that branch reads
        // PrimaryPhoneNumber through the registerMain field that setMessage assigns.
        setView(view);
        setEvent();
        setMessage();

        // An OTP is requested here only under RegisterMain; ForgetPasswordMain and any other host
        // skip the request.
        if (!getActivity().getClass().equals(ForgetPasswordMain.class)) {
            if (getActivity().getClass().equals(RegisterMain.class)) {
                // send_to is set only now, after setView has already written its earlier static
                // value to text_phone; setMessage has since replaced that text with the formatted
                // number.
                send_to = registerMain.PrimaryPhoneNumber;
                // The callback acts only on a non-null response. A returnCode above zero stores
                // the OTP session values, -18000 calls showAlert with the extra true flag, and any
                // other code just shows returnMessage. A JSONException, such as a missing
                // returnData key, is printed, and any field not yet written keeps its old value.
                APIConnection.OTPCreate(((AppCompatActivity) getActivity()), "Register", send_to, new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String response) {
                        if (response != null) {
                            try {
                                JSONObject objResult = new JSONObject(response);
                                int returnCode = objResult.getInt("returnCode");
                                String returnMessage = objResult.getString("returnMessage");
                                if (returnCode > 0) {
                                    JSONObject jsonReturnData = objResult.getJSONObject("returnData");
                                    Action = jsonReturnData.getString("Action");
                                    OTPRef = jsonReturnData.getString("OTPRef");
                                    Signature = jsonReturnData.getString("Signature");
                                    // Token is emptied so that register-flow verification sends an
                                    // empty token rather than one left over in the static field.
                                    Token = "";
                                } else if(returnCode == -18000){
                                    alertDialog.showAlert(returnMessage,true);
                                }else {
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
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setView(View view) {

        forget = view.findViewById(R.id.forget);
        text_title = view.findViewById(R.id.text_title);

        text_phone = view.findViewById(R.id.text_phone);
        text_description = view.findViewById(R.id.text_description);
        digi01 = view.findViewById(R.id.digi01);
        digi02 = view.findViewById(R.id.digi02);
        digi03 = view.findViewById(R.id.digi03);
        digi04 = view.findViewById(R.id.digi04);

        digi_hide = view.findViewById(R.id.digi_hide);
        // Made focusable in touch mode so that focus can be moved onto this hidden field when a
        // visible box is tapped.
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);

        back_btn = view.findViewById(R.id.back_btn);
        top_logo = view.findViewById(R.id.top_logo);

        // Only the forget-password host hides the top logo.
        if (getActivity().getClass().equals(ForgetPasswordMain.class)) {
            top_logo.setVisibility(View.GONE);
        }

        // Shows send_to as it currently stands in the static field; under RegisterMain, setMessage
        // later overwrites this text.
        text_phone.setText(send_to);

    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // The back action navigates only when the host is RegisterMain, returning to the card form
        // when registerMain.with is "card" and to the email form otherwise; under other hosts it
        // does nothing.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                if (getActivity().getClass().equals(RegisterMain.class)) {
                    registerMain =(RegisterMain)getActivity();
                    if(registerMain.with.equals("card")){

                        registerMain.animatePage("fragmentRegisterWithCard",false);

                    }else{
                        ((RegisterMain)getActivity()).animatePage("fragmentRegisterWithEmail",false);
                    }

                }
            }
        });

        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        // All five fields share onFocusChange, which redirects focus from any box to digi_hide.
        digi_hide.setOnFocusChangeListener(this);

        // The hidden field holds the typed code; the four visible boxes mirror its digits
        digi_hide.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing all four boxes first lets deletions show. For example, s = "12" leaves
                // digi01 = "1", digi02 = "2" and the last two empty. Characters past the fourth
                // are not displayed.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                for(int i=0;i < s.length();i++)
                {
                    if(i==0){
                        digi01.setText(String.valueOf(s.charAt(i)));
                    }else if(i==1){
                        digi02.setText(String.valueOf(s.charAt(i)));
                    }else if(i==2){
                        digi03.setText(String.valueOf(s.charAt(i)));
                    }else if(i==3){
                        digi04.setText(String.valueOf(s.charAt(i)));
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The request fires only when the length is exactly four, so typing a fifth
                // character does not resend. The keyboard is hidden before the request goes out.
                if(digi_hide.length() == 4){
                    InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);
                    // Sends the static Token, Action, OTPRef and Signature together with the typed
                    // code, so these must already hold the values for the current OTP.
                    APIConnection.OTPVerify(((AppCompatActivity) getActivity()),Token, Action, OTPRef, Signature, digi_hide.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            if(response != null){
                                try {
                                    JSONObject objResult = new JSONObject(response);
                                    int returnCode = objResult.getInt("returnCode");
                                    String returnMessage = objResult.getString("returnMessage");
                                    // Only 1 counts as success. The Reference from returnData goes
                                    // either to FragmentForgetPassword003's static field or to
                                    // registerMain.Reference before the page moves forward.
                                    if(returnCode == 1){
                                        JSONObject jsonReturnData = objResult.getJSONObject("returnData");
                                        if(getActivity().getClass().equals(ForgetPasswordMain.class)){
                                            forgetPasswordMain = (ForgetPasswordMain) getActivity();
                                            FragmentForgetPassword003.Reference = jsonReturnData.getString("Reference");
                                            forgetPasswordMain.animatePage("fragmentForgetPassword003",true);
                                        } else if(getActivity().getClass().equals(RegisterMain.class)){
                                            registerMain = (RegisterMain) getActivity();
                                            registerMain.Reference = jsonReturnData.getString("Reference");
                                            // Card registration continues to creating a password;
                                            // any other value of with continues to creating a
                                            // security PIN.
                                            if(registerMain.with.equals("card")){
                                                registerMain.animatePage("fragmentCreateNewPassword", true);
                                            }else{
                                                registerMain.animatePage("fragmentCreateSecurityPIN", true);
                                            }

                                        }
                                    } else if(returnCode == -18000){
                                        alertDialog.showAlert(returnMessage,true);
                                    } else if (returnCode==-24000 || returnCode==-24008){
                                        alertDialog.showAlert(returnMessage);
                                    } else {
                                        alertDialog.showAlert(returnMessage);
                                        if(getActivity().getClass().equals(ForgetPasswordMain.class)){
                                            forgetPasswordMain = (ForgetPasswordMain) getActivity();
                                            forgetPasswordMain.animatePage("fragmentForgetPassword001",false);
                                        }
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
    }

    private void setMessage() {
        forget.setText(session.getOTP_title());
        text_title.setText(getString(R.string.forget_2_title));
        text_description.setText(R.string.forget_2_otp);

        // Hosts other than RegisterMain keep the raw send_to text that setView wrote.
        if(getActivity().getClass().equals(RegisterMain.class)){
            registerMain = (RegisterMain) getActivity();
            // Splits the number as three, three, then the rest, so "1234567890" becomes
            // "123-456-7890". A six-character "123456" becomes "123-456-" because substring(6) is
            // empty. A null or shorter number clears the text.
            if(registerMain.PrimaryPhoneNumber != null && registerMain.PrimaryPhoneNumber.length() >= 6) {
                String part1 = registerMain.PrimaryPhoneNumber.substring(0, 3);
                String part2 = registerMain.PrimaryPhoneNumber.substring(3, 6);
                String part3 = registerMain.PrimaryPhoneNumber.substring(6);
                text_phone.setText(String.format("%s-%s-%s", part1, part2, part3));
            } else {
                text_phone.setText("");
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A box gaining focus moves focus to digi_hide and opens the keyboard. When digi_hide
        // gains focus while holding text, it is cleared, which also empties the boxes through the
        // TextWatcher, so tapping any box restarts entry. digi01 calls requestFocus directly,
        // while the other boxes go through setFocus.
        switch (v.getId()) {
            case R.id.digi01:
                if (hasFocus) {
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi02:
                if (hasFocus) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi03:
                if (hasFocus) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi04:
                if (hasFocus) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
            case R.id.digi_hide:
                if (hasFocus && digi_hide.length() > 0) {
                    digi_hide.setText("");
                }
                break;
        }
    }

    /**
     * Static helper that returns on null and re-enables both focus flags before requesting focus,
     * so it works even if the field had been made non-focusable.
     */
    public static void setFocus(EditText editText) {
        if (editText == null)
            return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Returns on null; otherwise asks the input method service to show the keyboard for the field,
     * with no flags.
     */
    public void showSoftKeyboard(EditText editText) {
        if (editText == null)
            return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}
