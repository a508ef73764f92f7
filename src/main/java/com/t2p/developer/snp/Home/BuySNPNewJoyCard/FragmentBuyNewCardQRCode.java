/*
 * Shows a QR code and a grouped approve code for activating a card, then watches that code until
 * it runs out. onResume asks the server for an approve code for the first stored card, fetches a
 * QR image for it, draws both and starts a countdown from the returned expiry time. is_code_expire
 * and countDownTimer together gate that request so only one code is live at a time. On each tick
 * whose seconds read 0 the server is polled about the code, and when time runs out the user is
 * told and a fresh code is requested. The ok button, or a poll reply that fails to parse, calls
 * CheckCardsDataChange, which compares the server's card list with the stored one to choose
 * between the success page and cancelling.
 */
package com.t2p.developer.snp.Home.BuySNPNewJoyCard;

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

public class FragmentBuyNewCardQRCode extends Fragment {

    /**
     * Shared objects fetched from AppInstance for the hosting activity; session supplies the
     * stored card JSON, the group token and the language.
     */
    Session session ;
    MainViewInstance mainViewInstance ;
    AlertDialog alertDialog ;
    /**
     * Hosting activity; every page change and every cancel goes through it.
     */
    BuySNPNewJoyCardMain buySNPNewJoyCardMain;

    TouchEvent touchEvent ;
    ImageView back_btn,ok_btn,QR_img;
    TextView timer,topup_title_1,topup_title_2,topup_num,text_description_1,text_description_2 ;
    /**
     * Set true when onResume starts a code request and false in onStop.
     */
    boolean checkAppRun ;

    /**
     * Copied from the GenerateApproveCode reply only once the QR image has arrived, and reused by
     * each countdown poll so that it asks about the same code.
     */
    String ApproveRef,ApproveCode ;
    //true when a new approve code has to be requested
    boolean is_code_expire ;

