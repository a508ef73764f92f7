/*
 * Shows the outcome of a credit transfer using static fields set by earlier pages: the target
 * card, the amount, that amount added to CreditsMain.current_credit, the credit left after
 * subtracting it, and the number of the session's current card. All values are written once in
 * setView when the view is created, and CreditsMain.finish is set to true at the same time. The
 * back and OK buttons both call creditsMain.cancle_credits_history().
 */
package com.t2p.developer.snp.Home.Credits.CreditTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTransferResult extends Fragment {

    CreditsMain creditsMain;
    Session session;
    TouchEvent touchEvent;
    MainViewInstance mainViewInstance;

    ImageView
            back_btn,
            ok_btn;

    TextView
            transfer,
            text_title,
            text_1,
            text_2,
            text_3,
            text_4,
            text_5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transfer_result, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        creditsMain = (CreditsMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        setView(v);
        setEvent();
        setLanguage(session.getLanguage());
        // Set each time this view is created; nothing in this class clears it.
        CreditsMain.finish = true;
        return v;
    }

    private void setView(View v) {
        transfer = v.findViewById(R.id.transfer);
        text_title = v.findViewById(R.id.text_title);
        text_1 = v.findViewById(R.id.text_1);
        text_2 = v.findViewById(R.id.text_2);
        text_3 = v.findViewById(R.id.text_3);
        text_4 = v.findViewById(R.id.text_4);
        text_5 = v.findViewById(R.id.text_5);
        ok_btn = v.findViewById(R.id.ok_btn);
        back_btn = v.findViewById(R.id.back_btn);

        text_1.setText(CreditsMain.card_to_transfer);
        text_2.setText(FragmentConfirmTransfer.money_to_transfer + " " + getString(R.string.baht));
        // Both operands are parsed as doubles, so the sum prints in Double.toString form: a
        // current_credit of "50" plus "100.00" shows "150.0" before the baht suffix.
        text_3.setText(String.valueOf(Double.parseDouble(CreditsMain.current_credit) + Double.parseDouble(FragmentConfirmTransfer.money_to_transfer)) + " " + getString(R.string.baht));
        // Credit left after the transfer, computed as a double; e.g. a credit of 750 minus
        // "100.00" shows "650.0".
        text_5.setText(String.valueOf(FragmentSelectTransferPage.credit_amount - Double.parseDouble(FragmentConfirmTransfer.money_to_transfer)) + " " + getString(R.string.baht));

        // Card number of the entry at index mainViewInstance.getCurrent_card() in the session's
        // card JSON array; if the JSON can't be parsed or that entry or key is missing, the stack
        // trace is printed and text_4 keeps its layout text.
        try {
            JSONArray jsonArray = new JSONArray(session.getCardJsonString());
            JSONObject jsonObject = jsonArray.getJSONObject(mainViewInstance.getCurrent_card());
            text_4.setText(jsonObject.getString("CardNumber"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // Back and OK share one action, and the view id passed in is ignored.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                creditsMain.cancle_credits_history();
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {
                creditsMain.cancle_credits_history();
            }
        });
    }

    /**
     * Only the OK button image depends on the language: "th" selects the Thai confirm image, and
     * any other value selects the English one.
     */
    public void setLanguage(String language) {
        if (language.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_confirm_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_confirm_btn);
        }
    }
}
