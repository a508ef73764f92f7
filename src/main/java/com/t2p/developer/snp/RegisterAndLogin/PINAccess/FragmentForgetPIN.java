/*
 * Asks the user to confirm PIN recovery. On confirmation it sends the session's group token to
 * APIConnection.PINRecovery. A positive returnCode stores the response's returnData JSON, as a
 * string, in the static FragmentForgetPINOTP.OTP_Json_string and animates to
 * "fragmentForgetPINOTP", while cancel returns to "fragmentPINAccess" without any request. Both
 * buttons are registered on a single TouchEvent instance. Tab mode is switched off when the view
 * is built.
 */
package com.t2p.developer.snp.RegisterAndLogin.PINAccess;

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
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentForgetPIN extends Fragment {

    TextView forget_PIN, text_title, text_description;
    ImageView ok_btn, cancel_btn;
    Session session;
    AlertDialog alertDialog;
    MainView mainView;
    TouchEvent touchEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_pin, container, false);

        session = AppInstance.getSession((AppCompatActivity)getActivity());

        mainView = (MainView)getActivity();

        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());

        setView(view);

        setEvent();

        setLanguage(session.getLanguage());

        // Runs after the view is set up; elsewhere, FragmentCountDownTimer's OK handler switches
        // this mode back on.
        mainView.setTapEnableMode(false);

        return view;
    }


    private void setView(View view){
        forget_PIN = view.findViewById(R.id.forget_PIN);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        ok_btn = view.findViewById(R.id.ok_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);
    }

    private void setEvent(){

        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int touchCode) {

                // The token is read when the tap happens, not when the view is built.
                APIConnection.PINRecovery((AppCompatActivity)getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String data) {
                        if (data != null){
                            try {

                                JSONObject json_obj = new JSONObject(data);
                                // returnMessage is read before the code, so even a successful
                                // response without returnMessage throws and ends in the catch with
                                // no navigation.
                                String message = json_obj.getString("returnMessage");
                                int return_code = json_obj.getInt("returnCode");

                                // Any positive code is a success here, for example 1 or 2, which
                                // is looser than the exact 1 the password-reset screen requires.
                                if(return_code > 0){
                                    // The static field must be written before the animation so the
                                    // OTP screen can find the data when it is built. A missing
                                    // returnData throws before navigating.
                                    FragmentForgetPINOTP.OTP_Json_string = json_obj.getJSONObject("returnData").toString();
                                    mainView.animatePage("fragmentForgetPINOTP", true);
                                }else if(return_code == -18000){
                                    // As on the password screen, -18000 alone gets the
                                    // two-argument showAlert overload.
                                    alertDialog.showAlert(message, true);
                                }else{
                                    alertDialog.showAlert(message);
                                }

                            } catch (JSONException e) {
                                // Parse failures are only logged, leaving the user on this screen
                                // with no alert.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

        // Cancel only navigates and does not call setTapEnableMode.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int touchCode) {
                mainView.animatePage("fragmentPINAccess", false);
            }
        });
    }

    private void setLanguage(String current_language){
        forget_PIN.setText(getString(R.string.forget_pin));
        text_title.setText(getString(R.string.forget_pin_title));
        text_description.setText(getString(R.string.forget_pin_description));
        // Any language other than "th" or "en" keeps both button images from the layout.
        if (current_language.equals("th")){
            cancel_btn.setImageResource(R.drawable.thai_cancel_btn);
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else if (current_language.equals("en")){
            cancel_btn.setImageResource(R.drawable.eng_cancel_btn);
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

}
