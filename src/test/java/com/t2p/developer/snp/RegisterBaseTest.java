package com.t2p.developer.snp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;


import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

/** Helpers for the registration and KYC tests: clicking, typing and following the register screens. */
public abstract class RegisterBaseTest extends AppTest {

    /** Spinners tell their listener after layout, with the selected row's view, as on a device. */
    @Before
    public void realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true"); }

    @After
    public void shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection"); }

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }

    static void click(Activity a, int id) { click(a.findViewById(id)); }

    static void click(View v) { v.performClick(); idle(); }

    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); idle(); }

    /** Types one character at a time, as a keyboard does (the ID field reformats itself while typed). */
    static void keys(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        for (char c : text.toCharArray()) { e.append(String.valueOf(c)); idle(); }
    }

    static Fragment page(RegisterMain r) { return r.getSupportFragmentManager().findFragmentById(R.id.fragment_container); }

    static <T extends Fragment> T onPage(RegisterMain r, Class<T> cls) {
        return cls.cast(await(() -> cls.isInstance(page(r)) && page(r).isResumed() ? page(r) : null));
    }

    static String screen(Activity a) { return visibleText(a.getWindow().getDecorView()); }

    /** The controller of the RegisterMain that openRegister opened, to turn the screen. */
    static ActivityController<RegisterMain> registerCtl;

    /** From the welcome screen: Register, then the card or the e-mail/ID button. */
    static RegisterMain openRegister(MainView main, int button) {
        click(main, R.id.regis_btn);
        click(main, button);
        Intent next = shadowOf(main).getNextStartedActivity();
        registerCtl = Robolectric.buildActivity(RegisterMain.class, next).setup();
        return registerCtl.get();
    }

    /** The completion page's button: RegisterMain finishes and starts MainView, which opens on the PIN page. */
    static MainView afterCompletion(RegisterMain r) {
        click(r, R.id.login_btn);
        check(r.isFinishing(), "RegisterMain still open");
        MainView main = Robolectric.buildActivity(MainView.class, shadowOf(r).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    static Fragment mainPage(MainView main) { return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container); }

    /** The first view under root (depth first) that passes the test. */
    static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return v;
            }
        return null;
    }

    /** Clicks the row of the list that shows the text (the selector of RegisterMain or the address results). */
    static void pick(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        View row = await(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++)
                if (visibleText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            return null;
        });
        click(row);
    }

    /** Text of the newest showing dialog that shows any text (progress dialogs show none), else null. */
    static String shownDialog() {
        String text = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && !visibleText(d.getWindow().getDecorView()).isEmpty()) text = visibleText(d.getWindow().getDecorView()).trim();
        return text;
    }

    /** The newest showing dialog whose text contains the given text. */
    static Dialog dialogWith(String text) {
        return await(() -> {
            Dialog found = null;
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && visibleText(d.getWindow().getDecorView()).contains(text)) found = d;
            return found;
        });
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    static void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        idle();
    }

    static void check(boolean ok, String what) { if (!ok) fail(what); }
}
