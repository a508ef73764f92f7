/*
 * Hosts the profile and settings screens in one activity by swapping fragments into a single
 * container. It keeps its own navigation history in FragmentToGo instead of the fragment back
 * stack. setPage shows the profile first, animatePage builds a fresh fragment for a selector
 * string and slides it in, and onBackPressed returns to the previous list entry or closes the
 * activity when the list runs out. On restart the activity closes unless checkStopTime accepts the
 * stored stop time. A Facebook login's token is checked with the server, then mapped to the
 * session's group token, and the server's message is shown in an alert.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address.FragmentAddressInputDetails;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Address.FragmentAddressList;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfileInfo;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentVerifyIDNumber;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentVerifySuccess;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmnentAddEmail;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentAddNewPhone;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentAddNewPhoneOTPVerify;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.Phone.FragmentPhoneList;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.ProfileImage.FragmentProfileImageSelecter;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.ProfileImage.FragmentResizeImage;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentChangePIN;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentChangePassword;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentHelp;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentHiddenCardSetting;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentNotificationSetting;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentSettingLanguage;
import com.t2p.developer.snp.Home.ProfileAndSetting.Setting.FragmentSettingPage;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates the Hilt_ProfileAndSettingMain base class this extends, and that base performs
 * injection through the generated injector interface.
 */
@AndroidEntryPoint
public class ProfileAndSettingMain extends Hilt_ProfileAndSettingMain {
    /**
     * When true, onRestart runs the stop-time check and may finish the activity; onCreate sets it
     * true.
     */
    public boolean Restart;
    /**
     * Set to true on each restart while Restart holds.
     */
    public boolean isClear;
    /**
     * Navigation history whose last element is the fragment currently shown; animatePage appends
     * to it and onBackPressed removes from it.
     */
    public List<Fragment> FragmentToGo;
    /**
     * Overwritten with a new transaction by each method that changes the screen, so it only ever
     * holds the most recent one.
     */
    FragmentTransaction transaction;


    Session session;
    AlertDialog alertDialog;

    CallbackManager callbackManager;
    /**
     * Token from the latest successful login, passed to both server calls in the login callback.
     */
    String facebook_token;

    /**
     * Each field holds the latest instance made for its screen; animatePage replaces it on every
     * call, so a screen is never reused through these fields.
     */
    FragmentProfile fragmentProfile;
    FragmentProfileInfo fragmentProfileInfo;
    FragmentSettingPage fragmentSettingPage;
    FragmentAddressInputDetails fragmentAddressInputDetails;
    FragmentChangePassword fragmentChangePassword;
    FragmentChangePIN fragmentChangePIN;
    FragmentSettingLanguage fragmentSettingLanguage;
    FragmentAddNewPhone fragmentAddNewPhone;
    FragmnentAddEmail fragmnentAddEmail;
    FragmentAddNewPhoneOTPVerify fragmentAddNewPhoneOTPVerify;
    FragmentVerifyIDNumber fragmentVerifyIDNumber;
    FragmentPhoneList fragmentPhoneList;
    FragmentProfileImageSelecter fragmentProfileImageSelecter;
    FragmentNotificationSetting fragmentNotificationSetting;
    FragmentAddressList fragmentAddressList;
    FragmentVerifySuccess fragmentVerifySuccess;
    FragmentHiddenCardSetting fragmentHiddenCardSetting;
    FragmentResizeImage fragmentResizeImage;
    FragmentHelp fragmentHelp;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK and callbackManager must exist before setFacebookCallback registers on
        // callbackManager and before onActivityResult forwards results to it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.profile_and_setting_main);
        Restart = true;
        isClear = false;
        FragmentToGo = new ArrayList<>();
        setFacebookCallback();
        // Assigned after the callback is registered, which works only because session and
        // alertDialog are read inside callbacks that fire later.
        session = AppInstance.getSession(this);
        alertDialog = AppInstance.getAlertDialog(this);

