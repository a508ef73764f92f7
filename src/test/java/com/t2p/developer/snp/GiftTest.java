/*
 * Tests buying a gift in the v1 gift shop and the branches of that purchase, and holds the helpers
 * that the other gift and promotion tests import statically. A test logs in through the real
 * welcome and login screens and opens the shop from a promotion's WebView link. It then uses tap,
 * row, follow and awaitDialog to go from the product list through the buy dialog into GiftMain,
 * across the receiver and message pages, and on to payment and the PIN dialog. At the end it
 * checks the stub database's cards and carts. Most helpers idle Robolectric's main looper after
 * acting, so that posted work and fragment transactions have run before the next lookup.
 * newProcess must run before each test to put the app's static fields back to their start values.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.t2p.developer.snp.Branch.FragmentBranchList;
import com.t2p.developer.snp.Gift.FragmentGift;
import com.t2p.developer.snp.Gift.FragmentPaymentGift;
import com.t2p.developer.snp.Gift.FragmentPaymentGiftSuccess;
import com.t2p.developer.snp.Gift.GiftMain;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.Topup.TopupMain;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The v1 gift shop (reached from a promotion's shop/&lt;id&gt; link) and the branches of a purchase. */
public class GiftTest extends AppTest {

    @Before
    public void newProcessWithContacts() throws Exception {
        // Static fields would otherwise carry their values over from the previous test in the same
        // JVM.
        newProcess();
        // With READ_CONTACTS granted and Contacts registered under the contacts authority, the
        // app's contact query is answered by the fixed address book below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    @Test
    public void buyGiftForContactShowsSuccess() throws Exception {
        MainView main = login();
        openGiftShop(main);
        String shop = visibleText(main.findViewById(R.id.fragment_container));
        assertTrue(shop, shop.contains("Vouchers") && shop.contains("Gift voucher 100 THB"));

        // The buy button sits on the row whose text holds the product, which row scrolls into view
        // first.
        tap(row(main.findViewById(R.id.gift_list), "Gift voucher 100 THB").findViewById(R.id.buy_btn));
        Dialog buy = awaitDialog(R.id.buy_btn);
        String dialog = visibleText(buy.getWindow().getDecorView());
        // The dialog shows the balance left after buying: 1500.00 on the card less the 100.00
        // price gives 1400.00.
        assertTrue(dialog, dialog.contains("Gift voucher 100 THB") && dialog.contains("1400.00"));
        // follow performs the press and then builds the GiftMain activity that it starts.
        GiftMain gift = follow(main, () -> RewardShopTest.touch(buy.findViewById(R.id.buy_btn)));

        // Picks a contact from the receiver list, then adds a message and moves on to payment.
        tap(row(gift.findViewById(R.id.receiver_listview), "Suda Rakdee").findViewById(R.id.btn));
        ((EditText) gift.findViewById(R.id.message)).setText("Happy birthday!");
        tap(gift.findViewById(R.id.ok_btn));
        String pay = visibleText(gift.findViewById(R.id.fragment_container));
        // The payment page names the sender and the receiver and shows the 100.00 price.
        assertTrue(pay, pay.contains("Somchai Jaidee") && pay.contains("Suda Rakdee") && pay.contains("100.00"));

        tap(gift.findViewById(R.id.pay_btn));
        ((EditText) awaitDialog(R.id.digi_hide).findViewById(R.id.digi_hide)).setText("123456");
        await(() -> current(gift) instanceof FragmentPaymentGiftSuccess);
        String done = visibleText(gift.findViewById(R.id.fragment_container));
        screenshot(gift, "gift-success");
        assertTrue(done, done.contains(gift.getString(R.string.gift_payment_success)) && done.contains("1400.00") && done.contains("Suda Rakdee"));
        // The first stub cart is the sent gift: it is on the receiver's card and holds the typed
        // message.
        Db.Cart sent = StubServer.db().carts.get(0);
        assertEquals("7100000018", sent.owner.no);
        assertEquals("Happy birthday!", sent.message);
    }

    @Test
    public void shortCashOffersTopUpAndShortPointsOffersNothing() {
        Db.Card card = card("7000000011");
        // With 50 in cash and 50 points, the card can afford neither product's price.
        card.cash = 50;
        card.point = 50;
        MainView main = login();
        openGiftShop(main);

        tap(row(main.findViewById(R.id.gift_list), "Gift voucher 100 THB").findViewById(R.id.buy_btn));
        Dialog buy = awaitDialog(R.id.buy_btn);
        String cash = visibleText(buy.getWindow().getDecorView());
        // The shortfall is shown as 50 less the 100.00 price, which is -50.00.
        assertTrue(cash, cash.contains(main.getString(R.string.gift_alert_not_enough)) && cash.contains("-50.00"));
        // In this state the buy button starts top-up instead of GiftMain.
        RewardShopTest.touch(buy.findViewById(R.id.buy_btn));
        Intent topup = shadowOf(main).getNextStartedActivity();
        assertEquals(TopupMain.class.getName(), topup.getComponent().getClassName());

        tap(main.findViewById(R.id.select_category_btn));
        ((ListView) main.findViewById(R.id.category_list)).performItemClick(null, 3, 0);
        await(() -> ((ListView) main.findViewById(R.id.gift_list)).getCount() == 1);
        tap(row(main.findViewById(R.id.gift_list), "Coffee voucher").findViewById(R.id.buy_btn));
        Dialog short_ = awaitDialog(R.id.buy_btn);
        String points = visibleText(short_.getWindow().getDecorView());
        // A shortfall of -150 from 50 points fits a 200-point price. For points there is no buy
        // button, so nothing is offered.
        assertTrue(points, points.contains(main.getString(R.string.gift_alert_not_enough_point)) && points.contains("-150"));
        assertFalse(short_.findViewById(R.id.buy_btn).isShown());

        tap(short_.findViewById(R.id.close_dialog_btn));
        // After raising the points to 500, asking again brings the buy button back, so the dialog
        // follows the stub card's current points.
        card.point = 500;
        tap(row(main.findViewById(R.id.gift_list), "Coffee voucher").findViewById(R.id.buy_btn));
        assertTrue(awaitDialog(R.id.buy_btn).findViewById(R.id.buy_btn).isShown());
    }

    @Test
    public void receiverAndMessageAreCheckedAndWrongPinStaysOnPayment() {
        MainView main = login();
        openGiftShop(main);
        tap(row(main.findViewById(R.id.gift_list), "Gift voucher 300 THB").findViewById(R.id.buy_btn));
        Dialog buy = awaitDialog(R.id.buy_btn);
        GiftMain gift = follow(main, () -> tap(buy.findViewById(R.id.buy_btn)));

        ((EditText) gift.findViewById(R.id.phone_input)).setText("08123");
        tap(gift.findViewById(R.id.btn1));
        assertEquals(gift.getString(R.string.phone_input_incorrect), alertText());
        tapAlertButton();
        ((EditText) gift.findViewById(R.id.phone_input)).setText("0898765432");
        tap(gift.findViewById(R.id.btn1));
        // OK with no message is refused with check_message_gift, while skip goes on to payment
        // without one.
        tap(gift.findViewById(R.id.ok_btn));
        assertEquals(gift.getString(R.string.check_message_gift), alertText());
        tapAlertButton();
        tap(gift.findViewById(R.id.skip_btn));
        assertTrue(current(gift) instanceof FragmentPaymentGift);

        tap(gift.findViewById(R.id.pay_btn));
        Dialog pin = awaitDialog(R.id.digi_hide);
        ((EditText) pin.findViewById(R.id.digi_hide)).setText("111111");
        assertEquals("Incorrect PIN.", awaitAlert());
        tapAlertButton();
        assertTrue(pin.isShowing());
        assertTrue(current(gift) instanceof FragmentPaymentGift);
        assertEquals(1500.0, card("7000000011").cash, 0.001);
        assertTrue(StubServer.db().carts.isEmpty());
    }

    // ------------------------------------------------------------------ helpers shared with the other gift/promotion tests

    /**
     * Each test starts as a new app process would (AppTest resets AppInstance): the gift flow's and the branch
     * filter's static state back to its first values.
     */
    static void newProcess() throws Exception {
        // GiftMain's static finish flag goes back to false.
        GiftMain.finish = false;
        // Both String statics of FragmentBranchList are reached by reflection, made accessible and
        // set to an empty string. The null target works because the fields are static.
        for (String[] v : new String[][]{{"current_id", ""}, {"category_name", ""}}) {
            Field f = FragmentBranchList.class.getDeclaredField(v[0]);
            f.setAccessible(true);
            f.set(null, v[1]);
        }
        // The int position field is set with setInt back to 0.
        Field position = FragmentBranchList.class.getDeclaredField("current_position");
        position.setAccessible(true);
        position.setInt(null, 0);
    }

    /** Logs in (as the main account unless given a phone; password 123456) through the real welcome and login screens and waits for the card page. */
    static MainView login() {
        return login("0812345678");
    }

    static MainView login(String phone) {
        MainView main = welcome();
        // The first press on login_btn goes from the welcome screen to the login form.
        main.findViewById(R.id.login_btn).performClick();
        // Idle, so that the form's fields exist before they are filled in.
        idle();
        ((EditText) main.findViewById(R.id.username_input)).setText(phone);
        ((EditText) main.findViewById(R.id.pass_input)).setText("123456");
        // The second press on the same id, now on the form, submits it.
        main.findViewById(R.id.login_btn).performClick();
        // Login has finished once the card page is the current fragment.
        await(() -> current(main) instanceof CardFragment);
        return main;
    }

    /** The app's start on the welcome screen, once its news dialog (asked for on the way) has come. */
    static MainView welcome() {
        MainView main = startApp();
        await(() -> AppInstance.isReceivedSplashNews);
        return main;
    }

    /** Tab 2, the promotion with this title, and its page in the WebView. */
    static WebView openPromotion(MainView main, String title) {
        // Tab 2 holds the promotion list, and the wait holds until its adapter has at least one
        // row.
        main.findViewById(R.id.tab_btn_2).performClick();
        ListView list = await(() -> {
            ListView l = main.findViewById(R.id.promotion_list);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
        });
        // Idle once more, so the rows are laid out before row searches them.
        idle();
        View item = row(list, title);
        list.performItemClick(item, list.getPositionForView(item), 0);
        // The page counts as loaded once the WebView's shadow has recorded data loaded with a base
        // URL.
        return await(() -> {
            WebView w = main.findViewById(R.id.webview);
            return w != null && shadowOf(w).getLastLoadDataWithBaseURL() != null ? w : null;
        });
    }

    /** Follows the first link of the shown page that starts with the prefix, as a tap on it would. */
    static String clickLink(WebView web, String prefix) {
        // Pulls out the first href value that starts with the prefix, in single or double quotes.
        // The backreference \1 ends the value at the same quote it opened with, and Pattern.quote
        // keeps the prefix literal. For href='shop/7' with prefix shop/, group 2 is shop/7.
        Matcher m = Pattern.compile("href=([\"'])(" + Pattern.quote(prefix) + ".*?)\\1").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue("no link " + prefix, m.find());
        // The page's WebViewClient is asked as a tap on the link would ask it. true means the app
        // handles the URL itself instead of the WebView loading it.
        assertTrue("the page loads " + m.group(2), shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, m.group(2)));
        idle();
        // Returns the link followed, so callers can check which one it was.
        return m.group(2);
    }

