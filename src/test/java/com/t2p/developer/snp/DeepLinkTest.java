/*
 * Checks MainView's deep-link handling. The tests capture the intent a screen starts, assert its
 * deepLink extra and, in one case, its flags. They then hand the intent to the running MainView
 * through RewardShopTest.mainView.newIntent and wait for the fragment the link selects. One test
 * starts without a session and logs in partway; the other starts logged in and redeems a coupon.
 */
package com.t2p.developer.snp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.RegisterAndLogin.FragmentRegisterAndLogin;
import com.t2p.developer.snp.v2.ui.coupon.MyCouponFragment;
import com.t2p.developer.snp.v2.ui.coupon.NoSessionFragment;

import org.junit.Before;
import org.junit.Test;

/** Job E4: the deep links MainView takes in onNewIntent (snp://main?dest=login|card|coupon) and their senders. */
public class DeepLinkTest extends AppTest {

    @Before
    public void newProcess() throws Exception { RewardShopTest.newProcess(); }

    /** Tab 3 without a session shows NoSessionFragment; its login link comes back to MainView as dest=login. */
    @Test
    public void noSessionLoginLinkLeadsToLoginAndThenToMyCoupons() throws Exception {
        // Starts MainView without logging in, so tab 3 has no session.
        MainView main = RewardShopTest.start();
        main.findViewById(R.id.tab_btn_3).performClick();
        await(() -> shown(main) instanceof NoSessionFragment);
        assertTrue(visibleText(main.getWindow().getDecorView()).contains("Log in to see your coupons."));

        main.findViewById(R.id.btnNavToLogin).performClick();
        Intent link = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(MainView.class.getName(), link.getComponent().getClassName());
        assertEquals("snp://main?dest=login", link.getStringExtra("deepLink"));
        // CLEAR_TOP together with SINGLE_TOP delivers the link to the existing MainView through
        // onNewIntent instead of creating a new one. The test does the same by calling newIntent
        // on the controller.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, link.getFlags());
        RewardShopTest.mainView.newIntent(link);
        await(() -> shown(main) instanceof FragmentRegisterAndLogin);

        // After logging in, tab 3 shows MyCouponFragment in place of NoSessionFragment.
        RewardShopTest.login(main);
        main.findViewById(R.id.tab_btn_3).performClick();
        await(() -> shown(main) instanceof MyCouponFragment);
    }

    /** Leaving a just redeemed coupon sends dest=coupon (tab 3 lists it); dest=card goes back to the cards. */
    @Test
    public void couponAndCardLinksSwitchTabs() throws Exception {
        MainView main = RewardShopTest.login();
        Activity details = RewardShopTest.openProduct(RewardShopTest.openShop(main), "Coupons to redeem");
        details.findViewById(R.id.btnAction).performClick();
        RewardShopTest.confirm();
        await(() -> visibleText(details.getWindow().getDecorView()).contains("Show this code to the cashier"));
        // Going back from the redeemed coupon's details is what sends dest=coupon.
        details.onBackPressed();
        Intent link = await(() -> shadowOf(details).getNextStartedActivity());
        assertEquals("snp://main?dest=coupon", link.getStringExtra("deepLink"));
        RewardShopTest.mainView.newIntent(link);
        await(() -> shown(main) instanceof MyCouponFragment);
        String text = visibleText(CouponTest.openMyCoupons(main, false));
        assertTrue(text, text.contains("Free iced coffee"));

        // A dest=card link the test builds itself brings CardFragment back into the container.
        RewardShopTest.mainView.newIntent(new Intent(main, MainView.class).putExtra("deepLink", "snp://main?dest=card"));
        await(() -> shown(main) instanceof CardFragment);
    }

    /**
     * The fragment in MainView's fragment_container, the slot the deep links switch.
     */
    static Fragment shown(MainView main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
