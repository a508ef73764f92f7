/*
 * Checks the in-store payment screen, PaymentQRCode, opened from a card's payment button: the
 * approve code shown as text and as a QR image, its countdown, its checks against the stub server,
 * and the screen closing. openPayment logs in, moves to a card, taps payment and follows the
 * started activity. idle() moves the clock so the timer and the scheduled checks run, and the
 * alert helpers come from CardTest.
 */
package com.t2p.developer.snp;

import static com.t2p.developer.snp.CardTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.Payment.PaymentQRCode;
import com.t2p.developer.snp.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Pay in store with the approve code and its QR; the code's expiry and use. */
public class PaymentTest extends AppTest {

    @After
    public void forgetApp() throws Exception { forget(); }

    /**
     * cardIndex picks the page in the card pager; the tests use 0 for a card with cash and 2 for
     * an expired card.
     */
    static PaymentQRCode openPayment(int cardIndex) throws Exception {
        MainView main = login("0812345678");
        CardFragment f = (CardFragment) page(main);
        toCard(f, cardIndex);
        tap(f.getView().findViewById(R.id.payment_btn));
        return follow(main, PaymentQRCode.class);
    }

    /**
     * Turns the timer text m:ss into seconds; for example "4:35" gives 4 * 60 + 35 = 275.
     */
    static int secondsLeft(View v) {
        String[] t = text(v, R.id.timer).split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    @Test
    public void payInStoreShowsTheCodeAndClosesOnceTheCashierUsesIt() throws Exception {
        PaymentQRCode pay = openPayment(0);
        View v = pay.getWindow().getDecorView();
        String code = shownCode(v, R.id.payment_num);
        Bitmap qr = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.QR_img)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The QR bitmap is decoded with ZXing from its pixel array, and it must carry the same
        // code that shownCode read from the text.
        assertEquals(code, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
        int left = secondsLeft(v);
        // A new code starts at five minutes, and the lower bound of 291 seconds allows for the
        // time spent loading.
        assertTrue(left > 290 && left <= 300);
        idle(20_000);
        assertEquals(left - 20, secondsLeft(v));
        // The stub server records a 200 payment against the shown code, as a cashier's scan would.
        assertTrue(StubServer.useApproveCode(code, 200)); // the cashier scans it
        // Idles from left - 20 down to 240 seconds; for example, left = 300 gives (280 - 240) *
        // 1000 = 40000 ms.
        idle((left - 20 - 240) * 1000L); // on to 4:00, the check on the minute
        assertEquals("This code has been used.", alert());
        tapAlertOk();
        assertTrue(pay.isFinishing());
        // After the 200 payment the card's cash is 1300.
        assertEquals(1300, card("7000000011").cash, 0);
    }

    @Test
    public void anExpiredCodeIsReplacedAndOneExpiredOnTheServerClosesTheScreen() throws Exception {
        PaymentQRCode pay = openPayment(0);
        View v = pay.getWindow().getDecorView();
        String first = shownCode(v, R.id.payment_num);
        // The full 300 seconds pass, so the app's own countdown reaches zero.
        idle(300_000); // the countdown runs out
        assertEquals(pay.getString(R.string.code_is_expired), alert());
        tapAlertOk();
        await(() -> !text(v, R.id.payment_num).replace("-", "").equals(first));
        assertNotEquals(first, shownCode(v, R.id.payment_num)); // a new code
        // approves.get(1) is the second code issued, the replacement; setting its end to 0 makes
        // the server treat it as expired, and the next one-minute check closes the screen.
        StubServer.db().approves.get(1).end = 0; // the server's five minutes are over
        idle(60_000);
        assertEquals("This code has expired.", alert());
        tapAlertOk();
        assertTrue(pay.isFinishing());
    }

    /** Back on the screen after leaving the app for a moment: a fresh code and a running countdown. */
    @Test
    public void comingBackToTheScreenShowsAFreshCodeAndCountdown() throws Exception {
        MainView main = login("0812345678");
        tap(((CardFragment) page(main)).getView().findViewById(R.id.payment_btn));
        ActivityController<PaymentQRCode> ctl = Robolectric.buildActivity(PaymentQRCode.class, await(() -> shadowOf(main).getNextStartedActivity())).setup();
        View v = ctl.get().getWindow().getDecorView();
        String first = shownCode(v, R.id.payment_num);
        // Pausing, stopping, restarting and resuming the controller is what leaving the app and
        // coming back looks like to the activity.
        ctl.pause().stop();
        ctl.restart().resume();
        await(() -> !text(v, R.id.payment_num).replace("-", "").equals(first));
        shownCode(v, R.id.payment_num);
        int left = secondsLeft(v);
        idle(5_000);
        // After coming back the countdown still moves exactly with the clock.
        assertEquals(left - 5, secondsLeft(v));
    }

    @Test
    public void anExpiredCardGetsNoCode() throws Exception {
        // For the expired card the app alerts and closes without asking for a code, so the stub
        // server has issued no approve code.
        PaymentQRCode pay = openPayment(2);
        assertEquals("This card has expired.", alert());
        tapAlertOk();
        assertTrue(pay.isFinishing());
        assertNull(StubServer.lastApproveCode());
    }
}
