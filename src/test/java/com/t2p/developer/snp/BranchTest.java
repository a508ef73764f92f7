/*
 * Checks the branch finder on tab 4 from start to finish: the list loads, the province picker
 * narrows it, a row opens the details, and the map and phone controls fire the expected intents. A
 * second test switches to Thai first and checks that the branch and province names appear only in
 * Thai.
 */
package com.t2p.developer.snp;

import static com.t2p.developer.snp.GiftTest.idle;
import static com.t2p.developer.snp.GiftTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;

/** Find a branch on tab 4 (province filter, list, details with map link and phone). */
public class BranchTest extends AppTest {

    /**
     * Resets shared state the same way GiftTest does before each of its tests.
     */
    @Before
    public void newProcess() throws Exception { GiftTest.newProcess(); }

    @Test
    public void branchTabFiltersByProvinceAndOpensDetails() throws Exception {
        MainView main = GiftTest.welcome();
        main.findViewById(R.id.tab_btn_4).performClick();
        // The list is filled by an asynchronous load, so the test polls until the adapter has at
        // least one row.
        ListView list = await(() -> {
            ListView l = main.findViewById(R.id.branch_list);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
        });
        String all = visibleText(main.findViewById(R.id.fragment_container));
        assertTrue(all, all.contains("All Provinces") && all.contains("S&P Siam Paragon") && all.contains("Chiang Mai"));
        screenshot(main, "branches");

        tap(main.findViewById(R.id.select_category_btn));
        ListView provinces = main.findViewById(R.id.category_list);
        assertEquals(4, provinces.getAdapter().getCount());
        // Position 2 of the four picker entries is the one the next assertion expects to be Chiang
        // Mai.
        provinces.performItemClick(null, 2, 0);
        idle();
        String chiangMai = visibleText(main.findViewById(R.id.fragment_container));
        assertTrue(chiangMai, chiangMai.contains("S&P Maya Chiang Mai") && !chiangMai.contains("Siam Paragon"));

        // Looked up again after filtering, so the click goes to the list as it now stands.
        list = main.findViewById(R.id.branch_list);
        list.performItemClick(null, 0, 0);
        idle();
        String details = visibleText(main.findViewById(R.id.fragment_container));
        assertTrue(details, details.contains("55 Huay Kaew Road") && details.contains("053-000-003"));

        main.findViewById(R.id.locations_icon).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        // The map link is a search URL whose query is the branch's latitude and longitude.
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.8023,98.9674", map.getDataString());
        main.findViewById(R.id.phone_number).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:053-000-003", dial.getDataString());
    }

    @Test
    public void thaiLanguageListsTheThaiNames() {
        MainView main = GiftTest.welcome();
        main.findViewById(R.id.thai_btn).performClick();
        idle();
        main.findViewById(R.id.tab_btn_4).performClick();
        // Polls until the Thai branch name shows, since the tab's content loads after the language
        // change.
        String text = await(() -> {
            String t = visibleText(main.findViewById(R.id.fragment_container));
            return t.contains("เอส แอนด์ พี สยามพารากอน") ? t : null;
        });
        assertTrue(text, text.contains("ทุกจังหวัด") && text.contains("กรุงเทพมหานคร") && !text.contains("Siam Paragon"));
    }
}
