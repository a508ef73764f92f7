/*
 * Covers the settings page of ProfileAndSettingMain and the consent screen it opens in the
 * SETTINGS flow. Each test opens the settings, taps one tab_setting row and waits with page() for
 * the expected fragment. It then types into fields and taps, reads the alert text through
 * closeAlert, and checks the member's record on StubServer. The Facebook tests set the token the
 * sign-in activity will return in the system property snp.facebook.token, which @After clears.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.facebook.FacebookActivity;
import com.google.gson.JsonObject;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentChangePIN;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentChangePassword;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentHelp;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentHiddenCardSetting;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentSettingLanguage;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentSettingPage;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.v2.data.flow.AppFlow;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The settings page of the profile screen, and the settings' consent (SETTINGS flow). */
public class SettingsTest extends ProfileBaseTest {

    /**
     * The signed-in member's server record, read after each action to see what the server stored.
     */
    static Db.Acc member() { return StubServer.account(USER); }

    @After
    public void forgetFacebookIdentity() { System.clearProperty("snp.facebook.token"); }

    @Test
    public void passwordIsChanged() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_1).performClick();
        page(activity, FragmentChangePassword.class);
        // "123456" is the member's current password, so the server accepts the change and shows a
        // success alert.
        changePassword(activity, "123456", "s3cret!", "s3cret!");
        closeAlert();
        page(activity, FragmentSettingPage.class);
        assertEquals("s3cret!", member().password);
    }

    @Test
    public void passwordRulesAreCheckedBeforeAndByTheServer() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_1).performClick();
        page(activity, FragmentChangePassword.class);
        // In turn: the old password is too short, the new one too short, and the confirmation
        // differs. Each is caught by the form before the server is asked.
        changePassword(activity, "12345", "s3cret!", "s3cret!");
        assertEquals(activity.getString(R.string.old_pass_invalid), closeAlert());
        changePassword(activity, "123456", "s3cr", "s3cr");
        assertEquals(activity.getString(R.string.new_pass_invalid), closeAlert());
        changePassword(activity, "123456", "s3cret!", "s3cret?");
        assertEquals(activity.getString(R.string.conferm_pass_invalid), closeAlert());
        // A wrong old password of valid length passes the form; the server refuses it with its own
        // message.
        changePassword(activity, "654321", "s3cret!", "s3cret!");
        assertEquals("The current password is incorrect.", closeAlert());
        // After every refusal the stored password is still the original.
        assertEquals(PASSWORD, member().password);
    }

    static void changePassword(ProfileAndSettingMain activity, String old, String changed, String confirm) {
        type(activity, R.id.old_pass_input, old);
        type(activity, R.id.new_pass_input, changed);
        type(activity, R.id.conferm_pass_input, confirm);
        tapIn(activity, R.id.ok_btn);
    }

    @Test
    public void pinIsChanged() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_2).performClick();
        page(activity, FragmentChangePIN.class);
        changePin(activity, "123456", "246810", "246810");
        assertEquals("2", text(activity, R.id.digi01));       // the boxes mirror the hidden field
        closeAlert();
        page(activity, FragmentSettingPage.class);
        assertEquals("246810", member().pin);
    }

    @Test
    public void pinRulesAreCheckedIncludingAnUnchangedPin() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_2).performClick();
        page(activity, FragmentChangePIN.class);
        // The old PIN is one digit short, so the check fails with pin_incorrect.
        changePin(activity, "12345", "246810", "246810");
        assertEquals(activity.getString(R.string.pin_incorrect), closeAlert());
        // A five-digit confirmation is reported as pin_new_incorrect.
        changePin(activity, "123456", "246810", "24681");
        assertEquals(activity.getString(R.string.pin_new_incorrect), closeAlert());
        // A new PIN equal to the old one is refused as no change.
        changePin(activity, "123456", "123456", "123456");
        assertEquals(activity.getString(R.string.pin_noting_change), closeAlert());
        // Two six-digit PINs that differ give the confirmation message.
        changePin(activity, "123456", "246810", "246811");
        assertEquals(activity.getString(R.string.pin_conferm_incorrect), closeAlert());
        // A wrong old PIN of valid length reaches the server, which refuses it, and the stored PIN
        // stays the same.
        changePin(activity, "654321", "246810", "246810");
        assertEquals("The current PIN is incorrect.", closeAlert());
        assertEquals("123456", member().pin);
    }

    static void changePin(ProfileAndSettingMain activity, String old, String changed, String confirm) {
        // PINs go into the hidden digit fields that the visible boxes mirror.
        type(activity, R.id.digi_hide_old, old);
        type(activity, R.id.digi_hide_1, changed);
        type(activity, R.id.digi_hide_2, confirm);
        tapIn(activity, R.id.ok_btn);
    }

    /** Signs in on the Facebook stand-in's screen that the settings row starts for result, and hands its answer back. */
    static void signInToFacebook(ProfileAndSettingMain activity) {
        // Waits for the activity the settings row started for result.
        ShadowActivity.IntentForResult started = await(() -> startedForResult(activity));
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // Builds and sets up that activity with the started intent. Its result code and result
        // intent are then delivered back to the settings activity, as Android does on return.
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
    }

    @Test
    public void facebookAccountIsLinked() {
        System.setProperty("snp.facebook.token", "fb-somchai-1");
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_3).performClick();
        signInToFacebook(activity);
        // The token from the property is stored on the member after the Success alert.
        assertEquals("Success", closeAlert());
        assertEquals("fb-somchai-1", member().fb);
    }

    @Test
    public void facebookLinkIsBlockedWhenAlreadyLinked() {
        // Because the member is already linked, tapping the row shows an alert and starts no
        // activity for result.
        member().fb = "fb-old";
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_3).performClick();
        assertEquals(activity.getString(R.string.already_has_facebook), closeAlert());
        assertNull(startedForResult(activity));
    }

    @Test
    public void facebookAccountOfAnotherMemberIsRefused() {
        // Another member holds this token, so the server refuses the link and this member's fb
        // stays null.
        StubServer.account("0898765432").fb = "fb-suda";
        System.setProperty("snp.facebook.token", "fb-suda");
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_3).performClick();
        signInToFacebook(activity);
        assertEquals("This Facebook account is already linked to a member.", closeAlert());
        assertNull(member().fb);
    }

    @Test
    public void subscriptionConsentIsChangedFromSettings() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The consent screen is started with the SETTINGS flow as its "flow" extra.
        assertEquals(AppFlow.SETTINGS, next.getSerializableExtra("flow"));
        SubscriptionConsentActivity consent = Robolectric.buildActivity(SubscriptionConsentActivity.class, next).setup().get();
        CompoundButton sms = consent.findViewById(R.id.swSms);
        // The SMS switch loads as on from the member's record; one tap turns it off and Accept
        // saves.
        await(() -> sms.isChecked());
        sms.performClick();
        consent.findViewById(R.id.btnAccept).performClick();
        await(consent::isFinishing);
        // Only SMS changed; the other three channels stay true in the saved record.
        JsonObject saved = member().consent.getAsJsonObject();
        assertFalse(saved.get("sms").getAsBoolean());
        assertTrue(saved.get("email").getAsBoolean() && saved.get("post").getAsBoolean() && saved.get("notification").getAsBoolean());
    }

    @Test
    public void consentChangesAreOnlyDiscardedAfterAsking() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_4).performClick();
        SubscriptionConsentActivity consent = Robolectric.buildActivity(SubscriptionConsentActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        CompoundButton post = consent.findViewById(R.id.swPost);
        await(() -> post.isChecked());
        // Turning post off and pressing back asks before discarding the change.
        post.performClick();
        consent.findViewById(R.id.btnBack).performClick();
        String asked = await(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnPositive) != null ? visibleText(d.getWindow().getDecorView()) : null;
        });
        assertTrue(asked, asked.contains(consent.getString(R.string.alert_discard_subscription_consent_supporting)));
        // The screen stays open while the question is shown.
        assertFalse(consent.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(consent.isFinishing());
        // Confirming discards the change, so the stored post consent is still true.
        assertTrue(member().consent.getAsJsonObject().get("post").getAsBoolean());
    }

    @Test
    public void languageSwitchChangesTheTexts() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_5).performClick();
        page(activity, FragmentSettingLanguage.class);
        assertEquals("Language", text(activity, R.id.language));
        // btn1 switches to Thai: the label changes at once and the session stores "th".
        tapIn(activity, R.id.btn1);
        assertEquals("ภาษา", text(activity, R.id.language));
        assertEquals("th", session(activity).getLanguage());

        tapIn(activity, R.id.back_btn);
        page(activity, FragmentSettingPage.class);
        // Back on the settings page the rows show their Thai texts too.
        String shown = visibleText(pageView(activity));
        assertTrue(shown, shown.contains("เปลี่ยนรหัสผ่าน") && shown.contains("ตั้งค่า"));

        pageView(activity).findViewById(R.id.tab_setting_5).performClick();
        page(activity, FragmentSettingLanguage.class);
        // btn2 switches back to English.
        tapIn(activity, R.id.btn2);
        assertEquals("Language", text(activity, R.id.language));
        assertEquals("en", session(activity).getLanguage());
    }

    @Test
    public void helpShowsContactAndDials() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_6).performClick();
        page(activity, FragmentHelp.class);
        String shown = visibleText(pageView(activity));
        assertTrue(shown, shown.contains(activity.getString(R.string.information_title))
                && shown.contains(activity.getString(R.string.information_description_1)));
        tapIn(activity, R.id.call_btn);
        // The call button starts a dial intent, which the test reads from the activity's shadow.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020000000", dial.getDataString());
    }

    @Test
    public void hiddenCardIsListedAndShownAgain() {
        // Hides card 7000000029 on the server before the settings open.
        for (Db.Card c : StubServer.db().cards) if (c.no.equals("7000000029")) c.hidden = true;
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_hide_card).performClick();
        page(activity, FragmentHiddenCardSetting.class);
        ListView list = pageView(activity).findViewById(R.id.card_hidden_list);
        // Waits until the list shows its first row.
        View row = await(() -> list.getChildAt(0));
        assertTrue(visibleText(row), visibleText(row).contains("7000000029"));
        tap(row.findViewById(R.id.select_card_btn));
        await(activity::isFinishing);                           // no hidden card left: the settings close
        // Selecting the row makes the card visible again on the server.
        for (Db.Card c : StubServer.db().cards) assertFalse(c.no, c.hidden);
    }

    @Test
    public void noHiddenCardIsSaid() {
        ProfileAndSettingMain activity = openSettings();
        pageView(activity).findViewById(R.id.tab_setting_hide_card).performClick();
        // With no hidden card, an alert with the hidden_card_found text shows and the settings
        // page stays.
        assertEquals(activity.getString(R.string.hidden_card_found), closeAlert());
        page(activity, FragmentSettingPage.class);
    }
}
