/*
 * Shows the final registration screen. Its login button sends the session's group token through
 * APIConnection.UpdateMobileToken before the main screen opens. The host RegisterMain's with field
 * chooses the card or email wording and, on failure, which registration page to return to.
 * onCreateView calls setView and setEvent before it sets registerMain, session and alertDialog;
 * the handler reads them only when touched. setLanguage runs last because it needs registerMain.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class FragmentRegisterComplete extends Fragment {

    TextView complete;
    TextView text_title;
    TextView text_description;
    ImageView login_btn;
    RegisterMain registerMain;
    Session session;
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_complete, container, false);

        setView(view);
        setEvent();

        // Set after setEvent. The login handler uses it only on a later touch, and setLanguage
        // below needs it at once.
        registerMain = (RegisterMain) getActivity();
        session = new Session((AppCompatActivity) getActivity());
        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
        String lang = session.getLanguage();
        setLanguage(lang);

        return view;
    }

    private void setView(View view) {
        complete = view.findViewById(R.id.complete);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        login_btn = view.findViewById(R.id.login_btn);
    }

    private void setEvent() {
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), login_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {

                // The token is read from the session at tap time. The callback receives the JSON
                // response text under the name language.
                APIConnection.UpdateMobileToken((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String language) {
                        // A null response leaves the user on this screen with no message.
                        if (language != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(language);
                                String msg = jsonObject.getString("returnMessage");
                                int returnCode = jsonObject.getInt("returnCode");
                                // Only a positive returnCode opens the main screen; zero or a
                                // negative value takes the error branch.
                                if (returnCode > 0) {
                                    Intent intent = new Intent(getActivity().getApplicationContext(), MainView.class);
                                    startActivity(intent);
                                    // Finishing the registration activity means back from MainView
                                    // does not return to this screen.
                                    getActivity().finish();
                                }else {
                                    // Only the exact value "card" returns to the card page; any
                                    // other value returns to the email page.
                                    if (registerMain.with.equals("card")) {
                                        registerMain.animatePage("fragmentRegisterWithCard", false);
                                    } else {
                                        registerMain.animatePage("fragmentRegisterWithEmail", false);
                                    }

                                    // The server message is shown after the page change has been
                                    // started.
                                    alertDialog.showAlert(msg);
                                }

                            } catch (JSONException e) {
                                // A malformed response is only logged, so the user sees no alert
                                // and stays on this screen.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

    }

    private void setLanguage(String lang) {
        // The same with value also chooses the page returned to when the token update fails.
        if (registerMain.with.equals("card")) {
            complete.setText(getString(R.string.term));
            text_title.setText(getString(R.string.register_complete_card_title));
            text_description.setText(getString(R.string.register_complete_card_desription));
        } else {
            complete.setText(getString(R.string.term_email));
            text_title.setText(getString(R.string.register_complete_email_title));
            text_description.setText(getString(R.string.register_complete_email_desription));
        }

        // For codes other than "th" and "en", the login button keeps the image from the layout.
        if (lang.equals("th")) {
            login_btn.setImageResource(R.drawable.thai_login_2_btn);
        } else if (lang.equals("en")) {
            login_btn.setImageResource(R.drawable.eng_login_2_btn);
        }
    }
}
