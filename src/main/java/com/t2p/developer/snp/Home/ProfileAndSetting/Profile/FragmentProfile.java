/*
 * Shows the signed-in user's profile screen and routes its buttons to other pages of the hosting
 * ProfileAndSettingMain activity. It loads the profile picture with Picasso and shows email, name,
 * phone and an address label taken from the session and from the first entry of the session's card
 * JSON. onCreateView runs setView, then setEvent, then setLanguage. setLanguage reads the phone
 * and address text that setView filled in, sets the matching button icons, and stores the
 * phone_add and address_add flags that the phone and address button handlers read later. Logging
 * out clears the session and returns to MainView.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.t2p.developer.snp.Home.CardAccout.CardFragment;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address.FragmentAddressInputDetails;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentAddNewPhone;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CheckNullString;
import com.t2p.developer.snp.tools.CustomProfileImage;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.SnpDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt entry point whose session field is filled through FragmentProfile_MembersInjector; the
 * class itself handles the back and setting buttons via action(int).
 */
@AndroidEntryPoint
public class FragmentProfile extends Hilt_FragmentProfile implements TouchEvent.SetEventAction {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FragmentProfile(){}
    MainViewInstance mainViewInstance;
    AlertDialog  alertDialog;
    ImageView setting_btn;
    ImageView back_btn;
    ImageView phone_btn;
    ImageView address_btn;
    ImageView logout_btn;
    ImageView image_change_btn;
    ProfileAndSettingMain profileAndSettingMain;
    ImageView profile_image;
    ImageView add_email_btn;
    ImageView info_btn;
    /**
     * Picasso keeps only a weak reference to a Target, so this field holds the anonymous callback
     * alive until the image load finishes.
     */
    Target profileImageTarget;
    /**
     * When non-empty, this URL is loaded instead of the session's stored image URL. After a
     * successful load it is written into the session and reset to "".
     */
    public static String imgStringUrl;
    TextView email;
    TextView name;
    TextView phone;
    TextView address;
    RelativeLayout profile_view_main;
    TextView non_data_text;

