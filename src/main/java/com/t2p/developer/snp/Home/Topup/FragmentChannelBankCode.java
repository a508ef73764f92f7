/*
 * Lets the user pick or type a top-up amount for the channel chosen earlier, then requests offline
 * payment codes for it and hands them to the detail page. onCreateView gets the shared helpers
 * from the hosting activity. setView parses the channel JSON held in
 * TopupMain.TopupChannelJsonString and fills the header, setEvent routes every button through
 * TouchEvent to action, and setLanguage picks the button images. On a successful response, action
 * copies the reference fields into static fields of FragmentChannelBankCodeDetail before asking
 * TopupMain to animate to that page, so the detail page must be built only after those fields are
 * set.
 */
package com.t2p.developer.snp.Home.Topup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.math.BigInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives every tap through the TouchEvent.SetEventAction callback, with action dispatching on
 * the tapped view's id.
 */
public class FragmentChannelBankCode  extends Fragment implements TouchEvent.SetEventAction {
    TouchEvent touchEvent;

    MainViewInstance mainViewInstance;
    Session session;
    TopupMain topupMain;

    ImageView back_btn;
    ImageView ok_btn;
    ImageView IconUrl;
    EditText money_input_box;
    TextView display_name;
    TextView text_description;
    WebView webview;
    ImageView clear_money_box_btn;
    ImageView money_100_btn;
    ImageView money_200_btn;
    ImageView money_300_btn;
    ImageView money_500_btn;
    ImageView money_1000_btn;
    ImageView money_2000_btn;

