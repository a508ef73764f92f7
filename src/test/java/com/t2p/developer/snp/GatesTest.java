/*
 * Drives the post-login gates end to end against the stub server. Each test changes one flag or
 * field on the main account's stub record before logging in, walks the gate screen that change
 * brings up, and then checks the landing page along with what the stub record and the session hold
 * afterwards. Accepting a gate ends on the card page, while refusing one ends logged out with an
 * empty group token. The terms, password and PIN gates are fragments inside MainView and fall back
 * to the login fragment. The consent, policy and KYC gates are activities started for a result and
 * fall back to the register-and-login fragment, so those tests return the activity's result before
 * checking where the main view lands.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonNull;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.RegisterAndLogin.FragmentCreateSecurityPIN;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegisterAndLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentTermAccept;
import com.t2p.developer.snp.RegisterAndLogin.FragmentTermDetails;
import com.t2p.developer.snp.RegisterAndLogin.Register.FragmentCreateNewPassword;
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.data.flow.AppFlow;
import com.t2p.developer.snp.v2.ui.policy.PolicyActivity;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentActivity;
import com.t2p.developer.snp.v2.util.widget.alert.CustomAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The gates MainView.checkStatusForLogin runs after log-in, and refusing them. */
public class GatesTest extends LoginTestBase {
    /**
     * The main account's record in the stub database. Tests change it before logging in to raise a
     * gate, and read it afterwards to see what the app saved.
     */
    private Db.Acc acc;

    @Before
    public void mainAccount() {
        // Fetched before each test, so every test works on the record of the same USER that it
        // then logs in as.
        acc = StubServer.account(USER);
    }

    @Test
    public void renewedTermsAreReadAndAccepted() {
        // A terms renewal is due, so the accept-terms page comes up in place of the card page.
        acc.renewTerms = true;
        MainView main = login(USER, PASSWORD);
        page(main, FragmentTermAccept.class);
        assertTrue(screen(main), screen(main).contains(main.getString(R.string.term_new_title)));
        tapIn(main, R.id.term_btn);
        page(main, FragmentTermDetails.class);
        assertTrue(await(() -> screen(main).contains("Terms and conditions")));
        // Back from the details must return to the accept page rather than let the user past the
        // gate.
        tapIn(main, R.id.back_btn);
        page(main, FragmentTermAccept.class);
        tapIn(main, R.id.accept_btn);
        page(main, CardFragment.class);
        // Accepting the renewed terms leaves the session logged in.
        assertTrue(AppInstance.getSession(main).IsLogin());
    }

    @Test
    public void decliningRenewedTermsLogsOut() {
        acc.renewTerms = true;
        MainView main = login(USER, PASSWORD);
        page(main, FragmentTermAccept.class);
        tapIn(main, R.id.unaccept_btn);
        page(main, FragmentLogin.class);
        // Declining clears the group token to an empty string and ends the session, so the app is
        // back on the login fragment.
        assertEquals("", AppInstance.getSession(main).getGroupToken());
        assertFalse(AppInstance.getSession(main).IsLogin());
    }

    @Test
    public void forcedPasswordChangeChecksAndSavesTheNewPassword() {
        acc.forcePassword = true;
        MainView main = login(USER, PASSWORD);
        page(main, FragmentCreateNewPassword.class);
        // Five digits is refused with pass_input_incorrect, and the page stays open for another
        // try.
        type(main, R.id.new_pass_input, "12345");
        type(main, R.id.confirm_pass_input, "12345");
        tapIn(main, R.id.ok_btn);
        assertEquals(main.getString(R.string.pass_input_incorrect), alertText());
        alertOk();
        // Six digits now, but the confirmation differs in its last digit, so the alert is
        // pass_conferm_incorrect instead.
        type(main, R.id.new_pass_input, "654321");
        type(main, R.id.confirm_pass_input, "654322");
        tapIn(main, R.id.ok_btn);
        assertEquals(main.getString(R.string.pass_conferm_incorrect), alertText());
        alertOk();
        // Only the confirmation is retyped, because the new-password field still holds 654321 from
        // the earlier attempt.
        type(main, R.id.confirm_pass_input, "654321");
        tapIn(main, R.id.ok_btn);
        page(main, CardFragment.class);
        // The stub now holds the new password and the force flag is cleared, so this gate is
        // satisfied.
        assertEquals("654321", acc.password);
        assertFalse(acc.forcePassword);
    }

