/*
 * Language choice page: btn1 selects Thai, btn2 English, and back returns to the setting page. The
 * fragment is the touch handler for all three views, and action decides what to do from the id it
 * receives. setLanguage updates the resource configuration and LocaleHelper, swaps the two button
 * images, reloads the label in the new language and stores the choice in the session.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

import android.content.res.Configuration;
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
import com.t2p.developer.snp.tools.util.LocaleHelper;

import java.util.Locale;

public class FragmentSettingLanguage extends Fragment implements TouchEvent.SetEventAction {
    TouchEvent touchEvent;
    ImageView back_btn;
    ImageView btn1;
    ImageView btn2;
    TextView language;

    Session session;

    ProfileAndSettingMain profileAndSettingMain;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_language, container, false);

        setView(view);
        setEvent();

        // The host is assigned after setEvent but before any tap can reach action. The session
        // must be set before setLanguage, which writes the choice back to it.
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        session = AppInstance.getSession((AppCompatActivity) getActivity());

        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view){
        language = view.findViewById(R.id.language);
        back_btn = view.findViewById(R.id.back_btn);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
    }
    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), btn1, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), btn2, this);
    }

    private void setLanguage(String lang){

        // Any value other than "th" applies the English locale, yet the session stores lang
        // exactly as given.
        if(lang.equals("th")){

            Configuration config = new Configuration();
            config.setLocale(new Locale("th"));
            // Updating this fragment's Resources makes later getString calls return the new
            // language's strings.
            getResources().updateConfiguration(config, null);
            LocaleHelper.update(getContext(), "th");

            btn1.setImageResource(R.drawable.thai_language_inuse);
            btn2.setImageResource(R.drawable.thai_select_language_btn);
        }else{

            Configuration config = new Configuration();
            config.setLocale(Locale.ENGLISH);
            getResources().updateConfiguration(config, null);
            LocaleHelper.update(getContext(), "en");

            btn1.setImageResource(R.drawable.eng_select_language_btn);
            btn2.setImageResource(R.drawable.eng_language_inuse);
        }

        // This must follow the locale update; read earlier, it would return the text in the
        // previous language.
        language.setText(getString(R.string.language));

        session.setLanguage(lang);
    }

    @Override
    public void action(int resid) {
        // resid is matched against the three ids registered in setEvent; any other id does
        // nothing.
        switch (resid){
            case R.id.back_btn:
                profileAndSettingMain.animatePage("fragmentSettingPage",false);
                break;
            case R.id.btn1:
                setLanguage("th");
                break;
            case R.id.btn2:
                setLanguage("en");
                break;
        }
    }

}
