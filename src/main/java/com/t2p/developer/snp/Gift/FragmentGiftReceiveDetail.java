/*
 * Shows the details of one received gift, read from the JSON string that callers put in the static
 * DataJsonString before the view is created. onCreateView binds the views and wires the touch
 * handlers. It then sets the language-specific button images and finally parses the JSON into the
 * screen, storing token, ShopCartID and ApproveCode for the receive button. Tapping receive
 * fetches a QR image through APIConnection, shows it with a one-minute countdown, and hides it
 * again when the timer finishes. The item list is drawn by the inner adapter, which reads the
 * Items and ImageUrl fields filled by setData.
 */
package com.t2p.developer.snp.Gift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CustomProfileImage;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGiftReceiveDetail extends Fragment {

    Session session;
    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    TouchEvent touchEvent;
    /**
     * Holds the running QR countdown. It is replaced on each receive tap and cancelled in
     * onDestroy so it cannot keep ticking against views that no longer exist.
     */
    CountDownTimer countDownTimer;
    GiftMain giftMain;
    /**
     * Kept in a field because Picasso holds a Target only weakly, so an anonymous target with no
     * other reference could be collected before the avatar arrives.
     */
    Target avatarTarget;

    /**
     * Static input read by setData. It must hold an object with "GiftSender" and "ShopCart"
     * entries before onCreateView runs.
     */
    public static String DataJsonString;

    ScrollView scrollView;
    RelativeLayout qr_view_m , timer_view;
    TextView day , month , year , code_title , phone_title , item_quality_title , message_title , from_title ,coupon_expire_title , accept_gift , timer;
    TextView from_text , message , phone_text , code_text;
    TextView coupon_expire_text;
    ImageView gift_receive_btn , gift_cancel_btn , receiver_img ,qr_img , back_btn;
    ListView gift_receive_listview;

    /**
     * Shared with GiftItemAdaptor. setData assigns it just before the adapter is attached, so
     * getCount sees the parsed array.
     */
    JSONArray Items;

    //API variable
    String token;
    /**
     * These three are filled at the end of setData and passed unchanged to the QR request. If
     * parsing throws before that point, they stay null.
     */
    String ShopCartID;
    String ApproveCode;
    /**
     * Base prefix that the adapter puts in front of each item's "Image" value to build its URL.
     */
    String ImageUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_gift_receive_detail, container, false);

        session = AppInstance.getSession((AppCompatActivity)getActivity());

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity)getActivity());

        alertDialog = AppInstance.getAlertDialog((AppCompatActivity)getActivity());

        giftMain  = (GiftMain) getActivity();

        setView(rootView);

        setEvent();

        // Must run before setData. setData may swap the receive button for a "used" or "expired"
        // image, and calling setLanguage afterwards would overwrite that.
        setLanguage(session.getLanguage());

        setData();

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onTick and onFinish callbacks do not touch this fragment's
        // views after destruction.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setView(View rootView) {

        accept_gift = (TextView) rootView.findViewById(R.id.accept_gift);
        coupon_expire_title = (TextView) rootView.findViewById(R.id.coupon_expire_title);

        day = (TextView) rootView.findViewById(R.id.day);
        month = (TextView) rootView.findViewById(R.id.month);
        year = (TextView) rootView.findViewById(R.id.year);

        coupon_expire_text = (TextView) rootView.findViewById(R.id.coupon_expire_text);

        from_title = (TextView) rootView.findViewById(R.id.from_title);
        from_text = (TextView) rootView.findViewById(R.id.from_text);

        message_title = (TextView) rootView.findViewById(R.id.message_title);
        message = (TextView) rootView.findViewById(R.id.message);

        item_quality_title = (TextView) rootView.findViewById(R.id.item_quality_title);

        phone_title = (TextView) rootView.findViewById(R.id.phone_title);
        phone_text = (TextView) rootView.findViewById(R.id.phone_text);

        code_title = (TextView) rootView.findViewById(R.id.code_title);
        code_text = (TextView) rootView.findViewById(R.id.code_text);

        timer = (TextView) rootView.findViewById(R.id.timer);

        back_btn = (ImageView) rootView.findViewById(R.id.back_btn);
        gift_receive_btn = (ImageView) rootView.findViewById(R.id.gift_receive_btn);
        gift_cancel_btn = (ImageView) rootView.findViewById(R.id.gift_cancel_btn);

        receiver_img = (ImageView) rootView.findViewById(R.id.receiver_img);
        qr_img = (ImageView) rootView.findViewById(R.id.qr_img);

        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);

        qr_view_m = (RelativeLayout) rootView.findViewById(R.id.qr_view_m);
        timer_view = (RelativeLayout) rootView.findViewById(R.id.timer_view);

        gift_receive_listview = (ListView) rootView.findViewById(R.id.gift_receive_listview);

    }

    private void setEvent() {

        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                // Back and cancel do the same thing: they return to the received-gift list.
                giftMain.animatePage("fragmentGiftReceiveList",false);
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), gift_receive_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {

                // Requests the QR code with the "AcceptGift" action, using the card token and shop
                // cart values that setData captured.
                APIConnection.GetQRCodeImage((AppCompatActivity)getActivity(), token, ShopCartID,ApproveCode,"AcceptGift", new APIConnection.CallbackAPIImage() {
                    @Override
                    public void callbackAPIImage(Bitmap bitmap) {

                        qr_img.setImageBitmap(Bitmap.createBitmap(bitmap));

                        qr_view_m.setVisibility(View.VISIBLE);

                        // Dims and disables the button while a QR code is showing, so no second
                        // request is made. onFinish restores it.
                        gift_receive_btn.setAlpha(0.5f);
                        gift_receive_btn.setEnabled(false);

                        timer_view.setVisibility(View.VISIBLE);

                        // Posted so the scroll runs after layout has measured the views that were
                        // just made visible. Scrolling immediately would use the old content
                        // height.
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });

                        // Cancels any earlier countdown so that two timers never race to hide the
                        // QR view.
                        if(countDownTimer != null){
                            countDownTimer.cancel();
                        }
                        // Counts down 60000 ms in total and calls onTick about every 1000 ms.
                        countDownTimer = new CountDownTimer(60000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Minutes come from whole 60000 ms blocks and seconds from the
                                // remainder, padded to two digits. For example, 65000 gives 1 and
                                // 5, shown as "1:05", and 59000 gives 0 and 59, shown as "0:59".
                                long minutes = millisUntilFinished / 60000L;
                                String second = String.valueOf((millisUntilFinished / 1000L) % 60L);

                                if (second.length() == 1) {
                                    second = "0" + second;

                                }

                                timer.setText(String.valueOf(minutes) + ":" + second);

                            }

                            @Override
                            public void onFinish() {
                                // When the minute runs out, the screen returns to its pre-request
                                // state: QR and timer are hidden, the button is active again, and
                                // the view scrolls back to the top.
                                qr_view_m.setVisibility(View.GONE);

                               gift_receive_btn.setAlpha(1f);
                               gift_receive_btn.setEnabled(true);

                                timer_view.setVisibility(View.GONE);

                                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollView.fullScroll(View.FOCUS_UP);
                                    }
                                });
                            }
                        }.start();

                    }
                });

            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), gift_cancel_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                giftMain.animatePage("fragmentGiftReceiveList",false);
            }
        });

    }

    private void setData() {

        try {
            JSONObject mainJsonObject = new JSONObject(DataJsonString);

            JSONObject gift_sender_jsonObject = mainJsonObject.getJSONObject("GiftSender");

            // Only the sender name is URL-decoded as UTF-8, so a "+" in the raw value becomes a
            // space. The message is shown exactly as received.
            from_text.setText(URLDecoder.decode(gift_sender_jsonObject.getString("Name"),"UTF-8"));

            message.setText(gift_sender_jsonObject.getString("Message"));


            String avatar = gift_sender_jsonObject.getString("Avatar");
            // An empty avatar string is passed to Picasso as null. The fallback is then applied by
            // hand just below.
            Picasso.get().load(avatar.isEmpty() ? null : avatar).into(avatarTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    // The load finishes asynchronously, possibly after the fragment has detached,
                    // when getActivity() returns null. In that case the bitmap is dropped.
                    if (receiver_img != null && getActivity() != null && getActivity().getApplicationContext() != null) {

                        CustomProfileImage customProfileImage = new CustomProfileImage(getActivity().getApplicationContext());
                        Bitmap customBitmap = customProfileImage.transform(bitmap);

                        receiver_img.setImageBitmap(customBitmap);
                    }

                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    if (receiver_img != null && getActivity() != null && getActivity().getApplicationContext() != null) {

                        CustomProfileImage customProfileImage = new CustomProfileImage(getActivity().getApplicationContext());
                        // On failure, the app logo goes through the same CustomProfileImage
                        // transform, so the fallback avatar is styled like a loaded one.
                        Bitmap customBitmap = customProfileImage.transform(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));

                        receiver_img.setImageBitmap(customBitmap);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
            // Calls the failure callback directly so an empty avatar still ends up showing the
            // transformed logo.
            if (avatar.isEmpty()) {
                avatarTarget.onBitmapFailed(null, null);
            }


            JSONObject shopCart_JsonObject = mainJsonObject.getJSONObject("ShopCart");

            boolean isExpire = shopCart_JsonObject.getBoolean("IsExpire");
            String status = shopCart_JsonObject.getString("NotiStatus");

            ImageUrl = shopCart_JsonObject.getString("ImageUrl");

            Log.i("IsExpire", String.valueOf(isExpire));


            // "Used" is checked first, so a used gift shows the used image even when it is also
            // expired. Expiry disables the button only for "Read" or "New". Any other status
            // leaves it enabled, even when IsExpire is true.
            if(status.equals("Used")) {

                gift_receive_btn.setEnabled(false);
                gift_receive_btn.setAlpha(0.5f);

                if(session.getLanguage().equals("th")){
                    gift_receive_btn.setImageResource(R.drawable.thai_gift_receive_used_btn);
                }else{
                    gift_receive_btn.setImageResource(R.drawable.eng_gift_receive_used_btn);
                }

            }else if(isExpire && (status.equals("Read") || status.equals("New"))){
                gift_receive_btn.setEnabled(false);
                gift_receive_btn.setAlpha(0.5f);

                if(session.getLanguage().equals("th")){
                    gift_receive_btn.setImageResource(R.drawable.thai_gift_receive_expired_btn);
                }else{
                    gift_receive_btn.setImageResource(R.drawable.eng_gift_receive_expired_btn);
                }

            } else{

                gift_receive_btn.setEnabled(true);
            }

            // The "{{age}}" placeholder is replaced with ProductAge, or with "30" when that key
            // holds JSON null.
            String expire_description = getString(R.string.receive_gift_detail_expire_description);

            if(shopCart_JsonObject.isNull("ProductAge")){
                expire_description = expire_description.replace("{{age}}","30");
            }else{
                expire_description = expire_description.replace("{{age}}",shopCart_JsonObject.getString("ProductAge"));
            }

            coupon_expire_text.setText(expire_description);

            // Takes the part of ExpireDate before the first space and splits it on "-". A value
            // shaped like "YYYY-MM-DD hh:mm:ss" gives year at index 0, month at 1 and day at 2.
            String[] expire_date = shopCart_JsonObject.getString("ExpireDate").split(" ")[0].split("-");

            day.setText(expire_date[2]);
            month.setText(expire_date[1]);
            year.setText(expire_date[0]);

            item_quality_title.setText(getString(R.string.gift_payment_quantity_view_title));

            phone_text.setText(shopCart_JsonObject.getString("MobilePhoneReceiver"));
            code_text.setText(shopCart_JsonObject.getString("ApproveCode"));

            Items = shopCart_JsonObject.getJSONArray("Items");
            GiftItemAdaptor giftItemAdaptor = new GiftItemAdaptor();
            gift_receive_listview.setAdapter(giftItemAdaptor);

            // Picks the card whose token authorizes the QR request. A current card value of 99
            // falls back to the first card in the session's card array.
            JSONArray cardJSONArray = new JSONArray(session.getCardJsonString());

            int selectCard;
            if(mainViewInstance.getCurrent_card() != 99){
                selectCard = mainViewInstance.getCurrent_card();
            }else{
                selectCard = 0;
            }

            JSONObject selectCardJsonObject = cardJSONArray.getJSONObject(selectCard);

            token = selectCardJsonObject.getString("Token");

            ShopCartID = shopCart_JsonObject.getString("ID");
            ApproveCode = shopCart_JsonObject.getString("ApproveCode");

        } catch (JSONException e) {
            e.printStackTrace();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * "th" selects the Thai button images. Every other language code gets the English ones.
     */
    private void setLanguage(String language){

        if(language.equals("th")){
            gift_receive_btn.setImageResource(R.drawable.thai_gift_receive_btn);
            gift_cancel_btn.setImageResource(R.drawable.thai_gift_cancel_btn);


        }else{
            gift_receive_btn.setImageResource(R.drawable.eng_gift_receive_btn);
            gift_cancel_btn.setImageResource(R.drawable.eng_gift_cancel_btn);
        }
    }

    /**
     * Draws one row per element of the outer Items array, using the outer ImageUrl as the image
     * prefix.
     */
    public class GiftItemAdaptor extends BaseAdapter{

        public GiftItemAdaptor(){
            super();
        }

        @Override
        public int getCount() {
            return Items.length();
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

            ViewHolder holder;

            // Inflates a row only when there is none to reuse. Recycled rows get their cached
            // ViewHolder back from the tag, which avoids repeated findViewById calls.
            if (convertView == null) {

                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.gift_receive_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // Set on every bind, so a recycled row always carries the localized quantity label.
            holder.quantity_title.setText(getString(R.string.gift_payment_quantity_title));


            try {
                JSONObject jsonObject = Items.getJSONObject(position);

                String image = ImageUrl + jsonObject.getString("Image");

                // Picasso binds the request to the row's ImageView, so a recycled row switches to
                // the new image.
                Picasso.get().load(image).into(holder.item_img);

                holder.item_name.setText(jsonObject.getString("Title"));

                holder.item_description.setText(jsonObject.getString("Message"));

                // Quantity is read from the "Quality" key, not from a key called quantity.
                holder.quantity_text.setText(jsonObject.getString("Quality"));

                // The alert is hidden when Detail is JSON null, blank, or the text "null" after
                // trimming. For example, "  null " trims to "null" and is hidden. Both branches
                // set visibility explicitly, because a recycled row would otherwise keep the
                // previous item's alert state.
                if(jsonObject.isNull("Detail") || jsonObject.getString("Detail").trim().equals("") || jsonObject.getString("Detail").trim().equals("null")){
                    holder.alert_view.setVisibility(View.GONE);
                    holder.alert_icon.setVisibility(View.GONE);
                }else{
                    holder.alert_view.setVisibility(View.VISIBLE);
                    holder.alert_icon.setVisibility(View.VISIBLE);
                    holder.alert_description.setText(jsonObject.getString("Detail"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Hides the alert after a parse error so that a stale alert from a recycled row is
                // not shown with this item.
                holder.alert_view.setVisibility(View.GONE);
                holder.alert_icon.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Caches the row's child views once, at inflation time, for reuse across binds.
         */
        private class ViewHolder {
            ImageView item_img , alert_icon;
            TextView item_name , item_description , quantity_title , quantity_text , alert_description;
            RelativeLayout alert_view;

            public ViewHolder(View view) {
                item_img = (ImageView) view.findViewById(R.id.item_img);
                alert_icon = (ImageView) view.findViewById(R.id.alert_icon);

                item_name = (TextView) view.findViewById(R.id.item_name);
                item_description = (TextView) view.findViewById(R.id.item_description);

                quantity_title = (TextView) view.findViewById(R.id.quantity_title);
                quantity_text = (TextView) view.findViewById(R.id.quantity_text);

                alert_description = (TextView) view.findViewById(R.id.alert_description);

                alert_view = (RelativeLayout) view.findViewById(R.id.alert_view);

            }
        }
    }

}
