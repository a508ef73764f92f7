/*
 * Lists the point-expiry entries of the currently selected card. Each time the fragment resumes,
 * unless the activity's isClear flag is set, it takes the card token from the session card JSON
 * and requests JOYPOINT expiry data with the fixed arguments "1" and "10". A return code of 1
 * stores the CreditExpire array in PointExpiryList and attaches a new adapter that renders each
 * entry's amount, code and reformatted expiry date. Other codes show an alert instead. Most of
 * them, and the back button, lead back to the card information page.
 */
package com.t2p.developer.snp.Home.CardInfomations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPointExpiry extends Fragment {

    //model
    Session session;
    MainViewInstance mainViewInstance;
    CardInfomationMain cardInfomationMain;
    AlertDialog alertDialog;

    //view
    ImageView back_btn;
    ListView point_expiry_list;
    //tool
    TouchEvent touchEvent;

    /**
     * Stays null until the first successful response; the adapter is only attached after this is
     * assigned, so getCount reads a filled array.
     */
    JSONArray PointExpiryList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_expiry, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        cardInfomationMain = (CardInfomationMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isClear is true nothing is requested and the list keeps whatever adapter it already
        // had.
        if(!cardInfomationMain.isClear) {
            try {
                // The token lookup can throw JSONException, for bad card JSON or an index outside
                // it; the outer catch then skips the request.
                APIConnection.GetPointExpiryList((AppCompatActivity) getActivity(), new JSONArray(session.getCardJsonString()).getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"), "JOYPOINT", "1", "10", new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String json) {
                        // A null response is ignored, with no alert and no change to the list.
                        if (json != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(json);

                                // A missing returnCode makes getInt throw, caught below, so no
                                // alert appears.
                                if (jsonObject.getInt("returnCode") == 1) {
                                    JSONObject returnData = jsonObject.getJSONObject("returnData");
                                    PointExpiryList = returnData.getJSONArray("CreditExpire");
                                    // A fresh adapter on every successful response replaces all
                                    // earlier rows, instead of updating the old adapter.
                                    PointExpriryAdaptor adaptor = new PointExpriryAdaptor();
                                    point_expiry_list.setAdapter(adaptor);
                                } else if (jsonObject.getInt("returnCode") == -18000) {
                                    // This code gets an alert with the flag true and no action, so
                                    // the page stays where it is.
                                    alertDialog.showAlert(jsonObject.getString("returnMessage"), true);
                                } else {
                                    // For every other code, dismissing the alert hides it and
                                    // leaves for the card information page.
                                    alertDialog.showAlert(jsonObject.getString("returnMessage"), false, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View v) {
                                            alertDialog.hideAlert();
                                            cardInfomationMain.animatePage("fragmentCardInfomations", false);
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

    private void setView(View view){
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        point_expiry_list = (ListView) view.findViewById(R.id.point_expiry_list);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int type) {
                cardInfomationMain.animatePage("fragmentCardInfomations", false);
            }
        });
    }

    /**
     * Reads the outer PointExpiryList field directly, so rows always reflect the array last stored
     * there.
     */
    private class PointExpriryAdaptor extends BaseAdapter{

        @Override
        public int getCount() {
            return PointExpiryList.length();
        }

        @Override
        public Object getItem(int position) {
            // Rows are built from position alone, so no item object or stable id is exposed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only once
            // per inflated row.
            if(convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.point_expiry_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            try {
                JSONObject PointExpriryObject = PointExpiryList.getJSONObject(position);
                // getInt truncates a fractional amount; for example, CreditAmount 150 with
                // CreditCode JOYPOINT shows "150 JOYPOINT".
                String point = PointExpriryObject.getInt("CreditAmount") + " " + PointExpriryObject.getString("CreditCode");
                viewHolder.point.setText(point);

                String CreditExpireDate = PointExpriryObject.getString("CreditExpireDate");
                // Keeps the text before the first space and splits it on hyphens; "YYYY-MM-DD
                // hh:mm:ss" becomes "DD/MM/YYYY". A date part with fewer than three pieces throws
                // ArrayIndexOutOfBoundsException, which this JSONException handler does not catch.
                String[] date_arr = CreditExpireDate.split(" ")[0].split("-");
                String date = date_arr[2] + "/" + date_arr[1] + "/" + date_arr[0];
                viewHolder.date_expire.setText(date);

            } catch (JSONException e) {
                // After a JSON error a recycled row keeps the text of the entry it showed before.
                e.printStackTrace();
            }


            return convertView;
        }

        /**
         * Holds the two text views of a row so that rebinding needs no view lookups.
         */
        private class ViewHolder {
            TextView point;
            TextView date_expire;
            public ViewHolder(View view){
                point = (TextView) view.findViewById(R.id.point);
                date_expire = (TextView) view.findViewById(R.id.date_expire);
            }
        }
    }
}
