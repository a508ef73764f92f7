package com.t2p.developer.snp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Shared steps of the profile and settings tests: log in through the real login screen and open the profile. */
public abstract class ProfileBaseTest extends AppTest {
    static final String USER = "0812345678", PASSWORD = "123456";

    /** Besides what AppTest forgets: the profile picture URL and the Facebook sign-in of the last test. */
    @Before
    public void forgetProfile() {
        FragmentProfile.imgStringUrl = null;
        com.facebook.AccessToken.setCurrentAccessToken(null);
    }

    /** Starts the app and logs in with the main account on the login screen; returns MainView showing the card page. */
    protected static MainView login() {
        MainView main = startApp();
        main.findViewById(R.id.login_btn).performClick();
        View login = page(main, com.t2p.developer.snp.RegisterAndLogin.FragmentLogin.class).getView();
        ((EditText) login.findViewById(R.id.username_input)).setText(USER);
        ((EditText) login.findViewById(R.id.pass_input)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        page(main, CardFragment.class);
        return main;
    }

    /** The profile screen openProfile started last, to leave it and come back. */
    protected static ActivityController<ProfileAndSettingMain> profileScreen;

    /** Logs in, taps the card page's profile button and returns the profile screen it starts. */
    protected static ProfileAndSettingMain openProfile() {
        MainView main = login();
        tap(page(main, CardFragment.class).getView().findViewById(R.id.profile_btn));
        Intent next = await(() -> shadowOf(main).getNextStartedActivity());
        profileScreen = Robolectric.buildActivity(ProfileAndSettingMain.class, next).setup();
        ProfileAndSettingMain profile = profileScreen.get();
        page(profile, FragmentProfile.class);
        return profile;
    }

    /** Opens the profile, then the settings page from its settings button. */
    protected static ProfileAndSettingMain openSettings() {
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.setting_btn);
        page(activity, com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentSettingPage.class);
        return activity;
    }

    /** Waits until the activity's fragment_container shows a fragment of this class with its view. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        return await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return cls.isInstance(f) && f.getView() != null && f.isResumed() ? (T) f : null;
        });
    }

    /** The view of the page the activity shows now. */
    protected static View pageView(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /** A finger tap: the app's image buttons react to touch events (TouchEvent), not clicks. */
    protected static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tapIn(androidx.fragment.app.FragmentActivity activity, int id) {
        tap(pageView(activity).findViewById(id));
    }

    protected static void type(androidx.fragment.app.FragmentActivity activity, int id, String text) {
        ((EditText) pageView(activity).findViewById(id)).setText(text);
    }

    protected static String text(androidx.fragment.app.FragmentActivity activity, int id) {
        return ((TextView) pageView(activity).findViewById(id)).getText().toString();
    }

    /** Waits for the app's alert and returns its message. */
    protected static String alertText() {
        Dialog d = await(LoginTestBase::alert);
        return ((TextView) d.findViewById(R.id.dialog_text)).getText().toString();
    }

    /** Waits for the app's alert, returns its message and presses its OK button. */
    protected static String closeAlert() {
        Dialog d = await(LoginTestBase::alert);
        String message = ((TextView) d.findViewById(R.id.dialog_text)).getText().toString();
        tap(d.findViewById(R.id.dialog_btn));
        return message;
    }

    /** The next activity started for a result (plain starts, recorded with request code -1, are skipped), or null. */
    protected static ShadowActivity.IntentForResult startedForResult(android.app.Activity activity) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(activity).getNextStartedActivityForResult()) != null) if (r.requestCode != -1) return r;
        return null;
    }

    protected static Session session(androidx.fragment.app.FragmentActivity activity) {
        return AppInstance.getSession((androidx.appcompat.app.AppCompatActivity) activity);
    }
}