    /**
     * Parsed channel record; action reads ChannelDetail and DisplayName from it again, so setView
     * must have set it first.
     */
    JSONObject channel;
    /**
     * Text of the amount box as it was just before each edit, kept so an edit that leaves a
     * leading zero can be undone.
     */
    String data_money;
    AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_amount_group, container, false);

        // These helpers come from the hosting activity, so it must be an AppCompatActivity and,
        // given the cast on the next line, a TopupMain, or a ClassCastException is thrown here.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        topupMain = (TopupMain)getActivity();
        session = AppInstance.getSession((AppCompatActivity)getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());

        // Order matters: setEvent registers listeners on the views that setView finds, and
        // setLanguage sets images on those same views.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view){
        display_name =  view.findViewById(R.id.display_name);
        text_description =  view.findViewById(R.id.text_description);
        clear_money_box_btn =  view.findViewById(R.id.clear_money_box_btn);
        money_100_btn =  view.findViewById(R.id.money_100_btn);
        money_200_btn =  view.findViewById(R.id.money_200_btn);
        money_300_btn =  view.findViewById(R.id.money_300_btn);
        money_500_btn =  view.findViewById(R.id.money_500_btn);
        money_1000_btn =  view.findViewById(R.id.money_1000_btn);
        money_2000_btn =  view.findViewById(R.id.money_2000_btn);
        ok_btn =  view.findViewById(R.id.ok_btn);
        back_btn =  view.findViewById(R.id.back_btn);
        IconUrl =  view.findViewById(R.id.IconUrl);
        money_input_box =  view.findViewById(R.id.money_input_box);
        webview =  view.findViewById(R.id.webview);


        // A missing key aborts the rest of this block at that point: without "Enabled", for
        // example, the icon and alert message are never loaded, but anything already set stays
        // set.
        try {
            channel = new JSONObject(TopupMain.TopupChannelJsonString);
            Log.i("channel", channel.toString());
            display_name.setText(channel.getString("DisplayName"));

            // A disabled channel dims and disables the confirm and preset buttons, while back,
            // clear and the text box are left as they are.
            if(!channel.getBoolean("Enabled")) {
                ok_btn.setEnabled(false);
                ok_btn.setAlpha(0.5f);
                money_100_btn.setEnabled(false);
                money_100_btn.setAlpha(0.5f);
                money_200_btn.setEnabled(false);
                money_200_btn.setAlpha(0.5f);
                money_300_btn.setEnabled(false);
                money_300_btn.setAlpha(0.5f);
                money_500_btn.setEnabled(false);
                money_500_btn.setAlpha(0.5f);
                money_1000_btn.setEnabled(false);
                money_1000_btn.setAlpha(0.5f);
                money_2000_btn.setEnabled(false);
                money_2000_btn.setAlpha(0.5f);
            }

            Picasso.get().load(channel.getString("IconUrl")).into(IconUrl);
            IconUrl.setContentDescription(channel.getString("ChannelDetail"));

            // AlertMessage is HTML from the channel record, rendered with no base URL; the
            // transparent background lets the layout behind it show through.
            webview.loadDataWithBaseURL(null, channel.getString("AlertMessage"), "text/html; charset=UTF-8", "UTF-8", null);
            webview.setBackgroundColor(Color.TRANSPARENT);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        // Every tappable button reports to this fragment's action, keyed by its view id.
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), back_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), ok_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), clear_money_box_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), money_100_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), money_200_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), money_300_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), money_500_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), money_1000_btn,this);
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), money_2000_btn,this);

        money_input_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captures the text before the change so that onTextChanged can put it back.
                data_money = money_input_box.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejects any non-empty result that starts with 0. Typing 0 into an empty box
                // restores "", and typing 0 in front of "50" turns "050" back into "50". The
                // setText call re-enters this watcher with the restored text.
                if (!String.valueOf(s).equals("") && String.valueOf(s).startsWith("0")) {
                    money_input_box.setText(data_money);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * text_description always gets the transfer title, whatever the language. Only "th" selects
     * the Thai button images; any other code, including an unknown one, falls back to the English
     * images.
     */
    public void setLanguage(String lang){
        text_description.setText(getString(R.string.transfer_money_title));

        if(lang.equals("th")){
            money_100_btn.setImageResource(R.drawable.thai_100_bath_btn);
            money_200_btn.setImageResource(R.drawable.thai_200_bath_btn);
            money_300_btn.setImageResource(R.drawable.thai_300_bath_btn);
            money_500_btn.setImageResource(R.drawable.thai_500_bath_btn);
            money_1000_btn.setImageResource(R.drawable.thai_1000_bath_btn);
            money_2000_btn.setImageResource(R.drawable.thai_2000_bath_btn);
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else {
            money_100_btn.setImageResource(R.drawable.eng_100_bath_btn);
            money_200_btn.setImageResource(R.drawable.eng_200_bath_btn);
            money_300_btn.setImageResource(R.drawable.eng_300_bath_btn);
            money_500_btn.setImageResource(R.drawable.eng_500_bath_btn);
            money_1000_btn.setImageResource(R.drawable.eng_1000_bath_btn);
            money_2000_btn.setImageResource(R.drawable.eng_2000_bath_btn);
            ok_btn.setImageResource(R.drawable.eng_confirm_btn);
        }
    }

    @Override
    public void action(final int id) {
        // The ids come from the views registered in setEvent.
        switch (id){
            case R.id.back_btn:{
                // Returns to the page registered under the name fragmentGroupTopup.
                topupMain.animatePage("fragmentGroupTopup",false);
                break;
            }
            case R.id.ok_btn:{
                // If the box is empty, the alert reuses the description text (the transfer title
                // set in setLanguage) as its prompt.
                if(money_input_box.getText().length() > 0) {
                    // The amount is compared as a BigInteger, so a long digit string does not
                    // overflow. The minimum is 100: "99" shows the minimum-amount alert and "100"
                    // goes ahead.
                    if (new BigInteger(money_input_box.getText().toString()).compareTo(BigInteger.valueOf(100)) >= 0) {
                        try {
                            // The card token comes from the session's card list, at the index of
                            // the card currently selected in the main view.
                            JSONArray jsonArray = new JSONArray(session.getCardJsonString());
                            APIConnection.TopupOffline((AppCompatActivity)getActivity(),
                                    jsonArray.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"),
                                    money_input_box.getText().toString(),
                                    channel.getString("ChannelDetail"), new APIConnection.CallbackAPI() {
                                        @Override
                                        public void callbackAPI(String jsonStringData) {
                                            // A null response is ignored and no message is shown.
                                            if (jsonStringData != null) {
                                                try {
                                                    JSONObject data = new JSONObject(jsonStringData);
                                                    // A returnCode of 1 is success here. -18000 shows
                                                    // returnMessage with true as the extra argument, and
                                                    // any other code shows returnMessage on its own.
                                                    if(data.getInt("returnCode") == 1){
                                                        // Static fields carry the data to the detail page,
                                                        // so all of them must be set before animatePage
                                                        // below builds it.
                                                        FragmentChannelBankCodeDetail.displaytitle = channel.getString("DisplayName");
                                                        FragmentChannelBankCodeDetail.Ref1 = data.getJSONObject("returnData").getString("Ref1");
                                                        FragmentChannelBankCodeDetail.Ref2 = data.getJSONObject("returnData").getString("Ref2");
                                                        // A JSON null DateExpire is stored as "", because
                                                        // the detail page tests it with equals("") and hides
                                                        // its expiry alert in that case.
                                                        if(!data.getJSONObject("returnData").isNull("DateExpire"))
                                                            FragmentChannelBankCodeDetail.DateExpire = data.getJSONObject("returnData").getString("DateExpire");
                                                        else
                                                            FragmentChannelBankCodeDetail.DateExpire = "";
                                                        FragmentChannelBankCodeDetail.Amount = data.getJSONObject("returnData").getString("Amount");
                                                        FragmentChannelBankCodeDetail.BankCode = data.getJSONObject("returnData").getString("BankCode");
                                                        // Navigation happens only after every field above is
                                                        // set. A JSONException part-way skips navigation but
                                                        // leaves the earlier fields written.
                                                        topupMain.animatePage("fragmentChannelBankCodeDetail",true);
                                                    }else if(data.getInt("returnCode") == -18000){
                                                        alertDialog.showAlert(data.getString("returnMessage"),true);
                                                    }else{
                                                        alertDialog.showAlert(data.getString("returnMessage"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alertDialog.showAlert(getString(R.string.minimum_amount_transaction));
                    }
                }else{
                    alertDialog.showAlert(text_description.getText().toString());
                }
                break;
            }
            case R.id.clear_money_box_btn:{
                // Clearing to "" passes the leading-zero check, since the watcher ignores empty
                // text.
                money_input_box.setText("");
                break;
            }
            case R.id.money_100_btn:{
                // Presets replace the box contents; they do not add to the current amount.
                money_input_box.setText("100");
                break;
            }
            case R.id.money_200_btn:{
                money_input_box.setText("200");
                break;
            }
            case R.id.money_300_btn:{
                money_input_box.setText("300");
                break;
            }
            case R.id.money_500_btn:{
                money_input_box.setText("500");
                break;
            }
            case R.id.money_1000_btn:{
                money_input_box.setText("1000");
                break;
            }
            case R.id.money_2000_btn:{
                money_input_box.setText("2000");
                break;
            }
        }
    }
}
