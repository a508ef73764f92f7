/*
 * Lists hidden cards from the static cardHiddenList and lets the user show each one again. The
 * array is filled from outside this class, and onResume builds a new adapter over it each time.
 * Tapping a row's button sends that card's Token to UpdateHiddenCardStatus with false. On success
 * the returned array replaces cardHiddenList and the list is rebuilt, or, when the array is empty,
 * the host's cancle_setting is called. Card images are loaded with Glide from a URL built from the
 * API host, the card's graphic code and a screen density suffix.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentHiddenCardSetting extends Fragment {
    MainViewInstance mainViewInstance;
    ProfileAndSettingMain profileAndSettingMain;
    Session session;
    AlertDialog alertDialog;

    ImageView back_btn;
    ListView card_hidden_list;

    /**
     * Static and shared, so it must be set before this fragment resumes: getCount calls length()
     * on it, and a null array throws there.
     */
    public static JSONArray cardHiddenList;

    TouchEvent touchEvent;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hidden_card_setting, container, false);

        // All shared objects are fetched before setView and setEvent, because the handlers and the
        // adapter created later use them.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        // setView must come first, since setEvent attaches the touch handler to back_btn, which
        // setView looks up.
        setView(view);
        setEvent();

        return view;
    }

    private void setView(View view){
        back_btn = view.findViewById(R.id.back_btn);

        card_hidden_list = view.findViewById(R.id.card_hidden_list);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int resid) {
                profileAndSettingMain.animatePage("fragmentSettingPage", false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh adapter on each resume makes the list reread cardHiddenList; the update callback
        // calls onResume directly for the same reason after replacing the array.
        card_hidden_list.setAdapter(new CardHiddenAdaptor());
    }

    private class CardHiddenAdaptor extends BaseAdapter{

        @Override
        public int getCount() {
            return cardHiddenList.length();
        }

        @Override
        public Object getItem(int position) {
            try {
                return cardHiddenList.getJSONObject(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; BaseAdapter's default hasStableIds is false, so the list
            // does not rely on these ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the holder stored in the view's tag, so findViewById runs once
            // per inflated row.
            if(convertView == null){
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.hidden_card_list_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The token is read before the other fields. If a later field is missing, the
            // JSONException is logged, and texts not yet set keep what the recycled row showed
            // before.
            String hiddenCardToken = "";

            try {
                JSONObject jsonObject = cardHiddenList.getJSONObject(position);
                hiddenCardToken = jsonObject.getString("Token");
                viewHolder.card_num_text.setText(jsonObject.getString("CardNumber"));

                viewHolder.status_text.setText(jsonObject.getString("CardStatus"));

                String url =  APIConnection.getHost() + "/images/sysid2/mobile/cards/android/" + jsonObject.getString("CardGraphicCode") + "@" + checkScreenDPI() + ".png";
                Glide.with(convertView.getContext()).load(url).into(viewHolder.card_select_img);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(session.getLanguage().equals("th")){
                viewHolder.select_card_btn.setImageResource(R.drawable.thai_show_card_btn);
            }else{
                viewHolder.select_card_btn.setImageResource(R.drawable.eng_show_card_btn);
            }

            viewHolder.select_card_btn.setTag(position);
            // hiddenCardToken is reassigned inside the try, so it is not effectively final; this
            // copy lets the anonymous handler capture it. The handler keeps the token of the row
            // bound at that moment.
            String finalHiddenCardToken = hiddenCardToken;
            touchEvent.setTouchEvent(convertView.getContext(), viewHolder.select_card_btn, new TouchEvent.SetEventActionView() {
                @Override
                public void action(View v) {
                    // The row's token is sent with false; the response decides how the list
                    // changes.
                    APIConnection.UpdateHiddenCardStatus((AppCompatActivity) getActivity(), finalHiddenCardToken, false, new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            // A null response does nothing: the list, dialog and flags stay as
                            // they were.
                            if(response != null)
                            {
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(response);
                                    if(object.getInt("returnCode") == 1)
                                    {
                                        JSONArray returnData = object.getJSONArray("returnData");
                                        // A non-empty returnData becomes the new list and is
                                        // redrawn at once. An empty one means no hidden cards
                                        // remain, so the host's cancle_setting is called instead.
                                        if(returnData.length() > 0){
                                            cardHiddenList = returnData;
                                            onResume();
                                        }else{
                                            profileAndSettingMain.cancle_setting();
                                        }

                                        // The two flags flip together: fresh_page becomes true and
                                        // notAnimate false only when fresh_page was false and
                                        // notAnimate was true. After that the block does nothing
                                        // on later taps.
                                        if(!mainViewInstance.getFresh_page() && CardFragment.notAnimate){
                                            mainViewInstance.setFresh_page(true);
                                            CardFragment.notAnimate = false;
                                        }

                                    }else if(object.getInt("returnCode") == -18000){
                                        // A returnCode of -18000 uses the two-argument showAlert
                                        // with true; every other code except 1 uses the
                                        // one-argument form with the same returnMessage.
                                        alertDialog.showAlert(object.getString("returnMessage"), true);
                                    }else{
                                        alertDialog.showAlert(object.getString("returnMessage"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            });
            return convertView;
        }

        // Image set suffix requested from the server for the screen density
        private String checkScreenDPI()
        {
            // Each density maps one bucket lower: 480 dpi (XXHIGH) asks for "xhdpi". In-between
            // densities such as 420 dpi use the listed density just below them; anything below
            // HIGH keeps "ldpi".
            int dpi = getResources().getDisplayMetrics().densityDpi;
            String size = "ldpi";
            if (dpi >= DisplayMetrics.DENSITY_XXXHIGH) {
                size = "xxhdpi";
            } else if (dpi >= DisplayMetrics.DENSITY_XXHIGH) {
                size = "xhdpi";
            } else if (dpi >= DisplayMetrics.DENSITY_XHIGH) {
                size = "hdpi";
            } else if (dpi >= DisplayMetrics.DENSITY_HIGH) {
                size = "mdpi";
            }

            return size;
        }

        /**
         * Holds the four row views looked up once when a row is inflated.
         */
        private class ViewHolder{
            ImageView select_card_btn;
            ImageView card_select_img;
            TextView card_num_text;
            TextView status_text;
            public ViewHolder(View convertView){
                select_card_btn = convertView.findViewById(R.id.select_card_btn);
                card_select_img = convertView.findViewById(R.id.card_select_img);
                card_num_text = convertView.findViewById(R.id.card_num_text);
                status_text = convertView.findViewById(R.id.status_text);
            }
        }
    }

}
