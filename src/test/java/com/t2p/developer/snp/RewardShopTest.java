/*
 * Drives the app under Robolectric against StubServer, from launch to the v2 reward shop. start()
 * runs MainActivity and follows its intent to MainView, login() signs in through the real login
 * form, and follow() builds each next activity from the intent its caller started. openShop and
 * openProduct walk to a category and a product's details, and confirm() taps the dialog's Confirm
 * button. After each action a test polls the screen with await, then reads StubServer's Db (carts,
 * card points and cash) to see what the server recorded. Before every test newProcess() clears
 * AppInstance's static fields, and the static mainView controller keeps the running MainView.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The v2 reward shop (redeem, buy, donate, send as a gift) and the card picker. */
public class RewardShopTest extends AppTest {

    /**
     * Runs before every test so no test inherits the session or settings a previous test left in
     * static fields.
     */
    @org.junit.Before
    public void freshProcess() throws Exception { newProcess(); }

    @Test
    public void redeemFromTheShopSpendsPointsAndShowsTheCoupon() throws Exception {
        Activity shop = openShop(login());
        String text = visibleText(shop.getWindow().getDecorView());
        // The shop lists category titles and product titles on one screen.
        assertTrue(text, text.contains("Coupons to redeem") && text.contains("Donations") && text.contains("Free iced coffee"));
        Activity details = openProduct(shop, "Coupons to redeem");
        text = visibleText(details.getWindow().getDecorView());
        // The details page shows the 100-point price, and 220 as the balance that would remain
        // after paying it.
        assertTrue(text, text.contains("100 Points") && text.contains("Remaining\n220"));

        details.findViewById(R.id.btnAction).performClick();
        // confirm() returns the dialog text read before it tapped Confirm.
        assertTrue(confirm().contains("Do you want to redeem this item?"));
        // The lambda returns null until the coupon screen appears, so await keeps polling and
        // finally returns the screen text.
        text = await(() -> { String t = visibleText(details.getWindow().getDecorView()); return t.contains("Show this code to the cashier") ? t : null; });
        screenshot(details, "reward-coupon");
        // The newest cart on the server is the one this redeem created.
        Db.Cart cart = lastCart();
        assertEquals("Free iced coffee", cart.product.get("title").getAsString());
        // A coupon redeemed for oneself shows no "From" line, which a gift would carry.
        assertTrue(text, text.contains("Coupon details") && text.contains("Free iced coffee") && !text.contains("From"));
        // 220 is the balance the details page said would remain.
        assertEquals(220, (int) cart.owner.point);
        // Showing the coupon marks the cart read on the server.
        assertTrue("marked read", cart.read);
    }

    @Test
    public void donateShowsThanksAndTakesThePoints() throws Exception {
        Activity details = openProduct(openShop(login()), "Donations");
        details.findViewById(R.id.btnAction).performClick();
        assertTrue(confirm().contains("Do you want to donate?"));
        String text = await(() -> { String t = visibleText(details.getWindow().getDecorView()); return t.contains("Thank you") ? t : null; });
        assertTrue(text, text.contains("50\npoints\ndonated to\nDonate 50 points to the food bank"));
        // 270 here against 220 after the 100-point redeem puts the starting balance at 320. Taking
        // 50 from it leaves 270, the points the donation took.
        assertEquals(270, (int) lastCart().owner.point);
    }

    /** Coupons to buy are paid in cash: the shop lists them, their list shows the cash balance and buying takes it. */
    @Test
    public void buyACouponWithCash() throws Exception {
        Activity shop = openShop(login());
        // All three category rows must be laid out before categoryRow can find the one for coupons
        // to buy.
        await(() -> ((RecyclerView) shop.findViewById(R.id.rvCategories)).getChildCount() == 3);
        categoryRow(shop, "Coupons to buy").performClick();
        Activity list = follow(shop);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        await(() -> products.getChildCount() == 2);
        String text = visibleText(list.getWindow().getDecorView());
        // The list header shows the card number and its cash balance of 1,500 Baht.
        assertTrue(text, text.contains("Card No. 7000000011\n1,500\nBaht"));
        products.getChildAt(0).performClick();
        Activity details = follow(list);
        await(() -> details.findViewById(R.id.btnAction) != null && visibleText(details.getWindow().getDecorView()).contains("Cash to pay"));
        details.findViewById(R.id.btnAction).performClick();
        assertTrue(confirm().contains("Do you want to buy this item?"));
        await(() -> visibleText(details.getWindow().getDecorView()).contains("Show this code to the cashier"));
        assertEquals("Lunch set coupon", lastCart().product.get("title").getAsString());
        // 1,500 less 1,301 is 199, the cash the coupon took.
        assertEquals(1301, (int) lastCart().owner.cash);
    }

