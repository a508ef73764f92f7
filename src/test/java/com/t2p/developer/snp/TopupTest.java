/*
 * Drives the top-up screens of a logged-in member through the real activity and fragments, and
 * checks each page against the stub server's records (the last top-up reference, the last approve
 * code, the card's cash, the account's verified flag). A test that needs other server data edits
 * the stub's channels or account before login(), so the app loads the changed data when it opens.
 * Each test first calls openTopup, which waits until the channel list is filled or hidden. Then
 * pick selects a channel by its DisplayName, and page() waits for each fragment the app should
 * move to.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.t2p.developer.snp.Home.Topup.FragmentAddNewTopupChannel;
import com.t2p.developer.snp.Home.Topup.FragmentAddNewTopupChannelSuccess;
import com.t2p.developer.snp.Home.Topup.FragmentChannelBankCode;
import com.t2p.developer.snp.Home.Topup.FragmentChannelBankCodeDetail;
import com.t2p.developer.snp.Home.Topup.FragmentChannelForm;
import com.t2p.developer.snp.Home.Topup.FragmentChannelFormWebview;
import com.t2p.developer.snp.Home.Topup.FragmentChannelORimage;
import com.t2p.developer.snp.Home.Topup.FragmentChannelQRimageShow;
import com.t2p.developer.snp.Home.Topup.FragmentGroupTopup;
import com.t2p.developer.snp.Home.Topup.FragmentTopup;
import com.t2p.developer.snp.Home.Topup.FragmentTopupQRimage;
import com.t2p.developer.snp.Home.Topup.TopupMain;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Top up JOYCASH through each kind of channel, and verify identity to enable top-up channels. */
public class TopupTest extends TopupBaseTest {

    /** Opens the top-up screen from the card page and waits for its channel list (or, unverified, its two tabs). */
    static TopupMain openTopup(MainView main) {
        tap(main.findViewById(R.id.topup_btn));
        // next fails unless the intent the card page started names TopupMain, then builds that
        // activity from the intent.
        TopupMain topup = next(main, TopupMain.class);
        View page = page(topup, FragmentTopup.class);
        ListView list = page.findViewById(R.id.topup_channel_list);
        // A verified member gets an adapter. For an unverified one the list goes GONE and is never
        // filled, so both conditions are needed for the wait to end.
        await(() -> list.getAdapter() != null || list.getVisibility() == View.GONE);
        return topup;
    }

    /** Taps the channel with this name in a channel list or grid. */
    static void pick(AdapterView<?> list, String name) {
        // Each item is cast to JSONObject, and the first item whose DisplayName equals the name is
        // clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((JSONObject) list.getAdapter().getItem(i)).optString("DisplayName").equals(name)) {
                // performItemClick with a freshly built row view for position i calls the list's
                // item click listener as a real tap would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
                // Idling the main looper lets the fragment change that the click started run
                // before the caller looks for the next page.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // A missing or renamed channel fails here with its name, not later as a page that never
        // appears.
        throw new AssertionError("no channel " + name);
    }

    static void pick(TopupMain topup, String name) {
        // Going through page() waits until FragmentTopup is resumed, so the list is the one on
        // screen.
        pick((ListView) page(topup, FragmentTopup.class).findViewById(R.id.topup_channel_list), name);
    }

    static JsonObject channel(String detail) {
        // Matches on the stub's ChannelDetail code (such as "BANKB" or "QRPAY"), not on the
        // display name, and fails with that code when none matches.
        for (JsonObject c : StubServer.db().channels) if (c.get("ChannelDetail").getAsString().equals(detail)) return c;
        throw new AssertionError(detail);
    }

