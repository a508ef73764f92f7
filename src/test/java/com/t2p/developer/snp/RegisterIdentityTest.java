/*
 * Registers new members through RegisterMain's Thai ID card and passport flows against StubServer,
 * checking both the screens and what the stub server stored. identityForm leads through the menu,
 * the terms and the privacy policy to the identity form. person, searchAddress and secrets then
 * fill the steps both flows share, and RegisterCardTest.enterOtp handles the code. The step
 * counters differ, "3/8" for the ID card and "3/7" for the passport, because the passport flow
 * goes from the OTP straight to the home address without a current-address page. addresses turns a
 * member's stored addresses into a short string that the assertions compare.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.registerAndLoginNew.FragmentCreateSecurityPIN;
import com.t2p.developer.snp.registerAndLoginNew.FragmentCurrentAddress;
import com.t2p.developer.snp.registerAndLoginNew.FragmentHomeAddress;
import com.t2p.developer.snp.registerAndLoginNew.FragmentSearchAddress;
import com.t2p.developer.snp.registerAndLoginNew.FragmentTermAccept;
import com.t2p.developer.snp.registerAndLoginNew.RegisterSubscriptionConsentFragment;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentContact;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentCreateNewPassword;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterComplete;
import com.t2p.developer.snp.registerAndLoginNew.register.FragmentRegisterWithIdentity;
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;
import com.t2p.developer.snp.registerAndLoginNew.register.menu.RegisterWithIdentityMenuFragment;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.v2.ui.policy.PolicyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Register a new member with a Thai ID card or a passport (RegisterMain, identity flows). */
public class RegisterIdentityTest extends RegisterBaseTest {

    @Test
    public void registerWithThaiIdCardThenLogInToTheCardScreen() throws Exception {
        RegisterMain r = identityForm(R.id.btnThaiRegister);
        // A harmless mistake: Next with an empty form shows the validator's first message.
        click(r, R.id.ok_btn);
        assertEquals(r.getString(R.string.error_register_profile_first_name_empty), shownDialog());
        closeDialogs();
        // keys types one character at a time so the field's own reformatting runs, and the valid
        // icon appears only after the number passes its check.
        keys(r, R.id.card_id_input, "1234567890121");
        await(() -> r.findViewById(R.id.icon_valid_card_id).isShown());
        person(r, "Malee", "Suksai", "Female");
        // The number is shown grouped 1-4-5-2-1. person only changes the month, so the day and
        // year shown come from the date dialog's starting values.
        check(screen(r).contains("1-2345-67890-12-1") && screen(r).contains("1 June 1979"), screen(r));
        click(r, R.id.ok_btn);

        onPage(r, FragmentContact.class);
        type(r, R.id.phone_input, "0823456789");
        type(r, R.id.emailInput, "malee@example.com");
        click(r, R.id.ok_btn);
        // Reads the code from the stub server and checks that the page shows step "3/8" and the
        // masked phone before typing it.
        RegisterCardTest.enterOtp(r, "3/8", "082-345-6789");

        onPage(r, FragmentCurrentAddress.class);
        type(r, R.id.tvAddressLine1, "55/5 Soi Lang Suan");
        click(r, R.id.tvCurrentSubDistrict);
        searchAddress(r, "lumphini", "Lumphini");
        onPage(r, FragmentCurrentAddress.class);
        // Picking the sub-district fills the district, province and postcode lines below it.
        check(screen(r).contains("Lumphini\nPathum Wan\nBangkok\n10330"), screen(r));
        click(r, R.id.ok_btn);
        onPage(r, FragmentHomeAddress.class);
        // Ticking "same address" copies the current address into the home form, so its first line
        // appears without being typed.
        click(r, R.id.checkSameAddress);
        check(screen(r).contains("55/5 Soi Lang Suan"), screen(r));
        click(r, R.id.ok_btn);
        secrets(r, "secret1", "246810");
        onPage(r, RegisterSubscriptionConsentFragment.class);
        click(r, R.id.btnAccept);
        onPage(r, FragmentRegisterComplete.class);
        check(screen(r).contains(r.getString(R.string.register_complete_email_title)), screen(r));

        // Here the new member is looked up by the phone number given on the contact page.
        Db.Acc member = StubServer.account("0823456789");
        assertEquals("1234567890121", member.account.get("IdentityNumber").getAsString());
        // The date shown as "1 June 1979" is stored in year-month-day form.
        assertEquals("1979-06-01", member.account.get("BirthDate").getAsString());
        assertEquals("malee@example.com", member.email);
        // Both addresses carry 10330 because the home address was copied from the current one.
        assertEquals("[THAIID 10330, HOME 10330]", addresses(member));
        // Accepting on the subscription consent page stores the consent as a JSON object.
        assertTrue(member.consent.isJsonObject());

        // The new member's PIN opens the card screen: every post-login gate is already satisfied.
        MainView main = afterCompletion(r);
        type(main, R.id.digi_hide, "246810");
        await(() -> mainPage(main) instanceof CardFragment);
        screenshot(main, "register-identity-card-screen");
    }

