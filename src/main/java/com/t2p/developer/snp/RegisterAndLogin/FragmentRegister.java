/*
 * Shows the register menu, where the user picks card or identity registration or goes back to the
 * landing page; MainView, which must be the host activity, performs each navigation. Button images
 * follow the session language and are applied again in onResume.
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

import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.viewmodel.Register;

public class FragmentRegister extends Fragment implements View.OnClickListener {

    MainView mainView;
    ImageView regis_btn_card, regis_btn_email, back_btn;
    Session session;

    TextView register, text_top_1, text_top_2, text_bottom;
    TouchEvent touchEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        setView(view);
        setEvent();
        // The cast requires a MainView host. It is assigned after the listeners are attached,
        // which works because clicks can only arrive after onCreateView returns.
        mainView = (MainView) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view) {
        register = view.findViewById(R.id.register);
        text_top_1 = view.findViewById(R.id.text_top_1);
        text_top_2 = view.findViewById(R.id.text_top_2);
        text_bottom = view.findViewById(R.id.text_bottom);
        regis_btn_card = view.findViewById(R.id.regis_btn_card);
        regis_btn_email = view.findViewById(R.id.regis_btn_email);
        back_btn = view.findViewById(R.id.back_btn);
    }

    private void setEvent() {
        regis_btn_email.setOnClickListener(this);
        regis_btn_card.setOnClickListener(this);
        back_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The email button starts the Register.IDENTITY flow and the card button starts
        // Register.CARD. Back returns to fragmentRegisterAndLogin, passing false where forward
        // navigation passes true.
        switch (v.getId()) {
            case R.id.regis_btn_email:
                mainView.navToRegister(Register.IDENTITY);
                break;
            case R.id.regis_btn_card:
                mainView.navToRegister(Register.CARD);
                break;
            case R.id.back_btn:
                mainView.animatePage("fragmentRegisterAndLogin", false);
                break;
        }
    }

    public void setLanguage(String str) {

        register.setText(R.string.register);
        text_top_1.setText(R.string.view_009_title_top_text_1);
        text_top_2.setText(R.string.view_009_title_top_text_2);
        text_bottom.setText(R.string.view_009_title_bottom_text);
        // Only "th" and "en" swap the images, and both buttons get the same image. With any other
        // language the layout's images stay, while the texts still come from resources.
        if (str.equals("th")) {
            regis_btn_card.setImageResource(R.drawable.thai_register_btn);
            regis_btn_email.setImageResource(R.drawable.thai_register_btn);
        } else if (str.equals("en")) {
            regis_btn_card.setImageResource(R.drawable.eng_register_btn);
            regis_btn_email.setImageResource(R.drawable.eng_register_btn);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on resume so that a language changed on another page shows when this page
        // returns.
        setLanguage(session.getLanguage());
    }

}
