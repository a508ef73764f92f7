/*
 * Shows a payment QR code and formatted approval number for the card selected in the main view,
 * and counts down until that code expires. On resume, when no timer is running and the code is
 * flagged expired, it reads the card token from the session's card JSON and asks the API for an
 * approve code. It then requests the matching QR image and starts a one-second CountDownTimer
 * sized from the returned expiry. On each whole minute the timer asks the API to check the code,
 * and failures show an alert and leave the screen. The is_code_expire flag and the countDownTimer
 * reference together decide when a fresh code is requested, and the back, top-up and destroy paths
 * cancel the timer.
 */
package com.t2p.developer.snp.Home.Payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.Topup.FragmentTopup;
import com.t2p.developer.snp.Home.Topup.TopupMain;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.TimeStirngToMilisec;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customImage.BitmapToByte;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this activity through its Hilt_PaymentQRCode superclass, while the fields below are
 * filled from AppInstance in onCreate.
 */
@AndroidEntryPoint
public class PaymentQRCode extends Hilt_PaymentQRCode{

    TouchEvent touchEvent;
    Session session ;
    MainViewInstance mainViewInstance;
    AlertDialog alertDialog;
    boolean checkAppRun;
    boolean isClear;

    ImageView back_btn , QR_img , ok_btn ,topup_btn;
    TextView payment_num , timer  , payment , pay_title , text_description_1 , text_description_2;
    String ApproveRef , ApproveCode;

    CountDownTimer countDownTimer;

