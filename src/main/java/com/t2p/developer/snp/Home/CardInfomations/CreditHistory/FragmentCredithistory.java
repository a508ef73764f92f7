/*
 * Shows a paged list of credit log entries for the card currently selected in the session, with a
 * category filter, loading pages from the API as the user scrolls. setCreditsHistory asks for the
 * next page, appends its entries to credits_his_list and rebuilds CreditHistoryAdaptor, which
 * marks the first entry of each date as a title row. The shared paging fields gate every request:
 * loadMoreData is cleared before each call and set again only when a page arrives, so scrolling
 * cannot start overlapping requests. Choosing a category resets those fields and the list, then
 * reloads from page one. Tapping a row passes the whole list and the row index to the detail page
 * through static fields.
 */
package com.t2p.developer.snp.Home.CardInfomations.CreditHistory;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CheckNullString;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCredithistory extends Fragment {
    TouchEvent touchEvent;

    MainViewInstance mainViewInstance;
    Session session;
    CardInfomationMain cardInfomationMain;
    AlertDialog alertDialog;

    ImageView back_btn, select_category_btn;
    TextView credits_history, select_category_title;
    RelativeLayout category_view;
    /**
     * credits_his_list holds the entries of every page loaded so far under the current filter.
     * category holds the filter ids from the latest response. It starts empty, so the category
     * panel shows no rows before the first page arrives.
     */
    JSONArray credits_his_list, category = new JSONArray();
    ListView credits_history_listview;
    ListView category_list;

    /**
     * Footer rows of the history list. The loading footer stays attached while more pages may
     * follow. The end footer replaces it once the last page is reached.
     */
    View listview_loading, listview_end;

    Animation slide_down, slide_up;

    /**
     * credits_current_date is working state for the adaptor's date grouping only. category_id is
     * the filter sent with each request, and it also chooses which category row is drawn as
     * selected.
     */
    String credits_current_date = "", category_id = "all";

    /**
     * Pages are counted from 0 here, and the API is asked for currentPage + 1. totalpage starts at
     * 100 so the first request passes the currentPage < totalpage check before the server has
     * reported TotalPage. currentPosition is the first visible row saved before a load, so the
     * list can be put back there afterwards.
     */
    int currentPage=0, totalpage=100, currentPosition=0;
    /**
     * True only while no request is pending. Each load clears it before calling the API, and it is
     * set again only after a successful page, so repeated scroll or resume events start at most
     * one request.
     */
    boolean loadMoreData=true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list starts empty on every view creation. The paging fields are not reset here.
        View view = inflater.inflate(R.layout.fragment_credits_history, container, false);
        credits_his_list = new JSONArray();

        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        cardInfomationMain = (CardInfomationMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        slide_down = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_down);
        slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_up);

        // setView must run before setEvent, because setEvent attaches listeners to the views that
        // setView looks up.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the first load when the host reports isClear as false and no request is pending.
        // Clearing the flag first blocks the scroll listener from firing a second request at the
        // same time.
        if(!cardInfomationMain.isClear && loadMoreData) {
            loadMoreData = false;
            setCreditsHistory();
        }
    }

    private void setView(View v) {
        back_btn = v.findViewById(R.id.back_btn);
        select_category_btn = v.findViewById(R.id.select_category_btn);
        credits_history = v.findViewById(R.id.credits_history);
        select_category_title = v.findViewById(R.id.select_category_title);
        credits_history_listview = v.findViewById(R.id.credits_history_listview);
        category_list = v.findViewById(R.id.category_list);
        category_view = v.findViewById(R.id.category_view);

        // Both footers are inflated once and reused. Only the loading footer is attached at first.
        // setCreditsHistory swaps in the end footer when no pages remain.
        listview_loading = getActivity().getLayoutInflater().inflate(R.layout.credits_loading_item, null);
        listview_end = getActivity().getLayoutInflater().inflate(R.layout.credits_end_item, null);
        credits_history_listview.addFooterView(listview_loading);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                cardInfomationMain.animatePage("fragmentCardInfomations", false);
            }
        });
        // Opens or closes the category panel. The adaptor is rebuilt on each tap, so the
        // highlighted row matches the current category_id.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), select_category_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                CategoryAdaptor adaptor = new CategoryAdaptor();
                category_list.setAdapter(adaptor);

                // Visibility changes only when the animation ends (see the listeners below). Here
                // the current state picks the direction, and the history list is disabled while
                // the panel is open so taps do not reach it.
                if(category_view.getVisibility()==View.GONE) {
                    category_view.startAnimation(slide_up);
                    credits_history_listview.setEnabled(false);
                }else {
                    category_view.startAnimation(slide_down);
                    credits_history_listview.setEnabled(true);
                }
            }
        });
        credits_history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Footer rows come after the adaptor's items, so a position at or past the list
                // length is the loading or end footer and is ignored. The detail page receives the
                // full list as a JSON string plus the tapped index.
                if(position < credits_his_list.length()) {
                    FragmentCreditHistoryDetail.CreditsHistoryJsonSting = credits_his_list.toString();
                    CardInfomationMain.item_position = position;
                    cardInfomationMain.animatePage("fragmentCreditHistoryDetail", true);
                }
            }
        });
        credits_history_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) { }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible row, i1 the visible count and i2 the total count, footers
                // included. For example, with i=10, i1=6 and i2=16, the last row is on screen and
                // the next page is requested. The i2>0 check skips the empty list before any
                // adapter is set.
                if ((i + i1) >= i2) {
                    if(i2>0) {
                        if (loadMoreData) {
                            // The first visible row is saved here, because setting a new adaptor
                            // after the load would scroll the list back to the top.
                            currentPosition = credits_history_listview.getFirstVisiblePosition();
                            loadMoreData = false;
                            Log.i("check", "On scroll down");
                            setCreditsHistory();
                        }
                    }
                }
            }
        });

        category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new filter starts paging again. The end footer is removed, and the loading
                // footer is re-added only if no footer is left. This check stops it from being
                // added twice when it was still attached.
                credits_history_listview.removeFooterView(listview_end);
                if(credits_history_listview.getFooterViewsCount()==0) {
                    credits_history_listview.addFooterView(listview_loading);
                }
                currentPage = 0;
                totalpage = 100;
                currentPosition = 0;
                credits_his_list = new JSONArray();
                // The flag is cleared before the request, just as in the scroll path. It comes
                // back only when the new first page loads.
                loadMoreData = false;
                try {
                    category_id = category.getString(position);
                    Log.i("check", "On category click");
                    setCreditsHistory();
                    credits_history_listview.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The panel is hidden straight away, without the slide-down animation, so the
                // history list can be seen while the new page loads.
                category_view.setVisibility(View.GONE);
            }
        });

        slide_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The toggle button is disabled while either slide animation runs. This keeps a
                // second tap from reading visibility before it has been updated at the animation's
                // end.
                select_category_btn.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                select_category_btn.setEnabled(true);
                category_view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slide_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                select_category_btn.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                select_category_btn.setEnabled(true);
                category_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The header text comes from string resources, which already follow the app's locale. The
     * language argument is not read.
     */
    private void setLanguage(String language){
        credits_history.setText(getString(R.string.credit_history));
    }

    /**
     * Loads the next page when one remains, or otherwise swaps the loading footer for the end
     * footer. For example, with TotalPage 3 the third success leaves currentPage at 3, and the
     * next scroll to the bottom shows the end footer. The caller must clear loadMoreData before
     * calling, and only a successful page sets it again.
     */
    private void setCreditsHistory() {
        if(currentPage<totalpage) {
            try {
                // For the first page the loading footer is hidden, and the progress indicator from
                // APIConnection is left as it is. Later pages call HideProgressOnce, and the
                // footer stays visible as the scroll indicator.
                if(currentPage > 0) {
                    APIConnection.HideProgressOnce();
                }else {
                    listview_loading.setVisibility(View.GONE);
                }
                // The token of the card at the main view's current index in the session's stored
                // card array identifies which card's history is fetched. Both currency types are
                // always requested together with the current category filter.
                JSONArray cards_array = new JSONArray(session.getCardJsonString());
                int card_position = mainViewInstance.getCurrent_card();
                String Token = cards_array.getJSONObject(card_position).getString("Token");
                APIConnection.CreditsHistory(((AppCompatActivity) getActivity()), Token, String.valueOf(currentPage + 1), "JOYCASH,JOYPOINT", category_id, new APIConnection.CallbackAPI() {

                    @Override
                    public void callbackAPI(String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String returnMessage = jsonObject.getString("returnMessage");
                                int returnCode = jsonObject.getInt("returnCode");

                                // A positive returnCode means success. Only then does the page
                                // count advance, the new entries get appended, and the filter list
                                // get replaced.
                                if (returnCode > 0) {
                                    currentPage++;
                                    listview_loading.setVisibility(View.VISIBLE);

                                    JSONObject json_returnData = jsonObject.getJSONObject("returnData");
                                    totalpage = json_returnData.getInt("TotalPage");
                                    JSONArray credit_histories = json_returnData.getJSONArray("CreditHistories");
                                    for (int c = 0; c < credit_histories.length(); c++) {
                                        credits_his_list.put(credit_histories.getJSONObject(c));
                                    }
                                    category = json_returnData.getJSONArray("FilterType");

                                    // A fresh adaptor is built for every page. Its constructor
                                    // recomputes the title/normal tags over the whole accumulated
                                    // list, so groups that span a page boundary stay correct.
                                    CreditHistoryAdaptor adaptor = new CreditHistoryAdaptor();
                                    credits_history_listview.setAdapter(adaptor);

                                    String select_title = category_id;
                                    // The "all" filter gets a localized label (Thai when the
                                    // session language is "th", English otherwise). Any other
                                    // filter id is shown as it is.
                                    if (category_id.equals("all")) {
                                        if (session.getLanguage().equals("th")) {
                                            select_title = "ทั้งหมด";
                                        } else {
                                            select_title = "All";
                                        }
                                    }
                                    select_category_title.setText(select_title);
                                    // setAdapter has just returned the list to its top, so the row
                                    // saved before the request is restored. A saved position of 0
                                    // is already the top.
                                    if(currentPosition != 0) {
                                        credits_history_listview.setSelection(currentPosition);
                                    }
                                    loadMoreData = true;
                                } else if (returnCode == -18000) {
                                    alertDialog.showAlert(returnMessage, true);
                                } else {
                                    alertDialog.showAlert(returnMessage, false, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View view) {
                                            alertDialog.hideAlert();

                                            // After this error is dismissed, the page goes back to
                                            // card information only when no filter is active. A
                                            // filtered view stays, so another category can be
                                            // chosen.
                                            if (category_id.equals("all")) {
                                                cardInfomationMain.animatePage("fragmentCardInfomations", false);
                                            }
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
        }else {
            loadMoreData = false;
            // When no pages remain, the loading footer is removed if any footer is attached. The
            // end footer is removed before it is added, so repeated calls leave exactly one copy.
            if(credits_history_listview.getFooterViewsCount() > 0)
                credits_history_listview.removeFooterView(listview_loading);
            credits_history_listview.removeFooterView(listview_end);
            credits_history_listview.addFooterView(listview_end);
        }
    }

    /**
     * Lists the filter ids in the category panel. It reads the fragment's category array directly,
     * so rebuilding the adaptor after category changes shows the new ids.
     */
    public class CategoryAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            if(category!=null)
                return category.length();
            return 0;
        }

        @Override
        public Object getItem(int position) {
            try {
                return category.getString(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Type 0 is the currently selected filter and type 1 is any other. The split lets ListView
         * recycle the selected and normal layouts apart. If the read fails, the empty code is
         * compared, which normally gives type 1.
         */
        @Override
        public int getItemViewType(int position) {
            String category_code = "";
            try {
                category_code = category.getString(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(category_code.equals(category_id)) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CategoryAdaptor.ViewHolder viewHolder;
            int ViewType = getItemViewType(position);
            // Recycling depends on ListView passing only a convertView of the same view type. That
            // is why a recycled view's tag can be reused as the matching ViewHolder.
            if(ViewType == 0){
                if(convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.category_item_selected, parent, false);
                    viewHolder = new CategoryAdaptor.ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }else {
                    viewHolder = (CategoryAdaptor.ViewHolder) convertView.getTag();
                }
            }else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.category_item, parent, false);
                    viewHolder = new CategoryAdaptor.ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (CategoryAdaptor.ViewHolder) convertView.getTag();
                }
            }

            try {
                viewHolder.category_name.setText(category.getString(position));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
        private class ViewHolder{
            TextView category_name;

            public ViewHolder(View v) {
                category_name = v.findViewById(R.id.category_name);
            }
        }
    }

    /**
     * Adapts the accumulated history list. Each entry is drawn as either a date title row or a
     * normal row, chosen by a LayoutType field that the constructor writes into the entries
     * themselves.
     */
    public class CreditHistoryAdaptor extends BaseAdapter {
        public CreditHistoryAdaptor() {
            // The first entry of each date becomes a title row, the rest are normal rows
            credits_current_date = "";
            try {

                // Walks the list in order and compares each CreateDate with the previous one. For
                // example, dates A, A, B, B, B tag the entries title, normal, title, normal,
                // normal. Grouping assumes entries with the same date arrive next to each other.
                for (int i = 0; i < credits_his_list.length(); i++) {
                    String create_date = credits_his_list.getJSONObject(i).getString("CreateDate");
                    if(create_date.equals(credits_current_date)){
                        credits_his_list.getJSONObject(i).put("LayoutType", "normal");
                    } else {
                        credits_his_list.getJSONObject(i).put("LayoutType", "title");
                        credits_current_date = create_date;
                    }

                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        @Override
        public int getCount() {
            return credits_his_list.length();
        }

        @Override
        public Object getItem(int position) {
            try {
                return credits_his_list.getJSONObject(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            try {
                // The entry is copied through its string form and the tag is read from the copy.
                // Normal rows map to type 0 and title rows to type 1. Any other tag, or a failed
                // read, falls back to BaseAdapter's default of 0, the normal layout.
                String layout_type = (new JSONObject(credits_his_list.getJSONObject(position).toString()).getString("LayoutType"));
                switch (layout_type){
                    case "normal":
                        return 0;
                    case "title":
                        return 1;
                    default:
                        return super.getItemViewType(position);
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
            return super.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            int ViewType = getItemViewType(position);
            if(ViewType == 0){
                if(convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.credits_history_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            }else {
                // Title rows use the date layout. Both layouts are read through the same
                // ViewHolder, so each must contain the view ids it looks up.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.credits_date_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
            }
            try {
                // The length check keeps a stale position from throwing after the list was
                // replaced, for example when a category change swaps in a new array.
                if (position < credits_his_list.length()) {
                    setHistoryData(credits_his_list.getJSONObject(position), viewHolder);
                }
            } catch(JSONException e){
                e.printStackTrace();
            }
            return convertView;
        }

        private void setHistoryData(JSONObject credit_histories, ViewHolder holder) {

            if(credit_histories != null) {
                String CreateDateText = credit_histories.optString("CreateDate");
                String CreditLogTypeID = credit_histories.optString("CreditLogTypeID");
                String CreditLogTypeName = credit_histories.optString("CreditLogTypeName");
                String MerchantName = credit_histories.optString("MerchantName");
                String creditAmountText = credit_histories.optString("CreditAmount");
                String currencyCodeText = credit_histories.optString("CurrencyCode");
                String creditCodeText = credit_histories.optString("CreditCode");
                String createTimeText = credit_histories.optString("CreateTime");
                // optDouble gives NaN when a field is missing or not numeric. Every comparison
                // with NaN is false, so no sign is added and the layout's colour is kept.
                Double CreditAmountAfter = credit_histories.optDouble("CreditAmountAfter");
                Double CreditAmountBefore = credit_histories.optDouble("CreditAmountBefore");

                // Each field gets a fallback. A missing log type id gives "1", so the icon URL
                // below always names a file, and a missing amount gives "0.00", so the point
                // branch can still parse it.
                CreateDateText = CheckNullString.get(CreateDateText, "");
                CreditLogTypeID = CheckNullString.get(CreditLogTypeID, "1");
                CreditLogTypeName = CheckNullString.get(CreditLogTypeName, "");
                MerchantName = CheckNullString.get(MerchantName, "");
                creditAmountText = CheckNullString.get(creditAmountText, "0.00");
                currencyCodeText = CheckNullString.get(currencyCodeText, "");
                creditCodeText = CheckNullString.get(creditCodeText, "");
                createTimeText = CheckNullString.get(createTimeText, "00:00:00");

                // The row icon is fetched from the API host by log type id. For example, id 3
                // loads /images/sysid2/mobile/card_history/3.png under that host.
                String icon_url_1 = APIConnection.getHost()+"/images/sysid2/mobile/card_history/"+CreditLogTypeID+".png";

                Picasso.get().load(icon_url_1).into(holder.icon_1);

                holder.date.setText(CreateDateText);
                holder.description.setText(CreditLogTypeName);

                String sing_value = "";
                // The sign and colour come from the balance change, not from the amount field. For
                // example, before 100 and after 150 gives a green "+", and before 150 and after
                // 100 gives a red "-". Equal or unreadable balances get no sign and the colour
                // saved from the layout.
                if(CreditAmountAfter>CreditAmountBefore){
                    holder.description_amount.setTextColor(getResources().getColor(R.color.snp_green));
                    sing_value = "+";
                } else if(CreditAmountAfter<CreditAmountBefore){
                    holder.description_amount.setTextColor(getResources().getColor(R.color.snp_red));
                    sing_value = "-";
                } else {
                    holder.description_amount.setTextColor(holder.amountColors);
                }

                // Gives sign, amount, space and unit. For example, a JOYPOINT entry with amount
                // "25.0" and a rising balance shows "+25 P". An unknown credit code gives an empty
                // amount and unit, leaving just the sign.
                String format_amountText = String.format("%s%s %s", sing_value, getCreditAmount(creditCodeText, creditAmountText), getCreditUnit(creditCodeText));
                holder.description_amount.setText(format_amountText);
                holder.time.setText(createTimeText);

            }
        }
        /**
         * Cash amounts are shown exactly as the server sent them. Points are parsed and cut to a
         * whole number, so "12.9" shows as 12. Any other code gives an empty string.
         */
        private String getCreditAmount(String creditCode, String creditAmount) {
            switch (creditCode.toUpperCase()) {
                case "JOYCASH":
                    return String.valueOf(creditAmount);
                case "JOYPOINT":
                    return String.valueOf((int)Double.parseDouble(creditAmount));
                default:
                    return "";
            }
        }
        /**
         * Maps the credit code, in any letter case, to its unit symbol: the baht sign for JOYCASH
         * and "P" for JOYPOINT.
         */
        private String getCreditUnit(String creditCode) {
            switch (creditCode.toUpperCase()) {
                case "JOYCASH":
                    return "฿";
                case "JOYPOINT":
                    return "P";
                default:
                    return "";
            }
        }
        private class ViewHolder {
            ImageView icon_1;
            TextView date, description, description_amount, time;
            /**
             * The amount view's original colours are captured once, when the holder is created. A
             * recycled row that was tinted green or red can then go back to the layout's own
             * colour for an unchanged balance.
             */
            ColorStateList amountColors;

            public ViewHolder(View v) {
                icon_1 = v.findViewById(R.id.icon_1);
                date = v.findViewById(R.id.date);
                description = v.findViewById(R.id.description);
                description_amount = v.findViewById(R.id.description_amount);
                amountColors = description_amount.getTextColors();
                time = v.findViewById(R.id.time);
            }
        }
    }
}
