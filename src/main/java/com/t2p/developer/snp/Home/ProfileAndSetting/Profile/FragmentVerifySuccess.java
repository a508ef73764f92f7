/*
 * Shows the result of a successful ID verification. It reads the current card's "Account" object
 * from the session's card JSON and displays the first name, last name, birthday and identity
 * number. Both the back and OK buttons return to fragmentProfileInfo, and the OK image follows the
 * session language.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentVerifySuccess extends Fragment implements TouchEvent.SetEventAction {
    TextView topup, text_title, text_description, first_name, last_name, birthday, card_id;
    ImageView back_btn, ok_btn;
    Session session;
    TouchEvent touchEvent;
    MainViewInstance mainViewInstance;
    ProfileAndSettingMain profileAndSettingMain;

    public FragmentVerifySuccess(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_new_topup_channels_success, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        setView(rootView);
        setEvent();
        setLanguage(session.getLanguage());

        return rootView;
    }

    private void setView(View rootView){
        topup = rootView.findViewById(R.id.topup);
        text_title = rootView.findViewById(R.id.text_title);
        text_description = rootView.findViewById(R.id.text_description);
        first_name = rootView.findViewById(R.id.first_name);
        last_name = rootView.findViewById(R.id.last_name);
        birthday = rootView.findViewById(R.id.birthday);
        card_id = rootView.findViewById(R.id.card_id);
        back_btn = rootView.findViewById(R.id.back_btn);
        ok_btn = rootView.findViewById(R.id.ok_btn);

        try {
            JSONArray jsonArray = new JSONArray(session.getCardJsonString());
            if(mainViewInstance.getCurrent_card() < jsonArray.length()) {
                // The current card index is checked against the array length, so an out-of-range
                // index leaves every label empty.
                JSONObject card = jsonArray.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                first_name.setText(card.getString("FirstName"));
                last_name.setText(card.getString("LastName"));
                String personalBirthday = "";
                // BirthDate in "yyyy-MM-dd" form is shown as "dd/MM/yyyy", e.g. "1990-05-07"
                // becomes "07/05/1990"; a value without exactly three parts leaves the label
                // empty.
                String[] date = card.getString("BirthDate").split("-");
                if(date.length == 3){
                    personalBirthday = date[2] + "/" + date[1] + "/" + date[0];
                }
                birthday.setText(personalBirthday);

                card_id.setText(card.getString("IdentityNumber"));
            }
        } catch (JSONException e) {
            // A parse failure or a missing key leaves the later labels unset and only prints the
            // trace.
            e.printStackTrace();
        }
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, this);
    }

    private void setLanguage(String value) {
        topup.setText(getString(R.string.add_new_topup_channels_success));
        text_title.setText(getString(R.string.add_new_topup_channels_success_title));
        text_description.setText(getString(R.string.add_new_topup_channels_success_description));
        // Only "th" selects the Thai OK image; every other language value gets the English one.
        if(value.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    @Override
    public void action(int value) {
        // The view id is not inspected, so back and OK lead to the same page.
        profileAndSettingMain.animatePage("fragmentProfileInfo", false);
    }
}