    @Test
    public void forcedPinChangeChecksAndSavesTheNewPin() {
        acc.forcePin = true;
        MainView main = login(USER, PASSWORD);
        page(main, FragmentCreateSecurityPIN.class);
        // As with the password, a five-digit PIN is refused first with pin_incorrect. After that,
        // 246802 against 246801 is refused as a mismatch.
        type(main, R.id.digi_hide_1, "24680");
        type(main, R.id.digi_hide_2, "24680");
        tapIn(main, R.id.ok_btn);
        assertEquals(main.getString(R.string.pin_incorrect), alertText());
        alertOk();
        type(main, R.id.digi_hide_1, "246802");
        type(main, R.id.digi_hide_2, "246801");
        tapIn(main, R.id.ok_btn);
        assertEquals(main.getString(R.string.pin_conferm_incorrect), alertText());
        alertOk();
        // Only the second field is corrected; the first still holds 246802.
        type(main, R.id.digi_hide_2, "246802");
        tapIn(main, R.id.ok_btn);
        page(main, CardFragment.class);
        assertEquals("246802", acc.pin);
    }

    @Test
    public void backOnAForcedChangeLogsOut() {
        acc.forcePassword = true;
        MainView main = login(USER, PASSWORD);
        page(main, FragmentCreateNewPassword.class);
        // Back on a forced change counts as refusing it: the group token is cleared and the stored
        // password stays as it was.
        tapIn(main, R.id.back_btn);
        page(main, FragmentLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
        assertEquals(PASSWORD, acc.password);
    }

    @Test
    public void missingConsentIsAskedAndSaved() {
        // A JSON null consent means the account has none on record, which raises the consent gate.
        acc.consent = JsonNull.INSTANCE;
        MainView main = login(USER, PASSWORD);
        // The consent screen is expected as an activity started for a result with request code
        // 1001. Its flow extra tells it that it runs after log-in.
        SubscriptionConsentActivity consent = startedForResult(SubscriptionConsentActivity.class, 1001);
        assertEquals(AppFlow.POST_LOGIN, consent.getIntent().getSerializableExtra("flow"));
        consent.findViewById(R.id.btnAccept).performClick();
        // The activity's result goes back before the main view's landing page is checked.
        returnResult(consent);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(consent).getResultCode());
        page(main, CardFragment.class);
        // Accepting with no switch touched saves all four channels as on.
        assertEquals("{\"sms\":true,\"email\":true,\"post\":true,\"notification\":true}", acc.consent.toString());
        assertTrue(AppInstance.getSession(main).hasSubscriptionConsent());
    }