    /**
     * Remaining countdown in milliseconds: replaced by the parsed expiry before a timer starts,
     * then by each tick's remaining time.
     */
    long mili;
    /**
     * True means no live code is on screen and the next onResume must request one. It is false
     * while a request is pending or a timer is running.
     */
    boolean is_code_expire;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_qr_code);
        // Starting as expired makes the first onResume request a code.
        is_code_expire = true;

        isClear = true;

       mainViewInstance = AppInstance.getMainViewInstance(PaymentQRCode.this);
       session = AppInstance.getSession(PaymentQRCode.this);
       alertDialog = AppInstance.getAlertDialog(PaymentQRCode.this);
        // This default is overwritten from ExpireTime before any timer reads it.
        mili = 901000;

        // setView must run first because setEvent and setLanguage both use the views it looks up.
        setView();
        setEvent();
        setLanguage(session.getLanguage());


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onStart and onResume, so cancelling the timer here makes the
        // following onResume fetch a brand-new code after returning from the background.
        clear();

        // checkStopTime is false when the stop was on another day or longer ago than PINResetTime,
        // and the screen then closes instead of showing a new code.
        boolean check = checkStopTime();
        if (!check) {
            // Timeout
            finish();
        }
    }

    /**
     * Cancels any running countdown and marks the code expired, so the onResume gate lets a new
     * request through. With no timer, is_code_expire is left as it was.
     */
    private void clear (){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            is_code_expire = true;
        }
        isClear = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both conditions must hold: a running timer or a pending request (flag already false)
        // means a code is already being shown or fetched.
        if (countDownTimer == null && is_code_expire) {

            // Cleared before the asynchronous call so another onResume that arrives while the
            // request is pending does not send a second one.
            is_code_expire = false;
            checkAppRun = true;

            try {
                JSONArray cardArray =  new JSONArray(session.getCardJsonString());
                // The card token comes from the session's card array at the index of the card
                // currently selected in the main view.
                JSONObject obj = cardArray.getJSONObject(mainViewInstance.getCurrent_card());
                String cardTokener = obj.getString("Token");

                APIConnection.GenerateApproveCode(PaymentQRCode.this, cardTokener, "Online", "CardUsage", new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String returnURL) {
                        if (returnURL != null) {
                            try {
                                JSONObject jsonReturn = new JSONObject(returnURL);
                                int returnCode = jsonReturn.getInt("returnCode");
                                String returnMessage = jsonReturn.getString("returnMessage");

                                // A positive returnCode is success, -18000 is handled separately,
                                // and any other value is an error.
                                if (returnCode > 0) {
                                    JSONObject returnData = jsonReturn.getJSONObject("returnData");
                                    String approveRef  = returnData.getString("ApproveRef");
                                    String approveCode = returnData.getString("ApproveCode");
                                    String expireTime = returnData.getString("ExpireTime");


                                    // The expiry string is turned into the countdown length in
                                    // milliseconds that the timer below uses.
                                    mili = TimeStirngToMilisec.getMiliFrom(expireTime);


                                    text_description_2.setText(getString(R.string.topup_qr_image_description_2));

                                    // The QR image is requested only after an approve code exists,
                                    // because it needs that code's reference and value.
                                    APIConnection.GetQRCodeImage(PaymentQRCode.this,cardTokener, approveRef,approveCode, "Card", new APIConnection.CallbackAPIImage() {
                                        @Override
                                        public void callbackAPIImage(Bitmap image) {
                                            if (image != null) {

                                                // Glide loads the image from bytes and scales it to
                                                // fit within 300 by 300.
                                                Glide.with(PaymentQRCode.this)
                                                        .asBitmap()
                                                        .load(BitmapToByte.getByte(image))
                                                        .apply(new RequestOptions().override(300, 300).fitCenter())
                                                        .into(QR_img);

                                                ApproveRef  = approveRef;
                                                ApproveCode = approveCode;

                                                // Splits the code into groups of 3, 3, 4 and the
                                                // rest, so "ABCDEFGHIJKL" becomes "ABC-DEF-GHIJ-KL".
                                                // The code needs at least ten characters.
                                                String code = ApproveCode.substring(0, 3)+"-"+ApproveCode.substring(3, 6)+"-"+ApproveCode.substring(6, 10)+"-"+ApproveCode.substring(10, ApproveCode.length());
                                                payment_num.setText(code);
                                                image.recycle();

                                                // If clear() ran while the requests were pending,
                                                // the flag is true again and no timer is started for
                                                // this code. The user is told the code has expired
                                                // instead.
                                                if (!is_code_expire) {
                                                    // The timer ticks every second for mili
                                                    // milliseconds, so the display counts down to 0:00.
                                                    countDownTimer = new CountDownTimer(mili, 1000) {
                                                        @Override
                                                        public void onTick(long miliseconds) {

                                                            is_code_expire = false;
                                                            mili = miliseconds;

                                                            // Example: 125000 ms left gives minute 2 and second
                                                            // 5, which is shown as "2:05".
                                                            long minute = mili / 1000 / 60;
                                                            long second = mili / 1000 % 60;
                                                            String str_second;
                                                            if (second < 10) str_second = "0" + String.valueOf(second);
                                                            else str_second = String.valueOf(second);
                                                            timer.setText(String.valueOf(minute) + ":" + str_second);

                                                            // Check the approve code once per minute
                                                            if (second == 0) {
                                                                // The per-minute check runs only once the fetched
                                                                // reference and code have been stored.
                                                                if (ApproveRef != null && ApproveCode != null) {

                                                                    try {
                                                                        // The token is read again from the session rather
                                                                        // than reused from the outer request.
                                                                        JSONArray cardArray =  new JSONArray(session.getCardJsonString());
                                                                        JSONObject obj = cardArray.getJSONObject(mainViewInstance.getCurrent_card());
                                                                        String cardTokener = obj.getString("Token");


                                                                        APIConnection.HideProgressOnce();
                                                                        APIConnection.CheckApproveCode(PaymentQRCode.this, cardTokener, ApproveRef, ApproveCode, new APIConnection.CallbackAPI() {
                                                                            @Override
                                                                            public void callbackAPI(String returnURL) {

                                                                                if (returnURL != null) {
                                                                                    try {
                                                                                        JSONObject jsonReturn = new JSONObject(returnURL);
                                                                                        int returnCode = jsonReturn.getInt("returnCode");
                                                                                        String returnMessage = jsonReturn.getString("returnMessage");

                                                                                        // A successful check leaves the screen as it is and
                                                                                        // the countdown continues.
                                                                                        if (returnCode > 0) {

                                                                                            JSONObject returnData = jsonReturn.getJSONObject("returnData");
                                                                                            String approveCode= returnData.getString("ApproveCode");



                                                                                        } else {
                                                                                            // A rejected code shows the server message, and
                                                                                            // dismissing it leaves the screen through
                                                                                            // onBackPressed, which also cancels this timer.
                                                                                            alertDialog.showAlert(returnMessage, new AlertDialog.SetEventAction() {
                                                                                                @Override
                                                                                                public void action(View view) {
                                                                                                    alertDialog.hideAlert();
                                                                                                    onBackPressed();
                                                                                                }
                                                                                            });
                                                                                        }

                                                                                    } catch (JSONException e) {
                                                                                        e.printStackTrace();
                                                                                        // An unreadable check response also leaves the
                                                                                        // screen.
                                                                                        onBackPressed();
                                                                                    }
                                                                                }

                                                                            }
                                                                        });


                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }


                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            // The reference is nulled so that the onResume gate
                                                            // (null timer and expired flag) can pass when the
                                                            // user dismisses the alert.
                                                            countDownTimer.cancel();
                                                            countDownTimer = null;
                                                            alertDialog.showAlert(getString(R.string.code_is_expired), view -> {
                                                                alertDialog.hideAlert();
                                                                is_code_expire = true;
                                                                // onResume is called directly to fetch a replacement
                                                                // code without leaving the activity.
                                                                onResume();
                                                            });
                                                        }
                                                    };
                                                    countDownTimer.start();
                                                } else alertDialog.showAlert(getString(R.string.code_is_expired), view -> {
                                                    alertDialog.hideAlert();
                                                    is_code_expire = true;
                                                    onResume();
                                                });


                                            } else {
                                                // No image means no timer, so the flag returns to
                                                // true and the next onResume retries.
                                                is_code_expire = true;
                                            }

                                        }
                                    });


                                } else if (returnCode == -18000) {
                                    // For this code the message is shown without leaving the
                                    // screen, and restoring the flag lets a later onResume request
                                    // again.
                                    is_code_expire = true;
                                    alertDialog.showAlert(returnMessage, true);
                                } else {
                                    // Any other failure shows the message, and dismissing it
                                    // closes the screen.
                                    alertDialog.showAlert(returnMessage, new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View view) {
                                            alertDialog.hideAlert();
                                            onBackPressed();
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A malformed response is treated like a failed request, so a
                                // later onResume retries.
                                is_code_expire = true;
                            }
                        } else {
                            // A null response restores the flag so a later onResume can retry.
                            is_code_expire = true;
                        }

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer is not cancelled here. The stop moment is recorded for checkStopTime when the
        // activity restarts.
        checkAppRun = false;
        APIConnection.setStopDateTime();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks and API checks do not continue after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    private void setView(){
        payment = findViewById(R.id.payment);
        pay_title = findViewById(R.id.pay_title);
        text_description_1 = findViewById(R.id.text_description_1);
        payment_num = findViewById(R.id.payment_num);
        timer = findViewById(R.id.timer);
        text_description_2 = findViewById(R.id.text_description_2);
        back_btn = findViewById(R.id.back_btn);
        QR_img =findViewById(R.id.QR_img);
        ok_btn = findViewById(R.id.ok_btn);
        topup_btn = findViewById(R.id.topup_btn);


    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int TouchType) {
                onBackPressed();
            }
        });

        touchEvent.setTouchEvent(getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int TouchType) {
                onBackPressed();
            }
        });


        touchEvent.setTouchEvent(getApplicationContext(), topup_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int TouchType) {
                // Opens top-up with FragmentTopup's static Type and TypeQuery reset to empty
                // strings, stops the countdown, and closes this screen so its code is not reused.
                Intent intent = new Intent(PaymentQRCode.this, TopupMain.class);
                startActivity(intent);
                FragmentTopup.Type = "";
                FragmentTopup.TypeQuery = "";
                overridePendingTransition(R.anim.slide_in_left, R.anim.hide);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                finish();
            }
        });

    }

    private void setLanguage (String language) {
        payment.setText(getString(R.string.payment));
        pay_title.setText(getString(R.string.get_virtual_card_qr_title_2));
        text_description_1.setText(getString(R.string.payment_description));

        // Only "th" selects the Thai button image, and any other language gets the English one.
        if (language.equals("th"))
            ok_btn.setImageResource(R.drawable.thai_complete_btn);
        else ok_btn.setImageResource(R.drawable.eng_submit_btn);
    }

    @Override
    public void onBackPressed() {

        // The timer is cancelled before finishing so no tick or API check runs after the screen
        // closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        MainView.isReset_PIN = false;
        finish();
        overridePendingTransition(R.anim.show, R.anim.slide_out_inverd);
    }

    /**
     * Compares the current date, formatted as dd-MMM-yyyy, with the session's stored stop date. If
     * they match, it also checks the time elapsed since the stored stop time. Example: a stop at
     * 10:00:00 and a call at 10:02:00 on the same day give 120000 ms, which is true only if
     * PINResetTime is at least 120000. A stop before midnight checked after midnight is false
     * whatever the gap.
     */
    public boolean checkStopTime() {
        // True = stopped today and within APIConnection.PINResetTime
        // False = otherwise, the session has timed out

        Calendar calendar = Calendar.getInstance();
        long miliseconds = calendar.getTimeInMillis();


        @SuppressLint("SimpleDateFormat") Format f = new SimpleDateFormat("dd-MMM-yyyy");
        String strDate = f.format(calendar.getTime());


        String stop_date = session.getStopDate();

        // With no recorded stop date the session is treated as timed out.
        if (stop_date.equals("")) return false;

        if (strDate.equals(stop_date))
            return (miliseconds - session.getStopTimer()) <= APIConnection.PINResetTime;
        else return false;

    }

}
