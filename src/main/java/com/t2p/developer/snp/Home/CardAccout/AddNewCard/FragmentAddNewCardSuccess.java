/*
 * Shows the confirmation page after a card has been added. Its OK button closes the add-card flow
 * through the host activity, which is used as AddNewCardMain. onCreateView binds the views, wires
 * the button and then applies the session language.
 */
package com.t2p.developer.snp.Home.CardAccout.AddNewCard;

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

public class FragmentAddNewCardSuccess extends Fragment {


    TextView add_card, text_title;
    ImageView ok_btn;
    Session session;
    AddNewCardMain addNewCardMain;
    TouchEvent touchEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_card_success, container, false);
        addNewCardMain = (AddNewCardMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;

    }

    private void setView(View view) {
        add_card = (TextView) view.findViewById(R.id.add_card);
        text_title = (TextView) view.findViewById(R.id.text_title);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);

    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {

                addNewCardMain.cancle_add_new_card();

            }
        });
    }

    /**
     * Any language other than "th" gets the English OK image, so the button image is always set.
     */
    private void setLanguage(String lang) {
        add_card.setText(getString(R.string.add_card));
        text_title.setText(getString(R.string.add_new_card_title));

        if (lang.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
}
