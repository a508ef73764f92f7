/*
 * Checks the registration validators of RegisterViewModel on a RegisterMain activity that
 * Robolectric starts with the IDENTITY route. A @Before step fills the name and birthday, then
 * each test sets one field at a time and asserts which message the validator shows. says() clears
 * old dialogs, runs one validator, drains the main looper and returns the dialog text it left.
 * pass() and the address callbacks record through the shared passed field whether the validator
 * called its continuation. Where the answer comes from the server, the test waits with await for a
 * LiveData result or for the flag instead of idling once.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain;
import com.t2p.developer.snp.service.model.AddressType;
import com.t2p.developer.snp.service.model.Country;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.util.ValidationUtil;
import com.t2p.developer.snp.viewmodel.Register;
import com.t2p.developer.snp.viewmodel.ValidateStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/**
 * The rules the registration forms rest on, through RegisterViewModel's validators on a running RegisterMain, which
 * shows each validator message in its dialog.
 */
public class RegisterRulesTest extends RegisterBaseTest {
    /**
     * Activity under test; openRegisterMain replaces it before every test.
     */
    RegisterMain r;
    /**
     * Scoped to the activity through ViewModelProvider, so it holds the same LiveData that the
     * activity's own dialogs read.
     */
    RegisterViewModel vm;
    /**
     * Written only by pass() or the address callbacks; says() resets it to false first, so true
     * means that run reached its continuation.
     */
    boolean passed;

    @Before
    public void openRegisterMain() {
        // The "registerWith" extra carries Register.IDENTITY and is in the intent before setup()
        // runs the activity's creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterMain.class).putExtra("registerWith", Register.IDENTITY);
        r = Robolectric.buildActivity(RegisterMain.class, intent).setup().get();
        // Taken after setup(), so the provider returns the view model for the created activity.
        vm = new ViewModelProvider(r).get(RegisterViewModel.class);
        // Filled before every test; the profile checks below assert only the identity, passport
        // and nationality messages.
        vm.getFirstName().setValue("Malee");
        vm.getLastName().setValue("Suksai");
        vm.getBirthDay().setValue("1 January 1979");
    }

    /** Runs a validator and returns the message it shows (null: none), noting whether it let the form go on. */
    String says(Runnable validator) {
        // Closing dialogs first stops shownDialog from returning a message left by an earlier
        // call.
        closeDialogs();
        passed = false;
        validator.run();
        // Drains work the validator posted so its dialog is showing before shownDialog reads it.
        idle();
        return shownDialog();
    }

    /**
     * Returns Unit.INSTANCE because the validators take a Kotlin function returning Unit, which
     * the method reference this::pass then fits.
     */
    Unit pass() { passed = true; return Unit.INSTANCE; }

    /**
     * Resolves through the activity, so the expected text is in the activity's current language.
     */
    String msg(int id) { return r.getString(id); }

    @Test
    public void thaiIdNeedsItsCheckDigitAndTheServersYes() {
        // Runs the Kotlin object's check directly, without the view model. The third number
        // differs from the first only in its last digit and fails. The fourth has twelve digits
        // and the fifth contains a dash.
        assertTrue(ValidationUtil.INSTANCE.isValidCitizenId("1101700203450"));
        assertTrue(ValidationUtil.INSTANCE.isValidCitizenId("3101000123450"));
        assertFalse(ValidationUtil.INSTANCE.isValidCitizenId("1101700203451"));
        assertFalse(ValidationUtil.INSTANCE.isValidCitizenId("110170020345"));
        assertFalse(ValidationUtil.INSTANCE.isValidCitizenId("11017002034-0"));

        // THAI selects the national identity branch of validateProfile.
        vm.setRegisterNewType(RegisterNewType.THAI);
        // With no identity number entered, the empty-card message comes first and pass is not
        // called.
        assertEquals(msg(R.string.error_register_profile_card_id_empty), says(() -> vm.validateProfile(r, null, this::pass)));
        vm.getIdentityNumber().setValue("1-1017-00203-45-1");
        vm.validateIdentityNumber(r, null);
        idle();
        // This formatted number is judged INVALID once the looper is idle, with no wait on the
        // server.
        assertEquals(ValidateStatus.INVALID, vm.getIdentityNumberResult().getValue());
        // validateProfile then reports the stored INVALID result, not the empty-number message.
        assertEquals(msg(R.string.error_register_profile_card_id_invalid), says(() -> vm.validateProfile(r, null, this::pass)));

        vm.getIdentityNumber().setValue("1-2345-67890-12-1");
        // The earlier check's flag is reset before the new number is checked. This result comes
        // back from the server, hence await rather than a single idle.
        vm.setIdValidated(false);
        vm.validateIdentityNumber(r, null);
        await(() -> vm.getIdentityNumberResult().getValue() == ValidateStatus.SUCCESS);
        // With SUCCESS stored, validateProfile shows no dialog and goes on through pass.
        assertNull(says(() -> vm.validateProfile(r, null, this::pass)));
        assertTrue(passed);
    }

