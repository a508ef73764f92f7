/*
 * Shows the current card's contact phones: the primary number in a header text and the other
 * numbers in a list, with an edit mode that turns each row's button into a delete button. onResume
 * calls APIConnection.GetPhone with the current card's token from the session and stores the
 * returned array in AccountContactPhones. It then pulls the primary entry out of that array and
 * rebuilds PhoneAdaptor. The adapter reads the same shared array and the edit_mode flag, so every
 * change to either is followed by building a new adapter. Tapping a row deletes it in edit mode;
 * otherwise a verified number is made primary through UpdatePhone, and an unverified one opens the
 * OTP verification page.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPhoneList extends Fragment {
    TouchEvent touchEvent;
    TextView add_new_phone, phone_text,phone_list_title;
    ProfileAndSettingMain profileAndSettingMain;
    Session session;
    AlertDialog alertDialog;
    ListView phone_listview;
    /**
     * Holds only the non-primary phones once a GetPhone or UpdatePhone response has been
     * processed, because the primary entry is removed. It is null until the first successful
     * response, and PhoneAdaptor's constructor writes a LayoutType key into each of its objects.
     */
    JSONArray AccountContactPhones;
    MainViewInstance mainViewInstance;
    ImageView edit_btn,check,btn;
    /**
     * True while rows show delete buttons. The edit button sets it; the add/done button clears it,
     * and so does a response that leaves the list empty. getView and the row click handler read
     * it.
     */
    boolean edit_mode = false;
    ImageView back_btn;
    ImageView add_new_phone_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_list,container,false);
        // The casts require the host to be an AppCompatActivity, and the cast on the next lines
        // requires it to be ProfileAndSettingMain, otherwise a ClassCastException is thrown.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        this.alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        // setView must run first because setEvent and setLanguage dereference the views it finds.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A current card value of 99 falls back to index 0, so for example 99 uses the first
            // card's token and 2 uses the third card's.
            int i = mainViewInstance.getCurrent_card()==99? 0: mainViewInstance.getCurrent_card();
            APIConnection.GetPhone((AppCompatActivity) getActivity(), new JSONArray(session.getCardJsonString()).getJSONObject(i).getString("Token"), "", new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String json) {
                    // A null response leaves the header, buttons and list exactly as they were.
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int returnCode = jsonObject.getInt("returnCode");
                            if(returnCode==1) {
                                AccountContactPhones = jsonObject.getJSONObject("returnData").getJSONArray("AccountContactPhones");
                                // Shows the first IsPrimary entry in the header and removes it so
                                // the list holds only the other numbers. JSONArray.remove exists
                                // only from KitKat, so on older versions the primary stays in the
                                // list as well. The break stops the loop right after the removal
                                // so no shifted index is visited.
                                for (int i = 0;i<AccountContactPhones.length();i++) {
                                    if(AccountContactPhones.getJSONObject(i).getBoolean("IsPrimary")) {
                                        phone_text.setText(AccountContactPhones.getJSONObject(i).getString("PhoneNumber"));
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            AccountContactPhones.remove(i);
                                        }
                                        break;
                                    }
                                }

                                // An empty list disables the edit button at half opacity, leaves
                                // edit mode and restores the toolbar. For example, deleting the
                                // last non-primary number in edit mode re-enters onResume through
                                // the delete callback and ends here with the normal buttons back.
                                if(AccountContactPhones.length()==0) {
                                    //Hide Phone list
                                    phone_list_title.setVisibility(View.GONE);
                                    edit_btn.setEnabled(false);
                                    edit_btn.setAlpha(0.5f);
                                    edit_mode = false;
                                    edit_btn.setVisibility(View.VISIBLE);
                                    back_btn.setVisibility(View.VISIBLE);
                                    check.setVisibility(View.VISIBLE);
                                    btn.setVisibility(View.VISIBLE);
                                    setLanguage(session.getLanguage());
                                }else{
                                    // The title stays hidden in edit mode because entering edit
                                    // mode sets it to GONE.
                                    if(!edit_mode){
                                        phone_list_title.setVisibility(View.VISIBLE);
                                    }
                                    edit_btn.setEnabled(true);
                                    edit_btn.setAlpha(1.0f);
                                }

                                // Must be built after AccountContactPhones is reassigned, since
                                // its constructor tags the new objects with LayoutType.
                                PhoneAdaptor adapter = new PhoneAdaptor();
                                phone_listview.setAdapter(adapter);

                            }else if(returnCode==-18000){
                                alertDialog.showAlert(jsonObject.getString("returnMessage"),true);
                            }else{
                                alertDialog.showAlert(jsonObject.getString("returnMessage"));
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

    private void setView(View v) {
        add_new_phone = (TextView) v.findViewById(R.id.add_new_phone);
        phone_text = (TextView) v.findViewById(R.id.phone_text);
        phone_list_title = (TextView) v.findViewById(R.id.phone_list_title);
        back_btn = (ImageView) v.findViewById(R.id.back_btn);
        add_new_phone_btn = (ImageView) v.findViewById(R.id.add_new_phone_btn);
        edit_btn = (ImageView) v.findViewById(R.id.edit_btn);
        btn = (ImageView) v.findViewById(R.id.btn);
        check = (ImageView) v.findViewById(R.id.check);
        phone_listview = (ListView) v.findViewById(R.id.phone_listview);

        Log.i("setview","=======================================");
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // The back button returns to the profile page, passing false to animatePage, whereas
        // forward navigation in this class passes true.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int action) {
                profileAndSettingMain.animatePage("fragmentProfile",false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), add_new_phone_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int action) {
                // In edit mode this button acts as the done button, since entering edit mode
                // swapped its image. Leaving edit mode rebuilds the adapter so rows show check
                // boxes again, shows the title only when rows exist, and lets setLanguage restore
                // the add image.
                if(edit_mode){
                    edit_mode = false;
                    PhoneAdaptor adapter = new PhoneAdaptor();
                    phone_listview.setAdapter(adapter);
                    edit_btn.setVisibility(View.VISIBLE);
                    back_btn.setVisibility(View.VISIBLE);
                    check.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.VISIBLE);
                    if(phone_listview.getCount()>0)
                        phone_list_title.setVisibility(View.VISIBLE);
                    setLanguage(session.getLanguage());
                }else{
                    profileAndSettingMain.animatePage("fragmentAddNewPhone",true);
                }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), edit_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int action) {
                // Rebuilding the adapter is what makes existing rows show delete buttons, because
                // getView picks the row image from edit_mode at bind time. The other toolbar
                // controls are hidden so only the done button remains.
                edit_mode = true;
                if(session.getLanguage().equals("th")){
                    add_new_phone_btn.setImageResource(R.drawable.thai_complete_btn);
                }else{
                    add_new_phone_btn.setImageResource(R.drawable.eng_submit_btn);
                }

                PhoneAdaptor adapter = new PhoneAdaptor();
                phone_listview.setAdapter(adapter);
                edit_btn.setVisibility(View.INVISIBLE);
                back_btn.setVisibility(View.INVISIBLE);
                btn.setVisibility(View.INVISIBLE);
                check.setVisibility(View.INVISIBLE);
                phone_list_title.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Any language other than "th" gets the English images. The header text comes from the string
     * resource whatever the language.
     */
    private void setLanguage(String language) {
        add_new_phone.setText(getString(R.string.phone_list));
        if(language.equals("th")){
            add_new_phone_btn.setImageResource(R.drawable.thai_add_new_phone_btn);
            edit_btn.setImageResource(R.drawable.thai_delete_btn);
        }else{
            add_new_phone_btn.setImageResource(R.drawable.eng_add_card_btn);
            edit_btn.setImageResource(R.drawable.eng_delete_btn);
        }
    }

    /**
     * Reads the fragment's AccountContactPhones directly rather than a copy, so the array must be
     * set before construction and must not change while the adapter is shown. The constructor tags
     * each entry as "verify" or "normal" from IsPhoneNumberVerify, and getItemViewType maps those
     * to 0 and 1.
     */
    public class PhoneAdaptor extends BaseAdapter {
        public PhoneAdaptor(){
            try {
                for (int i = 0; i < AccountContactPhones.length(); i++) {
                    if (AccountContactPhones.getJSONObject(i).getBoolean("IsPhoneNumberVerify")) {
                        AccountContactPhones.getJSONObject(i).put("LayoutType", "verify");
                    } else {
                        AccountContactPhones.getJSONObject(i).put("LayoutType", "normal");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public int getViewTypeCount() {
            // Two view types, one per row layout, so the ListView only passes a recycled
            // convertView that was inflated for the same type.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            try {
                // Reads LayoutType from a copy made by a toString round trip. A missing or unknown
                // value falls through to BaseAdapter's default, which is 0, the verify layout.
                JSONObject object = new JSONObject(AccountContactPhones.getJSONObject(position).toString());
                switch (object.getString("LayoutType")){
                    case "verify":
                        return 0;
                    case "normal":
                        return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return AccountContactPhones.length();
        }

        @Override
        public Object getItem(int position) {
            try {
                return AccountContactPhones.getJSONObject(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int i) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            int type = getItemViewType(position);
            ViewHolder holder;
            // Type 0 inflates phone_item_verify and any other type inflates phone_item. Both
            // layouts are read through the same ViewHolder ids.
            if(type==0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.phone_item_verify, viewGroup, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
            }else{
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.phone_item, viewGroup, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
            }
            // Stays empty if reading the entry fails; the final copy is captured for the
            // UpdatePhone callback.
            String phone_num = "";
            try {
                JSONObject object = AccountContactPhones.getJSONObject(position);
                phone_num = object.getString("PhoneNumber");
                if(edit_mode) {
                    if(session.getLanguage().equals("th")){
                        holder.btn.setImageResource(R.drawable.thai_delete_btn);
                    }else{
                        holder.btn.setImageResource(R.drawable.eng_delete_btn);
                    }
                }else{
                    holder.btn.setImageResource(R.drawable.red_check_box);
                }
                holder.thai_text.setText(object.getString("PhoneNumber"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The click handler reads the row object through this tag, but it reads ContactPhoneID
            // through the position captured in this getView call.
            holder.btn.setTag(position);
            final String numto_add = phone_num;
            touchEvent.setTouchEvent(getActivity().getApplicationContext(), holder.btn, new TouchEvent.SetEventActionView() {
                @Override
                public void action(View v) {
                    try {
                        // Same 99-to-first-card fallback as in onResume.
                        int i = mainViewInstance.getCurrent_card()==99? 0: mainViewInstance.getCurrent_card();
                        JSONObject object = AccountContactPhones.getJSONObject((Integer)v.getTag());
                        // After a delete, onResume refetches the whole list whatever the callback
                        // receives, including null.
                        if(edit_mode) {
                            APIConnection.DeletePhone((AppCompatActivity) getActivity(), new JSONArray(session.getCardJsonString()).getJSONObject(i).getString("Token"), AccountContactPhones.getJSONObject(position).getString("ContactPhoneID"), new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String json) {
                                    onResume();
                                }
                            });
                        }else {
                            // A verified number is sent to UpdatePhone. On success the tapped
                            // number is written into the session as the current card's
                            // PrimaryPhoneNumber, and the list is rebuilt from the response.
                            if (object.getBoolean("IsPhoneNumberVerify")) {
                                APIConnection.UpdatePhone((AppCompatActivity) getActivity(), new JSONArray(session.getCardJsonString()).getJSONObject(i).getString("Token"), AccountContactPhones.getJSONObject(position).getString("ContactPhoneID"), new APIConnection.CallbackAPI() {
                                    @Override
                                    public void callbackAPI(String json) {
                                        if (json != null) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(json);
                                                int returnCode = jsonObject.getInt("returnCode");
                                                if (returnCode == 1) {
                                                    // update primary phone number of the current card in Session
                                                    try {
                                                        JSONArray cards = new JSONArray(session.getCardJsonString());

                                                        // Unlike the 99 check used for the token, any
                                                        // current card value that is not less than the array
                                                        // length falls back to 0. With 3 cards, 99 gives 0
                                                        // and 1 gives 1. The edited array is then written
                                                        // back as a string through setCardJsonString.
                                                        int index = mainViewInstance.getCurrent_card() < cards.length() ? mainViewInstance.getCurrent_card() : 0;
                                                        JSONObject card = cards.getJSONObject(index);
                                                        card.getJSONObject("Account").put("PrimaryPhoneNumber", numto_add);
                                                        session.setCardJsonString(cards.toString());

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    AccountContactPhones = jsonObject.getJSONObject("returnData").getJSONArray("AccountContactPhones");
                                                    // Repeats the primary extraction from onResume, but
                                                    // without its break and without its empty-list
                                                    // toolbar handling.
                                                    for (int i = 0; i < AccountContactPhones.length(); i++) {
                                                        if (AccountContactPhones.getJSONObject(i).getBoolean("IsPrimary")) {
                                                            phone_text.setText(AccountContactPhones.getJSONObject(i).getString("PhoneNumber"));
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                                                AccountContactPhones.remove(i);
                                                            }
                                                        }
                                                    }

                                                    PhoneAdaptor adapter = new PhoneAdaptor();
                                                    phone_listview.setAdapter(adapter);

                                                } else if (returnCode == -18000) {
                                                    alertDialog.showAlert(jsonObject.getString("returnMessage"), true);
                                                } else {
                                                    alertDialog.showAlert(jsonObject.getString("returnMessage"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }else{
                                // An unverified number is handed to the OTP page through static
                                // fields: the number, its ContactPhoneID and a from-list flag. All
                                // of them are set before animatePage opens that page.
                                FragmentAddNewPhoneOTPVerify.phone_num = object.getString("PhoneNumber");
                                FragmentAddNewPhoneOTPVerify.verify_fromlist = true;
                                FragmentAddNewPhoneOTPVerify.ContactPhoneID = object.getString("ContactPhoneID");
                                profileAndSettingMain.animatePage("fragmentAddNewPhoneOTPVerify", true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            return convertView;
        }

        /**
         * Caches the row views looked up by id so a recycled row does not search its layout again.
         * The same ids are used in both row layouts.
         */
        private class ViewHolder {
            ImageView btn,is_verify;
            TextView thai_text;

            public ViewHolder(View itemView) {
                thai_text = (TextView) itemView.findViewById(R.id.thai_text);
                btn = (ImageView) itemView.findViewById(R.id.btn);
                is_verify = (ImageView) itemView.findViewById(R.id.is_verify);
            }
        }
    }
}
