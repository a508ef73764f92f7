/*
 * Tests tab 3, My coupons, against StubServer. Each test seeds Db.Cart records with coupon(), logs
 * in through RewardShopTest's helpers and opens a list with openMyCoupons. It then checks the
 * visible row text, the status stamp images or a coupon's detail screen. The product ids used map
 * to these titles in the assertions: 151 Free iced coffee, 152 Free croissant, 153 50 THB
 * discount. A cart's end date and usedAt decide whether it belongs to the active list or the
 * history list.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Test;

import java.time.LocalDateTime;

/** My coupons (tab 3), the active and inactive lists and a coupon's details. */
public class CouponTest extends AppTest {

    /**
     * Per-test setup is delegated to RewardShopTest.newProcess, which DeepLinkTest also uses.
     */
    @org.junit.Before
    public void newProcess() throws Exception { RewardShopTest.newProcess(); }

    @Test
    public void myCouponsShowsAGiftCouponWithItsCodeAndMessage() throws Exception {
        // A cart is a gift once gift is set and it has a sender and a message. The list row shows
        // the sender, and the details screen shows both.
        Db.Cart gift = coupon(151, LocalDateTime.now().plusDays(10), null);
        gift.gift = true;
        gift.sender = "Suda Rakdee";
        gift.message = "Enjoy your coffee!";
        MainView main = RewardShopTest.login();
        RecyclerView list = openMyCoupons(main, false);
        String text = visibleText(list);
        assertTrue(text, text.contains("Free iced coffee") && text.contains("Suda Rakdee") && text.contains("Valid until"));

        RewardShopTest.clickInList(list, "Free iced coffee");
        Activity details = RewardShopTest.follow(main);
        // Waits until the details screen shows the gift message; the returned text is then checked
        // for the heading and the "From" line.
        text = await(() -> { String t = visibleText(details.getWindow().getDecorView()); return t.contains("Enjoy your coffee!") ? t : null; });
        assertTrue(text, text.contains("Coupon details") && text.contains("From\nSuda Rakdee"));
        screenshot(details, "coupon-details");
        // The code image starts as a square QR bitmap.
        ImageView code = details.findViewById(R.id.ivBarcode);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertEquals(qr.getWidth(), qr.getHeight());

        // The serial menu reveals tvCode, which holds the cart's code.
        details.findViewById(R.id.btnSerialMenu).performClick();
        await(() -> ((TextView) details.findViewById(R.id.tvCode)).isShown());
        assertEquals(gift.code, ((TextView) details.findViewById(R.id.tvCode)).getText().toString());
        details.findViewById(R.id.btnUPCMenu).performClick();
        // Compares bitmap references to wait for the UPC menu to replace the QR. The barcode that
        // replaces it is wider than it is tall.
        Bitmap barcode = await(() -> { Bitmap b = code.isShown() ? ((BitmapDrawable) code.getDrawable()).getBitmap() : null; return b != qr ? b : null; });
        assertTrue(barcode.getWidth() > barcode.getHeight());
    }

    /** Used and expired coupons leave the active list; the history list tells which is which. */
    @Test
    public void usedAndExpiredCouponsAreListedAsHistory() throws Exception {
        // Coupons 151 and 152 leave the active list: 151 ended yesterday, 152 was used two days
        // ago. Only 153 stays active.
        coupon(151, LocalDateTime.now().minusDays(1), null);
        coupon(152, LocalDateTime.now().plusDays(10), LocalDateTime.now().minusDays(2));
        coupon(153, LocalDateTime.now().plusDays(10), null);
        MainView main = RewardShopTest.login();
        String active = visibleText(openMyCoupons(main, false));
        assertTrue(active, active.contains("50 THB discount"));
        assertFalse(active, active.contains("Free iced coffee") || active.contains("Free croissant"));

        RecyclerView history = openMyCoupons(main, true);
        String text = visibleText(history);
        // Only some rows are laid out at a time, so each position is scrolled into view and its
        // text appended. await(() -> true) is the pause between scrolling and reading.
        for (int p = 1; p < history.getAdapter().getItemCount(); p++) {
            history.scrollToPosition(p);
            await(() -> true);
            text += visibleText(history);
        }
        // The expired coupon shows "Expired on" and the used coupon shows "View".
        assertTrue(text, text.contains("Free iced coffee\nExpired on") && text.contains("Free croissant\nView"));
        assertFalse(text, text.contains("50 THB discount"));
        history.scrollToPosition(0);
        await(() -> true);
        // The used coupon sits at position 0 and the expired one at position 1.
        assertEquals(R.drawable.ic_coupon_used, statusImage(history, "Free croissant"));
        history.scrollToPosition(1);
        await(() -> true);
        assertEquals(R.drawable.ic_coupon_expired, statusImage(history, "Free iced coffee"));
    }

