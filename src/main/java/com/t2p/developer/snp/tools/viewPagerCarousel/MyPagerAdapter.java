/*
 * Feeds a ViewPager with Card fragments built from the card JSON stored in Session, and scales
 * each page as it scrolls. The constructor parses the JSON once; getItem hands each Card its
 * position, the current scale and the whole array as a string. transformPage shrinks pages toward
 * 0.9 as they move away from the centre and stores the last computed scale in a field that later
 * getItem calls pass on.
 */
package com.t2p.developer.snp.tools.viewPagerCarousel;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.t2p.developer.snp.Home.CardAccout.Card;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

public class MyPagerAdapter extends FragmentStatePagerAdapter
        implements ViewPager.PageTransformer {

    private FragmentManager fm;
    private Context context;
    private float scale;
    Session session;
    JSONArray Cards;

    private MyRelativeLayout cur = null;
    private MyRelativeLayout next = null;

    public MyPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.fm = fm;
        this.context = context;
        // The context is cast to AppCompatActivity, so this adapter must be built with an
        // activity; any other Context throws ClassCastException.
        session = new Session((AppCompatActivity) context);
        try {
            // On malformed JSON the exception is printed and Cards falls back to an empty array.
            Cards = new JSONArray(session.getCardJsonString());
        } catch (JSONException e) {
            e.printStackTrace();
            Cards = new JSONArray();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return Card.newInstance(context, position, scale, Cards.toString());
    }

    @Override
    public int getCount() {
        // One page more than there are cards; index Cards.length() is passed to Card.newInstance
        // like any other position.
        return Cards.length() + 1;
    }

    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.9f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    @Override
    public void transformPage(View page, float position) {
        MyRelativeLayout myLinearLayout = (MyRelativeLayout) page.findViewById(R.id.root);
        Timber.i(String.valueOf(position));
        if (position > 0) {
            // position * -1 inside abs equals abs(position); for example, position 0.5 gives (1 -
            // 0.5) * 0.1 + 0.9 = 0.95, and position 1 gives 0.9.
            scale = (1 - Math.abs(position * -1)) * DIFF_SCALE + SMALL_SCALE;
            Timber.i("position > 0");
            Timber.i(String.valueOf(scale));
            myLinearLayout.setScaleX(scale);
            myLinearLayout.setScaleY(scale);
        } else if (position == 0) {
            myLinearLayout.setScaleX(BIG_SCALE);
            myLinearLayout.setScaleY(BIG_SCALE);
        } else {
            scale = (1 - Math.abs(position)) * DIFF_SCALE + SMALL_SCALE;
            Timber.i("position < 0");
            Timber.i(String.valueOf(scale));
            myLinearLayout.setScaleX(scale);
            myLinearLayout.setScaleY(scale);
        }
    }
}
