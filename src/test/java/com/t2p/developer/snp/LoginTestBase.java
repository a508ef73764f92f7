package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentPINAccess;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.util.widget.alert.CustomAlertDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** Shared steps of the welcome, log-in, PIN, gate and recovery tests. */
public abstract class LoginTestBase extends AppTest {
    static final String USER = "0812345678", PASSWORD = "123456", PIN = "123456";

    /** AppInstance keeps the first activity's session and flags in static fields: each test is a new app process. */
    @Before
    public void newProcess() throws Exception {
        for (String name : new String[]{"session", "setting", "mainViewInstance"}) {
            Field f = AppInstance.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        AppInstance.isReceivedSplashNews = false;
        // v1 calls an earlier test left running are dropped, as a new process would never get their answers.
        for (Object task : pendingCalls()) {
            Field cancelled = task.getClass().getDeclaredField("cancelled");
            cancelled.setAccessible(true);
            cancelled.set(task, true);
        }
        pendingCalls().clear();
        AccessToken.setCurrentAccessToken(null);
        MainView.isReset_PIN = true;
    }

    /** The controller of the MainView that start() launched last, to pause and resume it around started screens. */
    protected static ActivityController<MainView> mainController;

    /** Like startApp(), keeping MainView's controller. */
    protected static MainView start() {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        mainController = Robolectric.buildActivity(MainView.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainController.get();
    }

    /**
     * Runs the screen MainView started for result as Android does: MainView stops, the screen is created, the test
     * acts on it (until it finishes), then MainView restarts, gets the result and resumes.
     */
    protected static <T extends Activity> T startedForResult(Class<T> cls, int requestCode) {
        // Robolectric lists every start here, plain ones too (request code -1): skip those.
        ShadowActivity.IntentForResult started = await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(mainController.get()).getNextStartedActivityForResult();
            return next == null || next.requestCode >= 0 ? next : null;
        });
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        mainController.pause().stop();
        return Robolectric.buildActivity(cls, started.intent).setup().get();
    }

    /** Waits for the screen to finish, then hands its result back to MainView. */
    protected static void returnResult(Activity screen) {
        await(screen::isFinishing);
        mainController.restart();
        shadowOf(mainController.get()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        mainController.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app past the welcome page's splash news (closed) to the log-in page and logs in with these. */
    protected static MainView login(String user, String password) {
        MainView main = start();
        closeSplash(main);
        main.findViewById(R.id.login_btn).performClick();
        View login = page(main, FragmentLogin.class).getView();
        ((EditText) login.findViewById(R.id.username_input)).setText(user);
        ((EditText) login.findViewById(R.id.pass_input)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return main;
    }

    /** Logs in with the main account and waits for the card page. */
    protected static MainView login() {
        MainView main = login(USER, PASSWORD);
        page(main, CardFragment.class);
        return main;
    }

    /** Waits for the splash news dialog (shown once per process) and closes it with its close button. */
    protected static void closeSplash(FragmentActivity activity) {
        Dialog splash = await(() -> splash());
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash news dialog shown now, or null. */
    protected static Dialog splash() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.vpSplash) != null) return d;
        return null;
    }

    /** Waits until the activity's fragment_container shows a resumed fragment of this class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        return await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return cls.isInstance(f) && f.getView() != null && f.isResumed() ? (T) f : null;
        });
    }

    protected static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected static View pageView(FragmentActivity activity) {
        return current(activity).getView();
    }

    /** A finger tap: most of the app's image buttons react to touch events (TouchEvent), not clicks. */
    protected static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tapIn(FragmentActivity activity, int id) {
        tap(pageView(activity).findViewById(id));
    }

    protected static void type(FragmentActivity activity, int id, String text) {
        ((EditText) pageView(activity).findViewById(id)).setText(text);
    }

    /** The app's alert (tools/customDialog/AlertDialog) shown now, or null. */
    protected static Dialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.dialog_text) != null) return d;
        }
        return null;
    }

    /** The shown dialog of the v2 screens (v2/util/widget/alert/CustomAlertDialog), or null. */
    protected static CustomAlertDialog v2Dialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d instanceof CustomAlertDialog) return (CustomAlertDialog) d;
        return null;
    }

    /** Waits for the app's alert and returns its message. */
    protected static String alertText() {
        Dialog d = await(LoginTestBase::alert);
        return ((android.widget.TextView) d.findViewById(R.id.dialog_text)).getText().toString();
    }

    /** Taps the alert's OK button. */
    protected static void alertOk() {
        tap(await(LoginTestBase::alert).findViewById(R.id.dialog_btn));
    }

    /** Types the PIN on the PIN page. */
    protected static void unlock(MainView main, String pin) {
        ((EditText) page(main, FragmentPINAccess.class).getView().findViewById(R.id.digi_hide)).setText(pin);
    }

    /** The first shown view of this class under root. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root) && root.isShown()) return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        return null;
    }

    /** The shown view under root whose text is exactly this. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    protected static String screen(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }
}
