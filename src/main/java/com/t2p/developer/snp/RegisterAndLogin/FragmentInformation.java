/*
 * Shows an information page with a back button and a call button, both wired through TouchEvent
 * actions. onCreateView inflates the layout, caches the host MainView and its MainViewInstance,
 * attaches the two actions, and then picks the call button image for the session language. The
 * back action checks getFromfirst when it is tapped, so the page can return to either the
 * register-and-login screen or the login screen.
 */
package com.t2p.developer.snp.RegisterAndLogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

public class FragmentInformation extends Fragment {

    /**
     * Kept so the back action can check, at tap time, which screen this page should return to.
     */
    MainViewInstance mainViewInstance;
    TextView information ;
    MainView mainView;
    TextView text_title;
    TextView text_description;
    ImageView back_btn;
    Session session;
    ImageView call_btn;

    public FragmentInformation(){}

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup collection, Bundle savedInstanceState) {

        // Inflate the layout containing a title and body text.
        View rootView = inflater
                .inflate(R.layout.fragment_information_page, collection, false);

        // The host activity is cast to MainView, so this fragment works only inside a MainView;
        // any other host throws ClassCastException here.
        mainView = (MainView)this.getActivity();
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity)this.getActivity());
        information = rootView.findViewById(R.id.information);
        text_title = rootView.findViewById(R.id.text_title);
        text_description = rootView.findViewById(R.id.text_description);
        back_btn = rootView.findViewById(R.id.back_btn);
        call_btn = rootView.findViewById(R.id.call_btn);

        TouchEvent touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(),back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int actionType) {
                // True returns to fragmentRegisterAndLogin and false returns to fragmentLogin;
                // both back paths pass false to animatePage, while FragmentLogin passes true when
                // it opens this page.
                if(mainViewInstance.getFromfirst()){
                    mainView.animatePage("fragmentRegisterAndLogin",false);
                }else {
                    mainView.animatePage("fragmentLogin",false);
                }
            }
        });
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(),call_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int actionType) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:020000000"));
                startActivity(intent);
            }
        });

        session = AppInstance.getSession((AppCompatActivity) this.getActivity());
        // Runs after call_btn has been found, because setLanguage writes to it.
        setLanguage(session.getLanguage());

        return rootView;
    }

    /**
     * Only "th" and "en" change the call button image; any other code keeps the image from the
     * layout.
     */
    private void setLanguage(String language){
        if(language.equals("th")){
            call_btn.setImageResource(R.drawable.thai_call_btn);
        }else if(language.equals("en")){
            call_btn.setImageResource(R.drawable.eng_call_btn);
        }
    }
}
