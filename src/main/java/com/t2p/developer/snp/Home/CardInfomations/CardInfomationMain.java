/*
 * Hosts the card-information screens in one container and keeps its own list of the fragments
 * shown, so that forward, backward and system-back navigation each replace the container's
 * fragment with a slide animation. setPage shows the card-information fragment first and makes it
 * the base of the list. animatePage builds a new fragment from a page name, and onBackPressed pops
 * the list and either re-shows the previous fragment or closes the activity. On restart the
 * activity sets isClear, which the card-information fragment reads to skip reloading, and closes
 * itself unless checkStopTime finds that the last stop was today and recent enough.
 */
package com.t2p.developer.snp.Home.CardInfomations;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.CardInfomations.CreditHistory.FragmentCreditHistoryDetail;
import com.t2p.developer.snp.Home.CardInfomations.CreditHistory.FragmentCredithistory;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CardInfomationMain extends Hilt_CardInfomationMain {
    /**
     * Manual navigation stack of the fragments shown in the container, newest last; animatePage
     * pushes onto it, and both backward moves and onBackPressed pop from it.
     */
    List<Fragment> FragmentToGo;
    FragmentTransaction transaction;
    FragmentCardInfomations fragmentCardInfomations;
    FragmentCreditHistoryDetail fragmentCreditHistoryDetail;
    FragmentCredithistory fragmentCredithistory;
    FragmentPointExpiry fragmentPointExpiry;
    public static int item_position = 0;
    Session session;
    AlertDialog alertDialog;

    /**
     * Cleared in onCreate and set in onRestart, and not reset anywhere else;
     * FragmentCardInfomations skips its usage-status reload while it is true.
     */
    public boolean isClear = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_and_setting_main);
        isClear = false;
        session = AppInstance.getSession(CardInfomationMain.this);
        alertDialog = AppInstance.getAlertDialog(CardInfomationMain.this);
        FragmentToGo = new ArrayList<>();
        setPage();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isClear = true;
        // Once the activity restarts, it stays open only if checkStopTime accepts the stored stop
        // time; otherwise it finishes.
        if (!checkStopTime()) {
            this.finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each stop calls APIConnection.setStopDateTime; checkStopTime reads the stop date and
        // timer back from the session.
        APIConnection.setStopDateTime();
    }

    public void setPage() {
        fragmentCardInfomations = new FragmentCardInfomations();
        transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss commits even after the state has been saved, so the change may
        // be lost if the activity is later restored.
        transaction.replace(R.id.fragment_container, fragmentCardInfomations).commitAllowingStateLoss();
        FragmentToGo.add(fragmentCardInfomations);
    }

    public void animatePage(String page, boolean is_forward) {
        Fragment fragment = null;
        transaction = getSupportFragmentManager().beginTransaction();
        switch (page) {
            case "fragmentCreditHistoryDetail":
                fragment = fragmentCreditHistoryDetail = new FragmentCreditHistoryDetail();
                break;
            case "fragmentCredithistory":
                fragment = fragmentCredithistory = new FragmentCredithistory();
                break;
            case "fragmentCardInfomations":
                fragment = fragmentCardInfomations = new FragmentCardInfomations();
                break;
            case "fragmentPointExpiry":
                fragment = fragmentPointExpiry = new FragmentPointExpiry();
                break;
            default:
                transaction.commitAllowingStateLoss();
                break;
        }
        // An unknown page name leaves fragment null, so neither the container nor the stack
        // changes.
        if (fragment == null) {
            return;
        }
        if (is_forward) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        } else {
            // Going back drops both the current entry and the one before it, then pushes the new
            // fragment: with [cards, history, detail], animatePage("fragmentCredithistory", false)
            // leaves [cards, new history].
            if (FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if (FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        FragmentToGo.add(fragment);
    }

    public void cancle_card_infomation() {
        MainView.isReset_PIN = false;
        this.finish();
        // Must follow finish() for the exit animation to replace the default one.
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    @Override
    public void onBackPressed() {
        if (FragmentToGo != null && FragmentToGo.size() > 0) {
            FragmentToGo.remove(FragmentToGo.size() - 1);
        }
        if (FragmentToGo != null && FragmentToGo.size() > 0) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            // Re-shows the stored instance of the previous fragment rather than building a new
            // one.
            Fragment toGo = FragmentToGo.get(FragmentToGo.size() - 1);
            transaction.replace(R.id.fragment_container, toGo).commitAllowingStateLoss();
        } else {
            // With nothing left, as when back is pressed on the first page, the activity closes.
            cancle_card_infomation();
        }
    }

    /**
     * Returns true only when a stop date is stored, that date equals today's date in dd-MMM-yyyy
     * form, and the current time in milliseconds minus the stored stop timer is at most
     * APIConnection.PINResetTime.
     */
    public boolean checkStopTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        String checkDate = sdf.format(cal.getTime());
        String stopDate = session.getStopDate();
        if (!stopDate.equals("")) {
            if (checkDate.equals(stopDate)) {
                if (((cal.getTimeInMillis() - session.getStopTimer())) <= APIConnection.PINResetTime) {
                    return true;
                }
            }
        }
        return false;
    }
}