    /** Pages of ten: the list asks for the next page as its end comes into view, until the server's last page. */
    @Test
    public void activeListLoadsTheNextPagesAtItsEnd() throws Exception {
        // 25 coupons ending from 60 days down to 36 days ahead. With pages of ten, the list grows
        // 10, 20, 25.
        for (int i = 0; i < 25; i++) coupon(151, LocalDateTime.now().plusDays(60 - i), null);
        MainView main = RewardShopTest.login();
        RecyclerView list = openMyCoupons(main, false);
        // Scrolls to the last row and waits for the count to grow, at most five times. 25 rows are
        // reached after two further loads.
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() < 25; i++) {
            int count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            await(() -> list.getAdapter().getItemCount() > count);
        }
        list.scrollToPosition(24);
        await(() -> true);
        assertEquals(25, list.getAdapter().getItemCount());
        String last = visibleText(list);
        // The last row shows the coupon ending 60 days ahead, formatted "d MMM yyyy" in English,
        // followed by its Use button.
        assertTrue(last, last.endsWith(org.threeten.bp.LocalDate.now().plusDays(60).format(org.threeten.bp.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)) + "\nUse\n"));
    }

    /** A reward redeemed with the second card, picked in the shop, is that card's coupon: its details and My coupons show it. */
    @Test
    public void couponRedeemedWithTheSecondCardIsOnThatCard() throws Exception {
        // The second card, 7000000029, gets 300 points for this redemption.
        Db.Card second = StubServer.db().cards.get(1);
        second.point = 300;
        MainView main = RewardShopTest.login();
        Activity shop = RewardShopTest.openShop(main);
        shop.findViewById(R.id.cardView).performClick();
        Activity picker = RewardShopTest.follow(shop);
        RecyclerView cards = await(() -> { RecyclerView r = picker.findViewById(R.id.rvCardList); return r.getAdapter().getItemCount() == 3 ? r : null; });
        Thread.sleep(1000); // a pick in the second the shop selected its card ties with it (see RewardShopTest)
        RewardShopTest.clickInList(cards, "7000000029");
        // Waits until the shop shows the picked card and has reloaded at least two categories for
        // it.
        await(() -> visibleText(shop.getWindow().getDecorView()).contains("7000000029")
                && ((RecyclerView) shop.findViewById(R.id.rvCategories)).getChildCount() >= 2);

        Activity details = RewardShopTest.openProduct(shop, "Coupons to redeem");
        details.findViewById(R.id.btnAction).performClick();
        RewardShopTest.confirm();
        String text = await(() -> { String t = visibleText(details.getWindow().getDecorView()); return t.contains("Show this code to the cashier") ? t : null; });
        assertTrue(text, text.contains("Free iced coffee"));
        // Redeeming took 100 points from the second card: 300 became 200.
        assertEquals(200, (int) second.point);
        // My coupons lists the coupon, though it belongs to the second card rather than the first.
        String mine = visibleText(openMyCoupons(main, false));
        assertTrue(mine, mine.contains("Free iced coffee"));
    }

    // ------------------------------------------------------------------ helpers

    /** A coupon of the product owned by the main account's first card, as the server keeps it. */
    static Db.Cart coupon(int productId, LocalDateTime end, LocalDateTime usedAt) {
        // Builds the cart the way the server keeps it and appends it to db.carts.
        Db db = StubServer.db();
        Db.Cart c = new Db.Cart();
        // 900 plus the number of carts so far gives each seeded cart its own id, as long as carts
        // are only added.
        c.id = 900 + db.carts.size();
        // Takes the product whose id matches. If none matches, product stays null.
        for (JsonObject p : db.products) if (p.get("id").getAsInt() == productId) c.product = p;
        c.owner = db.cards.get(0);
        c.end = end;
        c.usedAt = usedAt;
        // Sender and message are set to empty strings; gift coupons overwrite them.
        c.sender = "";
        c.message = "";
        db.carts.add(c);
        return c;
    }

    /** Taps tab 3 and returns the active (or, on the history tab, the inactive) list once loaded. */
    static RecyclerView openMyCoupons(MainView main, boolean history) {
        // Tab 3 holds a pager; for the history list, tab 1 of tlCoupons is selected and the test
        // waits until the pager reaches that page.
        main.findViewById(R.id.tab_btn_3).performClick();
        androidx.viewpager.widget.ViewPager pager = await(() -> main.findViewById(R.id.vPager));
        if (history) ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tlCoupons)).getTabAt(1).select();
        await(() -> pager.getCurrentItem() == (history ? 1 : 0));
        // Returns only once the page's RecyclerView has items and laid-out children, so a list
        // that stays empty keeps await waiting.
        return await(() -> {
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(history ? 1 : 0);
            RecyclerView rv = page.getView() == null ? null : recycler(page.getView());
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0 ? rv : null;
        });
    }

    /** The resource of the status stamp on the row that shows the title. */
    static int statusImage(RecyclerView list, String title) {
        // Climbs from the view showing the title up to the list's direct child, the row. The first
        // child of that row's vCouponStatus is the stamp image.
        android.view.View row = RewardShopTest.find(list, title);
        while (row.getParent() != list) row = (android.view.View) row.getParent();
        android.view.View stamp = row.findViewById(R.id.vCouponStatus);
        assertTrue(stamp.isShown());
        ImageView image = (ImageView) ((android.view.ViewGroup) stamp).getChildAt(0);
        // getCreatedFromResId gives the drawable resource the stamp was loaded from, for
        // comparison with R.drawable values.
        return org.robolectric.Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first search of the view tree; returns the first RecyclerView found, or null when
     * there is none.
     */
    static RecyclerView recycler(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }
}
