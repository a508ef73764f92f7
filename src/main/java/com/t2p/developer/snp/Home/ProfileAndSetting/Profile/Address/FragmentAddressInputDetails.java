/*
 * Collects a home or office address in one of two stacked forms, checks the required fields and
 * sends it as a new or updated address for the current card. onCreateView binds the widgets, wires
 * the touch handlers and sets hints, then onResume may fill the form from ContactAddressJsonString
 * when update_mode is set. AddressType holds "HOME" or "OFFICE"; it picks which form is shown,
 * which fields are read on submit and which rule checks them. A successful save triggers a reload
 * of the card data into the session before the page returns to the address list.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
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

public class FragmentAddressInputDetails extends Fragment {

    /**
     * Home form inputs; in setLanguage their hints also supply the field names listed in the
     * missing-field alert for both forms.
     */
    EditText HouseNumber, Building, FloorNumber, RoomNumber, VillageNumber, Village,  Alley, Road, SubDistrict, District, Province, Zipcode ;
    /**
     * Office form inputs; the same fields as the home form plus office_name, which is sent as the
     * name and is required only for an office address.
     */
    EditText office_name, office_HouseNumber, office_Building, office_FloorNumber, office_RoomNumber, office_VillageNumber, office_Village,  office_Alley, office_Road, office_SubDistrict, office_District, office_Province, office_Zipcode ;
    TextView address ;
    ImageView back_btn, home_btn, office_btn, ok_btn ;
    ScrollView scrollView_home, scrollView_office ;

    MainViewInstance mainViewInstance ;
    ProfileAndSettingMain profileAndSettingMain ;
    Session session ;
    AlertDialog alertDialog ;

    /**
     * Either "HOME" or "OFFICE"; setView starts it as "HOME", the two tab handlers switch it, and
     * setDataToEdit replaces it with the stored record's value.
     */
    String AddressType ;


    /**
     * Public static, so the flag outlives any one fragment and is read by whichever instance
     * resumes next; it selects UpdateAddress over CreateAddress and enables form filling on
     * resume.
     */
    public static boolean update_mode = false ;
    /**
     * JSON of the record to edit, parsed only by setDataToEdit; it is read only when update_mode
     * is true.
     */
    public static String ContactAddressJsonString ;
    /**
     * Set only in setDataToEdit and passed only to UpdateAddress, so a create call never uses it.
     */
    String ContactAddID ;

    /**
     * Read by the back button alone to choose whether it returns to the address list or to the
     * profile page.
     */
    public static boolean from_list = false ;

    TouchEvent touchEvent ;

    public FragmentAddressInputDetails() {
        // Required empty public constructor
    }


    /**
     * The order matters: the setView lookups must precede setEvent and setLanguage, which both use
     * the bound widgets.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_address_input_details, container, false);
        // Shared helpers come from AppInstance keyed on the host activity, which is also cast to
        // ProfileAndSettingMain for page changes.
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity()) ;
        session = AppInstance.getSession((AppCompatActivity) getActivity()) ;
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity()) ;
        profileAndSettingMain = (ProfileAndSettingMain) getActivity() ;
        // Cleared for each new view so that onResume fills the fresh widgets once from the stored
        // JSON.
        editDataLoaded = false ;
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();

        // This fills the form once per created view, so in edit mode any text typed before the
        // fragment was paused is kept on resume. It also runs after setLanguage,
        // so its title replaces the one set there.
        if (update_mode && !editDataLoaded){
            address.setText(getString(R.string.add_address_));
            setDataToEdit() ;
            editDataLoaded = true ;
        }
    }

    /**
     * Declared here but reset in onCreateView and set in onResume; field declaration order does
     * not affect this.
     */
    private boolean editDataLoaded = false ;
    /**
     * Besides binding widgets, it leaves the home form visible and the office form hidden with
     * AddressType "HOME", the state the tab images from setLanguage show.
     */
    private void setView(View view) {
        address = (TextView) view.findViewById(R.id.address) ;

        HouseNumber = (EditText) view.findViewById(R.id.HouseNumber) ;
        Building = (EditText) view.findViewById(R.id.Building) ;
        FloorNumber = (EditText) view.findViewById(R.id.FloorNumber) ;
        RoomNumber = (EditText) view.findViewById(R.id.RoomNumber) ;
        VillageNumber = (EditText) view.findViewById(R.id.VillageNumber) ;
        Village = (EditText) view.findViewById(R.id.Village) ;
        Alley = (EditText) view.findViewById(R.id.Alley) ;
        Road = (EditText) view.findViewById(R.id.Road) ;
        SubDistrict = (EditText) view.findViewById(R.id.SubDistrict) ;
        District = (EditText) view.findViewById(R.id.District) ;
        Province = (EditText) view.findViewById(R.id.Province) ;
        Zipcode = (EditText) view.findViewById(R.id.Zipcode) ;


        //office address
        office_name = (EditText) view.findViewById(R.id.office_name) ;

        office_HouseNumber = (EditText) view.findViewById(R.id.office_HouseNumber) ;
        office_Building = (EditText) view.findViewById(R.id.office_Building) ;
        office_FloorNumber = (EditText) view.findViewById(R.id.office_FloorNumber) ;
        office_RoomNumber = (EditText) view.findViewById(R.id.office_RoomNumber) ;
        office_VillageNumber = (EditText) view.findViewById(R.id.office_VillageNumber) ;
        office_Village = (EditText) view.findViewById(R.id.office_Village) ;
        office_Alley = (EditText) view.findViewById(R.id.office_Alley) ;
        office_Road = (EditText) view.findViewById(R.id.office_Road) ;
        office_SubDistrict = (EditText) view.findViewById(R.id.office_SubDistrict) ;
        office_District = (EditText) view.findViewById(R.id.office_District) ;
        office_Province = (EditText) view.findViewById(R.id.office_Province) ;
        office_Zipcode = (EditText) view.findViewById(R.id.office_Zipcode) ;



        back_btn = (ImageView) view.findViewById(R.id.back_btn) ;

        home_btn = (ImageView) view.findViewById(R.id.home_btn) ;
        office_btn = (ImageView) view.findViewById(R.id.office_btn) ;
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn) ;

        scrollView_home = (ScrollView) view.findViewById(R.id.scrollView_home) ;
        scrollView_office = (ScrollView) view.findViewById(R.id.scrollView_office) ;

        scrollView_home.setVisibility(View.VISIBLE);
        scrollView_office.setVisibility(View.GONE);
        AddressType = "HOME" ;
    }
    /**
     * If a key is missing, getString throws and the catch only prints the trace, so fields set
     * before the missing key keep their text and the rest stay blank.
     */
    private void setDataToEdit(){
        try {
            JSONObject data = new JSONObject(ContactAddressJsonString) ;
            // Read before any field; if "AddressType" is absent the assignment never happens and
            // AddressType keeps the "HOME" set in setView.
            AddressType = data.getString("AddressType") ;
            ContactAddID = data.getString("ContactAddID") ;

            // Any value other than exactly "HOME" falls to the office branch, so an unknown type
            // is shown in the office form.
            if (AddressType.equals("HOME")) {
                setHomeBox();
                HouseNumber.setText(data.getString("HouseNumber"));
                Building.setText(data.getString("Building"));
                FloorNumber.setText(data.getString("FloorNumber"));
                RoomNumber.setText(data.getString("RoomNumber"));
                VillageNumber.setText(data.getString("VillageNumber"));
                Village.setText(data.getString("Village"));
                Alley.setText(data.getString("Alley"));
                Road.setText(data.getString("Road"));
                SubDistrict.setText(data.getString("SubDistrict"));
                District.setText(data.getString("District"));
                Province.setText(data.getString("Province"));
                Zipcode.setText(data.getString("Zipcode"));
            }else{
                setOfficeBox();

                // The office name is stored under the "FirstName" key of the record.
                office_name.setText(data.getString("FirstName"));

                office_HouseNumber.setText(data.getString("HouseNumber"));
                office_Building.setText(data.getString("Building"));
                office_FloorNumber.setText(data.getString("FloorNumber"));
                office_RoomNumber.setText(data.getString("RoomNumber"));
                office_VillageNumber.setText(data.getString("VillageNumber"));
                office_Village.setText(data.getString("Village"));
                office_Alley.setText(data.getString("Alley"));
                office_Road.setText(data.getString("Road"));
                office_SubDistrict.setText(data.getString("SubDistrict"));
                office_District.setText(data.getString("District"));
                office_Province.setText(data.getString("Province"));
                office_Zipcode.setText(data.getString("Zipcode"));
            }

        }catch (JSONException e){
            e.printStackTrace();
        }


    }


    /**
     * Only switches the tab images and visible form; callers set AddressType themselves, and the
     * text in the hidden form is kept.
     */
    private void setHomeBox(){
        if (session.getLanguage().equals("th")){
            home_btn.setImageResource(R.drawable.thai_home_address_selected_btn);
            office_btn.setImageResource(R.drawable.thai_office_address_unselected_btn);
        }else{
            home_btn.setImageResource(R.drawable.eng_home_address_selected_btn);
            office_btn.setImageResource(R.drawable.eng_office_address_unselected_btn);
        }

        scrollView_home.setVisibility(View.VISIBLE);
        scrollView_office.setVisibility(View.GONE);
    }
    /**
     * Mirror of setHomeBox; the language is read from the session on each call, so images follow
     * the current setting.
     */
    private void setOfficeBox(){
        if (session.getLanguage().equals("th")){
            home_btn.setImageResource(R.drawable.thai_home_address_unselected_btn);
            office_btn.setImageResource(R.drawable.thai_office_address_selected_btn);
        }else{
            home_btn.setImageResource(R.drawable.eng_home_address_unselected_btn);
            office_btn.setImageResource(R.drawable.eng_office_address_selected_btn);
        }
        scrollView_home.setVisibility(View.GONE);
        scrollView_office.setVisibility(View.VISIBLE);
    }
    /**
     * Each handler is given the application context from the activity, so getActivity must be
     * non-null when this runs.
     */
    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                // Static flag checked at tap time, so its value then decides the target page, not
                // its value when the view was created.
                if (from_list) {
                    profileAndSettingMain.animatePage("fragmentAddressList", false);
                }else{
                    profileAndSettingMain.animatePage("fragmentProfile", false);
                }
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), home_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                setHomeBox();
                AddressType = "HOME";
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), office_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {
                setOfficeBox();
                AddressType = "OFFICE";
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int index) {

                // Every value starts as an empty string, so for a home address office_Name stays
                // empty and is still passed to the API.
                String office_Name = "", _HouseNumber = "", _Building = "", _FloorNumber = "", _RoomNumber = "", _VillageNumber = "", _Village = "", _Alley = "", _Road = "", _SubDistrict = "", _District = "", _Province = "", _Zipcode = "";
                try {
                    // Only the form matching AddressType is read; text typed in the hidden form is
                    // ignored for this submit.
                    if (AddressType.equals("HOME")) {
                        _HouseNumber = HouseNumber.getText().toString();
                        _Building = Building.getText().toString();
                        _FloorNumber = FloorNumber.getText().toString();
                        _RoomNumber = RoomNumber.getText().toString();
                        _VillageNumber = VillageNumber.getText().toString();
                        _Village = Village.getText().toString();
                        _Alley = Alley.getText().toString();
                        _Road = Road.getText().toString();
                        _SubDistrict = SubDistrict.getText().toString();
                        _District = District.getText().toString();
                        _Province = Province.getText().toString();
                        _Zipcode = Zipcode.getText().toString();
                    }else{
                        office_Name = office_name.getText().toString();

                        _HouseNumber = office_HouseNumber.getText().toString();
                        _Building = office_Building.getText().toString();
                        _FloorNumber = office_FloorNumber.getText().toString();
                        _RoomNumber = office_RoomNumber.getText().toString();
                        _VillageNumber = office_VillageNumber.getText().toString();
                        _Village = office_Village.getText().toString();
                        _Alley = office_Alley.getText().toString();
                        _Road = office_Road.getText().toString();
                        _SubDistrict = office_SubDistrict.getText().toString();
                        _District = office_District.getText().toString();
                        _Province = office_Province.getText().toString();
                        _Zipcode = office_Zipcode.getText().toString();
                    }

                    // Required are house number, subdistrict, district, province and zipcode, plus
                    // the name for an office; a field counts as missing only when its text equals
                    // the empty string.
                    boolean valid = true ;

                    if (AddressType.equals("HOME")){
                        if (_HouseNumber.equals("") ||
                                _SubDistrict.equals("")||
                                _District.equals("") ||
                                _Province.equals("") ||
                                _Zipcode.equals("")){
                            valid = false ;
                        }
                    }else{
                        if (office_Name.equals("") ||
                                _HouseNumber.equals("") ||
                                _SubDistrict.equals("")||
                                _District.equals("") ||
                                _Province.equals("") ||
                                _Zipcode.equals("")){
                            valid = false ;
                        }
                    }

                    // Builds one line per missing field from the field hints. Example: an office
                    // address with empty name and zipcode gives err = office name hint + "\n" +
                    // zipcode hint + "\n".
                    if (!valid){
                        String err = "" ;

                        // The name line is added only for an office address, since a home address
                        // leaves office_Name empty by design.
                        if (!AddressType.equals("HOME") && office_Name.equals("") ){
                            err = err + office_name.getHint() + "\n" ;
                        }
                        // The home widgets' hints are used for both forms; setLanguage gives the
                        // office fields the same hint strings, so the text matches either way.
                        if (_HouseNumber.equals("")){
                            err = err + HouseNumber.getHint() + "\n" ;
                        }
                        if (_SubDistrict.equals("")){
                            err = err + SubDistrict.getHint() + "\n" ;
                        }
                        if (_District.equals("")){
                            err = err + District.getHint() + "\n" ;
                        }
                        if (_Province.equals("")){
                            err = err + Province.getHint() + "\n" ;
                        }
                        if (_Zipcode.equals("")){
                            err = err + Zipcode.getHint() + "\n" ;
                        }




                        // The heading follows the session language ("th" or anything else) and is
                        // followed by a blank line and then the list of missing fields.
                        String msg = "" ;
                        if (session.getLanguage().equals("th")) {
                            msg = "กรุณาระบุข้อมูลต่อไปนี้\n\n" + err;
                        }else{
                            msg = "Please provide the following information.\n\n" + err;
                        }
                        alertDialog.showAlert(msg);
                    }else{
                        if (update_mode){
                            // The token is taken from the first object of the card JSON array; if
                            // the array is empty or has no "Token", the JSONException is caught by
                            // the outer catch and no request is sent.
                            String tokenCard = new JSONArray(session.getCardJsonString()).getJSONObject(0).getString("Token");

                            // Same arguments as CreateAddress plus ContactAddID, which identifies
                            // the record being replaced.
                            APIConnection.UpdateAddress((AppCompatActivity) getActivity(),tokenCard,AddressType,office_Name, _HouseNumber, _Building, _FloorNumber, _RoomNumber, _VillageNumber, _Village, _Alley, _Road, _SubDistrict, _District, _Province, _Zipcode, ContactAddID, new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String value) {
                                    // A null response is ignored without a message; otherwise
                                    // returnCode 1 leads to a card reload.
                                    if (value != null){
                                        try{
                                            JSONObject json = new JSONObject(value) ;
                                            int returnCode = json.getInt("returnCode") ;

                                            if (returnCode == 1){
                                                reSetCardData() ;
                                            }else if(returnCode == -18000){
                                                alertDialog.showAlert(json.getString("returnMessage"), true);
                                            }else{
                                                alertDialog.showAlert(json.getString("returnMessage"));
                                            }

                                        }catch (JSONException e){
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });


                        }else {
                            String tokenCard = new JSONArray(session.getCardJsonString()).getJSONObject(0).getString("Token");

                            // Creates a new record, so no ContactAddID is passed; the response is
                            // handled exactly like the update response above.
                            APIConnection.CreateAddress((AppCompatActivity) getActivity(), tokenCard, AddressType, office_Name, _HouseNumber, _Building, _FloorNumber, _RoomNumber, _VillageNumber, _Village, _Alley, _Road, _SubDistrict, _District, _Province, _Zipcode, new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String value) {
                                    if (value != null) {
                                        try {
                                            JSONObject json = new JSONObject(value);
                                            int returnCode = json.getInt("returnCode");

                                            if (returnCode == 1) {
                                               reSetCardData() ;
                                            } else if (returnCode == -18000) {
                                                alertDialog.showAlert(json.getString("returnMessage"), true);
                                            } else {
                                                alertDialog.showAlert(json.getString("returnMessage"));
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });
                        }


                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * Called after a save that returned code 1; it fetches the card data with the session's group
     * token before leaving the page.
     */
    private void reSetCardData(){
        // Called immediately before the follow-up request, after the save response has arrived.
        APIConnection.HideProgressOnce() ;
        APIConnection.CardGetWithToken((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String value) {
                if (value != null){
                    try {
                        JSONObject json = new JSONObject(value);
                        int returnCode = json.getInt("returnCode");
                        String returnMessage = json.getString("returnMessage");

                        // Here any positive code counts as success, unlike the save calls, which
                        // accept only 1.
                        if (returnCode > 0){
                            JSONObject returnData = json.getJSONObject("returnData") ;
                            // The whole returnData object is stored as login data before the page
                            // changes, so the address list reads the refreshed data.
                            session.setLoginData(returnData.toString());

                            // Returns to the address list after a save whatever from_list is; only
                            // the back button uses that flag.
                            profileAndSettingMain.animatePage("fragmentAddressList", false);

                        }else if (returnCode == -18000){
                            alertDialog.showAlert(returnMessage, true);
                        }else{
                            alertDialog.showAlert(returnMessage);
                        }

                    }catch (JSONException e){
                        e.printStackTrace();
                    }


                }

            }
        });
    }



    /**
     * The Language argument only picks button images; the title and hints come from getString and
     * thus from the app's resources.
     */
    private void setLanguage(String Language) {
        // onResume may later replace this title when a record is loaded for editing.
        address.setText(getString(R.string.add_address));

        HouseNumber.setHint(getString(R.string.input_adress_hint_1));
        Building.setHint(getString(R.string.input_adress_hint_2));
        FloorNumber.setHint(getString(R.string.input_adress_hint_3));
        RoomNumber.setHint(getString(R.string.input_adress_hint_4));
        VillageNumber.setHint(getString(R.string.input_adress_hint_5));
        Village.setHint(getString(R.string.input_adress_hint_6));
        Alley.setHint(getString(R.string.input_adress_hint_7));
        Road.setHint(getString(R.string.input_adress_hint_8));
        SubDistrict.setHint(getString(R.string.input_adress_hint_9));
        District.setHint(getString(R.string.input_adress_hint_10));
        Province.setHint(getString(R.string.input_adress_hint_11));
        Zipcode.setHint(getString(R.string.input_adress_hint_12));


        //office address
        office_name.setHint(getString(R.string.input_adress_hint_name));

        office_HouseNumber.setHint(getString(R.string.input_adress_hint_1));
        office_Building.setHint(getString(R.string.input_adress_hint_2));
        office_FloorNumber.setHint(getString(R.string.input_adress_hint_3));
        office_RoomNumber.setHint(getString(R.string.input_adress_hint_4));
        office_VillageNumber.setHint(getString(R.string.input_adress_hint_5));
        office_Village.setHint(getString(R.string.input_adress_hint_6));
        office_Alley.setHint(getString(R.string.input_adress_hint_7));
        office_Road.setHint(getString(R.string.input_adress_hint_8));

        office_SubDistrict.setHint(getString(R.string.input_adress_hint_9));
        office_District.setHint(getString(R.string.input_adress_hint_10));
        office_Province.setHint(getString(R.string.input_adress_hint_11));
        office_Zipcode.setHint(getString(R.string.input_adress_hint_12));


        // Both branches show the home tab as selected, matching the AddressType of "HOME" set in
        // setView; only "th" picks the Thai images.
        if (Language.equals("th")) {
            home_btn.setImageResource(R.drawable.thai_home_address_selected_btn);
            office_btn.setImageResource(R.drawable.thai_office_address_unselected_btn);

            ok_btn.setImageResource(R.drawable.thai_submit_btn);
        } else {
            home_btn.setImageResource(R.drawable.eng_home_address_selected_btn);
            office_btn.setImageResource(R.drawable.eng_office_address_unselected_btn);

            ok_btn.setImageResource(R.drawable.eng_submit_btn);
        }
    }

}
