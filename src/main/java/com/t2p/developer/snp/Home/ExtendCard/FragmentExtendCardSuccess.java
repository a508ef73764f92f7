/*
 * Shows the completion page after a card's expiry date has changed, with an image of the card and
 * two buttons that both end the extend flow. The image URL is built from the static
 * CardGraphicCode, which FragmentExtendCardQRCode sets before switching here, plus a density
 * bucket from checkScreenDPI. Picasso then loads that URL into the card view.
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

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentExtendCardSuccess extends Fragment {
    TextView buy_card_success,text_description;
    ImageView card_img,back_btn,ok_btn;
    Session session;
    ExtendCardMain extendCardMain;
    TouchEvent touchEvent;

    /**
     * Read once in setView; if it is null, the text "null" ends up in the image URL.
     */
    public static String  CardGraphicCode;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extend_card_success, container, false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The activity is kept only when it is an ExtendCardMain; otherwise extendCardMain stays
        // null and both buttons do nothing.
        if (getActivity() instanceof ExtendCardMain) {
            extendCardMain = (ExtendCardMain) getActivity();
        }
        setView(view);
        setEvent();

        setLanguage(session.getLanguage());
        return view;
    }
    private void setView(View view) {
        buy_card_success = (TextView)view.findViewById(R.id.buy_card_success);
        text_description = (TextView)view.findViewById(R.id.text_description);
        back_btn = (ImageView)view.findViewById(R.id.back_btn);
        card_img = (ImageView)view.findViewById(R.id.card_img);
        ok_btn = (ImageView)view.findViewById(R.id.ok_btn);
        final String CardGraphicCodeUrl = APIConnection.getHost() + "/images/sysid2/mobile/cards/android/"+CardGraphicCode+"@" + checkScreenDPI() + ".png";
        Picasso.get().load(CardGraphicCodeUrl).into(card_img);
    }
    private void setEvent() {
        touchEvent =  new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                if (extendCardMain == null){
                    return;
                }
                extendCardMain.cancle_extendCard();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                if (extendCardMain == null){
                    return;
                }
                extendCardMain.cancle_extendCard();
            }
        });
    }
    private void setLanguage(String language){
        // The static flag chosen in FragmentSelectExtendType decides between the virtual and the
        // physical title.
        if (ExtendCardMain.ExtendCard_for_VirtualCard){
            buy_card_success.setText(getString(R.string.extend_virtual_card));
        }else{
            buy_card_success.setText(getString(R.string.extend_physical_card));
        }

        text_description.setText(getString(R.string.extend_physical_card_success));
        // "th" selects the Thai button image and any other language the English one.
        if (language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else{
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
    /**
     * Maps 240, 320, 480 and 640 one bucket lower; values in between, such as 420 or 560, use the
     * listed density just below them. Anything below 240 falls back to "ldpi".
     */
    private String checkScreenDPI() {
        String screenDpi;
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density >= 640) {
            screenDpi = "xxhdpi";
        } else if (density >= 480) {
            screenDpi = "xhdpi";
        } else if (density >= 320) {
            screenDpi = "hdpi";
        } else if (density >= 240) {
            screenDpi = "mdpi";
        }
        else {
            screenDpi = "ldpi";
        }
        return screenDpi;
    }
}
