/*
 * Robolectric tests that drive the profile screen through its real fragments against the stub
 * server. Every test logs in with openProfile, moves on by tapping the current page's buttons, and
 * waits with page or await for the next fragment. It then checks both what the screen shows and
 * what the stub server's account record now holds. member() is that record: tests set its fields
 * before openProfile to fix the starting state, and read them afterwards to see what the app sent.
 * Failed inputs are checked through the alert text that closeAlert returns.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address.FragmentAddressInputDetails;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address.FragmentAddressList;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfileInfo;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmnentAddEmail;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentAddNewPhone;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentAddNewPhoneOTPVerify;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentPhoneList;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.ProfileImage.FragmentProfileImageSelecter;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.ProfileImage.FragmentResizeImage;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The profile page, its picture, e-mail, phone numbers and addresses. */
public class ProfileTest extends ProfileBaseTest {

    /**
     * The stub server's account for the login number; tests write its fields to set up the server
     * and read them to see what the app stored.
     */
    static Db.Acc member() { return StubServer.account(USER); }

    @Test
    public void profileShowsTheMemberAndItsInfoPage() {
        ProfileAndSettingMain activity = openProfile();
        // visibleText gathers the text the page shows, and passing it as the assertion message
        // prints it whenever a value is missing.
        String shown = visibleText(pageView(activity));
        assertTrue(shown, shown.contains("Somchai Jaidee") && shown.contains("0812345678") && shown.contains("somchai@example.com"));

        tapIn(activity, R.id.info_btn);
        page(activity, FragmentProfileInfo.class);
        assertEquals("Somchai", text(activity, R.id.first_name_input));
        assertEquals("Jaidee", text(activity, R.id.last_name_input));
        // Only the year is checked, so the assertion holds whatever date format the field uses.
        assertTrue(text(activity, R.id.birthday_input), text(activity, R.id.birthday_input).contains("1990"));
        assertFalse(text(activity, R.id.tvIdentity).isEmpty());
    }

    @Test
    public void newPictureIsPickedCroppedUploadedAndShown() throws Exception {
        member().img = "/images/profile/old.png";             // the profile shows a new picture in place of one it has
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.image_change_btn);
        page(activity, FragmentProfileImageSelecter.class);
        // The selector's second tab is the gallery; it is clicked rather than tapped, and opening
        // the resize page is what starts the picker for a result.
        assertEquals("Gallery", text(activity, R.id.text_2));
        pageView(activity).findViewById(R.id.tab_2).performClick();
        page(activity, FragmentResizeImage.class);

