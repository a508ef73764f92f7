/*
 * Collects and checks a new password for two hosts: RegisterMain during registration, and MainView
 * when a forced password update is due. Both setEvent and setLanguage tell the host apart by its
 * exact class. With RegisterMain, the accepted password is stored in its Password field and the
 * flow moves to the security PIN page. With MainView, the password is sent through
 * APIConnection.ForceUpdatePassword; a positive returnCode clears the session's force-update flag
 * and rechecks the login status. onCreateView binds the views and handlers before it creates
 * alertDialog and session, which the handlers read only when touched.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCreateNewPassword extends Fragment {

    TouchEvent touchEvent;
    TextView forget;
    TextView text_title;
    TextView text_title_2;
    TextView text_description;
    EditText new_pass_input;
    EditText confirm_pass_input;
    ImageView ok_btn;
    ImageView back_btn;
    Session session;
    /**
     * Set from getActivity() only in the branch whose class matches the host, so with a MainView
     * host this stays null.
     */
    RegisterMain registerMain;
    /**
     * Set only when the host is a MainView; the API callback reads it after the response arrives.
     */
    MainView mainView;
    /**
     * Created after setEvent, but the handlers use it only on a later touch, when it is already
     * set.
     */
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_new_password, container, false);

        setView(view);
        setEvent();

        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
        session = new Session((AppCompatActivity) getActivity());
        String lang = session.getLanguage();
        setLanguage(lang);
        return view;
    }

    private void setView(View view) {
        forget = view.findViewById(R.id.forget);
        text_title = view.findViewById(R.id.text_title);
        text_title_2 = view.findViewById(R.id.text_title_2);
        text_description = view.findViewById(R.id.text_description);
        new_pass_input = view.findViewById(R.id.new_pass_input);
        confirm_pass_input = view.findViewById(R.id.confirm_pass_input);
        ok_btn = view.findViewById(R.id.ok_btn);
        back_btn = view.findViewById(R.id.back_btn);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // length() counts characters, so each field needs at least 6. For example, 5
                // characters in either field shows pass_input_incorrect before the two values are
                // compared.
                if (new_pass_input.length() < 6 || confirm_pass_input.length() < 6) {
                    alertDialog.showAlert(getString(R.string.pass_input_incorrect));
                } else if (new_pass_input.getText().toString().equals(confirm_pass_input.getText().toString())) {

                    // getClass().equals matches the exact runtime class, so a subclass of
                    // RegisterMain or MainView would fall through both branches.
                    if (getActivity().getClass().equals(RegisterMain.class)) {
                        registerMain = (RegisterMain) getActivity();
                        // In registration the password is kept on the activity instead of being
                        // sent, and the flow moves to fragmentCreateSecurityPIN.
                        registerMain.Password = new_pass_input.getText().toString();
                        registerMain.animatePage("fragmentCreateSecurityPIN", true);
                    } else if (getActivity().getClass().equals(MainView.class)) {
                        mainView = (MainView) getActivity();
                        // The callback parameter is named language, but it carries the JSON
                        // response text that is parsed below.
                        APIConnection.ForceUpdatePassword((AppCompatActivity) getActivity(), new_pass_input.getText().toString(), new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String language) {
                                // A null response is dropped with no alert, which leaves the user
                                // on this screen.
                                if (language != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(language);
                                        String msg = jsonObject.getString("returnMessage");
                                        int returnCode = jsonObject.getInt("returnCode");
                                        // Any positive returnCode counts as success. Zero or a
                                        // negative value shows the server's returnMessage instead.
                                        if (returnCode > 0) {
                                            // The flag is cleared first, so the session already
                                            // holds false when checkStatusForLogin runs.
                                            session.setIsForceUpdatePassword(false);
                                            mainView.checkStatusForLogin();
                                        } else {
                                            alertDialog.showAlert(msg);
                                        }

                                    } catch (JSONException e) {
                                        // Malformed JSON is logged, and the server error message
                                        // is shown to the user.
                                        e.printStackTrace();
                                        // The string is read from mainView, which was set before
                                        // the request was sent.
                                        alertDialog.showAlert(mainView.getString(R.string.error_server_error));
                                    }
                                }
                            }
                        });
                    }

                } else {
                    // Both fields are long enough but differ, for example "abcdef" and "abcdeg".
                    alertDialog.showAlert(getString(R.string.pass_conferm_incorrect));
                }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {

                if (getActivity().getClass().equals(RegisterMain.class)) {
                    registerMain = (RegisterMain) getActivity();
                    // In registration, back always returns to the card page, whatever value
                    // registerMain.with holds.
                    registerMain.animatePage("fragmentRegisterWithCard", false);
                } else if (getActivity().getClass().equals(MainView.class)) {
                    mainView = (MainView) getActivity();
                    // Leaving a forced update clears all session data before the login page is
                    // shown.
                    session.clearAllSession();
                    mainView.animatePage("fragmentLogin", false);
                }

            }
        });
    }

    /**
     * Texts depend on the host. Registration shows the card or email heading plus a second title,
     * while a forced update hides text_title_2.
     */
    private void setLanguage(String lang) {
        if (getActivity().getClass().equals(RegisterMain.class)) {
            registerMain = (RegisterMain) getActivity();

            // Only the exact value "card" gives the card heading; any other value gets the email
            // heading.
            if (registerMain.with.equals("card")) {
                forget.setText(getString(R.string.regis_with_card));
            } else {
                forget.setText(getString(R.string.register_with_email));
            }

            text_title.setText(getString(R.string.forget_3_title));
            text_title_2.setText(R.string.forget_3_title_2);

            // The Thai image is set first, and the language check below replaces it for "th" or
            // "en".
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else if (getActivity().getClass().equals(MainView.class)) {

            forget.setText(getString(R.string.forget_3_title));
            text_title.setText(getString(R.string.force_update_password_title));

            text_title_2.setVisibility(View.GONE);

        }
        text_description.setText(R.string.forget_3_description);
        new_pass_input.setHint(getString(R.string.forget_3_hint));
        confirm_pass_input.setHint(getString(R.string.forget_3_hint_2));

        // For codes other than "th" and "en", the image stays as the layout or the registration
        // branch left it.
        if (lang.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else if (lang.equals("en")) {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
}
