/*
 * Drives the JOYCASH transfer screens end to end, from the main view's transfer button through the
 * card choice, the amount page and the confirmation to the result, asserting the texts each page
 * shows. pickDestination is the shared opening of three tests: it checks the card list and leaves
 * the amount page open, returning only the activity so each test looks its pages up again. Each
 * test also reads the stored cash of card(0), the source, and card(1), the destination, to tell
 * what moved from what was only displayed. The under-one-baht test sets card(0).cash before
 * logging in, so the screens load that balance.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentConfirmTransfer;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentSelectTransferPage;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentSetMoneyPage;
import com.t2p.developer.snp.Home.Credits.CreditTransfer.FragmentTransferResult;
import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.Test;

/** Transfer JOYCASH from the shown card (7000000011, 1,500) to another card of the member's. */
public class TransferTest extends TopupBaseTest {

    /** Opens the transfer screen from the card page, checks the cards offered, picks the only other live card. */
    static CreditsMain pickDestination() {
        MainView main = login();
        tap(main.findViewById(R.id.transfer_btn));
        CreditsMain credits = next(main, CreditsMain.class);
        View select = page(credits, FragmentSelectTransferPage.class);
        assertEquals("7000000011", text(select, R.id.card_num_text));
        assertEquals("1500 ฿", text(select, R.id.balance_text));
        ListView list = select.findViewById(R.id.card_transfer_list);
        assertEquals(1, list.getAdapter().getCount()); // 7000000037 has expired
        // Passing a null convertView makes the adapter build row 0 fresh, so its texts and its
        // select button can be read and tapped without the list being laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("7000000029", text(row, R.id.card_num_text));
        assertEquals("250 ฿", text(row, R.id.balance_text));
        tap(row.findViewById(R.id.select_card_btn));
        // Only the activity is returned; callers fetch the amount page again through it.
        page(credits, FragmentSetMoneyPage.class);
        return credits;
    }

    @Test
    public void transferMovesJoycashToTheChosenCard() throws Exception {
        CreditsMain credits = pickDestination();
        View money = page(credits, FragmentSetMoneyPage.class);
        type(money, R.id.money_input_box, "300");
        tap(money.findViewById(R.id.ok_btn));

        View confirm = page(credits, FragmentConfirmTransfer.class);
        // The confirmation shows two decimals ("300.00"), while the result's balances at text_3
        // and text_5 show one ("550.0").
        assertEquals("300.00 Baht", text(confirm, R.id.amount));
        assertEquals("7000000029", text(confirm, R.id.card_num_text));
        assertEquals("To card", text(confirm, R.id.text_title_1));
        assertEquals("Amount", text(confirm, R.id.text_title_2));
        tap(confirm.findViewById(R.id.ok_btn));

        View result = page(credits, FragmentTransferResult.class);
        screenshot(credits, "transfer-result");
        assertEquals("7000000029", text(result, R.id.text_1));
        assertEquals("300.00 Baht", text(result, R.id.text_2));
        // 250 on the destination plus 300 gives 550.0, and 1500 minus 300 leaves 1200.0 on the
        // source.
        assertEquals("550.0 Baht", text(result, R.id.text_3));
        assertEquals("7000000011", text(result, R.id.text_4));
        assertEquals("1200.0 Baht", text(result, R.id.text_5));
        // The stored balances are checked as well as the screen, with a 0.001 tolerance because
        // cash is a double.
        assertEquals(1200, card(0).cash, 0.001);
        assertEquals(550, card(1).cash, 0.001);
    }

    /** Empty, below 100, a leading zero, more than the balance typed or preset; nothing moves until confirmed. */
    @Test
    public void amountMustBeAtLeast100AndWithinTheBalance() {
        CreditsMain credits = pickDestination();
        View money = page(credits, FragmentSetMoneyPage.class);
        // Tapping OK with the box still empty gives the "Enter the amount" alert.
        tap(money.findViewById(R.id.ok_btn));
        assertEquals("Enter the amount", alert());
        closeAlert();
        type(money, R.id.money_input_box, "99");
        tap(money.findViewById(R.id.ok_btn));
        assertEquals(credits.getString(R.string.minimum_amount_transaction), alert());
        closeAlert();
        // The box is cleared first so that "0" is typed as the first character, which the box then
        // refuses.
        type(money, R.id.money_input_box, "");
        type(money, R.id.money_input_box, "0");
        assertEquals("", text(money, R.id.money_input_box));
        // The 2000 preset is more than the 1500 balance, so it raises the not-enough alert instead
        // of filling in an amount.
        tap(money.findViewById(R.id.money_2000_btn));
        assertEquals(credits.getString(R.string.money_not_enough), alert());
        closeAlert();
        // A typed amount over the balance is replaced by the balance itself: 5000 becomes
        // "1500.0".
        type(money, R.id.money_input_box, "5000");
        assertEquals("1500.0", text(money, R.id.money_input_box));
        tap(money.findViewById(R.id.ok_btn));
        assertEquals("1500.00 Baht", text(page(credits, FragmentConfirmTransfer.class), R.id.amount));
        // The confirmation page is open for 1500 but its OK was never tapped, so both cards keep
        // their starting cash.
        assertEquals(1500, card(0).cash, 0.001);
        assertEquals(250, card(1).cash, 0.001);
    }

    /** A balance under 1 baht: an amount typed over it empties the box. */
    @Test
    public void amountOverABalanceUnderOneBahtEmptiesTheBox() {
        // Set before login so the screens read 0.5 as the source balance.
        card(0).cash = 0.5;
        MainView main = login();
        tap(main.findViewById(R.id.transfer_btn));
        CreditsMain credits = next(main, CreditsMain.class);
        ListView list = page(credits, FragmentSelectTransferPage.class).findViewById(R.id.card_transfer_list);
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.select_card_btn));
        View money = page(credits, FragmentSetMoneyPage.class);
        type(money, R.id.money_input_box, "5");
        // Unlike the 5000 case, where the box is capped at the 1500.0 balance, a balance under 1
        // leaves the box empty.
        assertEquals("", text(money, R.id.money_input_box));
    }

    /** The server refuses (the balance was spent meanwhile): its message, then back to choosing a card. */
    @Test
    public void refusedTransferShowsMessageAndReturnsToCardChoice() {
        CreditsMain credits = pickDestination();
        // The 1000 preset is within the balance and leads straight to the confirmation, with no OK
        // tap on the amount page.
        tap(page(credits, FragmentSetMoneyPage.class).findViewById(R.id.money_1000_btn));
        View confirm = page(credits, FragmentConfirmTransfer.class);
        // Spends 1400 of card(0)'s JOYCASH on the server after the confirmation has loaded,
        // leaving 100, less than the 1000 being sent.
        StubServer.db().tx(card(0), 2, "JOYCASH", -1400, "S&P Siam Paragon", 0);
        tap(confirm.findViewById(R.id.ok_btn));
        assertEquals("Not enough JOYCASH for this transfer.", alert());
        closeAlert();
        page(credits, FragmentSelectTransferPage.class);
        // Only the 1400 spend moved money: 1500 - 1400 = 100 stays on the source and the
        // destination keeps 250.
        assertEquals(100, card(0).cash, 0.001);
        assertEquals(250, card(1).cash, 0.001);
    }
}
