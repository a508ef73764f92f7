/*
 * Drives the app's welcome, information, log-in and log-out screens under Robolectric and checks
 * what they show, which activities they start and what they store. Each test starts MainView
 * through startApp() or start(); start() also keeps the controller in mainController so a test can
 * recreate, pause or resume the activity. Most tests then close the splash news dialog and click
 * or tap through fragments in fragment_container, waiting for each with page() and await(). The
 * outcomes checked are session and setting values read through AppInstance and account data held
 * by StubServer. The Facebook tests pass a token through the system property snp.facebook.token,
 * and the @After method clears it.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginManager;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile;
import com.t2p.developer.snp.RegisterAndLogin.FragmentInformation;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegister;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegisterAndLogin;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Set;

/** The welcome page, the information page, log-in with a password or Facebook, and log-out. */
public class LoginTest extends LoginTestBase {

    /**
     * Runs after every test, so a token set by a Facebook test cannot reach the next test.
     */
    @After
    public void noFacebookIdentity() {
        System.clearProperty("snp.facebook.token");
    }

    @Test
    public void welcomeShowsSplashNewsAndSwitchesLanguage() {
        MainView main = startApp();
        // The welcome page shows the splash news dialog without any user action, so the test only
        // waits for splash() to return it.
        Dialog splash = await(LoginTestBase::splash);
        // The splash pager is expected to hold two news pages.
        assertEquals(2, ((ViewPager2) splash.findViewById(R.id.vpSplash)).getAdapter().getItemCount());
        // With no logged-in session the "Don't show again" option must stay hidden;
        // splashNewsDontShowAgainIsRememberedByTheServer checks that it appears once a member has
        // unlocked.
        assertFalse("no session, no \"don't show again\"", visibleText(splash.getWindow().getDecorView()).contains("Don't show again"));
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, so the second page's
        // view holder is reached through it; await covers the time until that holder is laid out.
        RecyclerView pages = (RecyclerView) ((ViewPager2) splash.findViewById(R.id.vpSplash)).getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(1)).itemView.performClick();
        // Clicking a news page opens its link with an ACTION_VIEW intent, which Robolectric
        // records on the activity instead of launching.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/mooncake", browser.getDataString());
        // closeSplash clicks the button whose content description is "Close", and splash()
        // returning null confirms that the dialog is gone.
        closeSplash(main);
        assertNull(splash());

