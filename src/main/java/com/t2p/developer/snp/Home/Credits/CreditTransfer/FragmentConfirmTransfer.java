/*
 * Shows the last step of a credit transfer, the amount and destination card, and sends the
 * transfer when confirm is pressed. The amount comes from the static money_to_transfer and the
 * destination from CreditsMain.card_to_transfer, so both must be set before this view is created.
 * onCreateView takes the session, dialog and view-instance objects from the host activity, which
 * must be a CreditsMain, then binds views, wires touches and applies the language. On confirm it
 * finds the source and destination card tokens in the session's card JSON and calls
 * APIConnection.CreditTransfer with credit code "JOYCASH". The response then leads to the result
 * page, or to an alert and back to the selection page.
 */
package com.t2p.developer.snp.Home.Credits.CreditTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentConfirmTransfer extends Fragment {
    Session session;
    AlertDialog alertDialog;
    TouchEvent touchEvent;
    CreditsMain creditsMain;
    TextView transfer, text_title, text_title_1, text_title_2, card_num_text, amount;
    ImageView back_btn, ok_btn;

    /**
     * The amount as text. It must hold a decimal string such as "150.50", because it is shown as
     * is and also parsed with Double.parseDouble. That call throws NumberFormatException on other
     * text and NullPointerException on null, and the catch around it handles only JSONException.
     */
    public static String money_to_transfer;

    MainViewInstance mainViewInstance;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_transfer, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        // The cast throws ClassCastException unless the host activity is a CreditsMain. Page
        // changes are sent to that activity through animatePage.
        creditsMain = (CreditsMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        // This must run after setView, because setLanguage writes to the views that setView binds.
        setLanguage(session.getLanguage());

        return view;
    }

    private void setView(View view) {
        transfer = view.findViewById(R.id.transfer);
        text_title = view.findViewById(R.id.text_title);
        text_title_1 = view.findViewById(R.id.text_title_1);
        card_num_text = view.findViewById(R.id.card_num_text);
        text_title_2 = view.findViewById(R.id.text_title_2);
        amount = view.findViewById(R.id.amount);

        ok_btn = view.findViewById(R.id.ok_btn);

        back_btn = view.findViewById(R.id.back_btn);


        // For example, "150" is shown as "150 " followed by the credit-type string resource.
        amount.setText(money_to_transfer + " " + getString(R.string.transfer_confirm_credit_type));
        card_num_text.setText(CreditsMain.card_to_transfer);
    }

    private void setEvent() {


        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // Passing false pops two entries from CreditsMain's history before pushing a new
                // amount page, so the history stays one entry per page.
                creditsMain.animatePage("fragmentSetMoneyPage", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                try {
                    // The destination token is taken from the first card whose CardNumber equals
                    // card_to_transfer. If no card matches, the empty initial value is sent
                    // unchanged.
                    JSONArray jsonArray = new JSONArray(session.getCardJsonString());
                    String destCardToken = "";
                    for(int i = 0;i<jsonArray.length();i++){
                        if (jsonArray.getJSONObject(i).getString("CardNumber").equals(CreditsMain.card_to_transfer)){
                            destCardToken = jsonArray.getJSONObject(i).getString("Token");
                            break;
                        }
                    }
                    // The source token is read by position, using the current card index. An index
                    // out of range throws JSONException, which the outer catch only prints, so
                    // nothing changes on screen.
                    APIConnection.CreditTransfer((AppCompatActivity) getActivity(), jsonArray.getJSONObject(mainViewInstance.getCurrent_card()).getString("Token"), destCardToken, "JOYCASH", Double.parseDouble(money_to_transfer), new APIConnection.CallbackAPI() {
                        @Override
                        public void callbackAPI(String response) {
                            // A null response shows nothing and leaves the user on this page.
                            if (response != null) {
                                try {
                                    JSONObject jsonObjectData = new JSONObject(response);
                                    // Only returnCode 1 is treated as success. Any other code
                                    // shows the server's returnMessage.
                                    if (jsonObjectData.getInt("returnCode") == 1) {
                                        creditsMain.animatePage("fragmentTransferResult", true);

                                    } else {
                                        alertDialog.showAlert(jsonObjectData.getString("returnMessage"), new AlertDialog.SetEventAction() {
                                            @Override
                                            public void action(View view) {
                                                alertDialog.hideAlert();
                                                // After the alert is dismissed, the flow goes
                                                // forward to a new selection page, so the history
                                                // grows rather than unwinding.
                                                creditsMain.animatePage("fragmentSelectTransferPage", true);
                                            }
                                        });

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // The response arrived but could not be parsed. The same route
                                    // back to selection is used, with a warning that the outcome
                                    // is unknown.
                                    alertDialog.showAlert("Transfer status could not be confirmed. Please check your balance before trying again.", new AlertDialog.SetEventAction() {
                                        @Override
                                        public void action(View view) {
                                            alertDialog.hideAlert();
                                            creditsMain.animatePage("fragmentSelectTransferPage", true);
                                        }
                                    });
                                }

                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The three titles come from string resources whatever lang is. lang chooses only the confirm
     * image: "th" gives the Thai one and any other value the English one. lang must not be null.
     */
    public void setLanguage(String lang) {
        transfer.setText(getString(R.string.transfer));
        text_title.setText(getString(R.string.transfer_confirm_title));
        text_title_1.setText(getString(R.string.transfer_confirm_title_1));
        text_title_2.setText(getString(R.string.transfer_confirm_title_2));

        if (lang.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_confirm_btn);

        } else {
            ok_btn.setImageResource(R.drawable.eng_confirm_btn);

        }

    }


}
