/*
 * Drives the app's card screens under Robolectric against StubServer, checking both what the
 * screens show and what StubServer.db() then holds. Each test logs a member in through the splash,
 * welcome and login screens, then moves between MainView and sub-activities by taking the intent a
 * screen started and building that activity from it. The static helpers share one
 * ActivityController, mainCtl: login sets it, follow pauses and stops it, and back restarts and
 * resumes it, so login must come first in a test. forget clears AppInstance's statics and
 * TaskUtils' timestamp after each test, and login calls it again before building anything.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.t2p.developer.snp.Home.CardAccout.AddNewCard.FragmentAddNewCard;
import com.t2p.developer.snp.Home.CardAccout.AddNewCard.FragmentAddNewCardSuccess;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.CardInfomations.CreditHistory.FragmentCreditHistoryDetail;
import com.t2p.developer.snp.Home.CardInfomations.CreditHistory.FragmentCredithistory;
import com.t2p.developer.snp.Home.CardInfomations.FragmentCardInfomations;
import com.t2p.developer.snp.Home.CardInfomations.FragmentPointExpiry;
import com.t2p.developer.snp.Home.BuySNPNewJoyCard.FragmentBuyCardSuccess;
import com.t2p.developer.snp.Home.BuySNPNewJoyCard.FragmentBuyNewCardQRCode;
import com.t2p.developer.snp.Home.BuySNPNewJoyCard.FragmentGetVirtualCard;
import com.t2p.developer.snp.Home.ExtendCard.FragmentExtendCard;
import com.t2p.developer.snp.Home.ExtendCard.FragmentExtendCardQRCode;
import com.t2p.developer.snp.Home.ExtendCard.FragmentExtendCardSuccess;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.util.TaskUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The cards on tab 1, card details, add / new / extend a card. */
public class CardTest extends AppTest {
    /**
     * Controller of the MainView that login built. It is static so that follow and back, also
     * called from other test classes, act on the same instance. It keeps the previous test's
     * controller until the next login replaces it.
     */
    static ActivityController<MainView> mainCtl;

    // ------------------------------------------------------------------ helpers shared with PaymentTest, NotificationTest

    /** Forgets what a test's app left in statics: AppInstance's session of that app, TaskUtils' throttle clock. */
    @After
    public void forgetApp() throws Exception { forget(); }

    /**
     * Sets each non-primitive declared field of AppInstance to null by reflection. Primitive
     * fields are skipped because null cannot be stored in them.
     */
    static void forget() throws Exception {
        for (Field f : AppInstance.class.getDeclaredFields())
            if (!f.getType().isPrimitive()) { f.setAccessible(true); f.set(null, null); }
        // A zero timestamp means the last recorded time is long past, so the next test's first tap
        // is not counted as coming too soon after the previous test's last one.
        TaskUtils.INSTANCE.setLastTimestamp(0);
    }

    /** Logs the member in through the welcome and login screens; returns MainView showing the card page. */
    static MainView login(String user) throws Exception {
        // Runs again before any activity is built, so the splash screen never sees a session left
        // in AppInstance by an earlier login.
        forget();
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.t2p.developer.snp.com.squareup.picasso");
        // setup() drives the splash activity through create, start and resume.
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the splash screen asks to start an activity. MainView is then built from
        // that same intent, so it gets whatever extras the splash screen put in.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        mainCtl = Robolectric.buildActivity(MainView.class, next).setup();
        MainView main = mainCtl.get();
        // MainView's first page is expected to carry a login_btn; clicking it brings up
        // FragmentLogin in the container.
        page(main).getView().findViewById(R.id.login_btn).performClick();
        // Waits until the container holds FragmentLogin and returns that fragment's view, so the
        // fields are filled on the login form rather than on the welcome page.
        View v = await(() -> page(main) instanceof FragmentLogin ? page(main).getView() : null);
        ((EditText) v.findViewById(R.id.username_input)).setText(user);
        ((EditText) v.findViewById(R.id.pass_input)).setText("123456");
        // The form's own login_btn submits the typed user and password.
        v.findViewById(R.id.login_btn).performClick();
        // Login counts as done once CardFragment shows. It either has its adapter set, for a
        // member with cards, or newMemberView is shown, for a member with none (see
        // newMemberSeesTheNewMemberView).
        await(() -> page(main) instanceof CardFragment && (((CardFragment) page(main)).adapter != null
                || main.findViewById(R.id.newMemberView).isShown()));
        // One second of looper time runs delayed work posted during login before the test starts
        // tapping.
        idle(1000);
        return main;
    }

