/*
 * A menu page inside the ProfileAndSettingMain host activity, where each row does one thing: it
 * asks the host to slide to another page by name, starts Facebook linking, or opens the
 * subscription consent activity. The back button is wired through TouchEvent, which reports
 * presses to action(id), while the rows use plain click listeners routed to onClick. The
 * hidden-card row first fetches the hidden card list and filters it, then stores it in the static
 * FragmentHiddenCardSetting.cardHiddenList before opening that page. The target page therefore
 * sees whatever this callback last stored there.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.data.flow.AppFlow;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSettingPage extends Fragment implements TouchEvent.SetEventAction, View.OnClickListener {

    ImageView back_btn;
    RelativeLayout tab_setting_1;
    RelativeLayout tab_setting_2;
    RelativeLayout tab_setting_3;
    RelativeLayout tab_setting_4;
    RelativeLayout tab_setting_5;
    RelativeLayout tab_setting_6;
    RelativeLayout tab_setting_hide_card;

    /**
     * Set by casting the host activity in onCreateView, so the fragment must be attached to a
     * ProfileAndSettingMain or that cast throws a ClassCastException when the view is created.
     */
    ProfileAndSettingMain profileAndSettingMain;
    Session session;
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View parentView = inflater.inflate(R.layout.fragment_setting_page,container,false);
        // setView must run before setEvent, because setEvent attaches listeners to the views that
        // setView looks up.
        setView(parentView);
        setEvent();
        // These fields are assigned after the listeners are attached. That works because no
        // handler can run until the returned view is shown and touched.
        session = AppInstance.getSession((AppCompatActivity)getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());
        return parentView;
    }
    private void setView(View parentView){
        back_btn = parentView.findViewById(R.id.back_btn);
        tab_setting_1 = parentView.findViewById(R.id.tab_setting_1);
        tab_setting_2 = parentView.findViewById(R.id.tab_setting_2);
        tab_setting_3 = parentView.findViewById(R.id.tab_setting_3);
        tab_setting_4 = parentView.findViewById(R.id.tab_setting_4);
        tab_setting_5 = parentView.findViewById(R.id.tab_setting_5);
        tab_setting_6 = parentView.findViewById(R.id.tab_setting_6);
        tab_setting_hide_card = parentView.findViewById(R.id.tab_setting_hide_card);
    }
    private void setEvent(){
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(),back_btn,this);
        tab_setting_1.setOnClickListener(this);
        tab_setting_2.setOnClickListener(this);
        tab_setting_3.setOnClickListener(this);
        tab_setting_4.setOnClickListener(this);
        tab_setting_5.setOnClickListener(this);
        tab_setting_6.setOnClickListener(this);
        tab_setting_hide_card.setOnClickListener(this);
    }
    /**
     * Only the back button is registered with TouchEvent, so it is the only id handled here. It
     * slides back to the profile page with false as animatePage's second argument, the same value
     * every back button in these files passes.
     */
    @Override
    public void action(int id) {
        switch (id) {
            case R.id.back_btn:
                profileAndSettingMain.animatePage("fragmentProfile", false);
                break;
        }
    }

    /**
     * Each row id maps to one action. Page names are the keys ProfileAndSettingMain.animatePage
     * takes, and these forward moves pass true where the back button passes false.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tab_setting_1:
                profileAndSettingMain.animatePage("fragmentChangePassword", true);
                break;
            case R.id.tab_setting_2:
                profileAndSettingMain.animatePage("fragmentChangePIN", true);
                break;
            case R.id.tab_setting_3:
                // If the session already has a linked Facebook account, the user only gets a
                // notice; otherwise the host activity runs the Facebook login.
                if (session.HasFacebookAccount()){
                    alertDialog.showAlert(getString(R.string.already_has_facebook));
                }else {
                    profileAndSettingMain.loginFacebook();
                }
                break;
            case R.id.tab_setting_4:
                // Starts the subscription consent activity on top of this host, passing the
                // session group token and AppFlow.SETTINGS as the "flow" extra.
                Intent intent = new Intent(getContext(), SubscriptionConsentActivity.class);
                intent.putExtra("groupToken", session.getGroupToken());
                intent.putExtra("flow", AppFlow.SETTINGS);
                startActivity(intent);
                break;
            case R.id.tab_setting_5:
                profileAndSettingMain.animatePage("fragmentSettingLanguage", true);
                break;
            case R.id.tab_setting_6:
                profileAndSettingMain.animatePage("fragmentHelp",true);
                break;
            case R.id.tab_setting_hide_card:
                // The page change happens only inside callbackAPI. A null result is ignored and a
                // JSONException is only printed, so in both cases the user stays on this page with
                // no message.
                APIConnection.GetHiddenCardList((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String result) {
                        if(result != null){
                            try {
                                JSONObject returnObject = new JSONObject(result);
                                int returnCode = returnObject.getInt("returnCode");
                                // returnCode 1 means the list came back. -18000 shows
                                // returnMessage through the two-argument showAlert overload, and
                                // every other code shows returnMessage plainly.
                                if(returnCode == 1){
                                    JSONArray cardArray = returnObject.getJSONArray("returnData");
                                    // Example: two hidden cards, one of them CardTypeID 4. That
                                    // card is removed, one card remains, and the hidden card page
                                    // opens with it.
                                    if(cardArray.length() > 1){
                                        // Leave the first card of type 4 out of the hidden card list
                                        for(int i = 0; i < cardArray.length(); i++){
                                            JSONObject card = cardArray.getJSONObject(i);
                                            if(card.getInt("CardTypeID") == 4){
                                                // JSONArray.remove changes the array held inside
                                                // returnObject, so the getJSONArray("returnData")
                                                // read after the loop returns the shortened list.
                                                // The break stops after the first match, so the loop
                                                // never reads past the shifted indices.
                                                cardArray.remove(i);
                                                break;
                                            }
                                        }
                                        // Update Hidden Card List Object
                                        FragmentHiddenCardSetting.cardHiddenList = returnObject.getJSONArray("returnData");
                                        // The static list is assigned before the page switch, so
                                        // it already holds this reply when the hidden card page is
                                        // shown.
                                        profileAndSettingMain.animatePage("fragmentHiddenCardSetting", true);
                                    }else if(cardArray.length() == 1){
                                        // A lone card of type 4 is treated like an empty list: the
                                        // user gets the hidden_card_found message and the page is
                                        // not opened.
                                        if(cardArray.getJSONObject(0).getInt("CardTypeID") == 4){
                                            alertDialog.showAlert(getActivity().getResources().getString(R.string.hidden_card_found));
                                        }else{
                                            // Update Hidden Card List Object
                                            FragmentHiddenCardSetting.cardHiddenList = returnObject.getJSONArray("returnData");
                                            profileAndSettingMain.animatePage("fragmentHiddenCardSetting",true);
                                        }
                                    }else{
                                        alertDialog.showAlert(getActivity().getResources().getString(R.string.hidden_card_found));
                                    }
                                }else if(returnCode == -18000) {
                                    alertDialog.showAlert(returnObject.getString("returnMessage"), true);
                                }else{
                                    alertDialog.showAlert(returnObject.getString("returnMessage"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        }
    }
}
