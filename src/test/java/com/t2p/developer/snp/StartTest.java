/*
 * Runs the app from a cold start against the stub server and checks the two ways it can end: on
 * MainView's welcome screen, or held at a forced-update prompt. The second test changes the stub's
 * version answer before MainActivity is built, so the version check sees it.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** Job E2: the app's start, MainActivity's version check, then MainView's welcome screen. */
public class StartTest extends AppTest {

    @Test
    public void startReachesWelcomeScreen() throws Exception {
        MainView main = startApp();
        String text = visibleText(main.getWindow().getDecorView());
        File png = screenshot(main, "start");
        // Boolean.getBoolean reads the JVM system property, so the dump is printed only when the
        // run passes -Dsnp.start=true.
        if (Boolean.getBoolean("snp.start")) {
            System.out.println("=== MainView shows ===\n" + text + "=== screenshot: " + png);
        }
        // Passing the visible text as the message means a failure shows what the screen held
        // instead of the login button.
        assertTrue(text, main.findViewById(R.id.login_btn).isShown());
    }

    @Test
    public void forceUpdateShowsUpdatePromptInsteadOfMainView() {
        // Set before MainActivity is built, so the version check receives 9.9.9 with the force
        // flag on.
        StubServer.setVersion("9.9.9", true, "https://example.com/app");
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // dialogText fails while no dialog is up, and turning that failure into null lets the
        // await keep polling instead of ending the test at once.
        String text = await(() -> { try { return dialogText(); } catch (AssertionError e) { return null; } });
        assertTrue(text, text.contains(splash.getString(R.string.force_update_app_text)));
        // No started activity means the splash screen never went on to MainView.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
    }
}