        // The Thai button redraws the visible texts and stores "th" in the session; the redraw is
        // not immediate, so screen() is polled until the Thai welcome text appears.
        main.findViewById(R.id.thai_btn).performClick();
        String thai = await(() -> screen(main).contains("ยินดีต้อนรับ") ? screen(main) : null);
        assertTrue(thai, thai.contains("ยินดีต้อนรับ") && thai.contains("บัตรของฉัน"));
        assertEquals("th", AppInstance.getSession(main).getLanguage());
        main.findViewById(R.id.eng_btn).performClick();
        String english = await(() -> screen(main).contains("Welcome") ? screen(main) : null);
        assertTrue(english, english.contains("Welcome") && english.contains("My Card"));
        assertEquals("en", AppInstance.getSession(main).getLanguage());
        // Rebuilding the page in a new language must not bring the splash dialog back.
        assertNull("the splash news comes once per process", splash());
    }

    @Test
    public void informationPageCallsTheCentreAndGoesBackWhereItCameFrom() {
        MainView main = startApp();
        closeSplash(main);
        main.findViewById(R.id.information_btn).performClick();
        page(main, FragmentInformation.class);
        assertTrue(screen(main), screen(main).contains(main.getString(R.string.information_title)));
        // tapIn sends touch events, because the call and back buttons react to touches rather than
        // to clicks; the call button only starts an ACTION_DIAL intent, so nothing is dialled.
        tapIn(main, R.id.call_btn);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020000000", dial.getData().toString());
        tapIn(main, R.id.back_btn);
        // Second route, through the log-in page: from there, back must land on FragmentLogin and
        // not on the welcome page.
        page(main, FragmentRegisterAndLogin.class).getView().findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class).getView().findViewById(R.id.information_btn).performClick();
        page(main, FragmentInformation.class);
        tapIn(main, R.id.back_btn);
        page(main, FragmentLogin.class);
    }

    @Test
    public void logInWithPasswordShowsMyCardsAndRemembersTheUserName() {
        // start() rather than startApp(), because the rotation step at the end needs
        // mainController.
        MainView main = start();
        closeSplash(main);
        main.findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class);
        type(main, R.id.username_input, USER);
        type(main, R.id.pass_input, PASSWORD);
        ((CheckBox) pageView(main).findViewById(R.id.checkSaveUser)).setChecked(true);
        pageView(main).findViewById(R.id.login_btn).performClick();
        page(main, CardFragment.class);
        // Card balances load after the page appears, so the test waits for "1,500.00" before it
        // checks both card numbers.
        String cards = await(() -> screen(main).contains("1,500.00") ? screen(main) : null);
        assertTrue(cards, cards.contains("7000000011") && cards.contains("7000000029"));
        assertTrue(AppInstance.getSession(main).IsLogin());
        assertEquals(USER, AppInstance.getSetting(main).getUserName());
        // The saved group token must be the one the stub server holds for this account.
        assertEquals(StubServer.account(USER).groupToken, AppInstance.getSession(main).getGroupToken());

        // Turning the device rebuilds MainView from its saved state: the card page stays.
        MainView turned = mainController.recreate().get();
        // page() waits until the recreated activity's card fragment has resumed.
        page(turned, CardFragment.class);
        assertTrue(await(() -> screen(turned).contains("1,500.00")));
    }

    @Test
    public void logInChecksTheFieldsBeforeAskingTheServer() {
        MainView main = startApp();
        closeSplash(main);
        main.findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class);
        // With both fields empty, the app rejects the log-in with its own empty-user-name string.
        pageView(main).findViewById(R.id.login_btn).performClick();
        assertEquals(main.getString(R.string.user_input_emply), alertText());
        alertOk();
        type(main, R.id.username_input, USER);
        // A five-character password fails the app's own check, so this alert text comes from the
        // app's strings.
        type(main, R.id.pass_input, "12345");
        pageView(main).findViewById(R.id.login_btn).performClick();
        assertEquals(main.getString(R.string.pass_input_incorrect), alertText());
        alertOk();
        // A six-character wrong password passes the local checks and reaches the stub server; its
        // refusal text is shown as it is, and no group token is saved.
        type(main, R.id.pass_input, "654321");
        pageView(main).findViewById(R.id.login_btn).performClick();
        assertEquals("Incorrect user name or password.", alertText());
        assertEquals("", AppInstance.getSession(main).getGroupToken());
    }

    @Test
    public void logInByCardNumberOfUnactivatedAppGoesToRegistration() {
        // The account is marked as not activated before the app starts, so a log-in by card number
        // instead of phone number routes to registration and saves no group token.
        StubServer.account(USER).appActivated = false;
        MainView main = login("7000000029", PASSWORD);
        page(main, FragmentRegister.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
    }

    @Test
    public void logInWithFacebook() {
        // The system property supplies the Facebook token for this run, and the stub account is
        // linked to the same token, so the server finds the member.
        System.setProperty("snp.facebook.token", "fb-somchai");
        StubServer.account(USER).fb = "fb-somchai";
        MainView main = start();
        closeSplash(main);
        main.findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class);
        pageView(main).findViewById(R.id.fb_login).performClick();
        // followFacebook runs the FacebookActivity that was started for result, then hands its
        // result back to MainView.
        followFacebook();
        page(main, CardFragment.class);
        assertEquals(StubServer.account(USER).groupToken, AppInstance.getSession(main).getGroupToken());
    }

    @Test
    public void facebookAccountOfNoMemberShowsTheMessageAndSignsOutOfFacebook() {
        // The token is linked to no account: the server's message is shown, the Facebook access
        // token is cleared, the log-in page stays, and no group token is saved.
        System.setProperty("snp.facebook.token", "fb-stranger");
        MainView main = start();
        closeSplash(main);
        main.findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class);
        pageView(main).findViewById(R.id.fb_login).performClick();
        followFacebook();
        assertEquals("This Facebook account is not linked to a member.", alertText());
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(current(main) instanceof FragmentLogin);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
    }

    @Test
    public void logOutFromProfileGoesBackToWelcomeWithTheSavedUserName() {
        MainView main = startApp();
        closeSplash(main);
        // Saving the user name beforehand makes the log-in page open with the name already filled
        // in, so only the password is typed.
        AppInstance.getSetting(main).setIsSaveUserName(true);
        AppInstance.getSetting(main).setUserName(USER);
        main.findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class);
        type(main, R.id.pass_input, PASSWORD);
        pageView(main).findViewById(R.id.login_btn).performClick();
        // The profile button starts ProfileAndSettingMain as a separate activity; Robolectric only
        // records the intent, so the test builds that activity from it.
        tap(page(main, CardFragment.class).getView().findViewById(R.id.profile_btn));
        ProfileAndSettingMain profile = Robolectric.buildActivity(ProfileAndSettingMain.class,
                await(() -> shadowOf(main).getNextStartedActivity())).setup().get();
        tap(page(profile, FragmentProfile.class).getView().findViewById(R.id.logout_btn));
        Dialog confirm = await(LoginTestBase::alert);
        assertTrue(visibleText(confirm.getWindow().getDecorView()).contains(profile.getString(R.string.logout_alert_question)));
        // dialog_btn on the confirmation alert confirms the log-out.
        confirm.findViewById(R.id.dialog_btn).performClick();
        // Logging out starts MainView again and leaves an empty group token.
        Intent back = await(() -> shadowOf(profile).getNextStartedActivity());
        assertEquals(MainView.class.getName(), back.getComponent().getClassName());
        assertEquals("", AppInstance.getSession(profile).getGroupToken());

        // The new MainView, built from that intent, opens on the welcome page, and its log-in page
        // must still show the saved user name.
        MainView again = Robolectric.buildActivity(MainView.class, back).setup().get();
        page(again, FragmentRegisterAndLogin.class).getView().findViewById(R.id.login_btn).performClick();
        assertEquals(USER, ((EditText) page(again, FragmentLogin.class).getView().findViewById(R.id.username_input)).getText().toString());
    }

    @Test
    public void splashNewsDontShowAgainIsRememberedByTheServer() throws Exception {
        // Logging in and then starting a new process brings the member to the PIN page; after
        // unlocking, the splash shows with its "Don't show again" checkbox.
        login();
        newProcess();
        MainView main = startApp();
        unlock(main, PIN);
        Dialog splash = await(LoginTestBase::splash);
        CheckBox dontShow = find(splash.getWindow().getDecorView(), CheckBox.class);
        assertTrue(dontShow.isShown());
        // Ticking the box and closing the dialog sends both news ids to the stub server; seenNews
        // is polled until both are there.
        dontShow.performClick();
        closeSplash(main);
        Set<String> seen = StubServer.account(USER).seenNews;
        await(() -> seen.contains("1") && seen.contains("2"));

        // In the next process the card page loads and no splash appears, because the server now
        // reports both news items as seen.
        newProcess();
        MainView later = startApp();
        unlock(later, PIN);
        page(later, CardFragment.class);
        await(() -> screen(later).contains("1,500.00"));
        assertNull(splash());
    }

    @Test
    public void newsAnsweredAfterTheMemberHasGoneOnShowOnTheirReturn() throws Exception {
        login();
        newProcess();
        MainView main = start();
        unlock(main, PIN);
        // One main-thread task at a time, up to the card answer that asks for the news.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        // The loop stops once the card page's adapter is set. On each pass it runs one queued
        // task, or moves the clock to the next delayed task, or sleeps briefly while background
        // threads work; the 30-second wall-clock limit makes the test fail instead of hanging.
        while (!(current(main) instanceof CardFragment && ((CardFragment) current(main)).adapter != null)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (!looper.isIdle()) looper.runOneTask();
            else if (looper.getNextScheduledTaskTime().toMillis() > 0) looper.runToNextTask();
            else Thread.sleep(10);
        }
        mainController.pause().stop(); // on to another screen before the news come
        // Waits until every pending call has its answer while MainView is stopped; the splash must
        // not show on a stopped screen.
        await(pendingCalls()::isEmpty);
        assertNull(splash());
        // Restarting and resuming shows the news that was answered while the member was away.
        mainController.restart().resume();
        assertTrue(await(LoginTestBase::splash).isShowing());
    }

    /** Follows the Facebook sign-in screen that LoginManager started for result and hands its answer back. */
    static void followFacebook() {
        // The request code check makes sure the started screen is the one LoginManager asked a
        // result from.
        returnResult(startedForResult(FacebookActivity.class, LoginManager.LOGIN_REQUEST_CODE));
    }
}