    /** A channel switched off is saved only once the user confirms it in the dialog that asks. */
    @Test
    public void consentWithAChannelOffIsSavedAfterConfirming() {
        acc.consent = JsonNull.INSTANCE;
        MainView main = login(USER, PASSWORD);
        SubscriptionConsentActivity consent = startedForResult(SubscriptionConsentActivity.class, 1001);
        // Turns the SMS channel off before accepting.
        consent.findViewById(R.id.swSms).performClick();
        consent.findViewById(R.id.btnAccept).performClick();
        // The confirmation dialog is picked out as the latest shown dialog that has a positive
        // button.
        Dialog ask = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnPositive) != null ? d : null;
        });
        assertEquals(consent.getString(R.string.alert_unsubscribe_consent_title) + "\n" + consent.getString(R.string.alert_unsubscribe_consent_supporting)
                + "\nCancel\nConfirm\n", visibleText(ask.getWindow().getDecorView()));
        // Nothing is stored until the user confirms: the consent is still JSON null while the
        // dialog is open.
        assertTrue(acc.consent.isJsonNull());
        ask.findViewById(R.id.btnPositive).performClick();
        returnResult(consent);
        page(main, CardFragment.class);
        // After confirming, sms is the only channel saved as false.
        assertEquals("{\"sms\":false,\"email\":true,\"post\":true,\"notification\":true}", acc.consent.toString());
    }

    @Test
    public void leavingTheConsentLogsOut() {
        acc.consent = JsonNull.INSTANCE;
        MainView main = login(USER, PASSWORD);
        SubscriptionConsentActivity consent = startedForResult(SubscriptionConsentActivity.class, 1001);
        // Back on the consent screen asks whether to log out instead of just leaving it.
        consent.findViewById(R.id.btnBack).performClick();
        CustomAlertDialog ask = await(LoginTestBase::v2Dialog);
        assertTrue(visibleText(ask.getWindow().getDecorView()).contains(consent.getString(R.string.alert_logout_supporting)));
        ask.findViewById(R.id.btnPositive).performClick();
        returnResult(consent);
        // Confirming logs out to the register-and-login fragment, and the account's consent stays
        // unset.
        page(main, FragmentRegisterAndLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
        assertTrue(acc.consent.isJsonNull());
    }

    @Test
    public void renewedPolicyIsReadAndAccepted() {
        acc.renewPolicy = true;
        MainView main = login(USER, PASSWORD);
        PolicyActivity policy = startedForResult(PolicyActivity.class, 2001);
        assertTrue(await(() -> screen(policy).contains("We keep your name")));
        // The agree box must be ticked before Accept is pressed.
        CheckBox agree = find(policy.getWindow().getDecorView(), CheckBox.class);
        agree.performClick();
        withText(policy.getWindow().getDecorView(), "Accept").performClick();
        returnResult(policy);
        page(main, CardFragment.class);
        // Both the stub's flag and the session's copy of it are cleared.
        assertFalse(acc.renewPolicy);
        assertFalse(AppInstance.getSession(main).isRenewPolicy());
    }

    @Test
    public void leavingTheRenewedPolicyLogsOut() {
        acc.renewPolicy = true;
        MainView main = login(USER, PASSWORD);
        PolicyActivity policy = startedForResult(PolicyActivity.class, 2001);
        policy.findViewById(R.id.btnBack).performClick();
        CustomAlertDialog ask = await(LoginTestBase::v2Dialog);
        ask.findViewById(R.id.btnPositive).performClick();
        returnResult(policy);
        page(main, FragmentRegisterAndLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
        // Leaving keeps the policy renewal pending on the stub record.
        assertTrue(acc.renewPolicy);
    }

    @Test
    public void profileMissingAnAddressAsksForKycUpdateAndCancelLogsOut() {
        // An account with no addresses raises a KYC-update prompt as a dialog over the main view.
        acc.addresses.clear();
        MainView main = login(USER, PASSWORD);
        CustomAlertDialog ask = await(LoginTestBase::v2Dialog);
        assertTrue(visibleText(ask.getWindow().getDecorView()).contains(main.getString(R.string.alert_kyc_update_title)));
        // The negative button refuses the update and logs out.
        ask.findViewById(R.id.btnNegative).performClick();
        page(main, FragmentRegisterAndLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
    }

    @Test
    public void kycUpdateRefusedLogsOut() {
        acc.addresses.clear();
        MainView main = login(USER, PASSWORD);
        // The positive button leads on to the KYC update screen.
        await(LoginTestBase::v2Dialog).findViewById(R.id.btnPositive).performClick();
        // That screen is started for a result with request code 99 and carries the post-login flow
        // extra.
        RegisterMain kyc = startedForResult(RegisterMain.class, 99);
        assertEquals(AppFlow.POST_LOGIN, kyc.getIntent().getSerializableExtra("flow"));
        // Backing out asks for confirmation with cancel_update_kyc_des, and the alert's button
        // confirms the cancel.
        kyc.onBackPressed();
        assertEquals(kyc.getString(R.string.cancel_update_kyc_des), alertText());
        alert().findViewById(R.id.dialog_btn).performClick();
        returnResult(kyc);
        page(main, FragmentRegisterAndLogin.class);
        assertEquals("", AppInstance.getSession(main).getGroupToken());
    }
}
