/*
 * Registers with an email address and a password inside the RegisterMain activity, or hands off to
 * Facebook sign-up. The OK handler checks the email pattern, the length of both password fields
 * and that they match. On success it resets the public profile on RegisterMain, stores the
 * password there and hands the email to RegisterMain.CheckEmailAPI. What happens after that call
 * is decided by RegisterMain, not by this fragment.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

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

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;

public class FragmentRegisterWithEmail extends Fragment {

    TextView register_with_email;
    TextView text_title,text_description_1,text_description_2,text_description_3;

    EditText email_input,pass_input,pass_conferm;
    ImageView ok_btn,back_btn,fb_regis,or;
    AlertDialog alertDialog;

    TouchEvent touchEvent;
    RegisterMain registerMain;
    Session session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_with_email, container, false);
        setView(view);
        setEvent();
        // The host must be a RegisterMain. Assigning it after setEvent works because the listeners
        // only read it when a button is used.
        registerMain = (RegisterMain) getActivity();
        session = new Session((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view){
        register_with_email = view.findViewById(R.id.register_with_email);
        text_title = view.findViewById(R.id.text_title);

        text_description_1 = view.findViewById(R.id.text_description_1);
        text_description_2 = view.findViewById(R.id.text_description_2);
        text_description_3 = view.findViewById(R.id.text_description_3);
        email_input = view.findViewById(R.id.email_input);
        pass_input = view.findViewById(R.id.pass_input);
        pass_conferm = view.findViewById(R.id.pass_conferm);
        back_btn = view.findViewById(R.id.back_btn);
        ok_btn = view.findViewById(R.id.ok_btn);
        fb_regis = view.findViewById(R.id.fb_regis);

        or = view.findViewById(R.id.or);
        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                if(Patterns.EMAIL_ADDRESS.matcher(email_input.getText().toString()).matches()){
                    if(pass_input.length() >= 6){
                        // A confirmation shorter than 6 characters gets the same message as a
                        // short password.
                        if(pass_conferm.length() >= 6){
                            if(pass_input.getText().toString().equals(pass_conferm.getText().toString())){

                                // Profile defaults are applied first, then the password is kept on
                                // the activity. The email check runs last and is tagged
                                // "RegisterByEmail" so RegisterMain knows which path started it.
                                registerMain.setDefualtPublicProfile();
                                registerMain.Password = pass_input.getText().toString();
                                registerMain.CheckEmailAPI(email_input.getText().toString(), "RegisterByEmail");
                            }else{
                                alertDialog.showAlert(getString(R.string.pass_conferm_incorrect));
                            }
                        }else{
                            alertDialog.showAlert(getString(R.string.pass_input_emply));
                        }
                    }else{
                        alertDialog.showAlert(getString(R.string.pass_input_emply));
                    }
                }else{
                    alertDialog.showAlert(getString(R.string.email_invalid));
                }
            }
        });

        // Facebook sign-up is handled entirely by RegisterMain.loginFacebook.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(),fb_regis, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                registerMain.loginFacebook();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                // Back returns to the terms page with false, the value these fragments pass for
                // backward moves.
                registerMain.animatePage("fragmentTermAccept",false);
            }
        });


    }

    private void setLanguage(String language){
        register_with_email.setText(getString(R.string.register_with_email));
        text_title.setText(getString(R.string.register_with_email_title));

        text_description_1.setText(getString(R.string.register_with_email_desription_1));
        text_description_2.setText(getString(R.string.register_with_email_desription_2));
        text_description_3.setText(getString(R.string.register_with_email_desription_3));
        email_input.setHint(getString(R.string.register_with_email_hint));
        pass_input.setHint(getString(R.string.register_with_email_hint_pass_1));
        pass_conferm.setHint(getString(R.string.register_with_email_hint_pass_2));

        // The OK button, the Facebook button and the "or" divider images all switch together by
        // language. Codes other than "th" and "en" keep the layout's images.
        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
            fb_regis.setImageResource(R.drawable.thai_fb_rigister_btn);
            or.setImageResource(R.drawable.regis_and_login_002_or_thai);

        }else if(language.equals("en")){
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
            fb_regis.setImageResource(R.drawable.eng_fb_rigister_btn);
            or.setImageResource(R.drawable.regis_and_login_002_or_eng);
        }
    }
}
