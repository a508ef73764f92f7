/*
 * Hosts the notification list and details fragments in one container and keeps its own back stack
 * of them in FragmentToGo, separate from the FragmentManager's. setPage pushes the first list,
 * animatePage swaps pages forward or back, and onBackPressed pops the stack, closing the activity
 * when the stack is empty. On every stop a stop time is recorded. On restart isClear is set, which
 * stops the list from refetching, and the activity finishes unless checkStopTime passes.
 */
package com.t2p.developer.snp.Home.Notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NotificationMain extends Hilt_NotificationMain {
    FragmentTransaction transaction;
    FragmentNotificationsList fragmentNotificationsList;
    FragmentNotificationsDetails fragmentNotificationsDetails;
    /**
     * Order is oldest at index 0, current page last; onBackPressed shows whichever fragment
     * instance is then on top.
     */
    List<Fragment> FragmentToGo;
    public static int item_position = 0;
    Session session;
    /**
     * Read by FragmentNotificationsList.onResume; false only until the first restart.
     */
    public boolean isClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_and_setting_main);
        session = AppInstance.getSession(this);
        isClear = false;
        FragmentToGo = new ArrayList<>();
        setPage();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Set before the time check, so even a restart that closes the activity marks it as
        // returning.
        isClear = true;
        if (!checkStopTime()) finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        APIConnection.setStopDateTime();
    }

    public void setPage() {
        fragmentNotificationsList = new FragmentNotificationsList();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragmentNotificationsList).commitAllowingStateLoss();
        FragmentToGo.add(fragmentNotificationsList);
    }

    /**
     * Forward navigation pushes the new fragment. Backward navigation drops the top two entries
     * and then pushes the new one, so [List, Details] becomes [List]. A details page restored into
     * a new activity was never pushed, so there only the list entry is dropped.
     */
    public void animatePage(String fragment, boolean isForward) {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment goto_fragment = null;
        switch (fragment) {
            case "fragmentNotificationsList":
                fragmentNotificationsList = new FragmentNotificationsList();
                goto_fragment = fragmentNotificationsList;
                break;
            case "fragmentNotificationsDetails":
                fragmentNotificationsDetails = new FragmentNotificationsDetails();
                goto_fragment = fragmentNotificationsDetails;
                break;
            default:
                // An unknown page name commits an empty transaction and leaves both the screen and
                // the stack unchanged.
                transaction.commitAllowingStateLoss();
                break;
        }
        if (goto_fragment == null) {
            return;
        }
        if (isForward) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        } else {
            FragmentToGo.remove(FragmentToGo.size() - 1);
            if (FragmentToGo.size() > 0) FragmentToGo.remove(FragmentToGo.size() - 1);
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        transaction.replace(R.id.fragment_container, goto_fragment).commitAllowingStateLoss();
        FragmentToGo.add(goto_fragment);
    }

    public void cancel_notification_list() {
        // Clears MainView.isReset_PIN on every exit path, then plays the closing animation after
        // finish.
        MainView.isReset_PIN = false;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    @Override
    public void onBackPressed() {
        // Pop first, then show the new top: [List, Details] becomes [List] and the same List
        // instance is shown again, while [List] becomes [] and the activity closes.
        if (FragmentToGo != null && FragmentToGo.size() > 0)
            FragmentToGo.remove(FragmentToGo.size() - 1);
        if (FragmentToGo != null && FragmentToGo.size() > 0) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            Fragment gotofragment = FragmentToGo.get(FragmentToGo.size() - 1);
            transaction.replace(R.id.fragment_container, gotofragment).commitAllowingStateLoss();
        } else {
            cancel_notification_list();
        }
    }

    public boolean checkStopTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MMM-yyyy");
        String curr_date = simpleDateFormat1.format(calendar.getTime());
        String date = session.getStopDate();
        if (!date.equals("")) {
            if (curr_date.equals(date)) {
                // Passes only on the same calendar day as the stored stop date and within
                // APIConnection.PINResetTime milliseconds of the stored stop timer; for example a
                // stop at 10:00:00 and a restart at 10:00:30 gives 30000. An empty stop date or a
                // change of day always fails.
                long min = calendar.getTimeInMillis() - session.getStopTimer();
                if (min <= APIConnection.PINResetTime) {
                    return true;
                }
            }
        }
        return false;
    }
}
