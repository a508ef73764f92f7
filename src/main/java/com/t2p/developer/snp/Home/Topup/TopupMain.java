/*
 * Hosts the top-up flow in one fragment container and keeps its own list, FragmentToGo, as the
 * navigation stack in place of the fragment back stack. setPage shows FragmentTopup first.
 * animatePage builds a fresh fragment for a page name, pushes it, and pops entries when moving
 * backward; onBackPressed pops and shows the previous instance, or closes when nothing is left.
 * CheckChannelTopup stores the chosen channel's JSON statically, then either fetches a channel
 * group or maps the channel's ShowType to a page. onStop records a stop time through
 * APIConnection, and onRestart closes the activity unless checkStopTime finds the return is on the
 * same day and within APIConnection.PINResetTime.
 */
package com.t2p.developer.snp.Home.Topup;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TopupMain extends Hilt_TopupMain {

    /**
     * Raw JSON of the last selected channel. It is set at the start of CheckChannelTopup and again
     * in its catch, before any page change.
     */
    public static String TopupChannelJsonString;
    FragmentTopup fragmentTopup;
    FragmentTopupQRimage fragmentTopupQRimage;
    FragmentChannelORimage fragmentChannelORimage;
    FragmentChannelFormWebview fragmentChannelFormWebview;
    FragmentChannelQRimageShow fragmentChannelQRimageShow;
    FragmentChannelBankCode fragmentChannelBankCode;
    FragmentChannelBankCodeDetail fragmentChannelBankCodeDetail;
    FragmentChannelForm fragmentChannelForm;
    FragmentGroupTopup fragmentGroupTopup;
    FragmentAddNewTopupChannel fragmentAddNewTopupChannel;
    FragmentAddNewTopupChannelSuccess fragmentAddNewTopupChannelSuccess;
    FragmentTransaction transaction;
    MainViewInstance mainViewInstance;
    /**
     * The last element is the fragment currently shown; it is pushed by setPage and animatePage
     * and popped by backward moves and onBackPressed.
     */
    List<Fragment> FragmentToGo;
    Session session;
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topup_main);
        mainViewInstance = AppInstance.getMainViewInstance(this);
        FragmentToGo = new ArrayList<>();
        session = AppInstance.getSession(this);
        alertDialog = AppInstance.getAlertDialog(this);
        setPage();
    }

    public void setPage(){
        fragmentTopup = new FragmentTopup();
        transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss commits even after the activity state has been saved, rather
        // than throwing IllegalStateException, at the cost of the change possibly not being
        // restored.
        transaction.replace(R.id.fragment_container, fragmentTopup).commitAllowingStateLoss();
        FragmentToGo.add(fragmentTopup);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity after the allowed stop interval, or on another day, closes
        // it.
        if(!checkStopTime()) {
            finish();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The stop moment is recorded so that checkStopTime can measure the time away on restart.
        APIConnection.setStopDateTime();
    }
    /**
     * Each call creates a new fragment instance, so the page always starts fresh. For example, a
     * backward move to "fragmentTopup" from [Topup, QR] pops QR and Topup and pushes a new Topup,
     * leaving [Topup].
     */
    public void animatePage(String page, boolean forward){
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        switch (page){
            case "fragmentTopup":
                fragmentTopup = new FragmentTopup();
                fragment = fragmentTopup;
                break;
            case "fragmentTopupQRimage":
                fragmentTopupQRimage = new FragmentTopupQRimage();
                fragment = fragmentTopupQRimage;
                break;
            case "fragmentChannelORimage":
                fragmentChannelORimage = new FragmentChannelORimage();
                fragment = fragmentChannelORimage;
                break;
            case "fragmentChannelFormWebview":
                fragmentChannelFormWebview = new FragmentChannelFormWebview();
                fragment = fragmentChannelFormWebview;
                break;
            case "fragmentChannelQRimageShow":
                fragmentChannelQRimageShow = new FragmentChannelQRimageShow();
                fragment = fragmentChannelQRimageShow;
                break;
            case "fragmentChannelBankCode":
                fragmentChannelBankCode = new FragmentChannelBankCode();
                fragment = fragmentChannelBankCode;
                break;
            case "fragmentChannelBankCodeDetail":
                fragmentChannelBankCodeDetail = new FragmentChannelBankCodeDetail();
                fragment = fragmentChannelBankCodeDetail;
                break;
            case "fragmentChannelForm":
                fragmentChannelForm = new FragmentChannelForm();
                fragment = fragmentChannelForm;
                break;
            case "fragmentGroupTopup":
                fragmentGroupTopup = new FragmentGroupTopup();
                fragment = fragmentGroupTopup;
                break;
            case "fragmentAddNewTopupChannel":
                fragmentAddNewTopupChannel = new FragmentAddNewTopupChannel();
                fragment = fragmentAddNewTopupChannel;
                break;
            case "fragmentAddNewTopupChannelSuccess":
                fragmentAddNewTopupChannelSuccess = new FragmentAddNewTopupChannelSuccess();
                fragment = fragmentAddNewTopupChannelSuccess;
                break;
            // An unknown page name commits an empty transaction and leaves the stack unchanged.
            default: transaction.commitAllowingStateLoss();
                return;
        }
        if(forward == true) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left);
        }else{
            // Two entries are popped, the current page and the one before it, because the target
            // page is pushed again as a new instance below.
            if(FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            if(FragmentToGo.size() > 0) {
                FragmentToGo.remove(FragmentToGo.size() - 1);
            }
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
        }
        transaction.replace(R.id.fragment_container,fragment).commitAllowingStateLoss();
        FragmentToGo.add(fragment);
    }
    public void cancle_topup(){
        // A static flag on MainView is cleared before the activity finishes.
        MainView.isReset_PIN = false;
        finish();
        // Called after finish, this sets the closing animation for the activity.
        overridePendingTransition(R.anim.show,R.anim.slide_out_inverd);
    }

    public void CheckChannelTopup(final JSONObject channel){
        TopupChannelJsonString = channel.toString();
        String Type = null;
        try {
            // Type holds the channel's ShowType, while the variable named ShowType holds
            // Next.Query.Type. If a later read throws, the catch still routes on Type when it was
            // read.
            Type = channel.getString("ShowType");
            String ShowType = channel.getJSONObject("Next").getJSONObject("Query").getString("Type");
            final String DisplayName = channel.getString("DisplayName");
            final String IconUrl = channel.getString("IconUrl");

            // Only a Next.Query.Type of "group" fetches the channel group from the server using
            // Next.Path and the serialized Query.
            if(ShowType.equals("group")){
                APIConnection.GetGroupChannelTopup(this, channel.getJSONObject("Next").getString("Path"), channel.getJSONObject("Next").getJSONObject("Query").toString(), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String jsonString) {
                        if(jsonString != null){
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                int returnCode = jsonObject.getInt("returnCode");
                                // Here only returnCode 1 counts as success, whereas the QR
                                // fragment treats any positive code as success.
                                if(returnCode == 1){
                                    JSONObject returnDataObject = jsonObject.getJSONObject("returnData");
                                    JSONArray Channels = returnDataObject.getJSONArray("Channels");
                                    FragmentGroupTopup.ChannelsJsonString  = Channels.toString();
                                    FragmentGroupTopup.DisplayName = DisplayName;
                                    FragmentGroupTopup.IconUrlString = IconUrl;
                                    animatePage("fragmentGroupTopup",true);
                                }else{
                                    if(returnCode == -18000){
                                        alertDialog.showAlert(jsonObject.getString("returnMessage"),true);
                                    }else {
                                        alertDialog.showAlert(jsonObject.getString("returnMessage"));
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }else{
                // The mapping is shop→0, qrcode→1, form→2, bankcode→3, url→4, and anything
                // else→-1, which closes the activity. For example, "url" gives 4, which opens the
                // bank code page with the external link flag set.
                int showType = Type.equals("qrcode") ? 1: Type.equals("url") ? 4 : Type.equals("bankcode") ? 3 :Type.equals("form") ? 2 :Type.equals("shop") ? 0 : -1;
                switch (showType) {
                    case 0:
                        animatePage("fragmentTopupQRimage", true);
                        break;
                    case 1:
                        animatePage("fragmentChannelORimage", true);
                        break;
                    case 2:
                        animatePage("fragmentChannelForm", true);
                        break;
                    case 3:
                        // The static flag is set before navigating so that it is already in place
                        // when the bank code pages are created.
                        FragmentChannelBankCodeDetail.use_ExternalLink = false;
                        animatePage("fragmentChannelBankCode", true);
                        break;
                    case 4:
                        FragmentChannelBankCodeDetail.use_ExternalLink = true;
                        animatePage("fragmentChannelBankCode", true);
                        break;
                    default:
                        cancle_topup();
                        break;
                }
            }
        } catch (JSONException e) {
            // This is the fallback when the channel lacks some field. For example, a channel with
            // ShowType "form" but no Next object still opens the form page, and "shop" still opens
            // the QR image page.
            e.printStackTrace();
            TopupChannelJsonString = channel.toString();
            // A null Type, meaning ShowType itself was missing, maps to "" and closes the
            // activity.
            switch (Type == null ? "" : Type) {
                case "qrcode":
                    animatePage("fragmentChannelORimage", true);
                    break;
                case "form":
                    animatePage("fragmentChannelForm", true);
                    break;
                case "bankcode":
                    FragmentChannelBankCodeDetail.use_ExternalLink = false;
                    animatePage("fragmentChannelBankCode", true);
                    break;
                case "shop":
                    animatePage("fragmentTopupQRimage", true);
                    break;
                case "url":
                    FragmentChannelBankCodeDetail.use_ExternalLink = true;
                    animatePage("fragmentChannelBankCode", true);
                    break;
                default:
                    cancle_topup();
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when a touch-up or move lands outside the focused EditText.
        // Focused views whose class name starts with android.webkit are excluded.
        View v = getCurrentFocus();
        if ( v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText  &&
                !(v.getClass().getName().startsWith("android.webkit."))
        ) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // This converts raw screen coordinates into the view's parent coordinates. For
            // example, with left 100 and screen x 140, a rawX of 90 gives 90 + 100 − 140 = 50,
            // which is less than 100, so the touch is outside.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        // The event is passed on in every case, so hiding the keyboard never consumes a touch.
        return super.dispatchTouchEvent(event);
    }
    @Override
    public void onBackPressed() {
        // Pops the current page and shows the previous one. Unlike animatePage, it reuses the
        // stored instance instead of creating a new one; for example, [Topup, Group, Form] pops
        // Form and redisplays the same Group.
        if(FragmentToGo != null && FragmentToGo.size() > 0){
            FragmentToGo.remove(FragmentToGo.size() -1);
        }
        if(FragmentToGo != null && FragmentToGo.size() > 0){
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_inverd, R.anim.slide_out_inverd);
            Fragment fragment = FragmentToGo.get(FragmentToGo.size()-1);
            transaction.replace(R.id.fragment_container,fragment).commitAllowingStateLoss();
        }else{
            cancle_topup();
        }
    }
    /**
     * Returns true only when the stored stop date equals today's date formatted as dd-MMM-yyyy in
     * the default locale, and no more than PINResetTime milliseconds have passed since the stored
     * stop time.
     */
    public boolean checkStopTime(){
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        String currentDateandTime = sdf.format(calendar.getTime());
        String stopDateTime = session.getStopDate();
        // An empty stop date, or a stop on a different day, fails the check at once, whatever the
        // elapsed time.
        if(stopDateTime.equals("") || !currentDateandTime.equals(stopDateTime)){
            return false;
        }
        long stopTime = session.getStopTimer();
        long currentTime = calendar.getTimeInMillis();
        // The stored stop timer and the current time are both compared in milliseconds since the
        // epoch.
        if(currentTime- stopTime <= APIConnection.PINResetTime){
            return true;
        }
        return false;
    }
}
