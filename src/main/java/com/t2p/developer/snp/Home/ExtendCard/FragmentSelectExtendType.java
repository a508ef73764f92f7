/*
 * Lets the user choose to extend the current card either as a physical card or as a virtual card.
 * Either choice writes the static ExtendCardMain.ExtendCard_for_VirtualCard flag, which later
 * pages read for their titles, then moves forward to the extend page. The back button cancels the
 * whole flow. setLanguage also decides from the current card's JSON in the session whether the
 * virtual option is offered.
 */
package com.t2p.developer.snp.Home.ExtendCard;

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
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSelectExtendType extends Fragment {
    ImageView get_physical_btn,get_virtual_btn,back_btn;
    TextView text_title,ExtendCard;
    Session session;
    MainViewInstance mainViewInstance;
    ExtendCardMain extendCardMain;
    TouchEvent touchEvent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_extend_type, container, false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The host must be ExtendCardMain, or this cast throws ClassCastException.
        extendCardMain = (ExtendCardMain) getActivity();
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }
    private void setView(View view){
        ExtendCard = (TextView) view.findViewById(R.id.ExtendCard);
        text_title = (TextView) view.findViewById(R.id.text_title);
        back_btn = (ImageView)view.findViewById(R.id.back_btn);
        get_physical_btn = (ImageView)view.findViewById(R.id.get_physical_btn);
        get_virtual_btn = (ImageView)view.findViewById(R.id.get_virtual_btn);
    }
    private void setEvent(){
        touchEvent =  new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                extendCardMain.cancle_extendCard();
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), get_physical_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                // The flag must be written before animatePage, because the next pages read it
                // while building their views.
                ExtendCardMain.ExtendCard_for_VirtualCard = false;
                extendCardMain.animatePage("fragmentExtendCard",true);
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), get_virtual_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                ExtendCardMain.ExtendCard_for_VirtualCard = true;
                extendCardMain.animatePage("fragmentExtendCard",true);
            }
        });
    }
    private void setLanguage(String language){
        // Default texts; the title is replaced below when the card qualifies for the virtual
        // option.
        ExtendCard.setText(getString(R.string.extend_card));
        text_title.setText(getString(R.string.extend_card_description));

        JSONArray cardsJsonarray = null;
        try {
            cardsJsonarray = new JSONArray(session.getCardJsonString());
            // An index at or past the list length skips both branches, so the virtual button keeps
            // its layout visibility and the default title stays.
            if (mainViewInstance.getCurrent_card() < cardsJsonarray.length()) {
                JSONObject cardObject = cardsJsonarray.getJSONObject(mainViewInstance.getCurrent_card());
                // The virtual option and the alternate title appear only when IsExpired or
                // IsPrivilegeExtend is true. A missing key throws JSONException, which is printed,
                // and the button images are still set after the catch.
                if (cardObject.getBoolean("IsExpired") || cardObject.getBoolean("IsPrivilegeExtend")){
                    text_title.setText(getString(R.string.extend_information_detail_after));
                    get_virtual_btn.setVisibility(View.VISIBLE);
                }else{
                    get_virtual_btn.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both button images are set even when the virtual button is hidden, so showing it later
        // needs no extra step.
        if (language.equals("th")){
            get_physical_btn.setImageResource(R.drawable.thai_extend_physical_card_btn);
            get_virtual_btn.setImageResource(R.drawable.thai_extend_virtual_card_btn);
        }else{
            get_physical_btn.setImageResource(R.drawable.eng_extend_physical_card_btn);
            get_virtual_btn.setImageResource(R.drawable.eng_extend_virtual_card_btn);
        }
    }
}