    //count down time condition variable
    CountDownTimer countDownTimer  ;
    /**
     * Milliseconds left on the code: 901000 at creation, then replaced by the converted
     * ExpireTime, then by each tick's remaining time.
     */
    long mili ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_buy_new_card_qr_code, container, false);

        mili=901000;
        // Starts true so that the first onResume requests a code.
        is_code_expire =true ;
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        alertDialog  = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // BuySNPNewJoyCardMain.
        buySNPNewJoyCardMain = (BuySNPNewJoyCardMain)getActivity();

        // Views are bound first because setEvent and setLanguage both use them.
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());

        return view ;
    }

    private void setView(View view) {
        topup_title_1 = view.findViewById(R.id.topup_title_1);
        topup_title_2 = view.findViewById(R.id.topup_title_2);
        text_description_1 = view.findViewById(R.id.text_description_1);
        topup_num = view.findViewById(R.id.topup_num) ;
        timer = view.findViewById(R.id.timer);
        text_description_2 = view.findViewById(R.id.text_description_2);

        QR_img = view.findViewById(R.id.QR_img);
        ok_btn = view.findViewById(R.id.ok_btn);
        back_btn = view.findViewById(R.id.back_btn);
    }

    /**
     * Back returns to the virtual card page; ok asks the server whether the card list changed,
     * which decides between success and cancel.
     */
    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                buySNPNewJoyCardMain.animatePage("fragmentGetVirtualCard", false);
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int keyCode) {
                CheckCardsDataChange() ;
            }
        });
    }

    /**
     * Titles come from string resources whatever lang is; only the ok button image switches, Thai
     * for "th" and English for any other value, so lang must not be null.
     */
    private void setLanguage(String lang) {
        // Text view set language
        topup_title_1.setText(getString(R.string.get_virtual_card_qr_title_1));
        topup_title_2.setText(getString(R.string.get_virtual_card_qr_title_2));
        text_description_1.setText(getString(R.string.topup_qr_image_description_1));

        // image view set language
        if (lang.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_complete_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_submit_btn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isAdded()) {
            // Runs only when no countdown is active and a new code is wanted, so returning to the
            // fragment while a code is still live keeps that code instead of requesting another.
            if (countDownTimer == null && is_code_expire) {
                // Cleared before the asynchronous request so that further onResume calls during it
                // start no second request; the failure paths inside the callbacks set it back to
                // true so the next onResume retries.
                is_code_expire=false;
                checkAppRun = true;
                try {
                    JSONArray card_array = new JSONArray(session.getCardJsonString());
                    // The code is always generated for the first card in the stored array; an
                    // empty or unparsable array ends in the outer catch, which only logs.
                    JSONObject card = card_array.getJSONObject(0);
                    APIConnection.GenerateApproveCode((AppCompatActivity) getActivity(), card.getString("Token"), "Online", "CardActivate", new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            if (response != null) {
                                try {
                                    JSONObject res = new JSONObject(response);
                                    final int returnCode = res.getInt("returnCode");
                                    final String returnMessage = res.getString("returnMessage");

                                    // A positive returnCode means success; any other value is
                                    // shown to the user as an alert.
                                    if (returnCode > 0) {
                                        JSONObject returnData = res.getJSONObject("returnData");

                                        final String approveRef = returnData.getString("ApproveRef");
                                        final String approveCode = returnData.getString("ApproveCode");
                                        final String ExpireTime = returnData.getString("ExpireTime");

                                        // The countdown length comes from the server's ExpireTime
                                        // after conversion to milliseconds.
                                        mili = TimeStirngToMilisec.getMiliFrom(ExpireTime);

                                        text_description_2.setText(getString(R.string.topup_qr_image_description_2));

                                        APIConnection.GetQRCodeImage((AppCompatActivity) getActivity(), card.getString("Token"), approveRef, approveCode, "Card", new APIConnection.CallbackAPIImage() {
                                            @Override
                                            public void callbackAPIImage(Bitmap image) {
                                                // Drawing is skipped when the fragment has lost its
                                                // context or no image came back; the code is then
                                                // marked expired so the next onResume requests a new
                                                // one.
                                                if (getContext() != null && image != null) {
                                                    // The ref and code become the fragment's current
                                                    // ones only here, once a usable image exists.
                                                    ApproveRef = approveRef;
                                                    ApproveCode = approveCode;

                                                    // Glide is given the image as bytes from
                                                    // BitmapToByte and scales it to fit 300 by 300.
                                                    Glide.with(getContext()).load(BitmapToByte.getByte(image)).apply(new RequestOptions().override(300, 300).fitCenter()).into(QR_img);

                                                    // Splits the code as 3-3-4-rest, so "123456789012"
                                                    // becomes "123-456-7890-12"; a code shorter than 10
                                                    // characters makes substring throw.
                                                    String txt1 = ApproveCode.substring(0, 3);
                                                    String txt2 = ApproveCode.substring(3, 6);
                                                    String txt3 = ApproveCode.substring(6, 10);
                                                    String txt4 = ApproveCode.substring(10, ApproveCode.length());
                                                    String code = txt1 + "-" + txt2 + "-" + txt3 + "-" + txt4;

                                                    topup_num.setText(code);

                                                    image.recycle();

                                                    // The countdown starts only while is_code_expire is
                                                    // still false; otherwise the expired alert is shown
                                                    // at once.
                                                    if (!(is_code_expire)) {
                                                        // Counts down from mili with one tick every 1000 ms.
                                                        countDownTimer = new CountDownTimer(mili, 1000) {
                                                            public void onTick(long millisUntilFinished) {
                                                                is_code_expire = false;
                                                                mili = millisUntilFinished;

                                                                // Formats the time left as minutes and zero-padded
                                                                // seconds; for example, 125000 ms gives minute 2,
                                                                // second 5 and the text "2:05".
                                                                long minute = millisUntilFinished / (60 * 1000);
                                                                long second = (millisUntilFinished / 1000) % 60;

                                                                // second condition
                                                                String second_string;
                                                                if (second < 10) {
                                                                    second_string = "0" + String.valueOf(second);
                                                                } else {
                                                                    second_string = String.valueOf(second);
                                                                }
                                                                timer.setText(String.valueOf(minute) + ":" + second_string);

                                                                // On each tick whose seconds part is 0, roughly once
                                                                // per minute, the server is asked about the current
                                                                // code.
                                                                if (second == 0) {


                                                                    try {
                                                                        JSONArray card_array = new JSONArray(session.getCardJsonString());
                                                                        // Unlike the code request, which always uses index
                                                                        // 0, this poll uses the card at mainViewInstance's
                                                                        // current index.
                                                                        JSONObject card = card_array.getJSONObject(mainViewInstance.getCurrent_card());

                                                                        APIConnection.HideProgressOnce();
                                                                        APIConnection.CheckApproveCode((AppCompatActivity) getActivity(), card.getString("Token"), ApproveRef, ApproveCode, new APIConnection.CallbackAPI() {
                                                                            @Override
                                                                            public void callbackAPI(String response) {
                                                                                if (response != null) {
                                                                                    try {
                                                                                        JSONObject res = new JSONObject(response);
                                                                                        final int returnCode = res.getInt("returnCode");
                                                                                        final String returnMessage = res.getString("returnMessage");

                                                                                        // A positive reply leaves the page as it is; a
                                                                                        // negative one shows its message and returns to the
                                                                                        // virtual card page when the alert is acted on.
                                                                                        if (returnCode > 0) {
                                                                                            JSONObject returnData = res.getJSONObject("returnData");
                                                                                            returnData.getString("ApproveCode");

                                                                                        } else {
                                                                                            alertDialog.showAlert(returnMessage,new AlertDialog.SetEventAction() {
                                                                                                @Override
                                                                                                public void action(View v) {
                                                                                                    buySNPNewJoyCardMain.animatePage("fragmentGetVirtualCard", false);
                                                                                                }
                                                                                            });
                                                                                        }

                                                                                    } catch (JSONException e) {
                                                                                        e.printStackTrace();
                                                                                        // A reply that does not parse falls back to checking
                                                                                        // whether the card list changed.
                                                                                        CheckCardsDataChange() ;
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

                                                                countDownTimer.cancel();
                                                                // Clearing the field reopens the onResume guard for
                                                                // the next request.
                                                                countDownTimer = null;
                                                                // The alert, and with it the new request, only
                                                                // happens while the fragment is still attached.
                                                                if (isAdded()) {
                                                                    alertDialog.showAlert(getString(R.string.code_is_expired), new AlertDialog.SetEventAction() {
                                                                        @Override
                                                                        public void action(View v) {
                                                                            alertDialog.hideAlert();
                                                                            // With the timer null and the flag true, calling
                                                                            // onResume directly passes its guard and requests a
                                                                            // fresh code.
                                                                            is_code_expire = true;
                                                                            onResume();
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        }.start();
                                                    } else {
                                                        // Same recovery as onFinish: dismissing the alert
                                                        // marks the code expired and reruns onResume to
                                                        // request a new one.
                                                        alertDialog.showAlert(getString(R.string.code_is_expired), new AlertDialog.SetEventAction() {
                                                            @Override
                                                            public void action(View v) {
                                                                alertDialog.hideAlert();
                                                                is_code_expire = true;
                                                                onResume();
                                                            }
                                                        });
                                                    }

                                                } else {
                                                    is_code_expire = true;
                                                }
                                            }
                                        });

                                    } else {
                                        is_code_expire = true;
                                        // -18000 is shown through showAlert with an extra true
                                        // argument; any other error uses the plain alert.
                                        if (returnCode == -18000) {
                                            alertDialog.showAlert(returnMessage, true);
                                        } else {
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
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only checkAppRun changes here; the countdown and its polls keep running while the
        // fragment is stopped.
        checkAppRun = false ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks and polls from running after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Fetches the group's cards and compares them with the stored list as JSON text: identical
     * text means no new card, so the purchase is cancelled, and any difference is taken as
     * success. Because the comparison uses the serialized strings, the same cards in another order
     * or with other fields also count as a change.
     */
    private void CheckCardsDataChange()
    {
        APIConnection.CardGetWithToken((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String response) {
                // A null response, or one that fails to parse, leaves the page unchanged.
                if (response != null) {
                    try {
                        JSONObject res = new JSONObject(response);
                        final int returnCode = res.getInt("returnCode");
                        final String returnMessage = res.getString("returnMessage");

                        if (returnCode > 0) {
                            JSONObject returnData = res.getJSONObject("returnData");

                            JSONArray db_array = returnData.getJSONArray("CardTokens");
                            JSONArray session_array = new JSONArray(session.getCardJsonString());
                            String d1 = db_array.toString();
                            String d2 = session_array.toString();

                            if (d1.equals(d2)) {
                                buySNPNewJoyCardMain.cancle_buyNewCard();
                            }else{
                                // The first card in the server's list supplies the graphic code,
                                // which is stored in a static field of FragmentBuyCardSuccess
                                // before that page opens.
                                JSONObject _json = db_array.getJSONObject(0);
                                FragmentBuyCardSuccess.CardGraphicCode = _json.getString("CardGraphicCode");
                                buySNPNewJoyCardMain.animatePage("fragmentBuyCardSuccess",true);
                            }

                        } else {
                            // -18000 gets the alert with the extra true argument and no page
                            // change; any other error also returns to the virtual card page.
                            if (returnCode == -18000) {
                                alertDialog.showAlert(returnMessage, true);
                            } else {
                                alertDialog.showAlert(returnMessage);
                                buySNPNewJoyCardMain.animatePage("fragmentGetVirtualCard", false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
