/*
 * Shows a time-limited approval code and its QR image for extending the current card, then checks
 * whether the card's expiry date changed once the user confirms. On resume it reads the current
 * card's Token from the session card JSON and asks the server for an approve code. It then fetches
 * the QR bitmap for that code, shows the code split into dash groups and starts a countdown to the
 * server's expiry time. While the countdown runs, each whole minute triggers a server check of the
 * approval, and an error reply sends the user back to the extend page. countDownTimer and
 * is_code_expire together gate onResume so a new code is requested only when none is live, and
 * expiry alerts reset them and call onResume again.
 */
package com.t2p.developer.snp.Home.ExtendCard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class FragmentExtendCardQRCode extends Fragment {
    /**
     * Non-null only while a countdown is live; onFinish and onDestroy set it back to null, and
     * onResume requests a new code only when it is null.
     */
    CountDownTimer countDownTimer;

    ImageView QR_img,ok_btn,back_btn;
    TextView extend_num,timer,extend_title_2,extend_title_1,text_description_2
            ,text_description_1;

    /**
     * is_code_expire starts true so the first onResume requests a code. It is set false while a
     * request or countdown is active, and back to true on the failure and expiry paths so a later
     * onResume can retry.
     */
    boolean checkAppRun,is_code_expire;
    /**
     * Copied from the code response only once the QR image has arrived, then sent with every
     * per-minute approval check.
     */
    String ApproveRef,ApproveCode;

    MainViewInstance mainViewInstance;
    Session session;
    AlertDialog alertDialog;
    ExtendCardMain extendCardMain;
    TouchEvent touchEvent;

    /**
     * Remaining milliseconds: first replaced by the value derived from the server's ExpireTime,
     * then overwritten with millisUntilFinished on every tick.
     */
    long mili;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extend_card_qr_code, container, false);
        // Initial value only; the countdown is built after this is replaced from the code
        // response.
        mili = 901000;
        is_code_expire = true;
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        // The cast requires the host activity to be ExtendCardMain, or it throws
        // ClassCastException.
        extendCardMain = (ExtendCardMain) getActivity();
        // setView must run before setEvent and setLanguage because both use the views it looks up.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;

    }

    private void setView(View view) {
        extend_title_1 = (TextView)view.findViewById(R.id.extend_title_1);
        extend_title_2 = (TextView)view.findViewById(R.id.extend_title_2);
        text_description_1 = (TextView)view.findViewById(R.id.text_description_1);
        extend_num = (TextView)view.findViewById(R.id.extend_num);
        timer = (TextView)view.findViewById(R.id.timer);
        text_description_2 = (TextView)view.findViewById(R.id.text_description_2);
        QR_img = (ImageView)view.findViewById(R.id.QR_img);
        ok_btn = (ImageView)view.findViewById(R.id.ok_btn);
        back_btn = (ImageView)view.findViewById(R.id.back_btn);

    }
    private void setEvent(){
        touchEvent =  new TouchEvent();
        // Back returns to the extend page and passes false, where forward moves in this flow pass
        // true.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                extendCardMain.animatePage("fragmentExtendCard",false);
            }
        });
        // OK does not wait for the countdown; it asks the server for the card's current data to
        // see whether the extension took effect.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int c) {
                CheckCardsDataChange();
            }
        });
    }
    private void setLanguage(String language){
        // FragmentSelectExtendType sets this type flag before this page opens. It decides only the
        // first title; the other texts are the same for both card types.
        if (extendCardMain.ExtendCard_for_VirtualCard){
            extend_title_1.setText(getString(R.string.extend_virtual_card_qr_title_1));
        }else{
            extend_title_1.setText(getString(R.string.extend_physical_card_qr_title_1));
        }
        extend_title_2.setText(getString(R.string.get_virtual_card_qr_title_2));
        text_description_1.setText(getString(R.string.extend_card_qr_image_description_1));
        // The language code only chooses the button artwork: "th" gets the Thai image and any
        // other value the English one.
        if (language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_complete_btn);
        }else{
            ok_btn.setImageResource(R.drawable.eng_submit_btn);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The guard lets only one code request or countdown exist at a time, even though onResume
        // runs on every return to the fragment and is also called from the expiry alerts.
        if( countDownTimer ==null && is_code_expire) {
            // Cleared before the network call, so a second onResume while the request is pending
            // does not request another code.
            is_code_expire = false;
            checkAppRun = true;
            JSONArray cardsJsonarray = null;
            try {
                cardsJsonarray = new JSONArray(session.getCardJsonString());
                // An index at or past the end of the stored card list skips the request, and
                // is_code_expire stays false, so later resumes do not retry.
                if (mainViewInstance.getCurrent_card() < cardsJsonarray.length()) {
                    JSONObject card = cardsJsonarray.getJSONObject(mainViewInstance.getCurrent_card());
                    // Requests a code for the current card's Token; the callback receives the raw
                    // response text, or null.
                    APIConnection.GenerateApproveCode((AppCompatActivity) getActivity(),
                            card.getString("Token"), "Online", "CardActivate", new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String msg) {
                                    JSONObject responeJSON;
                                    // A null response or unparsable JSON only resets
                                    // is_code_expire to true; no alert is shown.
                                    if (msg != null) {
                                        try {
                                            responeJSON = new JSONObject(msg);
                                            int ValidationCode = responeJSON.getInt("returnCode");
                                            String messageValue = responeJSON.getString("returnMessage");

                                            // A positive returnCode means success; zero or a
                                            // negative value shows returnMessage instead.
                                            if (ValidationCode > 0) {

                                                JSONObject a = responeJSON.getJSONObject("returnData");
                                                final String approveRef = a.getString("ApproveRef");
                                                final String approveCode = a.getString("ApproveCode");
                                                String expireTime = a.getString("ExpireTime");
                                                // The countdown length comes from the helper's
                                                // conversion of ExpireTime, not from a fixed
                                                // duration.
                                                mili = TimeStirngToMilisec.getMiliFrom(expireTime);
                                                text_description_2.setText(getString(R.string.topup_qr_image_description_2));
                                                // The QR image is fetched with the same Token and
                                                // the new ref and code. All display and timer work
                                                // waits for this second callback.
                                                APIConnection.GetQRCodeImage((AppCompatActivity) getActivity(),
                                                        card.getString("Token"), approveRef, approveCode, "Card", new APIConnection.CallbackAPIImage() {
                                                            @Override
                                                            public void callbackAPIImage(Bitmap bitmap) {


                                                                // Stored only now, so the approval checks use the
                                                                // pair whose QR image is on screen.
                                                                ApproveRef = approveRef;
                                                                ApproveCode = approveCode;
                                                                // Glide loads the bitmap from its byte form and
                                                                // scales it to fit within 300 by 300 pixels.
                                                                Glide.with(FragmentExtendCardQRCode.this.getContext())
                                                                        .asBitmap()
                                                                        .load(BitmapToByte.getByte(bitmap))
                                                                        .apply(new RequestOptions().override(300, 300).fitCenter())
                                                                        .into(QR_img);

                                                                // Splits the code into groups of 3, 3, 4 and the
                                                                // rest; for example 123456789012 becomes
                                                                // 123-456-7890-12. A code shorter than 10 characters
                                                                // makes substring throw.
                                                                String extend = approveCode.substring(0, 3)
                                                                        + "-" + approveCode.substring(3, 6)
                                                                        + "-" + approveCode.substring(6, 10)
                                                                        + "-" + approveCode.substring(10, approveCode.length());

                                                                extend_num.setText(extend);

                                                                // Recycled after BitmapToByte.getByte has produced
                                                                // the bytes Glide loads, so this bitmap must not be
                                                                // used afterwards.
                                                                bitmap.recycle();
                                                                // If the flag became true while the image was
                                                                // loading, no countdown starts, and the expired
                                                                // alert offers a new request instead.
                                                                if (!is_code_expire){
                                                                    // Ticks once a second, counting down from mili to
                                                                    // zero.
                                                                    countDownTimer = new CountDownTimer(mili, 1000) {
                                                                        public void onTick(long millisUntilFinished) {
                                                                            is_code_expire = false;
                                                                            mili = millisUntilFinished;
                                                                            // With 125400 ms left, min is 2 and sec is 5, so the
                                                                            // timer shows 2:05. Seconds below 10 get a leading
                                                                            // zero.
                                                                            long min = millisUntilFinished / (60 * 1000);
                                                                            long sec = millisUntilFinished / 1000 % 60;
                                                                            String stringsec;
                                                                            if (sec < 10) {
                                                                                stringsec = "0" + String.valueOf(sec);
                                                                            } else {
                                                                                stringsec = String.valueOf(sec);
                                                                            }
                                                                            timer.setText(String.valueOf(min) + ":" + stringsec);
                                                                            // Check the approval status once a minute
                                                                            if (sec == 0) {

                                                                                // The card list is read from the session again on
                                                                                // each check. A current index past its end throws
                                                                                // JSONException, which is only printed.
                                                                                try {
                                                                                    JSONArray cardsJsonarray = new JSONArray(session.getCardJsonString());
                                                                                    JSONObject card = cardsJsonarray.getJSONObject(mainViewInstance.getCurrent_card());
                                                                                    APIConnection.HideProgressOnce();
                                                                                    APIConnection.CheckApproveCode((AppCompatActivity) getActivity(),
                                                                                            card.getString("Token"),
                                                                                            ApproveRef,ApproveCode, new APIConnection.CallbackAPI() {
                                                                                                @Override
                                                                                                public void callbackAPI(String msg) {
                                                                                                    JSONObject responeJSON;
                                                                                                    if (msg != null) {
                                                                                                        try {
                                                                                                            responeJSON = new JSONObject(msg);
                                                                                                            int ValidationCode = responeJSON.getInt("returnCode");
                                                                                                            String messageValue = responeJSON.getString("returnMessage");

                                                                                                            // A positive returnCode leaves the countdown
                                                                                                            // running. Any other value shows returnMessage, and
                                                                                                            // closing that alert marks the code expired and
                                                                                                            // returns to the extend page.
                                                                                                            if (ValidationCode > 0) {
                                                                                                                JSONObject a = responeJSON.getJSONObject("returnData");
                                                                                                                final String approveRef = a.getString("ApproveCode");

                                                                                                            } else {
                                                                                                                alertDialog.showAlert(messageValue,
                                                                                                                        new AlertDialog.SetEventAction() {
                                                                                                                            @Override
                                                                                                                            public void action(View v) {
                                                                                                                                is_code_expire = true;
                                                                                                                                alertDialog.hideAlert();
                                                                                                                                extendCardMain.animatePage("fragmentExtendCard",false);
                                                                                                                            }
                                                                                                                        });
                                                                                                            }
                                                                                                        } catch (JSONException e) {
                                                                                                            // An unparsable check reply falls back to the same
                                                                                                            // card data comparison that the OK button runs.
                                                                                                            e.printStackTrace();
                                                                                                            CheckCardsDataChange();
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            });
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                            }
                                                                        }

                                                                        public void onFinish() {
                                                                            // Set to null so that the onResume called from the
                                                                            // alert passes its guard and requests a fresh code.
                                                                            countDownTimer.cancel();
                                                                            countDownTimer = null;
                                                                            alertDialog.showAlert(getString(R.string.code_is_expired),
                                                                                    new AlertDialog.SetEventAction() {
                                                                                        @Override
                                                                                        public void action(View v) {
                                                                                            is_code_expire = true;
                                                                                            alertDialog.hideAlert();
                                                                                            // Calls onResume directly; with the timer null and
                                                                                            // the flag true, this restarts the whole code
                                                                                            // request.
                                                                                            onResume();
                                                                                        }
                                                                                    });
                                                                        }
                                                                    }.start();
                                                                }else{
                                                                    // Same expired alert as onFinish; closing it sets
                                                                    // the flag true and calls onResume to request a
                                                                    // fresh code.
                                                                    alertDialog.showAlert(getString(R.string.code_is_expired),
                                                                            new AlertDialog.SetEventAction() {
                                                                                @Override
                                                                                public void action(View v) {
                                                                                    is_code_expire = true;
                                                                                    alertDialog.hideAlert();
                                                                                    onResume();
                                                                                }
                                                                            });

                                                                }
                                                            }
                                                        });
                                            } else {
                                                // Resetting the flag lets the next onResume retry.
                                                // Code -18000 uses the two-argument showAlert, and
                                                // other failures use the one-argument form.
                                                is_code_expire = true;
                                                if (ValidationCode == -18000){
                                                    alertDialog.showAlert(messageValue, true);
                                                }else{
                                                    alertDialog.showAlert(messageValue);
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

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // checkAppRun is set true when a code request starts and is set false here when the
        // fragment stops.
        checkAppRun = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep touching views, getActivity
        // and the server after the fragment is gone.
        if (countDownTimer!= null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Fetches the current card by Token and compares its DateExpire with the copy in the session
     * card JSON. An unchanged date cancels the extend flow; a changed one passes CardGraphicCode
     * to FragmentExtendCardSuccess and moves forward to the success page. It runs from the OK
     * button and when an approval check reply cannot be parsed.
     */
    private void CheckCardsDataChange(){
        try {
            JSONArray cardsJsonarray = new JSONArray(session.getCardJsonString());
            // There is no bounds check here: an index past the list throws JSONException, which is
            // only printed.
            final JSONObject card = cardsJsonarray.getJSONObject(mainViewInstance.getCurrent_card());

            APIConnection.CardGetWithToken((AppCompatActivity) getActivity(), card.getString("Token"),
                    new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String msg) {
                            JSONObject responeJSON;
                            if (msg != null) {
                                try {
                                    responeJSON = new JSONObject(msg);
                                    int ValidationCode = responeJSON.getInt("returnCode");
                                    String messageValue = responeJSON.getString("returnMessage");
                                    if (ValidationCode > 0) {
                                        JSONObject a = responeJSON.getJSONObject("returnData");
                                        String newdate = a.getString("DateExpire");
                                        String oldDate = card.getString("DateExpire");
                                        // The dates are compared as plain text, so any difference
                                        // counts as extended, not only a later date.
                                        if (oldDate.equals(newdate)){
                                            extendCardMain.cancle_extendCard();
                                        }else{
                                            // Must be set before the page change, because the
                                            // success fragment reads it while building its view.
                                            FragmentExtendCardSuccess.CardGraphicCode = card.getString("CardGraphicCode");
                                            extendCardMain.animatePage("fragmentExtendCardSuccess",true);
                                        }
                                    } else {
                                        // Code -18000 only shows the two-argument alert. Any other
                                        // error also returns to the extend page.
                                        if (ValidationCode == -18000){
                                            alertDialog.showAlert(messageValue, true);
                                        }else{
                                            alertDialog.showAlert(messageValue);
                                            extendCardMain.animatePage("fragmentExtendCard",false);
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A parse error is printed, and the user stays on this page.
                                    e.printStackTrace();

                                }
                            }

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
