/*
 * Checks the received-gift list and detail pages of the v1 gift shop, using gift carts seeded
 * straight into the stub database by receive. Each test seeds its gifts, logs in, opens the shop
 * and follows the get-gift button into GiftMain, using the helpers imported statically from
 * GiftTest. It then waits until the receive list has an adapter. From there the tests check the
 * unread badge, each row's unread dot and date, the detail text and the QR view, and the stub
 * cart's read flag after the detail is opened.
 */
package com.t2p.developer.snp;

import static com.t2p.developer.snp.GiftTest.card;
import static com.t2p.developer.snp.GiftTest.current;
import static com.t2p.developer.snp.GiftTest.follow;
import static com.t2p.developer.snp.GiftTest.login;
import static com.t2p.developer.snp.GiftTest.openGiftShop;
import static com.t2p.developer.snp.GiftTest.row;
import static com.t2p.developer.snp.GiftTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.t2p.developer.snp.Gift.FragmentGiftReceiveDetail;
import com.t2p.developer.snp.Gift.FragmentGiftReceiveList;
import com.t2p.developer.snp.Gift.GiftMain;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDateTime;

/** Gifts received by the member's phone number: the list, the detail and its QR code, expiry. */
public class GiftReceiveTest extends AppTest {

    /**
     * Only the static reset runs here; unlike GiftTest's setup, no contacts permission or provider
     * is registered.
     */
    @Before
    public void newProcess() throws Exception { GiftTest.newProcess(); }

    @Test
    public void receivedGiftIsMarkedReadAndShowsItsQrCode() throws Exception {
        Db.Cart gift = receive("Suda Rakdee", "Enjoy a coffee on me", 30, false);
        MainView main = login();
        openGiftShop(main);
        TextView unread = main.findViewById(R.id.gift_unread);
        // One unread gift shows in the badge as 1, and the badge text is read only once the badge
        // is shown.
        assertEquals("1", await(() -> unread.isShown() ? unread.getText().toString() : null));

        GiftMain gifts = follow(main, () -> tap(main.findViewById(R.id.get_gift_btn)));
        ListView list = await(() -> {
            ListView l = gifts.findViewById(R.id.gift_receive_listview);
            return l != null && l.getAdapter() != null ? l : null;
        });
        View item = row(list, "Enjoy a coffee on me");
        // The dot marks a gift that has not been opened yet.
        assertTrue(item.findViewById(R.id.dot).isShown());

        list.performItemClick(item, list.getPositionForView(item), 0);
        await(() -> current(gifts) instanceof FragmentGiftReceiveDetail);
        // Opening the detail marks the stub cart as read.
        assertTrue(gift.read);
        String detail = visibleText(gifts.findViewById(R.id.fragment_container));
        // The end date is split into year, month and day, so each part can be found in the detail
        // text whatever way the screen lays the date out.
        String[] end = gift.end.toLocalDate().toString().split("-");
        assertTrue(detail, detail.contains("Suda Rakdee") && detail.contains("Enjoy a coffee on me") && detail.contains(gift.code)
                && detail.contains("0812345678") && detail.contains("Gift voucher 100 THB") && detail.contains("within 30 days")
                && detail.contains(end[0]) && detail.contains(end[1]) && detail.contains(end[2]));

        tap(gifts.findViewById(R.id.gift_receive_btn));
        await(() -> gifts.findViewById(R.id.qr_view_m).isShown());
        // Once the QR code shows, the receive button is disabled.
        assertFalse(gifts.findViewById(R.id.gift_receive_btn).isEnabled());
        screenshot(gifts, "gift-received-qr");

        tap(gifts.findViewById(R.id.back_btn));
        // Back on the list, the wait holds until the list fragment is current and its list has an
        // adapter again.
        ListView again = await(() -> current(gifts) instanceof FragmentGiftReceiveList
                && ((ListView) gifts.findViewById(R.id.gift_receive_listview)).getAdapter() != null ? gifts.findViewById(R.id.gift_receive_listview) : null);
        // Now that the gift has been read, its dot is hidden and its date is shown.
        assertFalse(row(again, "Enjoy a coffee on me").findViewById(R.id.dot).isShown());
        assertTrue(row(again, "Enjoy a coffee on me").findViewById(R.id.date).isShown());
    }

    @Test
    public void expiredGiftCannotBeShownAndUsedGiftSaysReceived() {
        // A daysLeft of -1 puts the end one day in the past, so this gift has expired; the second
        // gift is still in date but already used.
        receive("Suda Rakdee", "Too late", -1, false);
        receive("Mom", "Already eaten", 10, true);
        MainView main = login();
        openGiftShop(main);
        GiftMain gifts = follow(main, () -> tap(main.findViewById(R.id.get_gift_btn)));
        ListView list = await(() -> {
            ListView l = gifts.findViewById(R.id.gift_receive_listview);
            return l != null && l.getAdapter() != null ? l : null;
        });
        String rows = visibleText(list);
        // The expired gift still lists its message, while the used one shows the received text and
        // not its message.
        assertTrue(rows, rows.contains("Too late") && rows.contains(gifts.getString(R.string.gift_received_text)) && !rows.contains("Already eaten"));

        View expired = row(list, "Too late");
        list.performItemClick(expired, list.getPositionForView(expired), 0);
        await(() -> current(gifts) instanceof FragmentGiftReceiveDetail);
        View receive = gifts.findViewById(R.id.gift_receive_btn);
        // An expired gift's receive button is disabled, and tapping it does not bring up the QR
        // code.
        assertFalse(receive.isEnabled());
        tap(receive);
        assertFalse(gifts.findViewById(R.id.qr_view_m).isShown());
    }

    /** A member whose only card is a New Joy card opens the shop and her received gifts on that card. */
    @Test
    public void newJoyCardMemberOpensTheShopAndHerGifts() {
        Db.Cart gift = receive("Somchai Jaidee", "For your new card", 30, false);
        // Moving the gift to a different card and phone gives it to the member who logs in with
        // that phone.
        gift.owner = card("7100000018");
        gift.phone = "0898765432";
        MainView main = login("0898765432");
        openGiftShop(main);
        GiftMain gifts = follow(main, () -> tap(main.findViewById(R.id.get_gift_btn)));
        ListView list = await(() -> {
            ListView l = gifts.findViewById(R.id.gift_receive_listview);
            return l != null && l.getAdapter() != null ? l : null;
        });
        // The gift appears unread in that member's list.
        assertTrue(row(list, "For your new card").findViewById(R.id.dot).isShown());
    }

    /** A gift another member sent to the main account's phone: it lands on its first card. */
    static Db.Cart receive(String sender, String message, int daysLeft, boolean used) {
        Db.Cart x = new Db.Cart();
        // Ids are 9000 plus the current cart count, so with no carts the first gets 9000 and the
        // next 9001. Seeded gifts get distinct ids as long as carts are only ever added.
        x.id = 9000 + StubServer.db().carts.size();
        // Every seeded gift uses the stub's first product.
        x.product = StubServer.db().products.get(0);
        x.owner = card("7000000011");
        x.phone = "0812345678";
        x.sender = sender;
        x.receiver = "Somchai";
        x.message = message;
        x.gift = true;
        // The end is set relative to now: a positive daysLeft leaves the gift in date, and a
        // negative one makes it expired.
        x.end = LocalDateTime.now().plusDays(daysLeft);
        // A used gift gets a use time of now; otherwise usedAt is left unset.
        if (used) x.usedAt = LocalDateTime.now();
        // Stored in the stub's carts and returned, so the test can change it or check it later.
        StubServer.db().carts.add(x);
        return x;
    }
}
