/*
 * Lets the user pick a credit transfer amount, either typed into the input box or chosen from six
 * preset amounts, and then hands it to the confirm page. Amounts are checked against the static
 * FragmentSelectTransferPage.credit_amount. An accepted amount is stored as a two-decimal string
 * in the static FragmentConfirmTransfer.money_to_transfer before CreditsMain.animatePage switches
 * to "fragmentConfirmTransfer". A TextWatcher stops typed input from starting with "0" or "." and
 * from exceeding the credit, while each button touch arrives in action(int) with its view id, and
 * rejected amounts are reported through the shared AlertDialog.
 */
package com.t2p.developer.snp.Home.Credits.CreditTransfer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.Home.Credits.CreditsMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentSetMoneyPage extends Fragment implements TouchEvent.SetEventAction {

    CreditsMain creditsMain;
    TouchEvent touchEvent;
    Session session;
    AlertDialog alertDialog;

    ImageView
            back_btn,
            ok_btn,
            clear_money_box_btn,
            money_100_btn,
            money_200_btn,
            money_300_btn,
            money_500_btn,
            money_1000_btn,
            money_2000_btn
    ;

    TextView
            text_description,
            transfer;

    EditText
            money_input_box;

    /**
     * Text of the input box captured just before each edit, so onTextChanged can put it back when
     * the new text is rejected.
     */
    String data_money;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transfer_set_money, container, false);
        creditsMain = (CreditsMain) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        // Views are bound before events and labels because setEvent and setLanguage dereference
        // them, and the session is fetched first because setLanguage reads its language.
        setView(v);
        setEvent();
        setLanguage(session.getLanguage());
        return v;
    }

    private void setView(View v) {
        transfer = v.findViewById(R.id.transfer);
        text_description = v.findViewById(R.id.text_description);

        clear_money_box_btn = v.findViewById(R.id.clear_money_box_btn);
        money_100_btn = v.findViewById(R.id.money_100_btn);
        money_200_btn = v.findViewById(R.id.money_200_btn);
        money_300_btn = v.findViewById(R.id.money_300_btn);
        money_500_btn = v.findViewById(R.id.money_500_btn);
        money_1000_btn = v.findViewById(R.id.money_1000_btn);
        money_2000_btn = v.findViewById(R.id.money_2000_btn);
        ok_btn = v.findViewById(R.id.ok_btn);
        back_btn = v.findViewById(R.id.back_btn);

        money_input_box = v.findViewById(R.id.money_input_box);
    }

    /**
     * Registers this fragment as the handler for all nine image buttons, so each touch is
     * dispatched to action(int) with the button's view id; the input box instead gets a
     * TextWatcher that filters what is typed.
     */
    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), clear_money_box_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), money_100_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), money_200_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), money_300_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), money_500_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), money_1000_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), money_2000_btn, this);

        money_input_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every change, including the ones this watcher makes itself through
                // setText, so it holds the text shown just before the current edit.
                data_money = money_input_box.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reject a leading "0" or "." and cap the amount at the available credit
                if (!String.valueOf(s).equals("")) {
                    // Undo the edit by restoring the previous text; for example, typing "0" into
                    // an empty box puts back "". This setText fires the watcher again, and the
                    // recursion stops once the text passes these checks.
                    if (String.valueOf(s).startsWith("0") || String.valueOf(s).startsWith(".")) {
                        money_input_box.setText(data_money);
                    } else if (Double.parseDouble(String.valueOf(s)) > FragmentSelectTransferPage.credit_amount) {
                        // An amount above the available credit is replaced by the credit itself,
                        // or by an empty box when the credit is below 1; for example, with a
                        // credit of 750, typing "800" leaves whatever String.valueOf renders for
                        // 750. The re-entered watcher then sees a value that no longer exceeds the
                        // credit.
                        money_input_box.setText(FragmentSelectTransferPage.credit_amount < 1 ? "" : String.valueOf(FragmentSelectTransferPage.credit_amount));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Labels come from string resources, while the preset and OK button images are picked by
     * language code: "th" selects the Thai drawables and any other value selects the English ones.
     */
    public void setLanguage(String language) {
        transfer.setText(getString(R.string.transfer));
        text_description.setText(getString(R.string.transfer_money_title));
        if (language.equals("th")) {
            money_100_btn.setImageResource(R.drawable.thai_100_bath_btn);
            money_200_btn.setImageResource(R.drawable.thai_200_bath_btn);
            money_300_btn.setImageResource(R.drawable.thai_300_bath_btn);
            money_500_btn.setImageResource(R.drawable.thai_500_bath_btn);
            money_1000_btn.setImageResource(R.drawable.thai_1000_bath_btn);
            money_2000_btn.setImageResource(R.drawable.thai_2000_bath_btn);
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            money_100_btn.setImageResource(R.drawable.eng_100_bath_btn);
            money_200_btn.setImageResource(R.drawable.eng_200_bath_btn);
            money_300_btn.setImageResource(R.drawable.eng_300_bath_btn);
            money_500_btn.setImageResource(R.drawable.eng_500_bath_btn);
            money_1000_btn.setImageResource(R.drawable.eng_1000_bath_btn);
            money_2000_btn.setImageResource(R.drawable.eng_2000_bath_btn);
            ok_btn.setImageResource(R.drawable.eng_confirm_btn);
        }
    }

    @Override
    public void action(int id) {
        switch (id) {
            case R.id.clear_money_box_btn:
                money_input_box.setText("");
                break;
            case R.id.ok_btn:

                // The upper bound is already enforced by the text watcher, so only the minimum of
                // 100 is checked here; an empty box shows the description label's text as the
                // prompt.
                if (money_input_box.getText().length() > 0) {

                    if (Double.parseDouble(money_input_box.getText().toString()) >= 100) {
                        // Locale.US forces a dot as the decimal separator with two decimals, e.g.
                        // "150.5" becomes "150.50", which keeps the string parseable by
                        // Double.parseDouble in FragmentTransferResult.
                        FragmentConfirmTransfer.money_to_transfer = String.format(Locale.US, "%.2f",Double.parseDouble(money_input_box.getText().toString()));
                        creditsMain.animatePage("fragmentConfirmTransfer", true);
                    } else {
                        alertDialog.showAlert(getString(R.string.minimum_amount_transaction));
                    }
                } else {
                    alertDialog.showAlert(text_description.getText().toString());
                }

                break;
            case R.id.back_btn:
                creditsMain.animatePage("fragmentSelectTransferPage", false);
                break;
            case R.id.money_100_btn:
                // Each preset goes straight to the confirm page with a fixed two-decimal amount if
                // the credit covers it; e.g. with a credit of 250, the 100 and 200 buttons proceed
                // while 300 and above show the not-enough-money alert.
                if (FragmentSelectTransferPage.credit_amount >= 100) {
                    FragmentConfirmTransfer.money_to_transfer = "100.00";
                    creditsMain.animatePage("fragmentConfirmTransfer", true);
                } else {
                    alertDialog.showAlert(getString(R.string.money_not_enough));
                }
                break;
            case R.id.money_200_btn:
                if (FragmentSelectTransferPage.credit_amount >= 200) {
                    FragmentConfirmTransfer.money_to_transfer = "200.00";
                    creditsMain.animatePage("fragmentConfirmTransfer", true);
                } else {
                    alertDialog.showAlert(getString(R.string.money_not_enough));
                }
                break;
            case R.id.money_300_btn:
                if (FragmentSelectTransferPage.credit_amount >= 300) {
                    FragmentConfirmTransfer.money_to_transfer = "300.00";
                    creditsMain.animatePage("fragmentConfirmTransfer", true);
                } else {
                    alertDialog.showAlert(getString(R.string.money_not_enough));
                }
                break;
            case R.id.money_500_btn:
                if (FragmentSelectTransferPage.credit_amount >= 500) {
                    FragmentConfirmTransfer.money_to_transfer = "500.00";
                    creditsMain.animatePage("fragmentConfirmTransfer", true);
                } else {
                    alertDialog.showAlert(getString(R.string.money_not_enough));
                }
                break;
            case R.id.money_1000_btn:
                if (FragmentSelectTransferPage.credit_amount >= 1000) {
                    FragmentConfirmTransfer.money_to_transfer = "1000.00";
                    creditsMain.animatePage("fragmentConfirmTransfer", true);
                } else {
                    alertDialog.showAlert(getString(R.string.money_not_enough));
                }
                break;
            case R.id.money_2000_btn:
                if (FragmentSelectTransferPage.credit_amount >= 2000) {
                    FragmentConfirmTransfer.money_to_transfer = "2000.00";
                    creditsMain.animatePage("fragmentConfirmTransfer", true);
                } else {
                    alertDialog.showAlert(getString(R.string.money_not_enough));
                }
                break;
        }
    }
}
