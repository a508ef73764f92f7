/*
 * Hosts the add-new-card flow in one fragment container. onCreate looks up the session and
 * main-view state, then shows the entry form without animation. animatePage swaps between the form
 * and the success page by key. Back presses do nothing, so the user leaves only through
 * cancle_add_new_card. onStop records a stop time, and onRestart closes the screen unless
 * checkStopTime finds the return came on the same day and within APIConnection.PINResetTime.
 */
package com.t2p.developer.snp.Home.CardAccout.AddNewCard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddNewCardMain extends Hilt_AddNewCardMain {

    FragmentTransaction transaction;
    Session session;
    MainViewInstance mainViewInstance;
    FragmentAddNewCard fragmentAddNewCard;
    FragmentAddNewCardSuccess fragmentAddNewCardSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_and_setting_main);
        session = AppInstance.getSession(this);
        mainViewInstance = AppInstance.getMainViewInstance(this);

        // Must run after setContentView, since the transaction targets R.id.fragment_container in
        // that layout.
        setPage();
    }

    public void setPage() {
        fragmentAddNewCard = new FragmentAddNewCard();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragmentAddNewCard).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The stop date and time checked here are read from the session; when the check fails the
        // screen is closed rather than resumed.
        if (!checkStopTime()) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        APIConnection.setStopDateTime();
    }

    /**
     * A fresh fragment is built on every call, and increase picks the forward slide while false
     * picks the reverse one. An unknown key commits the still-empty transaction and returns
     * without changing the page.
     */
    public void animatePage(String key, boolean increase) {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment chooseperiod = null;
        switch (key){
            case "fragmentAddNewCard":
                fragmentAddNewCard = new FragmentAddNewCard();
                chooseperiod = fragmentAddNewCard;
                break;
            case "fragmentAddNewCardSuccess":
                fragmentAddNewCardSuccess = new FragmentAddNewCardSuccess();
                chooseperiod = fragmentAddNewCardSuccess;
                break;
            default:
                transaction.commitAllowingStateLoss();
                break;
        }

        if(chooseperiod == null) return;

        if (increase) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        transaction.replace(R.id.fragment_container, chooseperiod);
        transaction.commitAllowingStateLoss();
    }

    public void cancle_add_new_card() {
        MainView.isReset_PIN = false;
        mainViewInstance.setFresh_page(false);
        // These flags are set before finish() so they already hold when the screen below resumes;
        // overridePendingTransition must follow finish() to apply to this exit.
        CardFragment.notAnimate = true;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    public boolean checkStopTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String today = dateFormat.format(calendar.getTime());
        String StopDate = session.getStopDate();
        // Example: stopping at 10:00:00 and restarting at 10:00:30 on the same day gives 30000 ms
        // elapsed, which passes only if PINResetTime is at least 30000. An empty stop date or a
        // different day returns false.
        if (!StopDate.equals("") && today.equals(StopDate)) {
            if (calendar.getTimeInMillis() - session.getStopTimer() <= APIConnection.PINResetTime) {
                return true;
            }
        }
        return false;
    }
}
