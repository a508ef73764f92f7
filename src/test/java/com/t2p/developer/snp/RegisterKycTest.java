package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonNull;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegisterAndLogin;
import com.t2p.developer.snp.registerAndLoginNew.FragmentCurrentAddress;
import com.t2p.developer.snp.registerAndLoginNew.FragmentHomeAddress;
import com.t2p.developer.snp.registerAndLoginNew.RegisterSubscriptionConsentFragment;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterWithIdentity;
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;
import com.t2p.developer.snp.registerAndLoginNew.register.menu.RegisterWithIdentityMenuFragment;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.FragmentUpdateCurrentAddress;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.FragmentUpdateHomeAddress;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.FragmentUpdateOccupation;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycActivity;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The KYC update that the post-login gate opens (RegisterMain in the POST_LOGIN flow). */
public class RegisterKycTest extends RegisterBaseTest {

    @Test
    public void kycGateUpdatesProfileThenOpensTheCardScreen() throws Exception {
        // A member without addresses and without marketing consent.
        Db.Acc suda = StubServer.account("0898765432");
        suda.addresses.clear();
        suda.consent = JsonNull.INSTANCE;
        suda.account.addProperty("BirthDate", "1988-02-29");
        MainView main = startApp();
        logIn(main);
        click(dialogWith(main.getString(R.string.alert_kyc_update_title)).findViewById(R.id.btnPositive));
        ShadowActivity.IntentForResult kyc = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RegisterMain.UPDATE_KYC_CODE, kyc.requestCode);
        RegisterMain r = Robolectric.buildActivity(RegisterMain.class, kyc.intent).setup().get();

        // The identity form comes filled from the card; the server confirms the ID number as the member's own.
        onPage(r, FragmentRegisterWithIdentity.class);
        check(screen(r).contains("3-1010-00123-45-0") && screen(r).contains("Rakdee"), screen(r));
        await(() -> r.findViewById(R.id.icon_valid_card_id).isShown());
        // The date dialog opens on the member's leap-day birth date, and OK keeps it.
        click(r, R.id.birthday_input);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        click(r, R.id.ok_btn);
        onPage(r, FragmentCurrentAddress.class);
        type(r, R.id.tvAddressLine1, "9/9 Moo 2");
        click(r, R.id.tvCurrentSubDistrict);
        RegisterIdentityTest.searchAddress(r, "patong", "Patong");
        onPage(r, FragmentCurrentAddress.class);
        click(r, R.id.ok_btn);
        onPage(r, FragmentHomeAddress.class);
        click(r, R.id.checkSameAddress);
        click(r, R.id.ok_btn);
        onPage(r, RegisterSubscriptionConsentFragment.class);
        click(r, R.id.btnAccept);
        await(r::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertEquals("[THAIID 83150, HOME 83150]", RegisterIdentityTest.addresses(suda));
        assertTrue(suda.consent.isJsonObject());
        assertEquals("1988-02-29", suda.account.get("BirthDate").getAsString());

        // Back in MainView the remaining gates pass and the card screen opens, logged in.
        shadowOf(main).receiveResult(kyc.intent, Activity.RESULT_OK, null);
        await(() -> mainPage(main) instanceof CardFragment);
        assertTrue(AppInstance.getSession(main).IsLogin());
    }

    /** Cancel in the gate dialog logs out; a card without a nationality starts at the Thai / foreigner menu. */
    @Test
    public void kycGateCancelLogsOutAndUnknownNationalityAsksThaiOrForeigner() {
        Db.Acc suda = StubServer.account("0898765432");
        suda.addresses.clear();
        MainView main = startApp();
        logIn(main);
        click(dialogWith(main.getString(R.string.alert_kyc_update_title)).findViewById(R.id.btnNegative));
        await(() -> mainPage(main) instanceof FragmentRegisterAndLogin);
        assertEquals("", AppInstance.getSession(main).getGroupToken());

        suda.profile = null;
        logIn(main);
        click(dialogWith(main.getString(R.string.alert_kyc_update_title)).findViewById(R.id.btnPositive));
        RegisterMain r = Robolectric.buildActivity(RegisterMain.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        onPage(r, RegisterWithIdentityMenuFragment.class);
        click(r, R.id.btnForeignerRegister);
        onPage(r, FragmentRegisterWithIdentity.class);
        check(r.findViewById(R.id.edtPassport).isShown() && !r.findViewById(R.id.card_id_input).isShown(), screen(r));
    }

    /** UpdateKycActivity: confirm, the current address, then the same address as home leads on to the occupation step. */
    @Test
    public void updateKycHomeAddressLeadsToTheOccupationStep() {
        MainView main = startApp();
        logIn(main);
        await(() -> mainPage(main) instanceof CardFragment);
        UpdateKycActivity u = Robolectric.buildActivity(UpdateKycActivity.class).setup().get();
        click(u, R.id.confirm_btn_th);
        await(() -> CardTest.page(u) instanceof FragmentUpdateCurrentAddress);
        type(u, R.id.tvCurrentRoomNumber, "12");
        type(u, R.id.tvCurrentRoad, "Ratchadamri Road");
        click(u, R.id.ok_btn);
        await(() -> CardTest.page(u) instanceof FragmentUpdateHomeAddress);
        click(u, R.id.checkSameAddress);
        click(u, R.id.ok_btn);
        await(() -> CardTest.page(u) instanceof FragmentUpdateOccupation);
    }

    /** Welcome page (or any page with the login button), then the log-in form with the member's phone and password. */
    static void logIn(MainView main) {
        click(main, R.id.login_btn);
        type(main, R.id.username_input, "0898765432");
        type(main, R.id.pass_input, "123456");
        click(main, R.id.login_btn);
    }
}
