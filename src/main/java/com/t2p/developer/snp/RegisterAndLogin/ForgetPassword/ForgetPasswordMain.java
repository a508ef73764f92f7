/*
 * Runs the password-recovery flow as one activity that swaps step fragments into a single
 * container. It keeps its own history in the FragmentToGo list instead of the fragment manager's
 * back stack. onCreate inflates the layout, finds the views, wires the cancel button and shows the
 * first step. Step fragments then call animatePage with a step name to go forward or back, and
 * onBackPressed pops the list to show the previous step. Every exit goes through
 * cancle_forget_PIN, whether from the cancel button or from backing out of the first step.
 */
package com.t2p.developer.snp.RegisterAndLogin.ForgetPassword;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.RegisterAndLogin.FragmentOTPVerifyPage;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ForgetPasswordMain extends Hilt_ForgetPasswordMain {

    FrameLayout fragment_container;
    ImageView cancel_btn;
    FragmentForgetPassword001 fragmentForgetPassword001;
    FragmentOTPVerifyPage fragmentOTPVerifyPage;
    FragmentForgetPassword003 fragmentForgetPassword003;
    FragmentResetPasswordSuccess fragmentResetPasswordSuccess;
    TouchEvent touchEvent;
    /**
     * Fragments in the order they were shown; the last element is the one on screen. No
     * transaction here calls addToBackStack, so onBackPressed depends on this list alone.
     */
    List<Fragment> FragmentToGo;

    FragmentTransaction transaction;
    MainViewInstance mainViewInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_forget_pass);
        // Fetched before any page shows, because the cancel path writes to it.
        mainViewInstance = AppInstance.getMainViewInstance(this);
        // Must exist before setPage, which appends the first step to it.
        this.FragmentToGo = new ArrayList<>();
        setView();
        setEvent();
        setPage();
    }

    private void setView() {
        fragment_container = findViewById(R.id.fragment_container);
        cancel_btn = findViewById(R.id.cancel_btn);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // The callback ignores the event code, so any event the TouchEvent helper reports cancels
        // the flow.
        touchEvent.setTouchEvent(getApplicationContext(), cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                cancle_forget_PIN();
            }
        });
    }

    public void setPage() {
        fragmentForgetPassword001 = new FragmentForgetPassword001();
        transaction = getSupportFragmentManager().beginTransaction();
        // A plain replace with no back-stack entry, so the system back key is handled only by the
        // onBackPressed override.
        transaction.replace(R.id.fragment_container, fragmentForgetPassword001).commit();
        FragmentToGo.add(fragmentForgetPassword001);
    }

    /**
     * page is one of four step names; boo true slides forward and false slides back. Each call
     * builds a new fragment instance, so a revisited step starts from a fresh object.
     */
    public void animatePage(String page, boolean boo) {
        transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = null;
        switch (page) {
            case "fragmentForgetPassword001":
                fragmentForgetPassword001 = new FragmentForgetPassword001();
                fragment = fragmentForgetPassword001;
                break;
            case "fragmentOTPVerifyPage":
                fragmentOTPVerifyPage = new FragmentOTPVerifyPage();
                fragment = fragmentOTPVerifyPage;
                break;
            case "fragmentForgetPassword003":
                fragmentForgetPassword003 = new FragmentForgetPassword003();
                fragment = fragmentForgetPassword003;
                break;
            case "fragmentResetPasswordSuccess":
                fragmentResetPasswordSuccess = new FragmentResetPasswordSuccess();
                fragment = fragmentResetPasswordSuccess;
                break;
        }
        // An unknown name commits the empty transaction and leaves FragmentToGo unchanged.
        if (fragment == null) {
            transaction.commitAllowingStateLoss();
            return;
        }
        if (boo) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        } else {
            // Going back drops both the current step and the step being returned to, because a new
            // instance of the target is appended below. For example, [001, OTP, 003] with
            // animatePage("fragmentOTPVerifyPage", false) becomes [001], then [001, new OTP].
            FragmentToGo.remove(FragmentToGo.size() - 1);
            FragmentToGo.remove(FragmentToGo.size() - 1);
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        // commitAllowingStateLoss still switches pages when the call arrives after the activity
        // state is saved, such as from an API callback.
        transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        FragmentToGo.add(fragment);
    }

    /**
     * Only "th" and "en" change the image; any other code leaves the current one.
     */
    public void setCancelButtonLanguage(String language) {
        if (language.equals("th")) {
            cancel_btn.setImageResource(R.drawable.thai_cancel_btn);
        } else {
            if (language.equals("en")) {
                cancel_btn.setImageResource(R.drawable.eng_cancel_btn);
            }
        }
    }

    /**
     * Clears the fresh-page flag on the shared main-view instance before finishing.
     * overridePendingTransition runs after finish so the exit uses these animations.
     */
    public void cancle_forget_PIN() {
        mainViewInstance.setFresh_page(false);
        this.finish();
        overridePendingTransition(R.anim.show, R.anim.slide_down);
    }

    @Override
    public void onBackPressed() {
        // Removes the last element from FragmentToGo
        if (FragmentToGo != null && FragmentToGo.size() > 0) {
            // Drops the step currently on screen.
            FragmentToGo.remove(FragmentToGo.size() - 1);
        }

        if (FragmentToGo != null && FragmentToGo.size() > 0) {
            // Show the fragment that is now on top of FragmentToGo.
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            Fragment previousFragment = FragmentToGo.get(FragmentToGo.size() - 1);
            // Reuses the stored fragment object, whereas animatePage always creates a new one.
            transaction.replace(R.id.fragment_container, previousFragment).commit();
        } else {
            // An empty list means the user backed out of the first step, so the whole flow is
            // left.
            this.cancle_forget_PIN();
        }
    }
}
