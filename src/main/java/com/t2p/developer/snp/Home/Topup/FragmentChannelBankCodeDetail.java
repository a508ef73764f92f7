/*
 * Shows the payment codes returned by the offline top-up request, plus optional help for paying
 * them. The reference, bank code, amount, expiry and title arrive through public static fields
 * that FragmentChannelBankCode sets before navigating here, and setView copies them straight into
 * the views, so they must be non-null when this page is built. The channel JSON from
 * TopupMain.TopupChannelJsonString then decides the help area. With no ExternalLink the area is
 * hidden; with use_ExternalLink set, a button opens the link; otherwise the link is fetched
 * through APIConnection and its items are paged by ImagePagerAdaptor. The pager listener and the
 * adapter both read items and Type, which only that fetch fills.
 */
package com.t2p.developer.snp.Home.Topup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.viewpagerindicator.CirclePageIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentChannelBankCodeDetail extends Fragment {

    TopupMain topupMain;
    Session session;

    TextView display_name;
    TextView money_box;
    TextView ref1_text;
    TextView ref2_text;
    TextView bankcode_text;
    TextView alert_description;
    TextView pager_detail;
    TextView help_title;
    RelativeLayout alert_view;
    RelativeLayout step_view;
    RelativeLayout link_view;
    ImageView back_btn;
    ImageView IconUrl;
    ImageView link_btn;
    ViewPager pager;
    CirclePageIndicator indicator;
    ImageView alert_icon;

    /**
     * Written by FragmentChannelBankCode from the top-up response; DateExpire is "" when the
     * response had no expiry.
     */
    public static String displaytitle;
    public static String Ref1;
    public static String Ref2;
    public static String DateExpire;
    public static boolean use_ExternalLink;
    public static String Amount;
    public static String BankCode;


    TouchEvent touchEvent;
    JSONObject channel;
    /**
     * Filled by the GetExternalLink callback: Type picks image or text pages, and items holds the
     * entries for the session language.
     */
    JSONArray items;
    String Type;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_bank_code, container, false);
        topupMain = (TopupMain)getActivity();
        // session must be set before setView, which reads the language to choose the button image
        // and the amount unit.
        session = AppInstance.getSession((AppCompatActivity)getActivity());

        setView(view);
        setEvent();

        try {
            channel = new JSONObject(TopupMain.TopupChannelJsonString);
            Picasso.get().load(channel.getString("IconUrl")).into(IconUrl);
            // A missing, null or empty HelperMessage hides the title instead of showing blank
            // text.
            if(!channel.isNull("HelperMessage") && !channel.getString("HelperMessage").equals(""))
                help_title.setText(channel.getString("HelperMessage"));
            else
                help_title.setVisibility(View.GONE);

            if(!channel.isNull("ExternalLink")) {
                if(use_ExternalLink){
                    link_view.setVisibility(View.VISIBLE);
                    step_view.setVisibility(View.GONE);
                }else {
                    link_view.setVisibility(View.GONE);
                    step_view.setVisibility(View.VISIBLE);

                    // The response must hold a "Type" string and an "Items" object keyed by
                    // language code; the array under the session's language code becomes the
                    // pages.
                    APIConnection.GetExternalLink((AppCompatActivity)getActivity(), channel.getString("ExternalLink"), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String jsonStringData) {
                            if (jsonStringData != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(jsonStringData);
                                    Type = jsonObject.getString("Type");
                                    items = jsonObject.getJSONObject("Items").getJSONArray(session.getLanguage());

                                    ImagePagerAdaptor adapter = new ImagePagerAdaptor(getActivity().getApplicationContext());
                                    pager.setAdapter(adapter);
                                    indicator.setViewPager(pager);
                                    indicator.setSnap(true);
                                    // The counter starts at page 1 of the fetched count, so four
                                    // items show "1/4".
                                    pager_detail.setText("1/" + items.length());

                                } catch (JSONException e) {
                                    // A malformed or null response hides the whole step area
                                    // rather than leaving an empty pager.
                                    e.printStackTrace();
                                    step_view.setVisibility(View.GONE);
                                }
                            } else {
                                step_view.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            }else{
                link_view.setVisibility(View.GONE);
                step_view.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    private void setView(View view){
        IconUrl =  view.findViewById(R.id.IconUrl);
        back_btn =  view.findViewById(R.id.back_btn);
        link_btn = view.findViewById(R.id.link_btn);
        if(session.getLanguage().equals("th")){
            link_btn.setImageResource(R.drawable.thai_ok_btn);
        }else {
            link_btn.setImageResource(R.drawable.eng_ok_btn);
        }
        display_name =  view.findViewById(R.id.display_name);
        ref1_text =  view.findViewById(R.id.ref1_text);
        ref2_text =  view.findViewById(R.id.ref2_text);
        bankcode_text =  view.findViewById(R.id.bankcode_text);
        alert_description =  view.findViewById(R.id.alert_description);
        money_box =  view.findViewById(R.id.money_box);
        pager_detail =  view.findViewById(R.id.pager_detail);
        help_title =  view.findViewById(R.id.help_title);
        pager = view.findViewById(R.id.pager);
        indicator = view.findViewById(R.id.indicator);
        alert_icon = view.findViewById(R.id.alert_icon);
        alert_view = view.findViewById(R.id.alert_view);
        step_view = view.findViewById(R.id.step_view);
        link_view = view.findViewById(R.id.link_view);

        ref1_text.setText(Ref1);
        ref2_text.setText(Ref2);
        bankcode_text.setText(BankCode);
        // DateExpire must not be null here; "" hides both the alert icon and its panel.
        if(DateExpire.equals("")){
            alert_icon.setVisibility(View.GONE);
            alert_view.setVisibility(View.GONE);
        }else {
            alert_description.setText(DateExpire);
        }

        // The unit suffix follows the session language: Thai text for "th" and " baht" otherwise,
        // so an Amount of "500" shows "500 baht".
        String lang = "";
        if(session.getLanguage().equals("th") ){
            lang = " บาท";
        }else{
            lang = " baht";
        }
        money_box.setText(Amount+lang);

        display_name.setText(displaytitle);

    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                topupMain.animatePage("fragmentChannelBankCode",false);
            }
        });

        touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), link_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                // The button does nothing unless use_ExternalLink is set. When it is, the button
                // opens ExternalLink with an ACTION_VIEW intent and leaves the choice of app to
                // the system.
                if(use_ExternalLink)
                {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(channel.getString("ExternalLink")));
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // onPageScrolled reports the leftmost visible page. While dragging from page 0
                // toward page 1 the counter stays "1/n", and it changes to "2/n" once page 1 is in
                // place.
                pager_detail.setText((i+1) +"/" + items.length());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }


    /**
     * Builds one page per entry of items, choosing an image or text layout from Type; each page's
     * inflated view doubles as its key.
     */
    private class ImagePagerAdaptor extends PagerAdapter {
        private Context context;
        private LayoutInflater inflater;


        public ImagePagerAdaptor(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.length();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This matches because instantiateItem returns the inflated view itself as the key.
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Any Type other than "image" is treated as text.
            if(Type.equals("image")){
                View viewLayout = inflater.inflate(R.layout.image_view, container, false);
                ImageView imageView = viewLayout.findViewById(R.id.image);

                try {
                    // Glide treats the entry as an image URL and loads it into the page's
                    // ImageView.
                    Glide.with(container.getContext())
                            .load(items.getString(position))
                            .into(imageView);
                    container.addView(viewLayout, 0);
                    return viewLayout;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                View viewLayout = inflater.inflate(R.layout.text_view, container, false);
                TextView textView = viewLayout.findViewById(R.id.text);
                try {
                    textView.setText(items.getString(position));
                    container.addView(viewLayout, 0);
                    return viewLayout;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Reached only when reading the entry threw a JSONException.
            return super.instantiateItem(container, position);
        }
    }

}