    @Test
    public void passportNeedsItsFormatANationalityAndAFreeNumber() {
        // FOREIGNER switches the profile check to passport and nationality.
        vm.setRegisterNewType(RegisterNewType.FOREIGNER);
        assertEquals(msg(R.string.error_register_profile_passport_empty), says(() -> vm.validateProfile(r, null, this::pass)));
        // The dash fails the passport format, so the message moves from empty to invalid.
        vm.getPassport().setValue("AB-12345");
        assertEquals(msg(R.string.error_register_profile_passport_invalid), says(() -> vm.validateProfile(r, null, this::pass)));
        // Without the dash the format passes, and the next missing item is the nationality.
        vm.getPassport().setValue("AB12345");
        assertEquals(msg(R.string.error_register_profile_nationality_empty), says(() -> vm.validateProfile(r, null, this::pass)));

        // Another member already holds this passport of Japan: the server's -17041 marks it FALSE, silently.
        StubServer.account("0898765432").account.addProperty("PassportNumber", "JPN,AB12345");
        vm.getNationality().setValue(new Country("JP", "JPN", "Japan"));
        // With every field set, no dialog appears at once; the passport check then runs against
        // the server.
        assertNull(says(() -> vm.validateProfile(r, null, this::pass)));
        // The server's refusal leaves FALSE in the result with no dialog, and pass is never
        // called.
        await(() -> vm.getPassportValidationResult().getValue() == ValidateStatus.FALSE);
        assertNull(shownDialog());
        assertFalse(passed);

        vm.getPassport().setValue("AB67890");
        // The returned text is ignored because the outcome arrives later; await then waits on
        // passed.
        says(() -> vm.validateProfile(r, null, this::pass));
        await(() -> passed);
        assertEquals(ValidateStatus.SUCCESS, vm.getPassportValidationResult().getValue());
    }

    @Test
    public void mobileNumberIsTenDigitsFromZeroAndEmailOnlyForeignersMustGive() {
        // THAI asks only for the mobile number in the contact step; the FOREIGNER case below also
        // needs an email.
        vm.setRegisterNewType(RegisterNewType.THAI);
        assertEquals(msg(R.string.error_register_contact_mobile_phone_empty), says(() -> vm.validateContact(r, this::pass)));
        // Nine digits, eleven digits, a leading 1, and a dash each fail. The number is the
        // assertion message, so a failure names it.
        for (String bad : new String[]{"081234567", "08123456789", "1812345678", "08-1234567"}) {
            vm.getPhoneNumber().setValue(bad);
            assertEquals(bad, msg(R.string.error_register_contact_mobile_phone_invalid), says(() -> vm.validateContact(r, this::pass)));
        }
        // Ten digits beginning with 0 pass.
        vm.getPhoneNumber().setValue("0812345670");
        assertNull(says(() -> vm.validateContact(r, this::pass)));
        assertTrue(passed);

        // The valid phone stays set, so for a foreigner the first message is now the missing
        // email.
        vm.setRegisterNewType(RegisterNewType.FOREIGNER);
        assertEquals(msg(R.string.error_register_contact_email_empty), says(() -> vm.validateContact(r, this::pass)));
        // An address with nothing after the @ fails the email format.
        vm.getEmail().setValue("kenji@");
        assertEquals(msg(R.string.error_register_contact_email_invalid), says(() -> vm.validateContact(r, this::pass)));
    }

