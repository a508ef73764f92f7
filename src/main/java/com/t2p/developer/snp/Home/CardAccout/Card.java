/*
 * Renders one slot of a card carousel from a JSON array of cards passed as a string argument.
 * newInstance packs the slot index, carousel scale and array into the fragment's arguments, and
 * stores the context, session and MainView in static fields shared by every Card. onCreateView
 * shows the card at that index, with its image loaded from the server for the screen density and
 * its number in the corner the data names. When the index is past the last card, it shows an
 * add-card slot whose button opens the add-card screen through MainView.
 */
package com.t2p.developer.snp.Home.CardAccout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.viewPagerCarousel.MyRelativeLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Card extends Fragment {

    static MainView mainView;
    static Session session;
    TextView card_id_top_right, card_id_bottom_left, card_id_bottom_right, card_id_top_left, text_add;
    ImageView card_img, add_btn;
    TouchEvent touchEvent;
    ProgressBar progress_card;
    static Context mContext;
    /**
     * The context must be a MainView that is also an AppCompatActivity, or the casts fail. Each
     * call overwrites the static fields, so every Card fragment uses the latest context.
     */
    public static Fragment newInstance(Context context, int pos, float scale, String cards) {
        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putFloat("scale", scale);
        b.putString("cards",cards);
        mContext = context;
        session = AppInstance.getSession((AppCompatActivity) mContext);
        mainView = (MainView) mContext;
        return Fragment.instantiate(context, Card.class.getName(), b);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (container == null) {
            // With no parent container there is nothing to attach to, so no view is created.
            return null;
        }
        RelativeLayout linearLayout = (RelativeLayout) inflater.inflate(
                R.layout.card, container, false);
        card_id_bottom_right = (TextView) linearLayout.findViewById(R.id.card_id_bottom_right);
        text_add = (TextView) linearLayout.findViewById(R.id.text_add);
        card_img = (ImageView) linearLayout.findViewById(R.id.card_img);
        add_btn = (ImageView) linearLayout.findViewById(R.id.add_btn);
        card_id_top_left = (TextView) linearLayout.findViewById(R.id.card_id_top_left);
        card_id_top_right = (TextView) linearLayout.findViewById(R.id.card_id_top_right);
        card_id_bottom_left = (TextView) linearLayout.findViewById(R.id.card_id_bottom_left);
        progress_card = (ProgressBar)linearLayout.findViewById(R.id.progress_card);

        //set card data
        int pos = getArguments().getInt("pos");
        JSONArray array = null;
        try {
            array = new JSONArray(getArguments().getString("cards"));
            // Example: with three cards, positions 0 to 2 show cards and position 3 shows the
            // add-card slot.
            if (pos < array.length()) {

                JSONObject jsonObject = array.getJSONObject(pos);
                String url = APIConnection.getHost() + "/images/sysid2/mobile/cards/android/" +jsonObject.get("CardGraphicCode")+"@" +checkScreenDPI() + ".png";
                String position = jsonObject.getString("CardNumberPosition");
                String color = jsonObject.getString("CardNumberColor");
                switch (position) {
                    case "top-right":
                        card_id_top_right.setVisibility(View.VISIBLE);
                        card_id_top_right.setText(jsonObject.getString("CardNumber"));
                        // The stored color is prefixed with '#' for Color.parseColor, so "FFFFFF"
                        // becomes "#FFFFFF".
                        card_id_top_right.setTextColor(Color.parseColor("#" + color));
                        break;
                    case "bottom-right":
                        card_id_bottom_right.setVisibility(View.VISIBLE);
                        card_id_bottom_right.setText(jsonObject.getString("CardNumber"));
                        card_id_bottom_right.setTextColor(Color.parseColor("#" + color));
                        break;
                    case "bottom-left":
                        card_id_bottom_left.setVisibility(View.VISIBLE);
                        card_id_bottom_left.setText(jsonObject.getString("CardNumber"));
                        card_id_bottom_left.setTextColor(Color.parseColor("#" + color));
                        break;
                    case "top-left":
                        card_id_top_left.setVisibility(View.VISIBLE);
                        card_id_top_left.setText(jsonObject.getString("CardNumber"));
                        card_id_top_left.setTextColor(Color.parseColor("#" + color));
                        break;
                    // Any other position value, including an empty one, places the number
                    // bottom-right.
                    default:
                        card_id_bottom_right.setVisibility(View.VISIBLE);
                        card_id_bottom_right.setText(jsonObject.getString("CardNumber"));
                        card_id_bottom_right.setTextColor(Color.parseColor("#" + color));
                        break;
                }

                // Load card image
                if (isAdded())
                    Glide.with(this)
                            .load(url)
                            .into(card_img);
                // A real card hides the add label and button, while the add slot keeps them
                // visible.
                text_add.setVisibility(View.GONE);
                add_btn.setVisibility(View.GONE);
            } else {
                card_img.setImageResource(R.drawable.add_card_view);
                progress_card.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            // A missing key or bad array is only logged; the view is still scaled and returned,
            // with whatever was set before the failure.
            e.printStackTrace();
        }

        // Scaling runs on both branches and after a JSON failure, so every slot keeps its carousel
        // size.
        float scale = getArguments().getFloat("scale");
        MyRelativeLayout root = (MyRelativeLayout) linearLayout.findViewById(R.id.root);
        // Apply the carousel scale to the card
        root.setScaleBoth(scale);

        // This local Session, built from the host activity, shadows the static field and only
        // feeds the language choice.
        Session session = new Session((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());

        setEvent();
        return linearLayout;
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // Uses the static mainView set by the most recent newInstance call.
        touchEvent.setTouchEvent(getContext(), add_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int view) {
                mainView.callAddNewCardMain();
            }
        });
    }

    private void setLanguage(String lang){
        text_add.setText(getString(R.string.add_card));

        // Only "th" and "en" swap the button image; any other language keeps the image from the
        // layout.
        if(lang.equals("th"))
            add_btn.setImageResource(R.drawable.thai_add_card_btn);
        else if(lang.equals("en"))
            add_btn.setImageResource(R.drawable.eng_add_card_btn);
    }
    // Card images are named one density bucket below the device's density
    private String checkScreenDPI(){
        String dpi;
        // Values in between, such as 420 or 560, use the listed density just below them.
        // Values below the high density fall to "ldpi".
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // Example: 640 dpi gives "xxhdpi", 480 gives "xhdpi", 320 gives "hdpi" and 240 gives
        // "mdpi".
        if (densityDpi >= DisplayMetrics.DENSITY_XXXHIGH) {
            dpi = "xxhdpi";
        } else if (densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            dpi = "xhdpi";
        } else if (densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            dpi = "hdpi";
        } else if (densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            dpi = "mdpi";
        } else {
            dpi = "ldpi";
        }

        return dpi;
    }
}
