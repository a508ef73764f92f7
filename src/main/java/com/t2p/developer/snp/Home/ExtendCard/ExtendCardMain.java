/*
 * Runs the card-extension flow inside one activity by swapping fragments into
 * R.id.fragment_container. setPage picks the first page from the static show_detail_extend flag,
 * and animatePage/navTo later swap in new page instances. FragmentToGo works as a history stack
 * that navTo and onBackPressed push to and pop from. onStop calls APIConnection.setStopDateTime.
 * On return, onRestart uses checkStopTime to decide whether to keep the activity or finish it.
 */
package com.t2p.developer.snp.Home.ExtendCard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.util.TaskUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public class ExtendCardMain extends Hilt_ExtendCardMain {

    /**
     * Static, so the value set by another screen or by FragmentExtendCardDetail persists across
     * launches of this activity in the same process; true starts the flow on the detail page.
     */
    public static boolean show_detail_extend = false;
    public static boolean ExtendCard_for_VirtualCard = false;
    /**
     * Read by FragmentExtendCard to choose between continue/accept and extend button images.
     */
    public static boolean Select_form_VirtualCard;

    Session session;
    /**
     * History of shown pages, with the current page last; onBackPressed re-shows the previous
     * entry, and an empty list ends the activity.
     */
    List<Fragment> FragmentToGo;

    FragmentExtendCard fragmentExtendCard;
    FragmentExtendCardQRCode fragmentExtendCardQRCode;
    FragmentSelectExtendType fragmentSelectExtendType;
    FragmentExtendCardDetail fragmentExtendCardDetail;
    FragmentExtendCardSuccess fragmentExtendCardSuccess;

    FragmentTransaction transaction;
    /**
     * Starts false in onCreate and becomes true once the activity has gone through onRestart.
     */
    public boolean isClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.fragment_container, which every transaction in this class
        // replaces.
        setContentView(R.layout.topup_main);
        session = AppInstance.getSession(ExtendCardMain.this);
        FragmentToGo = new ArrayList<>();
        isClear = false;
        setPage();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isClear = true;
        if(!checkStopTime()){
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        APIConnection.setStopDateTime();
    }

    /**
     * The detail page is shown without being pushed onto FragmentToGo, so pressing back from it
     * empties the stack and cancels the flow. The normal page is pushed, e.g. [] becomes
     * [FragmentExtendCard].
     */
    public void setPage(){
        if(show_detail_extend){
            fragmentExtendCardDetail = new FragmentExtendCardDetail();
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container,this.fragmentExtendCardDetail).commitAllowingStateLoss();
        }
        else {
            fragmentExtendCard = new FragmentExtendCard();
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragmentExtendCard).commitAllowingStateLoss();
            FragmentToGo.add(fragmentExtendCard);
        }
    }

    /**
     * Does not switch pages directly; it hands navTo to TaskUtils.run with the value 1000, and the
     * Kotlin Function0<Unit> callback returns null in place of Unit.
     */
    public void animatePage(String fragment,boolean next) {
        TaskUtils.run(1000, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navTo(fragment,next);
                return null;
            }
        });

    }

    /**
     * Builds a fresh fragment for the given key each time, so a page revisited here never reuses
     * an earlier instance. An unknown key leaves frg null, the method returns, and FragmentToGo is
     * unchanged.
     */
    private void navTo(String fragment,boolean next){

        transaction = getSupportFragmentManager().beginTransaction();

        Fragment frg = null;
        switch (fragment){
            case "fragmentExtendCard":
                fragmentExtendCard = new FragmentExtendCard();
                frg = fragmentExtendCard;
                break;
            case "fragmentExtendCardQRCode":
                fragmentExtendCardQRCode = new FragmentExtendCardQRCode();
                frg = fragmentExtendCardQRCode;
                break;
            case "fragmentSelectExtendType":
                fragmentSelectExtendType = new FragmentSelectExtendType();
                frg = fragmentSelectExtendType;
                break;
            case "fragmentExtendCardDetail":
                fragmentExtendCardDetail = new FragmentExtendCardDetail();
                frg = fragmentExtendCardDetail;
                break;
            case "fragmentExtendCardSuccess":
                fragmentExtendCardSuccess = new FragmentExtendCardSuccess();
                frg = fragmentExtendCardSuccess;
                break;

            default:
                transaction.commitAllowingStateLoss();
                break;
        }

        if(frg == null)return;

        if(next){
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        }else{
            if(FragmentToGo.size() > 0){
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if(FragmentToGo.size() > 0){
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        // commitAllowingStateLoss commits even after the activity state is saved, at the cost of
        // the change possibly being lost on restore.
        transaction.replace(R.id.fragment_container,frg).commitAllowingStateLoss();
        FragmentToGo.add(frg);

    }

    /**
     * Clears MainView.isReset_PIN, then closes the activity with an exit animation; both back
     * navigation and the fragments' cancel buttons end here.
     */
    public void cancle_extendCard(){
        MainView.isReset_PIN = false;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }


    @Override
    public void onBackPressed() {

        // Pops the current page and re-shows the stored instance now on top. For example, [A, B]
        // shows A, while [A] becomes empty and cancels the flow.
        if(FragmentToGo != null && FragmentToGo.size() > 0){
            FragmentToGo.remove(FragmentToGo.size() - 1);
        }

        if(FragmentToGo != null && FragmentToGo.size() > 0){
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            Fragment frg = FragmentToGo.get(FragmentToGo.size() - 1);
            transaction.replace(R.id.fragment_container,frg).commitAllowingStateLoss();
        }
        else {
            cancle_extendCard();
        }

    }

    /**
     * Returns true only if the session has a non-empty stop date equal to today's date in
     * dd-MMM-yyyy form, and no more than PINResetTime milliseconds have passed since
     * session.getStopTimer(). For example, a stop timer set 60000 ms ago passes only if
     * PINResetTime is at least 60000; a stop on an earlier day fails.
     */
    public boolean checkStopTime(){

        Calendar cal = Calendar.getInstance();

        String pattern = "dd-MMM-yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(cal.getTime());

        String sessionStopDate = session.getStopDate();
        if(!sessionStopDate.equals("")){
            if(date.equals(sessionStopDate)) {
                if(((cal.getTimeInMillis() - session.getStopTimer())) <= APIConnection.PINResetTime){
                    return true;
                }
            }

        }

        return false;
    }
}
