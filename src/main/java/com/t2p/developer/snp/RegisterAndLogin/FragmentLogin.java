/*
 * Lets a user sign in with a username and password, or move to the Facebook login,
 * forgotten-password or information pages that MainView drives. onCreateView binds the views,
 * attaches listeners, restores a saved username from Setting and picks button images for the
 * session language. A password login goes through APIConnection.Login. If it succeeds and the app
 * is activated, the fragment stores the login data in Session, syncs cards and calls
 * UpdateMobileToken; only when that second call also succeeds does it save the username choice and
 * ask MainView to check login status. For an account whose app is not activated, it clears the
 * session, cards and coupons and sends the user to registration.
 */
package com.t2p.developer.snp.RegisterAndLogin;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.Setting;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class FragmentLogin extends Hilt_FragmentLogin implements View.OnClickListener {

    /**
     * The session, cardRepository and couponRepository fields are filled by injection, not in
     * onCreateView. They are package-private so FragmentLogin_MembersInjector, in the same
     * package, can assign them.
     */
    @Inject
    Session session;
    @Inject
    CardRepository cardRepository;
    @Inject
    CouponRepository couponRepository;

    MainView mainView;
    TextView login ;
    EditText username_input;
    EditText pass_input;
    TextView forget_pass;
    TextView text_title;
    ImageView login_btn;
    ImageView fb_login;
    AppCompatImageView back_btn;
    AlertDialog alertDialog;
    TouchEvent touchEvent;
    ImageView information_btn;
    ImageView or;
    CheckBox checkSaveUser;
    Setting setting;
    Toolbar toolbar;

    public FragmentLogin() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout containing a title and body text.
        View rootView = inflater
                .inflate(R.layout.fragment_login, container, false);

        // setView must run before setEvent, because setEvent attaches listeners to the fields that
        // setView fills; setting must be assigned before setSaveUser reads it.
        setView(rootView);
        setEvent();
        mainView = (MainView)this.getActivity();
        setting = AppInstance.getSetting((AppCompatActivity) this.getActivity());
        setSaveUser();
        setLanguage(session.getLanguage());
        return rootView;
    }


    /**
     * Acts only when saving is turned on; otherwise the checkbox and username field keep their
     * layout defaults.
     */
    private void setSaveUser(){
        if(setting.IsSaveUserName()) {
            checkSaveUser.setChecked(true);
            username_input.setText(setting.getUserName());
        }
    }

    private void setView(View view){
        toolbar = view.findViewById(R.id.toolbar);
        login = view.findViewById(R.id.login);
        text_title = view.findViewById(R.id.text_title);
        username_input = view.findViewById(R.id.username_input);
        pass_input = view.findViewById(R.id.pass_input);
        forget_pass = view.findViewById(R.id.forget_pass);
        // Searched for inside the toolbar rather than the whole page, using a raw id instead of an
        // R.id constant.
        back_btn = toolbar.findViewById(2131296451);
        login_btn = view.findViewById(R.id.login_btn);
        fb_login = view.findViewById(R.id.fb_login);
        information_btn = view.findViewById(R.id.information_btn);
        or = view.findViewById(R.id.or);
        checkSaveUser = view.findViewById(R.id.checkSaveUser);
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) this.getActivity());
    }

    /**
     * Four views share this fragment's onClick. The back button has its own listener, which always
     * returns to fragmentRegisterAndLogin, unlike the information page, whose back action depends
     * on getFromfirst.
     */
    private void setEvent(){
        forget_pass.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        fb_login.setOnClickListener(this);
        information_btn.setOnClickListener(this);
        this.back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainView.animatePage("fragmentRegisterAndLogin",false);
            }
        });
    }

    /**
     * Only "th" and "en" replace the three images; any other code keeps the layout images.
     */
    private void setLanguage(String language){
        if(language.equals("th")) {
            fb_login.setImageResource(R.drawable.thai_fb_login_btn);
            login_btn.setImageResource(R.drawable.thai_login_btn);
            or.setImageResource(R.drawable.regis_and_login_002_or_thai);
        }else if(language.equals("en")){
            fb_login.setImageResource(R.drawable.end_fb_login_btn);
            login_btn.setImageResource(R.drawable.eng_login_btn);
            or.setImageResource(R.drawable.regis_and_login_002_or_eng);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id; an id not listed falls through and does nothing.
        switch(view.getId()) {
            case R.id.forget_pass:
                mainView.callForgetPassPage();
                break;
            case R.id.fb_login:
                mainView.loginFacebook();
                break;
            case R.id.login_btn:
                doCallLogIn();
                break;
            case R.id.information_btn:
                mainView.animatePage("fragmentInformation",true);
                break;
        }
    }

    private void doCallLogIn(){
        // Checks run in order and stop at the first failure: an empty username alerts first, then
        // any password under six characters, so "abc12" is rejected and "abc123" is sent.
        if(username_input.length()==0){
            alertDialog.showAlert(getString(R.string.user_input_emply));
        }else if(pass_input.length()<6){
            alertDialog.showAlert(getString(R.string.pass_input_incorrect));
        }else {
            APIConnection.Login((AppCompatActivity) this.getActivity(), username_input.getText().toString(), pass_input.getText().toString(), true, new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String response) {
                    // A null response is dropped without any alert, so the user sees nothing on
                    // that path.
                    if (response != null) {
                        try {
                            JSONObject mainObject = new JSONObject(response);
                            // returnMessage is read before returnCode, so a reply without
                            // returnMessage throws JSONException and shows the server error alert
                            // even if returnCode is positive.
                            String returnMessage = mainObject.getString("returnMessage");
                            int returnCode = mainObject.getInt("returnCode");
                            Log.i("return code ", String.valueOf(returnCode));
                            // Any positive returnCode counts as success; zero or a negative code
                            // shows the server's returnMessage instead.
                            if (returnCode > 0) {

                                JSONObject returnData = mainObject.getJSONObject("returnData");

                                if (returnData.getBoolean("IsAppActivate")) {
                                    // Login data is stored before UpdateMobileToken is called,
                                    // because that call reads the group token from the session.
                                    session.setLoginData(returnData.toString());
                                    cardRepository.syncCardsWithSession();

                                    APIConnection.UpdateMobileToken((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                                        @Override
                                        public void callbackAPI(String response) {
                                            if (response != null) {
                                                try {
                                                    JSONObject mainObject = new JSONObject(response);
                                                    String returnMessage = mainObject.getString("returnMessage");
                                                    int returnCode = mainObject.getInt("returnCode");
                                                    if (returnCode > 0) {
                                                        // The username choice is saved only after both calls
                                                        // succeed, so a failed login or token update leaves
                                                        // the stored username unchanged.
                                                        saveUserName();
                                                        mainView.checkStatusForLogin();
                                                    } else {
                                                        alertDialog.showAlert(returnMessage);
                                                    }
                                                } catch (JSONException e) {
                                                    // Here a parse failure is only logged; unlike the
                                                    // outer catch, no alert is shown.
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // App not activated for this account: drop local data and go to registration.
                                    session.clearAllSession();
                                    // Cards and coupons are cleared along with the session, so
                                    // nothing from this account stays on the device before
                                    // registration.
                                    cardRepository.clearCards();
                                    couponRepository.clearCoupons();

                                    mainView.animatePage("fragmentRegister", false);
                                }
                            } else {
                                alertDialog.showAlert(returnMessage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            alertDialog.showAlert(mainView.getString(R.string.error_server_error));
                        }
                    }
                }
            });
        }
    }

    /**
     * When checked, this turns saving on and stores the current input; when unchecked, it turns
     * saving off and wipes the stored name, so setSaveUser restores nothing next time.
     */
    private void saveUserName(){
        if(checkSaveUser.isChecked()){
            setting.setIsSaveUserName(true);
            setting.setUserName(username_input.getText().toString());
        }else{
            setting.setIsSaveUserName(false);
            setting.setUserName("");
        }
    }
}