    @Test
    public void passwordAndPinMustFollowTheRulesAndMatchTheirConfirmation() {
        // An empty password reports empty. "12345" fails the password rule although its
        // confirmation matches, so invalid is checked before the match.
        assertEquals(msg(R.string.error_register_pwd_empty), says(() -> vm.createPassword("", "", this::pass)));
        assertEquals(msg(R.string.error_register_pwd_invalid), says(() -> vm.createPassword("12345", "12345", this::pass)));
        assertEquals(msg(R.string.error_register_pwd_not_match), says(() -> vm.createPassword("secret1", "secret2", this::pass)));
        // An empty confirmation with a filled password reports a mismatch, not an empty field.
        assertEquals(msg(R.string.error_register_pwd_not_match), says(() -> vm.createPassword("secret1", "", this::pass)));
        assertNull(says(() -> vm.createPassword("secret1", "secret1", this::pass)));
        assertTrue(passed);
        // The accepted password is stored in the view model's password LiveData.
        assertEquals("secret1", vm.getPassword().getValue());

        assertEquals(msg(R.string.error_register_pin_empty), says(() -> vm.createPIN("", "", this::pass)));
        // A letter, or seven digits, makes the PIN invalid even when the confirmation matches.
        assertEquals(msg(R.string.error_register_pin_invalid), says(() -> vm.createPIN("12345a", "12345a", this::pass)));
        assertEquals(msg(R.string.error_register_pin_invalid), says(() -> vm.createPIN("1234567", "1234567", this::pass)));
        // Two different six-digit PINs pass the format check and fail the match.
        assertEquals(msg(R.string.error_register_pin_not_match), says(() -> vm.createPIN("123456", "654321", this::pass)));
        assertNull(says(() -> vm.createPIN("246810", "246810", this::pass)));
        assertTrue(passed);
    }

    @Test
    public void addressNeedsItsFirstLineAndEveryPartFromTheSearch() {
        // validateAddress hands a Boolean to its callback. Storing it in passed records a false
        // result as well, unlike pass.
        assertEquals(msg(R.string.error_register_address_line1_empty), says(() -> vm.validateAddress(AddressType.THAIID, ok -> { passed = ok; return Unit.INSTANCE; })));
        vm.getCurrentAddressLine1().setValue("55/5 Soi Lang Suan");
        vm.getCurrentSubDistrict().setValue("Lumphini");
        vm.getCurrentDistrict().setValue("Pathum Wan");
        vm.getCurrentProvince().setValue("Bangkok");
        assertEquals(msg(R.string.error_register_address_empty), says(() -> vm.validateAddress(AddressType.THAIID, ok -> { passed = ok; return Unit.INSTANCE; })));
        assertFalse(passed);
        // The zip code completes the current address.
        vm.getCurrentZipCode().setValue("10330");
        assertNull(says(() -> vm.validateAddress(AddressType.THAIID, ok -> { passed = ok; return Unit.INSTANCE; })));
        assertTrue(passed);

        // The home address is empty until "same as current" copies every part.
        assertEquals(msg(R.string.error_register_address_line1_empty), says(() -> vm.validateAddress(AddressType.HOME, ok -> { passed = ok; return Unit.INSTANCE; })));
        vm.isSameAddress().setValue(true);
        // Each home field gets an empty observer tied to r, making its LiveData active while the
        // activity is started; the copied current address is then expected to reach these fields.
        vm.getHomeAddressLine1().observe(r, v -> { });
        vm.getHomeSubDistrict().observe(r, v -> { });
        vm.getHomeDistrict().observe(r, v -> { });
        vm.getHomeProvince().observe(r, v -> { });
        vm.getHomeZipCode().observe(r, v -> { });
        // Every home part now holds the current address's value, so the check shows nothing and
        // the callback receives true.
        assertNull(says(() -> vm.validateAddress(AddressType.HOME, ok -> { passed = ok; return Unit.INSTANCE; })));
        assertTrue(passed);
    }
}
