/*
 * Shows the group's notification switches and sends each toggle to the server. onResume fetches
 * the settings with GetNotificationSetting for the session's group token unless the host's isClear
 * flag is set, stores the NotiSettings array in notisetting_json, and attaches a new adapter. Each
 * row binds one entry's NotiDisplayName and IsActive to a switch. Flipping it sends the entry's
 * NotiMasterNameMaster key and the new state with UpdateNotificationSetting. Error return codes
 * show returnMessage through the shared alert dialog, with -18000 handled apart from the rest.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentNotificationSetting extends Fragment {
    TextView setting;
    ImageView back_btn;
    ProfileAndSettingMain profileAndSettingMain;
    Session session;

    ListView notification_setting_list;
    /**
     * Null until the first successful fetch. The adapter is only created right after this field is
     * set, so getCount never sees null. Later fetches replace the array, and the adapter reads the
     * field on every call.
     */
    JSONArray notisetting_json;
    NotisettingAdaptor notisettingAdaptor;
    TouchEvent touchEvent;
    AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_setting, container, false);

        // The session, dialog and host are taken before setView and setEvent so the handlers and
        // onResume can use them.
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        profileAndSettingMain = ((ProfileAndSettingMain)getActivity());

        setView(view);
        setEvent();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the host's isClear flag is true no request is made, and the list keeps whatever
        // adapter it already had.
        if(!profileAndSettingMain.isClear){
            APIConnection.HideProgressOnce();
            APIConnection.GetNotificationSetting((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String response) {
                    if(response != null){
                        try {
                            JSONObject object = new JSONObject(response);
                            int returnCode = object.getInt("returnCode");

                            if(returnCode == 1){
                                // The array sits under returnData.NotiSettings. A missing key
                                // throws a JSONException, which is logged, and the previous list
                                // stays.
                                notisetting_json = object.getJSONObject("returnData").getJSONArray("NotiSettings");

                                // A new adapter after each successful fetch makes the list redraw
                                // from the new array.
                                notisettingAdaptor = new NotisettingAdaptor();
                                notification_setting_list.setAdapter(notisettingAdaptor);
                            }else if (returnCode == -18000) {
                                // -18000 takes the two-argument showAlert with true; any other
                                // non-1 code uses the one-argument form.
                                alertDialog.showAlert(object.getString("returnMessage"), true);
                            } else {
                                alertDialog.showAlert(object.getString("returnMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void setView(View view){
        setting = view.findViewById(R.id.setting);
        back_btn = view.findViewById(R.id.back_btn);

        notification_setting_list = view.findViewById(R.id.notification_setting_list);
    }

    /**
     * The back handler returns to the setting page through the host activity.
     */
    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int resid) {
                profileAndSettingMain.animatePage("fragmentSettingPage",false);
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();

        UpdateNotificationSetting();
    }

    private void UpdateNotificationSetting(){

    }

    private class NotisettingAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            return notisetting_json.length();
        }

        @Override
        public Object getItem(int position) {
            try {
                return notisetting_json.getJSONObject(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * This holder is an adapter field, so each getView overwrites it. The switch listener
         * works on buttonView instead, which keeps it tied to its own row.
         */
        ViewHolder viewHolder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.noti_setting_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The integer resource is cast to float before dividing by 10, so a value of 8 gives a
            // scale of 0.8 on both axes instead of 0 from integer division.
            viewHolder.switch_.setScaleX((float) getResources().getInteger(R.integer.swicth_scale) / 10f);
            viewHolder.switch_.setScaleY((float) getResources().getInteger(R.integer.swicth_scale) / 10f);

            // Detach the recycled row's listener so binding does not send an update
            viewHolder.switch_.setOnCheckedChangeListener(null);
            try {
                viewHolder.noti_text.setText(notisetting_json.getJSONObject(position).getString("NotiDisplayName"));
                // getBoolean throws if IsActive is missing. The exception is logged, and the
                // switch keeps the state left from the recycled row.
                viewHolder.switch_.setChecked(notisetting_json.getJSONObject(position).getBoolean("IsActive"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The position is stored on the switch so the listener can find its row in
            // notisetting_json when it fires.
            viewHolder.switch_.setTag(position);
            viewHolder.switch_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        APIConnection.HideProgressOnce();
                        // Sends the row's NotiMasterNameMaster key and the new state.
                        // On success IsActive in notisetting_json is updated, so a rebound row
                        // shows the new state.
                        final int row = (Integer)buttonView.getTag();
                        APIConnection.UpdateNotificationSetting((AppCompatActivity) getActivity(), session.getGroupToken(), notisetting_json.getJSONObject((Integer)buttonView.getTag()).getString("NotiMasterNameMaster"), isChecked, new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String response) {
                                if(response != null){

                                    try {
                                        JSONObject object = new JSONObject(response);
                                        int returnCode = object.getInt("returnCode");

                                        // On success the stored state is updated to match the
                                        // switch.
                                        if(returnCode == 1){
                                            //success
                                            notisetting_json.getJSONObject(row).put("IsActive", isChecked);
                                        }else if (returnCode == -18000) {
                                            // On any non-1 code the switch stays in its toggled
                                            // position while IsActive keeps the old value, so the
                                            // row shows the old state again when it is rebound.
                                            alertDialog.showAlert(object.getString("returnMessage"), true);
                                        } else {
                                            alertDialog.showAlert(object.getString("returnMessage"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        // Reached when the row has no NotiMasterNameMaster. No request is sent,
                        // and the switch keeps its toggled position.
                        e.printStackTrace();
                    }
                }
            });

            return convertView;
        }
        /**
         * Caches the switch and label of one inflated row.
         */
        public class ViewHolder{
            SwitchCompat switch_;
            TextView noti_text;

            public ViewHolder(View view){
                switch_ = view.findViewById(R.id.switch_);
                noti_text = view.findViewById(R.id.noti_text);
            }
        }
    }
}
