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
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Steps shared by the top-up and transfer tests: log in through the real screens, tap, follow activities, alerts. */
public abstract class TopupBaseTest extends AppTest {

    /** Logs in as the main account on the welcome and login screens; returns MainView once the card page is usable. */
    static MainView login() {
        MainView main = startApp();
        main.findViewById(R.id.login_btn).performClick();
        EditText user = await(() -> (EditText) main.findViewById(R.id.username_input));
        user.setText("0812345678");
        ((EditText) main.findViewById(R.id.pass_input)).setText("123456");
        main.findViewById(R.id.login_btn).performClick();
        await(() -> main.findViewById(R.id.topup_btn) != null && main.findViewById(R.id.topup_btn).isEnabled());
        return main;
    }

    /** A finger press and release: the app's image buttons answer touches (TouchEvent), not clicks. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the activity that this one started. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until fragment_container shows a resumed page of this class and returns its view. */
    static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        return await(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return cls.isInstance(f) && f.isResumed() && f.getView() != null ? f.getView() : null;
        });
    }

    /** The server's card (0: 7000000011, 1: 7000000029, 2: 7000000037 expired). */
    static Db.Card card(int i) { return StubServer.db().cards.get(i); }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static String text(View page, int id) {
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }

    /** The text of the app's alert (tools/customDialog/AlertDialog) once shown. */
    static String alert() {
        return await(() -> {
            Dialog d = shownAlert();
            return d == null ? null : ((android.widget.TextView) d.findViewById(R.id.dialog_text)).getText().toString();
        });
    }

    /** Presses OK on the shown alert. */
    static void closeAlert() {
        tap(shownAlert().findViewById(R.id.dialog_btn));
    }

    static Dialog shownAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.dialog_text) != null) return shown.get(i);
        return null;
    }
}