    /** The server refuses when the balance it holds is short although the app's cached balance was enough. */
    @Test
    public void purchaseRefusedByTheServerShowsItsMessageAndMakesNoCoupon() throws Exception {
        Activity details = openProduct(openShop(login()), "Coupons to redeem");
        // The server's card drops to 20 points after the details page has loaded the old balance,
        // so the app still allows the purchase and the server refuses it.
        StubServer.db().cards.get(0).point = 20;
        details.findViewById(R.id.btnAction).performClick();
        confirm();
        String text = await(() -> { String t = dialogText(); return t.contains("Not enough") ? t : null; });
        assertTrue(text, text.contains("Not enough JOYPOINT."));
        // The refusal creates no cart.
        assertTrue(StubServer.db().carts.isEmpty());
        // The app stays on the product details page instead of moving to a coupon.
        assertTrue(visibleText(details.getWindow().getDecorView()).contains("Product details"));
    }

    @Test
    public void sendAGiftToAnotherMember() throws Exception {
        Activity details = openProduct(openShop(login()), "Coupons to redeem");
        // The gift form opens inside the same activity, so its fields are awaited there and not in
        // a new activity.
        details.findViewById(R.id.btnSendGift).performClick();
        EditText phone = await(() -> details.findViewById(R.id.edtMobileNo));
        phone.setText("0898765432");
        ((EditText) details.findViewById(R.id.edtReceiver)).setText("Suda");
        ((EditText) details.findViewById(R.id.edtMessage)).setText("Happy birthday!");
        // Next turns on only after the phone and name are accepted.
        await(() -> details.findViewById(R.id.btnAction).isEnabled());
        details.findViewById(R.id.btnAction).performClick();
        // A confirm button appears on a summary of receiver and product, which is read before
        // tapping.
        View confirm = await(() -> details.findViewById(R.id.btnConfirm));
        String text = visibleText(details.getWindow().getDecorView());
        assertTrue(text, text.contains("Suda") && text.contains("Free iced coffee"));
        confirm.performClick();
        text = await(() -> { String t = visibleText(details.getWindow().getDecorView()); return t.contains("Gift sent") ? t : null; });
        assertTrue(text, text.contains("Suda"));
        Db.Cart cart = lastCart();
        // The gift's cart belongs to card 7100000018, not to the sender's card.
        assertEquals("7100000018", cart.owner.no);
        assertEquals("Happy birthday!", cart.message);
        // The sender's first card pays the same 100 points as a redeem, leaving 220.
        assertEquals(220, (int) StubServer.db().cards.get(0).point);
    }

    /** GiftError: the receiver's phone must be given and valid, the name given; the message is optional. */
    @Test
    public void giftFormChecksReceiverPhoneAndName() throws Exception {
        Activity details = openProduct(openShop(login()), "Coupons to redeem");
        details.findViewById(R.id.btnSendGift).performClick();
        EditText phone = await(() -> details.findViewById(R.id.edtMobileNo));
        EditText name = details.findViewById(R.id.edtReceiver);
        View next = details.findViewById(R.id.btnAction);
        phone.setText("12");
        name.setText("Suda");
        // await on phone::getError returns once an error is set; here it is the invalid-phone
        // text, and Next stays off.
        assertEquals(details.getString(R.string.error_gift_receiver_phone_invalid), await(phone::getError).toString());
        assertFalse(next.isEnabled());
        phone.setText("");
        // Clearing the field changes the error to the empty-phone text; contentEquals compares it
        // with the CharSequence error.
        await(() -> details.getString(R.string.error_gift_receiver_phone_empty).contentEquals(phone.getError()));
        phone.setText("0898765432");
        // A valid number removes the error.
        await(() -> phone.getError() == null);
        name.setText("");
        // An empty name gets its own error and turns Next off again, while the phone stays valid.
        assertEquals(details.getString(R.string.error_gift_receiver_name_empty), await(name::getError).toString());
        assertFalse(next.isEnabled());
        name.setText("Suda");
        await(() -> next.isEnabled());
    }

