/*
 * Shows the first page of a credit transfer. It displays the current card's image, number and
 * JOYCASH balance, and lists the other unexpired cards as possible destinations. The card JSON
 * comes from the session and the current card's index from MainViewInstance. setView fills two
 * parallel collections, card_num_list and Credits, where the same index in both refers to the same
 * destination card, and the adapter reads both by row position. Picking a row writes
 * CreditsMain.current_credit and CreditsMain.card_to_transfer and moves on to the amount page. The
 * back button closes the whole activity.
 */
package com.t2p.developer.snp.Home.Credits.CreditTransfer;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSelectTransferPage extends Fragment {

    Session session;
    TouchEvent touchEvent;
    CreditsMain creditsMain;
    TextView transfer, card_num_title, balance_title, card_num_text, balance_text, text_description;
    ImageView back_btn, card_select_img;
    /**
     * Each entry is the destination card's JOYCASH credit object, or an empty JSONObject when that
     * card has no Credits. Its order and length match card_num_list.
     */
    JSONArray Credits = null;
    ListView card_transfer_list;
    MainViewInstance mainViewInstance;
    ArrayList<String> card_num_list;

    /**
     * The current card's JOYCASH balance. It is set to 0.0 when the card's Credits is absent or
     * null. It keeps its earlier value, possibly null, when the card has Credits but no JOYCASH
     * entry.
     */
    public static Double credit_amount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_tranfer, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        // The cast throws ClassCastException unless the host is a CreditsMain, which handles page
        // changes and closing.
        creditsMain = (CreditsMain) getActivity();
        setView(view);
        setEvent();

        return view;
    }

    private void setView(View view) {
        back_btn = view.findViewById(R.id.back_btn);
        card_select_img = view.findViewById(R.id.card_select_img);
        transfer = view.findViewById(R.id.transfer);
        card_num_title = view.findViewById(R.id.card_num_title);
        balance_title = view.findViewById(R.id.balance_title);
        card_num_text = view.findViewById(R.id.card_num_text);
        balance_text = view.findViewById(R.id.balance_text);
        text_description = view.findViewById(R.id.text_description);
        card_transfer_list = view.findViewById(R.id.card_transfer_list);

        JSONArray cardList = null;
        try {


            // If parsing fails, cardList stays null. The second block then skips its loop, the
            // list shows no rows and credit_amount is left unchanged.
            cardList = new JSONArray(session.getCardJsonString());

            JSONObject passCard = cardList.getJSONObject(mainViewInstance.getCurrent_card());
            String logo = APIConnection.getHost() + "/images/sysid2/mobile/cards/android/" + passCard.get("CardGraphicCode") + "@" + checkScreenDPI() + ".png";


            card_num_text.setText(passCard.getString("CardNumber"));
            // Picasso loads the image asynchronously, so it appears after the view is returned.
            Picasso.get().load(logo).into(card_select_img);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            card_num_list = new ArrayList<>();
            Credits = new JSONArray();
            if (cardList != null && cardList.length() > 0) {
                for (int i = 0; i < cardList.length(); i++) {
                    JSONObject currentC = cardList.getJSONObject(i);
                    // Log the card without its token
                    JSONObject loggedCard = new JSONObject(currentC.toString());
                    loggedCard.remove("Token");
                    Log.i("Card dd ", loggedCard.toString());


                    // isNull is true both when "Credits" is missing and when it is JSON null. Both
                    // cases fall to the else branch.
                    if (!currentC.isNull("Credits")) {
                        JSONArray credits_list = currentC.getJSONArray("Credits");
                        if (credits_list != null && credits_list.length() > 0) {

                            //Credits
                            for (int j = 0; j < credits_list.length(); j++) {
                                if (!credits_list.isNull(j)) {
                                    JSONObject c = credits_list.getJSONObject(j);
                                    // Only JOYCASH entries count. A card with several JOYCASH
                                    // entries is listed once for each entry, and a card whose
                                    // Credits has none is neither listed nor used for the balance.
                                    if (c.getString("CreditCode").equals("JOYCASH")) {
                                        // The current card's entry sets the header balance and is
                                        // never offered as a destination.
                                        if (i == mainViewInstance.getCurrent_card()) {
                                            credit_amount = Double.parseDouble(c.getString("CreditAmount"));
                                            balance_text.setText(c.getString("CreditAmount") + " ฿");
                                        } else {
                                            // If IsExpired is missing, getBoolean throws
                                            // JSONException. That ends the whole loop at the
                                            // catch, so rows added so far remain and later cards
                                            // are dropped. The number is added just before the
                                            // credit, which keeps both collections the same
                                            // length.
                                            if (!currentC.getBoolean("IsExpired")) {
                                                card_num_list.add(currentC.getString("CardNumber"));
                                                Credits.put(c);
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    } else {
                        if (i == mainViewInstance.getCurrent_card()) {
                            credit_amount = 0.0;
                            balance_text.setText("0.00 ฿");
                        } else {
                            if (!currentC.getBoolean("IsExpired")) {
                                card_num_list.add(currentC.getString("CardNumber"));
                                // The empty object has no CreditAmount, so the adapter's getString
                                // throws and the row shows "0.00 ฿".
                                Credits.put(new JSONObject());
                            }
                        }
                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is created only after both collections are filled. getCount reads
        // Credits.length().
        CreditToTransferAdaptor creditToTransferAdaptor = new CreditToTransferAdaptor();
        card_transfer_list.setAdapter(creditToTransferAdaptor);
    }

    private void setEvent() {


        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // Back from the first page closes the activity instead of stepping through
                // CreditsMain's history.
                creditsMain.cancle_credits_history();
            }
        });

    }

    /**
     * Each density requests the asset named one bucket lower, e.g. 480 dpi asks for xhdpi. Densities
     * in between use the listed density just below them; below HIGH, mdpi included, gets ldpi.
     */
    private String checkScreenDPI() {
        // Ldpi = 0.75 ,Mdpi = 1 ,Hdpi = 1.5 ,Xhdpi = 2,xxhdpi = 3

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int dens = metrics.densityDpi;
        String dpi = "ldpi";
        // For example, a 420 dpi screen fails the 640 and 480 checks and passes the 320 check, so
        // it asks for "hdpi".
        if (dens >= DisplayMetrics.DENSITY_XXXHIGH) {
            //  640 For XXXHDPI
            dpi = "xxhdpi";
        } else if (dens >= DisplayMetrics.DENSITY_XXHIGH) {
            // 480 For XXHDPI
            dpi = "xhdpi";
        } else if (dens >= DisplayMetrics.DENSITY_XHIGH) {
            // 320 For XHDPI
            dpi = "hdpi";
        } else if (dens >= DisplayMetrics.DENSITY_HIGH) {
            // 240 For HDPI
            dpi = "mdpi";
        }
        return dpi;
    }

    /**
     * Builds one row for each Credits entry, using the same position in card_num_list. getItem and
     * getItemId return null and 0, so the row data can be read only through those two collections.
     */
    public class CreditToTransferAdaptor extends BaseAdapter {

        public CreditToTransferAdaptor() {

        }

        @Override
        public int getCount() {

            return Credits.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled. A new row caches its views in a ViewHolder stored as the tag, and
            // a reused row reads that holder back.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.card_to_transfer_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            try {
                // A missing entry, or one without CreditAmount, which throws and is caught below,
                // shows "0.00 ฿".
                if (!Credits.isNull(position)) {
                    JSONObject currentCredit = Credits.getJSONObject(position);
                    viewHolder.balance_text.setText(currentCredit.getString("CreditAmount") + " ฿");
                } else {
                    viewHolder.balance_text.setText("0.00 ฿");
                }


            } catch (JSONException e) {
                viewHolder.balance_text.setText("0.00 ฿");
            }
            viewHolder.card_num_text.setText(card_num_list.get(position));
            try {
                // The card JSON is parsed again for each row shown, only to find that card's
                // graphic code. The first card with a matching number is used.
                JSONArray cardList = new JSONArray(session.getCardJsonString());
                for (int i = 0; i < cardList.length(); i++) {
                    JSONObject currentC = cardList.getJSONObject(i);
                    if (currentC.getString("CardNumber").equals(card_num_list.get(position))) {
                        String logo = APIConnection.getHost() + "/images/sysid2/mobile/cards/android/" + currentC.get("CardGraphicCode") + "@" + checkScreenDPI() + ".png";
                        Picasso.get().load(logo).into(viewHolder.card_select_img);
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (session.getLanguage().equals("th")) {
                viewHolder.select_card_btn.setImageResource(R.drawable.thai_select_btn);
            } else {
                viewHolder.select_card_btn.setImageResource(R.drawable.eng_select_btn);
            }

            // The position is stored in the button's tag. The listener reads the row this recycled
            // view currently shows, not the one it was first built for.
            viewHolder.select_card_btn.setTag(position);
            // getView runs during list layout, after setEvent has created touchEvent, so the field
            // is already set here.
            touchEvent.setTouchEvent(getActivity().getApplicationContext(), viewHolder.select_card_btn, new TouchEvent.SetEventActionView() {
                @Override
                public void action(View v) {
                    try {
                        // getJSONObject returns an object or throws, so the null check never
                        // decides anything. An empty entry throws on getString, and the catch sets
                        // "0.00".
                        JSONObject c = Credits.getJSONObject((Integer) v.getTag());
                        if (c != null) {
                            CreditsMain.current_credit = c.getString("CreditAmount");
                        }

                    } catch (JSONException e) {
                        CreditsMain.current_credit = "0.00";
                    }
                    // The chosen card number is read by FragmentConfirmTransfer to find the
                    // destination token.
                    CreditsMain.card_to_transfer = card_num_list.get((Integer) v.getTag());
                    creditsMain.animatePage("fragmentSetMoneyPage", true);
                }
            });
            return convertView;
        }


        private class ViewHolder {
            ImageView select_card_btn, card_select_img;
            TextView card_num_title_, card_num_text, balance_title, balance_text;

            public ViewHolder(View v) {
                select_card_btn = v.findViewById(R.id.select_card_btn);
                card_select_img = v.findViewById(R.id.card_select_img);
                card_num_title_ = v.findViewById(R.id.card_num_title_);
                card_num_text = v.findViewById(R.id.card_num_text);
                balance_title = v.findViewById(R.id.balance_title);
                balance_text = v.findViewById(R.id.balance_text);

            }
        }
    }
}
