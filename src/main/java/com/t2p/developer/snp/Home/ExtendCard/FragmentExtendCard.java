/*
 * Shows the first page of the extension flow and wires its three buttons into the hosting
 * ExtendCardMain. The extend button moves forward to the QR code page through animatePage. Both
 * back and cancel end the flow through cancle_extendCard. Button images depend on the session
 * language and on ExtendCardMain.Select_form_VirtualCard.
 */
package com.t2p.developer.snp.Home.ExtendCard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentExtendCard extends Fragment {

    ImageView cancel_btn,extend_card_btn,back_btn;
    TextView ExtendCard,text_title;
    TouchEvent touchEvent;

    MainViewInstance mainViewInstance;
    Session session;
    ExtendCardMain extendCardMain;
    AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_extend_card, container, false);

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The cast requires this fragment to be hosted by ExtendCardMain; any other activity
        // throws ClassCastException here.
        extendCardMain = (ExtendCardMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());


        setView(view);
        setEvent();
        // Runs after setView, because setLanguage writes into the views that setView looks up.
        setLanguage(session.getLanguage());

        return  view;
    }

    private void setView(View v){
        ExtendCard = (TextView) v.findViewById(R.id.ExtendCard);
        text_title = (TextView) v.findViewById(R.id.text_title);
        back_btn = (ImageView) v.findViewById(R.id.back_btn);
        extend_card_btn = (ImageView) v.findViewById(R.id.extend_card_btn);
        cancel_btn = (ImageView) v.findViewById(R.id.cancel_btn);

    }

    /**
     * Each listener ignores the action code passed in, so every event TouchEvent reports triggers
     * the same call.
     */
    private void setEvent(){

        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int action) {
                extendCardMain.cancle_extendCard();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), extend_card_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int action) {
                // Passes true so navTo uses the forward slide animation and pushes the QR code
                // page onto the history.
                extendCardMain.animatePage("fragmentExtendCardQRCode",true);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int action) {
                extendCardMain.cancle_extendCard();
            }
        });

    }

    private void setLanguage(String language){
        ExtendCard.setText(getString(R.string.extend_virtual_card));
        text_title.setText(getString(R.string.extend_virtual_card_description));

        try {
            // A malformed card JSON string is caught below and only logged, so the labels and
            // images that follow are still set.
            JSONArray cardJSON = new JSONArray(session.getCardJsonString());
            if(mainViewInstance.getCurrent_card() < cardJSON.length()){
                JSONObject selectedCard = cardJSON.getJSONObject(mainViewInstance.getCurrent_card());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ExtendCard.setText(getString(R.string.extend__card));


        // Only the exact code "th" selects Thai images; any other language falls back to English.
        // Within each branch, the static Select_form_VirtualCard flag picks continue/accept over
        // the extend image.
        if(language.equals("th")){
            extend_card_btn.setImageResource( ExtendCardMain.Select_form_VirtualCard ? R.drawable.thai_continue_btn : R.drawable.thai_extend_card_btn);
            cancel_btn.setImageResource( R.drawable.thai_uncontinue_btn);
        }
        else {
            extend_card_btn.setImageResource( ExtendCardMain.Select_form_VirtualCard ? R.drawable.eng_accept_btn : R.drawable.eng_extend_virtual_card_btn);
            cancel_btn.setImageResource( R.drawable.eng_uncontinue_btn);
        }
    }
}