    /** The shop shows five of a category; "see all" lists the cached first page of ten and fetches page 2 at its end. */
    @Test
    public void seeAllPagesThroughTheCategory() throws Exception {
        // Adds ten 10-point products, ids 1501 to 1510, to category "15", the one the shop lists
        // as coupons to redeem.
        for (int i = 1; i <= 10; i++)
            StubServer.db().products.add(Db.o("id", 1500 + i, "cat", "15", "title", "Reward " + i, "price", 10.0, "unit", "JOYPOINT",
                    "desc", "Reward " + i, "detail", "Reward " + i));
        Activity shop = openShop(login());
        View row = categoryRow(shop, "Coupons to redeem");
        // The shop's row for the category shows only five products.
        assertEquals(5, ((RecyclerView) row.findViewById(R.id.rvProducts)).getAdapter().getItemCount());
        row.performClick();
        Activity list = follow(shop);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        // The see-all list first shows at least the ten of the cached first page.
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() >= 10);
        // Scrolling to the tenth row reaches the end of page 1 and starts the fetch of page 2.
        products.scrollToPosition(9);
        // After the fetch the list holds 13, so page 2 added three.
        await(() -> products.getAdapter().getItemCount() == 13);
        products.scrollToPosition(12);
        // The condition is true at once, so this call only lets pending layout settle before the
        // rows are read.
        await(() -> true);
        assertTrue(visibleText(products).contains("Reward 10"));
    }

    @Test
    public void switchTheCardThroughTheCardPicker() throws Exception {
        Activity shop = openShop(login());
        // Tapping the card on the shop opens the card picker as a new activity.
        shop.findViewById(R.id.cardView).performClick();
        Activity picker = follow(shop);
        // Returns the list once its adapter holds all three of the member's cards.
        RecyclerView cards = await(() -> { RecyclerView r = picker.findViewById(R.id.rvCardList); return r.getAdapter().getItemCount() == 3 ? r : null; });
        // The cache keeps selection times to the whole second and the shop selected its card on opening: a pick in
        // that same second ties with it, so pick as a person would, in a later second.
        Thread.sleep(1000);
        View row = null;
        // Only rows laid out as children are searched. When several rows show the number, the last
        // one wins.
        for (int i = 0; i < cards.getChildCount(); i++) if (find(cards.getChildAt(i), "7000000029") != null) row = cards.getChildAt(i);
        touch(row.findViewById(R.id.btnAction));                 // the row's Select button hands the tap to the row
        // Picking a card finishes the picker at once.
        assertTrue(picker.isFinishing());
        String text = await(() -> { String t = visibleText(shop.getWindow().getDecorView()); return t.contains("7000000029") ? t : null; });
        // The shop now shows the picked card and its 80 points.
        assertTrue(text, text.contains("80"));
        // The categories reload for the new card before a product is opened.
        await(() -> ((RecyclerView) shop.findViewById(R.id.rvCategories)).getChildCount() >= 2);

        // The picked card's 80 points do not reach the price of 100: the details say so and the buttons are off.
        Activity details = openProduct(shop, "Coupons to redeem");
        text = visibleText(details.getWindow().getDecorView());
        assertTrue(text, text.contains(details.getString(R.string.alert_redeem_product_not_enough_point)));
        // Both redeem and send-as-gift are disabled when the points fall short.
        assertFalse(details.findViewById(R.id.btnAction).isEnabled() || details.findViewById(R.id.btnSendGift).isEnabled());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Each test starts as a new app process would: AppInstance's static holders (the Session built on the first
     * activity's context, its settings) would otherwise carry the previous test's preferences and language over.
     */
    static void newProcess() throws Exception {
        // These static fields are private, so they are reached by reflection with setAccessible
        // and set to null on the class itself.
        for (String name : new String[]{"session", "setting", "mainViewInstance"}) {
            java.lang.reflect.Field f = com.t2p.developer.snp.tools.instanceValiable.AppInstance.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // This flag is public and is reset directly.
        com.t2p.developer.snp.tools.instanceValiable.AppInstance.isReceivedSplashNews = false;
    }

    /** The running MainView's controller, so a test can hand it the intents that come back to it. */
    static ActivityController<MainView> mainView;

    /** Launches MainActivity as Android does and follows it to MainView, keeping MainView's controller. */
    static MainView start() {
        // MainActivity opens first; the intent it starts next is used to build MainView.
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        // The controller, not only the activity, is kept in mainView so a test can later hand
        // MainView intents through it.
        mainView = Robolectric.buildActivity(MainView.class, next).setup();
        // Runs work MainView posted during setup before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return mainView.get();
    }

    /** Logs the main account in through the real login screen and returns MainView showing its cards. */
    static MainView login() {
        return login(start());
    }

    /** Logs in from MainView's welcome page. */
    static MainView login(MainView main) {
        // Gives the signing-in account a consent record with all four channels set to true.
        StubServer.account("0812345678").consent = Db.o("sms", true, "email", true, "post", true, "notification", true);
        // The same button id first opens the login form and, after the fields are filled, submits
        // it.
        main.findViewById(R.id.login_btn).performClick();
        EditText user = await(() -> main.findViewById(R.id.username_input));
        user.setText("0812345678");
        ((EditText) main.findViewById(R.id.pass_input)).setText("123456");
        main.findViewById(R.id.login_btn).performClick();
        // Login is complete once MainView shows its redeem button.
        await(() -> main.findViewById(R.id.btnRedeem) != null && main.findViewById(R.id.btnRedeem).isShown());
        return main;
    }

    static Activity openShop(MainView main) throws Exception {
        main.findViewById(R.id.btnRedeem).performClick();
        Activity shop = follow(main);
        RecyclerView rv = shop.findViewById(R.id.rvCategories);
        // The shop is treated as loaded once at least two category rows are laid out.
        await(() -> rv.getChildCount() >= 2);
        return shop;
    }

    static View categoryRow(Activity shop, String name) {
        // Searches only rows that are laid out; a category scrolled out of view raises the
        // AssertionError below.
        RecyclerView rv = shop.findViewById(R.id.rvCategories);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvCategoryName)).getText())) return row;
        }
        throw new AssertionError("no category " + name);
    }

    static Activity openProduct(Activity shop, String category) throws Exception {
        RecyclerView products = categoryRow(shop, category).findViewById(R.id.rvProducts);
        // Opens the first product in that category's row.
        products.getChildAt(0).performClick();
        Activity details = follow(shop);
        // Details count as loaded once a Points label is showing.
        await(() -> details.findViewById(R.id.btnAction) != null && visibleText(details.getWindow().getDecorView()).contains("Points"));
        return details;
    }

    /** Waits for the confirm dialog, taps its Confirm button and returns what the dialog showed. */
    static String confirm() {
        View button = await(() -> {
            // The latest dialog may be missing or already dismissed; returning null then keeps
            // await polling.
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), "Confirm");
        });
        // Read before the tap, which closes the dialog.
        String text = dialogText();
        // A real touch instead of performClick, so the event goes through the dialog's window.
        touch(button);
        return text;
    }

    static Db.Cart lastCart() {
        // The newest cart is the last one in the server's list; an empty list throws.
        return StubServer.db().carts.get(StubServer.db().carts.size() - 1);
    }

    static Activity follow(Activity from) throws Exception {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        // Robolectric only records a started intent, so the target activity is built from the
        // intent's component class name and set up with that same intent.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Scrolls the list until a row shows the text, then taps that row. */
    static void clickInList(RecyclerView rv, String text) {
        // Scrolls one position at a time and searches after each scroll, because rows out of view
        // are not children of the list.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            await(() -> true);
            if (find(rv, text) != null) {
                clickText(rv, text);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in\n" + visibleText(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** A finger on the middle of the view: its window hands the touch to whatever lies on top there, if it is inside. */
    static void touch(View view) {
        // The touch point is relative to the root view. For a 200×80 view at (100, 300) in a
        // window whose root sits at (0, 50), it is x = 100 + 100 = 200 and y = 250 + 40 = 290.
        View root = view.getRootView();
        int[] r = new int[2], v = new int[2];
        root.getLocationInWindow(r);
        view.getLocationInWindow(v);
        float x = v[0] - r[0] + view.getWidth() / 2f, y = v[1] - r[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP 50 ms apart, sent from the root, so the view on top at that point receives
        // them, as the picker's Select button passes the tap to its row.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> true);
    }

    static View find(View v, String text) {
        // Searches depth first and returns the first view whose whole text matches; a view that is
        // not VISIBLE hides its entire subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
