/*
 * Runs the buy-new-card flow as one activity that swaps card screens into fragment_container.
 * setPage opens the flow on the buy-new-card choice screen, and animatePage builds a new fragment
 * for each named screen, animates the swap and records it in FragmentToGo, which back navigation
 * trims. onBackPressed returns to the previous recorded fragment or closes the flow through
 * cancle_buyNewCard. onStop asks APIConnection to record a stop time, and onRestart finishes the
 * activity unless checkStopTime accepts the session's stop date and timer.
 */
package com.t2p.developer.snp.Home.BuySNPNewJoyCard;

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

public class BuySNPNewJoyCardMain extends Hilt_BuySNPNewJoyCardMain {
    /**
     * History of shown fragments, oldest first; the last entry is the screen currently shown.
     */
    List<Fragment> FragmentToGo ;

    FragmentTransaction transaction;

    Session session;

    public boolean isClear;

//    fragment
    FragmentBuyNewCard fragmentBuyNewCard;
    FragmentGetVirtualCard fragmentGetVirtualCard;
    FragmentGetPhysicalCard fragmentGetPhysicalCard;
    FragmentBuyCardSuccess fragmentBuyCardSuccess;
    FragmentBuyNewCardQRCode fragmentBuyNewCardQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topup_main);

        session = AppInstance.getSession(BuySNPNewJoyCardMain.this);
        isClear = false;

        FragmentToGo = new ArrayList<Fragment>();


        setPage();

    }

    /**
     * Starts the history with the buy-new-card screen; onCreate calls it only after FragmentToGo
     * exists, since it appends to that list.
     */
    public void setPage() {
        fragmentBuyNewCard = new FragmentBuyNewCard();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragmentBuyNewCard).commitAllowingStateLoss();
        FragmentToGo.add(fragmentBuyNewCard);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        isClear = true;

        // Same rule as checkStopTime below: an empty stop date, a stop on an earlier day, or a
        // pause longer than APIConnection.PINResetTime closes the flow.
        if( !checkStopTime() ) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        APIConnection.setStopDateTime();
    }

    /**
     * Each call creates a new fragment for the name, so revisiting a screen starts it fresh.
     */
    public void animatePage(String to_fragment, boolean isForward) {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;

        switch ( to_fragment ) {
            case "fragmentBuyNewCard" :
                fragmentBuyNewCard = new FragmentBuyNewCard();
                fragment = fragmentBuyNewCard;
                break;
            case "fragmentGetPhysicalCard" :
                fragmentGetPhysicalCard = new FragmentGetPhysicalCard();
                fragment = fragmentGetPhysicalCard;
                break;
            case "fragmentGetVirtualCard" :
                fragmentGetVirtualCard = new FragmentGetVirtualCard();
                fragment = fragmentGetVirtualCard;
                break;
            case "fragmentBuyNewCardQRCode" :
                fragmentBuyNewCardQRCode = new FragmentBuyNewCardQRCode();
                fragment = fragmentBuyNewCardQRCode;
                break;
            case "fragmentBuyCardSuccess" :
                fragmentBuyCardSuccess = new FragmentBuyCardSuccess();
                fragment = fragmentBuyCardSuccess;
                break;
            default:
                transaction.commitAllowingStateLoss();
                break;
        }

        // An unknown name returns here before the history or the animations are touched.
        if( fragment == null ) return;

        if( isForward ) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        }
        else {
            // Going back pops both the current screen and the target's old entry before the fresh
            // target is pushed, so [buy, physical, qr] going back to fragmentGetPhysicalCard
            // leaves [buy, physical2].
            if( FragmentToGo.size() > 0 ) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if( FragmentToGo.size() > 0 ) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }

        transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        FragmentToGo.add(fragment);
    }

    /**
     * Clears MainView's PIN reset flag and finishes; overridePendingTransition is called right
     * after finish so the exit uses these animations.
     */
    public void cancle_buyNewCard() {
        MainView.isReset_PIN = false;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    @Override
    public void onBackPressed() {
        // Drops the current screen; if anything remains, the new last entry is shown again as the
        // same instance, otherwise the flow closes. With [buy, virtual] back shows buy; with [buy]
        // it closes.
        if( FragmentToGo != null && FragmentToGo.size() > 0 )
            FragmentToGo.remove(FragmentToGo.size() - 1);

        //back to previous fragment
        if( FragmentToGo != null && FragmentToGo.size() > 0 ) {

            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            Fragment fragment = FragmentToGo.get(FragmentToGo.size() - 1);
            transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
        else {
            cancle_buyNewCard();
        }
    }

    /**
     * Returns true only when the session's stop date is set, matches today's dd-MMM-yyyy date, and
     * no more than APIConnection.PINResetTime milliseconds have passed since the session's stop
     * timer; a day change between stop and restart always gives false.
     */
    public boolean checkStopTime() {
        Calendar calendar_temp = Calendar.getInstance();
        String date_today_temp = new SimpleDateFormat("dd-MMM-yyyy").format(calendar_temp.getTime());
        String stop_date_temp = session.getStopDate();

        if( !stop_date_temp.equals("") && date_today_temp.equals(stop_date_temp) ) {
            return (calendar_temp.getTimeInMillis() - session.getStopTimer()) <= APIConnection.PINResetTime;
        }
        return false;
    }

}