    /**
     * True when the address text is empty, so the address button opens the input form instead of
     * the list; set in setLanguage.
     */
    boolean address_add;
    /**
     * True when the phone text is empty; setLanguage sets it and the phone button handler copies
     * it to FragmentAddNewPhone.phone_add.
     */
    boolean phone_add;
    @Inject Session session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        // setView must run before setLanguage, because setLanguage decides the add-or-edit icons
        // from the text lengths that setView fills in.
        setView(view);
        // setEvent runs before profileAndSettingMain is assigned; its handlers only use that field
        // when a button is touched, which happens after onCreateView returns.
        setEvent();
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();
        setLanguage(session.getLanguage());
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The Picasso callbacks check profile_image for null, so clearing it here stops a load
        // that completes after onStop from touching the old view.
        profile_image = null;
    }

    private void setView(View view){
        email = (TextView) view.findViewById(R.id.email);
        name = (TextView) view.findViewById(R.id.name);
        phone = (TextView) view.findViewById(R.id.phone);
        address = (TextView) view.findViewById(R.id.address);
        non_data_text = (TextView) view.findViewById(R.id.non_data_text);
        back_btn = view.findViewById(R.id.back_btn);
        phone_btn = view.findViewById(R.id.phone_btn);
        address_btn = view.findViewById(R.id.address_btn);
        setting_btn = view.findViewById(R.id.setting_btn);
        logout_btn = view.findViewById(R.id.logout_btn);
        image_change_btn = view.findViewById(R.id.image_change_btn);
        profile_image = view.findViewById(R.id.profile_image);
        add_email_btn = view.findViewById(R.id.add_email_btn);
        info_btn = view.findViewById(R.id.info_btn);
        profile_view_main = view.findViewById(R.id.profile_view_main);
        address.setMovementMethod(new ScrollingMovementMethod());

        //set image
        if(session.getGroupImg() == null || session.getGroupImg().equals("")){
            if(profile_image != null)
            profile_image.setImageBitmap(new CustomProfileImage(getActivity().getApplicationContext()).transform(BitmapFactory
                    .decodeResource(getResources(), (R.mipmap.app_logo))));
        }else{

            // Only an empty pending URL falls back to the session value, so a newly chosen image
            // URL wins over the saved one.
            if(imgStringUrl == null || imgStringUrl.equals("")){
                imgStringUrl = session.getGroupImg();
            }

            Picasso.get().load(imgStringUrl).into(profileImageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if(profile_image != null && getActivity() != null && getActivity().getApplicationContext() != null)
                    profile_image.setImageBitmap(new CustomProfileImage(getActivity()
                            .getApplicationContext())
                            .transform(bitmap));
                    // Runs even when the view or activity is gone, so a successful load is always
                    // saved to the session and the pending URL is cleared.
                    session.setGroupImg(imgStringUrl);
                    imgStringUrl = "";
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    if(profile_image != null && getActivity() != null && getActivity().getApplicationContext() != null)
                    profile_image.setImageBitmap(new CustomProfileImage(getActivity()
                            .getApplicationContext())
                            .transform(BitmapFactory.decodeResource(getResources(), (R.mipmap.app_logo))));
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }
        //end set image



        //check email
        if(session.getGroupEmail() == null || session.getGroupEmail().equals("") ){
            email.setVisibility(View.GONE);
            add_email_btn.setVisibility(View.VISIBLE);
        }else{
            email.setText(session.getGroupEmail());
            email.setVisibility(View.VISIBLE);
            add_email_btn.setVisibility(View.GONE);
        }


        try {
            // Only the first card in the session's card JSON is used for the name, phone and
            // address.
            JSONArray jsonArray = new JSONArray(session.getCardJsonString());
            if(jsonArray.length() > 0){
                JSONObject obj = jsonArray.getJSONObject(0);
                JSONObject account = obj.getJSONObject("Account");
                String LastName = CheckNullString.get(account.getString("LastName"),"");
                // First and last name are joined with one space, e.g. "Ann" and "Lee" give "Ann
                // Lee".
                name.setText(CheckNullString.get(account.getString("FirstName"), "")+" "+CheckNullString.get(account.getString("LastName"), ""));
                // The length of this text later decides whether the phone button shows add or
                // edit.
                phone.setText(CheckNullString.get(account.getString("PrimaryPhoneNumber"), ""));


                // getJSONArray throws JSONException when "ContactAddresses" is missing, which
                // jumps to the catch block below.
                JSONArray ContactAddresse = obj.getJSONArray("ContactAddresses");
                if(ContactAddresse != null && ContactAddresse.length() > 0){
                    // When addresses exist, a fixed label from resources is shown rather than the
                    // address contents, which makes the address text non-empty for setLanguage.
                    address.setText(getActivity().getResources().getText(R.string.address));
                }else{
                    getActivity().getResources().getText(R.string.address);
                }

                profile_view_main.setVisibility(View.VISIBLE);
                non_data_text.setVisibility(View.GONE);

            }else{
                // With no cards, the main view is marked not fresh and CardFragment.notAnimate is
                // set. The profile and no-data views keep their layout visibility.
                mainViewInstance.setFresh_page(false);
                CardFragment.notAnimate = true;
            }

        } catch (JSONException e) {
            // Malformed JSON or a missing key still shows the profile view and hides the no-data
            // text.
            e.printStackTrace();
            profile_view_main.setVisibility(View.VISIBLE);
            non_data_text.setVisibility(View.GONE);
        }

        name = (TextView) view.findViewById(R.id.name);
        phone =  (TextView) view.findViewById(R.id.phone);
        email = (TextView) view.findViewById(R.id.email);
        address = (TextView) view.findViewById(R.id.address);

    }

    private void setEvent(){
        // Without a context the fragment is detached, so no touch handlers are attached at all.
        if(getContext() == null)
            return;

        TouchEvent touchEvent = new TouchEvent();
        // Passing this sends touches on setting_btn to action(int) below.
        touchEvent.setTouchEvent(getContext(),setting_btn, this);

        // back_btn gets its handler only after 500 ms. The runnable checks the context again
        // because the fragment may have been detached by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getContext() == null)
                    return;

                touchEvent.setTouchEvent(getContext(), back_btn, FragmentProfile.this);
            }
        },500);

        // Logout asks for confirmation first. On confirm it hides the alert, switches the main
        // view out of its mode, flags logout and clears the session. It then starts MainView with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above an existing MainView in the
        // task.
        touchEvent.setTouchEvent(getContext(), logout_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                SnpDialog.Companion.with(profileAndSettingMain)
                        .setMessage(getString(R.string.logout_alert_question))
                        .setButton(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                alertDialog.hideAlert();
                                mainViewInstance.setMode(false);
                                mainViewInstance.setIsLogout(true);
                                session.clearAllSession();

                                Intent main = new Intent(getContext(), MainView.class);
                                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(main);
                                return null;
                            }
                        })
                        .setNegativeButton()
                        .show();
            }
        });

        touchEvent.setTouchEvent(getContext(), image_change_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                // The page keys passed to animatePage must match the names ProfileAndSettingMain
                // recognizes.
                profileAndSettingMain.animatePage("fragmentProfileImageSelecter", true);
            }
        });

        touchEvent.setTouchEvent(getContext(), add_email_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                profileAndSettingMain.animatePage("fragmnentAddEmail", true);
            }
        });

        touchEvent.setTouchEvent(getContext(), info_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                profileAndSettingMain.animatePage("fragmentProfileInfo", true);
            }
        });

        touchEvent.setTouchEvent(getContext(), address_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                // If no address is shown, the input form opens with from_list set to false;
                // otherwise the address list opens.
                if(address_add){
                    FragmentAddressInputDetails.from_list = false;
                    profileAndSettingMain.animatePage("fragmentAddressInputDetails", true);
                }else{
                    profileAndSettingMain.animatePage("fragmentAddressList", true);
                }
            }
        });

        touchEvent.setTouchEvent(getContext(), phone_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int child_id) {
                // The flag is copied into a static field before navigating, so FragmentAddNewPhone
                // can read it when it is created.
                FragmentAddNewPhone.phone_add = phone_add;

                if(phone_add){
                    profileAndSettingMain.animatePage("fragmentAddNewPhone", true);
                }else{
                    profileAndSettingMain.animatePage("fragmentPhoneList", true);
                }
            }
        });
    }

    /**
     * "th" selects the Thai drawables; any other code selects the English ones. Both branches set
     * the same buttons and flags in the same way.
     */
    private void setLanguage(String languageCode){
        if(languageCode.equals("th")){
            // TextView.length() counts the characters in the current text, so an empty phone
            // string gives the add icon and phone_add = true.
            if(phone.length() == 0){
                phone_btn.setImageResource(R.drawable.thai_add_btn);
                phone_add = true;
            }else{
                phone_btn.setImageResource(R.drawable.thai_profile_edit_btn);
                phone_add = false;
            }

            if(address.length() == 0){
                address_btn.setImageResource(R.drawable.thai_add_btn);
                address_add = true;
            }else{
                // An address that is already shown gets the info icon, not the edit icon that the
                // phone button uses.
                address_btn.setImageResource(R.drawable.thai_info_btn);
                address_add = false;
            }
            add_email_btn.setImageResource(R.drawable.thai_add_email_btn);
            info_btn.setImageResource(R.drawable.thai_info_btn);
            image_change_btn.setImageResource(R.drawable.thai_change_image_btn);
            setting_btn.setImageResource(R.drawable.thai_setting_btn);
            logout_btn.setImageResource(R.drawable.thai_logout_btn);
        }else{
            if(phone.length() == 0){
                phone_btn.setImageResource(R.drawable.eng_add_btn);
                phone_add = true;
            }else{
                phone_btn.setImageResource(R.drawable.eng_profile_edit_btn);
                phone_add = false;
            }

            if(address.length() == 0){
                address_btn.setImageResource(R.drawable.eng_add_btn);
                address_add = true;
            }else{
                address_btn.setImageResource(R.drawable.eng_info_btn);
                address_add = false;
            }
            add_email_btn.setImageResource(R.drawable.eng_add_email_btn);
            info_btn.setImageResource(R.drawable.eng_info_btn);
            image_change_btn.setImageResource(R.drawable.eng_change_image_btn);
            setting_btn.setImageResource(R.drawable.eng_setting_btn);
            logout_btn.setImageResource(R.drawable.eng_logout_btn);
        }

    }

    @Override
    public void action(int child_id) {
        // Only back_btn and setting_btn are registered with this handler; any other id does
        // nothing.
        switch (child_id){
            case R.id.back_btn:
                // Back closes the settings flow through the host activity rather than popping a
                // fragment.
                profileAndSettingMain.cancle_setting();
                break;
            case R.id.setting_btn:
                profileAndSettingMain.animatePage("fragmentSettingPage", true);
                break;
        }

    }
}
