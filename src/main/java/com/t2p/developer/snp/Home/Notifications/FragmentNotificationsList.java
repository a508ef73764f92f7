/*
 * Lists the notifications of the card currently selected in MainViewInstance, grouped under date
 * headings, and opens a notification's details on tap. On resume, unless the host has set isClear,
 * it fetches the list with the card's token, stores returnData in the session and attaches a new
 * NotificationsAdaptor, whose constructor re-reads the session's notification string and marks
 * each entry as a "title" or "normal" row. A tap fetches that notification's details, sends a read
 * update when IsRead is false, puts the details JSON into FragmentNotificationsDetails.json_string
 * and asks NotificationMain to move forward. Any API reply with no JSON is silently ignored.
 */
package com.t2p.developer.snp.Home.Notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CheckNullString;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentNotificationsList extends Fragment {
    /**
     * Last SendDate seen by the adapter constructor; it is a fragment field, so it starts at ""
     * once and carries over into any adapter built later by this fragment.
     */
    String current_date = "";
    NotificationMain notificationMain;
    MainViewInstance mainViewInstance;
    Session session;
    JSONArray notifications_list;
    TouchEvent touchEvent;
    ImageView back_btn;
    TextView credits_history;
    ListView credits_history_listview;
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_list, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        notificationMain = (NotificationMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        setJsonData();
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isClear becomes true in NotificationMain.onRestart, so the list is fetched when the
        // activity is first started and skipped when it comes back from being stopped.
        if (!notificationMain.isClear) {
            try {
                JSONArray jsonArray_list;
                jsonArray_list = new JSONArray(session.getCardJsonString());
                // The card token comes from the session's card array at the current card index; an
                // index past the end makes getJSONObject throw, which is caught below and means no
                // request is sent.
                APIConnection.GetNotificationList((AppCompatActivity) getActivity(), jsonArray_list.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String json) {
                        if (json != null) {
                            try {
                                JSONObject data = new JSONObject(json);
                                String message = data.getString("returnMessage");
                                int returnCode = data.getInt("returnCode");
                                // A positive returnCode is success: returnData is saved and a
                                // fresh adapter replaces the old one, so rows are rebuilt from the
                                // session. -18000 shows the message with the flag true; every
                                // other code shows a message whose button hides the dialog and
                                // closes the whole activity.
                                if (returnCode > 0) {
                                    JSONObject jsonObject;
                                    jsonObject = data.getJSONObject("returnData");
                                    session.setNotificationData(jsonObject.toString());
                                    NotificationsAdaptor notificationsAdaptor = new NotificationsAdaptor();
                                    credits_history_listview.setAdapter(notificationsAdaptor);
                                } else if (returnCode == -18000)
                                    alertDialog.showAlert(message, true);
                                else alertDialog.showAlert(message, new AlertDialog.SetEventAction() {
                                    @Override
                                    public void action(View v) {
                                        alertDialog.hideAlert();
                                        notificationMain.cancel_notification_list();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setJsonData() {
        try {
            // Runs before any fetch so item clicks have a list to index; if the session string
            // does not parse, the field keeps its previous value, which is null on a new fragment.
            notifications_list = new JSONArray(session.getNotificationJsonString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setView(View view) {
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        credits_history = (TextView) view.findViewById(R.id.credits_history);
        credits_history_listview = (ListView) view.findViewById(R.id.credits_history_listview);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int status) {
                notificationMain.cancel_notification_list();
            }
        });
        credits_history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Stored in a static on NotificationMain, so it stays set after this fragment is
                // replaced.
                NotificationMain.item_position = position;
                try {
                    JSONArray jsonArray_list;
                    jsonArray_list = new JSONArray(session.getCardJsonString());
                    // Only the upper bound of the card index is checked here; when it fails, the
                    // tap does nothing.
                    if (mainViewInstance.getCurrent_card() < jsonArray_list.length()) {
                        final JSONObject cardData = jsonArray_list.getJSONObject(mainViewInstance.getCurrent_card());
                        final JSONObject jsonObject = notifications_list.optJSONObject(position);
                        APIConnection.GetNotificationDetails((AppCompatActivity) getActivity(), cardData.getString("Token"), jsonObject.getString("NotiID"), new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String json) {
                                if (json != null) {
                                    try {
                                        JSONObject data = new JSONObject(json);
                                        int returnCode = data.getInt("returnCode");
                                        String message = data.getString("returnMessage");
                                        if (returnCode > 0) {
                                            JSONObject details;
                                            details = data.getJSONObject("returnData");
                                            // The read update is sent only for unread
                                            // notifications, and a missing IsRead key throws, so
                                            // the details screen is not opened in that case.
                                            if (!details.getBoolean("IsRead")) {
                                                APIConnection.UpdateNotificationRead((AppCompatActivity) getActivity(), cardData.getString("Token"), jsonObject.getString("NotiID"));
                                            }
                                            // Set before animatePage so that the new details
                                            // fragment finds the data when it builds its view.
                                            FragmentNotificationsDetails.json_string = details.toString();
                                            notificationMain.animatePage("fragmentNotificationsDetails", true);
                                        } else if (returnCode == -18000) alertDialog.showAlert(message, true);
                                        else alertDialog.showAlert(message);

                                    } catch (JSONException e) {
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
        });
    }

    private void setLanguage(String language) {
        credits_history.setText(getString(R.string.notification));
    }

    public class NotificationsAdaptor extends BaseAdapter {
        public NotificationsAdaptor() {
            try {
                // The list is parsed again from the session rather than reusing setJsonData's
                // result, so it reflects the data saved by the fetch that just succeeded.
                notifications_list = new JSONArray(session.getNotificationJsonString());
                for (int i = 0; i < notifications_list.length(); i++) {
                    String date = notifications_list.getJSONObject(i).getString("SendDate");

                    // Each date change starts a group: with current_date "" and SendDates A, A, B
                    // the rows become title, normal, title, and A's first row gets the date
                    // layout. The LayoutType is written into the parsed objects, which
                    // getItemViewType reads later.
                    if (date.equals(current_date)) {
                        notifications_list.getJSONObject(i).put("LayoutType", "normal");
                    } else {
                        notifications_list.getJSONObject(i).put("LayoutType", "title");
                        current_date = date;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            return notifications_list.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Two types, matching the two layouts in getView, so ListView only hands back a
            // recycled row of the same type and the tag cast stays valid.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            try {
                // The row is copied through toString before reading LayoutType; a missing or
                // unknown value falls through to BaseAdapter's default, which is 0, the normal
                // layout.
                JSONObject jsonObject = new JSONObject(notifications_list.getJSONObject(position).toString());
                switch (jsonObject.getString("LayoutType")) {
                    case "normal":
                        return 0;
                    case "title":
                        return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Type 0 rows use notifications_item and title rows use notifications_date_item; both
            // are bound through the same ViewHolder and setNotificationsData.
            if (getItemViewType(position) == 0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.notifications_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.notifications_date_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            }
            try {
                setNotificationsData(notifications_list.getJSONObject(position), viewHolder);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }

        private void setNotificationsData(JSONObject NotificationsData, ViewHolder viewHolder) {
            if (NotificationsData != null) {
                // Despite its name, iconUrl holds SendDate and is what the date view shows;
                // _iconUrl is the real icon address.
                String iconUrl = NotificationsData.optString("SendDate");
                String _iconUrl = NotificationsData.optString("IconUrl");
                String title = NotificationsData.optString("NotiTitle");
                String time = NotificationsData.optString("SendTime");
                boolean isRead = NotificationsData.optBoolean("IsRead");

                iconUrl = CheckNullString.get(iconUrl, "");
                _iconUrl = CheckNullString.get(_iconUrl, "");
                title = CheckNullString.get(title, "");
                time = CheckNullString.get(time, "00:00:00");

                // As on the details screen, an empty URL becomes null so Picasso makes no request
                // instead of failing.
                Picasso.get()
                        .load(_iconUrl.isEmpty() ? null : _iconUrl)
                        .into(viewHolder.icon_1);
                viewHolder.date.setText(iconUrl);
                viewHolder.description.setText(title);
                viewHolder.time.setText(time);
                // optBoolean gives false when IsRead is missing, so such a row shows the unread
                // dot.
                if (isRead) viewHolder.dot.setVisibility(View.GONE);
                else viewHolder.dot.setVisibility(View.VISIBLE);
            }
        }

        private class ViewHolder {
            ImageView icon_1;
            TextView date, description, time;
            RelativeLayout dot;

            public ViewHolder(View view) {
                icon_1 = (ImageView) view.findViewById(R.id.icon_1);
                date = (TextView) view.findViewById(R.id.date);
                description = (TextView) view.findViewById(R.id.description);
                time = (TextView) view.findViewById(R.id.time);
                dot = (RelativeLayout) view.findViewById(R.id.dot);
            }
        }
    }
}
