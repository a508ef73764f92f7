/*
 * Tests the PIN page that a returning member sees: unlocking, the ten-minute lock after six wrong
 * PINs, leaving the lock by logging in with the password, PIN recovery by OTP, and a session that
 * has expired on the server. returningMember logs in, calls newProcess() to clear AppInstance's
 * static state, and starts the app again so it opens on the PIN page. unlock types into the hidden
 * digit field, the main looper's clock is moved to run the lock countdown, and the checks read
 * session flags from AppInstance and OTP and account data from StubServer.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.RegisterAndLogin.FragmentCreateSecurityPIN;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegisterAndLogin;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentCountDownTimer;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentForgetPIN;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentForgetPINOTP;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentPINAccess;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** A returning member unlocks with the PIN, is locked out after six wrong PINs, or recovers the PIN by OTP. */
public class PinTest extends LoginTestBase {

    /** Logs in once, then starts the app again in a new process: the member has a group token, so the PIN page shows. */
    private MainView returningMember() throws Exception {
        login();
        newProcess();
        MainView main = startApp();
        page(main, FragmentPINAccess.class);
        return main;
    }

    @Test
    public void unlockWithPinShowsMyCards() throws Exception {
        MainView main = returningMember();
        // Before the PIN is entered, the saved group token alone does not make the session logged
        // in.
        assertFalse(AppInstance.getSession(main).IsLogin());
        unlock(main, PIN);
        page(main, CardFragment.class);
        // Here the splash news comes after unlocking, so it is closed on the card page.
        closeSplash(main);
        assertTrue(await(() -> screen(main).contains("1,500.00")));
        assertTrue(AppInstance.getSession(main).IsLogin());
    }

    @Test
    public void sixthWrongPinLocksForTenMinutes() throws Exception {
        MainView main = returningMember();
        // Each of the first five wrong PINs shows an alert, keeps the PIN page and raises
        // incorrect_stack by one, from 1 up to 5.
        for (int i = 1; i <= 5; i++) {
            unlock(main, "111111");
            assertEquals("Incorrect PIN.", alertText());
            alertOk();
            assertTrue("try " + i, current(main) instanceof FragmentPINAccess);
            assertEquals(i, ((FragmentPINAccess) current(main)).incorrect_stack);
        }
        // The sixth wrong PIN, once its alert is dismissed, replaces the PIN page with the
        // countdown page and puts the session into countdown.
        unlock(main, "111111");
        alertOk();
        page(main, FragmentCountDownTimer.class);
        assertTrue(AppInstance.getSession(main).IsCountdown());
        TextView timer = pageView(main).findViewById(R.id.timer);
        // The timer starts at 10:00, or at 9:5x if a second has already passed.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("(10:00|9:5\\d)"));

        // Five minutes of looper time leave between 4 and 5 minutes; five more end the lock and
        // bring back the PIN page, where the correct PIN works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("[45]:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        page(main, FragmentPINAccess.class);
        assertFalse(AppInstance.getSession(main).IsCountdown());
        unlock(main, PIN);
        page(main, CardFragment.class);
    }

    @Test
    public void lockedMemberMayLogInWithPasswordInstead() throws Exception {
        MainView main = returningMember();
        for (int i = 0; i < 6; i++) {
            unlock(main, "111111");
            alertOk();
        }
        page(main, FragmentCountDownTimer.class);
        // ok_btn on the countdown page drops the lock and the group token and returns to the
        // welcome page.
        tapIn(main, R.id.ok_btn);
        page(main, FragmentRegisterAndLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
        // No timer of the dropped lock writes into the cleared session: a next lock starts at 10 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // 600000 ms is ten minutes; a timer still running from the dropped lock would have lowered
        // this value during those two minutes.
        assertEquals(600000, AppInstance.getSession(main).getMilis());
    }

    @Test
    public void forgotPinSendsOtpThenLogInAsksForNewPin() throws Exception {
        MainView main = returningMember();
        pageView(main).findViewById(R.id.forget_PIN).performClick();
        page(main, FragmentForgetPIN.class);
        tapIn(main, R.id.ok_btn);
        page(main, FragmentForgetPINOTP.class);
        // The OTP page masks the phone number and shows only its last four digits.
        assertEquals("xxx-xxx-5678", ((TextView) pageView(main).findViewById(R.id.text_phone)).getText().toString());
        // Entering the OTP that the stub server issued last leads to the log-in page and clears
        // the group token; logging in again then asks for a new PIN instead of showing the cards.
        type(main, R.id.digi_hide, StubServer.lastOtp());
        page(main, FragmentLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());

        type(main, R.id.username_input, USER);
        type(main, R.id.pass_input, PASSWORD);
        pageView(main).findViewById(R.id.login_btn).performClick();
        page(main, FragmentCreateSecurityPIN.class);
    }

    @Test
    public void wrongOrExpiredOtpKeepsTheOtpPage() throws Exception {
        MainView main = returningMember();
        pageView(main).findViewById(R.id.forget_PIN).performClick();
        page(main, FragmentForgetPIN.class);
        tapIn(main, R.id.ok_btn);
        page(main, FragmentForgetPINOTP.class);
        String code = StubServer.lastOtp();
        // Picks a code that is sure to differ from the real one.
        type(main, R.id.digi_hide, code.equals("0000") ? "1111" : "0000");
        assertEquals("The OTP is incorrect.", alertText());
        alertOk();
        assertTrue(current(main) instanceof FragmentForgetPINOTP);

        // The last OTP in the stub database is the one just sent; moving its end to one
        // millisecond ago makes the correct code fail with the expiry message.
        Db.Otp otp = StubServer.db().otps.get(StubServer.db().otps.size() - 1);
        otp.end = System.currentTimeMillis() - 1;
        type(main, R.id.digi_hide, code);
        assertEquals("The OTP has expired. Please request a new one.", alertText());
        alertOk();
        assertTrue(current(main) instanceof FragmentForgetPINOTP);
        // Neither failed OTP removes the group token.
        assertEquals(StubServer.account(USER).groupToken, AppInstance.getSession(main).getGroupToken());
    }

    @Test
    public void expiredSessionClearsItAndStartsOver() throws Exception {
        MainView main = returningMember();
        // After expireSession the server rejects the group token; once the alert is dismissed the
        // app clears the token and starts MainView again, which opens on the welcome page.
        StubServer.expireSession(USER);
        unlock(main, PIN);
        assertEquals("Your session has expired. Please log in again.", alertText());
        alertOk();
        assertEquals("", AppInstance.getSession(main).getGroupToken());
        Intent restart = await(() -> shadowOf(main).getNextStartedActivity());
        MainView again = Robolectric.buildActivity(MainView.class, restart).setup().get();
        page(again, FragmentRegisterAndLogin.class);
        // The old MainView's PIN page still shows 0 wrong tries, because a rejected session does
        // not count as a wrong PIN.
        assertEquals(0, ((FragmentPINAccess) current(main)).incorrect_stack);
    }
}
