/*
 * Hosts the app's main screen: a bottom bar of four tabs above one container that shows one
 * fragment at a time. Tab clicks, deep links and login steps all go through animatePage, which
 * asks getFragmentToChange for a new fragment, swaps it into the container and appends it to
 * FragmentToGo, a hand-kept page stack that onBackPressed pops. Which page tab 1 shows is decided
 * from Session: the group token, the login flag and the countdown flag. After a login,
 * checkStatusForLogin runs an ordered chain of checks (KYC, terms, password, PIN, subscription
 * consent, policy). Each step that opens another activity re-enters the chain from
 * onActivityResult once it succeeds, and logs the user out if it does not. onStop and onStart save
 * and restore the countdown's remaining time in Session, and onRestart compares the stored stop
 * time so that a long absence clears the login flag.
 */
package com.t2p.developer.snp;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Branch.FragmentBranchDetails;
import com.t2p.developer.snp.Branch.FragmentBranchList;
import com.t2p.developer.snp.Gift.FragmentGift;
import com.t2p.developer.snp.Gift.GiftMain;
import com.t2p.developer.snp.Home.BuySNPNewJoyCard.BuySNPNewJoyCardMain;
import com.t2p.developer.snp.Home.CardAccout.AddNewCard.AddNewCardMain;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain;
import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.Home.ExtendCard.ExtendCardMain;
import com.t2p.developer.snp.Home.Notifications.NotificationMain;
import com.t2p.developer.snp.Home.Payment.PaymentQRCode;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.Home.Topup.TopupMain;
import com.t2p.developer.snp.Promotion.FragmentPromotionDetail;
import com.t2p.developer.snp.Promotion.FragmentPromotionList;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.ForgetPasswordMain;
import com.t2p.developer.snp.RegisterAndLogin.FragmentCreateSecurityPIN;
import com.t2p.developer.snp.RegisterAndLogin.FragmentInformation;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegister;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegisterAndLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentTermAccept;
import com.t2p.developer.snp.RegisterAndLogin.FragmentTermDetails;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentCountDownTimer;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentForgetPIN;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentForgetPINOTP;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentPINAccess;
import com.t2p.developer.snp.RegisterAndLogin.Register.FragmentCreateNewPassword;
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.Setting;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;
import com.t2p.developer.snp.v2.data.exception.kyc.CardTokenException;
import com.t2p.developer.snp.v2.data.exception.kyc.InvalidProfileException;
import com.t2p.developer.snp.v2.data.exception.kyc.MissingProfileException;
import com.t2p.developer.snp.v2.data.flow.AppFlow;
import com.t2p.developer.snp.v2.data.flow.KYCUpdate;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;
import com.t2p.developer.snp.v2.ui.coupon.MyCouponFragment;
import com.t2p.developer.snp.v2.ui.coupon.NoSessionFragment;
import com.t2p.developer.snp.v2.ui.policy.PolicyActivity;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentActivity;
import com.t2p.developer.snp.v2.util.widget.alert.CustomAlertDialog;
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper;
import com.t2p.developer.snp.viewmodel.Register;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MainView extends Hilt_MainView implements View.OnClickListener{
    /**
     * Reused for every fragment swap; each swap begins a new transaction and commits it straight
     * away, so this never holds an uncommitted transaction between calls.
     */
    FragmentTransaction transaction;
    TextView tap_text_1, tap_text_2, tap_text_3, tap_text_4,version_app;
    TextView gift_unread;
    FragmentLogin fragmentLogin;
    CardFragment cardFragment;
    FragmentTermAccept fragmentTermAccept;
    FragmentCreateNewPassword fragmentCreateNewPassword;
    FragmentForgetPIN fragmentForgetPIN;
    FragmentForgetPINOTP fragmentForgetPINOTP;
    FragmentTermDetails fragmentTermDetails;
    FragmentCreateSecurityPIN fragmentCreateSecurityPIN;
    FragmentPINAccess fragmentPINAccess;
    FragmentPromotionList fragmentPromotionList;
    FragmentPromotionDetail fragmentPromotionDetail;
    FragmentBranchList fragmentBranchList;
    FragmentBranchDetails fragmentBranchDetails;
    FragmentGift fragmentGift;
    FragmentRegisterAndLogin fragmentRegisterAndLogin;
    FragmentCountDownTimer fragmentCountDownTimer;
    FragmentRegister fragmentRegister;
    MyCouponFragment myCouponFragment;
    NoSessionFragment noSessionFragment;
    FragmentInformation fragmentInformation;
    Animation slide_in, slide_out, slide_in_inverd, slide_out_inverd;
    MainViewInstance mainViewInstance;
    /**
     * Hand-kept page stack whose last entry is the page on screen. animatePage appends to it, and
     * onBackPressed and animatePage(page, false) remove from the end. Tab clicks, setPage and the
     * card, PIN, countdown and register/login pages replace it with a new list.
     */
    List<Fragment> FragmentToGo;
    /**
     * Set only while setCountDownTimer's timer is running; getCountDownTimer cancels it and sets
     * it back to null.
     */
    CountDownTimer countDownTimer;
    LinearLayout tab_btn_1, tab_btn_2, tab_btn_3, tab_btn_4;
    ImageView tap_1, tap_2, tap_3, tap_4;
    RelativeLayout tap_view;
    Button forget_pass;
    FrameLayout fragment_container;
    AlertDialog alertDialog;
    CallbackManager callbackManager;
    Setting setting;
    /**
     * Filled in by Hilt during super.onCreate, so it cannot be used before that call; the same
     * holds for the two repositories below.
     */
    @Inject
    Session session;
    @Inject
    CardRepository cardRepository;
    @Inject
    CouponRepository couponRepository;

    /**
     * When true, onRestart compares the stop time against the PIN reset window. When false,
     * onRestart skips that check once and sets the flag back to true. Being static, it is shared
     * by every MainView instance and outlives any one of them.
     */
    public static boolean isReset_PIN = true;
    /**
     * Set only by a successful result for request code 99, and cleared on a failed result or on
     * any request code that onActivityResult does not handle itself. While it is true,
     * checkStatusForLogin skips session.checkKYC.
     */
    private boolean isKYCVerified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start page is placed only when there is no saved state. setView must run before
        // setTapColor and setPage, because both use the views it looks up.
        super.onCreate(savedInstanceState);
        // Must exist before setFacebookCallback registers with it below, and before
        // onActivityResult forwards Facebook results to it.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.main_view);

        // mainViewInstance has to be set before setView and setTapColor run, because setTapColor
        // reads its dark-mode flag through getMode.
        mainViewInstance = AppInstance.getMainViewInstance(this);
        alertDialog = AppInstance.getAlertDialog(this);
        mainViewInstance.setDataTodefault();

        // Starts as an empty list so that setPage and animatePage can append to it on first use.
        FragmentToGo = new ArrayList<>();
        setting = AppInstance.getSetting(this);
        setView();
        setEvent();
        setTapColor(1);
        setFacebookCallback();

        // While a countdown is running, no start page is placed here. When the activity is rebuilt
        // from saved state, the fragment manager restores the container contents instead.
        if (savedInstanceState == null && !session.IsCountdown()) {
            setPage();
        }
    }

        /**
         * While a countdown runs, setTimeToCD stores a stop timestamp, which onStart subtracts
         * from the current time to charge the time spent away. Without a countdown, both countdown
         * values are cleared so that stale numbers cannot carry over.
         */
        @Override
        protected void onStop () {
            super.onStop();
            if (session.IsCountdown()) {
                session.setTimeToCD();
            } else {
                session.clearTimeToCD();
                session.clearMilis();
            }
            // Records when the app stopped; checkStopTime later compares the stop date and timer
            // held by session against the current time.
            APIConnection.setStopDateTime();

        }

    /**
     * Brings the stored countdown up to date with the time spent in the background. Example: 60000
     * ms remained and the stop stamp is 20000 ms old, so 40000 ms is stored; if the stamp were
     * 70000 ms old, the countdown would end and both values would be cleared.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (session.IsCountdown()) {
            if (session.getTimeToCD() > 0) {
                // Wall-clock time elapsed since onStop, compared with the time that was left; a
                // strictly greater elapsed time ends the countdown.
                if ((System.currentTimeMillis() - session.getTimeToCD()) > session.getMilis()) {
                    session.setIsCountdown(false);
                    session.clearTimeToCD();
                    session.clearMilis();
                } else {
                    // Remaining time is the time left at stop minus the elapsed time, and it stays
                    // positive here because of the check above.
                    long newCount = session.getMilis() - (System.currentTimeMillis() - session.getTimeToCD());
                    session.setMilis(newCount);
                }
            }
        } else {
            session.clearTimeToCD();
            session.clearMilis();
        }
    }

        /**
         * Handles a deep link passed as the "deepLink" string extra, for an activity that is
         * already running. Only the snp scheme with host "main" is acted on, and other hosts or
         * schemes are ignored.
         */
        @Override
        protected void onNewIntent (Intent intent){
            super.onNewIntent(intent);
            final String deepLink = intent.getStringExtra("deepLink");
            Timber.i("deepLink: %s", deepLink);
            if (deepLink != null) {
                Uri uri = Uri.parse(deepLink);

                // getScheme and getHost can be null for a relative or malformed string, so both
                // are checked before any comparison.
                if (uri.getScheme() != null && uri.getScheme().equals("snp") && uri.getHost() != null) {
                    switch (uri.getHost()) {
                        case "main":
                            final String dest = uri.getQueryParameter("dest");
                            if (dest != null) {
                                switch (dest) {
                                    case "login":
                                    case "card":
                                        setTapColor(1);
                                        // Uses the same four-way choice as a tab-1 click. Unlike
                                        // onClick, FragmentToGo is not reset here, but each of
                                        // these four pages resets it in getFragmentToChange
                                        // anyway.
                                        if (session.getGroupToken().equals("")) {
                                            animatePage("fragmentRegisterAndLogin");
                                        } else if (session.IsLogin()) {
                                            animatePage("cardFragment");
                                        } else if (session.IsCountdown()) {
                                            animatePage("fragmentCountDownTimer");
                                        } else {
                                            animatePage("fragmentPINAccess");
                                        }
                                        break;
                                    // animatePage does nothing if MyCouponFragment is already
                                    // showing, but the tab colour changes either way.
                                    case "coupon":
                                        setTapColor(3);
                                        animatePage("myCouponFragment");
                                        break;
                                }
                            }
                            break;
                    }
                }
            }
        }

        /**
         * Runs on first show and on every return to this activity, including right after
         * onActivityResult, so the logout handling below also rebuilds the start page after a
         * declined login step.
         */
        @Override
        protected void onResume () {
            super.onResume();
            // A tab bar hidden by setVisiblilityTap(GONE) is shown again on return, which also
            // clears the category-open flag used by onBackPressed.
            if (tap_view.getVisibility() == View.GONE) {
                setVisiblilityTap(View.VISIBLE);
            }

            // Re-applies the saved language on every resume, so labels follow a language change
            // made in another activity.
            setTapLanguage(session.getLanguage());

            // setPage only places a page when the fresh-page flag is set. If the flag is unset, it
            // just sets it again and leaves the current page in place.
            if (mainViewInstance.getIsLogout()) {
                setPage();
                setTapColor(1);
            }

            //clear unread coupon : for groupToken == ""
            if (session.getGroupToken().equals("")) {
                gift_unread.setVisibility(View.GONE);
            }
        }

        /**
         * Cancels API work that is still pending when the activity goes away, so no callback can
         * reach a destroyed activity.
         */
        @Override
        protected void onDestroy () {
            super.onDestroy();
            APIConnection.cancelTask();

        }

        /**
         * Runs before super.onRestart, and therefore before onStart adjusts the countdown.
         */
        @Override
        protected void onRestart () {
            // เข้ามา PIN หรือ login ?
            if (isReset_PIN) {
                // A false result means the stop date is empty, the stop date is not today, or more
                // than APIConnection.PINResetTime ms have passed. In that case session.Login
                // receives the result of a second, repeated check.
                if (!checkStopTime()) {
                    session.Login(checkStopTime());
                }
            } else {
                // A caller that set the flag to false skips the check for exactly one restart.
                isReset_PIN = true;
            }

            super.onRestart();
        }


        /**
         * super.onBackPressed is never called, so the back key never closes the activity from
         * here. With one page left, popping leaves the list empty and the screen unchanged.
         */
        @Override
        public void onBackPressed () {
            // close_category is true after setVisiblilityTap(GONE). Back then collapses the open
            // category panel of the gift or branch list instead of leaving the page, and other
            // page types ignore it.
            if (mainViewInstance.getClose_category()) {
                Fragment foundFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (foundFragment instanceof FragmentGift) {
                    ((FragmentGift) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).slideDownCategory();
                } else if (foundFragment instanceof FragmentBranchList) {
                    ((FragmentBranchList) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).slideDownCategory();
                }
            } else {
                // Drops the page on screen. Example: [A, B, C] becomes [A, B], and B is then shown
                // again with the reverse slide.
                if(FragmentToGo != null && FragmentToGo.size() > 0){
                    FragmentToGo.remove(FragmentToGo.size() - 1);
                }

                // The previous page is committed with state loss allowed, so a back press that
                // arrives after state was saved still swaps the page.
                if(FragmentToGo != null && FragmentToGo.size() > 0){
                    Fragment previousFragment;
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
                    previousFragment = FragmentToGo.get(FragmentToGo.size() - 1);
                    transaction.replace(R.id.fragment_container, previousFragment).commitAllowingStateLoss();
                    Log.i("FragmentToGo", FragmentToGo.toString());
                }


            }
        }


        /**
         * Looks up every view and loads the four slide animations; the tab and colour methods
         * below depend on these fields being set.
         */
        private void setView () {
            tap_1 = this.findViewById(R.id.tap_1);
            tap_2 = this.findViewById(R.id.tap_2);
            tap_3 = this.findViewById(R.id.tap_3);
            tap_4 = this.findViewById(R.id.tap_4);
            tap_text_1 = this.findViewById(R.id.tap_text_1);
            tap_text_2 = this.findViewById(R.id.tap_text_2);
            tap_text_3 = this.findViewById(R.id.tap_text_3);
            tap_text_4 = this.findViewById(R.id.tap_text_4);
            gift_unread = this.findViewById(R.id.gift_unread);
            version_app = this.findViewById(R.id.version_app);
            tab_btn_1 = this.findViewById(R.id.tab_btn_1);
            tab_btn_2 = this.findViewById(R.id.tab_btn_2);
            tab_btn_3 = this.findViewById(R.id.tab_btn_3);
            tab_btn_4 = this.findViewById(R.id.tab_btn_4);
            tap_view = this.findViewById(R.id.tap_view);
            forget_pass = this.findViewById(R.id.forget_pass);
            fragment_container = this.findViewById(R.id.fragment_container);
            slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
            slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
            slide_in_inverd = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_inverd);
            slide_out_inverd = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_inverd);
            // setting must already be assigned, which onCreate does before calling this method.
            version_app.setText(setting.getAppVersion());
        }

        /**
         * Every tab routes to onClick, which uses the view id to tell the tabs apart.
         */
        private void setEvent () {
            tab_btn_1.setOnClickListener(this);
            tab_btn_2.setOnClickListener(this);
            tab_btn_3.setOnClickListener(this);
            tab_btn_4.setOnClickListener(this);
        }

        /**
         * Turns every tab on or off at once. Disabling paints all tabs white, and enabling always
         * selects tab 1 whichever tab was selected before.
         */
        public void setTapEnableMode ( boolean flag){
            tab_btn_1.setEnabled(flag);
            tab_btn_2.setEnabled(flag);
            tab_btn_3.setEnabled(flag);
            tab_btn_4.setEnabled(flag);
            if (flag) {
                setTapColor(1);
            } else {
                tap_1.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_2.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_3.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_4.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_text_1.setTextColor(getResources().getColor(R.color.white));
                tap_text_2.setTextColor(getResources().getColor(R.color.white));
                tap_text_3.setTextColor(getResources().getColor(R.color.white));
                tap_text_4.setTextColor(getResources().getColor(R.color.white));

            }
        }

        /**
         * Paints all four tabs in the base colour for the current mode, then paints the selected
         * one red. Example: setTapColor(3) in light mode gives three tabs in text_color and tab 3
         * in snp_red. A value outside 1 to 4 leaves no tab highlighted.
         */
        public void setTapColor ( int btn_selected){
            // getMode selects the dark bar with white icons; otherwise the light bar with
            // text_color icons is used.
            if (mainViewInstance.getMode()) {
                tap_view.setBackgroundResource(R.drawable.bg_shape_bottom_black);
                tap_1.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_2.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_3.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_4.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                tap_text_1.setTextColor(getResources().getColor(R.color.white));
                tap_text_2.setTextColor(getResources().getColor(R.color.white));
                tap_text_3.setTextColor(getResources().getColor(R.color.white));
                tap_text_4.setTextColor(getResources().getColor(R.color.white));
            } else {
                tap_view.setBackgroundResource(R.drawable.bg_shape_bottom);
                tap_1.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                tap_2.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                tap_3.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                tap_4.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                tap_text_1.setTextColor(getResources().getColor(R.color.text_color));
                tap_text_2.setTextColor(getResources().getColor(R.color.text_color));
                tap_text_3.setTextColor(getResources().getColor(R.color.text_color));
                tap_text_4.setTextColor(getResources().getColor(R.color.text_color));
            }

            switch (btn_selected) {
                case 1:
                    tap_1.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.snp_red));
                    tap_text_1.setTextColor(getResources().getColor(R.color.snp_red));
                    break;
                case 2:
                    tap_2.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.snp_red));
                    tap_text_2.setTextColor(getResources().getColor(R.color.snp_red));
                    break;
                case 3:
                    tap_3.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.snp_red));
                    tap_text_3.setTextColor(getResources().getColor(R.color.snp_red));
                    break;
                case 4:
                    tap_4.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.snp_red));
                    tap_text_4.setTextColor(getResources().getColor(R.color.snp_red));
                    break;
            }
        }

        /**
         * Shows or hides the tab bar with a 300 ms fade, and keeps close_category in step with it,
         * because onBackPressed reads that flag. Only View.VISIBLE counts as showing; any other
         * value hides the bar.
         */
        public void setVisiblilityTap ( int visible){
            if (visible == View.VISIBLE) {
                mainViewInstance.setClose_category(false);

                tab_btn_1.setEnabled(true);
                tab_btn_2.setEnabled(true);
                tab_btn_3.setEnabled(true);
                tab_btn_4.setEnabled(true);

                tap_view.animate()
                        .alpha(1.0f)
                        .setDuration(300);
                // The bar becomes visible at once while the fade-in runs. Hiding, by contrast,
                // waits for the fade-out to finish.
                tap_view.setVisibility(View.VISIBLE);
            } else {
                mainViewInstance.setClose_category(true);

                tab_btn_1.setEnabled(false);
                tab_btn_2.setEnabled(false);
                tab_btn_3.setEnabled(false);
                tab_btn_4.setEnabled(false);
                tap_view.animate()
                        .alpha(0.0f)
                        .setDuration(300);
                // GONE is applied only after the 300 ms fade so that the animation can be seen.
                // The Handler is bound to the calling thread's looper, so this method must be
                // called on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tap_view.setVisibility(View.GONE);
                    }
                }, 300);
            }
        }

        /**
         * Any language value other than "th" falls back to English, and session then stores "en",
         * so an unknown stored value is normalised on the first call. A null value throws at
         * equals.
         */
        public void setTapLanguage (String language){
            if (language.equals("th")) {
                Configuration config = new Configuration();
                config.setLocale(new Locale("th"));
                // A fresh Configuration carrying only the locale replaces the resources
                // configuration, so the getString calls below return strings in the chosen
                // language.
                getResources().updateConfiguration(config, null);
                session.setLanguage("th");
            } else {
                Configuration config = new Configuration();
                config.setLocale(Locale.ENGLISH);
                getResources().updateConfiguration(config, null);
                session.setLanguage("en");
            }

            tap_text_1.setText(getString(R.string.icon_text_1));
            tap_text_2.setText(getString(R.string.icon_text_2));
            tap_text_3.setText(getString(R.string.icon_text_3));
            tap_text_4.setText(getString(R.string.icon_text_4));
        }

        /**
         * Each tab click starts a new page stack and switches to that tab's root page.
         */
        @Override
        public void onClick (View v){
            // Tabs stay disabled for 1000 ms, as set at the end of this method, so a double tap
            // cannot start two transactions.
            tab_btn_1.setEnabled(false);
            tab_btn_2.setEnabled(false);
            tab_btn_3.setEnabled(false);
            tab_btn_4.setEnabled(false);
            // Tab navigation starts with an empty stack, so back never returns to a page of
            // another tab.
            FragmentToGo = new ArrayList<>();

            switch (v.getId()) {
                case R.id.tab_btn_1:
                    setTapColor(1);
                    // An empty group token means no account is linked, so the register/login page
                    // is shown. Otherwise, a logged-in session shows the card, a running countdown
                    // shows the timer, and all other cases ask for the PIN.
                    if (session.getGroupToken().equals("")) {
                        animatePage("fragmentRegisterAndLogin");
                    } else if (session.IsLogin()) {
                        animatePage("cardFragment");
                    } else if (session.IsCountdown()) {
                        animatePage("fragmentCountDownTimer");
                    } else {
                        animatePage("fragmentPINAccess");
                    }
                    break;
                case R.id.tab_btn_2:
                    setTapColor(2);
                    animatePage("fragmentPromotionList");
                    break;
                case R.id.tab_btn_3:
                    setTapColor(3);
                    animatePage("myCouponFragment");
                    break;
                case R.id.tab_btn_4:
                    setTapColor(4);
                    animatePage("fragmentBranchList");
                    break;
            }

            // Re-enables the tabs after one second whatever the switch did. Any
            // setTapEnableMode(false) call made in the meantime is overridden by this.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tab_btn_1.setEnabled(true);
                    tab_btn_2.setEnabled(true);
                    tab_btn_3.setEnabled(true);
                    tab_btn_4.setEnabled(true);
                }
            }, 1000);
        }

        /**
         * Places the start page chosen from Session and seeds a new page stack with it. commit is
         * used rather than commitAllowingStateLoss, so this must run before the activity saves its
         * state.
         */
        public void setPage () {
            if (mainViewInstance.getFresh_page()) {

                // The start page becomes the only entry, so back has nowhere further to go.
                FragmentToGo = new ArrayList<>();

                if (session.getGroupToken().equals("")) {
                    fragmentRegisterAndLogin = new FragmentRegisterAndLogin();
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, fragmentRegisterAndLogin).commit();
                    FragmentToGo.add(0, fragmentRegisterAndLogin);
                } else if (session.IsLogin()) {
                    cardFragment = new CardFragment();
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, cardFragment).commit();
                    FragmentToGo.add(0, cardFragment);
                } else if (session.IsCountdown()) {
                    fragmentCountDownTimer = new FragmentCountDownTimer();
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, fragmentCountDownTimer).commit();
                    FragmentToGo.add(0, fragmentCountDownTimer);
                } else {
                    fragmentPINAccess = new FragmentPINAccess();
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, fragmentPINAccess).commit();
                    FragmentToGo.add(0, fragmentPINAccess);
                }
            } else {
                // A false flag lets a caller skip exactly one setPage call; the next call places
                // the page as usual.
                mainViewInstance.setFresh_page(true);
            }
        }

        /**
         * The call* methods below each open one activity on top of this one with an enter
         * animation, passing no extras; the new screen slides up or in from the side.
         */
        public void callForgetPassPage () {
            Intent intent = new Intent(this, ForgetPasswordMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.hide);
        }

        public void callProfileAndSettingPage () {
            Intent intent = new Intent(this, ProfileAndSettingMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.hide);
        }

        public void callTopupPage () {
            Intent intent = new Intent(this, TopupMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callNotificationMain () {
            Intent intent = new Intent(this, NotificationMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callCreditTranferMain () {
            Intent intent = new Intent(this, CreditsMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callAddNewCardMain () {
            Intent intent = new Intent(this, AddNewCardMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callBuyNewCardMain () {
            Intent intent = new Intent(this, BuySNPNewJoyCardMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callExtendCardMain () {
            Intent intent = new Intent(this, ExtendCardMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callPaymentQRCode () {
            Intent intent = new Intent(this, PaymentQRCode.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        public void callCardInfomation () {
            Intent intent = new Intent(this, CardInfomationMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        /**
         * The target fragment is passed through a static field of GiftMain rather than the intent,
         * so it is assigned before startActivity.
         */
        public void callGiftPage (String to_fragment){
            GiftMain.to_fragment = to_fragment;
            Intent intent = new Intent(this, GiftMain.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
        }

        /**
         * Passes the register choice as a Serializable extra named "registerWith".
         */
        public void navToRegister (Register _register) {
            Intent intent = new Intent(this, RegisterMain.class);
            Bundle b = new Bundle();
            b.putSerializable("registerWith", _register);
            intent.putExtras(b);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.hide);
        }

        /**
         * Swaps in the named page without a custom animation, unless that tab page is already
         * showing. getFragmentToChange may replace FragmentToGo before the add below runs, so root
         * pages end up as the only entry in the stack.
         */
        public void animatePage (String page){
            if (checkCurrentFragment(page)) {
                transaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getFragmentToChange(page);

                // commitAllowingStateLoss lets login callbacks that arrive after state was saved
                // still change the page; such a change is not kept if the activity is rebuilt.
                transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                FragmentToGo.add(fragment);
            }
        }

        /**
         * With slide_left true, the page is pushed with a forward slide. With false, the two top
         * entries are removed before the push, so the new page replaces the previous one in the
         * stack. Example: [A, B, C] with page X and false gives [A, X].
         */
        public void animatePage (String page, boolean slide_left){
            if (checkCurrentFragment(page)) {
                transaction = getSupportFragmentManager().beginTransaction();

                if (slide_left) {
                    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    // Each removal is guarded on its own, so a stack with fewer than two entries
                    // simply empties.
                    if (FragmentToGo.size() > 0) {
                        FragmentToGo.remove(FragmentToGo.size() - 1);
                    }
                    if (FragmentToGo.size() > 0) {
                        FragmentToGo.remove(FragmentToGo.size() - 1);
                    }
                    transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
                }

                // The fragment is built after the removals. Root pages then replace the whole
                // list, and this add goes into that new list.
                Fragment fragment = getFragmentToChange(page);
                transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                FragmentToGo.add(fragment);
            }

            Log.i("FragmentToGo", FragmentToGo.toString());
        }

        /**
         * Builds a new fragment for the name, keeps it in the matching field and returns it. Names
         * not listed here return null.
         */
        private Fragment getFragmentToChange (String page){
            Fragment fragment = null;

            switch (page) {
                case "fragmentLogin":
                    mainViewInstance.setFromfirst(false);
                    fragmentLogin = new FragmentLogin();
                    fragment = fragmentLogin;
                    break;
                case "fragmentForgetPIN":
                    fragmentForgetPIN = new FragmentForgetPIN();
                    fragment = fragmentForgetPIN;
                    break;
                case "fragmentForgetPINOTP":
                    fragmentForgetPINOTP = new FragmentForgetPINOTP();
                    fragment = fragmentForgetPINOTP;
                    break;
                // The PIN, card, countdown and register/login pages act as roots and start a new
                // page stack.
                case "fragmentPINAccess":
                    FragmentToGo = new ArrayList<>();
                    fragmentPINAccess = new FragmentPINAccess();
                    fragment = fragmentPINAccess;
                    break;
                case "cardFragment":
                    FragmentToGo = new ArrayList<>();
                    cardFragment = new CardFragment();
                    fragment = cardFragment;
                    break;
                case "fragmentTermDetails":
                    fragmentTermDetails = new FragmentTermDetails();
                    fragment = fragmentTermDetails;
                    break;
                case "fragmentCountDownTimer":
                    FragmentToGo = new ArrayList<>();
                    fragmentCountDownTimer = new FragmentCountDownTimer();
                    fragment = fragmentCountDownTimer;
                    break;
                case "fragmentTermAccept":
                    fragmentTermAccept = new FragmentTermAccept();
                    fragment = fragmentTermAccept;
                    break;
                case "fragmentCreateNewPassword":
                    fragmentCreateNewPassword = new FragmentCreateNewPassword();
                    fragment = fragmentCreateNewPassword;
                    break;
                case "fragmentCreateSecurityPIN":
                    fragmentCreateSecurityPIN = new FragmentCreateSecurityPIN();
                    fragment = fragmentCreateSecurityPIN;
                    break;
                case "fragmentPromotionList":
                    fragmentPromotionList = new FragmentPromotionList();
                    fragment = fragmentPromotionList;
                    break;
                case "fragmentPromotionDetail":
                    fragmentPromotionDetail = new FragmentPromotionDetail();
                    fragment = fragmentPromotionDetail;
                    break;
                case "fragmentBranchList":
                    fragmentBranchList = new FragmentBranchList();
                    fragment = fragmentBranchList;
                    break;
                case "fragmentBranchDetails":
                    fragmentBranchDetails = new FragmentBranchDetails();
                    fragment = fragmentBranchDetails;
                    break;
                case "fragmentGift":
                    fragmentGift = new FragmentGift();
                    fragment = fragmentGift;
                    break;
                // setFromfirst(true) here and setFromfirst(false) for fragmentLogin tell the login
                // pages which entry route was used.
                case "fragmentRegisterAndLogin":
                    FragmentToGo = new ArrayList<>();
                    mainViewInstance.setFromfirst(true);
                    fragmentRegisterAndLogin = new FragmentRegisterAndLogin();
                    fragment = fragmentRegisterAndLogin;
                    break;
                case "fragmentRegister":
                    fragmentRegister = new FragmentRegister();
                    fragment = fragmentRegister;
                    break;
                case "fragmentInformation":
                    fragmentInformation = new FragmentInformation();
                    fragment = fragmentInformation;
                    break;
                case "myCouponFragment":
                    // Coupons need either a login or a linked group token. Without both,
                    // NoSessionFragment is shown in its place.
                    if (session.IsLogin() || !session.getGroupToken().isEmpty()) {
                        myCouponFragment = MyCouponFragment.newInstance();
                        fragment = myCouponFragment;
                    } else {
                        noSessionFragment = NoSessionFragment.newInstance();
                        fragment = noSessionFragment;
                    }

                    break;
                case "noSessionFragment":
                    noSessionFragment = NoSessionFragment.newInstance();
                    fragment = noSessionFragment;
                    break;
            }

            return fragment;
        }

        /**
         * Returns false only when the page asked for is one of the four tab pages and a fragment
         * of that type already fills the container, which prevents stacking a duplicate. Example:
         * asking for myCouponFragment while NoSessionFragment is showing returns true.
         */
        public Boolean checkCurrentFragment (String page){
            Fragment foundFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

            if (page.equals("cardFragment")) {
                return !(foundFragment instanceof CardFragment);
            } else if (page.equals("fragmentPromotionList")) {
                return !(foundFragment instanceof FragmentPromotionList);
            } else if (page.equals("myCouponFragment")) {
                return !(foundFragment instanceof MyCouponFragment);
            } else if (page.equals("fragmentBranchList")) {
                return !(foundFragment instanceof FragmentBranchList);
            }

            // Every other page name is always allowed, even if the same page is already on screen.
            return true;
        }

        /**
         * Runs the post-login checks in a fixed order and stops at the first one that needs
         * action. Steps done in another activity come back through onActivityResult, which calls
         * this method again after success, so the chain resumes until the card page is reached and
         * session.Login(true) is set.
         */
        public void checkStatusForLogin () {

            try {
                // The KYC check runs once per verification. It can throw CardTokenException, which
                // is handled by the dialog below.
                if (!isKYCVerified) {
                    session.checkKYC();
                }

                // Terms, password and PIN steps are fragments pushed with a forward slide. Their
                // completion is handled by those fragments, not by onActivityResult.
                if (session.IsRenewTerms()) {
                    animatePage("fragmentTermAccept", true);

                } else if (session.IsForceUpdatePassword()) {
                    animatePage("fragmentCreateNewPassword", true);

                } else if (session.IsForceUpdatePin()) {
                    animatePage("fragmentCreateSecurityPIN", true);
                } else if (!session.hasSubscriptionConsent()) {
                    Intent intent = new Intent(this, SubscriptionConsentActivity.class);
                    intent.putExtra("groupToken", session.getGroupToken());
                    intent.putExtra("flow", AppFlow.POST_LOGIN);
                    startActivityForResult(intent, 1001);
                } else if (session.isRenewPolicy()) {
                    Intent intent = new Intent(this, PolicyActivity.class);
                    intent.putExtra("groupToken", session.getGroupToken());
                    intent.putExtra("flow", AppFlow.POST_LOGIN);
                    startActivityForResult(intent, 2001);
                } else {
                    animatePage("cardFragment", true);
                    // Reached only when every check has passed; this is the only place in this
                    // class that sets the login flag to true.
                    session.Login(true);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (CardTokenException e) {
                e.printStackTrace();

                DialogHelper dialogHelper = new DialogHelper();
                CustomAlertDialog dialog = dialogHelper.getAlertDialog(this);
                dialog.setDrawable(R.mipmap.app_logo);
                dialog.setTitleText(R.string.alert_kyc_update_title);

                dialog.setPositiveButton((customDialog, view) -> {
                    Intent intent = new Intent(MainView.this, RegisterMain.class);
                    try {
                        // Uses the first card's token. If reading it fails, the extras are left
                        // out but the activity still opens.
                        intent.putExtra("cardToken", session.getCardToken(0));
                        intent.putExtra("hasConsent", session.hasSubscriptionConsent());
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                    intent.putExtra("flow", AppFlow.POST_LOGIN);
                    // The missing-profile and invalid-profile cases request an UNKNOWN_NATIONALITY
                    // update; every other card-token failure uses DEFAULT.
                    intent.putExtra("kycUpdate", (e instanceof MissingProfileException
                            || e instanceof InvalidProfileException) ?
                            KYCUpdate.UNKNOWN_NATIONALITY : KYCUpdate.DEFAULT);
                    startActivityForResult(intent, 99);
                    return null;
                });

                // Clears the session, the card and coupon repositories and the dark mode, then
                // calls setPage. The fresh-page flag was set just before, so setPage places the
                // start page, which is register/login when clearAllSession empties the group
                // token.
                dialog.setNegativeButton(R.string.action_cancel, (customDialog, view) -> {
                    mainViewInstance.setMode(false);
                    mainViewInstance.setIsLogout(true);
                    mainViewInstance.setFresh_page(true);
                    session.clearAllSession();
                    cardRepository.clearCards();
                    couponRepository.clearCoupons();

                    setPage();

                    return null;
                });

                dialog.show();
            }

        }

        /**
         * Sends the current group token to the server and ignores the response.
         */
        public void UpdateToken () {
            APIConnection.UpdateMobileToken(MainView.this, session.getGroupToken(), new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String response) {

                }
            });

        }

        /**
         * Starts the Facebook login flow. Its result reaches onActivityResult, which forwards it
         * to callbackManager, which in turn calls the callback registered in setFacebookCallback.
         */
        public void loginFacebook () {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(""));
        }


        /**
         * Request codes 99, 1001 and 2001 belong to the login chain started in
         * checkStatusForLogin; every other code is handed to the Facebook callback manager.
         */
        @Override
        public void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 99) {
                if (resultCode == RESULT_OK) {
                    // The flag set first makes the rerun of checkStatusForLogin skip
                    // session.checkKYC, and the session flags mark the profile and consent as
                    // done, so the chain moves past both steps.
                    this.isKYCVerified = true;
                    session.setKYCVerify(true);
                    session.setIsIdentityNumberVerify(true);
                    session.setHasSubscriptionConsent(true);
                    checkStatusForLogin();
                } else {
                    // A declined or failed KYC update logs out. setPage is not called here,
                    // because onResume runs next, sees the logout flag and rebuilds the start
                    // page.
                    this.isKYCVerified = false;
                    mainViewInstance.setMode(false);
                    mainViewInstance.setIsLogout(true);
                    mainViewInstance.setFresh_page(true);
                    session.clearAllSession();
                    cardRepository.clearCards();
                    couponRepository.clearCoupons();
                }
            } else if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    session.setHasSubscriptionConsent(true);
                    // A false fresh-page flag makes the next setPage call, from onResume if the
                    // logout flag is still set, leave the page alone and only re-arm the flag.
                    mainViewInstance.setFresh_page(false);
                    checkStatusForLogin();
                } else {
                    mainViewInstance.setMode(false);
                    mainViewInstance.setIsLogout(true);
                    mainViewInstance.setFresh_page(true);
                    session.clearAllSession();
                    cardRepository.clearCards();
                    couponRepository.clearCoupons();
                }
            } else if (requestCode == 2001) {
                if (resultCode == RESULT_OK) {
                    session.setIsRenewPolicy(false);
                    mainViewInstance.setFresh_page(false);
                    checkStatusForLogin();
                } else {
                    mainViewInstance.setMode(false);
                    mainViewInstance.setIsLogout(true);
                    mainViewInstance.setFresh_page(true);
                    session.clearAllSession();
                    cardRepository.clearCards();
                    couponRepository.clearCoupons();
                }
            } else {
                this.isKYCVerified = false;
                mainViewInstance.setFresh_page(true);

                // Without this call, the Facebook callback registered in setFacebookCallback never
                // fires.
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }

        /**
         * Logs out any existing Facebook token first, so each login asks again, then registers the
         * callback. A successful Facebook login is exchanged for an app login, and the mobile
         * token is updated before checkStatusForLogin runs.
         */
        private void setFacebookCallback () {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }

            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The Facebook access token is sent to the app's API, which answers with a
                    // JSON returnCode.
                    String fToken = loginResult.getAccessToken().getToken();

                    APIConnection.FacebookLogin(MainView.this, fToken, new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            // A null response is ignored, and the user stays on the current page
                            // with no message.
                            if (response != null) {
                                try {
                                    JSONObject returnLogin = new JSONObject(response);
                                    int returnCode = returnLogin.getInt("returnCode");

                                    // Only returnCode 1 counts as success. The login data is
                                    // stored first, because the group token used just below is
                                    // read from session.
                                    if (returnCode == 1) {
                                        JSONObject returnData = returnLogin.getJSONObject("returnData");
                                        session.setLoginData(returnData.toString());

                                        APIConnection.UpdateMobileToken(MainView.this, session.getGroupToken(), new APIConnection.CallbackAPI() {
                                            @Override
                                            public void callbackAPI(String response) {
                                                if (response != null) {
                                                    try {
                                                        JSONObject json = new JSONObject(response);
                                                        String returnMessage = json.getString("returnMessage");

                                                        // Any positive returnCode continues to
                                                        // checkStatusForLogin. Zero or negative logs out of
                                                        // Facebook and shows the server's message.
                                                        if (json.getInt("returnCode") > 0) {
                                                            checkStatusForLogin();
                                                        } else {
                                                            LoginManager.getInstance().logOut();
                                                            alertDialog.showAlert(returnMessage);
                                                        }

                                                    } catch (JSONException e) {
                                                        LoginManager.getInstance().logOut();
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        alertDialog.showAlert(returnLogin.getString("returnMessage"));
                                        LoginManager.getInstance().logOut();
                                    }
                                } catch (JSONException e) {
                                    LoginManager.getInstance().logOut();
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
                }

                // After a cancel that still leaves a token, setFacebookCallback logs out and
                // registers the callback again.
                @Override
                public void onCancel() {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        setFacebookCallback();
                    }
                }

                // Only authorization errors reset the Facebook state; other errors are ignored.
                @Override
                public void onError(FacebookException e) {
                    if (e instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            setFacebookCallback();
                        }
                    }
                }
            });
        }

        /**
         * Counts down from the remaining time stored in session, ticking once per second. Each
         * tick writes the remaining time back to session, so onStop, onStart and getCountDownTimer
         * always read a current value.
         */
        public void setCountDownTimer () {
            countDownTimer = new CountDownTimer(session.getMilis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: starting from 30000 ms, the first tick stores about 29000 ms, and
                    // so on down.
                    session.setMilis(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Clears the countdown flag when time runs out, so the next tab-1 choice or
                    // deep link goes to PIN entry instead of the timer.
                    session.setIsCountdown(false);
                }
            }.start();
        }

        /**
         * Stops the running timer and returns the last remaining time that was stored. The
         * countdown does not go on until setCountDownTimer is called again.
         */
        public long getCountDownTimer () {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            return session.getMilis();
        }

        /**
         * Shows the unread count on the badge. Zero or a negative count hides it.
         */
        public void setCouponUnread ( int couponCount){

            if (couponCount > 0) {
                gift_unread.setText(String.valueOf(couponCount));
                gift_unread.setVisibility(View.VISIBLE);
            } else {
                gift_unread.setVisibility(View.GONE);
            }
        }

        /**
         * Same badge rule as setCouponUnread(int). It is used as the result handler of the
         * unread-coupon request below.
         */
        public void updateCouponCount (Integer couponCount){
            if (couponCount > 0) {
                gift_unread.setText(String.valueOf(couponCount));
                gift_unread.setVisibility(View.VISIBLE);
            } else {
                gift_unread.setVisibility(View.GONE);
            }
        }

        /**
         * Asks the server for the unread coupon total of the first card in the passed session,
         * which shadows the injected field. With an empty group token, it only hides the badge.
         */
        public void setCouponUnread (Session session){
            if (!session.getGroupToken().equals("")) {
                try {
                    // An empty card array makes getJSONObject(0) throw JSONException, which the
                    // catch below logs, so no request is sent and the badge is not changed.
                    JSONArray cJSON = new JSONArray(session.getCardJsonString());
                    // Called just before the request, so the progress indicator is hidden for this
                    // one background call.
                    APIConnection.HideProgressOnce();
                    APIConnection.getCouponUnread(MainView.this, cJSON.getJSONObject(0).getString("Token"), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            if (response != null) {
                                try {
                                    JSONObject couponUnread = new JSONObject(response);
                                    int returnCode = couponUnread.getInt("returnCode");

                                    if (returnCode > 0) {
                                        JSONObject returnData = couponUnread.getJSONObject("returnData");

                                        int couponCount = returnData.getInt("Total");
                                        updateCouponCount(couponCount);
                                    } else if (returnCode == -18000) {
                                        alertDialog.showAlert(couponUnread.getString("returnMessage"), true);
                                    } else {
                                        alertDialog.showAlert(couponUnread.getString("returnMessage"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                gift_unread.setVisibility(View.GONE);
            }
        }

        /**
         * True only when the stored stop date is today and no more than APIConnection.PINResetTime
         * ms have passed since the stored stop timer. Example: a stop at 23:59 and a restart at
         * 00:01 gives false, because the dates differ even though only two minutes passed.
         */
        public boolean checkStopTime () {
            Calendar c = Calendar.getInstance();
            // The pattern uses the default locale, so the stored stop date must have been
            // formatted with the same pattern and locale for the comparison to match.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String currentDate = df.format(c.getTime());
            String stopDate = session.getStopDate();

            Log.i("TEST TIME RESTART", String.valueOf(c.getTimeInMillis()));
            Log.i("TEST TIME RESTART DEF", String.valueOf(c.getTimeInMillis() - session.getStopTimer()));

            // An empty stop date, meaning none was recorded, counts as outside the window.
            if (stopDate.equals("")) {
                return false;
            } else {
                if (currentDate.equals(stopDate)) {
                    // Elapsed milliseconds since the stored stop timer. A result exactly equal to
                    // the reset window still counts as within it.
                    if ((c.getTimeInMillis() - session.getStopTimer()) <= APIConnection.PINResetTime) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }
