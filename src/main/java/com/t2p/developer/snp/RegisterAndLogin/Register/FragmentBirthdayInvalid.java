/*
 * Builds an invalid-birthday notice inside the registration activity, with a back button and a
 * dial shortcut. onCreateView inflates the layout, binds the views, attaches the TouchEvent
 * handlers, and then reads the language from Session to fill in the texts. The back handler moves
 * the hosting RegisterMain to fragmentSetNewPhoneNumber. The call handler opens the dialer with a
 * preset number. The host has to be a RegisterMain, because it is cast to one when the view is
 * created.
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

public class FragmentBirthdayInvalid extends Fragment {

    /**
     * Host activity, cast once in onCreateView before any handler can fire.
     */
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
        // Reuses fragment_phone_invalid, so every id bound below has to exist in that layout.
        View view = inflater.inflate(R.layout.fragment_phone_invalid, container, false);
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
                // Back goes to the new phone number page, not to the card page used by the
                // phone-invalid notice.
                registerMain.animatePage("fragmentSetNewPhoneNumber", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), call_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // ACTION_DIAL only fills in the number in the dialer, so the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:025550123"));
                startActivity(intent);
            }
        });

        // Session is created after the handlers are attached; it is needed here only for the
        // language code.
        session = new Session((AppCompatActivity) getActivity());
        String lang = session.getLanguage();
        setLanguage(lang);

        return view;
    }

    /**
     * All texts come from string resources, so lang only decides which call button image is shown.
     */
    private void setLanguage(String lang) {
        phone_invalid.setText(getString(R.string.regis_with_card));
        text_title.setText(getString(R.string.birthday_invalid_title));
        text_description_1.setText(getString(R.string.birthday_invalid_description));
        text_description_2.setText(getString(R.string.phone_invalid_description_2));
        text_description_3.setText(getString(R.string.phone_invalid_description_3));

        // Any code other than "th" gets the English call image, for example "en" or "fr".
        if (lang.equals("th")) {
            call_btn.setImageResource(R.drawable.thai_call_btn);
        } else {
            call_btn.setImageResource(R.drawable.eng_call_btn);
        }
    }
}
