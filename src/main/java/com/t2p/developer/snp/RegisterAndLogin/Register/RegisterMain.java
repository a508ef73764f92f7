/*
 * Hosts the registration flow as one activity that swaps page fragments into a single container
 * and keeps its own list of visited pages as a back stack. Fragments call animatePage to move
 * forward or back, and they read or write the public registration fields held here, which
 * onSaveInstanceState and onRestoreInstanceState carry across recreation. A Facebook sign-up runs
 * through loginFacebook, the result forwarded in onActivityResult, a profile request and an
 * account availability check, and then CheckEmailAPI opens the user detail page. The flow always
 * starts at the terms page, and backing out of the first page finishes the activity.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.RegisterAndLogin.FragmentCreateSecurityPIN;
import com.t2p.developer.snp.RegisterAndLogin.FragmentOTPVerifyPage;
import com.t2p.developer.snp.RegisterAndLogin.FragmentTermAccept;
import com.t2p.developer.snp.RegisterAndLogin.FragmentTermDetails;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates the Hilt_RegisterMain base class this extends, which wires injection into this
 * activity.
 */
@AndroidEntryPoint
public class RegisterMain extends Hilt_RegisterMain {

    FragmentTransaction transaction;

    FragmentTermAccept fragmentTermAccept;
    FragmentTermDetails fragmentTermDetails;
    FragmentBirthdayInvalid fragmentBirthdayInvalid;
    FragmentSetNewPhoneNumber fragmentSetNewPhoneNumber;
    FragmentOTPVerifyPage fragmentOTPVerifyPage;
    FragmentCreateNewPassword fragmentCreateNewPassword;
    FragmentCreateSecurityPIN fragmentCreateSecurityPIN;
    FragmentRegisterComplete fragmentRegisterComplete;
    FragmentRegisterUserDetail fragmentRegisterUserDetail;
    FragmentPhoneInvalid fragmentPhoneInvalid;
    FragmentRegisterWithEmail fragmentRegisterWithEmail;
    FragmentRegisterWithCard fragmentRegisterWithCard;

    MainViewInstance mainViewInstance;
    Session session;
    AlertDialog alertDialog;

    CallbackManager callbackManager;

    /**
     * Pages in the order shown, with the current page last; animatePage and onBackPressed push and
     * pop it, and it is not saved across recreation.
     */
    List<Fragment> FragmentToGo;
    public String with;
    /**
     * Registration data that page fragments read and write through their registerMain reference;
     * these start null.
     */
    public String CardNumberPrevious,RegisterBy,Password,PrimaryPhoneNumber,Reference;
    /**
     * These start empty, and an empty value means not yet known, e.g. an empty email sends
     * CheckEmailAPI straight to the detail page.
     */
    public String facebook_token = "",first_name = "",last_name = "",email = "",gender = "",birthday = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the login callback is registered below, and must exist by the time
        // onActivityResult forwards Facebook results to it.
        callbackManager = CallbackManager.Factory.create();

        setContentView(R.layout.main_term);

        setView();

        session = new Session(this);
        mainViewInstance = new MainViewInstance(this);
        alertDialog = new AlertDialog(this);

        FragmentToGo = new ArrayList<>();

        // The launching intent must carry extras with a register_with string; without extras
        // getExtras() returns null and onCreate throws.
        with = getIntent().getExtras().getString("register_with");
        Log.i("with : ", with);

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token is kept so the availability check below can identify the Facebook
                // account.
                facebook_token = loginResult.getAccessToken().getToken();

