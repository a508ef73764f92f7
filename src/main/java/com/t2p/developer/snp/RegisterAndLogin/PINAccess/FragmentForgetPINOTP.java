/*
 * Collects a four-digit one-time code for PIN recovery and sends it for verification. The request
 * details come from the static OTP_Json_string, a JSON object: its SendTo value is shown, and its
 * Token, Action, OTPRef and Signature are sent along with the typed code. Only the hidden
 * digi_hide field takes input. A text watcher copies its characters into the four visible boxes,
 * and focus on any box is sent back to digi_hide. When four characters are present the keyboard
 * closes and APIConnection.OTPVerify runs, and its callback picks the next page from returnCode.
 */
package com.t2p.developer.snp.RegisterAndLogin.PINAccess;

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
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentForgetPINOTP extends Fragment implements View.OnFocusChangeListener {
    /**
     * Must hold the OTP request JSON before this fragment's view is built; when it is null,
     * setView sends the user back to fragmentPINAccess and no views or listeners are bound. Being
     * static, it is shared by every instance.
     */
    public static String OTP_Json_string;
    MainViewInstance mainViewInstance;
    Session session;
    TouchEvent touchEvent;
    AlertDialog alertDialog;
    MainView mainView;

    TextView forget_PIN, text_title, text_phone, text_description;
    EditText digi01, digi02, digi03, digi04, digi_hide;
    ImageView cancel_btn;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; all setup
     * happens in onCreateView.
     */
    public FragmentForgetPINOTP() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forget_pin_otp, container, false);
        // Helpers are looked up through the host activity, which is cast to AppCompatActivity here
        // and to MainView below, so this fragment only works inside MainView.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        mainView = (MainView) getActivity();

        setView(view);
        // digi_hide stays null only when setView returned early for a missing OTP_Json_string;
        // skipping setEvent and setLanguage then avoids touching views that were never found.
        if (digi_hide == null) {
            return view;
        }
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in onCreateView; otherwise the hidden field takes focus and the keyboard
        // opens so the user can type at once.
        if (digi_hide == null) {
            return;
        }
        digi_hide.requestFocus();
        showSoftKeyboard(digi_hide);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared fresh-page flag on MainViewInstance whenever this screen stops.
        mainViewInstance.setFresh_page(false);
    }

    private void setView(View view) {
        // ตรวจสอบความถูกต้อง
        if (OTP_Json_string == null) {
            // Without request data there is nothing to verify, so the PIN page is opened and the
            // method returns before looking up any view.
            mainView.animatePage("fragmentPINAccess", false);
            return;
        }

        forget_PIN = view.findViewById(R.id.forget_PIN);
        text_title = view.findViewById(R.id.text_title);
        text_phone = view.findViewById(R.id.text_phone);
        text_description = view.findViewById(R.id.text_description);

        digi01 = (EditText) view.findViewById(R.id.digi01);
        digi02 = (EditText) view.findViewById(R.id.digi02);
        digi03 = (EditText) view.findViewById(R.id.digi03);
        digi04 = (EditText) view.findViewById(R.id.digi04);
        digi_hide = (EditText) view.findViewById(R.id.digi_hide);
        // Making the hidden field focusable in touch mode lets requestFocus succeed on it so it
        // can receive keyboard input.
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);

        cancel_btn = view.findViewById(R.id.cancel_btn);

        try {
            // Malformed JSON or a missing SendTo key only prints the stack trace; the phone label
            // keeps its layout text.
            JSONObject jObject = new JSONObject(OTP_Json_string);
            text_phone.setText(jObject.getString("SendTo"));//เบอร์โทรศัพท์ที่ต้องการส่งข้อความ OTP
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setEvent() {

        touchEvent = new TouchEvent();
        // Cancel returns to the PIN access page; the action's int argument is not used.
        touchEvent.setTouchEvent(getContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                mainView.animatePage("fragmentPINAccess", false);
            }
        });

        // All five fields share onFocusChange, which routes focus to digi_hide.
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        digi_hide.setOnFocusChangeListener(this);

        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs on every edit of digi_hide, including deletions and the clearing done in
            // onFocusChange.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                //เวลาพิมพ์ตัวเลข
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                // The boxes were emptied first, so the first n characters are written one per box
                // and any others stay blank. For example, "37" gives digi01 "3", digi02 "7" and
                // two empty boxes. Characters past the fourth are not shown.
                for (int iChar = 0; iChar < charSequence.length(); iChar++) {
                    if (iChar == 0) {
                        digi01.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 1) {
                        digi02.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 2) {
                        digi03.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 3) {
                        digi04.setText(String.valueOf(charSequence.charAt(iChar)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Verification starts only when exactly four characters are present, so partial
                // input or an emptied field does nothing. The check runs after every edit, so a
                // request is sent each time the length reaches four.
                if (digi_hide.length() == 4) {

                    //ซ่อนคีย์บอร์ด
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Needs an attached activity for getActivity(); the keyboard is closed before
                    // the network call starts.
                    imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);

                    try {
                        // Request fields are read again from OTP_Json_string on every attempt; a
                        // missing key throws before OTPVerify is called, and the catch only logs
                        // it.
                        JSONObject jObject = new JSONObject(OTP_Json_string);
                        APIConnection.OTPVerify((AppCompatActivity) getActivity(),
                                jObject.getString("Token"),
                                jObject.getString("Action"),
                                jObject.getString("OTPRef"),
                                jObject.getString("Signature"),
                                digi_hide.getText().toString(),
                                new APIConnection.CallbackAPI() {
                                    @Override
                                    public void callbackAPI(String result) {
                                        // A null result does nothing: no alert, no navigation, and
                                        // the entered code stays in the field.
                                        if (result != null) {
                                            try {
                                                JSONObject jObjects = new JSONObject(result);
                                                String returnMessage = jObjects.getString("returnMessage");
                                                int returnCode = jObjects.getInt("returnCode");

                                                // A positive code means success: the whole session
                                                // is cleared, tabs are enabled with color index 1,
                                                // and the login page is opened.
                                                if (returnCode > 0) {
                                                    //สำเร็จ
                                                    session.clearAllSession();
                                                    mainView.setTapEnableMode(true);

                                                    mainView.setTapColor(1);

                                                    mainView.animatePage("fragmentLogin", true);

                                                    return;
                                                } else if (returnCode == -18000) {
                                                    alertDialog.showAlert(returnMessage, true);
                                                    return;
                                                } else if (returnCode == -24000 || returnCode == -24008) {
                                                    alertDialog.showAlert(returnMessage);
                                                    return;
                                                } else {
                                                    //ไม่ทราบสาเหตุ
                                                    alertDialog.showAlert(returnMessage);
                                                    // Any other non-positive code alerts and goes back
                                                    // to fragmentForgetPIN.
                                                    mainView.animatePage("fragmentForgetPIN", false);
                                                    return;
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Titles always come from string resources; only the cancel image depends on the language, and
     * a code other than th or en leaves the layout's own image.
     */
    private void setLanguage(String language) {
        forget_PIN.setText(getString(R.string.forget_pin));
        text_title.setText(getString(R.string.forget_2_title));
        text_description.setText(R.string.forget_2_otp);

        if (language.equals("th")) {
            cancel_btn.setImageResource(R.drawable.thai_cancel_btn);
        } else if (language.equals("en")) {
            cancel_btn.setImageResource(R.drawable.eng_cancel_btn);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFoucs) {
        //ขอพิมพ์ได้เฉพาะที่ Hide
        switch (v.getId()) {
            // A visible box never keeps focus: focus and the keyboard go to digi_hide. digi01
            // calls requestFocus directly, while the other boxes go through setFocus, which first
            // sets the focusable flags again.
            case R.id.digi01:
                if (hasFoucs) {
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi02:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi03:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi04:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi_hide:
                // Gaining focus wipes any typed code, and the watcher then empties the boxes, so
                // each return to input starts a fresh entry; the focus request in onResume does
                // the same.
                if (hasFoucs && digi_hide.length() > 0) {
                    digi_hide.setText("");
                }
                break;
        }
    }

    /**
     * Static and null-tolerant; the view is made focusable in touch mode before focus is
     * requested.
     */
    public static void setFocus(EditText view) {
        if (view == null)
            return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * Needs an attached activity for getActivity(); flag 0 asks for the keyboard without forcing
     * it.
     */
    public void showSoftKeyboard(EditText view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