    @Test
    public void registerWithPassportAndNationality() {
        RegisterMain r = identityForm(R.id.btnForeignerRegister);
        type(r, R.id.edtPassport, "TK1234567");
        click(r, R.id.edtNationality);
        pick(r, R.id.select_list, "Japan");
        person(r, "Kenji", "Tanaka", "Male");
        check(screen(r).contains("Japan"), screen(r));
        // 29 February of a leap year, then a year without one: the day follows the year.
        click(r, R.id.birthday_input);
        Dialog date = ShadowDialog.getLatestDialog();
        for (int[] sel : new int[][]{{R.id.date_spinner_year, 1988}, {R.id.date_spinner_month, 2}, {R.id.date_spinner_day, 29}, {R.id.date_spinner_year, 1987}}) {
            Spinner s = date.findViewById(sel[0]);
            // The spinner items are Integers, so the loop compares each one with the wanted value
            // to find the position to select.
            for (int i = 0; i < s.getCount(); i++) if (sel[1] == (Integer) s.getItemAtPosition(i)) s.setSelection(i);
            idle();
        }
        click(date.findViewById(R.id.ok_btn));
        click(r, R.id.ok_btn);

        // A foreigner must give an e-mail, and the server must not know it yet.
        onPage(r, FragmentContact.class);
        type(r, R.id.phone_input, "0834567890");
        click(r, R.id.ok_btn);
        // With a passport, a phone alone is refused with the e-mail-empty message.
        assertEquals(r.getString(R.string.error_register_contact_email_empty), shownDialog());
        closeDialogs();
        type(r, R.id.emailInput, "somchai@example.com");
        click(r, R.id.ok_btn);
        // An e-mail the stub server already holds is refused with the server's message, which
        // arrives later, hence the await.
        assertEquals("This e-mail is already in use.", await(RegisterBaseTest::shownDialog));
        closeDialogs();
        type(r, R.id.emailInput, "kenji@example.com");
        click(r, R.id.ok_btn);
        RegisterCardTest.enterOtp(r, "3/7", "083-456-7890");

        onPage(r, FragmentHomeAddress.class);
        type(r, R.id.tvAddressLine1, "88 Chang Khlan Road");
        click(r, R.id.tvSubDistrict);
        searchAddress(r, "chang khlan", "Chang Khlan");
        onPage(r, FragmentHomeAddress.class);
        click(r, R.id.ok_btn);
        secrets(r, "secret2", "135790");
        onPage(r, RegisterSubscriptionConsentFragment.class);
        click(r, R.id.btnAccept);
        onPage(r, FragmentRegisterComplete.class);

        Db.Acc member = StubServer.account("kenji@example.com");
        // The passport is stored as a three-letter country code, a comma and the number; the
        // nationality is stored separately with a two-letter code.
        assertEquals("JPN,TK1234567", member.account.get("PassportNumber").getAsString());
        assertEquals("JP", member.profile.get("NationalityCode").getAsString());
        // Only one address, the home one, because this flow has no current-address step.
        assertEquals("[HOME 50100]", addresses(member));
        assertEquals("1987-02-28", member.account.get("BirthDate").getAsString());
    }

    /** The ID number is checked locally (check digit), then by the server, which answers -17041 for one in use. */
    @Test
    public void idNumberWithBadCheckDigitOrAlreadyRegisteredIsRefused() {
        RegisterMain r = identityForm(R.id.btnThaiRegister);
        // This number differs from the valid one above only in its last digit, so the local
        // check-digit test fails, and the "already registered" text stays hidden because the
        // server is not asked.
        keys(r, R.id.card_id_input, "1234567890122");
        await(() -> r.findViewById(R.id.icon_invalid_card_id).isShown());
        assertFalse(r.findViewById(R.id.text_exist_card_id_view).isShown());
        // Tapping the invalid icon empties the field, so no grouped digits remain on screen.
        click(r, R.id.icon_invalid_card_id);
        check(screen(r).indexOf("1-2345") < 0, screen(r));

        // A number that is valid but already held by a member shows the "exists" text and the
        // invalid icon, with no dialog. Next then shows card_id_invalid and the form stays.
        keys(r, R.id.card_id_input, "1101700203450");
        await(() -> r.findViewById(R.id.text_exist_card_id_view).isShown());
        check(r.findViewById(R.id.icon_invalid_card_id).isShown() && shownDialog() == null, "" + shownDialog());
        person(r, "Somchai", "Jaidee", "Male");
        click(r, R.id.ok_btn);
        assertEquals(r.getString(R.string.error_register_profile_card_id_invalid), shownDialog());
        check(page(r) instanceof FragmentRegisterWithIdentity, "" + page(r));
    }

