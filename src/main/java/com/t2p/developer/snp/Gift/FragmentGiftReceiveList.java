/*
 * Shows the gifts received for the user's current card as a date-grouped list and opens a gift's
 * detail when its row is tapped. onCreateView binds the views and listeners, and onResume then
 * loads the list unless the host's isClear flag is set. The loaded entries are kept in
 * GiftReceives, which the adapter and the click listener both read by position, so a row position
 * is also an index into that array. A tap first sends the read update, then requests the detail,
 * stores it in a static field of FragmentGiftReceiveDetail and asks the host GiftMain to animate
 * to that page.
 */
package com.t2p.developer.snp.Gift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CheckNullString;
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

public class FragmentGiftReceiveList extends Fragment {
    MainViewInstance mainViewInstance;
    Session session;
    AlertDialog alertDialog;
    TextView gift_receive;
    ImageView back_btn;
    ListView gift_receive_listview;
    TouchEvent touchEvent;
    /**
     * Reset to null before each tagging pass, so the first entry always starts a new date group;
     * after the pass it holds the last date seen.
     */
    public static String current_date;
    /**
     * Stays null until a successful list response and is replaced on each later one; the adapter
     * and the click handler read entries from it by position.
     */
    JSONArray GiftReceives;
    /**
     * Taken by casting the host activity, so the cast fails with ClassCastException unless the
     * fragment is hosted by GiftMain.
     */
    GiftMain giftMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gift_receive_list, container, false);

        // The session, shared view state and dialog are looked up through AppInstance for the host
        // activity.
        this.session = AppInstance.getSession((AppCompatActivity) getActivity());
        this.mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        this.alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        this.giftMain = (GiftMain) getActivity();
        // set all view in this page
        this.setView(view);
        // Must run after setView, because it registers listeners on back_btn and
        // gift_receive_listview, which setView looks up.
        this.setEvent();
        this.setLanguage(session.getLanguage());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the host's isClear flag is set, no request is made and the list keeps whatever it
        // showed before.
        if (!this.giftMain.isClear) {
            try {
                // A current card of 99 maps to index 0, and any other value is used directly as
                // the index into the session's cards array. An index outside that array throws a
                // JSONException, which is caught below, so nothing is requested.
                int card_index = this.mainViewInstance.getCurrent_card() == 99 ? 0 : this.mainViewInstance.getCurrent_card();
                JSONArray Cards = new JSONArray(this.session.getCardJsonString());

                // The request is authorized with the "Token" field of the selected card; a null
                // result is ignored and leaves the list unchanged.
                APIConnection.GetGiftReceiveList((AppCompatActivity) getActivity(), Cards.getJSONObject(card_index).getString("Token"), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String result) {
                        if (result != null) {
                            try {
                                JSONObject obj = new JSONObject(result);
                                int returnCode = obj.getInt("returnCode");
                                // Code 1 is success. Code -18000 shows the returnMessage with the
                                // flag set to true. Any other code shows the message with an
                                // action that closes the dialog and leaves through cancle_gift.
                                if (returnCode == 1) {
                                    JSONObject returnData = obj.getJSONObject("returnData");
                                    GiftReceives = returnData.getJSONArray("GiftReceives");

                                    // Each entry is tagged "title" when its CreateDate differs
                                    // from the last date seen, else "normal"; the adapter turns
                                    // title entries into date rows. Example: dates A, A, B give
                                    // title, normal, title.
                                    current_date = null;
                                    for (int i = 0; i < GiftReceives.length(); i++) {
                                        String compared_date = GiftReceives.getJSONObject(i).getString("CreateDate");
                                        if (compared_date.equals(current_date)) {
                                            GiftReceives.getJSONObject(i).put("LayoutType", "normal");
                                        } else {
                                            GiftReceives.getJSONObject(i).put("LayoutType", "title");
                                            current_date = compared_date;
                                        }
                                    }
                                    // A new adapter is built after every successful load; it reads
                                    // GiftReceives directly rather than keeping its own copy.
                                    GiftReceiveAdaptor adaptor = new GiftReceiveAdaptor();
                                    gift_receive_listview.setAdapter(adaptor);
                                } else if(returnCode == -18000) {
                                    alertDialog.showAlert(obj.getString("returnMessage"), true);
                                } else {
                                    String message = obj.getString("returnMessage");
                                    alertDialog.showAlert(message, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View v) {
                                            alertDialog.hideAlert();
                                            giftMain.cancle_gift();
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setView(View v) {
        this.gift_receive = v.findViewById(R.id.gift_receive);
        this.back_btn = v.findViewById(R.id.back_btn);
        this.gift_receive_listview = v.findViewById(R.id.gift_receive_listview);
    }

    private void setEvent() {
        this.touchEvent = new TouchEvent();

        // The back button clears the fresh-page flag before asking the host to cancel the gift
        // flow.
        this.touchEvent.setTouchEvent(getActivity().getApplicationContext(), this.back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int stop) {
                mainViewInstance.setFresh_page(false);
                giftMain.cancle_gift();
            }
        });

        this.gift_receive_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Same card mapping as in onResume; position i indexes GiftReceives because
                    // the adapter shows exactly one row per entry.
                    final int card_index = mainViewInstance.getCurrent_card() == 99 ? 0 : mainViewInstance.getCurrent_card();
                    final JSONArray Cards = new JSONArray(session.getCardJsonString());
                    String SCID = GiftReceives.getJSONObject(i).getString("ShopCartID");

                    APIConnection.HideProgressOnce();

                    // The read update is sent first, and its callback always goes on to request
                    // the detail without inspecting the update's result, even when that result is
                    // null.
                    APIConnection.UpdateGiftReceiveRead((AppCompatActivity) getActivity(), Cards.getJSONObject(card_index).getString("Token"), SCID, new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String result) {
                            try {
                                // The card index is read again here, while Cards is the array
                                // parsed at tap time. If the current card changes between the two
                                // calls, the token comes from the new index.
                                final int card_index = mainViewInstance.getCurrent_card() == 99 ? 0 : mainViewInstance.getCurrent_card();

                                APIConnection.GetGiftReceiveDetail((AppCompatActivity) getActivity(), Cards.getJSONObject(card_index).getString("Token"), SCID, new APIConnection.CallbackAPI() {
                                    @Override
                                    public void callbackAPI(String result) {
                                        if (result != null) {
                                            try {
                                                JSONObject obj = new JSONObject(result);
                                                int returnCode = obj.getInt("returnCode");
                                                if (returnCode == 1) {
                                                    JSONObject returnData = obj.getJSONObject("returnData");
                                                    // The detail payload is placed in a static field
                                                    // before the page switch so the detail fragment can
                                                    // read it when it is shown.
                                                    FragmentGiftReceiveDetail.DataJsonString = returnData.toString();
                                                    giftMain.animatePage("fragmentGiftReceiveDetail", true);
                                                } else if (returnCode == -18000){
                                                    alertDialog.showAlert(obj.getString("returnMessage"), true);
                                                } else {
                                                    String message = obj.getString("returnMessage");
                                                    // When returnData is present it is read as an array,
                                                    // and its first element replaces returnMessage as
                                                    // the text shown. Example: returnData ["Expired"]
                                                    // shows "Expired".
                                                    if (!obj.isNull("returnData")) {
                                                        JSONArray returnData = obj.getJSONArray("returnData");
                                                        message = returnData.getString(0);
                                                    }
                                                    alertDialog.showAlert(message);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setLanguage(String lang) {
        // The label comes from the string resource, so it follows the app's resource locale.
        this.gift_receive.setText(getString(R.string.receive_gift_list));
    }

    /**
     * Shows one row per GiftReceives entry, using one of two layouts chosen by the entry's
     * LayoutType.
     */
    public class GiftReceiveAdaptor extends BaseAdapter {
        @Override
        public int getCount() {
            // Safe here because the adapter is created only after GiftReceives has been assigned.
            return GiftReceives.length();
        }

        @Override
        public int getViewTypeCount() {
            // Must agree with getItemViewType's values 0 and 1, so that ListView passes back only
            // a convertView inflated from the same layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            try {
                // The entry is copied through its string form before LayoutType is read. A missing
                // LayoutType throws and falls through to the BaseAdapter default, which is 0, as
                // does an unknown value, so either one gets the normal layout.
                JSONObject DataJson = new JSONObject(GiftReceives.getJSONObject(position).toString());
                switch (DataJson.getString("LayoutType")) {
                    case "normal":
                        return 0;
                    case "title":
                        return 1;
                    default:
                        return super.getItemViewType(position);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.getItemViewType(position);
        }

        @Override
        public Object getItem(int position) {
            // Neither getItem nor getItemId is used for clicks; the listener reads GiftReceives at
            // the clicked position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;

            int layout_type = getItemViewType(position);
            // The tag holds the ViewHolder built for that layout. Because recycling is split by
            // view type, the holder found on a reused view always matches the layout chosen here.
            if (layout_type == 0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.notifications_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.notifications_date_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            }

            try {
                setGiftReceidataData(GiftReceives.getJSONObject(position), viewHolder);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }

        private void setGiftReceidataData(JSONObject dataJson, final ViewHolder viewHolder) {
            if (dataJson != null) {
                // get data
                String createDate = CheckNullString.get(dataJson.optString("CreateDate"), "");
                String senderAvatarUrl = CheckNullString.get(dataJson.optString("SenderAvatar"), "");
                String senderMessage   = CheckNullString.get(dataJson.optString("SenderMessage"), "");
                String createTime      = CheckNullString.get(dataJson.optString("CreateTime"), "00:00:00");
                // Not passed through CheckNullString; optString still returns an empty string when
                // the key is absent, so the equals checks below never see null.
                String shopCartNotiStatus = dataJson.optString("ShopCartNotiStatus");
                boolean showDORed = false;

                viewHolder.date.setText(createDate);
                try {
                    // The message is stored URL-encoded, so decoding turns, for example,
                    // "Hi%21+there" into "Hi! there".
                    viewHolder.description.setText(URLDecoder.decode(senderMessage, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                viewHolder.time.setText(createTime);

                // "New" shows the red dot with normal text. "Used" replaces the message with
                // gift_received_text in snp_red and hides the dot. Any other status, including an
                // empty one, keeps the message in normal color with the dot hidden.
                if (shopCartNotiStatus.equals("New")) {
                    showDORed = true;
                    viewHolder.description.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color));
                } else {
                    if (shopCartNotiStatus.equals("Used")) {
                        viewHolder.description.setText(getString(R.string.gift_received_text));
                        viewHolder.description.setTextColor(ContextCompat.getColor(getActivity(), R.color.snp_red));
                    } else {
                        viewHolder.description.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color));
                    }
                }

                // A recycled row may still have an avatar load pending for an earlier entry.
                // Cancelling it stops that old image from landing on this entry's row.
                if (viewHolder.iconTarget != null) {
                    Picasso.get().cancelRequest(viewHolder.iconTarget);
                }
                // The target is kept on the holder so a reference to it lasts for the load and can
                // be cancelled when the row is reused.
                viewHolder.iconTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // The load can finish after the fragment is detached, when getActivity()
                        // is null, so the bitmap is applied only while the activity is still
                        // available.
                        if (viewHolder.icon_1 != null && getActivity() != null && getActivity().getApplicationContext() != null)
                            viewHolder.icon_1.setImageBitmap(new CustomProfileImage(getActivity().getApplicationContext()).transform(bitmap));
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // On failure the app logo is shown instead, passed through the same
                        // CustomProfileImage transform as a loaded avatar.
                        if (viewHolder.icon_1 != null && getActivity() != null && getActivity().getApplicationContext() != null)
                            viewHolder.icon_1.setImageBitmap(new CustomProfileImage(getActivity().getApplicationContext()).transform(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo)));
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }


                };
                // With no avatar URL, no request is made and the failure path is called directly,
                // so the row shows the logo.
                if (senderAvatarUrl.isEmpty()) {
                    viewHolder.iconTarget.onBitmapFailed(null, null);
                } else {
                    Picasso.get().load(senderAvatarUrl).into(viewHolder.iconTarget);
                }

                if (showDORed) {
                    viewHolder.dot.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.dot.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Caches the child views of one row so they are looked up only once. The same class serves
         * both layouts, and fields whose ids a layout lacks come back null from findViewById.
         */
        private class ViewHolder {
            ImageView icon_1;
            TextView  date;
            TextView  description;
            TextView  time;
            RelativeLayout dot;
            Target iconTarget;

            public ViewHolder(View layout) {
                this.icon_1      = layout.findViewById(R.id.icon_1);
                this.date        = layout.findViewById(R.id.date);
                this.description = layout.findViewById(R.id.description);
                this.time        = layout.findViewById(R.id.time);
                this.dot         = layout.findViewById(R.id.dot);
            }
        }
    }
}
