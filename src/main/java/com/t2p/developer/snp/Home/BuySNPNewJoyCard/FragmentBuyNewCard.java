/*
 * Shows the first screen of the buy-card flow, where the user picks a physical or a virtual card.
 * Each choice asks the host activity to animate forward to the matching screen, and the back
 * button closes the flow. Button images follow the session language.
 */
package com.t2p.developer.snp.Home.BuySNPNewJoyCard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentBuyNewCard extends Fragment {

    TouchEvent touchEvent;
    BuySNPNewJoyCardMain buySNPNewJoyCardMain;
    Session session;

    /* Buy new card */
    ImageView get_physical_btn, get_virtual_btn, back_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_new_card, container, false);

        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // Unchecked cast: this fragment must be hosted by BuySNPNewJoyCardMain, or view creation
        // throws ClassCastException.
        buySNPNewJoyCardMain = (BuySNPNewJoyCardMain) getActivity();

        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view) {
        /* Buy new card */
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        get_physical_btn = (ImageView) view.findViewById(R.id.get_physical_btn);
        get_virtual_btn = (ImageView) view.findViewById(R.id.get_virtual_btn);
    }

    private void setEvent() {
        /* Buy new card */
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                // Back here closes the whole flow rather than popping history, since this is the
                // first screen.
                buySNPNewJoyCardMain.cancle_buyNewCard();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), get_physical_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                // Names must match the cases in BuySNPNewJoyCardMain.animatePage; an unrecognised
                // name makes that call return without changing screens.
                buySNPNewJoyCardMain.animatePage("fragmentGetPhysicalCard", true);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), get_virtual_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                buySNPNewJoyCardMain.animatePage("fragmentGetVirtualCard", true);
            }
        });
    }

    private void setLanguage(String lang) {

        /* Buy new card */
        if( lang.equals( "th" ) ) {
            get_physical_btn.setImageResource(R.drawable.thai_get_physical_card);
            get_virtual_btn.setImageResource(R.drawable.thai_get_virtual_card);
        }
        else {
            get_physical_btn.setImageResource(R.drawable.eng_get_physical_card);
            get_virtual_btn.setImageResource(R.drawable.eng_get_virtual_card);
        }
    }
}
