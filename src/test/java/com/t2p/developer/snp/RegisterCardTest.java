package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.t2p.developer.snp.registerAndLoginNew.FragmentCreateSecurityPIN;
import com.t2p.developer.snp.registerAndLoginNew.FragmentOTPVerifyPage;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentBirthdayInvalid;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentCreateNewPassword;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentPhoneInvalid;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterComplete;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterWithCard;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentSetNewPhoneNumber;
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Register with an existing physical card (RegisterMain, card flow) and its side branches. */
public class RegisterCardTest extends RegisterBaseTest {

    @Test
    public void registerWithCardThenLogInWithTheNewPin() throws Exception {
        RegisterMain r = openRegister(startApp(), R.id.regis_btn_card);
        onPage(r, FragmentRegisterWithCard.class);
        type(r, R.id.card_id_input, "7000000045");
        type(r, R.id.phone_input, "0811111111");
        click(r, R.id.ok_btn);
        enterOtp(r, "2/4", "081-111-1111");
        onPage(r, FragmentCreateNewPassword.class);
        type(r, R.id.new_pass_input, "secret1");
        type(r, R.id.confirm_pass_input, "secret1");
        click(r, R.id.ok_btn);
        onPage(r, FragmentCreateSecurityPIN.class);
        type(r, R.id.digi_hide_1, "246810");
        type(r, R.id.digi_hide_2, "246810");
        click(r, R.id.ok_btn);
        onPage(r, FragmentRegisterComplete.class);
        check(screen(r).contains(r.getString(R.string.register_complete_card_title)), screen(r));
        screenshot(r, "register-card-complete");

        Db.Acc member = StubServer.account("7000000045");
        assertEquals("secret1", member.password);
        assertEquals("246810", member.pin);

        // Completion opens MainView on the PIN page; the new PIN logs in and the post-login gates run. A card
        // registration holds no ID card number or address yet, so the first gate asks for the KYC update.
        MainView main = afterCompletion(r);
        type(main, R.id.digi_hide, "246810");
        Dialog kyc = dialogWith(main.getString(R.string.alert_kyc_update_title));
        assertTrue(kyc.findViewById(R.id.btnPositive).isShown());
    }

    @Test
    public void cardFormChecksCardAndPhoneBeforeAskingTheServer() {
        RegisterMain r = openRegister(startApp(), R.id.regis_btn_card);
        onPage(r, FragmentRegisterWithCard.class);
        click(r, R.id.ok_btn);
        check(r.getString(R.string.card_id_input_emply).equals(shownDialog()), "" + shownDialog());
        closeDialogs();
        type(r, R.id.card_id_input, "70000000");
        type(r, R.id.phone_input, "0811111111");
        click(r, R.id.ok_btn);
        check(r.getString(R.string.card_id_input_emply).equals(shownDialog()), "" + shownDialog());
        closeDialogs();
        type(r, R.id.card_id_input, "7000000045");
        type(r, R.id.phone_input, "081111111");
        click(r, R.id.ok_btn);
        check(r.getString(R.string.phone_input_incorrect).equals(shownDialog()), "" + shownDialog());
        closeDialogs();
        // A card the server does not know: its message, and the page stays.
        type(r, R.id.card_id_input, "7999999999");
        type(r, R.id.phone_input, "0811111111");
        click(r, R.id.ok_btn);
        String msg = await(() -> shownDialog());
        check(msg.contains("Card number not found"), msg);
        check(page(r) instanceof FragmentRegisterWithCard, "" + page(r));
    }

    @Test
    public void phoneNotOnTheCardShowsThePhoneInvalidPage() {
        RegisterMain r = openRegister(startApp(), R.id.regis_btn_card);
        onPage(r, FragmentRegisterWithCard.class);
        type(r, R.id.card_id_input, "7000000045");
        type(r, R.id.phone_input, "0899999999");
        click(r, R.id.ok_btn);
        onPage(r, FragmentPhoneInvalid.class);
        check(screen(r).contains(r.getString(R.string.phone_invalid_title)), screen(r));
        assertEquals(null, StubServer.lastOtp());
    }