    /** The screen turns on the form: the gender selector still opens and fills the field. */
    @Test
    public void turnedScreenStillOpensTheGenderSelector() {
        identityForm(R.id.btnThaiRegister);
        // registerCtl was set by openRegister inside identityForm. Recreating through it stands in
        // for turning the screen and returns the new RegisterMain instance.
        RegisterMain r = registerCtl.recreate().get();
        onPage(r, FragmentRegisterWithIdentity.class);
        click(r, R.id.gender_input);
        pick(r, R.id.select_list, "Female");
        // After a pick the selector view is hidden and the chosen gender shows in the form.
        check(!r.findViewById(R.id.select_view).isShown() && screen(r).contains("Female"), screen(r));
    }

    /** Welcome, Register, e-mail/ID, the Thai or foreigner button, terms, then the privacy policy (v2) ticked and accepted. */
    static RegisterMain identityForm(int button) {
        RegisterMain r = openRegister(startApp(), R.id.regis_btn_email);
        onPage(r, RegisterWithIdentityMenuFragment.class);
        click(r, button);
        onPage(r, FragmentTermAccept.class);
        click(r, R.id.accept_btn);
        PolicyFragment policy = onPage(r, PolicyFragment.class);
        // The policy text must have loaded before its checkbox and Accept button are looked up
        // below.
        await(() -> screen(r).contains("We keep your name, phone and address"));
        // find walks the policy view depth first, so the first CheckBox found is the one ticked.
        click(find(policy.requireView(), v -> v instanceof CheckBox));
        click(find(policy.requireView(), v -> v instanceof Button && "Accept".contentEquals(((Button) v).getText())));
        onPage(r, FragmentRegisterWithIdentity.class);
        // The identity form shows the first step of its counter.
        check(screen(r).contains("1/"), screen(r));
        return r;
    }

    /** Names, a birth date in June from the date dialog, and the gender from the selector. */
    static void person(RegisterMain r, String first, String last, String gender) {
        type(r, R.id.first_name_input, first);
        type(r, R.id.last_name_input, last);
        click(r, R.id.birthday_input);
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.date_spinner_month)).setSelection(6); // a 30-day month
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        click(r, R.id.gender_input);
        pick(r, R.id.select_list, gender);
    }

    /** The address search over assets/geodb.json: type, then take the row that names the sub-district. */
    static void searchAddress(RegisterMain r, String query, String row) {
        onPage(r, FragmentSearchAddress.class);
        await(() -> r.findViewById(R.id.tvSearchAddress).isEnabled());
        type(r, R.id.tvSearchAddress, query);
        pick(r, R.id.list_resultSearch, row);
    }

    /**
     * Enters the password twice and then the PIN twice. It does not wait after the last click, so
     * each caller checks for the page that follows.
     */
    static void secrets(RegisterMain r, String password, String pin) {
        onPage(r, FragmentCreateNewPassword.class);
        type(r, R.id.new_pass_input, password);
        type(r, R.id.confirm_pass_input, password);
        click(r, R.id.ok_btn);
        onPage(r, FragmentCreateSecurityPIN.class);
        type(r, R.id.digi_hide_1, pin);
        type(r, R.id.digi_hide_2, pin);
        click(r, R.id.ok_btn);
    }

    /**
     * Joins each stored address as "type postcode", separated by ", " and wrapped in brackets. Two
     * addresses give "[THAIID 10330, HOME 10330]", and an empty list gives "[]".
     */
    static String addresses(Db.Acc member) {
        StringBuilder s = new StringBuilder();
        for (JsonObject a : member.addresses)
            s.append(s.length() > 0 ? ", " : "").append(a.get("AddressType").getAsString()).append(' ').append(a.get("Zipcode").getAsString());
        return "[" + s + "]";
    }
}
