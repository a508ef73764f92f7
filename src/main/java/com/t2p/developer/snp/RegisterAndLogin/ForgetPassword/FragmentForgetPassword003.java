/*
 * Runs the last input step of password recovery: the user types a new password twice, and it is
 * checked locally before being sent with the static Reference to APIConnection.PasswordReset. The
 * views must be bound by setView before setEvent attaches the OK handler to ok_btn. The handler
 * reads alertDialog and forgetPasswordMain only when tapped, so assigning them after setEvent
 * still works. A returnCode of 1 makes the hosting ForgetPasswordMain animate to
 * "fragmentResetPasswordSuccess". Any other code shows the server's returnMessage, and the user
 * stays on this screen.
 */
package com.t2p.developer.snp.RegisterAndLogin.ForgetPassword;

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
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentForgetPassword003 extends Fragment {

    TextView forget, text_title, text_title_2, text_description;
    ImageView ok_btn;
    EditText new_pass_input, confirm_pass_input;
    Session session;

    AlertDialog alertDialog;

    /**
     * Static, so one value is shared by every instance of this screen and survives recreation of
     * the fragment. It is read only when OK is tapped, so it must be assigned before then.
     */
    public static String Reference;

    TouchEvent touchEvent;
    ForgetPasswordMain forgetPasswordMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_forget_pass_3, container, false);

        setView(view);

        setEvent();

        forgetPasswordMain = (ForgetPasswordMain)getActivity();

        session = AppInstance.getSession((AppCompatActivity)getActivity());

        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());

        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view){
        forget = view.findViewById(R.id.forget);
        text_title = view.findViewById(R.id.text_title);
        text_title_2 = view.findViewById(R.id.text_title_2);
        text_description = view.findViewById(R.id.text_description);
        new_pass_input = view.findViewById(R.id.new_pass_input);
        confirm_pass_input = view.findViewById(R.id.confirm_pass_input);
        ok_btn = view.findViewById(R.id.ok_btn);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int touchCode) {

                // The length is counted in Java chars. For example, "abc12" has 5, which is fewer
                // than 6 and shows pass_input_incorrect before the two fields are compared.
                int minLength = 6;

                if (new_pass_input.getText().toString().length() < minLength){
                    alertDialog.showAlert(getString(R.string.pass_input_incorrect));
                }else if (!new_pass_input.getText().toString().equals(confirm_pass_input.getText().toString())){
                    alertDialog.showAlert(getString(R.string.pass_conferm_incorrect));
                }else{
                    // The password text is read again at send time rather than reusing a value
                    // captured by the checks.
                    APIConnection.PasswordReset((AppCompatActivity)getActivity(), Reference, new_pass_input.getText().toString(), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String data) {
                            // A null response is ignored silently, with no alert and no
                            // navigation.
                            if (data != null){

                                JSONObject object = null;

                                try {
                                    object = new JSONObject(data);

                                    int code = object.getInt("returnCode");

                                    // Only exactly 1 counts as success here; other positive codes
                                    // fall through to the alert.
                                    if (code == 1){
                                        forgetPasswordMain.animatePage("fragmentResetPasswordSuccess", true);
                                    }else if(code == -18000){
                                        // This code alone uses the two-argument showAlert
                                        // overload.
                                        alertDialog.showAlert(object.getString("returnMessage"), true);
                                    }else{
                                        alertDialog.showAlert(object.getString("returnMessage"));
                                    }

                                } catch (JSONException e) {
                                    // A body that is not JSON, or that lacks returnCode or
                                    // returnMessage, is only logged, and the user gets no
                                    // feedback.
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The texts come from string resources whatever the argument is, so only the button image
     * depends on it. A null language would throw at equals.
     */
    private void setLanguage(String current_language){
        forget.setText(getString(R.string.forget));
        text_title.setText(getString(R.string.forget_3_title));
        text_title_2.setText(R.string.forget_3_title_2);
        text_description.setText(R.string.forget_3_description);
        new_pass_input.setHint(getString(R.string.forget_3_hint));
        confirm_pass_input.setHint(getString(R.string.forget_3_hint_2));

        // A language other than "th" or "en" leaves the OK image from the layout.
        if(current_language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else if(current_language.equals("en")){
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
}
