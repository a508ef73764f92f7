/*
 * Physical card screen of the buy-new-card flow, with two image buttons wired to the hosting
 * BuySNPNewJoyCardMain. Back returns to the fragmentBuyNewCard page, and cancel ends the purchase
 * through cancle_buyNewCard. onCreateView binds the views before attaching events and choosing the
 * language image, because both use them.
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

public class FragmentGetPhysicalCard extends Fragment {

    Session session ;
    BuySNPNewJoyCardMain buySNPNewJoyCardMain;

    TouchEvent touchEvent ;
    ImageView cancel_btn,back_btn ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_get_physical_card, container, false);

        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The cast requires the host to be BuySNPNewJoyCardMain; any other activity throws
        // ClassCastException.
        buySNPNewJoyCardMain = (BuySNPNewJoyCardMain)getActivity();
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view ;
    }

    private void setView(View view) {
        back_btn = view.findViewById(R.id.back_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);
    }

    private void setEvent() {

        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                buySNPNewJoyCardMain.cancle_buyNewCard() ;
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                buySNPNewJoyCardMain.animatePage("fragmentBuyNewCard", false);
            }
        });
    }

    /**
     * Only the cancel image changes, Thai for "th" and English for any other value; lang must not
     * be null.
     */
    private void setLanguage(String lang) {
        // image view set language
        if (lang.equals("th")) {
            cancel_btn.setImageResource(R.drawable.thai_uncontinue_btn);
        } else {
            cancel_btn.setImageResource(R.drawable.eng_unaccept_btn);
        }
    }
}