    /** A card registered with a landline (type "H") asks for a mobile number and the birth date on the card. */
    @Test
    public void landlineCardAsksNewMobileAndChecksTheBirthDate() {
        RegisterMain r = landlinePage(startApp());
        type(r, R.id.phone_input, "0887776655");
        type(r, R.id.birthday_input, "9 August 1988");
        click(r, R.id.ok_btn);
        onPage(r, FragmentBirthdayInvalid.class);
        check(screen(r).contains(r.getString(R.string.birthday_invalid_title)), screen(r));

        r.onBackPressed();
        onPage(r, FragmentSetNewPhoneNumber.class);
        type(r, R.id.birthday_input, "8 August 1988");
        click(r, R.id.ok_btn);
        // One OTP, to the new number, as step 2 of 4; verifying it leads to the password step.
        enterOtp(r, "2/4", "088-777-6655");
        onPage(r, FragmentCreateNewPassword.class);
        check(screen(r).contains("3/4"), screen(r));
        assertEquals(1, StubServer.db().otps.size());
        // The activation sends the birth date in the server's form, not as shown.
        RegisterIdentityTest.secrets(r, "secret1", "246810");
        onPage(r, FragmentRegisterComplete.class);
        assertEquals("1988-08-08", StubServer.account("0887776655").account.get("BirthDate").getAsString());
    }

    /** The screen turns while the date dialog is open: the recreated dialog still fills the field. */
    @Test
    public void turnedScreenKeepsTheOpenDateDialogWorking() {
        RegisterMain r = landlinePage(startApp());
        click(r, R.id.birthday_input);
        RegisterMain turned = registerCtl.recreate().get();
        onPage(turned, FragmentSetNewPhoneNumber.class);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1988, 7, 8);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        check(screen(turned).contains("08 August 1988"), screen(turned));
    }

    /** In Thai the birth date comes from the Buddhist-era picker: 29 February 2531 is 29 February 1988, a leap day. */
    @Test
    public void thaiLandlineCardTakesALeapDayFromTheBuddhistPicker() {
        for (Db.Card c : StubServer.db().cards) if (c.no.equals("7000000052")) c.birthday = "1988-02-29";
        MainView main = startApp();
        click(main, R.id.thai_btn);
        RegisterMain r = landlinePage(main);
        type(r, R.id.phone_input, "0887776655");
        click(r, R.id.birthday_input);
        Dialog picker = ShadowDialog.getLatestDialog();
        scroll(picker, th.or.calrorel.thai.widget.R.id.year, 1988);
        scroll(picker, th.or.calrorel.thai.widget.R.id.month, 1);
        scroll(picker, th.or.calrorel.thai.widget.R.id.day, 29);
        click(picker.findViewById(android.R.id.button1));
        check(screen(r).contains("29 กุมภาพันธ์ 2531"), screen(r));
        click(r, R.id.ok_btn);
        enterOtp(r, "2/4", "088-777-6655");
        onPage(r, FragmentCreateNewPassword.class);
    }

    /** Register with the landline card 7000000052, up to the page that asks for a mobile number and the birth date. */
    static RegisterMain landlinePage(MainView main) {
        RegisterMain r = openRegister(main, R.id.regis_btn_card);
        onPage(r, FragmentRegisterWithCard.class);
        type(r, R.id.card_id_input, "7000000052");
        type(r, R.id.phone_input, "0212345678");
        click(r, R.id.ok_btn);
        onPage(r, FragmentSetNewPhoneNumber.class);
        return r;
    }

    /** Turns the picker's wheel to the value, as a finger does. */
    static void scroll(Dialog d, int id, int value) {
        NumberPicker p = d.findViewById(id);
        int old = p.getValue();
        p.setValue(value);
        if (shadowOf(p).getOnValueChangeListener() != null) shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
        idle();
    }

    static void enterOtp(RegisterMain r, String step, String phone) {
        onPage(r, FragmentOTPVerifyPage.class);
        String otp = await(StubServer::lastOtp);
        idle();
        check(screen(r).contains(step) && screen(r).contains(phone), screen(r));
        type(r, R.id.digi_hide, otp);
    }
}
