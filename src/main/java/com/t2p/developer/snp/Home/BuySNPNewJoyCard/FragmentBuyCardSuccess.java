/*
 * Shows the purchase-success screen of the buy-card flow with the bought card's image, a title, a
 * description and an OK button whose image follows the session language. The card image is loaded
 * through Picasso from a host path built from the static CardGraphicCode and a density folder
 * chosen by checkScreenDPI. The back and OK buttons both end the whole flow through the host
 * activity's cancle_buyNewCard.
 */
package com.t2p.developer.snp.Home.BuySNPNewJoyCard;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentBuyCardSuccess extends Fragment {
    /**
     * Static code of the card graphic, read when the view is built; it must be set before this
     * fragment's view is created, or string concatenation puts "null" into the image path.
     */
    public static String CardGraphicCode;

    TouchEvent touchEvent;
    BuySNPNewJoyCardMain buySNPNewJoyCardMain;
    Session session;

    /* Buy Card Success */
    ImageView back_btn, ok_btn, card_img;
    TextView buy_card_success, text_description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_virtual_card_success, container, false);

        session = AppInstance.getSession((AppCompatActivity) getActivity());

        // The host is kept only when it is a BuySNPNewJoyCardMain; otherwise the field stays null
        // and both buttons ignore taps.
        if( getActivity() instanceof BuySNPNewJoyCardMain) {
            buySNPNewJoyCardMain = (BuySNPNewJoyCardMain) getActivity();
        }

        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view) {
        /* Buy Card Success */
        buy_card_success = (TextView) view.findViewById(R.id.buy_card_success);
        text_description = (TextView) view.findViewById(R.id.text_description);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        card_img = (ImageView) view.findViewById(R.id.card_img);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);

        String path = APIConnection.getHost() + "/images/sysid2/mobile/cards/android/" + CardGraphicCode + "@" + checkScreenDPI() + ".png";
        Picasso.get().load(path).into(card_img);
    }

    private void setEvent() {
        /* Buy Card Success */
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                if( buySNPNewJoyCardMain == null ) return;
                buySNPNewJoyCardMain.cancle_buyNewCard();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                if( buySNPNewJoyCardMain == null ) return;
                buySNPNewJoyCardMain.cancle_buyNewCard();
            }
        });
    }

    private void setLanguage(String lang) {
        /* Buy Card Success */
        buy_card_success.setText(getString(R.string.get_virtual_card));
        text_description.setText(getString(R.string.buy_card_success_description));

        // Only "th" selects the Thai OK image; every other language code gets the English one.
        if( lang.equals( "th" )) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }
        else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    // The image folder name is one step below the screen's density bucket
    private String checkScreenDPI() {
        // A 480 dpi screen matches DENSITY_XXHIGH and returns "xhdpi", while 640 dpi returns
        // "xxhdpi".
        int density = getResources().getDisplayMetrics().densityDpi;

        // In-between densities such as 420 or 560 dpi use the listed density just below them;
        // everything below 240 dpi falls through to "ldpi".
        if (density >= DisplayMetrics.DENSITY_XXXHIGH)
            return "xxhdpi";
        if (density >= DisplayMetrics.DENSITY_XXHIGH)
            return "xhdpi";
        if (density >= DisplayMetrics.DENSITY_XHIGH)
            return "hdpi";
        if (density >= DisplayMetrics.DENSITY_HIGH)
            return "mdpi";

        return "ldpi";
    }
}
