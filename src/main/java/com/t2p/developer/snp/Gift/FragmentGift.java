/*
 * Shows a gift catalog for the card currently selected in the main view, and starts the purchase
 * of a gift. Three requests run in a chain, each started from the previous one's callback:
 * onResume fetches the gift categories, setGiftList fetches the products for category_id, and
 * setGiftUnread fetches the unread count and may scroll the list to a requested product.
 * CategoryAdaptor feeds the sliding category panel, and GiftAdaptor turns AllGiftList into rows,
 * some with a category heading. A row's button checks the login state, fetches the matching credit
 * balance and fills the reused BuyGiftDialog, which leads either to receiver selection or to
 * top-up. The gift and credit JSON is handed on through static fields of FragmentPaymentGift.
 */
package com.t2p.developer.snp.Gift;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.Topup.FragmentTopup;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.ProgressBarDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGift extends Fragment {
    TextView gift, gift_unread, category_list_title, select_category_title;
    ImageView get_gift_btn, select_category_btn, ivGiftEmpty;
    ListView gift_list, category_list;
    RelativeLayout category_view;
    Animation slide_down, slide_up;
    TouchEvent touchEvent;
    Dialog BuyGiftDialog;
    MainView mainView;
    Session session;
    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    ProgressBarDialog progressBarDialog;

    TextView dialog_item_title, dialog_price_title, dialog_price_type, dialog_price_text;
    TextView dialog_item_description, dialog_amout_title, dialog_amout_text, dialog_amout_type;
    TextView dialog_alert_title, dialog_alert_description, dialog_not_enough_money;
    ImageView dialog_item_img, dialog_buy_btn, dialog_alert_icon, dialog_close_dialog_btn;
    RelativeLayout dialog_alert_view_inside;
    /**
     * Set by showBuyGiftDialog: true when the balance covers the price. The dialog_buy_btn handler
     * reads it to choose between the receiver page and the top-up page, so it must be set before
     * the dialog is shown.
     */
    boolean is_buy_mode = false;

    /**
     * Holds either "all" or a ShopCategoryID. It survives onResume, so coming back to this
     * fragment reloads the last chosen category. CategoryAdaptor compares against it to pick the
     * highlighted row layout.
     */
    String category_id = "all";
    /**
     * GiftCategories is filled by the onResume category response. AllGiftList is rebuilt by every
     * setGiftList response. Both adapters read these fields directly, so a new adapter is set
     * after each of them is replaced.
     */
    JSONArray GiftCategories, AllGiftList;
    /**
     * moveListView scrolls to the product whose ShopProductID equals id_forMove, but only while
     * setToPosition is true. It then clears the flag, so a request is acted on once.
     */
    public static String id_forMove;
    public static boolean setToPosition;
    /**
     * Taken from the "ImageUrl" of the latest gift list response and prefixed to each product's
     * "Image" path before the image is loaded.
     */
    public static String ImageUrlHost;
    ArrayList<String> category;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInatanceState) {
        // The helpers come from AppInstance for the hosting activity, and the activity is cast to
        // MainView, so this fragment only works inside a MainView host.
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        mainView = (MainView) getActivity();
        progressBarDialog = AppInstance.getProgressBarDialog((AppCompatActivity) getActivity());
        // setView must run before setEvent, because setEvent attaches listeners to the views,
        // dialog widgets and animations that setView creates.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    /**
     * Binds the fragment views and builds BuyGiftDialog a single time. Later purchases reuse the
     * same dialog and overwrite its fields in showBuyGiftDialog rather than inflating it again.
     */
    private void setView(View v) {

        gift = (TextView) v.findViewById(R.id.gift);
        gift_unread = (TextView) v.findViewById(R.id.gift_unread);
        get_gift_btn = (ImageView) v.findViewById(R.id.get_gift_btn);
        select_category_btn = (ImageView) v.findViewById(R.id.select_category_btn);
        gift_list = (ListView) v.findViewById(R.id.gift_list);
        category_list = (ListView) v.findViewById(R.id.category_list);
        category_list_title = (TextView) v.findViewById(R.id.category_list_title);
        select_category_title = (TextView) v.findViewById(R.id.select_category_title);
        ivGiftEmpty = v.findViewById(R.id.ivGiftEmpty);
        category_view = (RelativeLayout) v.findViewById(R.id.category_view);
        // The get-gift button appears only when a group token exists. The unread badge starts
        // hidden in both cases and is revealed only by setGiftUnread when the count is above zero.
        if (session.getGroupToken().equals("")) {
            get_gift_btn.setVisibility(View.GONE);
            gift_unread.setVisibility(View.GONE);
        } else {
            get_gift_btn.setVisibility(View.VISIBLE);
            gift_unread.setVisibility(View.GONE);
        }
        BuyGiftDialog = new Dialog(getActivity());
        BuyGiftDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to come before setContentView; Android refuses window features
        // once content has been added.
        BuyGiftDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled by back or an outside touch, so it closes only through
        // the close or buy button handlers set in setEvent.
        BuyGiftDialog.setCancelable(false);
        BuyGiftDialog.setContentView(R.layout.buy_gift_dialog);
        this.dialog_item_title = (TextView) BuyGiftDialog.findViewById(R.id.item_title);
        this.dialog_price_title = (TextView) BuyGiftDialog.findViewById(R.id.price_title);
        this.dialog_price_type = (TextView) BuyGiftDialog.findViewById(R.id.price_type);
        this.dialog_price_text = (TextView) BuyGiftDialog.findViewById(R.id.price_text);
        this.dialog_item_description = (TextView) BuyGiftDialog.findViewById(R.id.item_description);
        this.dialog_amout_title = (TextView) BuyGiftDialog.findViewById(R.id.amout_title);
        this.dialog_amout_text = (TextView) BuyGiftDialog.findViewById(R.id.amout_text);
        this.dialog_amout_type = (TextView) BuyGiftDialog.findViewById(R.id.amout_type);
        this.dialog_not_enough_money = (TextView) BuyGiftDialog.findViewById(R.id.not_enough_money);
        this.dialog_alert_title = (TextView) BuyGiftDialog.findViewById(R.id.alert_title);
        this.dialog_alert_description = (TextView) BuyGiftDialog.findViewById(R.id.alert_description);
        this.dialog_item_img = (ImageView) BuyGiftDialog.findViewById(R.id.item_img);
        this.dialog_buy_btn = (ImageView) BuyGiftDialog.findViewById(R.id.buy_btn);
        this.dialog_alert_icon = (ImageView) BuyGiftDialog.findViewById(R.id.alert_icon);
        this.dialog_close_dialog_btn = (ImageView) BuyGiftDialog.findViewById(R.id.close_dialog_btn);
        this.dialog_alert_view_inside = (RelativeLayout) BuyGiftDialog.findViewById(R.id.alert_view_inside);

        // Lets a long product description scroll inside its own TextView within the fixed dialog
        // layout.
        dialog_item_description.setMovementMethod(new ScrollingMovementMethod());
        // Only loaded here; the listeners that toggle category_view and the tab bar are attached
        // to these animations in setEvent.
        this.slide_down = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_down);
        this.slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_up);

        dialog_price_title.setText(getString(R.string.gift_payment_price_title));
        dialog_price_type.setText(getString(R.string.gift_payment_price_type));
        dialog_amout_title.setText(getString(R.string.gift_balance_title));
        dialog_amout_type.setText(getString(R.string.gift_payment_price_type));
        dialog_alert_title.setText(getString(R.string.gift_alert_title));
        // Initial button image only; showBuyGiftDialog replaces it with an OK or a top-up image on
        // every purchase.
        if (this.session.getLanguage().equals("th")) {
            this.dialog_buy_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            this.dialog_buy_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }

    /**
     * creditOb is the returnData from GetListofCredit. The method picks the credit entry that
     * matches the gift's unit, fills the dialog text, decides between buy mode and top-up mode,
     * and stores the data for the payment page. Each JSON block is parsed separately, so a missing
     * key in one block leaves the others applied.
     */
    private void showBuyGiftDialog(JSONObject creditOb, JSONObject giftOb) {
        JSONObject specific_credit = null;
        try {
            JSONArray Credits = creditOb.getJSONArray("Credits");
            for (int i = 0; i < Credits.length(); i++) {
                // Both the code and the type must match, and the first match wins. With no match,
                // specific_credit stays null and the balance below is treated as zero.
                if (Credits.getJSONObject(i).getString("CreditCode").equals(giftOb.getString("CreditUnitCode")) && Credits.getJSONObject(i).getString("CreditType").equals(giftOb.getString("CreditUnitType"))) {
                    specific_credit = Credits.getJSONObject(i);
                    break;
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        try {
            dialog_price_type.setText(giftOb.getString("CreditUnitName"));
            dialog_amout_type.setText(giftOb.getString("CreditUnitName"));
            dialog_item_title.setText(giftOb.getString("ShopProductTitle"));
            dialog_item_description.setText(giftOb.getString("ShopProductDescription").replace("[N]", "\n"));
            // For point units the price is cut to a whole number by the int cast. For example,
            // "150.75" shows as "150". Other units show the server string unchanged.
            if (giftOb.getString("CreditUnitName").toLowerCase().equals("point") || giftOb.getString("CreditUnitName").equals("คะแนน")) {
                String roundingPrice = String.valueOf((int) Double.parseDouble(giftOb.getString("ShopProductUnitPrice")));
                dialog_price_text.setText(roundingPrice);
            } else {
                dialog_price_text.setText(giftOb.getString("ShopProductUnitPrice"));
            }
            // With no matching credit, the amount stays 0.0 and the type falls back to the gift's
            // own CreditUnitType, so the Point check below still has a value.
            Double CreditAmount = 0.0;
            String CreditType = giftOb.getString("CreditUnitType");
            if (specific_credit != null) {
                CreditAmount = Double.valueOf(Double.parseDouble(specific_credit.getString("CreditAmount")));
                CreditType = specific_credit.getString("CreditType");
            }
            Double priceQuery = Double.valueOf(Double.parseDouble(giftOb.getString("ShopProductUnitPrice")));
            // Worked example: a credit of 100.00 against a price of 120 gives -20, which shows the
            // not-enough text in red. A credit of 250 against 99.5 gives 150.5 and enables buying.
            Double balance = Double.valueOf(CreditAmount.doubleValue() - priceQuery.doubleValue());
            if (balance.doubleValue() < 0.0d) {
                this.dialog_not_enough_money.setVisibility(View.VISIBLE);
                this.dialog_amout_text.setTextColor(getResources().getColor(R.color.snp_red));
                // This compares against the exact text "Point". Any other credit type can be
                // topped up, so the button stays visible with the top-up image. For points the
                // button is hidden, and only the close button remains.
                if (!CreditType.equals("Point")) {
                    this.dialog_buy_btn.setVisibility(View.VISIBLE);
                    if (session.getLanguage().equals("th")) {
                        this.dialog_buy_btn.setImageResource(R.drawable.thai_topup_bar_btn);
                    }
                    else {
                        this.dialog_buy_btn.setImageResource(R.drawable.eng_topup_bar_btn);
                    }
                    this.dialog_not_enough_money.setText(getString(R.string.gift_alert_not_enough));
                } else {
                    this.dialog_buy_btn.setVisibility(View.GONE);
                    this.dialog_not_enough_money.setText(getString(R.string.gift_alert_not_enough_point));
                }
                // A false value makes the button handler dismiss the dialog and open the top-up
                // page instead of the receiver page.
                this.is_buy_mode = false;
            } else {
                this.dialog_not_enough_money.setVisibility(View.GONE);
                this.dialog_buy_btn.setVisibility(View.VISIBLE);
                this.dialog_amout_text.setTextColor(getResources().getColor(R.color.text_color));
                if (session.getLanguage().equals("th")) {
                    this.dialog_buy_btn.setImageResource(R.drawable.thai_ok_btn);
                } else {
                    this.dialog_buy_btn.setImageResource(R.drawable.eng_ok_btn);
                }
                this.is_buy_mode = true;
            }
            // Shows the balance left after buying. For points the int cast truncates toward zero,
            // so 100 - 120.5 shows "-20". Other units use two decimals, so 250 - 99.5 shows
            // "150.50".
            if (giftOb.getString("CreditUnitName").toLowerCase().equals("point") || giftOb.getString("CreditUnitName").equals("คะแนน")) {
                dialog_amout_text.setText(String.format("%d", new Object[]{Integer.valueOf((int) (CreditAmount.doubleValue() - priceQuery.doubleValue()))}));
            } else {
                dialog_amout_text.setText(String.format("%.2f", new Object[]{Double.valueOf(CreditAmount.doubleValue() - priceQuery.doubleValue())}));
            }
            Picasso.get().load(ImageUrlHost + giftOb.getString("Image")).into(dialog_item_img);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // The detail alert area shows only when the text is non-empty and is not the word null in
        // any letter case. A missing key throws, and the catch hides the area as well.
        try {
            String ShopProductDetail = giftOb.getString("ShopProductDetail");
            if (ShopProductDetail != null && !ShopProductDetail.equals("") && !ShopProductDetail.toLowerCase().equals("null")) {
                dialog_alert_description.setText(ShopProductDetail);
                dialog_alert_icon.setVisibility(View.VISIBLE);
                dialog_alert_view_inside.setVisibility(View.VISIBLE);
            } else {
                dialog_alert_icon.setVisibility(View.GONE);
                dialog_alert_view_inside.setVisibility(View.GONE);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            dialog_alert_icon.setVisibility(View.GONE);
            dialog_alert_view_inside.setVisibility(View.GONE);
        }
        // These static fields are written just before the dialog opens, so the payment flow reads
        // the gift last shown. The credit string is empty when no matching credit was found.
        FragmentPaymentGift.gift_json_string = giftOb.toString();
        if (specific_credit != null) {
            FragmentPaymentGift.credit_json_string = specific_credit.toString();
        } else {
            FragmentPaymentGift.credit_json_string = "";
        }
        BuyGiftDialog.show();
    }

    /**
     * Starts the chain: it shows progress, takes the token of the selected card and requests the
     * categories. On success it returns before hiding progress, leaving that to setGiftUnread at
     * the end of the chain. On a null response, an error code or a parse failure, it hides
     * progress here.
     */
    @Override
    public void onResume() {
        super.onResume();
        progressBarDialog.showProgress();
        String ConnectionToken = "";
        int selectedCard = 0;
        try {
            selectedCard = mainViewInstance.getCurrent_card();
            // A current card value of 99 is read as index 0. If the index is past the end of the
            // card list, the token stays an empty string and the request is still sent.
            if (selectedCard == 99) {
                selectedCard = 0;
            }
            JSONArray cards = new JSONArray(session.getCardJsonString());
            if (selectedCard < cards.length()) {
                ConnectionToken = cards.getJSONObject(selectedCard).getString("Token");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIConnection.HideProgressOnce();
        APIConnection.GetCategoryList((AppCompatActivity) getActivity(), ConnectionToken, new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {

                if(response != null){
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        int returnCode = responseObject.getInt("returnCode");
                        String message = responseObject.getString("returnMessage");
                        // Only a positive returnCode counts as success. -18000 is passed to
                        // showAlert with the extra true flag, and every other code shows the plain
                        // message.
                        if(returnCode > 0){
                            JSONObject jReturnData = responseObject.getJSONObject("returnData");
                            GiftCategories = jReturnData.getJSONArray("GiftCategories");
                            // The category adapter is set only after GiftCategories is assigned,
                            // because its getCount reads that array.
                            CategoryAdaptor adapter_category = new CategoryAdaptor();
                            category_list.setAdapter(adapter_category);
                            // Loads the products for the remembered category; its callback then
                            // continues the chain with setGiftUnread.
                            setGiftList(category_id);
                            return;
                        }
                        else if(returnCode == -18000){
                            alertDialog.showAlert(message,true);
                        }
                        else {
                            alertDialog.showAlert(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                progressBarDialog.hideProgress();
            }
        });
    }

    /**
     * Runs only when a group token exists. It asks for the unread gift count of the current card,
     * passes it to MainView, sets the badge and then calls moveListView. hideProgress runs right
     * after the request is issued, not inside the callback, and it also runs when there is no
     * group token.
     */
    private void setGiftUnread() {
        if (!this.session.getGroupToken().equals("")) {
            try {
                String ConnectionToken = "";
                int selectedCard = mainViewInstance.getCurrent_card();
                if (selectedCard == 99) {
                    selectedCard = 0;
                }
                JSONArray cards = new JSONArray(this.session.getCardJsonString());

                // Unlike onResume, the index is not checked against the card count. A missing card
                // throws JSONException, and the catch resets the unread count to 0 and hides the
                // badge.
                ConnectionToken = cards.getJSONObject(selectedCard).getString("Token");
                APIConnection.HideProgressOnce();
                APIConnection.GetGiftUnread((AppCompatActivity) getActivity(), ConnectionToken, new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String response) {
                        if(response != null){
                            try {
                                JSONObject responseObject = new JSONObject(response);
                                int returnCode = responseObject.getInt("returnCode");

                                if(returnCode > 0){

                                    JSONObject jReturnData = responseObject.getJSONObject("returnData");
                                    int unreadCount = jReturnData.getInt("Total");
                                    mainView.setCouponUnread(unreadCount);
                                    if (unreadCount > 0) {
                                        gift_unread.setText(String.valueOf(unreadCount));
                                        gift_unread.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        gift_unread.setVisibility(View.GONE);
                                    }
                                    // Called only after a successful response. By then setGiftList
                                    // has already set the adapter for the new AllGiftList, so the
                                    // scroll target position is valid for the list shown.
                                    moveListView();
                                }
                                else if(returnCode == -18000){
                                    alertDialog.showAlert(responseObject.getString("returnMessage"),true);
                                }
                                else {
                                    alertDialog.showAlert(responseObject.getString("returnMessage"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
                mainView.setCouponUnread(0);
                gift_unread.setVisibility(View.GONE);
            }
        }
        progressBarDialog.hideProgress();
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // The Token is read only to prove that the selected card exists, and the value is not
        // used. On success the receive list page opens. On failure an alert in the session
        // language sends the user to the card page.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), get_gift_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int sourceID) {
                try {
                    String ConnectionToken = "";
                    int selectedCard = mainViewInstance.getCurrent_card();
                    if (selectedCard == 99) {
                        selectedCard = 0;
                    }
                    JSONArray cards = new JSONArray(session.getCardJsonString());
                    // Throws when no card is available, which leads to the alert below
                    ConnectionToken = cards.getJSONObject(selectedCard).getString("Token");
                    mainView.callGiftPage("fragmentGiftReceiveList");
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (session.getLanguage().equals("th")) {
                        alertDialog.showAlert("กรุณาเลือกบัตรในหน้าแรก", false, new AlertDialog.SetEventAction() {
                            @Override
                            public void action(View view) {
                                mainView.animatePage("cardFragment", false);
                                alertDialog.hideAlert();
                            }

                        });
                    } else {
                        alertDialog.showAlert("Please select a card on the homepage", false, new AlertDialog.SetEventAction() {
                            @Override
                            public void action(View view) {
                                mainView.animatePage("cardFragment", false);
                                alertDialog.hideAlert();
                            }
                        });
                    }
                }
            }
        });
        // The adapter is rebuilt so the highlighted row matches the current category_id. Whether
        // the panel slides up or down depends on its current visibility; the visibility itself
        // changes in the animation listeners.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), select_category_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int sourceID) {
                CategoryAdaptor adapter_category = new CategoryAdaptor();
                category_list.setAdapter(adapter_category);
                if (category_view.getVisibility() == View.GONE) {
                    category_view.startAnimation(slide_up);
                } else {
                    category_view.startAnimation(slide_down);
                }
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), dialog_close_dialog_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int sourceID) {
                BuyGiftDialog.dismiss();
            }
        });
        // In buy mode the button opens receiver selection. Otherwise it dismisses the dialog
        // first, clears FragmentTopup.Type and TypeQuery, and opens the top-up page.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), dialog_buy_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int sourceID) {
                if (FragmentGift.this.is_buy_mode) {
                    FragmentGift.this.mainView.callGiftPage("fragmentSelectReceiver");
                    BuyGiftDialog.dismiss();
                }
                else {
                    BuyGiftDialog.dismiss();
                    FragmentTopup.Type = "";
                    FragmentTopup.TypeQuery = "";
                    FragmentGift.this.mainView.callTopupPage();
                }
            }
        });
        // Position 0 is the "all" row that the adapter adds at the top, so other positions map to
        // GiftCategories[pos-1]. For example, tapping position 3 selects GiftCategories index 2.
        // The panel is then hidden at once, without the slide animation, and the tab bar is
        // restored.
        category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                try {
                    String title;
                    if (pos == 0) {
                        category_id = "all";
                        if (session.getLanguage().equals("th")) {
                            title = "ทั้งหมด";
                        }
                        else {
                            title = "All Category";
                        }
                    } else {
                        JSONObject categories = GiftCategories.getJSONObject(pos-1);
                        category_id = categories.getString("ShopCategoryID");
                        title = categories.getString("ShopCategoryName");
                    }
                    select_category_title.setText(title);
                    setGiftList(category_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                category_view.setVisibility(View.GONE);
                FragmentGift.this.mainView.setVisiblilityTap(View.VISIBLE);
            }
        });
        // The category button stays disabled while the animation runs, so a second tap cannot
        // start the opposite slide part way through. The panel is hidden and the tab bar shown
        // only when the slide ends.
        slide_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                select_category_btn.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                select_category_btn.setEnabled(true);
                category_view.setVisibility(View.GONE);
                mainView.setVisiblilityTap(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The tab bar is hidden as the panel starts to rise. The panel becomes visible only when
        // the animation ends, so its visibility stays GONE during the slide.
        slide_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                select_category_btn.setEnabled(false);
                mainView.setVisiblilityTap(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                select_category_btn.setEnabled(true);
                category_view.setVisibility(ListView.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Lets the host close the category panel. The slide_down listener does the hiding and brings
     * back the tab bar.
     */
    public void slideDownCategory() {
        category_view.startAnimation(slide_down);
    }

    /**
     * Static texts come from string resources. Only the get-gift button image is chosen by
     * language, so it takes a "th" or other code from the session.
     */
    private void setLanguage(String language) {
        gift.setText(getString(R.string.gift));
        category_list_title.setText(getString(R.string.gift_category_title));
        if (language.equals("th")) {
            get_gift_btn.setImageResource(R.drawable.thai_get_gift_btn);
        } else {
            get_gift_btn.setImageResource(R.drawable.eng_get_gift_btn);
        }
    }

    /**
     * Requests the products of the given category with the same token rule as onResume, rebuilds
     * AllGiftList, tags each item with a LayoutType and sets a fresh GiftAdaptor. Its callback
     * always ends by calling setGiftUnread.
     */
    private void setGiftList(final String category_id) {
        ivGiftEmpty.setVisibility(View.GONE);
        APIConnection.HideProgressOnce();
        String ConnectionToken = "";
        int selectedCard = 0;
        try {
            selectedCard = mainViewInstance.getCurrent_card();
            if (selectedCard == 99) {
                selectedCard = 0;
            }
            JSONArray cards = new JSONArray(session.getCardJsonString());
            if (selectedCard < cards.length()) {
                ConnectionToken = cards.getJSONObject(selectedCard).getString("Token");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIConnection.GetGiftListForShopCategoryID((AppCompatActivity) getActivity(), ConnectionToken, category_id, new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {
                if (response != null) {
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        int returnCode = responseObject.getInt("returnCode");
                        String message = responseObject.getString("returnMessage");
                        // Reset before the branches so that an error response leaves an empty list
                        // for the adapter set below.
                        AllGiftList = new JSONArray();
                        if(returnCode > 0){
                            JSONObject jReturnData = responseObject.getJSONObject("returnData");
                            ImageUrlHost = jReturnData.getString("ImageUrl");
                            JSONArray GiftProducts = jReturnData.getJSONArray("GiftProducts");

                            // Products are grouped in the order of GiftCategories. A product
                            // listed under several categories is copied once for each, and each
                            // copy carries only that one category ID. For example, a product with
                            // IDs ["2","5"] and categories ordered [5, 2] appears first under 5
                            // and then under 2. Products whose IDs match no category are left out.
                            if (category_id.equals("all")) {
                                // Group products by category, each copy tagged with only that category
                                for (int j = 0; j < GiftCategories.length(); j++) {
                                    String cacheID = GiftCategories.getJSONObject(j).getString("ShopCategoryID");
                                    JSONArray sort_category = new JSONArray();
                                    for (int k = 0; k < GiftProducts.length(); k++) {
                                        Log.i("GiftProducts",GiftProducts.getJSONObject(k).toString());
                                        JSONArray ShopCategoryID = GiftProducts.getJSONObject(k).getJSONArray("ShopCategoryID");
                                        for (int l = 0; l < ShopCategoryID.length(); l++) {
                                            if (ShopCategoryID.getString(l).equals(cacheID)) {
                                                // The copy goes through toString, so replacing
                                                // ShopCategoryID changes only the copy and not the
                                                // server array.
                                                JSONObject GiftProductsOb = new JSONObject(GiftProducts.getJSONObject(k).toString());
                                                JSONArray CacheID = new JSONArray();
                                                CacheID.put(cacheID);
                                                GiftProductsOb.put("ShopCategoryID", CacheID);
                                                sort_category.put(GiftProductsOb);
                                                break;
                                            }
                                        }
                                    }
                                    if (sort_category.length() > 0) {
                                        for (int l = 0; l < sort_category.length(); l++) {
                                            AllGiftList.put(sort_category.getJSONObject(l));
                                        }
                                    }
                                }
                            } else {
                                // For a single category the server order is kept. Each row's
                                // heading uses the first entry of its own ShopCategoryID array.
                                AllGiftList = jReturnData.getJSONArray("GiftProducts");
                            }
                            // The first item of each category gets the title layout
                            String cacheShopCategory = "";
                            // Each item's first category ID is compared with the previous item's.
                            // A change starts a heading row. For example, IDs A, A, B give title,
                            // normal, title.
                            for (int i = 0; i < AllGiftList.length(); i++) {
                                JSONArray shop_category = AllGiftList.getJSONObject(i).getJSONArray("ShopCategoryID");
                                if (shop_category.getString(0).equals(cacheShopCategory)) {
                                    AllGiftList.getJSONObject(i).put("LayoutType", "normal");
                                } else {
                                    AllGiftList.getJSONObject(i).put("LayoutType", "title");
                                    cacheShopCategory = shop_category.getString(0);
                                }
                            }
                            GiftAdaptor adapter_gift = new GiftAdaptor();
                            gift_list.setAdapter(adapter_gift);
                        }
                        else if(returnCode == -31008 && "all".equals(category_id)){
                            ivGiftEmpty.setVisibility(View.VISIBLE);
                        }
                        else if(returnCode == -18000){
                            alertDialog.showAlert(message,true);
                        }
                        else {
                            alertDialog.showAlert(message);
                        }
                        // Reached for every parsed response, so an error code replaces the shown
                        // rows with the freshly emptied AllGiftList.
                        GiftAdaptor adapter_gift = new GiftAdaptor();
                        gift_list.setAdapter(adapter_gift);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even on a null response or a parse failure, so the chain always reaches
                // setGiftUnread, which hides the progress dialog.
                setGiftUnread();
            }
        });
    }

    /**
     * The scroll is posted to the list's queue so it runs after the ListView has handled the
     * adapter just set. The flag is cleared whether or not a product matched.
     */
    public void moveListView() {
        if (setToPosition) {
            for (int i = 0; i < AllGiftList.length(); i++) {
                try {
                    if (id_forMove.equals(AllGiftList.getJSONObject(i).getString("ShopProductID"))) {
                        final int position = i;
                        gift_list.post(new Runnable() {
                            @Override
                            public void run() {
                                gift_list.smoothScrollToPosition(position);
                            }
                        });
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            setToPosition = false;
        }
    }

    /**
     * getCount adds one leading "All" row, so adapter position n > 0 shows GiftCategories[n-1].
     */
    public class CategoryAdaptor extends BaseAdapter {
        @Override
        public int getCount() {
            return GiftCategories.length()+1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Type 0 marks the row that equals category_id and uses the selected layout; every other
         * row is type 1. Because the view types differ, ListView only passes back recycled views
         * of the same type, and the ViewHolder found in the tag fits the layout.
         */
        @Override
        public int getItemViewType(int item_pos) {
            String cacheShopCategoryID = "";
            try {
                if (item_pos == 0) {
                    cacheShopCategoryID = "all";
                } else {
                    cacheShopCategoryID = FragmentGift.this.GiftCategories.getJSONObject(item_pos-1).getString("ShopCategoryID");
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            if (cacheShopCategoryID.equals(FragmentGift.this.category_id)) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(int i, View converView, ViewGroup viewGroup) {
            View view_category;
            ViewHolder holder_category;

            if (getItemViewType(i) == 0) {
                if (converView == null) {
                    view_category = LayoutInflater.from(getActivity()).inflate(R.layout.category_item_selected, viewGroup, false);
                    holder_category = new ViewHolder(view_category);
                    view_category.setTag(holder_category);
                } else {
                    view_category = converView;
                    holder_category = (ViewHolder) view_category.getTag();
                }
            } else if (converView == null) {
                view_category = LayoutInflater.from(getActivity()).inflate(R.layout.category_item, viewGroup, false);
                holder_category = new ViewHolder(view_category);
                view_category.setTag(holder_category);
            } else {
                view_category = converView;
                holder_category = (ViewHolder) view_category.getTag();
            }

            if (i == 0) {
                if (FragmentGift.this.session.getLanguage().equals("th")) {
                    holder_category.category_name.setText("ทั้งหมด");
                }
                else {
                    holder_category.category_name.setText("All");
                }
            }
            else {
                try {
                    holder_category.category_name.setText(GiftCategories.getJSONObject(i-1).getString("ShopCategoryName"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return view_category;
        }

        private class ViewHolder {
            TextView category_name;

            public ViewHolder(View view) {
                category_name = (TextView) view.findViewById(R.id.category_name);
            }
        }
    }

    /**
     * Rows come from AllGiftList. The view type follows the LayoutType that setGiftList assigned:
     * "normal" maps to 0 and "title" maps to 1, which uses the layout with a category heading.
     */
    public class GiftAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            return AllGiftList.length();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int item_pos) {

            try {
                // A missing or unknown LayoutType falls back to BaseAdapter's default type, 0, so
                // that row gets the plain layout.
                JSONObject GiftOb = new JSONObject(AllGiftList.getJSONObject(item_pos).toString());
                switch (GiftOb.getString("LayoutType")) {
                    case "normal":
                        return 0;
                    case "title":
                        return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.getItemViewType(item_pos);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View converView, ViewGroup viewGroup) {

            final View view_gift;
            final ViewHolder holder_gift;

            if (getItemViewType(i) == 0) {
                if (converView == null) {
                    view_gift = LayoutInflater.from(getActivity()).inflate(R.layout.gift_list_item, viewGroup, false);
                    holder_gift = new ViewHolder(view_gift);
                    view_gift.setTag(holder_gift);
                } else {
                    view_gift = converView;
                    holder_gift = (ViewHolder) view_gift.getTag();
                }
            } else if (converView == null) {
                view_gift = LayoutInflater.from(getActivity()).inflate(R.layout.gift_list_item_with_title, viewGroup, false);
                holder_gift = new ViewHolder(view_gift);
                view_gift.setTag(holder_gift);
            } else {
                view_gift = converView;
                holder_gift = (ViewHolder) view_gift.getTag();
            }

            try {
                setNotificationsData(AllGiftList.getJSONObject(i), holder_gift, i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view_gift;
        }

        /**
         * Fills one row. The price is truncated for point units in the same way as in the dialog.
         * The heading text comes from the GiftCategories entry whose ID equals the row's first
         * ShopCategoryID. The tap handler is attached again on every bind, because the same view
         * may now show a different row.
         */
        private void setNotificationsData(final JSONObject GiftOb, final ViewHolder holder_gift, final int i) {
            if (GiftOb != null) {
                try {
                    holder_gift.price_title.setText(getString(R.string.gift_payment_price_title));
                    holder_gift.price_type.setText(getString(R.string.gift_payment_price_type));
                    if (session.getLanguage().equals("th")) {
                        holder_gift.buy_btn.setImageResource(R.drawable.thai_select_btn);
                    } else {
                        holder_gift.buy_btn.setImageResource(R.drawable.eng_select_btn);
                    }
                    holder_gift.price_type.setText(GiftOb.getString("CreditUnitName"));
                    holder_gift.item_title.setText(GiftOb.getString("ShopProductTitle"));
                    holder_gift.item_description.setText(GiftOb.getString("ShopProductDescription").replace("[N]", "\n"));
                    if (GiftOb.getString("CreditUnitName").toLowerCase().equals("point") || GiftOb.getString("CreditUnitName").equals("คะแนน")) {
                        String roundUp = String.valueOf((int) Double.parseDouble(GiftOb.getString("ShopProductUnitPrice")));
                        holder_gift.price_text.setText(roundUp);
                    } else {
                        holder_gift.price_text.setText(GiftOb.getString("ShopProductUnitPrice"));
                    }
                    JSONArray cacheShopCategoryID = GiftOb.getJSONArray("ShopCategoryID");
                    for (int j = 0; j < GiftCategories.length(); j++) {
                        if (cacheShopCategoryID.getString(0).equals(GiftCategories.getJSONObject(j).getString("ShopCategoryID"))) {
                            holder_gift.category_title.setText(GiftCategories.getJSONObject(j).getString("ShopCategoryName"));
                            break;
                        }
                    }
                    Picasso.get().load(ImageUrlHost + GiftOb.getString("Image")).into(holder_gift.item_img);
                    final String CreditUnitCode = GiftOb.getString("CreditUnitCode");
                    // The row position is stored on the button, and the handler reads it back from
                    // the tapped view to pick the gift.
                    holder_gift.buy_btn.setTag(i);
                    touchEvent.setTouchEvent(getActivity().getApplicationContext(), holder_gift.buy_btn, new TouchEvent.SetEventActionView() {
                        @Override
                        public void action(View v) {
                            // Taps are ignored while the category panel is open.
                            if (category_view.getVisibility() == View.GONE) {
                                // Without a group token, the alert leads to the login page, after
                                // MainView.setTapColor(1) is called.
                                if (session.getGroupToken().equals("")) {
                                    String errorMsg = "";
                                    if (session.getLanguage().equals("th")) {
                                        errorMsg = "กรุณาลงชื่อเข้าใช้ระบบ";
                                    } else {
                                        errorMsg = "Please login";
                                    }
                                    alertDialog.showAlert(errorMsg, false, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View view) {
                                            mainView.setTapColor(1);

                                            mainView.animatePage("fragmentLogin", false);
                                            alertDialog.hideAlert();
                                        }
                                    });
                                } else {
                                    // With a group token but no active login, the else branch
                                    // below sends the user to the countdown or PIN page. With a
                                    // login, the credit for this gift's unit is fetched first.
                                    if (session.IsLogin()) {
                                        final int position = (int) v.getTag();
                                        try {
                                            String ConnectionToken = "";
                                            JSONArray cards = new JSONArray(session.getCardJsonString());
                                            // The current card value is used directly as the index
                                            // here, without the 99-to-0 step used elsewhere. If
                                            // the lookup fails, the catch below shows an alert
                                            // whose text depends on whether the current card value
                                            // is 99.
                                            ConnectionToken = cards.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token");
                                            APIConnection.GetListofCredit((AppCompatActivity) getActivity(), ConnectionToken, CreditUnitCode, new APIConnection.CallbackAPI() {
                                                @Override
                                                public void callbackAPI(String response) {
                                                    if (response != null) {
                                                        try {
                                                            JSONObject responseObject = new JSONObject(response);
                                                            int returnCode = responseObject.getInt("returnCode");
                                                            String message = responseObject.getString("returnMessage");
                                                            if(returnCode > 0){


                                                                JSONObject jReturnData = responseObject.getJSONObject("returnData");
                                                                // The gift is read from AllGiftList at the tapped
                                                                // position when the response arrives, and it is
                                                                // passed with the credit data to showBuyGiftDialog.
                                                                JSONObject gift_object = AllGiftList.getJSONObject(position);
                                                                showBuyGiftDialog(jReturnData, gift_object);
                                                            }
                                                            else if(returnCode == -18000){
                                                                alertDialog.showAlert(message,true);
                                                            }
                                                            else {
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
                                            final String errorMsg = mainViewInstance.getCurrent_card() == 99?getString(R.string.gift_alert_please_register_joy_card):getString(R.string.gift_alert_please_select_card);
                                            alertDialog.showAlert(errorMsg, false, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    mainView.animatePage("cardFragment", false);
                                                    alertDialog.hideAlert();
                                                }
                                            });
                                        }
                                    } else {
                                        String errorMsg;
                                        if (session.getLanguage().equals("th"))
                                            errorMsg = "กรุณาลงชื่อเข้าใช้ระบบ";
                                        else errorMsg = "Please login";
                                        alertDialog.showAlert(errorMsg, false, new AlertDialog.SetEventAction() {
                                            @Override
                                            public void action(View view) {

                                                alertDialog.hideAlert();
                                                // The alert is closed first; then IsCountdown
                                                // decides between the countdown page and the PIN
                                                // page.
                                                if (session.IsCountdown()) {
                                                    mainView.animatePage("fragmentCountDownTimer", false);
                                                } else {
                                                    mainView.animatePage("fragmentPINAccess", false);
                                                }
                                            }
                                        });
                                    }
                                }
                            }


                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Holds the widgets for both row layouts. Each field is looked up once when the row view
         * is inflated and reused when the view is recycled.
         */
        private class ViewHolder {
            ImageView item_img;
            ImageView buy_btn;
            TextView category_title, item_title;
            TextView price_title;
            TextView price_type;
            TextView price_text;
            TextView item_description;
            RelativeLayout main_gift_item_view;

            public ViewHolder(View view) {

                this.item_img = (ImageView) view.findViewById(R.id.item_img);
                this.buy_btn = (ImageView) view.findViewById(R.id.buy_btn);
                this.category_title = (TextView) view.findViewById(R.id.category_title);
                this.item_title = (TextView) view.findViewById(R.id.item_title);
                this.price_title = (TextView) view.findViewById(R.id.price_title);
                this.price_type = (TextView) view.findViewById(R.id.price_type);
                this.price_text = (TextView) view.findViewById(R.id.price_text);
                this.item_description = (TextView) view.findViewById(R.id.item_description);
                this.main_gift_item_view = (RelativeLayout) view.findViewById(R.id.main_gift_item_view);
            }
        }
    }
}
