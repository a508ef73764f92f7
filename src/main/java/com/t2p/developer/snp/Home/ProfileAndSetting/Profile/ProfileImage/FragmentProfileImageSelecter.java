/*
 * Shows a screen for choosing where a new profile image comes from. Tapping tab_1 or tab_2 writes
 * "CAMERA" or "GAROLLY" into the static FragmentResizeImage.IntentMedthod and then asks the
 * hosting ProfileAndSettingMain to show "fragmentResizeImage", which reads that value when it
 * resumes. The back button returns to "fragmentProfile".
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.ProfileImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentProfileImageSelecter extends Fragment {
    Session session;
    ProfileAndSettingMain profileAndSettingMain;
    TouchEvent touchEvent;
    RelativeLayout tab_1, tab_2;
    TextView profile_image_change, text_1, text_2;
    ImageView back_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate the layout
        View view = inflater.inflate(R.layout.fragment_profile_image_selecter, container, false);

        //get instance Object
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The cast requires the host activity to be a ProfileAndSettingMain, or it throws
        // ClassCastException. The calls below must stay in this order: setView fills the view
        // fields that setEvent and setLanguage dereference.
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        //Set View
        setView(view);
        //Set Event
        setEvent();
        //Set Language
        setLanguage(session.getLanguage());
        return view;
    }

    /**
     * Each lookup returns null if the id is absent from the inflated layout, and the later
     * listener or setText call on that field would then throw.
     */
    private void setView(View view) {
        profile_image_change = (TextView) view.findViewById(R.id.profile_image_change);
        text_1 = (TextView) view.findViewById(R.id.text_1);
        text_2 = (TextView) view.findViewById(R.id.text_2);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        tab_1 = (RelativeLayout) view.findViewById(R.id.tab_1);
        tab_2 = (RelativeLayout) view.findViewById(R.id.tab_2);

    }

    private void setEvent() {
        // A new TouchEvent is created each time the view is built, and the back button's action is
        // registered through it.
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int value) {
                // Go back to the profile page
                profileAndSettingMain.animatePage("fragmentProfile", false);
            }
        });
        tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static field is the only value passed to the resize page, so it must be set
                // before the page change; that page's onResume reads it to start the camera
                // chooser.
                FragmentResizeImage.IntentMedthod = "CAMERA";
                profileAndSettingMain.animatePage("fragmentResizeImage", true);
            }
        });
        tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as tab_1, but this value makes the resize page open the image picker
                // instead of the camera.
                FragmentResizeImage.IntentMedthod = "GAROLLY";
                profileAndSettingMain.animatePage("fragmentResizeImage", true);
            }
        });
    }

    /**
     * The texts come from string resources through getString, so Android's resource locale decides
     * the wording.
     */
    private void setLanguage(String language) {
        profile_image_change.setText(getString(R.string.profile_change_image));
        text_1.setText(getString(R.string.profile_change_image_tab_1));
        text_2.setText(getString(R.string.profile_change_image_tab_2));
    }

}