        // The gallery answers with a picture of one colour.
        int colour = Color.rgb(20, 140, 90);
        Bitmap picked = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picked.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/internal/images/media/7");
        // The shadow content resolver now answers this uri with the PNG bytes, so the app can
        // decode the picked picture as if it came from the gallery.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // startedForResult skips plain starts, and await retries until the chooser appears;
        // receiveResult then hands it RESULT_OK with the uri as data, as a gallery would.
        ShadowActivity.IntentForResult chooser = await(() -> startedForResult(activity));
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));

        CropImageView crop = pageView(activity).findViewById(R.id.cropImageView);
        // getCroppedImage gives nothing until the picture is loaded, hence the polling; a 300 by
        // 200 picture yields a crop 200 wide, its shorter side.
        Bitmap cropped = await(crop::getCroppedImage);
        assertEquals(200, cropped.getWidth());
        // Only reading was allowed so far: OK asks for writing too, and uploads once it is granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapIn(activity, R.id.ok_btn);
        // The request made by OK is read back, and its code and permissions are passed to
        // onRequestPermissionsResult by hand so the activity can match the answer to its own
        // request.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The alert raised after the upload must be dismissed before the profile page returns; its
        // text isn't checked here.
        closeAlert();

        page(activity, FragmentProfile.class);
        // The upload is done once the stub account's path no longer ends in .png but in .jpg; the
        // expected URL is the stub server's base plus that path.
        String url = await(() -> member().img.endsWith(".jpg") ? StubServer.url() + member().img : null);
        // The session must store the same full URL as the group image.
        await(() -> url.equals(session(activity).getGroupImg()));
        ImageView shownImage = pageView(activity).findViewById(R.id.profile_image);
        Bitmap shown = ((BitmapDrawable) shownImage.getDrawable()).getBitmap();
        // With a one-colour picture, the centre pixel of the shown bitmap proves it is the
        // uploaded picture and not the old one.
        assertEquals(colour, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void emailIsAddedWhenTheMemberHasNone() {
        // An empty e-mail counts as none: the profile hides the e-mail text (GONE) and the add
        // button leads to the form.
        member().email = "";
        ProfileAndSettingMain activity = openProfile();
        assertEquals(View.GONE, pageView(activity).findViewById(R.id.email).getVisibility());
        tapIn(activity, R.id.add_email_btn);
        page(activity, FragmnentAddEmail.class);
        type(activity, R.id.email_input, "somchai.j@example.com");
        tapIn(activity, R.id.ok_btn);
        closeAlert();

        page(activity, FragmentProfile.class);
        assertEquals("somchai.j@example.com", text(activity, R.id.email));
        // The stub account holds the new address, so the app sent it to the server and did not
        // only show it.
        assertEquals("somchai.j@example.com", member().email);
    }

    @Test
    public void emailMustBeWellFormedAndFree() {
        member().email = "";
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.add_email_btn);
        page(activity, FragmnentAddEmail.class);

        type(activity, R.id.email_input, "somchai.example.com");
        tapIn(activity, R.id.ok_btn);
        // The missing @ is answered with the app's own email_invalid string, unlike the server's
        // plain message below.
        assertEquals(activity.getString(R.string.email_invalid), closeAlert());

        // Another member's address: the server's message comes back in returnData.
        type(activity, R.id.email_input, "suda@example.com");
        tapIn(activity, R.id.ok_btn);
        assertEquals("This e-mail is already in use.", closeAlert());
        // A refused address leaves the account without an e-mail, and the form stays open for
        // another try.
        assertEquals("", member().email);
        page(activity, FragmnentAddEmail.class);
    }

    @Test
    public void phonesAreListedAddedWithOtpMadePrimaryAndDeleted() {
        Db.Acc member = member();
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.phone_btn);
        page(activity, FragmentPhoneList.class);
        // The primary number loads asynchronously, so the test waits for phone_text to show the
        // login number.
        await(() -> text(activity, R.id.phone_text).equals(USER));

        tapIn(activity, R.id.add_new_phone_btn);
        page(activity, FragmentAddNewPhone.class);
        type(activity, R.id.phone_input, "0899999999");
        tapIn(activity, R.id.ok_btn);
        page(activity, FragmentAddNewPhoneOTPVerify.class);
        // The OTP page shows the number grouped 3-3-4, so "0899999999" becomes "089-999-9999".
        assertEquals("089-999-9999", text(activity, R.id.text_phone));
        // lastOtp is the code the stub server issued for this number; it goes into the hidden
        // digit field.
        type(activity, R.id.digi_hide, StubServer.lastOtp());
        tapIn(activity, R.id.ok_btn);

        // Back on the list: the new number is a second, verified row.
        page(activity, FragmentPhoneList.class);
        ListView list = pageView(activity).findViewById(R.id.phone_listview);
        View row = await(() -> list.getChildAt(0));
        // The list holds only the numbers that are not primary, so right after the add its first
        // row is the new number.
        assertEquals("0899999999", visibleText(row).trim());

        tap(row.findViewById(R.id.btn));                       // make it the primary number
        await(() -> text(activity, R.id.phone_text).equals("0899999999"));
        assertEquals("0899999999", member.phone());
        // After the swap, the old primary number moves into the list in the new one's place.
        await(() -> list.getChildAt(0) != null && visibleText(list.getChildAt(0)).trim().equals(USER));

        tapIn(activity, R.id.edit_btn);                        // edit mode: the row button deletes
        tap(list.getChildAt(0).findViewById(R.id.btn));
        await(() -> list.getAdapter().getCount() == 0);
        // Deleting leaves the account with just the new primary number and empties the list.
        assertEquals(1, member.phones.size());
        assertFalse(member.hasPhone(USER));
    }

    @Test
    public void phoneNumberAndOtpAreChecked() {
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.phone_btn);
        page(activity, FragmentPhoneList.class);
        tapIn(activity, R.id.add_new_phone_btn);
        page(activity, FragmentAddNewPhone.class);
        type(activity, R.id.phone_input, "089999999");
        tapIn(activity, R.id.ok_btn);
        // Nine digits are one too few, and the app answers with its own phone_invalid_mes string.
        assertEquals(activity.getString(R.string.phone_invalid_mes), closeAlert());

        type(activity, R.id.phone_input, "0899999999");
        tapIn(activity, R.id.ok_btn);
        page(activity, FragmentAddNewPhoneOTPVerify.class);
        type(activity, R.id.digi_hide, "123");
        tapIn(activity, R.id.ok_btn);
        // Three digits give the app's pin_incorrect string, which is a different message from the
        // server's wrong-code message below.
        assertEquals(activity.getString(R.string.pin_incorrect), closeAlert());

        // A four-digit code that surely differs from the issued one: if the server issued "0000"
        // the test sends "1111", otherwise "0000".
        String wrong = StubServer.lastOtp().equals("0000") ? "1111" : "0000";
        type(activity, R.id.digi_hide, wrong);
        tapIn(activity, R.id.ok_btn);
        assertEquals("The OTP is incorrect.", closeAlert());
        // A refused OTP leaves the number off the account.
        assertFalse(member().hasPhone("0899999999"));
    }

    @Test
    public void addressesAreListedAddedEditedAndDeleted() throws Exception {
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.address_btn);
        page(activity, FragmentAddressList.class);
        ListView list = pageView(activity).findViewById(R.id.address_listview);
        // The stub account starts with two addresses, so the list shows two rows.
        await(() -> list.getChildCount() == 2);

        tapIn(activity, R.id.add_new_address_btn);
        page(activity, FragmentAddressInputDetails.class);
        // The office button switches the form to its office fields, which have their own ids.
        tapIn(activity, R.id.office_btn);
        type(activity, R.id.office_name, "T2P Co., Ltd.");
        type(activity, R.id.office_HouseNumber, "88");
        type(activity, R.id.office_Road, "Silom");
        type(activity, R.id.office_SubDistrict, "Suriyawong");
        type(activity, R.id.office_District, "Bang Rak");
        type(activity, R.id.office_Province, "Bangkok");
        type(activity, R.id.office_Zipcode, "10500");
        tapIn(activity, R.id.ok_btn);

        page(activity, FragmentAddressList.class);
        // The list is looked up again because returning builds a new page view, and the old
        // reference belongs to the previous one.
        ListView list2 = pageView(activity).findViewById(R.id.address_listview);
        await(() -> list2.getChildCount() == 3);
        View office = list2.getChildAt(2);
        // The row shows the office title and the address parts joined with single spaces: house
        // number, road, subdistrict, district, province, zip code.
        assertTrue(visibleText(office), visibleText(office).contains(activity.getString(R.string.title_office_address))
                && visibleText(office).contains("88 Silom Suriyawong Bang Rak Bangkok 10500"));
        assertEquals(3, addressesOfCard(activity).length());     // the card data was refreshed

        tap(office.findViewById(R.id.address_btn));             // edit it
        page(activity, FragmentAddressInputDetails.class);
        assertEquals("T2P Co., Ltd.", text(activity, R.id.office_name));
        type(activity, R.id.office_Road, "Surawong");
        profileScreen.pause().resume();                         // e.g. a system dialog over the form: the edit stays
        tapIn(activity, R.id.ok_btn);
        page(activity, FragmentAddressList.class);
        ListView list3 = pageView(activity).findViewById(R.id.address_listview);
        // The edited address keeps its place as the third row, with "Silom" replaced by
        // "Surawong".
        await(() -> list3.getChildCount() == 3 && visibleText(list3.getChildAt(2)).contains("88 Surawong"));
        assertTrue(addressesOfCard(activity).toString().contains("Surawong"));

        tapIn(activity, R.id.delete_btn);                       // edit mode: the row button deletes
        tap(list3.getChildAt(2).findViewById(R.id.address_btn));
        await(() -> list3.getChildCount() == 2);
        // Deleting brings both the session's card data and the stub account back to the two
        // starting addresses.
        assertEquals(2, addressesOfCard(activity).length());
        assertEquals(2, member().addresses.size());
    }

    @Test
    public void profileClosesWhenLeftLongerThanThePinTime() {
        ProfileAndSettingMain activity = openProfile();
        profileScreen.pause().stop();
        // The recorded stop time moves back by PINResetTime plus 1000, so on restart the screen
        // sees it was away 1000 longer than the limit and finishes.
        session(activity).setStopTimer(session(activity).getStopTimer() - APIConnection.PINResetTime - 1000);
        profileScreen.restart();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addressNeedsItsRequiredFields() {
        ProfileAndSettingMain activity = openProfile();
        tapIn(activity, R.id.address_btn);
        page(activity, FragmentAddressList.class);
        tapIn(activity, R.id.add_new_address_btn);
        page(activity, FragmentAddressInputDetails.class);
        type(activity, R.id.HouseNumber, "5");
        type(activity, R.id.Province, "Bangkok");
        tapIn(activity, R.id.ok_btn);
        // The home form holds only a house number and a province, so the alert lists the three
        // missing fields, each on its own line after a blank line.
        assertEquals("Please provide the following information.\n\n" + activity.getString(R.string.input_adress_hint_9) + "\n"
                + activity.getString(R.string.input_adress_hint_10) + "\n" + activity.getString(R.string.input_adress_hint_12) + "\n", closeAlert());

        tapIn(activity, R.id.office_btn);                        // an office also needs its name
        type(activity, R.id.office_HouseNumber, "5");
        type(activity, R.id.office_SubDistrict, "Silom");
        type(activity, R.id.office_District, "Bang Rak");
        type(activity, R.id.office_Province, "Bangkok");
        type(activity, R.id.office_Zipcode, "10500");
        tapIn(activity, R.id.ok_btn);
        // The office form leaves the road empty but asks only for the name, so the road is not a
        // required office field.
        assertEquals("Please provide the following information.\n\n" + activity.getString(R.string.input_adress_hint_name) + "\n", closeAlert());
        // Neither refused form added an address to the account.
        assertEquals(2, member().addresses.size());
    }

    /**
     * The session keeps the card data as a JSON array; the addresses are read from the first
     * card's ContactAddresses.
     */
    static JSONArray addressesOfCard(ProfileAndSettingMain activity) throws Exception {
        return new JSONArray(session(activity).getCardJsonString()).getJSONObject(0).getJSONArray("ContactAddresses");
    }
}
