/*
 * Shows the selected card's type and status, its three usage switches, and tabs that lead to
 * credit history and point expiry, all inside CardInfomationMain. The card is read from the
 * session's card JSON array, at the index that MainViewInstance gives as current. onResume asks
 * the server for the usage status and applies it to the switches; ready_editting then lets later
 * switch changes call UpdateStatus, which sends the present and not-present flags to the server.
 * The switch listeners keep the master switch consistent with the two sub-switches. The hide-card
 * button either shows a confirmation dialog or hides the card at once, depending on a session
 * flag, and closes the activity when the server reports success.
 */
package com.t2p.developer.snp.Home.CardInfomations;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCardInfomations extends Fragment {
    TouchEvent touchEvent;
    MainViewInstance mainViewInstance;
    CardInfomationMain cardInfomationMain;
    Session session;
    AlertDialog alertDialog;

    ImageView back_btn, hide_card_btn, icon;


    TextView card_type, card_status;

    Dialog HideCardDialog;
    ImageView close_dialog_btn, check, check_box;
    ImageView dialog_ok_btn;

    /**
     * Set in onResume; UpdateStatus reads Token, CardNumber and CardSystemCategory from it, and it
     * can only run after this is set, because ready_editting becomes true only inside the onResume
     * callback.
     */
    JSONObject Card;

    //switch
    SwitchCompat switch_allow_card;
    SwitchCompat switch_allow_card_present;
    SwitchCompat switch_allow_card_notpresent;

    RelativeLayout card_usage_setting_view, tab_credit_history, tab_point_expiry, tab_setting_1;
    /**
     * Stays false until the usage status is loaded, so switch changes made while applying the
     * loaded values are not sent back. Each resume clears it until the status is loaded again,
     * and it is set again when an update returns, so later toggles are sent too.
     */
    boolean ready_editting = false;
    TextView thai_text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_infomation, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        // The cast ties this fragment to CardInfomationMain; hosting it in any other activity
        // throws ClassCastException.
        cardInfomationMain = (CardInfomationMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        ready_editting = false;
        setView(view);
        setEvent();
        // Must run after setView, since it sets images on buttons looked up there.
        setLanguage();
        return view;
    }

    private void setLanguage() {
        // Only "th" selects the Thai images; any other language falls back to English.
        if (session.getLanguage().equals("th")) {
            hide_card_btn.setImageResource(R.drawable.thai_hide_card_btn);
            dialog_ok_btn.setImageResource(R.drawable.thai_confirm_btn);
        } else {
            hide_card_btn.setImageResource(R.drawable.eng_hide_card_btn);
            dialog_ok_btn.setImageResource(R.drawable.eng_confirm_btn);
        }
    }

    private void setView(View view) {
        card_type = view.findViewById(R.id.card_type);
        card_status = view.findViewById(R.id.card_status);
        switch_allow_card = view.findViewById(R.id.switch_allow_card);
        switch_allow_card_present = view.findViewById(R.id.switch_allow_card_present);
        switch_allow_card_notpresent = view.findViewById(R.id.switch_allow_card_notpresent);
        tab_credit_history = view.findViewById(R.id.tab_credit_history);
        tab_point_expiry = view.findViewById(R.id.tab_point_expiry);
        tab_setting_1 = view.findViewById(R.id.tab_setting_1);
        card_usage_setting_view = view.findViewById(R.id.card_usage_setting_view);
        back_btn = view.findViewById(R.id.back_btn);
        hide_card_btn = view.findViewById(R.id.hide_card_btn);

        icon = view.findViewById(R.id.icon);
        thai_text = view.findViewById(R.id.thai_text);

        //dialog hide card
        HideCardDialog = new Dialog(getActivity());
        HideCardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Android requires window features to be requested before setContentView.
        HideCardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        HideCardDialog.setCancelable(false);
        HideCardDialog.setContentView(R.layout.hide_card_alert_dialog);
        close_dialog_btn = HideCardDialog.findViewById(R.id.close_dialog_btn);
        check_box = HideCardDialog.findViewById(R.id.check_box);
        check = HideCardDialog.findViewById(R.id.check);
        dialog_ok_btn = HideCardDialog.findViewById(R.id.dialog_ok_btn);
        try {
            JSONArray Cardjson = new JSONArray(session.getCardJsonString());
            // An out-of-range index or a missing key throws JSONException, which is caught below
            // and leaves both views as the layout defines them.
            JSONObject Card = Cardjson.getJSONObject(mainViewInstance.getCurrent_card());
            boolean isAllowHidden = Card.getBoolean("CardIsAllowHidden");
            if (isAllowHidden) {
                tab_setting_1.setVisibility(View.VISIBLE);
            } else {
                tab_setting_1.setVisibility(View.GONE);
            }
            // Card type IDs "4" and "5" hide the usage-settings block; every other ID shows it.
            if (Card.getString("CardTypeID").equals("4") || Card.getString("CardTypeID").equals("5")) {
                card_usage_setting_view.setVisibility(View.GONE);
            } else {
                card_usage_setting_view.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // After a restart isClear is true, so nothing is refetched; the switches and
        // ready_editting keep their last values.
        if (!cardInfomationMain.isClear) {
            ready_editting = false;
            try {
                JSONArray Cardjson = new JSONArray(session.getCardJsonString());
                Card = Cardjson.getJSONObject(mainViewInstance.getCurrent_card());
                card_type.setText(Card.getString("CardType"));
                card_status.setText(Card.getString("CardStatus"));
                String CardSystemCategory = Card.getString("CardSystemCategory");
                APIConnection.GetAllowCardUsageStatus((AppCompatActivity) getActivity(), Card.getString("Token"), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String i) {
                        // A null response changes nothing, so ready_editting stays false and later
                        // toggles are not sent.
                        if (i != null) {
                            JSONObject re_str = null;
                            try {
                                re_str = new JSONObject(i);
                                if (re_str.getInt("returnCode") == 1) {
                                    JSONObject returnData = re_str.getJSONObject("returnData");
                                    JSONObject setting = returnData.getJSONObject("CardSetting");
                                    // Physical card: the master switch is the OR of both flags.
                                    // For example, IsAllowCardPresent true and IsAllowEWallet
                                    // false turns present on, not-present off and master on. The
                                    // listeners fire here, but UpdateStatus sends nothing because
                                    // ready_editting is still false.
                                    if (CardSystemCategory.equals("PhysicalCard")) {
                                        switch_allow_card_present.setChecked(setting.getBoolean("IsAllowCardPresent"));
                                        switch_allow_card_present.setEnabled(true);
                                        switch_allow_card_notpresent.setChecked(setting.getBoolean("IsAllowEWallet"));
                                        switch_allow_card.setChecked(setting.getBoolean("IsAllowCardPresent") || setting.getBoolean("IsAllowEWallet"));
                                    } else {
                                        switch_allow_card.setChecked(setting.getBoolean("IsAllowEWallet"));
                                        switch_allow_card_present.setChecked(false);
                                        switch_allow_card_present.setEnabled(false);
                                        switch_allow_card_notpresent.setChecked(setting.getBoolean("IsAllowEWallet"));
                                    }
                                    ready_editting = true;
                                } else if (re_str.getInt("returnCode") == -18000) {
                                    alertDialog.showAlert(re_str.getString("returnMessage"), true);
                                } else {
                                    alertDialog.showAlert(re_str.getString("returnMessage"));
                                }
                            } catch (JSONException e) {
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

    private void setEvent() {
        touchEvent = new TouchEvent();
        // These four stay inert until the delayed runnable at the end of this method enables them
        // 500 ms later.
        back_btn.setEnabled(false);
        hide_card_btn.setEnabled(false);
        tab_credit_history.setEnabled(false);
        tab_point_expiry.setEnabled(false);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                mainViewInstance.setFresh_page(false);
                cardInfomationMain.cancle_card_infomation();
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), hide_card_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                // hide card service
                if (session.getShowHideCardAlert()) {
                    // show dialog
                    check.setVisibility(View.GONE);
                    HideCardDialog.show();
                } else {
                    HideCard();
                }
            }
        });
        tab_credit_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardInfomationMain.animatePage("fragmentCredithistory", true);
            }
        });
        tab_point_expiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardInfomationMain.animatePage("fragmentPointExpiry", true);
            }
        });

        //switch
        switch_allow_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // set allow card to true
                    if (switch_allow_card_present.isChecked() || switch_allow_card_notpresent.isChecked()) {

                    } else {
                        if (switch_allow_card_present.isEnabled()) {
                            switch_allow_card_present.setChecked(b);
                        }
                        switch_allow_card_notpresent.setChecked(b);
                    }
                } else {
                    // set allow card to false
                    switch_allow_card_present.setChecked(b);
                    switch_allow_card_notpresent.setChecked(b);
                }
                UpdateStatus();
            }
        });

        // Turning present on forces master on; turning it off clears master only when not-present
        // is also off.
        switch_allow_card_present.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // set allow card to true
                    if (switch_allow_card.isChecked()) {

                    } else {
                        switch_allow_card.setChecked(b);
                    }
                } else {
                    // set allow card to false
                    if (switch_allow_card_notpresent.isChecked()) {

                    } else {
                        switch_allow_card.setChecked(b);
                    }
                }
                UpdateStatus();
            }
        });

        // Turning not-present off clears master when present is disabled (a non-physical card) or
        // present is off.
        switch_allow_card_notpresent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // set allow card to true
                    if (switch_allow_card.isChecked()) {

                    } else {
                        switch_allow_card.setChecked(b);
                    }
                } else {
                    // set allow card to false
                    if (switch_allow_card_present.isEnabled()) {
                        if (switch_allow_card_present.isChecked()) {

                        } else {
                            switch_allow_card.setChecked(b);
                        }
                    } else {
                        switch_allow_card.setChecked(b);
                    }

                }
                UpdateStatus();

            }
        });

        // dialog
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), close_dialog_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                HideCardDialog.dismiss();
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), dialog_ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                // set boolean to session
                if (check.getVisibility() == View.GONE) {
                    session.setShowHideCardAlert(true);
                } else {
                    session.setShowHideCardAlert(false);
                }
                HideCardDialog.dismiss();
                HideCard();
            }
        });
        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check mark's visibility is the checkbox's only state.
                if (check.getVisibility() == View.GONE) {
                    check.setVisibility(View.VISIBLE);
                } else {
                    check.setVisibility(View.GONE);
                }
            }
        });

        // A Handler built with no arguments posts to the current thread's looper, here the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                back_btn.setEnabled(true);
                hide_card_btn.setEnabled(true);
                tab_credit_history.setEnabled(true);
                tab_point_expiry.setEnabled(true);
            }
        }, 500);
    }

    private void HideCard() {
        try {
            JSONArray Cardjson = new JSONArray(session.getCardJsonString());
            // Re-reads the card from the session instead of using the Card field, so it works even
            // if onResume never loaded the card.
            JSONObject Card = Cardjson.getJSONObject(mainViewInstance.getCurrent_card());
            APIConnection.UpdateHiddenCardStatus((AppCompatActivity) getActivity(), Card.getString("Token"), true, new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String i) {
                    if (i != null) {
                        JSONObject re_str = null;
                        try {
                            re_str = new JSONObject(i);
                            // On success the whole card-information activity closes.
                            if (re_str.getInt("returnCode") == 1) {
                                cardInfomationMain.cancle_card_infomation();
                            } else if (re_str.getInt("returnCode") == -18000) {
                                alertDialog.showAlert(re_str.getString("returnMessage"), true);
                            } else {
                                alertDialog.showAlert(re_str.getString("returnMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * While a request is in flight, all three switches are disabled. The callback re-enables them
     * whatever the response is, including null; the present switch only for a physical card.
     */
    private void UpdateStatus() {
        // Does nothing until a status has been loaded, so the loaded values are never echoed back
        // to the server.
        if (ready_editting) {
            switch_allow_card.setEnabled(false);
            switch_allow_card_present.setEnabled(false);
            switch_allow_card_notpresent.setEnabled(false);
            try {
                APIConnection.HideProgressOnce();
                // Only the present and not-present states are sent; the master switch's state is
                // not sent.
                APIConnection.UpdateAllowCardUsageStatus((AppCompatActivity) getActivity(), Card.getString("Token"), Card.getString("CardNumber"), switch_allow_card_present.isChecked(), switch_allow_card_notpresent.isChecked(), new APIConnection.CallbackAPI() {
                    @Override
                    public void callbackAPI(String i) {
                        switch_allow_card.setEnabled(true);
                        // The present switch is re-enabled only for a PhysicalCard category, as in
                        // onResume; a missing category leaves it disabled.
                        switch_allow_card_present.setEnabled(Card.optString("CardSystemCategory").equals("PhysicalCard"));
                        switch_allow_card_notpresent.setEnabled(true);
                        ready_editting = true;
                        if (i != null) {
                            try {
                                JSONObject re_str = new JSONObject(i);
                                if (re_str.getInt("returnCode") == -18000) {
                                    alertDialog.showAlert(re_str.getString("returnMessage"), true);
                                } else if (re_str.getInt("returnCode") != 1) {
                                    alertDialog.showAlert(re_str.getString("returnMessage"));
                                }
                            } catch (JSONException e) {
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



}