    /** The gift shop through the "Gift a voucher" promotion's shop link. */
    static void openGiftShop(MainView main) {
        clickLink(openPromotion(main, "Gift a voucher"), "shop/");
        // Waits first for the gift list to have at least one product.
        await(() -> {
            ListView l = main.findViewById(R.id.gift_list);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0;
        });
        // The shop scrolls smoothly to the link's product once the unread count is in: let that scroll end.
        await(() -> !FragmentGift.setToPosition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the action and follows the activity it starts. */
    @SuppressWarnings("unchecked")
    static <T extends android.app.Activity> T follow(android.app.Activity from, Runnable action) {
        // The action must start an activity from the given one, and the wait returns the next
        // Intent recorded on its shadow.
        action.run();
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        try {
            // The Intent's target class is loaded by name and built with that Intent through
            // setup(), which takes it through create, start and resume.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    static Fragment current(FragmentActivity a) {
        // Idling first lets pending fragment transactions commit, so the container's fragment is
        // the one shown now.
        idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The row of the list whose text holds the given text, scrolled into view. */
    static View row(ListView list, String text) {
        // p starts at -1 so the rows already on screen are searched before any scrolling. Each
        // later pass selects position p, which brings that row into view.
        for (int p = -1; p < list.getCount(); p++) {
            if (p >= 0) list.setSelection(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the list lays out its rows
            // Only laid-out rows exist as children, so each pass checks just the visible ones.
            for (int i = 0; i < list.getChildCount(); i++)
                if (visibleText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // If no row matched, the failure message carries the list's visible text.
        throw new AssertionError("no row " + text + " in\n" + visibleText(list));
    }

    static Db.Card card(String no) {
        // A linear search of the stub's cards by number; an unknown number fails the test with
        // that number as its message.
        for (Db.Card c : StubServer.db().cards) if (c.no.equals(no)) return c;
        throw new AssertionError(no);
    }

    /** The text of the app's alert (tools/customDialog/AlertDialog) on show. */
    static String alertText() {
        // Reads the latest dialog whether it is shown or not, and fails if that dialog has no
        // dialog_text.
        android.widget.TextView t = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text);
        assertNotNull("no alert", t);
        return t.getText().toString();
    }

    /** Waits for the app's alert and returns its text. */
    static String awaitAlert() {
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Gives null while no shown dialog holds dialog_text.
            android.widget.TextView t = d != null && d.isShowing() ? d.findViewById(R.id.dialog_text) : null;
            return t == null ? null : t.getText().toString();
        });
    }

    /** Waits for a shown dialog that holds a view with this id. */
    static Dialog awaitDialog(int id) {
        return await(() -> {
            // Matching on a child id tells the buy dialog apart from the PIN dialog or an alert.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
        });
    }

    /**
     * Presses the latest dialog's dialog_btn with a touch.
     */
    static void tapAlertButton() { tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn)); }

    /**
     * Runs what is queued on the main looper for now, without moving the clock on.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** A finger tap: the app's image buttons act on touch (tools/animationAndEvent/TouchEvent), not on click. */
    static void tap(View v) {
        assertNotNull(v);
        // Both events share one down time, and the up comes 50 ms after the down, at point (1,1)
        // inside the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idle, so whatever the tap posted has run by the time tap returns.
        idle();
    }

    /** The phone's address book, served from Robolectric's content resolver. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's columns, and each row has exactly two values, so the
            // projection must have exactly two columns.
            MatrixCursor c = new MatrixCursor(projection);
            String[][] people = {{"Suda Rakdee (Home/Work)", "0898765432"}, {"Voice mail", "*123#"}, {"Mom", "0891112222"}};
            // When the first column asked for is the number, each row is given as number then
            // name; otherwise it is name then number.
            for (String[] p : people) c.addRow(projection[0].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? new Object[]{p[1], p[0]} : p);
            return c;
        }
        /**
         * Only query serves data: type, insert, delete and update change nothing and return null
         * or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
