/*
 * Lets the user change a six-digit PIN. The digits are typed into three hidden fields: the old
 * PIN, the new PIN and its confirmation. A TextWatcher on each hidden field copies each character
 * into a row of six visible single-digit boxes. Tapping any visible box sends focus to that row's
 * hidden field, clears it and opens the keyboard, so each entry starts again from empty. The OK
 * button checks the three hidden values and then calls APIConnection.UpdatePIN with the session's
 * group token. Both success and the back button return to the settings page through the host
 * activity's animatePage. onCreateView must set session, profileAndSettingMain and alertDialog
 * before setView, setEvent and setLanguage run, because the handlers and setLanguage use them.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is itself the focus listener, so one onFocusChange switch on the view id handles
 * all eighteen visible boxes.
 */
public class FragmentChangePIN extends Fragment implements View.OnFocusChangeListener {

    //tools
    Session session;
    /**
     * Host activity, used only to navigate back to "fragmentSettingPage". The cast in onCreateView
     * throws ClassCastException if the fragment is hosted by any other activity.
     */
    ProfileAndSettingMain profileAndSettingMain;
    /**
     * Created in setEvent and shared by the OK and back button registrations.
     */
    TouchEvent touchEvent;
    AlertDialog alertDialog;

    // label
    TextView change_pin, text_old_pin, text_new_pin, text_conferm_new_pin;

    // edittext
    EditText old_digi01,old_digi02,old_digi03,old_digi04,old_digi05,old_digi06;
    /**
     * Display-only boxes for the new PIN (digiNN) and its confirmation (digiNN_2). Their text is
     * rewritten by the watchers on digi_hide_1 and digi_hide_2 and is never read for validation.
     */
    EditText digi01,digi02,digi03,digi04,digi05,digi06,digi01_2,digi02_2,digi03_2,digi04_2,digi05_2,digi06_2;
    /**
     * The hidden fields hold the real PIN text. Only their lengths and contents are checked and
     * sent by the OK handler.
     */
    EditText digi_hide_1,digi_hide_2,digi_hide_old;

    //button
    ImageView ok_btn, back_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the fragment manager attaches the
        // returned view to the container.
        View view = inflater.inflate(R.layout.fragment_change_pin,container,false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        // setLanguage calls equals on this value, so a null session language throws
        // NullPointerException here.
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View v){
        change_pin = (TextView) v.findViewById(R.id.change_pin);
        text_old_pin = (TextView) v.findViewById(R.id.text_old_pin);
        text_new_pin = (TextView) v.findViewById(R.id.text_new_pin);
        text_conferm_new_pin = (TextView) v.findViewById(R.id.text_conferm_new_pin);
        old_digi01 = (EditText) v.findViewById(R.id.old_digi01);
        old_digi02 = (EditText) v.findViewById(R.id.old_digi02);
        old_digi03 = (EditText) v.findViewById(R.id.old_digi03);
        old_digi04 = (EditText) v.findViewById(R.id.old_digi04);
        old_digi05 = (EditText) v.findViewById(R.id.old_digi05);
        old_digi06 = (EditText) v.findViewById(R.id.old_digi06);
        digi01 = (EditText) v.findViewById(R.id.digi01);
        digi02 = (EditText) v.findViewById(R.id.digi02);
        digi03 = (EditText) v.findViewById(R.id.digi03);
        digi04 = (EditText) v.findViewById(R.id.digi04);
        digi05 = (EditText) v.findViewById(R.id.digi05);
        digi06 = (EditText) v.findViewById(R.id.digi06);
        digi01_2 = (EditText) v.findViewById(R.id.digi01_2);
        digi02_2 = (EditText) v.findViewById(R.id.digi02_2);
        digi03_2 = (EditText) v.findViewById(R.id.digi03_2);
        digi04_2 = (EditText) v.findViewById(R.id.digi04_2);
        digi05_2 = (EditText) v.findViewById(R.id.digi05_2);
        digi06_2 = (EditText) v.findViewById(R.id.digi06_2);
        digi_hide_old = (EditText) v.findViewById(R.id.digi_hide_old);
        // The hidden fields are made focusable both ways so focus can be moved into them from the
        // visible boxes and so the keyboard can target them.
        digi_hide_old.setFocusable(true);
        digi_hide_old.setFocusableInTouchMode(true);
        digi_hide_1 = (EditText) v.findViewById(R.id.digi_hide_1);
        digi_hide_1.setFocusable(true);
        digi_hide_1.setFocusableInTouchMode(true);
        digi_hide_2 = (EditText) v.findViewById(R.id.digi_hide_2);
        digi_hide_2.setFocusable(true);
        digi_hide_2.setFocusableInTouchMode(true);
        ok_btn = (ImageView) v.findViewById(R.id.ok_btn);
        back_btn = (ImageView) v.findViewById(R.id.back_btn);
    }

