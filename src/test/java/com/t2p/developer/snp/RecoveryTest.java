/*
 * Runs the forgot-password flow end to end against StubServer and checks the stored account
 * afterwards. openForgotPassword goes from the log-in page to the first recovery step, and every
 * test starts there. From that step a test fills exactly one identifying field, enters the OTP the
 * stub server last issued, and sets a new password. The success test ends with the stored password
 * "abcdef" and a log-in with it; the OTP and password failure tests end with it still "123456".
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.ForgetPasswordMain;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.FragmentForgetPassword001;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.FragmentForgetPassword003;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.FragmentResetPasswordSuccess;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.RegisterAndLogin.FragmentOTPVerifyPage;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Forgot password — card number, e-mail or ID number, an OTP, then a new password. */
public class RecoveryTest extends LoginTestBase {

    /** Opens "forgot password" from the log-in page. */
    private ForgetPasswordMain openForgotPassword(MainView main) {
        closeSplash(main);
        main.findViewById(R.id.login_btn).performClick();
        page(main, FragmentLogin.class).getView().findViewById(R.id.forget_pass).performClick();
        // Robolectric records a started activity rather than launching it, so the intent MainView
        // recorded is used to build and set up ForgetPasswordMain by hand; the test then works on
        // that activity.
        ForgetPasswordMain forgot = Robolectric.buildActivity(ForgetPasswordMain.class,
                await(() -> shadowOf(main).getNextStartedActivity())).setup().get();
        // Returns only once the first recovery step has been reached, so every test begins on the
        // same page.
        page(forgot, FragmentForgetPassword001.class);
        return forgot;
    }

    @Test
    public void forgotPasswordByCardNumberSetsANewPassword() {
        MainView main = start();
        ForgetPasswordMain forgot = openForgotPassword(main);
        assertEquals("Card number", ((EditText) pageView(forgot).findViewById(R.id.card_id_input)).getHint().toString());
        assertEquals("ID card number", ((EditText) pageView(forgot).findViewById(R.id.identity_input)).getHint().toString());
        // Only the card number is typed; the other identifying fields stay empty.
        type(forgot, R.id.card_id_input, "7000000011");
        pageView(forgot).findViewById(R.id.ok_btn).performClick();
        page(forgot, FragmentOTPVerifyPage.class);
        // The OTP page shows the account's phone masked down to its last four digits.
        assertEquals("xxx-xxx-5678", ((TextView) pageView(forgot).findViewById(R.id.text_phone)).getText().toString());
        // The code comes from the stub server instead of an SMS, and no button is pressed, so
        // filling the digit field is what submits it.
        type(forgot, R.id.digi_hide, StubServer.lastOtp());
        page(forgot, FragmentForgetPassword003.class);
        type(forgot, R.id.new_pass_input, "abcdef");
        type(forgot, R.id.confirm_pass_input, "abcdef");
        tapIn(forgot, R.id.ok_btn);
        page(forgot, FragmentResetPasswordSuccess.class);
        assertTrue(screen(forgot), screen(forgot).contains(forgot.getString(R.string.reset_password_success_title)));
        tapIn(forgot, R.id.ok_btn);
        // OK on the success page closes ForgetPasswordMain, which leaves MainView on its log-in
        // form for the lines below.
        assertTrue(forgot.isFinishing());
        assertEquals("abcdef", StubServer.account(USER).password);

        // Logging in with the new password reaching CardFragment shows the reset took effect.
        type(main, R.id.username_input, USER);
        type(main, R.id.pass_input, "abcdef");
        pageView(main).findViewById(R.id.login_btn).performClick();
        page(main, CardFragment.class);
    }

    @Test
    public void exactlyOneFieldIsSentAndAnUnknownOneShowsTheServerMessage() {
        ForgetPasswordMain forgot = openForgotPassword(start());
        // OK with every field empty is refused locally with the invalid_card_and_email alert.
        pageView(forgot).findViewById(R.id.ok_btn).performClick();
        assertEquals(forgot.getString(R.string.invalid_card_and_email), alertText());
        alertOk();
        type(forgot, R.id.card_id_input, "7000000011");
        type(forgot, R.id.email_input, "nobody@example.com");
        // Typing the e-mail after the card number emptied the card field, so only the e-mail is
        // sent; the server's own message then comes back and the first page stays.
        assertEquals("typing one field clears the others", "", ((EditText) pageView(forgot).findViewById(R.id.card_id_input)).getText().toString());
        pageView(forgot).findViewById(R.id.ok_btn).performClick();
        assertEquals("No member was found with this information.", alertText());
        assertTrue(current(forgot) instanceof FragmentForgetPassword001);
    }

    @Test
    public void otpWrongOrExpiredStaysAndAnUnknownOneStartsOver() {
        ForgetPasswordMain forgot = openForgotPassword(start());
        type(forgot, R.id.identity_input, "1101700203450");
        pageView(forgot).findViewById(R.id.ok_btn).performClick();
        page(forgot, FragmentOTPVerifyPage.class);
        String code = StubServer.lastOtp();
        // Picks a code sure to differ from the real one: "1111" if the real code is "0000", else
        // "0000".
        type(forgot, R.id.digi_hide, code.equals("0000") ? "1111" : "0000");
        assertEquals("The OTP is incorrect.", alertText());
        alertOk();
        // Moves the newest OTP record's end one millisecond into the past, so the correct code now
        // fails as expired and the OTP page stays.
        StubServer.db().otps.get(StubServer.db().otps.size() - 1).end = System.currentTimeMillis() - 1;
        type(forgot, R.id.digi_hide, code);
        assertEquals("The OTP has expired. Please request a new one.", alertText());
        alertOk();
        assertTrue(current(forgot) instanceof FragmentOTPVerifyPage);

        // With every OTP record gone the reference is unknown: the flow goes back to the first
        // page and the password is untouched.
        StubServer.db().otps.clear();
        type(forgot, R.id.digi_hide, code);
        assertEquals("The OTP reference is not valid.", alertText());
        page(forgot, FragmentForgetPassword001.class);
        assertEquals("123456", StubServer.account(USER).password);
    }

    @Test
    public void newPasswordMustBeLongEnoughAndConfirmed() {
        ForgetPasswordMain forgot = openForgotPassword(start());
        type(forgot, R.id.email_input, "somchai@example.com");
        pageView(forgot).findViewById(R.id.ok_btn).performClick();
        page(forgot, FragmentOTPVerifyPage.class);
        type(forgot, R.id.digi_hide, StubServer.lastOtp());
        page(forgot, FragmentForgetPassword003.class);
        // "abcde" has five characters and is refused. "abcdef" below has enough characters, but
        // its confirmation "abcdeg" differs, so the password stays "123456".
        type(forgot, R.id.new_pass_input, "abcde");
        type(forgot, R.id.confirm_pass_input, "abcde");
        tapIn(forgot, R.id.ok_btn);
        assertEquals(forgot.getString(R.string.pass_input_incorrect), alertText());
        alertOk();
        type(forgot, R.id.new_pass_input, "abcdef");
        type(forgot, R.id.confirm_pass_input, "abcdeg");
        tapIn(forgot, R.id.ok_btn);
        assertEquals(forgot.getString(R.string.pass_conferm_incorrect), alertText());
        assertEquals("123456", StubServer.account(USER).password);
    }
}