        setPage();


    }
    /**
     * The profile becomes the single history entry, so pressing back from it empties the list and
     * closes the activity.
     */
    public void setPage(){
        fragmentProfile = new FragmentProfile();

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,fragmentProfile).commit();
        FragmentToGo.add(fragmentProfile);


    }
    protected void onRestart() {
        super.onRestart();
        // The activity finishes when checkStopTime is false, for example when no stop date is
        // stored or the stop happened on another day.
        if (Restart) {
            isClear = true;

            if (!checkStopTime()) {
                finish();
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records when the activity stops; onRestart later compares the session's stop date and
        // timer with the current time.
        APIConnection.setStopDateTime();
    }


    /**
     * The selector must match a case label exactly, including the spelling "fragmnentAddEmail",
     * and every call builds a new instance. Going forward pushes the new fragment. Going back
     * drops two entries and then pushes the new one, so it replaces both the current screen and
     * its predecessor. Example: history [Profile, Setting, ChangePIN] with
     * animatePage("fragmentSettingPage", false) drops two entries to [Profile], then becomes
     * [Profile, new Setting].
     */
    public  void animatePage(
            String selector,boolean isForward){

        transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        switch (selector) {
            case "fragmentPhoneList":

                fragmentPhoneList = new FragmentPhoneList();

                fragment = fragmentPhoneList;
                break;
            case "fragmentAddNewPhone":
                fragmentAddNewPhone = new FragmentAddNewPhone();
                fragment = fragmentAddNewPhone;
                break;
            case "fragmentAddNewPhoneOTPVerify":
                fragmentAddNewPhoneOTPVerify = new FragmentAddNewPhoneOTPVerify();
                fragment = fragmentAddNewPhoneOTPVerify;
                break;
            case "fragmentAddressList":
                fragmentAddressList = new FragmentAddressList();
                fragment = fragmentAddressList;
                break;
            case "fragmentAddressInputDetails":
                fragmentAddressInputDetails = new FragmentAddressInputDetails();
                fragment = fragmentAddressInputDetails;
                break;
            case "fragmnentAddEmail":
                fragmnentAddEmail = new FragmnentAddEmail();
                fragment = fragmnentAddEmail;
                break;
            case "fragmentChangePassword":
                fragmentChangePassword = new FragmentChangePassword();
                fragment = fragmentChangePassword;
                break;
            case "fragmentChangePIN":
                fragmentChangePIN = new FragmentChangePIN();
                fragment = fragmentChangePIN;
                break;
            case "fragmentSettingLanguage":
                fragmentSettingLanguage = new FragmentSettingLanguage();
                fragment = fragmentSettingLanguage;
                break;
            case "fragmentVerifyIDNumber":
                fragmentVerifyIDNumber = new FragmentVerifyIDNumber();
                fragment = fragmentVerifyIDNumber;
                break;
            case "fragmentProfileInfo":
                fragmentProfileInfo = new FragmentProfileInfo();
                fragment = fragmentProfileInfo;
                break;
            case "fragmentProfileImageSelecter":
                fragmentProfileImageSelecter = new FragmentProfileImageSelecter();
                fragment = fragmentProfileImageSelecter;
                break;
            case "fragmentNotificationSetting":
                fragmentNotificationSetting = new FragmentNotificationSetting();
                fragment = fragmentNotificationSetting;
                break;
            case "fragmentHiddenCardSetting":
                fragmentHiddenCardSetting = new FragmentHiddenCardSetting();
                fragment = fragmentHiddenCardSetting;
                break;
            case "fragmentVerifySuccess":
                fragmentVerifySuccess = new FragmentVerifySuccess();
                fragment = fragmentVerifySuccess;
                break;
            case "fragmentProfile":
                fragmentProfile = new FragmentProfile();
                fragment = fragmentProfile;
                break;
            case "fragmentResizeImage":
                fragmentResizeImage = new FragmentResizeImage();
                fragment = fragmentResizeImage;
                break;
            case "fragmentSettingPage":
                fragmentSettingPage = new FragmentSettingPage();
                fragment = fragmentSettingPage;
                break;
            case "fragmentHelp":
                fragmentHelp = new FragmentHelp();
                fragment = fragmentHelp;
                break;
            default:
                transaction.commit();
                break;
        }

        // Custom animations only apply to operations added after they are set, so they must come
        // before the replace below.
        if(isForward){
            transaction.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_left);

        }
        else{


            // Each removal is guarded separately, so a history with zero or one entry does not
            // throw.
            if (FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if (FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd,R.anim.slide_out_inverd);
        }



        // commit is asynchronous, so the new fragment appears on a later main-thread pass, while
        // the history is updated at once.
        transaction.replace(R.id.fragment_container,fragment).commit();
        FragmentToGo.add(fragment);


    }







    /**
     * Clears MainView.isReset_PIN before closing. overridePendingTransition comes right after
     * finish so that it sets the exit animation.
     */
    public void cancle_setting() {
        MainView.isReset_PIN = false;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_down);

    }

    /**
     * Removes the current screen and re-shows the new last entry with the reverse slide. The
     * fragment object kept in the list is reused, not recreated. Example: history [Profile]
     * becomes empty, so cancle_setting closes the activity.
     */
    public void onBackPressed() {
        if (FragmentToGo != null && FragmentToGo.size() > 0) {
            FragmentToGo.remove(FragmentToGo.size() - 1);
        }
        if(FragmentToGo != null && FragmentToGo.size()>0){
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd,R.anim.slide_out_inverd);
            Fragment fragment = FragmentToGo.get(FragmentToGo.size() -1);
            transaction.replace(R.id.fragment_container,fragment).commit();
        }
        else{
            cancle_setting();

        }


    }


    /**
     * The login result comes back through onActivityResult to callbackManager and then to the
     * callback registered in setFacebookCallback.
     */
    public void loginFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email", "user_birthday"));

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the registered login callback would never receive the result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Logs out any existing token first so the next login starts from a fresh session, then
     * registers the single callback on callbackManager.
     */
    private void setFacebookCallback() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();

        }
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // Stored before the asynchronous calls below, which read this field.
                        facebook_token = loginResult.getAccessToken().getToken();


                        // The profile request only logs the response and the returned object; its
                        // data is not used further.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {

                                        Log.i("LoginActivity Response ", response.toString());
                                        Log.i("LoginActivity object ", object.toString());

                                    }

                                });

                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "name,email,gender,birthday,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();


                        // A null result is ignored. A returnCode of 1 moves on to mapping the
                        // account, and any other code shows returnMessage. JSON parse errors are
                        // only printed.
                        APIConnection.CheckFacebookAccountIsAvailable(ProfileAndSettingMain.this, facebook_token, new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String result) {
                                if (result != null) {
                                    try {

                                        JSONObject jsonObject = new JSONObject(result);
                                        String msg = jsonObject.getString("returnMessage");
                                        int messageCode = jsonObject.getInt("returnCode");
                                        if (messageCode == 1) {

                                            // Links the Facebook token to the session's group
                                            // token. Code -18000 shows the message through the
                                            // two-argument showAlert with true, and every other
                                            // code uses the one-argument form.
                                            APIConnection.FacebookMapping(ProfileAndSettingMain.this, session.getGroupToken(), facebook_token, new APIConnection.CallbackAPI() {
                                                @Override
                                                public void callbackAPI(String result) {
                                                    if (result == null) {
                                                        return;
                                                    }
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(result);
                                                        String msg = jsonObject.getString("returnMessage");
                                                        int messageCode = jsonObject.getInt("returnCode");
                                                        if(messageCode == -18000){
                                                            alertDialog.showAlert(msg,true);
                                                        }
                                                        else {
                                                            alertDialog.showAlert(msg);
                                                        }


                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });


                                        } else {
                                            alertDialog.showAlert(msg);

                                        }
                                    } catch (
                                            JSONException e) {
                                        e.printStackTrace();
                                    }
                                }


                            }
                        });

                    }

                    @Override
                    public void onCancel() {

                        // On cancel, a token that is still present is logged out and the callback
                        // is registered again.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            setFacebookCallback();

                        }
                    }

                    @Override
                    public void onError(FacebookException error) {

                        // Only authorization errors reset the login state; other errors leave it
                        // unchanged.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                                setFacebookCallback();
                            }
                        }
                    }

                });
    }

    /**
     * Returns true only when a stop date is stored, it matches today's date, and the current time
     * minus the stored timer is at most APIConnection.PINResetTime. An empty stop date always
     * gives false.
     */
    public boolean checkStopTime() {
        Calendar calendar = Calendar.getInstance();
        // The pattern uses the default locale, so the stored stop date must be written with the
        // same pattern and locale to compare equal. Example: a stop at 23:59 and a restart at
        // 00:01 give different dates, so the result is false whatever time has passed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String todayDate = simpleDateFormat.format(calendar.getTime());

        String stopDate = session.getStopDate();

        if (!stopDate.equals("") && todayDate.equals(stopDate)) {

            long stopTime = session.getStopTimer();
            // Milliseconds between now and the stored timer, compared directly with
            // APIConnection.PINResetTime.
            long compareTime = calendar.getTimeInMillis() - stopTime;
            if (compareTime <= APIConnection.PINResetTime) {
                return true;
            }
        }
        return false;
    }
}
