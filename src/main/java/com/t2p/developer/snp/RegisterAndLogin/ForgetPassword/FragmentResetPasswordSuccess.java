/*
 * Shows the password-reset confirmation and hands control back to the hosting ForgetPasswordMain
 * when OK is tapped. session is fetched before setLanguage reads the language from it, and views
 * are bound before setEvent attaches the handler.
 */
package com.t2p.developer.snp.RegisterAndLogin.ForgetPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentResetPasswordSuccess extends Fragment {

    TextView forget, text_title, text_description;
    ImageView ok_btn;
    Session session;
    TouchEvent touchEvent;
    ForgetPasswordMain forgetPasswordMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reset_password_success, container, false);

        session = AppInstance.getSession((AppCompatActivity)getActivity());

        forgetPasswordMain = (ForgetPasswordMain)getActivity();

        setView(view);

        setEvent();

        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view){
        forget = view.findViewById(R.id.forget);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        ok_btn = view.findViewById(R.id.ok_btn);
    }


    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int touchCode) {
                // All leaving is delegated to the activity; this fragment does not navigate by
                // itself.
                forgetPasswordMain.cancle_forget_PIN();
            }
        });
    }


    private void setLanguage(String current_language){
        forget.setText(getString(R.string.forget));
        text_title.setText(getString(R.string.reset_password_success_title));
        text_description.setText(getString(R.string.reset_password_success_description));
        // Unlike the neighbouring screens, every language other than "th", including unknown ones,
        // falls back to the English button image.
        if (current_language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

}
