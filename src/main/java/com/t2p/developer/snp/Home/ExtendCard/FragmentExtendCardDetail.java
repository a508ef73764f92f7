/*
 * Shows the extension detail page for the card selected on the main view and decides whether
 * extending is offered. setView reads that card from the session's card JSON; its
 * IsPrivilegeExtend flag picks the description text and whether the extend button is visible. The
 * extend button clears ExtendCardMain.show_detail_extend and asks the activity to rebuild its
 * first page, which then becomes the normal extend page. Back ends the whole flow.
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
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentExtendCardDetail extends Fragment {

    ImageView back_btn,extend_card_btn;
    TextView text_description_1,text_description_2,text_description_3,dot;
    TouchEvent touchEvent;

    MainViewInstance mainViewInstance;
    Session session;
    ExtendCardMain extendCardMain;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_extend_card_detail, container, false);

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // Requires an ExtendCardMain host, since both button actions call into it.
        extendCardMain = (ExtendCardMain) getActivity();

        setView(view);
        setEvent();
        setLanguage();

        return  view;
    }

    private void setView(View v){
        back_btn = (ImageView) v.findViewById(R.id.back_btn);
        extend_card_btn = (ImageView) v.findViewById(R.id.extend_card_btn);
        text_description_1 = (TextView) v.findViewById(R.id.text_description_1);
        text_description_2 = (TextView) v.findViewById(R.id.text_description_2);
        text_description_3 = (TextView) v.findViewById(R.id.text_description_3);
        dot = (TextView) v.findViewById(R.id.dot);

        // session must already be assigned, because setView calls it before returning to
        // onCreateView.
        try {
            JSONArray cardJSON = new JSONArray(session.getCardJsonString());
            // An index at or past the array length skips this block, leaving the layout's default
            // text and button visibility.
            if(mainViewInstance.getCurrent_card() < cardJSON.length()){
               JSONObject selectedCard = cardJSON.getJSONObject(mainViewInstance.getCurrent_card());
               // getBoolean throws JSONException when IsPrivilegeExtend is missing or not a
               // boolean; the catch only logs it, so the layout defaults stay.
               if(selectedCard.getBoolean("IsPrivilegeExtend")){
                    text_description_2.setText(getString(R.string.extend_information_detail_between_2));
                    extend_card_btn.setVisibility(View.VISIBLE);
               }else {
                   text_description_2.setText(getString(R.string.extend_information_detail_before_2));
                   extend_card_btn.setVisibility(View.GONE);
               }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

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
                // The flag must be cleared before setPage, or setPage would build this detail page
                // again instead of FragmentExtendCard.
                ExtendCardMain.show_detail_extend = false;
                extendCardMain.setPage(); }
        });
    }

    private void setLanguage(){
        String language = session.getLanguage();
        // Any language other than "th" gets the English accept image.
        if(language.equals("th")){
            extend_card_btn.setImageResource(R.drawable.thai_continue_btn);
        }
        else {
            extend_card_btn.setImageResource(R.drawable.eng_accept_btn);
        }
    }
}
