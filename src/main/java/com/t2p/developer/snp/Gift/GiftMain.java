/*
 * Hosts a gift flow as one activity that swaps screens into fragment_container by name. Each
 * screen change goes through animatePage, which builds a fresh fragment from getFragmentToChange,
 * replaces the container and appends that fragment to FragmentToGo, the history list that
 * onBackPressed and backward moves trim. The static to_fragment picks the first screen in
 * onCreate, and the static finish flag makes back close the flow outright. onStop asks
 * APIConnection to record a stop time, and onRestart closes the activity unless checkStopTime
 * still accepts the session's stored stop date and timer.
 */
package com.t2p.developer.snp.Gift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GiftMain extends Hilt_GiftMain {
    /**
     * History of shown fragments, oldest first; after each successful change the last entry is the
     * one on screen.
     */
    List<Fragment> FragmentToGo ;

    MainView mainView;
    MainViewInstance mainViewInstance ;

    FragmentTransaction transaction;

    Session session;

    /**
     * Static, so every instance shares it; when true, onBackPressed closes the flow instead of
     * stepping back through FragmentToGo.
     */
    public static boolean finish = false;
    /**
     * Static name of the first screen; onCreate passes it to getFragmentToChange, so it must hold
     * one of that switch's names before the activity is created.
     */
    public static String to_fragment;

    /**
     * Set false in onCreate and true on each restart, before the stop-time check runs.
     */
    public boolean isClear;

    //    fragment
    FragmentSelectReceiver fragmentSelectReceiver;
    FragmentGiftReceiveDetail fragmentGiftReceiveDetail;
    FragmentPaymentGift fragmentPaymentGift;
    FragmentPaymentGiftSuccess fragmentPaymentGiftSuccess;
    FragmentGiftConfirmPIN fragmentGiftConfirmPIN;
    FragmentGiftReceiveList fragmentGiftReceiveList;
    FragmentWriteMessageToReceiver fragmentWriteMessageToReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topup_main);

        session = AppInstance.getSession(GiftMain.this);
        isClear = false;

        mainViewInstance = AppInstance.getMainViewInstance(GiftMain.this);
        FragmentToGo = new ArrayList<Fragment>();

        animatePage(to_fragment);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        isClear = true;

        // Closes the flow when checkStopTime returns false, for example when the stop happened on
        // an earlier day or longer ago than APIConnection.PINResetTime.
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
     * Called from onCreate: shows the first screen without any animation and starts the history
     * with it.
     */
    private void animatePage(String to_fragment) {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getFragmentToChange(to_fragment);

        transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        FragmentToGo.add(fragment);
    }

    /**
     * Forward moves slide in from the side and push the new screen. Backward moves pop two
     * entries, the current screen and the one being returned to, then push a new instance of the
     * target, so history [A, B, C] going back to B ends as [A, B2], where B2 is a fresh fragment.
     */
    public void animatePage(String to_fragment, boolean isForward) {
        transaction = getSupportFragmentManager().beginTransaction();

        if( isForward ) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        }
        else {
            if( FragmentToGo.size() > 0 ) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if( FragmentToGo.size() > 0 ) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        Fragment fragment = getFragmentToChange(to_fragment);

        if( fragment == null ) {
            return;
        }
        else {
            transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            FragmentToGo.add(fragment);
        }
    }

    /**
     * Maps a screen name to a new fragment and also keeps it in the matching field; every call
     * creates a new object, so no screen state carries over between visits. An unknown name
     * returns null.
     */
    public Fragment getFragmentToChange( String to_fragment ) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;

        switch ( to_fragment ) {
            case "fragmentSelectReceiver" :
                fragmentSelectReceiver = new FragmentSelectReceiver();
                fragment = fragmentSelectReceiver;
                break;
            case "fragmentGiftReceiveDetail" :
                fragmentGiftReceiveDetail = new FragmentGiftReceiveDetail();
                fragment = fragmentGiftReceiveDetail;
                break;
            case "fragmentPaymentGift" :
                fragmentPaymentGift = new FragmentPaymentGift();
                fragment = fragmentPaymentGift;
                break;
            case "fragmentPaymentGiftSuccess" :
                fragmentPaymentGiftSuccess = new FragmentPaymentGiftSuccess();
                fragment = fragmentPaymentGiftSuccess;
                break;
            case "fragmentGiftConfirmPIN" :
                fragmentGiftConfirmPIN = new FragmentGiftConfirmPIN();
                fragment = fragmentGiftConfirmPIN;
                break;
            case "fragmentGiftReceiveList" :
                fragmentGiftReceiveList = new FragmentGiftReceiveList();
                fragment = fragmentGiftReceiveList;
                break;
            case "fragmentWriteMessageToReceiver" :
                fragmentWriteMessageToReceiver = new FragmentWriteMessageToReceiver();
                fragment = fragmentWriteMessageToReceiver;
                break;
            default:
                transaction.commitAllowingStateLoss();
                break;
        }

        return fragment;
    }

    /**
     * Clears MainView's PIN reset flag and the main view's fresh-page flag, then finishes;
     * overridePendingTransition is called right after finish so the exit uses these animations.
     */
    public void cancle_gift() {
        MainView.isReset_PIN = false;
        mainViewInstance.setFresh_page(false);
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    @Override
    public void onBackPressed() {
        // Back first drops the current screen from FragmentToGo, then shows the entry that is now
        // last, reusing that stored instance rather than creating one; with [A, B] it shows A,
        // while [A] empties the list and closes the flow.
        if( finish ) {
            cancle_gift();
        }
        else {
            if( FragmentToGo != null && FragmentToGo.size() > 0 )
                FragmentToGo.remove(FragmentToGo.size() - 1);

            //back to previous fragment
            if( FragmentToGo != null && FragmentToGo.size() > 0 ) {

                transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
                Fragment fragment = FragmentToGo.get(FragmentToGo.size() - 1);
                transaction.replace(R.id.fragment_container, fragment).commit();
            }
            else {
                cancle_gift();
            }
        }
    }

    /**
     * Returns true only when the session's stop date is not empty, equals today's date in
     * dd-MMM-yyyy form, and the milliseconds since the session's stop timer are at most
     * APIConnection.PINResetTime. A stop at 23:59 checked at 00:01 fails the date test and returns
     * false even though only two minutes passed.
     */
    public boolean checkStopTime() {
        Calendar calendar_temp = Calendar.getInstance();
        // Formatted with the default locale, so the stored stop date must use the same pattern and
        // locale for the equality test to match.
        String date_today_temp = new SimpleDateFormat("dd-MMM-yyyy").format(calendar_temp.getTime());
        String stop_date_temp = session.getStopDate();

        if( !stop_date_temp.equals("") && date_today_temp.equals(stop_date_temp) ) {
            return (calendar_temp.getTimeInMillis() - session.getStopTimer()) <= APIConnection.PINResetTime;
        }
        return false;
    }
}
