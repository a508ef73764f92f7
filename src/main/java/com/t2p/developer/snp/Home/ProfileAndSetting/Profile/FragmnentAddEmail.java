/*
 * Lets the user register an email address for the group. The address is checked locally with
 * Patterns.EMAIL_ADDRESS and then sent with the session's group token through
 * APIConnection.CreateEmail. On returnCode 1, the server message is shown, and the alert's action
 * saves the email in the session and returns to fragmentProfile. Failures show either
 * returnMessage or the first entry of the returnData array.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each button gets its own anonymous TouchEvent.SetEventAction instead of the fragment
 * implementing the interface, so no view-id switch is needed.
 */
public class FragmnentAddEmail extends Fragment {
    TextView add_email, text_top;
    Session session;
    EditText email_input;
    ImageView back_btn, ok_btn;
    ProfileAndSettingMain profileAndSettingMain;
    TouchEvent touchEvent;
    AlertDialog alertDialog;

    public FragmnentAddEmail(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_email, container, false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        setView(rootView);
        setEvent();
        setLanguage(session.getLanguage());

        return rootView;
    }

    /**
     * The email field is not pre-filled from the session.
     */
    private void setView(View rootView){
        add_email = rootView.findViewById(R.id.add_email);
        text_top = rootView.findViewById(R.id.text_top);
        email_input = rootView.findViewById(R.id.email_input);
        back_btn = rootView.findViewById(R.id.back_btn);
        ok_btn = rootView.findViewById(R.id.ok_btn);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int value) {
                profileAndSettingMain.animatePage("fragmentProfile", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int value) {
                // The address must fully match the platform email pattern before any network call;
                // otherwise only the email_invalid alert is shown.
                if(Patterns.EMAIL_ADDRESS.matcher(email_input.getText().toString()).matches()){
                    APIConnection.CreateEmail((AppCompatActivity) getActivity(), session.getGroupToken(), email_input.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String data) {
                            // A null response leaves the page unchanged and shows nothing.
                            if (data != null) {
                                try {
                                    JSONObject response = new JSONObject(data);
                                    int returnCode = response.getInt("returnCode");

                                    // Only returnCode 1 is success. The session email is written
                                    // only when the alert's action runs, and it reads email_input
                                    // at that moment, not at send time.
                                    if(returnCode == 1){
                                        alertDialog.showAlert(response.getString("returnMessage"), false, new AlertDialog.SetEventAction() {
                                            @Override
                                            public void action(View view) {
                                                session.setGroupEmail(email_input.getText().toString());
                                                profileAndSettingMain.animatePage("fragmentProfile", false);
                                                alertDialog.hideAlert();
                                            }
                                        });
                                    } else if(returnCode == -18000){
                                        alertDialog.showAlert(response.getString("returnMessage"), true);
                                    } else if(response.isNull("returnData")) {
                                        alertDialog.showAlert(response.getString("returnMessage"));
                                    } else {
                                        // Otherwise returnData must be an array, or getJSONArray
                                        // throws and only the trace is printed. Only its first
                                        // entry is shown, and a null or absent first entry shows
                                        // no alert at all.
                                        JSONArray returnData = response.getJSONArray("returnData");
                                        if(!returnData.isNull(0)){
                                            alertDialog.showAlert(returnData.getString(0));
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } else {
                    alertDialog.showAlert(getString(R.string.email_invalid));
                }
            }
        });
    }

    private void setLanguage(String value) {
        // "th" selects the Thai OK image; any other value selects the English one.
        if(value.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
}