    private void setEvent(){

        // One TouchEvent instance registers both buttons below, and each button gets its own
        // action callback.
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                // The checks run in a fixed order and only the first failure is shown. Old PIN
                // shorter than six, then new or confirm shorter than six, then new equal to old,
                // then new differing from confirm. Example: old "111111", new "111111", confirm
                // "222222" gives pin_noting_change, not the mismatch message. Only lengths below
                // six are rejected here, and characters are not checked.
                if(digi_hide_old.length()<6){
                    alertDialog.showAlert(getString(R.string.pin_incorrect));
                }
                else if(digi_hide_1.length()<6 || digi_hide_2.length()<6){
                    alertDialog.showAlert(getString(R.string.pin_new_incorrect));
                }
                else if(digi_hide_old.getText().toString().equals(digi_hide_1.getText().toString())){
                    alertDialog.showAlert(getString(R.string.pin_noting_change));
                }
                else if(!digi_hide_1.getText().toString().equals(digi_hide_2.getText().toString())){
                    alertDialog.showAlert(getString(R.string.pin_conferm_incorrect));
                }
                else{
                    // The old and new PIN strings are sent with the session group token. The
                    // confirmation value is not sent, because equality was already checked above.
                    APIConnection.UpdatePIN((AppCompatActivity)getActivity(), session.getGroupToken(), digi_hide_old.getText().toString(), digi_hide_1.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String rawJSON) {
                            // A null response shows nothing and leaves the user on this screen.
                            if(rawJSON != null) {
                                try {
                                    final JSONObject result = new JSONObject(rawJSON);
                                    int returnCode = result.getInt("returnCode");
                                    // returnCode 1 is success. The server message is shown with a
                                    // button whose action hides the dialog and then navigates
                                    // back, so navigation waits for the user to dismiss it.
                                    if (returnCode == 1) {
                                        alertDialog.showAlert(result.getString("returnMessage"), false, new AlertDialog.SetEventAction() {
                                            @Override
                                            public void action(View v) {
                                                alertDialog.hideAlert();
                                                profileAndSettingMain.animatePage("fragmentSettingPage", false);
                                            }
                                        });
                                    } else if(returnCode == -18000){
                                        alertDialog.showAlert(result.getString("returnMessage"), true);
                                    } else {
                                        alertDialog.showAlert(result.getString("returnMessage"));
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

        // Back leaves without validating or clearing anything.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                profileAndSettingMain.animatePage("fragmentSettingPage",false);
            }
        });

        // Visible boxes never receive typed text themselves. Focusing them only redirects input to
        // a hidden field, see onFocusChange.
        old_digi01.setOnFocusChangeListener(this);
        old_digi02.setOnFocusChangeListener(this);
        old_digi03.setOnFocusChangeListener(this);
        old_digi04.setOnFocusChangeListener(this);
        old_digi05.setOnFocusChangeListener(this);
        old_digi06.setOnFocusChangeListener(this);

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

        // This watcher keeps the six old-PIN boxes in step with digi_hide_old after every edit,
        // including deletions and clearing.
        digi_hide_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All six boxes are cleared before refilling, so shortening the text empties the
                // trailing boxes. Example: "1234" becoming "123" leaves boxes 1 to 3 showing 1, 2,
                // 3 and box 4 empty.
                old_digi01.setText("");
                old_digi02.setText("");
                old_digi03.setText("");
                old_digi04.setText("");
                old_digi05.setText("");
                old_digi06.setText("");
                // Characters beyond the sixth have no box and are not shown, but they stay in the
                // hidden field.
                for(int i = 0; i < s.length(); i++){
                    if(i == 0){
                        old_digi01.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 1){
                        old_digi02.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 2){
                        old_digi03.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 3){
                        old_digi04.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 4){
                        old_digi05.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 5){
                        old_digi06.setText(String.valueOf(s.charAt(i)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard hides once exactly six characters are present. At any other length
                // it stays open.
                if(digi_hide_old.length() == 6)
                {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide_old.getWindowToken(), 0);
                }
            }
        });

        digi_hide_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same mirroring as the old-PIN watcher, applied to the new-PIN row.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                digi05.setText("");
                digi06.setText("");
                for(int i = 0; i < s.length(); i++){
                    if(i == 0){
                        digi01.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 1){
                        digi02.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 2){
                        digi03.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 3){
                        digi04.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 4){
                        digi05.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 5){
                        digi06.setText(String.valueOf(s.charAt(i)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard closes when the new PIN reaches six characters. The user then taps
                // a confirm box to reopen it for digi_hide_2.
                if(digi_hide_1.length() == 6)
                {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide_1.getWindowToken(), 0);
                }
            }
        });

        digi_hide_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same mirroring for the confirmation row.
                digi01_2.setText("");
                digi02_2.setText("");
                digi03_2.setText("");
                digi04_2.setText("");
                digi05_2.setText("");
                digi06_2.setText("");
                for(int i = 0; i < s.length(); i++){
                    if(i == 0){
                        digi01_2.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 1){
                        digi02_2.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 2){
                        digi03_2.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 3){
                        digi04_2.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 4){
                        digi05_2.setText(String.valueOf(s.charAt(i)));
                    } else if(i == 5){
                        digi06_2.setText(String.valueOf(s.charAt(i)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(digi_hide_2.length() == 6)
                {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide_2.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * The labels come from string resources and so follow the device locale. Only the OK button
     * image depends on the session language, and a value other than "th" or "en" keeps the image
     * from the layout.
     */
    private void setLanguage(String language){
        change_pin.setText(getString(R.string.security_pin));
        text_old_pin.setText(getString(R.string.change_pin_old_title));
        text_new_pin.setText(getString(R.string.change_pin_new_title));
        text_conferm_new_pin.setText(getString(R.string.change_pin_conferm_title));

        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else if(language.equals("en")){
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    /**
     * Null is ignored. Focusability is set again before requestFocus, so a field made
     * non-focusable elsewhere can still take focus.
     */
    public static void setFocus(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
    /**
     * Only gaining focus matters, and losing focus is ignored. Each visible box sends focus to its
     * row's hidden field, and showSoftKeyboard then clears that field. Tapping any box therefore
     * restarts that row. Example: with "1234" typed, tapping box 3 empties all six boxes.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            // The first box of each of the old and new rows calls requestFocus directly rather
            // than setFocus. The old row's first box also clears the field here, before
            // showSoftKeyboard clears it too.
            case R.id.old_digi01:
                if(hasFocus) {
                    if (digi_hide_old.getText().toString().length() > 0){
                        digi_hide_old.setText("");
                    }
                    digi_hide_old.requestFocus();
                    showSoftKeyboard(digi_hide_old);
                }
                break;
            case R.id.old_digi02:
                if(hasFocus) {
                    setFocus(digi_hide_old);
                    showSoftKeyboard(digi_hide_old);
                }
                break;
            case R.id.old_digi03:
                if(hasFocus) {
                    setFocus(digi_hide_old);
                    showSoftKeyboard(digi_hide_old);
                }
                break;
            case R.id.old_digi04:
                if(hasFocus) {
                    setFocus(digi_hide_old);
                    showSoftKeyboard(digi_hide_old);
                }
                break;
            case R.id.old_digi05:
                if(hasFocus) {
                    setFocus(digi_hide_old);
                    showSoftKeyboard(digi_hide_old);
                }
                break;
            case R.id.old_digi06:
                if(hasFocus) {
                    setFocus(digi_hide_old);
                    showSoftKeyboard(digi_hide_old);
                }
                break;
            case R.id.digi01:
                if(hasFocus) {
                    digi_hide_1.requestFocus();
                    showSoftKeyboard(digi_hide_1);
                }
                break;
            case R.id.digi01_2:
                if(hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi02:
                if(hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);
                }
                break;
            case R.id.digi02_2:
                if(hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi03:
                if(hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);
                }
                break;
            case R.id.digi03_2:
                if(hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi04:
                if(hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);
                }
                break;
            case R.id.digi04_2:
                if(hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi05:
                if(hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);
                }
                break;
            case R.id.digi05_2:
                if(hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
            case R.id.digi06:
                if(hasFocus) {
                    setFocus(digi_hide_1);
                    showSoftKeyboard(digi_hide_1);
                }
                break;
            case R.id.digi06_2:
                if(hasFocus) {
                    setFocus(digi_hide_2);
                    showSoftKeyboard(digi_hide_2);
                }
                break;
        }
    }

    /**
     * The hidden field with a matching id is cleared first. This fires its watcher and blanks the
     * row before the keyboard is requested. A field with any other id is not cleared, and null is
     * ignored.
     */
    public void showSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        switch (editText.getId()) {
            case R.id.digi_hide_1:
                if (digi_hide_1.getText().toString().length() > 0){
                    digi_hide_1.setText("");
                }
                break;
            case R.id.digi_hide_2:
                if (digi_hide_2.getText().toString().length() > 0){
                    digi_hide_2.setText("");
                }
                break;
            case R.id.digi_hide_old:
                if (digi_hide_old.getText().toString().length() > 0){
                    digi_hide_old.setText("");
                }
                break;
        }
        // Flag 0 asks for the keyboard without forcing it. The input method may still decline if
        // editText does not hold focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
