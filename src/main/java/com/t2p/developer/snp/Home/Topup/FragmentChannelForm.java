/*
 * Screen for choosing a top-up amount for one online channel and sending the request. onCreateView
 * looks up the shared app objects. setView then reads the channel JSON left in
 * TopupMain.TopupChannelJsonString and fills the header, icon and HTML notice. setEvent routes
 * every button's taps to action, and setLanguage swaps the button images. Confirming checks the
 * amount, takes the current card's token from the session's card list and calls
 * APIConnection.TopupOnline. A non-null reply goes to FragmentChannelFormWebview through its
 * static html_string before that page opens, and the text watcher shares the data_money snapshot
 * with the input box.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;

public class FragmentChannelForm extends Fragment implements TouchEvent.SetEventAction {

    Session session;
    TopupMain topupMain;
    MainViewInstance mainViewInstance;
    TouchEvent touchEvent;
    AlertDialog alertDialog;

    /**
     * Parsed channel record, set in setView and read again in action for ChannelDetail; it stays
     * null if the JSON string does not parse.
     */
    JSONObject channel;

    ImageView back_btn;
    ImageView ok_btn;
    ImageView IconUrl;
    TextView display_name;
    TextView text_description;
    WebView webview;

    /**
     * Text of the input box captured just before each edit, so onTextChanged can put it back when
     * the new text starts with zero.
     */
    String data_money;
    EditText money_input_box;
    ImageView clear_money_box_btn;

    ImageView money_100_btn;
    ImageView money_200_btn;
    ImageView money_300_btn;
    ImageView money_500_btn;
    ImageView money_1000_btn;
    ImageView money_2000_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_select_amount_group, container, false);
        // Each of these lookups casts the host activity, and the cast to TopupMain requires that
        // this fragment is shown inside that activity.
        this.mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity)getActivity());
        this.topupMain = (TopupMain)getActivity();
        this.session = AppInstance.getSession((AppCompatActivity)getActivity());
        this.alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());

        // setView must run first, because setEvent and setLanguage use the views it finds.
        this.setView(rootView);
        this.setEvent();
        setLanguage(session.getLanguage());

        return rootView;
    }

    private void setView(View view)
    {
        this.display_name = view.findViewById(R.id.display_name);
        this.text_description = view.findViewById(R.id.text_description);

        this.clear_money_box_btn = view.findViewById(R.id.clear_money_box_btn);

        this.money_100_btn = view.findViewById(R.id.money_100_btn);
        this.money_200_btn = view.findViewById(R.id.money_200_btn);
        this.money_300_btn = view.findViewById(R.id.money_300_btn);
        this.money_500_btn = view.findViewById(R.id.money_500_btn);
        this.money_1000_btn = view.findViewById(R.id.money_1000_btn);
        this.money_2000_btn = view.findViewById(R.id.money_2000_btn);

        this.ok_btn = view.findViewById(R.id.ok_btn);
        this.back_btn = view.findViewById(R.id.back_btn);
        this.IconUrl = view.findViewById(R.id.IconUrl);
        this.money_input_box = view.findViewById(R.id.money_input_box);
        this.webview = view.findViewById(R.id.webview);

        try {
            // The channel comes as a JSON string in a static field of TopupMain, so that field
            // must be set before this fragment is created. A missing key throws JSONException and
            // skips the rest of the block; for example, without IconUrl the icon, its content
            // description and the HTML notice are all left unset.
            this.channel = new JSONObject(TopupMain.TopupChannelJsonString);
            this.display_name.setText(channel.getString("DisplayName"));
            // A disabled channel dims OK and the six preset buttons to half opacity and blocks
            // their taps; back and clear stay usable, and the box still accepts typing.
            if(!channel.getBoolean("Enabled"))
            {
                this.ok_btn.setEnabled(false);
                this.ok_btn.setAlpha((float)0.5);

                this.money_100_btn.setEnabled(false);
                this.money_100_btn.setAlpha((float)0.5);
                this.money_200_btn.setEnabled(false);
                this.money_200_btn.setAlpha((float)0.5);
                this.money_300_btn.setEnabled(false);
                this.money_300_btn.setAlpha((float)0.5);
                this.money_500_btn.setEnabled(false);
                this.money_500_btn.setAlpha((float)0.5);
                this.money_1000_btn.setEnabled(false);
                this.money_1000_btn.setAlpha((float)0.5);
                this.money_2000_btn.setEnabled(false);
                this.money_2000_btn.setAlpha((float)0.5);
            }
            Picasso.get().load(channel.getString("IconUrl")).into(this.IconUrl);
            this.IconUrl.setContentDescription(channel.getString("ChannelDetail"));


            // AlertMessage is HTML rendered from data with no base URL, and the transparent
            // background lets the layout show behind it.
            this.webview.loadDataWithBaseURL(null, channel.getString("AlertMessage"), "text/html; charset=UTF-8", "UTF-8", null);
            this.webview.setBackgroundColor(Color.TRANSPARENT);

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    private void setEvent()
    {
        // One TouchEvent registers every button with this fragment as handler, so each tap reaches
        // action with the tapped view's id.
        this.touchEvent = new TouchEvent();
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.back_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.ok_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.clear_money_box_btn, this);

        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.money_100_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.money_200_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.money_300_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.money_500_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.money_1000_btn, this);
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.money_2000_btn, this);

        // add event for text field; a leading zero restores the previous text
        money_input_box.addTextChangedListener(new TextWatcher() {

            // Runs before every edit, including the setText calls made by action and by this
            // watcher, and saves the current text as the value to restore.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                data_money = money_input_box.getText().toString();
            }

            // The restore fires the watcher again, but in these cases the restored text does not
            // start with zero, so it stops after one round.
            public void onTextChanged(CharSequence s, int start,int before, int count) {

                String str = String.valueOf(s);

                // Empty text is let through so the box can be cleared. With an empty box, typing 0
                // gives back an empty box; with 5 shown, inserting 0 in front gives 05 and the box
                // returns to 5.
                if(!str.equals("")) {
                    if (str.startsWith("0")) {
                        money_input_box.setText(data_money);
                    }
                }
            }

            public void afterTextChanged(Editable s) {

            }

        });

    }

    /**
     * Sets the description text, then picks Thai images only when lang is exactly th and English
     * ones for every other value; lang must not be null, since equals is called on it.
     */
    public void setLanguage(String lang)
    {
        this.text_description.setText(getString(R.string.transfer_money_title));

        if (lang.equals("th")) {
            this.money_100_btn.setImageResource(R.drawable.thai_100_bath_btn);
            this.money_200_btn.setImageResource(R.drawable.thai_200_bath_btn);
            this.money_300_btn.setImageResource(R.drawable.thai_300_bath_btn);
            this.money_500_btn.setImageResource(R.drawable.thai_500_bath_btn);
            this.money_1000_btn.setImageResource(R.drawable.thai_1000_bath_btn);
            this.money_2000_btn.setImageResource(R.drawable.thai_2000_bath_btn);

            this.ok_btn.setImageResource(R.drawable.thai_ok_btn);

        }
        else
        {
            this.money_100_btn.setImageResource(R.drawable.eng_100_bath_btn);
            this.money_200_btn.setImageResource(R.drawable.eng_200_bath_btn);
            this.money_300_btn.setImageResource(R.drawable.eng_300_bath_btn);
            this.money_500_btn.setImageResource(R.drawable.eng_500_bath_btn);
            this.money_1000_btn.setImageResource(R.drawable.eng_1000_bath_btn);
            this.money_2000_btn.setImageResource(R.drawable.eng_2000_bath_btn);

            this.ok_btn.setImageResource(R.drawable.eng_confirm_btn);

        }
    }

    @Override
    public void action(int id) {
        // The ids come from the views registered in setEvent; any other id does nothing.
        switch (id)
        {
            // Preset buttons overwrite the box, and the new text still passes through the
            // leading-zero watcher.
            case R.id.money_100_btn :
                this.money_input_box.setText("100");
                break;

            case R.id.money_200_btn :
                this.money_input_box.setText("200");
                break;

            case R.id.money_300_btn :
                this.money_input_box.setText("300");
                break;

            case R.id.money_500_btn :
                this.money_input_box.setText("500");
                break;

            case R.id.money_1000_btn :
                this.money_input_box.setText("1000");
                break;

            case R.id.money_2000_btn :
                this.money_input_box.setText("2000");
                break;

            // Back returns to the channel group page; animatePage gets false on back moves in
            // these screens and true on forward moves.
            case R.id.back_btn :
                this.topupMain.animatePage("fragmentGroupTopup",false);
                break;

            case R.id.ok_btn :
                // An empty box shows the description text as the prompt and does not call the API.
                if(this.money_input_box.getText().length() > 0)
                {
                    // The amount is compared as a BigInteger so long digit strings cannot
                    // overflow; 99 shows the minimum-amount alert, while 100 or 2000 go on to the
                    // request.
                    if(new BigInteger(this.money_input_box.getText().toString()).compareTo(BigInteger.valueOf(100)) >= 0)
                    {
                        try {
                            // The session keeps all cards as a JSON array. The current card index
                            // from MainViewInstance selects the card whose Token is sent with the
                            // typed amount and the channel's ChannelDetail.
                            JSONArray json = new JSONArray(this.session.getCardJsonString());

                            APIConnection.TopupOnline((AppCompatActivity)getActivity(), json.getJSONObject(this.mainViewInstance.getCurrent_card()).getString("Token"), this.money_input_box.getText().toString(), this.channel.getString("ChannelDetail"), new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String url) {
                                    // A null reply ends the flow silently. Otherwise the returned
                                    // string is stored in the webview fragment's static
                                    // html_string, which that page loads as HTML, and it has to be
                                    // stored before animatePage opens that page.
                                    if (url != null) {
                                        Log.i("url\u00a0Host result", url.toString());
                                        FragmentChannelFormWebview.html_string = url;
                                        topupMain.animatePage("fragmentChannelFormWebview", true);
                                    }
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        this.alertDialog.showAlert(getString(R.string.minimum_amount_transaction));
                    }
                }
                else {
                    this.alertDialog.showAlert(this.text_description.getText().toString());
                }
                break;

            // Clearing to an empty string is allowed by the watcher, so the box empties.
            case R.id.clear_money_box_btn :
                this.money_input_box.setText("");
                break;
        }

    }
}
