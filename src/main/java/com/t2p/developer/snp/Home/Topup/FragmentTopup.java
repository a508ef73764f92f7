/*
 * Opens the topup flow: it fetches the topup channels for the selected card and lists them, or
 * shows a separate scroll view when the account is not verified. onCreateView gets the shared
 * instances and the hosting TopupMain, finds the views, wires the events and sets the texts.
 * onResume calls APIConnection.GetTopupChannels with the card token and the static Type and
 * TypeQuery filters, and the callback fills channels and attaches a TopupChannelsAdaptor. Tapping
 * a row passes that channel to TopupMain.CheckChannelTopup. The two tabs open the QR-image and
 * add-channel pages, and back calls cancle_topup. Non-positive return codes are shown in the
 * shared AlertDialog.
 */
package com.t2p.developer.snp.Home.Topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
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

public class FragmentTopup extends Fragment {

    /**
     * Static query filters shared by every instance. onResume replaces a null or empty Type with
     * "main_group" before sending the request.
     */
    public static String Type = "", TypeQuery = "";
    ImageView back_btn;
    ListView topup_channel_list;
    ScrollView topup_channel;
    RelativeLayout tab_topup_1, tab_topup_2;
    TextView topup, text_1, text_2;
    MainViewInstance mainViewInstance;
    Session session;
    TouchEvent touchEvent;
    JSONArray channels;
    TopupMain topupMain;
    AlertDialog alertDialog;
    public FragmentTopup() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_topup, container, false);

        mainViewInstance = AppInstance.getMainViewInstance(((AppCompatActivity)getActivity()));
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        topupMain = (TopupMain) getActivity();
        session = AppInstance.getSession(((AppCompatActivity) getActivity()));

        setView(v);
        setEvent();
        setLanguage(session.getLanguage());

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The card is picked by the index held in MainViewInstance. If that index is not below
            // the card count (for example, index 2 with 2 cards), no request is sent and the
            // screen keeps what it showed before.
            JSONArray cards = new JSONArray(session.getCardJsonString());
            if (mainViewInstance.getCurrent_card() < cards.length()) {
                JSONObject card = cards.getJSONObject(mainViewInstance.getCurrent_card());

                if(Type == null || Type.equals(""))
                    Type = "main_group";
                // A null TypeQuery becomes an empty string, and an empty one stays empty, so the
                // API always gets a non-null filter.
                if(TypeQuery == null || TypeQuery.equals(""))
                    TypeQuery = "";

                // The card's Token identifies the account for the request. The result comes back
                // through the callback, and a null response is ignored, leaving the views
                // unchanged.
                APIConnection.GetTopupChannels((AppCompatActivity) getActivity(), card.getString("Token"), Type, TypeQuery, "used_cache", new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String s) {

                        if(s != null){
                            try {
                                JSONObject js = new JSONObject(s);

                                int returnCode = js.getInt("returnCode");
                                String returnMessage = js.getString("returnMessage");

                                // A positive returnCode is treated as success. returnData.IsVerify
                                // then decides whether the channel list or the other scroll view
                                // is visible.
                                if (returnCode > 0){
                                    JSONObject returnData = js.getJSONObject("returnData");
                                    boolean IsVerify = returnData.getBoolean("IsVerify");

                                    if(IsVerify){
                                        topup_channel_list.setVisibility(View.VISIBLE);
                                        topup_channel.setVisibility(View.GONE);

                                        // channels is assigned before the adapter is created,
                                        // because the adapter and the row click handler both read
                                        // this field.
                                        channels = returnData.getJSONArray("Channels");

                                        TopupChannelsAdaptor topupChannelsAdaptor = new TopupChannelsAdaptor();
                                        topup_channel_list.setAdapter(topupChannelsAdaptor);


                                    }else{
                                        topup_channel_list.setVisibility(View.GONE);
                                        topup_channel.setVisibility(View.VISIBLE);
                                    }

                                }else{
                                        // A returnCode of -18000 shows the message through
                                        // showAlert with true and no action. Any other
                                        // non-positive code, for example 0, shows the message with
                                        // an action that calls topupMain.cancle_topup.
                                        if(returnCode == -18000){
                                            alertDialog.showAlert(returnMessage, true);
                                        }else{
                                            alertDialog.showAlert(returnMessage, false, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    topupMain.cancle_topup();
                                                }
                                            });
                                        }
                                }


                            } catch (JSONException e) {
                                // A response that fails to parse, or lacks an expected key, is
                                // only logged, and the views stay as they were.
                                e.printStackTrace();

                            }
                        }

                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setView(View v){
        back_btn = v.findViewById(R.id.back_btn);
        topup = v.findViewById(R.id.topup);
        text_1 = v.findViewById(R.id.text_1);
        text_2 = v.findViewById(R.id.text_2);
        tab_topup_1 = v.findViewById(R.id.tab_topup_1);
        tab_topup_2 = v.findViewById(R.id.tab_topup_2);
        topup_channel_list = v.findViewById(R.id.topup_channel_list);
        topup_channel = v.findViewById(R.id.topup_channel);

    }

    private void setEvent(){
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                topupMain.cancle_topup();
            }
        });

        tab_topup_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tab opens the QR-image page and the second opens the add-channel page;
                // both pass true to animatePage, unlike the back navigation elsewhere.
                topupMain.animatePage("fragmentTopupQRimage", true);
            }
        });

        tab_topup_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topupMain.animatePage("fragmentAddNewTopupChannel", true);
            }
        });

        topup_channel_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row position indexes channels directly, matching the order in which the
                    // adapter draws the rows.
                    JSONObject channel = channels.getJSONObject(position);

                    topupMain.CheckChannelTopup(channel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setLanguage(String language){
        /** Text */
        topup.setText(getString(R.string.topup));
        text_1.setText(getString(R.string.topup_text_1));
        text_2.setText(getString(R.string.topup_text_2));
    }

    /**
     * Draws one row per entry in the outer channels field, showing that entry's icon and
     * DisplayName. Each row keeps a ViewHolder in its tag.
     */
    public class TopupChannelsAdaptor extends BaseAdapter {

        /**
         * Caches the icon and text views so that a recycled row does not need findViewById again.
         */
        private class ViewHolder {
            ImageView icon;
            TextView text;

            public ViewHolder(View v){
                icon = v.findViewById(R.id.icon);
                text = v.findViewById(R.id.text);
            }
        }


        public TopupChannelsAdaptor(){

        }

        @Override
        public int getCount() {
            return channels.length();
        }

        @Override
        public Object getItem(int position) {
            try {
                return channels.getJSONObject(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int id) {
            // Every row has id 0. Clicks are resolved by position.
            return 0;
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                // Inflating with the parent but attachToRoot set to false applies the parent's
                // layout params, while leaving the ListView to add the row itself.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.topup_channel_item, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            try {
                // If a channel has no IconUrl or DisplayName, the exception is logged and a
                // recycled row keeps its old icon or text.
                JSONObject channel = channels.getJSONObject(pos);

                Glide.with(parent.getContext()).load(channel.getString("IconUrl")).into(viewHolder.icon);
                viewHolder.text.setText(channel.getString("DisplayName"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return view;
        }
    }
}
