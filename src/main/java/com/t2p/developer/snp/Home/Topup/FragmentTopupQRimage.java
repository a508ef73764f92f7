/*
 * Shows a QR code and a formatted approval code for topping up the currently selected card, with a
 * countdown until the code expires. When no countdown is running and a new code is allowed,
 * onResume reads the card's token from the session's card JSON and requests an approval code from
 * the server. It then requests the QR image for that code, shows both, and starts a one-second
 * CountDownTimer based on the returned expiry. Each tick redraws the m:ss label, and once per
 * minute asks the server whether the code is still valid. The flag is_code_expire gates new
 * requests and is set back to true on the failure paths, so a later onResume can retry; the
 * buttons hand control back to the host TopupMain.
 */
package com.t2p.developer.snp.Home.Topup;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.TimeStirngToMilisec;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customImage.BitmapToByte;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTopupQRimage extends Fragment {
    TextView topup,topup_title,text_description_1,topup_num,timer,text_description_2;
    ImageView ok_btn,back_btn,QR_img;
    TouchEvent touchEvent;
    TopupMain topupMain;
    /**
     * Static and so shared by every instance; it is set in the image callback and recycled as soon
     * as its bytes have been passed to Glide.
     */
    public static Bitmap qr_bitmap;
    /**
     * Static copies of the latest approval reference, code and expiry string, written only after
     * the QR image arrives; inside the callbacks, local variables with the same names shadow them.
     */
    public static String ApproveRef,ApproveCode,timeString;
    boolean checkAppRun;
    Session session;
    AlertDialog alertDialog;
    CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds. It starts at 901000 (15 minutes and 1 second) and
     * is overwritten by the converted ExpireTime and then by each tick's remaining time.
     */
    long mili;
    /**
     * True means a new code may be requested; onResume clears it before sending the request so
     * that overlapping calls don't start a second one.
     */
    boolean is_code_expire;
    MainViewInstance mainViewInstance;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topup_qr_image,container,false);
        // These are reset each time the view is created, so a fresh fragment always starts by
        // requesting a code.
        mili =901000;
        is_code_expire = true;
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity)getActivity());
        // The cast assumes the host activity is TopupMain; any other host throws
        // ClassCastException here.
        topupMain = (TopupMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        // This must run after setView, because it writes into the views that setView looks up.
        setLanguage(session.getLanguage());
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        if(isAdded()) {
            // A running timer means a valid code is already on screen, for example after returning
            // from the background, so no new request is sent.
            if (countDownTimer == null) {
                if (is_code_expire) {
                    // The flag is cleared before the asynchronous call so that a second onResume
                    // during the request does nothing; every failure path below sets it back to
                    // true.
                    is_code_expire = false;
                    checkAppRun = true;
                    try {
                        // getCurrent_card is an index into the session's card array; a bad index
                        // or malformed JSON throws JSONException, which the catch at the end turns
                        // into a retryable state.
                        JSONObject Card = new JSONArray(session.getCardJsonString()).getJSONObject(mainViewInstance.getCurrent_card());
                        APIConnection.GenerateApproveCode((AppCompatActivity) getActivity(), Card.getString("Token"), "Online", "CardTopup", new APIConnection.CallbackAPI() {
                            @Override
                            public void callbackAPI(String jsonString) {
                                if (jsonString != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonString);
                                        int returnCode = jsonObject.getInt("returnCode");
                                        String returnMessage = jsonObject.getString("returnMessage");
                                        // Only a positive returnCode counts as success here.
                                        if (returnCode > 0) {
                                            JSONObject returnDataObject = jsonObject.getJSONObject("returnData");
                                            String ApproveRef = returnDataObject.getString("ApproveRef");
                                            String ApproveCode = returnDataObject.getString("ApproveCode");
                                            String timeString = returnDataObject.getString("ExpireTime");
                                            // The converted expiry becomes the length of the
                                            // countdown started after the image loads.
                                            mili = TimeStirngToMilisec.getMiliFrom(timeString);
                                            text_description_2.setText(getString(R.string.topup_qr_image_description_2));
                                            // The second request uses the same card token together
                                            // with the reference and code just returned.
                                            APIConnection.GetQRCodeImage((AppCompatActivity) getActivity(), Card.getString("Token"), ApproveRef, ApproveCode, "Card", new APIConnection.CallbackAPIImage() {
                                                @Override
                                                public void callbackAPIImage(Bitmap bitmap) {
                                                    qr_bitmap = bitmap;
                                                    FragmentTopupQRimage.ApproveRef = ApproveRef;
                                                    FragmentTopupQRimage.ApproveCode = ApproveCode;
                                                    FragmentTopupQRimage.timeString = timeString;
                                                    // The code is split into groups of 3, 3 and 4
                                                    // characters plus the rest, so "ABCDEFGHIJKLMN"
                                                    // becomes "ABC-DEF-GHIJ-KLMN". A code shorter than
                                                    // 10 characters makes substring throw
                                                    // StringIndexOutOfBoundsException, which the
                                                    // JSONException catches do not handle.
                                                    String applovecode = ApproveCode;
                                                    String part1 = applovecode.substring(0,3);
                                                    String part2 = applovecode.substring(3,6);
                                                    String part3 = applovecode.substring(6,10);
                                                    String part4 = applovecode.substring(10,applovecode.length());
                                                    applovecode = part1+"-"+part2+"-"+part3+"-"+part4;
                                                    topup_num.setText(applovecode);
                                                    if(qr_bitmap != null){
                                                        // Glide loads the bitmap from the bytes produced by
                                                        // BitmapToByte and scales it to fit inside 300x300.
                                                        Glide.with(getContext()).asBitmap()
                                                                .load(BitmapToByte.getByte(qr_bitmap))
                                                                .apply(new RequestOptions().override(300,300).fitCenter())
                                                                .into(QR_img);
                                                        // After recycle the static bitmap can no longer be
                                                        // drawn, so any later display has to go through a
                                                        // new request.
                                                        qr_bitmap.recycle();
                                                        // If the flag was set back to true while the image
                                                        // was loading, the code is treated as expired and
                                                        // the user is offered a new one instead of a
                                                        // countdown.
                                                        if(!is_code_expire) {
                                                            // The timer ticks every 1000 ms, starting from the
                                                            // remaining time held in mili.
                                                            countDownTimer = new CountDownTimer(mili, 1000) {
                                                                @Override
                                                                public void onTick(long l) {
                                                                    is_code_expire = false;
                                                                    mili = l;
                                                                    // For example, l = 754321 gives minute 12 and sec
                                                                    // 34, shown as "12:34"; l = 61000 gives 1 and 1,
                                                                    // shown as "1:01".
                                                                    long minute = l / 60000;
                                                                    long sec = (l / 1000) % 60;
                                                                    String s = "0";
                                                                    if (sec < 10) {
                                                                        s = s + String.valueOf(sec);
                                                                    } else {
                                                                        s = String.valueOf(sec);
                                                                    }
                                                                    timer.setText(String.valueOf(minute) + ":" + s);
                                                                     // once a minute, check whether the code has been used
                                                                     if(sec == 0){
                                                                         try {
                                                                             // sec is truncated, so it equals 0 on the tick whose
                                                                             // remaining time falls in a window such as
                                                                             // 120000–120999 ms. The card JSON is read again here
                                                                             // rather than captured from the outer request.
                                                                             JSONObject Card  = new JSONArray(session.getCardJsonString()).getJSONObject(mainViewInstance.getCurrent_card());
                                                                             APIConnection.HideProgressOnce();
                                                                             APIConnection.CheckApproveCode((AppCompatActivity) getActivity(), Card.getString("Token"), ApproveRef, ApproveCode, new APIConnection.CallbackAPI() {
                                                                                 @Override
                                                                                 public void callbackAPI(String jsonString) {
                                                                                     if (jsonString != null) {
                                                                                         try {
                                                                                             JSONObject jsonObject = new JSONObject(jsonString);
                                                                                             int returnCode = jsonObject.getInt("returnCode");
                                                                                             String returnMessage = jsonObject.getString("returnMessage");
                                                                                             // On success the countdown simply continues. Reading
                                                                                             // ApproveCode matters only in that a missing key
                                                                                             // throws and takes the catch below, which closes the
                                                                                             // activity.
                                                                                             if (returnCode > 0) {
                                                                                                 JSONObject returnDataObject = jsonObject.getJSONObject("returnData");
                                                                                                 returnDataObject.getString("ApproveCode");
                                                                                             }else{
                                                                                                 alertDialog.showAlert(returnMessage, new AlertDialog.SetEventAction() {
                                                                                                     @Override
                                                                                                     public void action(View view) {
                                                                                                         // Replacing this fragment destroys it, and onDestroy
                                                                                                         // then cancels the timer.
                                                                                                         topupMain.animatePage("fragmentTopup",false);
                                                                                                     }
                                                                                                 });
                                                                                             }
                                                                                         } catch (JSONException e) {
                                                                                             e.printStackTrace();
                                                                                             // An unparseable check response closes the whole
                                                                                             // top-up activity.
                                                                                             topupMain.cancle_topup();
                                                                                         }
                                                                                     }
                                                                                 }
                                                                             });
                                                                         } catch (JSONException e) {
                                                                             e.printStackTrace();
                                                                         }
                                                                     }
                                                                }
                                                                @Override
                                                                public void onFinish() {
                                                                    // The timer is nulled so that the null check in
                                                                    // onResume allows a new request.
                                                                    countDownTimer.cancel();
                                                                    countDownTimer = null;
                                                                    // The timer can finish after the fragment has been
                                                                    // detached, when getString and the dialog would not
                                                                    // be valid.
                                                                    if(isAdded()) {
                                                                        alertDialog.showAlert(getString(R.string.code_is_expired), new AlertDialog.SetEventAction() {
                                                                            @Override
                                                                            public void action(View view) {
                                                                                alertDialog.hideAlert();
                                                                                // Setting the flag and then calling onResume
                                                                                // directly reruns the request path without waiting
                                                                                // for a lifecycle event.
                                                                                is_code_expire = true;
                                                                                onResume();
                                                                            }
                                                                        });
                                                                    }
                                                                }
                                                            }.start();
                                                        }else{
                                                            alertDialog.showAlert(getString(R.string.code_is_expired), new AlertDialog.SetEventAction() {
                                                                @Override
                                                                public void action(View view) {
                                                                    alertDialog.hideAlert();
                                                                    is_code_expire = true;
                                                                    onResume();
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        // Without a bitmap no timer is started, and the flag
                                                        // lets the next onResume try again.
                                                        is_code_expire = true;
                                                    }
                                                }
                                            });
                                        }else{
                                            is_code_expire = true;
                                            // returnCode -18000 goes through the showAlert
                                            // overload that takes a boolean; every other failure
                                            // uses the plain overload.
                                            if(returnCode == -18000){
                                                alertDialog.showAlert(returnMessage,true);
                                            }else {
                                                alertDialog.showAlert(returnMessage);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        is_code_expire = true;
                                    }
                                } else {
                                    is_code_expire = true;
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        is_code_expire = true;
                    }
                }
            }
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        checkAppRun = false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating views or sending checks after the fragment is
        // gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    private void setView(View view){
        topup = view.findViewById(R.id.topup);
        topup_title = view.findViewById(R.id.topup_title);
        text_description_1= view.findViewById(R.id.text_description_1);
        topup_num= view.findViewById(R.id.topup_num);
        timer= view.findViewById(R.id.timer);
        text_description_2= view.findViewById(R.id.text_description_2);

        ok_btn= view.findViewById(R.id.ok_btn);
        back_btn= view.findViewById(R.id.back_btn);
        QR_img= view.findViewById(R.id.QR_img);
    }
    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                // Going backward pops two entries from TopupMain's page list and then pushes a
                // fresh FragmentTopup.
                topupMain.animatePage("fragmentTopup",false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int event) {
                // OK ends the whole top-up activity instead of returning to the list.
                topupMain.cancle_topup();
            }
        });

    }

    private void setLanguage(String language){

        topup.setText(getString(R.string.topup));
        topup_title.setText(getString(R.string.topup_qr_image_title));
        text_description_1.setText(getString(R.string.topup_qr_image_description_1));

        // Only "th" selects the Thai button image; any other language gets the English one, and a
        // null language throws NullPointerException here.
        if(language.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_complete_btn);
        }else {
            ok_btn.setImageResource(R.drawable.eng_submit_btn);
        }
    }
}
