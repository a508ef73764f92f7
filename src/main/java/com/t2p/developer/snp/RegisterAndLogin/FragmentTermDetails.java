/*
 * Shows the full terms text fetched from the server, inside either RegisterMain or MainView.
 * onCreateView binds the views and wires the back button to return to the acceptance page with the
 * backward animation. It then sends the GetTermAndCondition request and sets the header labels.
 * The request's callback fills term_details and shows an alert on an error code. Heading text
 * depends on the host's exact class and, in RegisterMain, on its with field.
 */
package com.t2p.developer.snp.RegisterAndLogin;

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
import com.t2p.developer.snp.RegisterAndLogin.Register.RegisterMain;
import com.t2p.developer.snp.tools.CheckNullString;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTermDetails extends Fragment {
    RegisterMain registerMain;
    MainView mainView;

    ImageView back_btn;
    TextView term, term_details, term_title;
    Session session;

    /**
     * Fetched only when the server returns an error code.
     */
    AlertDialog alertDialog;

    public FragmentTermDetails() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_term_details, container, false);

        term = view.findViewById(R.id.term);
        term_title = view.findViewById(R.id.term_title);
        term_details = view.findViewById(R.id.term_details);

        back_btn = view.findViewById(R.id.back_btn);

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        session = AppInstance.getSession(appCompatActivity);
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                // The exact-class match means any other host makes the back button do nothing.
                if (getActivity().getClass().equals(RegisterMain.class)) {
                    registerMain = (RegisterMain) getActivity();
                    registerMain.animatePage("fragmentTermAccept", false);
                } else if (getActivity().getClass().equals(MainView.class)) {
                    mainView = (MainView) getActivity();
                    mainView.animatePage("fragmentTermAccept", false);
                }
            }
        });

        // The callback fills term_details when it runs; setLanguage below does not depend on it.
        APIConnection.GetTermAndCondition(appCompatActivity, new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String result) {
                // With a null result the details text stays as the layout left it.
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String message = object.getString("returnMessage");
                        int returnCode = object.getInt("returnCode");
                        if (returnCode == 1) {
                            JSONObject data = object.getJSONObject("returnData");
                            // Details passes through CheckNullString.get, with an empty fallback,
                            // before it is displayed.
                            String details = CheckNullString.get(data.getString("Details"),"");
                            term_details.setText(details);
                        } else {
                            // The dialog is taken from whatever activity hosts the fragment when
                            // the error arrives.
                            alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
                            alertDialog.showAlert(message);
                        }

                    } catch (JSONException e) {
                        // Parse errors and missing keys are only logged.
                        e.printStackTrace();
                    }
                }
            }
        });
        setLanguage();
        return view;
    }

    private void setLanguage() {
        // In RegisterMain, "card" gets the term label and any other with value gets term_email.
        // MainView uses the renewal strings, and other hosts keep the layout text.
        if (getActivity().getClass().equals(RegisterMain.class)) {
            registerMain = (RegisterMain) getActivity();
            if (registerMain.with.equals("card")) {
                term.setText(getString(R.string.term));
            } else {
                term.setText(getString(R.string.term_email));
            }
            term_title.setText(getString(R.string.term_detail_title));

        } else if (getActivity().getClass().equals(MainView.class)) {
            term.setText(getString(R.string.term_new));
            term_title.setText(getString(R.string.term_new_title_detail));
        }
    }
}
