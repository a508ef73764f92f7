/*
 * A confirmation page shown after an ID card check succeeds. It reads the current card's Account
 * object from the session card JSON and shows the first and last name, the birthday and the
 * IdentityNumber. Both of its buttons send the TopupMain host back to the top-up page.
 */
package com.t2p.developer.snp.Home.Topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAddNewTopupChannelSuccess extends Fragment implements TouchEvent.SetEventAction {

    TextView first_name;
    TextView last_name;
    TextView birthday;
    TextView card_id;

    ImageView ok_btn;
    ImageView back_btn;
    TouchEvent touchEvent;

    MainViewInstance mainViewInstance;
    Session session;
    TopupMain topupMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View parentView = inflater.inflate(R.layout.fragment_add_new_topup_channels_success, container, false);
        // These must be set before setView, which reads them to fill the labels.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity)getActivity());
        session = AppInstance.getSession((AppCompatActivity)getActivity());
        topupMain = (TopupMain)getActivity();
        setView(parentView);
        setEvent();
        setLanguage(session.getLanguage());
        return parentView;
    }
    private void setView(View parentView){
        first_name = parentView.findViewById(R.id.first_name);
        last_name = parentView.findViewById(R.id.last_name);
        birthday = parentView.findViewById(R.id.birthday);
        card_id = parentView.findViewById(R.id.card_id);
        back_btn = parentView.findViewById(R.id.back_btn);
        ok_btn = parentView.findViewById(R.id.ok_btn);
        try {
            JSONArray cardArray = new JSONArray(session.getCardJsonString());
            // An out-of-range card index leaves every label empty. A JSONException keeps the
            // labels set so far and skips the rest.
            if(mainViewInstance.getCurrent_card() < cardArray.length()){
                JSONObject accountObject = cardArray.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                first_name.setText(accountObject.getString("FirstName"));
                last_name.setText(accountObject.getString("LastName"));
                // Format Birthday
                String birthDay = "";
                // Uses the same conversion as the add form: "1990-05-07" shows as "07/05/1990",
                // and a value that does not split into three parts shows nothing.
                String[] temp = accountObject.getString("BirthDate").split("-");
                if(temp.length == 3){
                    birthDay = temp[2] + "/" + temp[1] + "/" + temp[0];
                }
                birthday.setText(birthDay);
                card_id.setText(accountObject.getString("IdentityNumber"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn,this);
    }
    private void setLanguage(String lang){
        // lang only chooses the OK image: Thai for "th" and English otherwise.
        if(lang.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else{
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    @Override
    public void action(int id) {
        // The id is ignored, so the back and OK buttons, the only views registered with
        // TouchEvent, both return to "fragmentTopup" with false as animatePage's second argument.
        topupMain.animatePage("fragmentTopup",false);
    }
}