    /** Follows the activity MainView (or another) started, as Android would, pausing the starter. */
    static <T extends FragmentActivity> T follow(Activity from, Class<T> cls) {
        // Takes the next intent the starter queued and checks that it targets cls before building
        // that activity from the intent.
        Intent i = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Only MainView's own controller is paused and stopped, as Android does to an activity
        // that another covers. back later restarts and resumes it. Other starters are left
        // running.
        if (from == mainCtl.get()) mainCtl.pause().stop();
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Back on MainView once the sub-activity has finished. */
    static CardFragment back(Activity sub) {
        // Waits until the sub-activity has called finish. It then restarts and resumes MainView
        // and returns the CardFragment once that fragment is the page again.
        await(sub::isFinishing);
        mainCtl.restart().resume();
        return (CardFragment) await(() -> page(mainCtl.get()) instanceof CardFragment ? page(mainCtl.get()) : null);
    }

    /**
     * The fragment in fragment_container. MainView and the sub-activities tested here all show
     * their pages in this slot.
     */
    static Fragment page(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The unchecked cast is covered by cls.isInstance. The wait also requires the fragment's view
     * to exist, so callers can look up views straight away.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity a, Class<T> cls) {
        return (T) await(() -> cls.isInstance(page(a)) && page(a).getView() != null ? page(a) : null);
    }

    /** A finger tap (down, up): most buttons of the app act on touch. */
    static void tap(View v) {
        // Both events share one down time and event time and hit (1,1) inside the view. idle(0)
        // then runs what the touch posted.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(0);
    }

    /**
     * Advances Robolectric's main looper by ms, running the tasks that fall due in that time.
     * idle(0) runs only tasks already due.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    /** The message of the app's alert dialog once it shows. */
    static String alert() {
        // The app's alert is picked out from other dialogs by having a dialog_btn. The first such
        // dialog that is showing supplies dialog_text; null keeps await waiting.
        return await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.dialog_btn) != null) return text(d.getWindow().getDecorView(), R.id.dialog_text);
            return null;
        });
    }

    static void tapAlertOk() {
        View ok = null;
        // Keeps the last showing dialog that has a dialog_btn, whereas alert reads the first. If
        // none is showing, ok stays null and tap throws, so call this only after alert has seen
        // the dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.dialog_btn) != null) ok = d.findViewById(R.id.dialog_btn);
        tap(ok);
    }

    /**
     * Linear search of StubServer's cards by number; returns null when no card matches.
     */
    static Db.Card card(String no) {
        for (Db.Card c : StubServer.db().cards) if (c.no.equals(no)) return c;
        return null;
    }

    /** Waits for an approve code shown 3-3-4-rest and returns it without dashes. */
    static String shownCode(View root, int id) {
        // The pattern requires 3, 3 and 4 digits and then at least one more, for example
        // "123-456-7890-12". Without dashes the code must equal the second element of
        // StubServer.lastApproveCode().
        String shown = await(() -> text(root, id).matches("\\d{3}-\\d{3}-\\d{4}-\\d+") ? text(root, id) : null);
        assertEquals(StubServer.lastApproveCode()[1], shown.replace("-", ""));
        // Also waits for the QR image to be set, so the code screen is complete before the caller
        // moves on.
        await(() -> ((ImageView) root.findViewById(R.id.QR_img)).getDrawable() != null);
        return shown.replace("-", "");
    }

    static void toCard(CardFragment f, int index) {
        // Taps next_btn until the pager reaches index, with 500 ms of looper time after each tap
        // so the page change settles before the next check. A pager already at or past index gets
        // no taps.
        while (f.pager.getCurrentItem() < index) { tap(f.getView().findViewById(R.id.next_btn)); idle(500); }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void tab1ShowsCardsWithBalancesArtAndCouponBadge() throws Exception {
        // The coupon is seeded before login so that the gift badge counts it: one cart ending in
        // 30 days gives gift_unread "1".
        Db.Cart coupon = new Db.Cart();
        coupon.owner = card("7000000011");
        coupon.product = StubServer.db().products.get(4);
        coupon.end = LocalDateTime.now().plusDays(30);
        StubServer.db().carts.add(coupon);
        MainView main = login("0812345678");
        CardFragment f = (CardFragment) page(main);
        View v = f.getView();
        // Header values of the first card in the pager, 7000000011.
        assertEquals("1,500.00 ฿", text(v, R.id.tvCash));
        assertEquals("320 P", text(v, R.id.tvPoints));
        assertEquals("2", text(v, R.id.mail_unread));
        assertEquals("1", await(() -> main.findViewById(R.id.gift_unread).isShown() ? text(main.getWindow().getDecorView(), R.id.gift_unread) : null));
        assertEquals(4, f.adapter.getCount()); // three cards and the add-card page
        main.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw(); // a frame: Glide sizes the card images
        // Finds the Card fragment for pager position 0 through the parent fragment manager and
        // waits until its card_img holds a decoded BitmapDrawable.
        await(() -> {
            for (Fragment c : f.getParentFragmentManager().getFragments())
                if (c instanceof com.t2p.developer.snp.Home.CardAccout.Card && c.getArguments().getInt("pos") == 0 && c.getView() != null)
                    return ((ImageView) c.getView().findViewById(R.id.card_img)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
            return false;
        });
        // One next tap moves the pager to the second card. The same header views then show that
        // card's 250.00 ฿ and 80 P, so the header follows the pager position.
        tap(v.findViewById(R.id.next_btn));
        idle(500);
        assertEquals("250.00 ฿", text(v, R.id.tvCash));
        assertEquals("80 P", text(v, R.id.tvPoints));
    }

    @Test
    public void newMemberSeesTheNewMemberView() throws Exception {
        // This member has no cards, so login ends on its newMemberView branch.
        MainView main = login("0898765432");
        assertTrue(main.findViewById(R.id.newMemberView).isShown());
        assertFalse(main.findViewById(R.id.memberCardView).isShown());
        assertTrue(main.findViewById(R.id.buyNewCardBtn).isShown() && main.findViewById(R.id.addCardBtn).isShown());
    }

    @Test
    public void cardDetailsShowHistoryPagesFilterAndEntryDetail() throws Exception {
        Db.Card c = card("7000000011");
        // Ten transactions are added to the card's existing entries. The history later counts 13
        // entries, loaded 10 to a page.
        for (int i = 0; i < 10; i++) StubServer.db().tx(c, 3, "JOYPOINT", 10, "S&P Siam Paragon", 1);
        MainView main = login("0812345678");
        main.findViewById(R.id.vCardInfo).performClick();
        FragmentActivity info = follow(main, com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain.class);
        View v = shown(info, FragmentCardInfomations.class).getView();
        assertEquals("S&P Joy Card", text(v, R.id.card_type));
        idle(500);
        // Opening the credit-history tab loads its first page.
        v.findViewById(R.id.tab_credit_history).performClick();
        View h = shown(info, FragmentCredithistory.class).getView();
        ListView list = h.findViewById(R.id.credits_history_listview);
        // The adapter count includes one footer row, so a full first page is 10 + 1.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10 + 1); // a page of 10 and the footer
        // Selecting position 10, the footer, brings the end of the list into view, which is what
        // triggers the second page.
        list.setSelection(10);
        idle(0);
        await(() -> list.getAdapter().getCount() == 13 + 1); // page 2 brings the other 3
        tap(h.findViewById(R.id.select_category_btn));
        idle(1000);
        ListView cats = h.findViewById(R.id.category_list);
        assertEquals("all", cats.getAdapter().getItem(0));
        int topUp = 0;
        while (!"Top up".equals(cats.getAdapter().getItem(topUp))) topUp++;
        cats.performItemClick(null, topUp, 0);
        // Filtering to "Top up" leaves one entry plus the footer, and the title shows the chosen
        // category.
        await(() -> list.getAdapter().getCount() == 1 + 1 && "Top up".equals(text(h, R.id.select_category_title)));
        list.performItemClick(list.getChildAt(0), 0, 0);
        View d = shown(info, FragmentCreditHistoryDetail.class).getView();
        // Reads the HTML passed to the WebView through loadDataWithBaseURL, which stays null until
        // the detail page has loaded it.
        String html = await(() -> shadowOf((android.webkit.WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() == null ? null : shadowOf((android.webkit.WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        assertTrue(html, html.contains("Top up") && html.contains("2000.00 JOYCASH") && html.contains("S&P Siam Paragon"));
    }

    @Test
    public void cardDetailsShowPointExpiryAndSendUsageSwitches() throws Exception {
        MainView main = login("0812345678");
        main.findViewById(R.id.vCardInfo).performClick();
        FragmentActivity info = follow(main, com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain.class);
        View v = shown(info, FragmentCardInfomations.class).getView();
        SwitchCompat all = v.findViewById(R.id.switch_allow_card), present = v.findViewById(R.id.switch_allow_card_present),
                online = v.findViewById(R.id.switch_allow_card_notpresent);
        // For this card all three switches start checked.
        await(() -> all.isChecked() && present.isChecked() && online.isChecked());
        present.performClick(); // card present off: e-wallet keeps the card allowed
        Db.Card c = card("7000000011");
        // Waits for the server record to change: present is off, ewallet is still on, and the
        // "all" switch is enabled again.
        await(() -> !c.present && c.ewallet && all.isEnabled());
        assertTrue(all.isChecked());
        online.performClick(); // a second change on the same visit is sent too
        // Turning off switch_allow_card_notpresent clears the record's ewallet flag.
        await(() -> !c.ewallet && online.isEnabled());
        idle(500);
        v.findViewById(R.id.tab_point_expiry).performClick();
        View p = shown(info, FragmentPointExpiry.class).getView();
        ListView list = p.findViewById(R.id.point_expiry_list);
        // One expiry row is expected.
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        String year = String.valueOf(LocalDate.now().getYear());
        // The row reads 320 JOYPOINT expiring on 31/12 of the current year; 320 is the same figure
        // the card page shows in tvPoints.
        assertEquals("320 JOYPOINT\n31/12/" + year + "\n", visibleText(list.getChildAt(0)));
    }

    @Test
    public void hidingACardTakesItOffTheCardPager() throws Exception {
        MainView main = login("0812345678");
        // Index 1 in the pager is card 7000000029, the card to hide.
        toCard((CardFragment) page(main), 1);
        main.findViewById(R.id.vCardInfo).performClick();
        FragmentActivity info = follow(main, com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain.class);
        View v = shown(info, FragmentCardInfomations.class).getView();
        idle(500);
        tap(v.findViewById(R.id.hide_card_btn));
        // The hide button first asks for confirmation; the tap goes to that dialog's
        // dialog_ok_btn.
        tap(await(() -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn) : null));
        CardFragment f = back(info);
        assertTrue(card("7000000029").hidden);
        // Three cards plus the add-card page made 4 pages before; with one card hidden there are
        // 3.
        await(() -> f.adapter != null && f.adapter.getCount() == 3);
        assertFalse(visibleText(f.pager).contains("7000000029"));
    }

    @Test
    public void addAnotherCardWithOtp() throws Exception {
        MainView main = login("0812345678");
        FragmentActivity a = openAddCard(main);
        // Card 7000000045 has no owner yet; 0811111111 is the phone number that receives the OTP.
        fillAddCard(page(a).getView(), "7000000045", "0811111111");
        Dialog otp = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.digi_hide) != null ? ShadowDialog.getLatestDialog() : null);
        // The OTP dialog shows the phone number in a 3-3-4 layout.
        assertEquals("081-111-1111", text(otp.getWindow().getDecorView(), R.id.text_phone));
        ((EditText) otp.findViewById(R.id.digi_hide)).setText(StubServer.lastOtp());
        // Typing the OTP alone submits it: there is no tap, and the test waits straight away for
        // the success page.
        View done = shown(a, FragmentAddNewCardSuccess.class).getView();
        tap(done.findViewById(R.id.ok_btn));
        assertSame(StubServer.account("0812345678"), card("7000000045").owner);
        CardFragment after = back(a);
        // The four pages from before, plus the newly added card.
        await(() -> after.adapter.getCount() == 5);
        assertTrue(visibleText(after.pager).contains("7000000045"));
    }

    /** Taps the add-card page after the member's cards in the pager. */
    static FragmentActivity openAddCard(MainView main) {
        CardFragment f = (CardFragment) page(main);
        // The last pager page is the add-card page.
        toCard(f, f.adapter.getCount() - 1);
        // Only the add-card page shows add_btn, so the tap goes to that page among the Card
        // fragments.
        for (Fragment c : f.getParentFragmentManager().getFragments())
            if (c instanceof com.t2p.developer.snp.Home.CardAccout.Card && c.getView() != null && c.getView().findViewById(R.id.add_btn).isShown())
                tap(c.getView().findViewById(R.id.add_btn));
        FragmentActivity a = follow(main, com.t2p.developer.snp.Home.CardAccout.AddNewCard.AddNewCardMain.class);
        shown(a, FragmentAddNewCard.class);
        return a;
    }

    static void fillAddCard(View form, String cardNo, String phone) {
        ((EditText) form.findViewById(R.id.card_id_input)).setText(cardNo);
        ((EditText) form.findViewById(R.id.phone_input)).setText(phone);
        tap(form.findViewById(R.id.ok_btn));
    }

    @Test
    public void newMemberGetsAVirtualCardThroughTheCashierQr() throws Exception {
        MainView main = login("0898765432");
        tap(main.findViewById(R.id.buyNewCardBtn));
        FragmentActivity a = follow(main, com.t2p.developer.snp.Home.BuySNPNewJoyCard.BuySNPNewJoyCardMain.class);
        // From the buy-card page, the virtual-card path is chosen.
        tap(page(a).getView().findViewById(R.id.get_virtual_btn));
        tap(shown(a, FragmentGetVirtualCard.class).getView().findViewById(R.id.continue_btn));
        View qr = shown(a, FragmentBuyNewCardQRCode.class).getView();
        // StubServer.useApproveCode stands in for the cashier scanning the code shown on screen;
        // it must return true.
        assertTrue(StubServer.useApproveCode(shownCode(qr, R.id.topup_num), 0));
        tap(qr.findViewById(R.id.ok_btn));
        tap(shown(a, FragmentBuyCardSuccess.class).getView().findViewById(R.id.ok_btn));
        // The success page stores the card's graphic code in a static field, which the test reads
        // directly.
        assertEquals("joy_gold", FragmentBuyCardSuccess.CardGraphicCode);
        CardFragment f = back(a);
        String made = StubServer.db().cards.get(0).no; // the card the cashier's scan made
        // One new card plus the add-card page, and the member view has replaced the new-member
        // view.
        await(() -> main.findViewById(R.id.memberCardView).isShown() && f.adapter.getCount() == 2); // the new card and the add-card page
        assertFalse(main.findViewById(R.id.newMemberView).isShown());
        assertTrue(visibleText(f.pager).contains(made));
    }

    @Test
    public void expiredCardIsExtendedThroughTheCashierQr() throws Exception {
        MainView main = login("0812345678");
        CardFragment f = (CardFragment) page(main);
        // Index 2 is the member's expired card, which shows an expiry button instead of the plain
        // date.
        toCard(f, 2);
        View v = f.getView();
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // That card expired two months before today.
        assertEquals(LocalDate.now().minusMonths(2).format(dmy), text(v, R.id.card_expired_date_btn));
        tap(v.findViewById(R.id.card_expired_date_btn_view));
        FragmentActivity a = follow(main, com.t2p.developer.snp.Home.ExtendCard.ExtendCardMain.class);
        idle(1000); // a user's pause: ExtendCardMain drops page changes within a second of the last tap
        tap(shown(a, FragmentExtendCard.class).getView().findViewById(R.id.extend_card_btn));
        View qr = shown(a, FragmentExtendCardQRCode.class).getView();
        assertTrue(StubServer.useApproveCode(shownCode(qr, R.id.extend_num), 0));
        // Another second of looper time, for the same reason as the pause after follow.
        idle(1000);
        tap(qr.findViewById(R.id.ok_btn));
        tap(shown(a, FragmentExtendCardSuccess.class).getView().findViewById(R.id.ok_btn));
        CardFragment after = back(a);
        // After extension the expiry date is two years from today, and the expired button is
        // hidden.
        String expiry = "Expiry Date " + LocalDate.now().plusYears(2).format(dmy) + " >";
        await(() -> expiry.equals(text(after.getView(), R.id.card_expire_date)) && after.getView().findViewById(R.id.card_expire_date).isShown());
        assertFalse(after.getView().findViewById(R.id.card_expired_date_btn_view).isShown());
    }

    // ------------------------------------------------------------------ branches

    @Test
    public void expiredCardCannotBeToppedUp() throws Exception {
        MainView main = login("0812345678");
        CardFragment f = (CardFragment) page(main);
        toCard(f, 2);
        assertTrue(f.getView().findViewById(R.id.card_expired_date_btn_view).isShown());
        // For an expired card, top-up shows the card_expire_topup alert and starts no activity.
        tap(f.getView().findViewById(R.id.topup_btn));
        assertEquals(main.getString(R.string.card_expire_topup), alert());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tooManyOtpRequestsMinus24007EndsAddCard() throws Exception {
        MainView main = login("0812345678");
        FragmentActivity a = openAddCard(main);
        View form = page(a).getView();
        // Five OTP requests for the same card and phone each add one entry to StubServer's otps
        // and show the OTP dialog. The dialog is dismissed so the form can be sent again.
        for (int i = 1; i <= 5; i++) {
            // n holds a copy of i because the lambda needs an effectively final value.
            int n = i;
            fillAddCard(form, "7000000045", "0811111111");
            await(() -> StubServer.db().otps.size() == n && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(5, StubServer.db().otps.size());
        // The sixth request is refused with the "Too many OTP requests" alert. After OK the
        // add-card activity finishes and the card is still unowned.
        fillAddCard(form, "7000000045", "0811111111");
        assertTrue(alert().startsWith("Too many OTP requests"));
        tapAlertOk();
        assertTrue(a.isFinishing());
        assertNull(card("7000000045").owner);
    }

    @Test
    public void unknownOtpReferenceMinus24001KeepsTheForm() throws Exception {
        MainView main = login("0812345678");
        FragmentActivity a = openAddCard(main);
        View form = page(a).getView();
        fillAddCard(form, "7000000045", "0811111111");
        Dialog otp = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.digi_hide) != null
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        // Saves the valid code before the server's OTP records are cleared, so the app sends a
        // code whose reference the server no longer holds.
        String code = StubServer.lastOtp();
        StubServer.db().otps.clear(); // the server no longer knows the reference
        ((EditText) otp.findViewById(R.id.digi_hide)).setText(code);
        assertEquals("The OTP reference is not valid.", alert());
        tapAlertOk();
        // After OK the OTP dialog is closed, but the form stays and the activity keeps running, so
        // the member can try again.
        assertFalse(otp.isShowing());
        assertTrue(page(a) instanceof FragmentAddNewCard && !a.isFinishing());
        assertNull(card("7000000045").owner);
    }
}
