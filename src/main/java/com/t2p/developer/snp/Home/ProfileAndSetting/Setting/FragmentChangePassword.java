/*
 * Lets the user change a password with three free-text fields: old, new and confirmation. The OK
 * button checks minimum lengths and that new matches confirmation, then calls
 * APIConnection.UpdatePassword with the session group token. The response is handled by
 * returnCode: 1 shows the server message and returns to the settings page after the dialog is
 * dismissed, -18000 uses the two-argument alert, and anything else shows a plain alert. Back
 * returns to settings without submitting.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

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
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentChangePassword extends Fragment {

    // tools
    Session session;
    TouchEvent touchEvent;
    ProfileAndSettingMain profileAndSettingMain;
    AlertDialog alertDialog;

    // label
    TextView change_password;

    // edittext
    EditText old_pass_input, new_pass_input, conferm_pass_input;

    // button
    ImageView back_btn, ok_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password,container,false);
        session  = AppInstance.getSession((AppCompatActivity) getActivity());
        // The host must be ProfileAndSettingMain. Otherwise this cast throws ClassCastException.
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        // setLanguage reads the session language, so session has to be set above before this call.
        setLanguage();
        return view;
    }

    private void setView(View v){
        change_password = (TextView) v.findViewById(R.id.change_password);
        old_pass_input = (EditText) v.findViewById(R.id.old_pass_input);
        new_pass_input = (EditText) v.findViewById(R.id.new_pass_input);
        conferm_pass_input = (EditText) v.findViewById(R.id.conferm_pass_input);
        back_btn = (ImageView) v.findViewById(R.id.back_btn);
        ok_btn = (ImageView) v.findViewById(R.id.ok_btn);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                // Only the first failing check is shown, in this order: old shorter than six, new
                // shorter than six, then new differing from confirm. Confirmation length is not
                // checked on its own, because it must equal a new value already known to be at
                // least six.
                if(old_pass_input.getText().toString().length() < 6){
                    alertDialog.showAlert(getString(R.string.old_pass_invalid));
                }
                else if(new_pass_input.getText().toString().length() < 6){
                    alertDialog.showAlert(getString(R.string.new_pass_invalid));
                }
                else if(!new_pass_input.getText().toString().equals(conferm_pass_input.getText().toString())){
                    alertDialog.showAlert(getString(R.string.conferm_pass_invalid));
                }
                else{
                    // The confirmation is not sent. The server receives only the token, the old
                    // password and the new password.
                    APIConnection.UpdatePassword((AppCompatActivity)getActivity(), session.getGroupToken(), old_pass_input.getText().toString()
                            , new_pass_input.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String rawJSON) {
                            // A null response shows nothing, and the screen stays open.
                            if(rawJSON != null) {
                                try {
                                    final JSONObject result = new JSONObject(rawJSON);
                                    int returnCode = result.getInt("returnCode");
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

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                profileAndSettingMain.animatePage("fragmentSettingPage",false);
            }
        });
    }

    private void setLanguage(){
        change_password.setText(getString(R.string.change_pass));
        old_pass_input.setHint(getString(R.string.change_pass_hint_1));
        new_pass_input.setHint(getString(R.string.change_pass_hint_2));
        conferm_pass_input.setHint(getString(R.string.change_pass_hint_3));
        // Any session language other than "th" gets the submit image, and a null language throws
        // NullPointerException.
        if(session.getLanguage().equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_submit_btn);
        }
    }
}
