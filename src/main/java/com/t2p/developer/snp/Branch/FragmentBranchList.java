/*
 * Shows shops grouped by province, read from JSON strings held in the session, with a sliding
 * province picker above the list. On resume, getProvince parses the province array, rebuilds the
 * shop list for the remembered province (or for all provinces) and sets the picker title. The
 * picker button slides the category panel up or down, and the animation listeners toggle the
 * button and the main view's tab bar. Choosing a province calls setBranchList, which flattens the
 * per-province shop objects into one array tagged with province name and layout type.
 * BranchAdaptor renders that array, and tapping a shop copies its fields into static fields of
 * FragmentBranchDetails before the page changes.
 */
package com.t2p.developer.snp.Branch;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBranchList extends Fragment {
    ListView branch_list,category_list;
    TextView branch,select_category_title,category_title;
    ImageView select_category_btn;
    TouchEvent touchEvent;
    Session session;
    RelativeLayout category_view;
    Animation slide_down,slide_up;
    /**
     * Picker row index: 0 is the "all" row and any n above 0 maps to Provinces[n - 1]. Being
     * static, it outlives this fragment instance and is shared by every instance, like
     * category_name and current_id.
     */
    static int current_position = 0;
    /**
     * Becomes true only after getProvince parses without error; until then the picker button
     * retries loading instead of opening the panel.
     */
    Boolean data_is_ready = false;
    MainView mainView;
    AlertDialog alertDialog;
    /**
     * Name of the last province shown, reused by getProvince when current_id is not empty.
     */
    static String category_name = "";
    /**
     * Empty means nothing chosen yet (getProvince then shows all provinces), "all" means the
     * combined list, anything else is a province ID.
     */
    static String current_id = "";
    /**
     * Replaced by each BranchAdaptor constructor, so a click position in branch_list indexes the
     * array of the adapter set most recently.
     */
    JSONArray ShopsToList;
    /**
     * Province objects with "ID" and "Name" fields, in the order used by both the picker rows and
     * the combined shop list.
     */
    JSONArray Provinces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_branch_list, container, false);
        this.session = AppInstance.getSession((AppCompatActivity) getActivity());
        this.alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        mainView = (MainView) getActivity();
        // Views and animations must exist before setEvent attaches listeners to them, so setView
        // has to run first.
        this.setView(view);
        this.setEvent();
        // Labels come from string resources, so the language argument is not read by setLanguage.
        this.setLanguage(this.session.getLanguage());

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume restores the saved province and reflects any shop data the
        // session has refreshed meanwhile.
        getProvince();
    }

    private void setView(View view){
        branch = view.findViewById(R.id.branch);
        select_category_title = view.findViewById(R.id.select_category_title);
        category_title = view.findViewById(R.id.category_title);
        branch_list = view.findViewById(R.id.branch_list);
        category_list = view.findViewById(R.id.category_list);
        category_view = view.findViewById(R.id.category_view);
        select_category_btn = view.findViewById(R.id.select_category_btn);
        this.slide_down = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_down);
        this.slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_up);
    }

    public void getProvince(){
        try {
            Log.i("getProvince ",session.getProvincesJsonString());
            Provinces = new JSONArray(session.getProvincesJsonString());
            // An empty current_id means no province was remembered, so the full list is built and
            // the picker is reset to row 0.
            if(current_id.equals("")){
                if(session.getLanguage().equals("th")){
                    category_name = "ทุกจังหวัด";
                }else{
                    // In English this label reaches the title through setBranchList, but the
                    // position-0 branch below then overwrites it with "All Provinces".
                    category_name = "All Category";
                }
                setBranchList("all",category_name);
                FragmentBranchList.current_position = 0;
            }else{
                setBranchList(current_id,category_name);
            }
            if(FragmentBranchList.current_position == 0){
                if(session.getLanguage().equals("th")){
                    select_category_title.setText("ทุกจังหวัด");
                }else{
                    select_category_title.setText("All Provinces");
                }
            }else{
                // Position p shows the name at index p - 1, e.g. position 3 reads Provinces[2].
                select_category_title.setText(Provinces.getJSONObject(FragmentBranchList.current_position - 1).getString("Name"));
            }
            data_is_ready = true;
        } catch (JSONException e) {
            e.printStackTrace();
            // Stored data is unusable: force a fresh download of the shop details
            session.resetShopVersion();
            session.setShopdetailFromAPI((AppCompatActivity) getActivity(),this);
        }
    }

    private void setEvent(){
        this.touchEvent = new TouchEvent();
        this.touchEvent.setTouchEvent(getActivity().getApplicationContext(), select_category_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                // A new adapter on each tap makes the highlighted row follow the current
                // current_id.
                if(data_is_ready) {
                    CategoryAdaptor categoryAdaptor = new CategoryAdaptor();
                    category_list.setAdapter(categoryAdaptor);
                    // Direction is chosen from the panel's visibility, which the animation
                    // listeners only change when an animation ends.
                    if (category_view.getVisibility() == View.GONE) {
                        category_view.startAnimation(slide_up);
                        // The shop list underneath is disabled while the panel is open so its rows
                        // cannot be tapped through it.
                        branch_list.setEnabled(false);
                    } else {
                        category_view.startAnimation(slide_down);
                        branch_list.setEnabled(true);
                    }
                    category_list.setSelection(FragmentBranchList.current_position);
                }else{
                    getProvince();
                }
            }
        });

        // Row 0 selects "all"; any other row i uses Provinces[i - 1]. If that lookup throws,
        // current_position is left unchanged but the panel still closes.
        category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    String province_name = "";
                    String province_id = "all";
                    if(i == 0) {
                        if(session.getLanguage().equals("th")){
                            province_name = "ทุกจังหวัด";
                        }else{
                            province_name = "All Provinces";
                        }
                    }else{
                        province_name = Provinces.getJSONObject(i - 1).getString("Name");
                        province_id = Provinces.getJSONObject(i - 1).getString("ID");
                    }
                    FragmentBranchList.current_position = i;
                    setBranchList(province_id,province_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Closing here is immediate, with no slide_down, so the slide_down listener does
                // not run and the tab bar is restored explicitly.
                category_view.setVisibility(View.GONE);
                mainView.setVisiblilityTap(View.VISIBLE);
                branch_list.setEnabled(true);
            }
        });

        branch_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Title rows are shop entries too, so any position i maps straight to
                    // ShopsToList[i]. The details page reads these statics, so they are set before
                    // animatePage.
                    FragmentBranchDetails.name = ShopsToList.getJSONObject(i).getString("Name");
                    FragmentBranchDetails.description = ShopsToList.getJSONObject(i).getString("Address");
                    FragmentBranchDetails.phone = ShopsToList.getJSONObject(i).getString("Phone");
                    FragmentBranchDetails.img_url = session.getShopImageHost(ShopsToList.getJSONObject(i).getString("Image"));
                    FragmentBranchDetails.lat = ShopsToList.getJSONObject(i).getString("Lat");
                    FragmentBranchDetails.lng = ShopsToList.getJSONObject(i).getString("Long");
                    mainView.animatePage("fragmentBranchDetails",true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        this.slide_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabling the button for the length of the animation keeps a second tap from
                // starting the other animation halfway.
                select_category_btn.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                select_category_btn.setEnabled(true);
                // The panel is hidden only at the end so it stays visible while sliding down.
                category_view.setVisibility(View.GONE);
                mainView.setVisiblilityTap(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        this.slide_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                select_category_btn.setEnabled(false);
                // The tab bar is hidden as the panel starts to rise, while the panel itself turns
                // VISIBLE only when the slide ends.
                mainView.setVisiblilityTap(View.GONE);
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
     * Starts slide_down without checking visibility, so its end listener hides the panel and shows
     * the tab bar whatever state the panel was in.
     */
    public void slideDownCategory(){
        category_view.startAnimation(slide_down);
        branch_list.setEnabled(true);
    }

    private void setLanguage(String language){
        branch.setText(getString(R.string.branch));
        category_title.setText(getString(R.string.branch_category_title));
    }

    public class CategoryAdaptor extends BaseAdapter{

        @Override
        public int getCount() {
            // One extra row for the leading "all" entry, e.g. 5 provinces give 6 rows. getItem and
            // getItemId are not used for lookups, since rows are read by position.
            return Provinces.length() + 1;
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

        // 0 marks the currently selected province, 1 every other row
        @Override
        public int getItemViewType(int position) {
            // If the lookup throws, id stays empty and that row is marked selected only while
            // current_id is empty too.
            String id = "";
            try {
                if (position == 0) {
                    id = "all";
                } else {
                    id = Provinces.getJSONObject(position - 1).getString("ID");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(id.equals(FragmentBranchList.current_id)) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // ListView recycles convertView per view type, so a reused view already has the
            // matching layout and a ViewHolder tag.
            if(getItemViewType(i) == 0){
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.category_item_selected, viewGroup, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {

                    holder = (ViewHolder) convertView.getTag();
                }
            }else{
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.category_item, viewGroup, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {

                    holder = (ViewHolder) convertView.getTag();
                }
            }

            if(i == 0){
                if(session.getLanguage().equals("th")){
                    holder.category_name.setText("ทุกจังหวัด");
                }else{
                    holder.category_name.setText("All Provinces");
                }
            }else {
                try {
                    holder.category_name.setText(Provinces.getJSONObject(i - 1).getString("Name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return convertView;
        }

        private class ViewHolder {
            TextView category_name;
            public ViewHolder(View v){
                category_name = v.findViewById(R.id.category_name);
            }
        }
    }

    /**
     * Rebuilds the shop rows for one province ID or for "all". It reparses the session string on
     * every call, so the "Province" and "LayoutType" fields added below change only this copy and
     * never the stored JSON.
     */
    public void setBranchList(String province_id,String province_name){
        JSONArray shopToList = new JSONArray();
        int index = 1;
        Boolean success = true;
        try {
            JSONObject shop = new JSONObject(session.getShopsJsonString());
            if(province_id.equals("all")){
                for(int i = 0;i < Provinces.length();i++) {
                    // isNull is true both for a missing key and for a JSON null, so provinces
                    // without shops are skipped.
                    if(!shop.isNull(Provinces.getJSONObject(i).getString("ID")))
                    {
                        JSONObject provinceShops = shop.getJSONObject(Provinces.getJSONObject(i).getString("ID"));
                        Iterator<String> it = provinceShops.keys();
                        while (it.hasNext()) {
                            JSONObject item = provinceShops.getJSONObject(it.next());
                            item.put("Province",Provinces.getJSONObject(i).getString("Name"));
                            // The first shop of each province carries the province header
                            if(index == 1){
                                item.put("LayoutType","title");
                            }else{
                                item.put("LayoutType","normal");
                            }
                            shopToList.put(item);
                            index++;
                        }
                    }
                    index = 1;
                }
                select_category_title.setText(province_name);
                FragmentBranchList.current_id = province_id;
                FragmentBranchList.category_name = province_name;
            }else{
                // The shop object is keyed by province ID, each value holding that province's
                // shops keyed by their own IDs.
                if(!shop.isNull(province_id)) {
                    shop = shop.getJSONObject(province_id);
                    Iterator<String> it = shop.keys();
                    String p_name = "";
                    // The name written into each row comes from Provinces by ID, not from the
                    // province_name argument; with no matching ID, p_name stays empty.
                    for (int i = 0; i < Provinces.length(); i++) {
                        if(Provinces.getJSONObject(i).getString("ID").equals(province_id)) {
                            p_name = Provinces.getJSONObject(i).getString("Name");
                        }
                    }

                    index = 1;
                    while (it.hasNext()) {
                        JSONObject item = shop.getJSONObject(it.next());
                        item.put("Province",p_name);
                        if(index == 1){
                            item.put("LayoutType","title");
                        }else{
                            item.put("LayoutType","normal");
                        }
                        shopToList.put(item);
                        index++;
                    }
                    select_category_title.setText(province_name);
                    FragmentBranchList.current_id = province_id;
                    FragmentBranchList.category_name = province_name;
                }else{
                    // success false keeps the previous adapter and list on screen. Clearing
                    // current_id makes the next getProvince fall back to all provinces, while the
                    // picker title is left unchanged.
                    success = false;
                    if(session.getLanguage().equals("th")){
                        this.alertDialog.showAlert("ไม่พบสาขา");
                    }else{
                        this.alertDialog.showAlert("Branch not found");
                    }
                    FragmentBranchList.current_id = "";
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            session.setShopdetailFromAPI((AppCompatActivity) getActivity(),this);
        }
        Log.i("shopToList",shopToList.toString());
        if(success == true) {
            // The adapter receives the array as a string and parses its own copy into ShopsToList.
            BranchAdaptor branchAdaptor = new BranchAdaptor(shopToList.toString());
            branch_list.setAdapter(branchAdaptor);
        }
    }

    public class BranchAdaptor extends BaseAdapter{

        public BranchAdaptor(String shopToList_c){
            try {
                // If parsing fails, ShopsToList keeps its previous array, so getCount and clicks
                // use the older data.
                ShopsToList = new JSONArray(shopToList_c);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            return ShopsToList.length();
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

        @Override
        public int getItemViewType(int position) {
            try {
                // "normal" maps to type 0 and "title" to type 1. Any other value or a parse error
                // falls to BaseAdapter's default of 0, so such rows use the normal layout.
                JSONObject item = new JSONObject(ShopsToList.getJSONObject(position).toString());
                String str = item.getString("LayoutType");
                switch (str){
                    case "normal":
                        return 0;
                    case "title":
                        return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.getItemViewType(position);
        }

        private class ViewHolder {
            ImageView icon_1;
            TextView province;
            TextView description;
            /**
             * Both row layouts are read through this one holder, so each must contain icon_1,
             * province and description.
             */
            public ViewHolder(View v){
                icon_1 = v.findViewById(R.id.icon_1);
                province = v.findViewById(R.id.province);
                description = v.findViewById(R.id.description);
            }
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Type 0 uses the plain row layout and type 1 uses the title layout, matching the
            // first shop of each province.
            if(getItemViewType(i) == 0){
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.branch_list_item, viewGroup, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
            }else{
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.branch_list_item_title, viewGroup, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
            }

            try {
                // Glide gets an image URL that the session builds from the shop's "Image" value
                // and loads it into the row icon, including recycled rows.
                Glide.with(convertView.getContext())
                        .load(session.getShopImageHost(ShopsToList.getJSONObject(i).getString("Image")))
                        .into(holder.icon_1);
                holder.province.setText(ShopsToList.getJSONObject(i).getString("Province"));
                holder.description.setText(ShopsToList.getJSONObject(i).getString("Name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return convertView;
        }


    }
}
