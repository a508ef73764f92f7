/*
 * Checks the notification screens reached from a card page: the list, the details of one
 * notification, the read mark, and the unread count on the card. The tests use CardTest's static
 * helpers (login, page, follow, shown, back, card, text, tap) together with the stub server's card
 * data in Db, and @After calls forget() between tests.
 */
package com.t2p.developer.snp;

import static com.t2p.developer.snp.CardTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.Notifications.FragmentNotificationsDetails;
import com.t2p.developer.snp.Home.Notifications.FragmentNotificationsList;
import com.t2p.developer.snp.Home.Notifications.NotificationMain;
import com.t2p.developer.snp.stubserver.Db;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The card's notifications, one read in full and marked read. */
public class NotificationTest extends AppTest {

    @After
    public void forgetApp() throws Exception { forget(); }

    @Test
    public void readingANotificationMarksItRead() throws Exception {
        // Empties the second notification's icon URL, so the list is also shown with an item that
        // has no icon.
        card("7000000011").notis.get(1).addProperty("IconUrl", "");
        MainView main = login("0812345678");
        CardFragment f = (CardFragment) page(main);
        // The card starts with two unread notifications.
        assertEquals("2", text(f.getView(), R.id.mail_unread));
        tap(f.getView().findViewById(R.id.mail_btn));
        NotificationMain n = follow(main, NotificationMain.class);
        ListView list = shown(n, FragmentNotificationsList.class).getView().findViewById(R.id.credits_history_listview);
        await(() -> list.getChildCount() == 2);
        assertTrue(visibleText(list).contains("Double points this week\n") && visibleText(list).contains("Welcome to S&P Joy Card\n"));
        // The dot on a row marks it as unread.
        assertTrue(list.getChildAt(0).findViewById(R.id.dot).isShown());
        list.performItemClick(list.getChildAt(0), 0, 0);
        View d = shown(n, FragmentNotificationsDetails.class).getView();
        assertEquals("Double points this week", text(d, R.id.title));
        assertEquals("Earn double JOYPOINT on every bakery purchase until Sunday.", text(d, R.id.notification_text));
        Db.Card c = card("7000000011");
        // Opening the details makes the app report the first notification as read; the test polls
        // the stub card until IsRead becomes true.
        await(() -> c.notis.get(0).get("IsRead").getAsBoolean());
        tap(d.findViewById(R.id.back_btn));
        ListView again = shown(n, FragmentNotificationsList.class).getView().findViewById(R.id.credits_history_listview);
        await(() -> again.getChildCount() == 2);
        // Back on the list, only the first row has lost its dot.
        assertFalse(again.getChildAt(0).findViewById(R.id.dot).isShown());
        assertTrue(again.getChildAt(1).findViewById(R.id.dot).isShown());
        tap(page(n).getView().findViewById(R.id.back_btn));
        CardFragment after = back(n);
        // The card's unread count drops from 2 to 1.
        await(() -> "1".equals(text(after.getView(), R.id.mail_unread)));
    }

    /** The details page brought back after the process was gone (so without its data) returns to the list. */
    @Test
    public void detailsRestoredWithoutTheirDataGoBackToTheList() throws Exception {
        MainView main = login("0812345678");
        tap(((CardFragment) page(main)).getView().findViewById(R.id.mail_btn));
        Intent open = await(() -> shadowOf(main).getNextStartedActivity());
        // MainView is stopped, as Android does when another activity opens over it.
        mainCtl.pause().stop();
        ActivityController<NotificationMain> ctl = Robolectric.buildActivity(NotificationMain.class, open).setup();
        ListView list = shown(ctl.get(), FragmentNotificationsList.class).getView().findViewById(R.id.credits_history_listview);
        await(() -> list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        shown(ctl.get(), FragmentNotificationsDetails.class);
        // Setting the static json_string to null mimics a process that has lost the details' data;
        // after recreate the activity must show the list again with both rows.
        FragmentNotificationsDetails.json_string = null;
        NotificationMain n = ctl.recreate().get();
        ListView again = shown(n, FragmentNotificationsList.class).getView().findViewById(R.id.credits_history_listview);
        await(() -> again.getChildCount() == 2);
    }
}