    @Test
    public void qrPaymentShowsQrWithReferencesAmountAndExpiry() throws Exception {
        TopupMain topup = openTopup(login());
        await(() -> visibleText(topup.getWindow().getDecorView()).contains("Thai QR payment"));
        pick(topup, "Thai QR payment");
        View amount = page(topup, FragmentChannelORimage.class);
        type(amount, R.id.money_input_box, "500");
        tap(amount.findViewById(R.id.ok_btn));

        View qr = page(topup, FragmentChannelQRimageShow.class);
        // The reference of the top-up the app just asked the stub to create.
        String ref = StubServer.lastTopupRef();
        assertEquals(ref, text(qr, R.id.Ref1_description));
        // These are the last eight digits of card 0's number, 7000000011.
        assertEquals("00000011", text(qr, R.id.Ref2_description));
        assertEquals("500", text(qr, R.id.money_amount_box));
        assertTrue(qr.findViewById(R.id.alert_view).isShown());
        // The expiry is shown as date and time, e.g. 2024-05-01 13:45:00 in yyyy-MM-dd HH:mm:ss
        // form.
        assertTrue(text(qr, R.id.alert_description).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The QR image arrives later than the text, so the wait lasts until the ImageView has a
        // drawable.
        await(() -> ((android.widget.ImageView) qr.findViewById(R.id.QR_img)).getDrawable());
        screenshot(topup, "topup-qrcode");

        assertTrue(StubServer.completeTopup(ref));
        // 1500 already on card 0 plus the 500 just paid. The cashier test (1500 + 300 = 1800) and
        // the card form test (1500 + 1000 = 2500) assume the same starting balance.
        assertEquals(2000, card(0).cash, 0.001);
    }

    @Test
    public void cashierQrShowsApproveCodeAndEndsWhenTheCashierUsesIt() throws Exception {
        TopupMain topup = openTopup(login());
        pick(topup, "Cashier at S&P shop");
        View qr = page(topup, FragmentTopupQRimage.class);
        // topup_num stays empty until the code has been fetched, so the wait returns the first
        // non-empty text.
        String shown = await(() -> text(qr, R.id.topup_num).isEmpty() ? null : text(qr, R.id.topup_num));
        String code = StubServer.lastApproveCode()[1];
        // The screen splits the code with dashes after characters 3, 6 and 10: a code
        // 1234567890123 reads 123-456-7890-123.
        assertEquals(code.substring(0, 3) + "-" + code.substring(3, 6) + "-" + code.substring(6, 10) + "-" + code.substring(10), shown);
        // A reading of 4:xx shows the countdown has started.
        await(() -> text(qr, R.id.timer).startsWith("4:"));
        await(() -> ((android.widget.ImageView) qr.findViewById(R.id.QR_img)).getDrawable());
        screenshot(topup, "topup-cashier");

        // The cashier redeems the code for 300, taking card 0 from 1500 to 1800.
        assertTrue(StubServer.useApproveCode(code, 300));
        assertEquals(1800, card(0).cash, 0.001);
        // the minute check sees the used code, tells so and goes back to the channel list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After the minute of idle time the periodic check has seen the used code.
        assertEquals("This code has been used.", alert());
        closeAlert();
        // Fails unless the channel list page comes back after the alert is closed.
        page(topup, FragmentTopup.class);
    }

    @Test
    public void onlineFormShowsTheServersPaymentPageInTheWebView() throws Exception {
        TopupMain topup = openTopup(login());
        pick(topup, "Card payment");
        // Card payment is a group, so picking it opens a grid of its channels rather than a
        // channel page.
        GridView grid = page(topup, FragmentGroupTopup.class).findViewById(R.id.gridview);
        await(() -> grid.getAdapter() != null);
        pick(grid, "Credit / debit card");
        // the form's back arrow returns to its group page, which still lists the group's channels
        tap(page(topup, FragmentChannelForm.class).findViewById(R.id.back_btn));
        View group = page(topup, FragmentGroupTopup.class);
        assertEquals("Card payment", text(group, R.id.topup));
        GridView again = group.findViewById(R.id.gridview);
        // The count of 1 checks the group page reloaded its single channel after coming back from
        // the form.
        await(() -> again.getAdapter() != null && again.getAdapter().getCount() == 1);
        pick(again, "Credit / debit card");
        View form = page(topup, FragmentChannelForm.class);
        type(form, R.id.money_input_box, "1000");
        tap(form.findViewById(R.id.ok_btn));

        View web = page(topup, FragmentChannelFormWebview.class);
        // The payment page is loaded into the WebView as an HTML string, so the test reads the
        // data of the last loadDataWithBaseURL call.
        String html = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        String ref = StubServer.lastTopupRef();
        // The HTML must carry the amount, the reference, and the /pay/<ref> path that the page
        // posts to.
        assertTrue(html, html.contains("Top up 1000 THB") && html.contains(ref) && html.contains("/pay/" + ref));
        // the gateway takes the payment the page posts
        assertTrue(StubServer.completeTopup(ref));
        // 1500 + 1000 paid through the form gives 2500.
        assertEquals(2500, card(0).cash, 0.001);
    }

    @Test
    public void bankCodeInGroupShowsReferencesAndPagedInstructions() throws Exception {
        TopupMain topup = openTopup(login());
        pick(topup, "Bank transfer");
        View group = page(topup, FragmentGroupTopup.class);
        assertEquals("Bank transfer", text(group, R.id.topup));
        GridView grid = group.findViewById(R.id.gridview);
        // The Bank transfer group holds two channels, Bank A ATM and Bank B app.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        pick(grid, "Bank A ATM");

        View amount = page(topup, FragmentChannelBankCode.class);
        assertEquals("Bank A ATM", text(amount, R.id.display_name));
        // The preset button fills the amount box, checked by the next line.
        tap(amount.findViewById(R.id.money_500_btn));
        assertEquals("500", text(amount, R.id.money_input_box));
        tap(amount.findViewById(R.id.ok_btn));

        View detail = page(topup, FragmentChannelBankCodeDetail.class);
        String ref = StubServer.lastTopupRef();
        assertEquals(ref, text(detail, R.id.ref1_text));
        // The bank code is "BANKA-" followed by the first four characters of the top-up reference.
        assertEquals("BANKA-" + ref.substring(0, 4), text(detail, R.id.bankcode_text));
        assertEquals("500 baht", text(detail, R.id.money_box));
        assertTrue(detail.findViewById(R.id.alert_view).isShown());
        ViewPager pager = detail.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null);
        // The label reads current/total, so 1/3 is the first of three instruction pages.
        assertEquals("1/3", text(detail, R.id.pager_detail));
        assertTrue(visibleText(pager).contains("1. Choose Bill payment"));
        // Jumping to index 2 without animation, then idling, lets the page-change listener update
        // the label to 3/3.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", text(detail, R.id.pager_detail));
        // A height above 0 shows the indicator was laid out and is not just marked visible.
        assertTrue(detail.findViewById(R.id.indicator).isShown() && detail.findViewById(R.id.indicator).getHeight() > 0);
        // A step-based channel hides the link view. The next test shows the reverse for a URL
        // channel.
        assertFalse(detail.findViewById(R.id.link_view).isShown());
        screenshot(topup, "topup-bankcode");
    }

