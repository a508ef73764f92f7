/*
 * Loads promotions from the server one page at a time and shows them in a list, opening a detail
 * page when a row is tapped. Each successful response appends its news headers to the shared
 * NewsHeaders array that PromotionAdaptor reads. The response also updates TotalPage, ImageUrl and
 * currentPage. setView resets the paging state when the view is created, and onResume then
 * requests the first page. Later pages are requested by the scroll listener whenever the last row
 * becomes visible. The loading flag and the TotalPage check stop duplicate requests and requests
 * past the final page.
 */
package com.t2p.developer.snp.Promotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPromotionList extends Fragment {

    /** global valuable **/
    Session       session;
    MainView      mainView;
    AlertDialog   alertDialog;

    /**
     * Stays empty until the first successful response, and empty means "no page limit known yet".
     * It is kept as a string and parsed on every request.
     */
    private String  TotalPage             = "";
    String          ImageUrl;
    JSONArray       NewsHeaders;
    /**
     * Holds the next page to request, not the last page loaded. It goes up by one only after a
     * page with returnCode 1.
     */
    private String  currentPage           = "1";
    private String  pageSize              = "10";
    /**
     * onScroll fires many times while the last row is visible, so this flag lets only one request
     * be in flight at a time.
     */
    private Boolean loading               = false;

    /** element component **/
    TextView promotion;
    ListView promotion_list;

    private PromotionAdaptor promotionAdaptor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion_list, container, false);

        /** get instance value **/
        session      = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog  = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        /** activity use fragment **/
        mainView = (MainView) getActivity();

        setView(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume asks for the page in currentPage. A resume that reuses the existing view
        // therefore appends the next page rather than reloading page 1.
        getPromotionList();
    }

    /** Call API promotion list **/
    private void getPromotionList(){
        if (loading) return;
        // Stops once the next page is past the last one. For example, TotalPage "3" with
        // currentPage "4" returns without a call; with currentPage "3" the call goes ahead.
        if (!TotalPage.isEmpty()) if (Integer.parseInt(TotalPage) < Integer.parseInt(currentPage)) return;

        loading = true;
        APIConnection.GetPromotionlist((AppCompatActivity) getActivity(), session.getGroupToken(), currentPage, pageSize, new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {
                if (response != null) {
                    try {
                        /** rspDecode -- return data from server **/
                        JSONObject rspDecode = new JSONObject(response);
                        int returnCode       = rspDecode.getInt("returnCode");

                        if (returnCode == 1) {
                            JSONObject returnData = rspDecode.getJSONObject("returnData");

                            TotalPage  = returnData.getString("TotalPage");
                            ImageUrl   = returnData.getString("ImageUrl");

                            /** add news header to array list **/
                            JSONArray newsHeaders = returnData.getJSONArray("NewsHeaders");
                            // Appends rather than replaces, so rows from earlier pages stay and
                            // list positions keep matching NewsHeaders indexes.
                            for(int i=0; i<newsHeaders.length(); i++) NewsHeaders.put(newsHeaders.getJSONObject(i));

                            // For example, "1" becomes "2", so the next scroll to the bottom
                            // requests page 2.
                            currentPage = String.valueOf( Integer.parseInt(currentPage)+1 );
                            promotionAdaptor.notifyDataSetChanged();
                        }else if (returnCode == -18000) {
                            String returnMessage = rspDecode.getString("returnMessage");
                            alertDialog.showAlert(returnMessage,true);
                        }else {
                            String returnMessage = rspDecode.getString("returnMessage");
                            alertDialog.showAlert(returnMessage);
                        }
                    }catch (JSONException e){ e.printStackTrace(); }
                }
                // Cleared whether the response was null, an error code or unparsable JSON, so a
                // later scroll or resume can try again.
                loading = false;
            }
        });

    }

    /** Set view component **/
    private void setView(View view) {
        // Resets paging so a newly created view starts again at page 1 with an empty list.
        loading      = false;
        TotalPage    = "";
        currentPage  = "1";
        NewsHeaders  = new JSONArray();

        promotion          = view.findViewById(R.id.promotion);
        promotion_list     = view.findViewById(R.id.promotion_list);
        promotionAdaptor   = new PromotionAdaptor();

        promotion_list.setAdapter(promotionAdaptor);
        setEvent();
    }

    /** Set event button **/
    private void setEvent() {
        promotion_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row position indexes NewsHeaders directly, which holds because getCount
                    // is that array's length. The id is handed over through a static field before
                    // the detail page is shown.
                    FragmentPromotionDetail.news_id =  NewsHeaders.getJSONObject(position).getString("NewsID");
                    mainView.animatePage("fragmentPromotionDetail", true);
                } catch (JSONException e) { e.printStackTrace(); }
            }
        });
        promotion_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is on screen. The zero check skips the empty list, since
                // the first page is requested from onResume.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (totalItemCount == 0) return;
                    getPromotionList();
                }
            }
        });
    }

    /** Adaptor for promotion list item **/
    private class PromotionAdaptor extends BaseAdapter {

        /**
         * Backed directly by NewsHeaders, so notifyDataSetChanged after an append is enough to
         * show new rows.
         */
        @Override
        public int getCount() { return NewsHeaders.length(); }

        /**
         * getItem and getItemId return placeholders; the click listener reads NewsHeaders itself
         * instead.
         */
        @Override
        public Object getItem(int i) { return null; }

        @Override
        public long getItemId(int i) { return 0; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final  View result;

            // Inflates a row only when there is no recycled view; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                convertView = inflater.inflate(R.layout.promotion_list_item, parent, false);

                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else viewHolder = (ViewHolder)convertView.getTag();
            result = convertView;

            // The image address is the ImageUrl prefix from the last response plus the item's
            // Image value. A missing Title or Content key stops the filling partway, which can
            // leave a recycled row showing older text.
            try {
                /** news data **/
                JSONObject NewsHeader = NewsHeaders.getJSONObject(position);

                /** set item img and title **/
                Picasso.get().load(ImageUrl+NewsHeader.getString("Image")).into(viewHolder.item_img);
                viewHolder.item_title.setText(NewsHeader.getString("Title"));
                viewHolder.item_description.setText(NewsHeader.getString("Content"));
            }catch (JSONException e){ e.printStackTrace(); }
            return  result;
        }

        /** set view holder **/
        private class ViewHolder {
            ImageView item_img;
            TextView item_title;
            TextView item_description;

            public ViewHolder(View view){
                item_img         = view.findViewById(R.id.item_img);
                item_title       = view.findViewById(R.id.item_title);
                item_description = view.findViewById(R.id.item_description);
            }
        }

    }

}
