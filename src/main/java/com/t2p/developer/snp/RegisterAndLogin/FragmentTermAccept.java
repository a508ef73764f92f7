/*
 * Terms-acceptance screen used by two hosts: the registration activity RegisterMain and the main
 * view MainView. Each handler checks the exact runtime class of the host, casts to it and routes
 * from there. The terms button opens the detail page. Accept moves on to the next registration
 * form, or ends a terms renewal in MainView. Decline clears the session and leaves. Header text
 * also depends on the host and, in RegisterMain, on its with field. Any other host gets no
 * navigation and no header text.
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
import com.t2p.developer.snp.RegisterAndLogin.Register.RegisterMain;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentTermAccept extends Fragment {
    RegisterMain registerMain;
    MainView mainView;
    TouchEvent touchEvent;
    Session session;
    ImageView term_btn;
    TextView accept_description, term;
    TextView term_title;
    ImageView accept_btn, unaccept_btn;

    public FragmentTermAccept() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_term_accept, container, false);
        setView(view);
        setEvent();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        session = AppInstance.getSession(appCompatActivity);
        // The session must be set before setLanguage reads its language.
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view) {
        term = view.findViewById(R.id.term);
        term_title = view.findViewById(R.id.term_title);
        accept_description = view.findViewById(R.id.text_description);
        term_btn = view.findViewById(R.id.term_btn);
        accept_btn = view.findViewById(R.id.accept_btn);
        unaccept_btn = view.findViewById(R.id.unaccept_btn);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), term_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                // getClass().equals matches the exact class, so a subclass of either host is not
                // recognised.
                if (getActivity().getClass().equals(RegisterMain.class)) {
                    registerMain = (RegisterMain) getActivity();
                    registerMain.animatePage("fragmentTermDetails", true);
                } else if (getActivity().getClass().equals(MainView.class)) {
                    mainView = (MainView) getActivity();
                    mainView.animatePage("fragmentTermDetails", true);
                }

            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), accept_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                if (getActivity().getClass().equals(RegisterMain.class)) {
                    registerMain = (RegisterMain) getActivity();
                    // "card" leads to the card form; any other value leads to the email form.
                    if (registerMain.with.equals("card")) {
                        registerMain.animatePage("fragmentRegisterWithCard", true);
                    } else {
                        registerMain.animatePage("fragmentRegisterWithEmail", true);
                    }
                } else if (getActivity().getClass().equals(MainView.class)) {
                    mainView = (MainView) getActivity();
                    // In MainView, clears the renew-terms flag first, then hands control back to
                    // MainView's login status check.
                    session.setIsRenewTerms(false);
                    mainView.checkStatusForLogin();
                }

            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), unaccept_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                if (getActivity().getClass().equals(RegisterMain.class)) {
                    // Declining clears the whole session in both hosts. RegisterMain then cancels
                    // through cancle_term, while MainView slides back to login with the backward
                    // animation.
                    session.clearAllSession();
                    registerMain = (RegisterMain) getActivity();
                    registerMain.cancle_term();
                } else if (getActivity().getClass().equals(MainView.class)) {
                    mainView = (MainView) getActivity();
                    session.clearAllSession();
                    mainView.animatePage("fragmentLogin", false);
                }
            }
        });
    }

    private void setLanguage(String language) {
        if (getActivity().getClass().equals(RegisterMain.class)) {
            registerMain = (RegisterMain) getActivity();
            if (registerMain.with.equals("card")) {
                term.setText(getString(R.string.term));
            } else {
                term.setText(getString(R.string.term_email));
            }
            term_title.setText(getString(R.string.term_title));

        } else if (getActivity().getClass().equals(MainView.class)) {
            mainView = (MainView) getActivity();
            term.setText(getString(R.string.term_new));
            term_title.setText(getString(R.string.term_new_title));
        }
        // The description is the same for both hosts.
        accept_description.setText(getString(R.string.term_description));
        // Button images change only for "th" and "en".
        if (language.equals("th")) {
            term_btn.setImageResource(R.drawable.thai_terms_of_use_btn);
            accept_btn.setImageResource(R.drawable.thai_accept_btn);
            unaccept_btn.setImageResource(R.drawable.thai_unaccept_btn);
        } else {
            if (language.equals("en")) {
                term_btn.setImageResource(R.drawable.eng_terms_of_use_btn);
                accept_btn.setImageResource(R.drawable.eng_accept_btn);
                unaccept_btn.setImageResource(R.drawable.eng_unaccept_btn);
            }
        }
    }

}
