/*
 * Shows a help page whose texts come from string resources and whose call button image depends on
 * the session language. The back button returns to the setting page through the hosting activity,
 * and the call button opens the phone dialer with a fixed number. onCreateView finds the views,
 * wires both touch handlers, then reads the session and applies the language, so every view must
 * exist before setLanguage runs.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

import android.content.Intent;
import android.net.Uri;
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

import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentHelp extends Fragment {
    TextView help;
    TextView text_title;
    TextView text_description;
    TextView text_description_2;
    ImageView back_btn;
    ImageView call_btn;
    Session session;

    ProfileAndSettingMain profileAndSettingMain;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // The cast means this fragment only works inside ProfileAndSettingMain; any other host
        // fails here with a ClassCastException.
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        help = view.findViewById(R.id.help);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        text_description_2 = view.findViewById(R.id.text_description_2);
        back_btn = view.findViewById(R.id.back_btn);

        call_btn = view.findViewById(R.id.call_btn);

        TouchEvent touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int resid) {
                profileAndSettingMain.animatePage("fragmentSettingPage",false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), call_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int resid) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so this code needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:020000000"));
                startActivity(intent);
            }
        });

        // The session is read after all views are found because setLanguage writes to help, the
        // text views and call_btn.
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());
        return view;
    }

    /**
     * The four texts come from getString, which follows the current resource locale rather than
     * lang. lang only picks the call button image: "th" gives the Thai image and any other value
     * the English one. A null lang throws at equals.
     */
    private void setLanguage(String lang){

        help.setText(getString(R.string.information));
        text_title.setText(getString(R.string.information_title));
        text_description.setText(getString(R.string.information_description_1));
        text_description_2.setText(getString(R.string.information_description_2));

        if(lang.equals("th")){
            call_btn.setImageResource(R.drawable.thai_call_btn);
        }else{
            call_btn.setImageResource(R.drawable.eng_call_btn);
        }
    }
}
