/*
 * Runs the add-card screen: it checks the card number and phone, validates them with the server,
 * requests an OTP, and collects a four-digit code in a dialog. The entered code is verified, and
 * only then is the card added and the host activity moved to the success page. Each API reply
 * arrives in a callback that starts the next request, so the steps always run in this order. The
 * OTPCreate reply stores Action, OTPRef and Signature in fields, and OTPVerify later reads them
 * back. A hidden field holds the typed OTP, and four visible boxes mirror its characters.
 */
package com.t2p.developer.snp.Home.CardAccout.AddNewCard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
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
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the focus listener of the four digit boxes, so tapping any box sends input to the
 * hidden field.
 */
public class FragmentAddNewCard extends Fragment implements View.OnFocusChangeListener {


    TextView add_card, text_title, text_description, text_phone;

    /**
     * card_id_input and phone_input come from the fragment layout, and the digi fields come from
     * the OTP dialog layout.
     */
    EditText card_id_input, phone_input, digi01, digi02, digi03, digi04, digi_hide;
    ImageView back_btn, ok_btn, cancel_btn;
    /**
     * Filled by the OTPCreate reply and sent back unchanged with OTPVerify; they stay null until
     * an OTP has been created.
     */
    String Action, OTPRef, Signature;
    Session session;
    MainViewInstance mainViewInstance;
    AddNewCardMain addNewCardMain;
    TouchEvent touchEvent;
    /**
     * Created once per view and reused for every OTP attempt; its child views are looked up once
     * in setConfirmPINDialog.
     */
    Dialog confirmOTPDialog;
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_card, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // setView and setConfirmPINDialog must run before setEvent, which attaches listeners to
        // views from both layouts. session must be set before setConfirmPINDialog because that
        // method reads the language.
        setView(view);
        setConfirmPINDialog();
        setEvent();
        // Assigned after setEvent, but it is only read inside later callbacks, so it is set by the
        // time they run.
        addNewCardMain = (AddNewCardMain) getActivity();
        setLanguage(session.getLanguage());
        return view;

    }

    private void setView(View view) {
        add_card = (TextView) view.findViewById(R.id.add_card);
        text_title = (TextView) view.findViewById(R.id.text_title);
        text_description = (TextView) view.findViewById(R.id.text_description);
        card_id_input = (EditText) view.findViewById(R.id.card_id_input);
        phone_input = (EditText) view.findViewById(R.id.phone_input);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
    }

    /**
     * Wires the OK, back and cancel buttons, the OTP watcher and the digit-box focus handlers.
     */
    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {

                // Only emptiness is checked here, and the server validates the content.
                if (card_id_input.length() == 0) {
                    alertDialog.showAlert(getString(R.string.card_id_input_emply));
                } else if (phone_input.length() == 0) {
                    alertDialog.showAlert(getString(R.string.phone_input_incorrect));
                } else {
                    // The card id is trimmed before it is sent, while the phone text is sent
                    // exactly as typed.
                    APIConnection.CardValidate((AppCompatActivity) getActivity(), card_id_input.getText().toString().trim(), phone_input.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(final String response) {
                            if (response != null) {

                                try {
                                    JSONObject JsonObject = new JSONObject(response);
                                    String returnMessage = JsonObject.getString("returnMessage");

                                    // A positive returnCode means success; otherwise returnMessage
                                    // is shown in a new alert.
                                    if (JsonObject.getInt("returnCode") > 0) {
                                        session.setOTP_title(getString(R.string.regis_with_card));
                                        JSONObject ReturnDataJsonObject = JsonObject.getJSONObject("returnData");
                                        boolean IsValidate = ReturnDataJsonObject.getBoolean("IsValidate");
                                        String MobilePhoneType = ReturnDataJsonObject.getString("MobilePhoneType");

                                        // Only a validated card whose MobilePhoneType is "M" goes
                                        // on to OTP creation, and any other reply ends here
                                        // without a message.
                                        if (IsValidate == true && MobilePhoneType.equals("M")) {

                                            // Clearing the hidden field fires the watcher, which
                                            // blanks all four boxes. Its length is then 0, so no
                                            // verification starts.
                                            digi_hide.setText("");

                                            APIConnection.OTPCreate((AppCompatActivity) getActivity(), "VerifyMobilePhone", phone_input.getText().toString(), new APIConnection.CallbackAPI() {
                                                @Override
                                                public void callbackAPI(String response) {
                                                    if (response != null) {
                                                        try {
                                                            JSONObject JsonObject = new JSONObject(response);
                                                            final int returnCode = JsonObject.getInt("returnCode");
                                                            final String returnMessage = JsonObject.getString("returnMessage");

                                                            if (returnCode > 0) {
                                                                JSONObject returnData = JsonObject.getJSONObject("returnData");

                                                                Action = returnData.getString("Action");
                                                                OTPRef = returnData.getString("OTPRef");
                                                                Signature = returnData.getString("Signature");

                                                                // Formats the phone as 3-3-rest for the dialog, for
                                                                // example 0812345678 becomes 081-234-5678.
                                                                String firstpin = phone_input.getText().toString().substring(0, 3);
                                                                String secondpin = phone_input.getText().toString().substring(3, 6);
                                                                String lastpin = phone_input.getText().toString().substring(6);
                                                                text_phone.setText(firstpin + "-" + secondpin + "-" + lastpin);

                                                                // The dialog is shown only after Action, OTPRef and
                                                                // Signature are stored, so a code typed there can be
                                                                // verified.
                                                                confirmOTPDialog.show();

                                                            } else if (returnCode == -18000) {
                                                                // For -18000 the alert is shown with its flag set to
                                                                // true. -24007 gets an alert whose button closes the
                                                                // whole add-card flow.
                                                                alertDialog.showAlert(returnMessage, true);
                                                            } else if (returnCode == -24007) {
                                                                alertDialog.showAlert(returnMessage, false, new AlertDialog.SetEventAction() {
                                                                    @Override
                                                                    public void action(View v) {
                                                                        addNewCardMain.cancle_add_new_card();
                                                                        alertDialog.hideAlert();
                                                                    }
                                                                });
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

                                    } else {
                                        // A fresh AlertDialog is built for the card-validation
                                        // failure message instead of reusing the one from setView.
                                        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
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

        // Back closes the add-card flow through the host activity.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                addNewCardMain.cancle_add_new_card();
            }
        });

        // Cancel only dismisses the OTP dialog, and the stored OTP reference values are kept.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                confirmOTPDialog.dismiss();
            }
        });

        // The hidden field holds the real OTP text, and this watcher copies it into the four
        // display boxes and sends the code once four characters are present.
        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // All boxes are blanked first so that deleted characters disappear. For example,
                // with "12" boxes 1 and 2 show digits and boxes 3 and 4 stay empty.
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");

                // Characters after the fourth are not shown in any box.
                for (int i = 0; i < s.length(); i++) {
                    if (i == 0) {
                        digi01.setText(String.valueOf(s.charAt(i)));
                    } else if (i == 1) {
                        digi02.setText(String.valueOf(s.charAt(i)));
                    } else if (i == 2) {
                        digi03.setText(String.valueOf(s.charAt(i)));
                    } else if (i == 3) {
                        digi04.setText(String.valueOf(s.charAt(i)));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Verification starts only when exactly four characters are present.
                if (digi_hide.length() == 4) {

                    // The keyboard is hidden and the dialog dismissed before the network call, so
                    // the user cannot edit the code while it is being checked.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);

                    confirmOTPDialog.dismiss();

                    // Sends the reference values stored from OTPCreate together with the typed
                    // code. The first argument is an empty string.
                    APIConnection.OTPVerify((AppCompatActivity) getActivity(), "", Action, OTPRef, Signature, digi_hide.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            if (response != null) {

                                try {
                                    JSONObject JsonObject = new JSONObject(response);

                                    final int returnCode = JsonObject.getInt("returnCode");
                                    final String returnMessage = JsonObject.getString("returnMessage");

                                    // Only returnCode 1 counts as a verified OTP here, unlike the
                                    // "> 0" checks used for other replies.
                                    if (returnCode == 1) {
                                        JSONObject returnData = JsonObject.getJSONObject("returnData");

                                        // Adds the card using the session group token and the same
                                        // card id and phone that were validated earlier.
                                        APIConnection.AddNewCard((AppCompatActivity) getActivity(), session.getGroupToken(), card_id_input.getText().toString().trim(), phone_input.getText().toString(), new APIConnection.CallbackAPI() {
                                            @Override
                                            public void callbackAPI(final String response) {
                                                if (response != null) {
                                                    try {
                                                        final JSONObject JsonObject = new JSONObject(response);
                                                        String returnMessage = JsonObject.getString("returnMessage");
                                                        final int returnCode = JsonObject.getInt("returnCode");

                                                        Log.i("return code ", String.valueOf(returnCode));

                                                        if (returnCode > 0) {

                                                            // On success the host activity switches to the
                                                            // success fragment.
                                                            addNewCardMain.animatePage("fragmentAddNewCardSuccess", true);

                                                        } else {

                                                            alertDialog.showAlert(returnMessage);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });

                                    } else if (returnCode == -18000) {
                                        alertDialog.showAlert(returnMessage, true);
                                    } else if (returnCode == -24001) {
                                        alertDialog.showAlert(returnMessage);
                                        // After the -24001 alert, the fragment's own onResume
                                        // method is called directly.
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

        // A focus change on any of the four boxes clears the hidden field and redirects input to
        // it (see onFocusChange).
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
    }

    /**
     * The texts come from string resources. Only the OK image depends on lang, and a value other
     * than "th" or "en" keeps the layout's default image.
     */
    private void setLanguage(String lang) {
        add_card.setText(getString(R.string.add_card));
        text_title.setText(getString(R.string.regis_with_card_title));
        text_description.setText(getString(R.string.regis_with_card_description));
        card_id_input.setHint(getString(R.string.regis_with_card_hint_1));
        phone_input.setHint(getString(R.string.regis_with_card_hint_2));

        if (lang.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else if (lang.equals("en")) {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    /**
     * Builds the OTP dialog and looks up its child views. It must run before setEvent, which uses
     * digi_hide, cancel_btn and the digit boxes.
     */
    private void setConfirmPINDialog() {
        confirmOTPDialog = new Dialog(getActivity());
        confirmOTPDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        confirmOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmOTPDialog.setCancelable(true);
        confirmOTPDialog.setContentView(R.layout.verify_otp_dialog);

        text_phone = (TextView) confirmOTPDialog.findViewById(R.id.text_phone);

        digi01 = (EditText) confirmOTPDialog.findViewById(R.id.digi01);
        digi02 = (EditText) confirmOTPDialog.findViewById(R.id.digi02);
        digi03 = (EditText) confirmOTPDialog.findViewById(R.id.digi03);
        digi04 = (EditText) confirmOTPDialog.findViewById(R.id.digi04);
        digi_hide = (EditText) confirmOTPDialog.findViewById(R.id.digi_hide);
        cancel_btn = (ImageView) confirmOTPDialog.findViewById(R.id.cancel_btn);

        // The hidden field must be focusable so that focus can be moved to it from the visible
        // boxes.
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);

        // Here any language other than "th" gets the English cancel image.
        if (session.getLanguage().equals("th")) {
            cancel_btn.setImageResource(R.drawable.thai_cancel_bar_btn);
        } else {
            cancel_btn.setImageResource(R.drawable.eng_cancel_bar_btn);
        }

        // This local variable is the dialog's title view and hides the fragment's text_title field
        // inside this method.
        TextView text_title = (TextView) confirmOTPDialog.findViewById(R.id.text_title);
        text_title.setText(getString(R.string.otp_verify_title));

    }

    /**
     * Every focus change, gained or lost, clears the typed code, so the OTP entry restarts from
     * empty. When a box gains focus, the focus moves to the hidden field and the keyboard is shown
     * for it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        digi_hide.setText("");
        switch (id) {
            case R.id.digi01: {
                if (hasFocus) {
                    // The digi01 case calls requestFocus directly, while the other boxes go
                    // through setFocus, which also sets the field focusable first.
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi02: {
                if (hasFocus) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi03: {
                if (hasFocus) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
            case R.id.digi04: {
                if (hasFocus) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            }
        }
    }

    /**
     * Does nothing for null; otherwise it makes the field focusable in both modes before
     * requesting focus.
     */
    public static void setFocus(EditText editText) {
        if (editText == null)
            return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Asks the input method to show the keyboard for the given field, and a null field is ignored.
     */
    public void showSoftKeyboard(EditText editText) {
        if (editText == null)
            return;
        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(editText, 0);
    }
}