                GraphRequest _request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject user, GraphResponse response) {
                        if (user !=null){

                            try {

                                // getString throws on a missing key, which jumps to the catch and
                                // skips every later field, leaving them at their earlier values.
                                first_name = user.getString("first_name");
                                last_name = user.getString("last_name");

                                email = user.optString("email");

                                gender = user.optString("gender");

                                // Any value other than male, including the empty string optString
                                // returns for an absent field, maps to the female label in the
                                // session language; the check below then clears the absent case.
                                if (session.getLanguage().equals("th"))
                                    if (gender.equals("male"))
                                        gender = "ชาย";
                                    else
                                        gender = "หญิง";
                                else
                                    if (gender.equals("male"))
                                        gender = "Male";
                                    else
                                        gender = "Female";

                                // A gender not shared stays empty, so the detail page asks for it.
                                if (!user.has("gender"))
                                    gender = "";

                                birthday = user.getString("birthday");

                                // Reorder the first two parts of the birthday (e.g. MM/DD/YYYY -> DD/MM/YYYY);
                                // a partial one (MM/DD or YYYY) is left for the user to enter.
                                String[] birthdayArray = birthday.split("/");
                                // For example 12/31/1990 becomes 31/12/1990, while 12/31 gives an
                                // empty birthday.
                                birthday = birthdayArray.length == 3 ? birthdayArray[1] + "/" + birthdayArray[0] + "/" + birthdayArray[2] : "";

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Runs even when user is null or parsing failed, so the account check
                        // follows every successful login, possibly with incomplete profile fields.
                        APIConnection.CheckFacebookAccountIsAvailable(RegisterMain.this, facebook_token, new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String result) {

                                if (result != null){

                                    try {

                                        JSONObject jsonObject = new JSONObject(result);
                                        String returnMessage = jsonObject.getString("returnMessage");
                                        int returnCode = jsonObject.getInt("returnCode");

                                        // A positive code means the account can be used, and the
                                        // Facebook email goes on to CheckEmailAPI; otherwise the
                                        // profile and card number are cleared before the server's
                                        // message is shown. A null reply or malformed JSON leaves
                                        // the page unchanged.
                                        if (returnCode > 0)
                                            CheckEmailAPI(email, "RegisterByFacebook");
                                        else {
                                            setDefualtPublicProfile();
                                            alertDialog.showAlert(returnMessage);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                            }
                        });

                    }
                });

                Bundle parameters = new Bundle();

                // Limits the profile reply to these fields; the callback above reads first_name,
                // last_name, email, gender and birthday from it.
                parameters.putString("fields","name,email,gender,birthday,first_name,last_name");

                _request.setParameters(parameters);

                // The request completes asynchronously, so onSuccess returns before any profile
                // field is set.
                _request.executeAsync();

            }

            // Cancellation and errors are ignored, leaving the current page and fields as they
            // were.
            @Override
            public void onCancel() { }

            @Override
            public void onError(FacebookException exception) { }

        });

        // Runs on every onCreate, recreation included, so a recreated activity restarts at the
        // terms page with a fresh page list while onRestoreInstanceState later restores the string
        // fields.
        setPage();

    }

    /**
     * An empty, null or malformed address skips the server, clears email and opens the detail page
     * without setting RegisterBy. A well-formed one goes to the server: a positive returnCode
     * stores RegisterBy and the address and opens the same page, other codes show the server
     * message, and a null reply or bad JSON does nothing.
     */
    public void CheckEmailAPI(String remail, String register_by){
        if (remail == null || remail.isEmpty()
                || !Patterns.EMAIL_ADDRESS.matcher(remail).matches()){
            email = "";
            animatePage("fragmentRegisterUserDetail",true);
        }else {
            APIConnection.CheckEmailIsAvailable(RegisterMain.this, remail, new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String result) {

                    if (result != null){

                        try {

                            JSONObject jsonObject = new JSONObject(result);
                            String returnMessage = jsonObject.getString("returnMessage");
                            int returnCode = jsonObject.getInt("returnCode");
                            Log.i("return code " ,String.valueOf(returnCode));

                            if (returnCode > 0) {
                                RegisterBy = register_by;
                                email = remail;
                                animatePage("fragmentRegisterUserDetail",true);
                            }
                            else alertDialog.showAlert(returnMessage);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
            });
        }
    }

    /**
     * Clears the card number and Facebook profile fields; RegisterBy, Password, PrimaryPhoneNumber
     * and Reference keep their values.
     */
    public void setDefualtPublicProfile(){
        CardNumberPrevious = "";
        facebook_token = "";
        first_name = "";
        last_name = "";
        email = "";
        gender = "";
        birthday = "";
    }

    /**
     * Shows the terms page without animation and makes it the first entry of FragmentToGo, which
     * onBackPressed relies on to know when to leave.
     */
    public void setPage(){

        fragmentTermAccept = new FragmentTermAccept();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragmentTermAccept).commitAllowingStateLoss();

        FragmentToGo.add(fragmentTermAccept);

    }

    //<editor-fold desc="Public method">

    public void animatePage(String fragment,boolean animation){

        // Each call builds a new fragment instance for the named page; an unknown name commits an
        // empty transaction and leaves the page list as it is.
        Fragment goTo = null;
        transaction = getSupportFragmentManager().beginTransaction();

        switch (fragment) {
            case "fragmentTermAccept":
                fragmentTermAccept = new FragmentTermAccept();
                goTo = fragmentTermAccept;
                break;
            case "fragmentTermDetails":
                fragmentTermDetails = new FragmentTermDetails();
                goTo = fragmentTermDetails;
                break;
            case "fragmentBirthdayInvalid":
                fragmentBirthdayInvalid = new FragmentBirthdayInvalid();
                goTo = fragmentBirthdayInvalid;
                break;
            case "fragmentSetNewPhoneNumber":
                fragmentSetNewPhoneNumber = new FragmentSetNewPhoneNumber();
                goTo = fragmentSetNewPhoneNumber;
                break;
            case "fragmentOTPVerifyPage":
                fragmentOTPVerifyPage = new FragmentOTPVerifyPage();
                goTo = fragmentOTPVerifyPage;
                break;
            case "fragmentCreateNewPassword":
                fragmentCreateNewPassword = new FragmentCreateNewPassword();
                goTo = fragmentCreateNewPassword;
                break;
            case "fragmentCreateSecurityPIN":
                fragmentCreateSecurityPIN = new FragmentCreateSecurityPIN();
                goTo = fragmentCreateSecurityPIN;
                break;
            case "fragmentRegisterComplete":
                fragmentRegisterComplete = new FragmentRegisterComplete();
                goTo = fragmentRegisterComplete;
                break;
            case "fragmentRegisterUserDetail":
                fragmentRegisterUserDetail = new FragmentRegisterUserDetail();
                goTo = fragmentRegisterUserDetail;
                break;
            case "fragmentPhoneInvalid":
                fragmentPhoneInvalid = new FragmentPhoneInvalid();
                goTo = fragmentPhoneInvalid;
                break;
            case "fragmentRegisterWithEmail":
                fragmentRegisterWithEmail = new FragmentRegisterWithEmail();
                goTo = fragmentRegisterWithEmail;
                break;
            case "fragmentRegisterWithCard":
                fragmentRegisterWithCard = new FragmentRegisterWithCard();
                goTo = fragmentRegisterWithCard;
                break;
        }

        if (goTo == null) transaction.commitAllowingStateLoss();
        else {
            // Forward moves push the new page. Backward moves drop the last two entries and push
            // the new one, e.g. [Terms, Card, Phone] going back to Card removes Phone and Card,
            // then adds a fresh Card, giving [Terms, Card]. The backward case needs at least two
            // entries, or remove throws IndexOutOfBoundsException.
            if (animation) transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
            else {
                // Going back: drop the current page and the one being returned to, which is re-added below
                FragmentToGo.remove(FragmentToGo.size() - 1);
                FragmentToGo.remove(FragmentToGo.size() - 1);
                transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            }

            // commitAllowingStateLoss lets the swap run even after state has been saved, and such
            // a change is dropped if the activity is then recreated.
            transaction.replace(R.id.fragment_container, goTo).commitAllowingStateLoss();
            FragmentToGo.add(goTo);
        }

    }

    public void loginFacebook(){
        // The login result comes back through onActivityResult, which hands it to callbackManager
        // and so to the callback registered in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile","email","user_birthday"));
    }

    public void cancle_term(){
        // Clears the fresh-page flag on MainViewInstance before finishing with the slide-down
        // animation.
        mainViewInstance.setFresh_page(false);
        finish();
        overridePendingTransition(R.anim.show,R.anim.slide_down);
    }

    //</editor-fold>

    //<editor-fold desc="Private method">

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forward the LoginManager callback registered in onCreate would never be
        // called.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {

        // Pops the current page; super.onBackPressed is not called, so the activity only closes
        // through cancle_term.
        if (FragmentToGo != null && FragmentToGo.size() > 0)
            FragmentToGo.remove(FragmentToGo.size() - 1);

        if (FragmentToGo != null && FragmentToGo.size() > 0){

            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            // The previous page is shown again as the same fragment instance, whereas animatePage
            // always builds a new one.
            Fragment _fragment = FragmentToGo.get(FragmentToGo.size() - 1);
            transaction.replace(R.id.fragment_container, _fragment).commitAllowingStateLoss();

        }else cancle_term();

    }

    private void setView(){

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only these string fields are saved; the page list and current page are not.
        outState.putString("with",with);
        outState.putString("CardNumberPrevious",CardNumberPrevious);
        outState.putString("RegisterBy",RegisterBy);
        outState.putString("Password",Password);
        outState.putString("PrimaryPhoneNumber",PrimaryPhoneNumber);
        outState.putString("Reference",Reference);
        outState.putString("facebook_token",facebook_token);
        outState.putString("first_name",first_name);
        outState.putString("last_name",last_name);
        outState.putString("email",email);
        outState.putString("gender",gender);
        outState.putString("birthday",birthday);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so these values replace what onCreate set, including with as read
        // from the intent.
        with = savedInstanceState.getString("with");
        CardNumberPrevious = savedInstanceState.getString("CardNumberPrevious");
        RegisterBy = savedInstanceState.getString("RegisterBy");
        Password = savedInstanceState.getString("Password");
        PrimaryPhoneNumber = savedInstanceState.getString("PrimaryPhoneNumber");
        Reference = savedInstanceState.getString("Reference");
        facebook_token = savedInstanceState.getString("facebook_token");
        first_name = savedInstanceState.getString("first_name");
        last_name = savedInstanceState.getString("last_name");
        email = savedInstanceState.getString("email");
        gender = savedInstanceState.getString("gender");
        birthday = savedInstanceState.getString("birthday");

    }



    //</editor-fold>

}
