/*
 * First password-recovery step. The user fills exactly one of three fields (card number, email or
 * identity number) and taps OK to request an OTP. Text watchers keep the fields mutually exclusive
 * by clearing the other two whenever one receives text. doSubmit maps the filled field to a send
 * type and calls the password-recovery API. On success it stores the returned OTP data in static
 * fields of FragmentOTPVerifyPage, then asks the host to slide to that page. The host is cast to
 * ForgetPasswordMain, so this fragment only works inside that activity.
 */
package com.t2p.developer.snp.RegisterAndLogin.ForgetPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.RegisterAndLogin.FragmentOTPVerifyPage;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentForgetPassword001 extends Fragment implements View.OnClickListener {

    ForgetPasswordMain forgetPasswordMain;
    TouchEvent touchEvent;

    ImageView or, or_2, ok_btn;
    TextView text_description, forget, text_title;
    EditText card_id_input, email_input, identity_input;

    Session session;
    AlertDialog alertDialog;

    public FragmentForgetPassword001() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forget_pass_1, container, false);

        setView(view);
        // Safe to wire before host, session and dialog are set, because the listeners use them
        // only later, on clicks and text changes.
        setEvent();

        // Both setLanguage and the API callback call back into this host.
        forgetPasswordMain = (ForgetPasswordMain) getActivity();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        this.session = AppInstance.getSession(appCompatActivity);
        AppCompatActivity appCompatActivity2 = (AppCompatActivity) getActivity();
        this.alertDialog = AppInstance.getAlertDialog(appCompatActivity2);
        // Host and session must already be assigned, since setLanguage uses both.
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view) {
        forget = view.findViewById(R.id.forget);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        card_id_input = view.findViewById(R.id.card_id_input);
        email_input = view.findViewById(R.id.email_input);
        identity_input = view.findViewById(R.id.identity_input);
        or = view.findViewById(R.id.or);
        or_2 = view.findViewById(R.id.or_2);
        ok_btn = view.findViewById(R.id.ok_btn);
    }

    private void setEvent() {
        ok_btn.setOnClickListener(this);


        // Typing a card number empties the email and identity fields. That setText("") fires their
        // own watchers, which stop at their length check, so the clearing does not loop.
        card_id_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against the re-entry caused when another watcher empties this field: s is
                // then empty and nothing happens.
                if (s.length() != 0) {
                    // setText is called only when something needs clearing, so no extra watcher
                    // events fire.
                    if (email_input.getText().toString().length() > 0 || identity_input.getText().toString().length() > 0) {
                        email_input.setText("");
                        identity_input.setText("");

                    }
                }
            }
        });
        email_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    if (identity_input.getText().toString().length() > 0 || card_id_input.getText().toString().length() > 0) {
                        identity_input.setText("");
                        card_id_input.setText("");
                    }
                }
            }
        });
        identity_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    if (email_input.getText().toString().length() > 0 || card_id_input.getText().toString().length() > 0) {
                        email_input.setText("");
                        card_id_input.setText("");
                    }
                }
            }
        });
    }

    /**
     * Labels and hints come from string resources. Images are chosen only for language codes "th"
     * and "en"; other codes keep the layout's images. The host's cancel button is updated with the
     * same code.
     */
    private void setLanguage(String language) {
        forget.setText(getString(R.string.forget));
        text_title.setText(getString(R.string.forget_title_text));
        text_description.setText(R.string.forget_description_text);
        card_id_input.setHint(getString(R.string.forget_hint_text_1));
        email_input.setHint(getString(R.string.forget_hint_text_2));
        if (language.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
            or.setImageResource(R.drawable.regis_and_login_002_or_thai);
            or_2.setImageResource(R.drawable.regis_and_login_002_or_thai);
        } else {
            if (language.equals("en")) {
                ok_btn.setImageResource(R.drawable.eng_ok_btn);
                or.setImageResource(R.drawable.regis_and_login_002_or_eng);
                or_2.setImageResource(R.drawable.regis_and_login_002_or_eng);
            }
        }
        forgetPasswordMain.setCancelButtonLanguage(language);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok_btn) {
            doSubmit();
        }
    }

    /**
     * sendType stays empty when no field or more than one field has text; an alert is then shown
     * and no request is sent. Example: only the email field holds "a@b", which gives sendType
     * "email" and sendTo "a@b".
     */
    private void doSubmit() {
        String sendType = "", sendTo = "";

        if (card_id_input.getText().toString().length() > 0 && email_input.getText().toString().length() == 0 && identity_input.getText().toString().length() == 0) {
            // Only the card number is trimmed; email and identity are sent as typed. The length
            // test runs on untrimmed text, so a card field of "   " passes and sends an empty
            // sendTo.
            sendTo = card_id_input.getText().toString().trim();
            sendType = "cardnumber";
        } else if (email_input.getText().toString().length() > 0 && card_id_input.getText().toString().length() == 0 && identity_input.getText().toString().length() == 0) {
            sendTo = email_input.getText().toString();
            sendType = "email";
        } else if (identity_input.getText().toString().length() > 0 && card_id_input.getText().toString().length() == 0 && email_input.getText().toString().length() == 0) {
            sendTo = identity_input.getText().toString();
            sendType = "identitynumber";
        } else {
            alertDialog.showAlert(getString(R.string.invalid_card_and_email));
        }

        if (!sendType.equals("")) {
            // A null result from the API ends the callback silently.
            APIConnection.PasswordRecovery((AppCompatActivity) getActivity(), sendType, sendTo, new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String result) {
                    if (result != null) {
                        try {
                            JSONObject object = new JSONObject(result);
                            final int returnCode = object.getInt("returnCode");
                            // returnCode 1 is the success path; only then is returnData read.
                            if (returnCode == 1) {
                                JSONObject data = object.getJSONObject("returnData");
                                // Gives the OTP page the "forget" title for this flow.
                                session.setOTP_title(getString(R.string.forget));
                                // These statics are set before animatePage creates a new
                                // FragmentOTPVerifyPage, so that page can read them when it
                                // starts.
                                FragmentOTPVerifyPage.send_to = data.getString("SendTo");
                                FragmentOTPVerifyPage.Action = data.getString("Action");
                                FragmentOTPVerifyPage.OTPRef = data.getString("OTPRef");
                                FragmentOTPVerifyPage.Signature = data.getString("Signature");
                                FragmentOTPVerifyPage.Token = data.getString("Token");
                                forgetPasswordMain.animatePage("fragmentOTPVerifyPage", true);
                            } else if (returnCode == -18000) {
                                // -18000 shows the server message with the extra true flag; every
                                // other code shows it plainly.
                                alertDialog.showAlert(object.getString("returnMessage"), true);
                            } else {
                                alertDialog.showAlert(object.getString("returnMessage"));
                            }
                        } catch (JSONException e) {
                            // A parse error or a missing key is only logged; the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
