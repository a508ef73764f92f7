/*
 * Shows the detail of one credit-history entry as HTML. On view creation it takes the current
 * card's token from the session's card JSON and the selected entry from the static history string.
 * It then asks the API for that entry's log and loads the returned HTML into the WebView.
 * onCreateView must set mainViewInstance and session before setView runs, because setView reads
 * both; the back button asks the hosting activity to show the credit history page again.
 */
package com.t2p.developer.snp.Home.CardInfomations.CreditHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCreditHistoryDetail extends Fragment {

    //model
    CardInfomationMain cardInfomationMain;
    Session session;
    MainViewInstance mainViewInstance;

    //view
    ImageView back_btn;

    //tool
    TouchEvent touchEvent;

    //view
    WebView webview;
    TextView credits_history;

    /**
     * Static, so every instance shares it; while it is null, setView returns before any request
     * and the WebView stays empty.
     */
    public static String CreditsHistoryJsonSting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credits_history_detail, container, false);

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        cardInfomationMain = (CardInfomationMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view){
        credits_history = (TextView) view.findViewById(R.id.credits_history);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        webview = (WebView) view.findViewById(R.id.webview);
        // A colour value of 0 is fully transparent in ARGB, so the layout background shows behind
        // the loaded HTML.
        webview.setBackgroundColor(0);

        try {
            // Parsed before the null check, so malformed card JSON lands in the JSONException
            // handler even when there is no history string.
            JSONArray CardForDisplay = new JSONArray(session.getCardJsonString());

            if(CreditsHistoryJsonSting == null){
                return;
            }

            JSONArray CreditsHistory = new JSONArray(CreditsHistoryJsonSting);

            // When the current card index is not below the card count, no request is made and the
            // WebView stays blank.
            if(mainViewInstance.getCurrent_card() < CardForDisplay.length()){
                JSONObject card = CardForDisplay.getJSONObject(mainViewInstance.getCurrent_card());
                // The entry comes from the activity's static item_position; an index outside the
                // history array throws JSONException, which is caught below and leaves the page
                // empty.
                JSONObject CardCreditDetails = CreditsHistory.getJSONObject(CardInfomationMain.item_position);

                APIConnection.CreditsHistoryForLogID((AppCompatActivity) getActivity(), card.getString("Token"), CardCreditDetails.getString("CreditLogID"), CardCreditDetails.getString("CreditCode"), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String data) {
                        // The callback's string is rendered directly as UTF-8 HTML with no base
                        // URL.
                        webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                    }
                });
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int type) {
                // Returns by asking the activity to animate to the page keyed
                // "fragmentCredithistory".
                cardInfomationMain.animatePage("fragmentCredithistory", false);
            }
        });
    }

    private void setLanguage(String lang){
        credits_history.setText(getString(R.string.credit_history));
    }
}
