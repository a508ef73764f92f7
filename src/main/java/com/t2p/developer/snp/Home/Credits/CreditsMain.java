/*
 * Hosts the credit transfer pages in one fragment container and keeps its own page history in
 * FragmentToGo, separate from the FragmentManager back stack. animatePage switches pages by name,
 * builds a new fragment each time and pushes or pops history. onBackPressed steps back through the
 * stored instances. Data passes between pages through the static fields here and in the fragments.
 * When the app returns from the background, the activity closes unless the session shows it
 * stopped earlier the same day within APIConnection.PINResetTime.
 */
package com.t2p.developer.snp.Home.Credits;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentConfirmTransfer;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentSelectTransferPage;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentSetMoneyPage;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentTransferResult;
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
public class CreditsMain extends Hilt_CreditsMain {
    FragmentSelectTransferPage fragmentSelectTransferPage;
    FragmentSetMoneyPage fragmentSetMoneyPage;
    FragmentConfirmTransfer fragmentConfirmTransfer;
    FragmentTransferResult fragmentTransferResult;

    FragmentTransaction transaction;
    /**
     * Written by the selection page and read by later pages. Being static, they keep their values
     * across activity instances because nothing here clears them.
     */
    public static String card_to_transfer, current_credit;
    /**
     * When true, Back closes the activity at once, skipping the history. Nothing in this class
     * sets it.
     */
    public static boolean finish = false;

    /**
     * The last entry is the page currently shown. Empty means there is nowhere left to go back to.
     */
    List<Fragment> FragmentToGo;
    Session session ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_and_setting_main);
        session = AppInstance.getSession(this);
        FragmentToGo = new ArrayList<>();
        setPage();


    }

    public void setPage(){
        fragmentSelectTransferPage = new FragmentSelectTransferPage();

        transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss does not throw if the state is already saved, but such a change
        // can be lost when the activity is restored.
        transaction.replace(R.id.fragment_container, fragmentSelectTransferPage).commitAllowingStateLoss();
        FragmentToGo.add(fragmentSelectTransferPage);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes the activity when checkStopTime fails, for example after a day change or a pause
        // longer than PINResetTime.
        if (!checkStopTime()) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records the stop moment that checkStopTime compares against when the app comes back.
        APIConnection.setStopDateTime();
    }

    public void animatePage(String page, boolean isForward) {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment tempF = null;
        switch (page) {
            case "fragmentSelectTransferPage":
                fragmentSelectTransferPage = new FragmentSelectTransferPage();

                tempF = fragmentSelectTransferPage;
                break;

            case "fragmentSetMoneyPage":
                fragmentSetMoneyPage = new FragmentSetMoneyPage();

                tempF = fragmentSetMoneyPage;
                break;

            case "fragmentConfirmTransfer":
                fragmentConfirmTransfer = new FragmentConfirmTransfer();

                tempF = fragmentConfirmTransfer;
                break;

            case "fragmentTransferResult":
                fragmentTransferResult = new FragmentTransferResult();
                tempF = fragmentTransferResult;
                break;

            default:
                // An unknown page name commits an empty transaction and returns below, leaving the
                // history unchanged.
                transaction.commitAllowingStateLoss();
                break;
        }
        if (tempF == null) {
            return;
        }

        if (isForward) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        } else {
            // Going back removes both the current page and the page being returned to, then pushes
            // the new target. For example, [Select, SetMoney, Confirm] going back to SetMoney
            // becomes [Select, SetMoney].
            if (FragmentToGo.size()>0){
                FragmentToGo.remove(FragmentToGo.size()-1);
            }
            if (FragmentToGo.size()>0){
                FragmentToGo.remove(FragmentToGo.size()-1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        transaction.replace(R.id.fragment_container, tempF).commitAllowingStateLoss();
        FragmentToGo.add(tempF);


    }

    /**
     * Clears MainView.isReset_PIN before closing, and plays an exit animation instead of the
     * default one.
     */
    public void cancle_credits_history() {
        MainView.isReset_PIN = false;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    @Override
    public void onBackPressed() {
        if (finish) {
            cancle_credits_history();
        } else {
            // Pops the current page, then shows the stored instance of the page before it rather
            // than a new one. With only [Select] the list empties and the activity closes.
            if (FragmentToGo != null && FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if (FragmentToGo != null && FragmentToGo.size() > 0) {
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
                Fragment f = FragmentToGo.get(FragmentToGo.size()-1);
                transaction.replace(R.id.fragment_container, f).commitAllowingStateLoss();
            } else {
                cancle_credits_history();
            }

        }

    }

    /**
     * The stop date must equal today's text in the format "dd-MMM-yyyy", which uses the default
     * locale. A stop before midnight therefore fails even if only minutes passed. On the same day,
     * stopping at 10:00:00 and returning at 10:00:30 gives 30000 ms, which passes when
     * PINResetTime is at least 30000. An empty stop date fails.
     */
    public boolean checkStopTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = dateformat.format(c.getTime());

        String getDate = session.getStopDate();
        if (getDate.equals("")) {
            return false;
        } else if (formattedDate.equals(getDate)) {
            long time = c.getTimeInMillis() - session.getStopTimer();
            return time <= APIConnection.PINResetTime;
        } else {
            return false;
        }

    }


}
