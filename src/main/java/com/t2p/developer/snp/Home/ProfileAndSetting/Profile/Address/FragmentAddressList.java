/*
 * Shows the user's saved contact addresses in a list that is fetched from the server each time the
 * fragment resumes, and lets the user open an address for editing, add a new one, or switch into a
 * delete mode. onCreateView binds the views, wires the touch handlers and sets the language
 * images. onResume calls GetAddress with the first card's token and stores the returned array in
 * ContactAddresses, which the inner AddressAdaptor reads for every row. The shared edit_mode flag
 * decides whether a row tap opens FragmentAddressInputDetails, after its static fields are set, or
 * deletes that address. After a successful delete, the session's card JSON is updated and the list
 * is either reloaded or the profile page is shown.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address;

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

/**
 * Hosted only by ProfileAndSettingMain, because onCreateView casts the activity to it and page
 * changes go through its animatePage.
 */
public class FragmentAddressList extends Fragment {

    /**
     * Shared helpers taken from AppInstance for the host activity; session supplies the language
     * and the card JSON that holds tokens and addresses.
     */
    MainViewInstance mainViewInstance;
    Session session;
    AlertDialog alertDialog;
    ProfileAndSettingMain profileAndSettingMain;

    TextView add_new_address;
    /**
     * Stays null until the first successful GetAddress response; until then the adapter reports
     * zero rows.
     */
    JSONArray ContactAddresses;
    ImageView back_btn, add_new_address_btn, delete_btn;
    ListView address_listview;
    /**
     * True while the list is in delete mode: row buttons then delete, and the add button acts as
     * the finish button.
     */
    boolean edit_mode = false;

    TouchEvent touchEvent;

    public FragmentAddressList() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view =  inflater.inflate(R.layout.fragment_address_list, container, false);