    @Test
    public void urlChannelOffersItsLinkInsteadOfSteps() {
        TopupMain topup = openTopup(login());
        pick(topup, "Bank transfer");
        GridView grid = page(topup, FragmentGroupTopup.class).findViewById(R.id.gridview);
        await(() -> grid.getAdapter() != null);
        pick(grid, "Bank B app");
        View amount = page(topup, FragmentChannelBankCode.class);
        type(amount, R.id.money_input_box, "600");
        tap(amount.findViewById(R.id.ok_btn));

        View detail = page(topup, FragmentChannelBankCodeDetail.class);
        assertEquals("600 baht", text(detail, R.id.money_box));
        // Bank B's channel gives a link, so the link view replaces the step pager.
        assertTrue(detail.findViewById(R.id.link_view).isShown());
        assertFalse(detail.findViewById(R.id.step_view).isShown());
        tap(detail.findViewById(R.id.link_btn));
        // The link opens the browser with an ACTION_VIEW intent for the stub's how-to URL for
        // BANKB.
        Intent browser = shadowOf(topup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(StubServer.url() + "/howto/BANKB", browser.getDataString());
        // an amount past int's range is still a number: the server gets it, the app does not crash
        tap(detail.findViewById(R.id.back_btn));
        View again = page(topup, FragmentChannelBankCode.class);
        // 10000000000 is above Integer.MAX_VALUE (2147483647).
        type(again, R.id.money_input_box, "10000000000");
        tap(again.findViewById(R.id.ok_btn));
        // Reaching the detail page proves the request went through.
        page(topup, FragmentChannelBankCodeDetail.class);
    }

    /** Amount rules of a channel page: empty, below 100, a leading zero, the preset buttons; nothing reaches the server. */
    @Test
    public void amountMustBeGivenAndAtLeast100() {
        TopupMain topup = openTopup(login());
        pick(topup, "Thai QR payment");
        View amount = page(topup, FragmentChannelORimage.class);
        // With an empty box, the OK press is refused before any request.
        tap(amount.findViewById(R.id.ok_btn));
        assertEquals("Enter the amount", alert());
        closeAlert();
        // 99 is one below the app's minimum of 100.
        type(amount, R.id.money_input_box, "99");
        tap(amount.findViewById(R.id.ok_btn));
        assertEquals(topup.getString(R.string.minimum_amount_transaction), alert());
        closeAlert();
        // The box is emptied first so that "0" is the first character typed. The field drops a
        // leading zero and stays empty.
        type(amount, R.id.money_input_box, "");
        type(amount, R.id.money_input_box, "0");
        assertEquals("", text(amount, R.id.money_input_box));
        tap(amount.findViewById(R.id.money_2000_btn));
        assertEquals("2000", text(amount, R.id.money_input_box));
        // The clear button empties the box after a preset filled it.
        tap(amount.findViewById(R.id.clear_money_box_btn));
        assertEquals("", text(amount, R.id.money_input_box));
        // A null reference means no step of this test created a top-up on the server.
        assertNull(StubServer.lastTopupRef());
    }

    /** The server's own limits: a channel's minimum above the app's 100, and a channel switched off. */
    @Test
    public void channelMinimumAndDisabledChannelAreRefused() {
        // Edited before login, so the app receives Bank B already switched off with this message.
        JsonObject bankB = channel("BANKB");
        bankB.addProperty("Enabled", false);
        bankB.addProperty("AlertMessage", "Bank B is closed for maintenance.");
        TopupMain topup = openTopup(login());
        pick(topup, "Bank transfer");
        GridView grid = page(topup, FragmentGroupTopup.class).findViewById(R.id.gridview);
        await(() -> grid.getAdapter() != null);
        pick(grid, "Bank A ATM");
        View amount = page(topup, FragmentChannelBankCode.class);
        type(amount, R.id.money_input_box, "300");
        tap(amount.findViewById(R.id.ok_btn));
        // 300 passes the app's check of 100 but is below this channel's own minimum of 500, so the
        // server refuses it.
        assertEquals("The minimum top-up with Bank A ATM is 500 THB.", alert());
        closeAlert();
        // The same view instance means the app stayed on the amount page rather than rebuilding
        // it.
        assertTrue(page(topup, FragmentChannelBankCode.class) == amount);
        assertNull(StubServer.lastTopupRef());

        tap(amount.findViewById(R.id.back_btn));
        GridView again = page(topup, FragmentGroupTopup.class).findViewById(R.id.gridview);
        await(() -> again.getAdapter() != null);
        pick(again, "Bank B app");
        View off = page(topup, FragmentChannelBankCode.class);
        // For a switched-off channel, the OK and preset buttons are disabled and the server's
        // message is shown in the page's WebView.
        assertFalse(off.findViewById(R.id.ok_btn).isEnabled());
        assertFalse(off.findViewById(R.id.money_500_btn).isEnabled());
        assertTrue(shadowOf((WebView) off.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Bank B is closed for maintenance."));
        type(off, R.id.money_input_box, "600");
        // Even with an amount typed, tapping the disabled OK must not create a top-up.
        tap(off.findViewById(R.id.ok_btn));
        assertNull(StubServer.lastTopupRef());
    }

    /** A channel that the server sends without a ShowType closes the top-up flow. */
    @Test
    public void channelWithoutShowTypeClosesTopup() {
        // Removing ShowType from the stub's QR channel makes the app receive the channel without
        // one.
        channel("QRPAY").remove("ShowType");
        TopupMain topup = openTopup(login());
        pick(topup, "Thai QR payment");
        // isFinishing shows the top-up activity was closed rather than moved to a channel page.
        assertTrue(topup.isFinishing());
    }

    @Test
    public void expiredCardCannotBeToppedUp() {
        MainView main = login();
        // Two presses move from card 0 to card 2, 7000000037, the expired one.
        tap(main.findViewById(R.id.next_btn));
        tap(main.findViewById(R.id.next_btn));
        // The expiry marker being shown confirms the expired card is the one displayed.
        await(() -> main.findViewById(R.id.card_expired_date_btn).isShown());
        tap(main.findViewById(R.id.topup_btn));
        assertEquals(main.getString(R.string.card_expire_topup), alert());
        // The alert replaces the top-up screen, so no activity was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unverifiedMemberVerifiesIdentityThenSeesChannels() throws Exception {
        StubServer.account("0812345678").idVerified = false;
        // The flag is cleared both in the stub's record and in the account JSON the app receives
        // at login.
        StubServer.account("0812345678").account.addProperty("IsIdentityNumberVerify", false);
        TopupMain topup = openTopup(login());
        View start = page(topup, FragmentTopup.class);
        // An unverified member sees tabs instead of the channel list.
        assertFalse(start.findViewById(R.id.topup_channel_list).isShown());
        start.findViewById(R.id.tab_topup_2).performClick();

        View form = page(topup, FragmentAddNewTopupChannel.class);
        // The form is prefilled from the profile, with the birthday in dd/MM/yyyy form.
        assertEquals("Somchai", text(form, R.id.first_name_input));
        assertEquals("15/01/1990", text(form, R.id.birthday_input));
        assertEquals("Male", text(form, R.id.gender_input));
        form.findViewById(R.id.birthday_input).performClick(); // the field's own picker writes "dd MMMM yyyy"
        // DatePicker months start at zero, so month 0 is January.
        pickBirthday().updateDate(1990, 0, 15);
        pickBirthday().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker writes the date in dd MMMM yyyy form, unlike the prefilled 15/01/1990.
        assertEquals("15 January 1990", text(form, R.id.birthday_input));
        form.findViewById(R.id.birthday_input).requestFocus(); // focus opens the picker at the field's date
        // Day 15 shows the picker opened at the date already in the field.
        assertEquals(15, pickBirthday().getDatePicker().getDayOfMonth());
        pickBirthday().dismiss();
        // A 13-digit ID that the stub accepts for this member.
        type(form, R.id.card_id_input, "1101700203450");
        type(form, R.id.card_id_back_input, "JT0-1234567-89");
        screenshot(topup, "topup-verify-form");
        tap(form.findViewById(R.id.ok_btn));

        View done = page(topup, FragmentAddNewTopupChannelSuccess.class);
        assertEquals("Jaidee", text(done, R.id.last_name));
        assertEquals("1101700203450", text(done, R.id.card_id));
        // The stub now records the account as verified.
        assertTrue(StubServer.account("0812345678").idVerified);
        // the answer is the member's new login data, which the app keeps
        assertTrue(AppInstance.getSession(topup).getCardJsonString().contains("\"IsIdentityNumberVerify\":true"));
        tap(done.findViewById(R.id.ok_btn));
        ListView list = page(topup, FragmentTopup.class).findViewById(R.id.topup_channel_list);
        await(() -> list.getAdapter() != null);
        assertTrue(list.isShown());
        // Once verified, the list is shown with the stub's four channels.
        assertEquals(4, list.getAdapter().getCount());
    }

    static DatePickerDialog pickBirthday() {
        // Each call queries the dialog again, so after dismiss() a later call waits for a new
        // picker to open.
        return await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (DatePickerDialog) ShadowDialog.getLatestDialog() : null);
    }

    /** The form's own checks, each in turn, then the server refusing an ID that is not the member's. */
    @Test
    public void identityFormChecksItsFieldsAndShowsServerRefusal() {
        StubServer.account("0812345678").idVerified = false;
        StubServer.account("0812345678").account.addProperty("Gender", "-"); // the app's code for no gender (Util.genderFormat)
        TopupMain topup = openTopup(login());
        page(topup, FragmentTopup.class).findViewById(R.id.tab_topup_2).performClick();
        View form = page(topup, FragmentAddNewTopupChannel.class);
        // The "-" gender code from the server is shown as an empty field.
        assertEquals("", text(form, R.id.gender_input));
        // Each row holds a field, a bad value, the message expected, and a good value to restore.
        // The form checks its fields in this order, so every earlier field must already be valid
        // for the next message to appear. The first bad ID is 12 digits, one short of 13.
        Object[][] steps = {
                {R.id.card_id_input, "110170020345", R.string.id_card_invalid_mes, "1101700203450"},
                {R.id.card_id_back_input, "", R.string.id_card_back_invalid_mes, "JT0-1234567-89"},
                {R.id.first_name_input, "", R.string.first_name_invalid_mes, "Somchai"},
                {R.id.last_name_input, "", R.string.last_name_invalid_mes, "Jaidee"},
                {R.id.gender_input, "", R.string.gender_invalid_mes, "Male"},
                {R.id.birthday_input, "", R.string.birthday_invalid_mes, "15/01/1990"}};
        for (Object[] s : steps) {
            type(form, (Integer) s[0], (String) s[1]);
            tap(form.findViewById(R.id.ok_btn));
            assertEquals(topup.getString((Integer) s[2]), alert());
            closeAlert();
            // Restoring the good value before the next row keeps this field from being the one
            // refused again.
            type(form, (Integer) s[0], (String) s[3]);
        }
        // None of the refused attempts verified the account.
        assertFalse(StubServer.account("0812345678").idVerified);

        // A well-formed 13-digit ID that is not the member's, so only the server can refuse it.
        type(form, R.id.card_id_input, "3101000123450");
        tap(form.findViewById(R.id.ok_btn));
        assertEquals("The identity number does not match your profile.", alert());
        closeAlert();
        assertFalse(StubServer.account("0812345678").idVerified);
        // After the refusal the app stays on the form.
        page(topup, FragmentAddNewTopupChannel.class);
    }
}
