/*
 * Shows read-only account details from the session's first card token: first and last name, a
 * birthdate formatted for the app language, a masked ID or passport number, and gender.
 * onCreateView gets the shared session, alert dialog and main-view objects from AppInstance, then
 * fills the fields, attaches the back handler, and sets the labels and hints. The back button
 * animates back to the profile page.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.service.model.Account;
import com.t2p.developer.snp.tools.CheckNullString;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;
import com.t2p.developer.snp.tools.util.Util;
import com.t2p.developer.snp.v2.model.CardToken;
import com.t2p.developer.snp.viewmodel.Language;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentProfileInfo extends Fragment {

    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    ImageView back_btn;
    EditText gender_input;
    EditText birthday_input;
    EditText first_name_input;
    EditText last_name_input;
    EditText tvIdentity;
    Session session;
    ProfileAndSettingMain profileAndSettingMain;

    TouchEvent touchEvent;
    TextView profile_info;
    TextView text_title;
    public FragmentProfileInfo(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_info, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        // Unlike FragmentProfile, this fragment gets its session from AppInstance rather than by
        // injection.
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        setView(view, session.getLanguage());
        setEvent();
        setLanguage();
        return view;
    }

    private void setView(View view, String language){
        profile_info = (TextView) view.findViewById(R.id.profile_info);
        text_title = (TextView) view.findViewById(R.id.text_title);
        first_name_input = (EditText) view.findViewById(R.id.first_name_input);
        last_name_input = (EditText) view.findViewById(R.id.last_name_input);
        birthday_input = (EditText) view.findViewById(R.id.birthday_input);
        tvIdentity = (EditText) view.findViewById(R.id.tvIdentity);
        gender_input = (EditText) view.findViewById(R.id.gender_input);

        back_btn = (ImageView)view.findViewById(R.id.back_btn);

        try {
            // Parsing the card JSON comes first, so an empty array or malformed string throws
            // JSONException here and none of the fields below are filled.
            JSONArray jsonArray = new JSONArray(session.getCardJsonString());
            JSONObject obj = jsonArray.getJSONObject(0);
            JSONObject account = obj.getJSONObject("Account");
            String lang = language;
            Language app_lang = Language.EN;
            // Only "th" selects Thai formatting; every other language code formats the birthdate
            // as English.
            if(lang.equals("th")){
                app_lang = Language.TH;
            }
            // The displayed values come from the typed CardToken at index 0, not from the parsed
            // JSON objects.
            CardToken cardToken = session.getCardToken(0);
            Account accountObj = cardToken.getAccount();

            first_name_input.setText(CheckNullString.get(accountObj.getFirstName(),""));
            last_name_input.setText(CheckNullString.get(accountObj.getLastName(), ""));
            birthday_input.setText(Util.revertBirthDateFormat(accountObj.getBirthdate(), app_lang));
            // Thai profiles show the masked identity number; all others show the masked passport
            // number.
            if (cardToken.isThaiProfile()) {
                tvIdentity.setText(Util.maskIdentity(accountObj.getIdentityNo()));
            } else {
                tvIdentity.setText(Util.maskPassport(accountObj.getPassportNo()));
            }
            // Gender formatting takes the raw language string, while the birthdate uses the
            // Language enum built above.
            gender_input.setText(Util.revertGenderFormat(accountObj.getGender(), session.getLanguage()));

        } catch (JSONException e) {
            // After a failure the inputs keep their layout defaults.
            e.printStackTrace();
        }


    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        // Going back passes false to animatePage, while FragmentProfile opens this page with true.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                profileAndSettingMain.animatePage("fragmentProfile", false);
            }
        });
    }

    /**
     * Titles and hints come from string resources, so Android picks their language from the device
     * locale rather than from the session language.
     */
    private void setLanguage(){
        profile_info.setText(getString(R.string.profile_info));
        text_title.setText(getString(R.string.profile_info_title));
        first_name_input.setHint(getString(R.string.register_user_detail_hint_1));
        last_name_input.setHint(getString(R.string.register_user_detail_hint_2));
        birthday_input.setHint(getString(R.string.register_user_detail_hint_5));

    }
}
