/*
 * Shows a live m:ss countdown whose length comes from MainView, writing each tick's remaining
 * milliseconds to the session. When the count ends while the screen is in the foreground, it
 * clears the countdown flag and animates to "fragmentPINAccess". If it ends while the screen is
 * stopped, that move waits for the next onResume. OK abandons the countdown: it cancels the timer,
 * clears the session, restores tab mode and animates to "fragmentRegisterAndLogin". onResume,
 * onStop and onDestroyView share the countDownTimer, checkAppRun and is_code_expire fields to keep
 * this behaviour consistent across background and foreground.
 */
package com.t2p.developer.snp.RegisterAndLogin.PINAccess;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

public class FragmentCountDownTimer extends Fragment {

    MainViewInstance mainViewInstance;

    Session session;

    MainView mainView;

    TouchEvent touchEvent;

    TextView welcome, text_title, text_description, timer, text_description_2;
    ImageView ok_btn, or;

    CountDownTimer countDownTimer;

    /**
     * True only between onResume and onStop, so onFinish navigates only while the screen is
     * visible.
     */
    boolean checkAppRun;

    /**
     * Set by onFinish even when it is not allowed to navigate, so the next onResume can finish the
     * job instead of restarting the count.
     */
    boolean is_code_expire;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_countdowntimer, container, false);

        session = AppInstance.getSession((AppCompatActivity)getActivity());

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity)getActivity());

        mainView = (MainView)getActivity();

        // Reset on each view creation, so a recreated view always starts a fresh countdown.
        is_code_expire = false;

        setView(view);

        setEvent();

        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view){
        welcome = view.findViewById(R.id.welcome);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        timer = view.findViewById(R.id.timer);
        text_description_2 = view.findViewById(R.id.text_description_2);
        or = view.findViewById(R.id.or);
        ok_btn = view.findViewById(R.id.ok_btn);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int touchCode) {

                // The timer is stopped before clearing the session so a later onTick cannot write
                // setMilis back into the cleared session.
                if (countDownTimer != null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                session.clearAllSession();

                mainView.setTapEnableMode(true);
                mainViewInstance.setMode(false);
                mainView.setTapColor(1);
                mainView.animatePage("fragmentRegisterAndLogin", true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        checkAppRun = true;

        // Any earlier timer is dropped so at most one countdown ticks and writes to the session.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (!(is_code_expire)){
            // The duration is whatever MainView returns at this moment, read in milliseconds and
            // ticking once a second.
            countDownTimer = new CountDownTimer(mainView.getCountDownTimer(), 1000) {
                @Override
                public void onTick(long l) {

                    is_code_expire = false;

                    session.setMilis(l);

                    // Integer division truncates. For example, l = 125400 gives 125400 / 60000 = 2
                    // minutes and 125400 / 1000 % 60 = 5 seconds, which displays "2:05". Any l
                    // under 1000 shows "0:00".
                    long minutes = l / 60000;
                    long seconds = l / 1000 % 60;

                    String micro_second = String.valueOf(seconds);
                    if (micro_second.length() == 1){
                        micro_second = "0" + micro_second;
                    }

                    timer.setText(String.valueOf(minutes) + ":" + micro_second);
                }

                @Override
                public void onFinish() {

                    is_code_expire = true;

                    // When stopped, only the flag is left set, and the navigation happens on the
                    // next onResume.
                    if (checkAppRun){
                        session.setIsCountdown(false);
                        mainView.animatePage("fragmentPINAccess", false);
                    }
                }
            }.start();
        }else{
            // The count already ended while in the background, so the screen moves on straight
            // away without starting another timer.
            session.setIsCountdown(false);
            mainView.animatePage("fragmentPINAccess", false);
        }



    }

    @Override
    public void onStop() {
        super.onStop();

        // The timer is not cancelled here. It keeps ticking until onResume replaces it or the
        // view is destroyed, and checkAppRun stops onFinish from navigating in the meantime.
        // MainView carries on only a countdown that OK or the end has not cleared.
        if (session.IsCountdown()) {
            mainView.setCountDownTimer();
        }

        // Cleared after the save so that any later onFinish only marks expiry.
        checkAppRun = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops ticks from reaching the timer TextView after the view is gone, since onStop leaves
        // the timer running.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    private void setLanguage(String current_language){
        welcome.setText(getString(R.string.welcome));
        text_title.setText(getString(R.string.pin_count_down_title));
        text_description.setText(getString(R.string.pin_count_down_description_1));
        text_description_2.setText(getString(R.string.pin_count_down_description_2));
        if (current_language.equals("th")){
            or.setImageResource(R.drawable.regis_and_login_002_or_thai);
            ok_btn.setImageResource(R.drawable.thai_login_btn);
        }else{
            or.setImageResource(R.drawable.regis_and_login_002_or_eng);
            ok_btn.setImageResource(R.drawable.eng_login_btn);
        }
    }

}
