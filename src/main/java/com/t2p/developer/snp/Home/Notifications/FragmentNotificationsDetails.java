/*
 * Shows the details of one notification, taken from the static json_string that the list screen
 * fills just before it navigates here. onCreateView looks up the session and host activity, reads
 * the icon URL, title and message into the views, wires the back button and sets the header text,
 * in that order. Leaving, whether by the back button or because there is no data, always goes
 * through NotificationMain.animatePage backwards to a new list fragment.
 */
package com.t2p.developer.snp.Home.Notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentNotificationsDetails extends Fragment {
    NotificationMain notificationMain;
    Session session;
    TouchEvent touchEvent;
    ImageView back_btn, icon;
    TextView credits_history, title, notification_text;
    /**
     * Static, so it outlives this fragment instance; FragmentNotificationsList writes it before
     * each navigation here and this class only reads it.
     */
    public static String json_string;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_details, container, false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        notificationMain = (NotificationMain) getActivity();
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view) {
        credits_history = (TextView) view.findViewById(R.id.credits_history);
        title = (TextView) view.findViewById(R.id.title);
        notification_text = (TextView) view.findViewById(R.id.notification_text);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        icon = (ImageView) view.findViewById(R.id.icon);
        // With no data to show, return straight to the list instead of filling the screen.
        if (json_string == null) {
            notificationMain.animatePage("fragmentNotificationsList", false);
            return;
        }
        // All three getString calls run before any view is touched, so a missing key such as
        // NotiMessage throws before Picasso or setText, leaving the icon, title and text all unset
        // and only a logged stack trace.
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            String url_icon = jsonObject.getString("IconUrl");
            String _title = jsonObject.getString("NotiTitle");
            String text = jsonObject.getString("NotiMessage");
            // An empty IconUrl is passed as null, because Picasso rejects an empty path but
            // accepts null and then requests nothing.
            Picasso.get()
                    .load(url_icon.isEmpty() ? null : url_icon)
                    .into(icon);
            title.setText(_title);
            notification_text.setText(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int status) {
                notificationMain.animatePage("fragmentNotificationsList", false);
            }
        });
    }

    private void setLanguage(String language) {
        credits_history.setText(getString(R.string.notification));
    }
}
