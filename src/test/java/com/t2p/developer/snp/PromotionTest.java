/*
 * Robolectric tests of the promotions tab and of the links inside promotion pages, built on
 * GiftTest's static helpers and the stub server's promotion list. Tests open a promotion in the
 * WebView, click a link path with clickLink, and check the screen it leads to: a started activity,
 * a page of the main view, or an alert. Whether the member is logged in (login) or not (welcome)
 * decides whether links that need an account act at once or first ask to log in.
 * FragmentTopup.Type and TypeQuery are static, so they are cleared after each test to stop one
 * test's topup link from affecting the next.
 */
package com.t2p.developer.snp;

import static com.t2p.developer.snp.GiftTest.alertText;
import static com.t2p.developer.snp.GiftTest.awaitAlert;
import static com.t2p.developer.snp.GiftTest.welcome;
import static com.t2p.developer.snp.GiftTest.card;
import static com.t2p.developer.snp.GiftTest.clickLink;
import static com.t2p.developer.snp.GiftTest.current;
import static com.t2p.developer.snp.GiftTest.follow;
import static com.t2p.developer.snp.GiftTest.idle;
import static com.t2p.developer.snp.GiftTest.login;
import static com.t2p.developer.snp.GiftTest.openPromotion;
import static com.t2p.developer.snp.GiftTest.row;
import static com.t2p.developer.snp.GiftTest.tapAlertButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.t2p.developer.snp.Home.CardAccout.AddNewCard.AddNewCardMain;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.Home.Payment.PaymentQRCode;
import com.t2p.developer.snp.Home.Topup.FragmentTopup;
import com.t2p.developer.snp.Home.Topup.TopupMain;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin;
import com.t2p.developer.snp.stubserver.Db;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The promotions tab (paged list, detail page in the WebView) and the page links the app acts on. */
public class PromotionTest extends AppTest {

    /**
     * Runs GiftTest's per-test set-up here too, since this class uses its helpers.
     */
    @Before
    public void newProcess() throws Exception { GiftTest.newProcess(); }

    @After
    public void clearTopupLink() { FragmentTopup.Type = ""; FragmentTopup.TypeQuery = ""; }

    @Test
    public void promotionTabPagesTheListAndShowsThePage() {
        // Twelve more promotions, numbered 4 to 15, are added to the stub's three, making 15 in
        // all.
        for (int i = 4; i <= 15; i++)
            StubServer.db().promotions.add(Db.o("NewsID", i, "Title", "News " + i, "Content", "Item " + i, "Image", "promo" + i + ".png", "html", ""));
        MainView main = welcome();
        main.findViewById(R.id.tab_btn_2).performClick();
        ListView list = await(() -> {
            ListView l = main.findViewById(R.id.promotion_list);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
        });
        // The first page holds 10; selecting row 9 loads the next page up to 15, and selecting row
        // 14 then loads nothing more.
        assertEquals(10, list.getAdapter().getCount());
        list.setSelection(9);
        await(() -> list.getAdapter().getCount() == 15);
        list.setSelection(14);
        idle();
        assertEquals(15, list.getAdapter().getCount());

        list.setSelection(0);
        // Scrolling back to the top lets the row be found by its text before it is clicked.
        View item = row(list, "Gift a voucher");
        list.performItemClick(item, list.getPositionForView(item), 0);
        WebView web = await(() -> {
            WebView w = main.findViewById(R.id.webview);
            // The detail page is loaded with loadDataWithBaseURL, which the shadow records, so the
            // test waits until data has arrived.
            return w != null && shadowOf(w).getLastLoadDataWithBaseURL() != null ? w : null;
        });
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<h3>Gift a voucher</h3>") && page.contains("Send a 100 THB voucher to a friend."));
    }

    @Test
    public void pageLinksOpenTheirScreens() {
        MainView main = login();
        WebView cards = openPromotion(main, "Add your other cards");
        clickLink(cards, "systems/app/add_card");
        // Each app link starts its activity, and getNextStartedActivity reads those starts in
        // order.
        assertEquals(AddNewCardMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickLink(cards, "systems/app/transfer");
        assertEquals(CreditsMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickLink(cards, "browser/");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com", browser.getDataString());

        WebView points = openPromotion(main, "Double points week");
        clickLink(points, "systems/app/pay");
        assertEquals(PaymentQRCode.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // follow returns the TopupMain the link starts; the BANK group lists the bank channels and
        // leaves out Thai QR payment.
        TopupMain topup = follow(main, () -> clickLink(points, "topup/group/BANK"));
        String channels = await(() -> {
            String t = visibleText(topup.findViewById(R.id.fragment_container));
            return t.contains("Bank A ATM") ? t : null;
        });
        assertTrue(channels, channels.contains("Bank B app") && !channels.contains("Thai QR payment"));
        clickLink(points, "systems/app/home");
        // The home link needs no new activity and only switches the main view to the card page.
        assertTrue(current(main) instanceof CardFragment);
    }

    @Test
    public void linksNeedingAnAccountAskToLogInFirst() {
        // A fourth promotion whose page links to the login screen.
        StubServer.db().promotions.add(Db.o("NewsID", 4, "Title", "Join us", "Content", "Members earn points.", "Image", "promo4.png",
                "html", "<a href=\"systems/app/login\">Log in</a>"));
        MainView main = welcome();
        clickLink(openPromotion(main, "Gift a voucher"), "give/");
        assertEquals("Please login", alertText());
        tapAlertButton();
        // Without an account the give link only raises the "Please login" alert, and pressing its
        // button opens the login page.
        assertTrue(current(main) instanceof FragmentLogin);

        clickLink(openPromotion(main, "Double points week"), "systems/app/home");
        assertEquals("Please login", alertText());
        tapAlertButton();
        assertTrue(current(main) instanceof FragmentLogin);

        clickLink(openPromotion(main, "Join us"), "systems/app/login");
        // The login link itself needs no account, so it opens the login page at once with no
        // alert.
        assertTrue(current(main) instanceof FragmentLogin);
    }

    @Test
    public void giveLinkSendsTheGiftToOwnCardAfterThePin() {
        MainView main = login();
        clickLink(openPromotion(main, "Gift a voucher"), "give/");
        // awaitDialog waits for the dialog that holds the hidden PIN field.
        Dialog pin = GiftTest.awaitDialog(R.id.digi_hide);
        assertTrue(visibleText(pin.getWindow().getDecorView()).contains(main.getString(R.string.gift_confirm_pin_for_receive_gift)));
        ((EditText) pin.findViewById(R.id.digi_hide)).setText("123456");
        // Typing the six digits is enough: no button is tapped before the Success alert appears.
        assertEquals("Success", awaitAlert());

        Db.Cart gift = StubServer.db().carts.get(0);
        // The single cart created is owned by the member's own card and carries the promotion's
        // sender, message and product.
        assertEquals("7000000011", gift.owner.no);
        assertEquals("S&P New Joy Card", gift.sender);
        assertEquals("Coffee for you", gift.message);
        assertEquals("Coffee voucher", gift.product.get("title").getAsString());
        // The gift raises that card's points to 120.
        assertEquals(120.0, card("7000000011").point, 0.001);
    }
}