        //init instance
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        // The cast throws ClassCastException if the fragment is placed in any other activity.
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        //set variable in this page
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the host's isClear flag is true, no fetch happens and the list keeps whatever
        // adapter it already had.
        if(!profileAndSettingMain.isClear) {
            try {
                // The session stores cards as a JSON array string; an empty array makes
                // getJSONObject(0) throw, which the outer catch logs, so nothing is fetched.
                final JSONArray cards = new JSONArray(session.getCardJsonString());

                APIConnection.GetAddress((AppCompatActivity) getActivity(), cards.getJSONObject(0).getString("Token"), "",
                        new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String resultStr) {
                                try {
                                    // A null result, for example from a failed request, is ignored
                                    // and leaves the list unchanged.
                                    if (resultStr != null) {
                                        JSONObject obj = new JSONObject(resultStr);
                                        int returnCode = obj.getInt("returnCode");
                                        if (returnCode == 1) {

                                            // Replacing the field and then setting a fresh adapter
                                            // redraws every row from the new data.
                                            ContactAddresses = obj.getJSONObject("returnData").getJSONArray("ContactAddresses");

                                            AddressAdaptor addressAdaptor = new AddressAdaptor();
                                            address_listview.setAdapter(addressAdaptor);

                                        } else if (returnCode == -18000) {
                                            alertDialog.showAlert(obj.getString("returnMessage"), true);
                                        } else {
                                            // Any other non-success code shows the message, and
                                            // dismissing it returns to the profile page.
                                            alertDialog.showAlert(obj.getString("returnMessage"), false, new AlertDialog.SetEventAction() {
                                                @Override
                                                public void action(View view) {
                                                    alertDialog.hideAlert();
                                                    profileAndSettingMain.animatePage("fragmentProfile", false);
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    private void setView(View view) {
        add_new_address = view.findViewById(R.id.add_new_address);
        back_btn = view.findViewById(R.id.back_btn);
        add_new_address_btn = view.findViewById(R.id.add_new_address_btn);
        delete_btn = view.findViewById(R.id.delete_btn);
        address_listview = view.findViewById(R.id.address_listview);

    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // The add button has two roles: in delete mode it finishes deleting, otherwise it opens
        // the input page for a new address.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), add_new_address_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                if(edit_mode) {
                    // Leaving delete mode restores the delete and back buttons, and setLanguage
                    // puts back the add image that delete mode replaced.
                    edit_mode = false;
                    delete_btn.setVisibility(View.VISIBLE);
                    back_btn.setVisibility(View.VISIBLE);
                    setLanguage(session.getLanguage());

                    // A new adapter forces every row to redraw with its edit image instead of the
                    // delete image.
                    AddressAdaptor addressAdaptor = new AddressAdaptor();
                    address_listview.setAdapter(addressAdaptor);
                } else {
                    // These static flags are read by FragmentAddressInputDetails; from_list true
                    // with update_mode false means a new address launched from this list.
                    FragmentAddressInputDetails.from_list = true;
                    FragmentAddressInputDetails.update_mode = false;
                    profileAndSettingMain.animatePage("fragmentAddressInputDetails", true);
                }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                // Goes back to the profile page without saving anything, since nothing here is
                // pending.
                profileAndSettingMain.animatePage("fragmentProfile", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), delete_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                // Hiding delete and back leaves the add button, now showing a finish image, as the
                // only way out of delete mode.
                edit_mode = true;
                delete_btn.setVisibility(View.INVISIBLE);
                back_btn.setVisibility(View.INVISIBLE);

                // Only "th" selects Thai images; every other language value falls through to the
                // English ones.
                if(session.getLanguage().equals("th")) {
                    add_new_address_btn.setImageResource(R.drawable.thai_complete_btn);
                } else {
                    add_new_address_btn.setImageResource(R.drawable.eng_submit_btn);
                }

                // Rebinding makes getView redraw each row button with the delete image now that
                // edit_mode is true.
                AddressAdaptor addressAdaptor = new AddressAdaptor();
                address_listview.setAdapter(addressAdaptor);
            }
        });
    }

    /**
     * Called at start-up and again on leaving delete mode to reset both button images for the
     * current language.
     */
    private void setLanguage(String language) {
        add_new_address.setText(getString(R.string.address));
        if(language.equals("th")){
            add_new_address_btn.setImageResource(R.drawable.thai_add_address_btn);
            delete_btn.setImageResource(R.drawable.thai_delete_btn);

        }
        else {
            add_new_address_btn.setImageResource(R.drawable.eng_add_card_btn);
            delete_btn.setImageResource(R.drawable.eng_delete_btn);
        }
    }

    /**
     * Reads the fragment's ContactAddresses directly, so a new adapter instance must be set
     * whenever that field or edit_mode changes.
     */
    public class AddressAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            // The null check covers the time before the first fetch returns.
            if (ContactAddresses == null) {
                return 0;
            } else {
                return ContactAddresses.length();
            }
        }

        @Override
        public Object getItem(int position) {
            try {
                // An out-of-range position makes get throw JSONException, so this returns null
                // instead.
                return ContactAddresses.get(position);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; nothing in this file looks rows up by id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            final ViewHolder holder;
            // Standard view recycling: a new row gets a ViewHolder stored in its tag, and a reused
            // row gets its holder back from the tag instead of calling findViewById again.
            if (convertView == null) {
                v = LayoutInflater.from(getActivity()).inflate(R.layout.address_item, parent, false);
                holder = new ViewHolder(v);

                v.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();

            }

            try {
                if(ContactAddresses != null && ContactAddresses.length() > 0) {

                    JSONObject singleItem = ContactAddresses.getJSONObject(position);

                    // Known AddressType values map to their own title strings; any other value
                    // gets the generic address title.
                    if(singleItem.getString("AddressType").equals("THAIID")) {
                        holder.address_title.setText(getActivity().getResources().getString(R.string.title_current_address));
                    } else if(singleItem.getString("AddressType").equals("HOME")) {
                        holder.address_title.setText(getActivity().getResources().getString(R.string.title_home_address));
                    } else if(singleItem.getString("AddressType").equals("OFFICE")) {
                        holder.address_title.setText(getActivity().getResources().getString(R.string.title_office_address));
                    } else {
                        holder.address_title.setText(getActivity().getResources().getString(R.string.address));
                    }

                    // getString throws if a key is absent, and a JSON null comes back as the text
                    // "null", which is why every part below is checked against both "" and "null".
                    String StreetAddressAll = singleItem.getString("StreetAddressAll");
                    String HouseNumber = singleItem.getString("HouseNumber");
                    String Building = singleItem.getString("Building");
                    String RoomNumber = singleItem.getString("RoomNumber");
                    String FloorNumber = singleItem.getString("FloorNumber");
                    String VillageNumber = singleItem.getString("VillageNumber");
                    String Village = singleItem.getString("Village");
                    String Alley = singleItem.getString("Alley");
                    String Road = singleItem.getString("Road");
                    String SubDistrict = singleItem.getString("SubDistrict");
                    String District = singleItem.getString("District");
                    String Province = singleItem.getString("Province");
                    String Zipcode = singleItem.getString("Zipcode");

                    // The button image depends on both language and edit_mode: a delete image in
                    // delete mode, an edit image otherwise.
                    if(session.getLanguage().equals("th")) {
                        if(edit_mode){
                            holder.address_btn.setImageResource(R.drawable.thai_delete_btn);
                        }
                        else{
                            holder.address_btn.setImageResource(R.drawable.thai_edit_white_btn);
                        }

                        // Each part that has a value gets a fixed Thai label prefix and a trailing
                        // space; empty or "null" parts become "" so they drop out of the joined
                        // text.
                        if(!StreetAddressAll.equals("") && !StreetAddressAll.equals("null")) {
                            StreetAddressAll += " ";
                        } else {
                            StreetAddressAll = "";
                        }

                        if(!HouseNumber.equals("") && !HouseNumber.equals("null")) {
                            HouseNumber = "เลขที่ " + HouseNumber + " ";
                        } else {
                            HouseNumber = "";
                        }

                        if(!Building.equals("") && !Building.equals("null")) {
                            Building = "อาคาร " + Building + " ";
                        } else {
                            Building = "";
                        }

                        if(!RoomNumber.equals("") && !RoomNumber.equals("null")) {
                            RoomNumber = "ห้อง " + RoomNumber + " ";
                        } else {
                            RoomNumber = "";
                        }

                        if(!FloorNumber.equals("") && !FloorNumber.equals("null")) {
                            FloorNumber = "ชั้น " + FloorNumber + " ";
                        } else {
                            FloorNumber = "";
                        }

                        if(!VillageNumber.equals("") && !VillageNumber.equals("null")) {
                            VillageNumber = "หมู่ที่ " + VillageNumber + " ";
                        } else {
                            VillageNumber = "";
                        }

                        if(!Village.equals("") && !Village.equals("null")) {
                            Village = "หมู่บ้าน " + Village + " ";
                        } else {
                            Village = "";
                        }

                        if(!Alley.equals("") && !Alley.equals("null")) {
                            Alley = "ตรอก/ซอย " + Alley + " ";
                        } else {
                            Alley = "";
                        }

                        if(!Road.equals("") && !Road.equals("null")) {
                            Road = "ถนน " + Road + " ";
                        } else {
                            Road = "";
                        }

                        if(!SubDistrict.equals("") && !SubDistrict.equals("null")) {
                            SubDistrict = "ตำบล/แขวง " + SubDistrict + " ";
                        } else {
                            SubDistrict = "";
                        }

                        if(!District.equals("") && !District.equals("null")) {
                            District = "อำเภอ/เขต " + District + " ";
                        } else {
                            District = "";
                        }

                        if(!Province.equals("") && !Province.equals("null")) {
                            Province = "จังหวัด " + Province + " ";
                        } else {
                            Province = "";
                        }

                        // The zipcode gets a leading space instead of a label; because Province
                        // already ends in a space, two spaces come before the code when both are
                        // present.
                        if(!Zipcode.equals("") && !Zipcode.equals("null")) {
                            Zipcode = " " + Zipcode;
                        } else {
                            Zipcode = "";
                        }

                        // The parts are joined in a fixed order, from street and house number up
                        // to province and zipcode; an empty part adds nothing.
                        holder.address.setText(
                                StreetAddressAll + HouseNumber + Building +
                                        RoomNumber + FloorNumber + VillageNumber +
                                        Village + Alley + Road +
                                        SubDistrict + District + Province +
                                        Zipcode
                                );
                    } else {
                        // English rows use the delete image in delete mode and the change image
                        // otherwise.
                        if(edit_mode){
                            holder.address_btn.setImageResource(R.drawable.eng_delete_btn);
                        }
                        else{
                            holder.address_btn.setImageResource(R.drawable.eng_change_image_btn);
                        }

                        // English parts get only a trailing space, with no label, and empty or
                        // "null" parts drop out.
                        if(!StreetAddressAll.equals("") && !StreetAddressAll.equals("null")) {
                            StreetAddressAll += " ";
                        } else {
                            StreetAddressAll = "";
                        }

                        if(!HouseNumber.equals("") && !HouseNumber.equals("null")) {
                            HouseNumber = HouseNumber + " ";
                        } else {
                            HouseNumber = "";
                        }

                        if(!Building.equals("") && !Building.equals("null")) {
                            Building = Building + " ";
                        } else {
                            Building = "";
                        }

                        if(!RoomNumber.equals("") && !RoomNumber.equals("null")) {
                            RoomNumber = RoomNumber + " ";
                        } else {
                            RoomNumber = "";
                        }

                        if(!FloorNumber.equals("") && !FloorNumber.equals("null")) {
                            FloorNumber = FloorNumber + " ";
                        } else {
                            FloorNumber = "";
                        }

                        if(!VillageNumber.equals("") && !VillageNumber.equals("null")) {
                            VillageNumber = VillageNumber + " ";
                        } else {
                            VillageNumber = "";
                        }

                        if(!Village.equals("") && !Village.equals("null")) {
                            Village = Village + " ";
                        } else {
                            Village = "";
                        }

                        if(!Alley.equals("") && !Alley.equals("null")) {
                            Alley = Alley + " ";
                        } else {
                            Alley = "";
                        }

                        if(!Road.equals("") && !Road.equals("null")) {
                            Road = Road + " ";
                        } else {
                            Road = "";
                        }

                        if(!SubDistrict.equals("") && !SubDistrict.equals("null")) {
                            SubDistrict = SubDistrict + " ";
                        } else {
                            SubDistrict = "";
                        }

                        if(!District.equals("") && !District.equals("null")) {
                            District = District + " ";
                        } else {
                            District = "";
                        }

                        if(!Province.equals("") && !Province.equals("null")) {
                            Province = Province + " ";
                        } else {
                            Province = "";
                        }

                        // Only "null" is cleared here; an empty zipcode is already "" and adds
                        // nothing, and as the last part it needs no space.
                        if(Zipcode.equals("null")) {
                            Zipcode = "";
                        }

                        // Example: HouseNumber "12", Road "Main", Province "P", Zipcode "10110"
                        // and every other part "null" gives "12 Main P 10110".
                        holder.address.setText(
                                StreetAddressAll + HouseNumber + Building +
                                        RoomNumber + FloorNumber + VillageNumber +
                                        Village + Alley + Road +
                                        SubDistrict + District + Province +
                                        Zipcode
                        );
                    }

                }
            } catch (JSONException e) {
                // A missing key aborts the text update, so a recycled row can keep the title or
                // address it showed for an earlier position.
                e.printStackTrace();
            }

            // The position is stored in the button's tag; the edit path below reads it from the
            // tag, while the delete path uses the captured position.
            holder.address_btn.setTag(position);
            // The handler is set again on every getView call, so a recycled button gets the
            // closure for its current position.
            touchEvent.setTouchEvent(getActivity().getApplicationContext(), holder.address_btn, new TouchEvent.SetEventActionView() {
                @Override
                public void action(View v) {
                    // In delete mode the tap sends the delete straight away with the first card's
                    // token and the row's ContactAddID, and no confirmation is shown here.
                    if(edit_mode){

                        try {
                            JSONArray cards = new JSONArray(session.getCardJsonString());

                            APIConnection.DeleteAddress(
                                    (AppCompatActivity) getActivity(),
                                    cards.getJSONObject(0).getString("Token"),
                                    ContactAddresses.getJSONObject(position).getString("ContactAddID"),
                                    new APIConnection.CallbackAPI() {
                                        @Override
                                        public void callbackAPI(String resultStr) {

                                            try {
                                                if (resultStr != null) {
                                                    JSONObject obj = new JSONObject(resultStr);
                                                    int returnCode = obj.getInt("returnCode");
                                                    if (returnCode == 1) {

                                                        // On success, the server's updated address array is
                                                        // written into the current card in the session, so
                                                        // other pages that read the card JSON see the
                                                        // change.
                                                        JSONArray cards = new JSONArray(session.getCardJsonString());
                                                        int current_card_index = mainViewInstance.getCurrent_card();
                                                        // An out-of-range index falls back to card 0; with 2
                                                        // cards and a current index of 2, the first card is
                                                        // updated.
                                                        int current_position = current_card_index < cards.length() ? current_card_index : 0;
                                                        cards.getJSONObject(current_position).put("ContactAddresses",
                                                                obj.getJSONObject("returnData").getJSONArray("ContactAddresses"));
                                                        session.setCardJsonString(cards.toString());

                                                        // ContactAddresses still holds the list from before
                                                        // the delete, so a length above 1 means at least one
                                                        // address remains and the list is fetched again;
                                                        // otherwise the view goes back to the profile.
                                                        if(ContactAddresses.length() > 1) {
                                                            onResume();
                                                        } else {
                                                            profileAndSettingMain.animatePage("fragmentProfile", false);
                                                        }

                                                    }  else if (returnCode == -18000) {
                                                        // Same handling as in onResume: -18000 shows the
                                                        // message with the true flag, and other codes only
                                                        // show the message.
                                                        alertDialog.showAlert(obj.getString("returnMessage"), true);
                                                    } else {
                                                        alertDialog.showAlert(obj.getString("returnMessage"));
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                // Reached when the response cannot be parsed or
                                                // lacks returnData or ContactAddresses; putting null
                                                // removes the ContactAddresses key from the current
                                                // card before the same reload or return step.
                                                e.printStackTrace();
                                                try {
                                                    JSONArray cards = new JSONArray(session.getCardJsonString());
                                                    int current_card_index = mainViewInstance.getCurrent_card();
                                                    int current_position = current_card_index < cards.length() ? current_card_index : 0;
                                                    cards.getJSONObject(current_position).put("ContactAddresses",
                                                            null);
                                                    session.setCardJsonString(cards.toString());

                                                    // Uses the same rule as the success path, based on
                                                    // the list length before the delete.
                                                    if(ContactAddresses.length() > 1) {
                                                        onResume();
                                                    } else {
                                                        profileAndSettingMain.animatePage("fragmentProfile", false);
                                                    }
                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                            }
                                        }

                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    else {
                        try {
                            // The selected address is passed as a JSON string in a static field,
                            // with update_mode true, so the input page opens in update mode with
                            // it prefilled.
                            FragmentAddressInputDetails.ContactAddressJsonString = ContactAddresses.getJSONObject((Integer)v.getTag()).toString();
                            FragmentAddressInputDetails.from_list = true;
                            FragmentAddressInputDetails.update_mode = true;

                            // The page change comes after the static fields are set, so the input
                            // page can read them when it is shown.
                            profileAndSettingMain.animatePage("fragmentAddressInputDetails", true);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });

            return v;
        }

        /**
         * Caches the row's child views so recycled rows skip the lookups; it is stored in the row
         * view's tag.
         */
        private class ViewHolder {

            TextView address;
            ImageView address_icon, address_btn;
            TextView address_title;

            public ViewHolder(View view) {

                address = view.findViewById(R.id.address);
                address_icon = view.findViewById(R.id.address_icon);
                address_btn = view.findViewById(R.id.address_btn);
                address_title = view.findViewById(R.id.address_title);


            }
        }

    }

}
