/*
 * Virtual card screen of the buy-new-card flow. Continue opens the QR code page, back returns to
 * fragmentBuyNewCard, and cancel ends the purchase, all through the hosting BuySNPNewJoyCardMain.
 * The QR code page also sends the user back here from its back button and from failed checks.
 * onCreateView fetches the shared session and dialog objects and binds the views before setEvent
 * and setLanguage, which both use them.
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
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

public class FragmentGetVirtualCard extends Fragment {

    Session session ;
    MainViewInstance mainViewInstance ;
    AlertDialog alertDialog ;
    BuySNPNewJoyCardMain buySNPNewJoyCardMain;

    TouchEvent touchEvent ;
    ImageView back_btn,continue_btn,cancel_btn ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_get_virtual_card, container, false);

        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        // The cast requires the host to be BuySNPNewJoyCardMain; any other activity throws
        // ClassCastException.
        buySNPNewJoyCardMain = (BuySNPNewJoyCardMain)getActivity();
        alertDialog  = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view ;
    }

    /**
     * Both button images follow the session language, Thai for "th" and English for any other
     * value; no text is changed here, and lang must not be null.
     */
    private void setLanguage(String lang) {

        // image view set language
        if (lang.equals("th")) {
            continue_btn.setImageResource(R.drawable.thai_continue_btn);
            cancel_btn.setImageResource(R.drawable.thai_uncontinue_btn);
        } else {
            continue_btn.setImageResource(R.drawable.eng_accept_btn);
            cancel_btn.setImageResource(R.drawable.eng_unaccept_btn);
        }
    }

    private void setView(View view) {
        back_btn = view.findViewById(R.id.back_btn);
        continue_btn = view.findViewById(R.id.continue_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                buySNPNewJoyCardMain.animatePage("fragmentBuyNewCard", false);
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                buySNPNewJoyCardMain.cancle_buyNewCard() ;
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), continue_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                // Moves forward to the QR code page, which requests its approve code in onResume.
                buySNPNewJoyCardMain.animatePage("fragmentBuyNewCardQRCode", true);

            }
        });
    }
}
