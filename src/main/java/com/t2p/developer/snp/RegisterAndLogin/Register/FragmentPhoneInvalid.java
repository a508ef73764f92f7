/*
 * Builds an invalid-phone notice inside the registration activity, with a back button and a dial
 * shortcut. onCreateView inflates fragment_phone_invalid, binds its views, attaches the TouchEvent
 * handlers, and then fills in the texts from string resources. Back returns the hosting
 * RegisterMain to fragmentRegisterWithCard. The call button opens the dialer with a preset number.
 * The host has to be a RegisterMain, because it is cast to one on creation.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.content.Intent;
import android.net.Uri;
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

public class FragmentPhoneInvalid extends Fragment {

    RegisterMain registerMain;
    TextView phone_invalid;
    TextView text_title;
    TextView text_description_1;
    TextView text_description_2;
    TextView text_description_3;
    ImageView call_btn;
    ImageView back_btn;
    Session session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_invalid, container, false);
        // Cast before the handlers are attached, so the back action can use it.
        registerMain = (RegisterMain) getActivity();

        phone_invalid = view.findViewById(R.id.phone_invalid);
        text_title = view.findViewById(R.id.text_title);
        text_description_1 = view.findViewById(R.id.text_description_1);
        text_description_2 = view.findViewById(R.id.text_description_2);
        text_description_3 = view.findViewById(R.id.text_description_3);
        back_btn = view.findViewById(R.id.back_btn);
        call_btn = view.findViewById(R.id.call_btn);

        TouchEvent touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // false is passed here and in the other back actions, while forward moves pass
                // true; RegisterMain decides what the flag does.
                registerMain.animatePage("fragmentRegisterWithCard", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), call_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // ACTION_DIAL shows the number in the dialer without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:025550123"));
                startActivity(intent);
            }
        });

        // The language code is read and passed on, but setLanguage does not branch on it.
        session = new Session((AppCompatActivity) getActivity());
        String lang = session.getLanguage();
        setLanguage(lang);

        return view;
    }

    /**
     * Only texts are set here; call_btn keeps whatever image the layout gives it.
     */
    private void setLanguage(String lang) {
        phone_invalid.setText(getString(R.string.regis_with_card));
        text_title.setText(getString(R.string.phone_invalid_title));
        text_description_1.setText(getString(R.string.phone_invalid_description_1));
        text_description_2.setText(getString(R.string.phone_invalid_description_2));
        text_description_3.setText(getString(R.string.phone_invalid_description_3));
    }
}
