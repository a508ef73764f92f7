/*
 * Unlocks the app with a six-digit PIN typed into a hidden field, using the same
 * boxes-and-hidden-field scheme as FragmentForgetPINOTP but with six boxes. Hilt supplies Session
 * and CardRepository. onActivityCreated binds the views, attaches listeners, resets the failure
 * count and forces the keyboard open. When digi_hide reaches six characters,
 * APIConnection.ValidatePIN runs with the session's group token. Success stores the returned login
 * data, syncs cards and hands control to MainView, while failures raise alerts and count toward a
 * countdown lockout that survives recreation through the saved instance state.
 */
package com.t2p.developer.snp.RegisterAndLogin.PINAccess;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(Fragment.class)
public class FragmentPINAccess extends Hilt_FragmentPINAccess implements View.OnFocusChangeListener {
    TextView welcome, text_title, text_description, forget_PIN;
    EditText digi01, digi02, digi03, digi04, digi05, digi06, digi_hide;

    /**
     * Package-visible so FragmentPINAccess_MembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    Session session;
    @Inject
    CardRepository cardRepository;

    MainView mainView;
    AlertDialog alertDialog;

    public FragmentPINAccess() {
    }

    /**
     * Only inflates the layout and fetches activity helpers; view lookup and listeners wait for
     * onActivityCreated, where getView() returns this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin_access, container, false);
        mainView = (MainView) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setView must run before setEvent, because setEvent attaches listeners to the fields that
        // setView fills.
        setView(getView());
        setEvent();
        // Reset on each creation; when state was saved, onViewStateRestored runs afterwards and
        // restores the saved count over this zero.
        incorrect_stack = 0;
        mainView.setTapEnableMode(true);
        digi_hide.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though focus came from code rather than from a tap.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setView(View view) {
        welcome = view.findViewById(R.id.welcome);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);
        forget_PIN = view.findViewById(R.id.forget_PIN);

        digi01 = (EditText) view.findViewById(R.id.digi01);
        digi02 = (EditText) view.findViewById(R.id.digi02);
        digi03 = (EditText) view.findViewById(R.id.digi03);
        digi04 = (EditText) view.findViewById(R.id.digi04);
        digi05 = (EditText) view.findViewById(R.id.digi05);
        digi06 = (EditText) view.findViewById(R.id.digi06);
        digi_hide = (EditText) view.findViewById(R.id.digi_hide);
        // Making the hidden field focusable in touch mode lets the requestFocus in
        // onActivityCreated and onFocusChange succeed.
        digi_hide.setFocusable(true);
        digi_hide.setFocusableInTouchMode(true);
    }

    private void setEvent() {
        // Leaving for PIN recovery also closes the keyboard, using the hidden field's window
        // token.
        forget_PIN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainView.animatePage("fragmentForgetPIN", true);

                //ซ่อนคีย์บอร์ด
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);
            }
        });

        // All seven fields share onFocusChange, which routes input to digi_hide.
        digi01.setOnFocusChangeListener(this);
        digi02.setOnFocusChangeListener(this);
        digi03.setOnFocusChangeListener(this);
        digi04.setOnFocusChangeListener(this);
        digi05.setOnFocusChangeListener(this);
        digi06.setOnFocusChangeListener(this);
        digi_hide.setOnFocusChangeListener(this);

        //เป็น digi_hide มี Even พิเศษ
        digi_hide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                //เวลาพิมพ์ตัวเลข
                digi01.setText("");
                digi02.setText("");
                digi03.setText("");
                digi04.setText("");
                digi05.setText("");
                digi06.setText("");
                // The boxes were just emptied, so only the first n get characters. For example,
                // "4071" fills digi01 to digi04 and leaves digi05 and digi06 blank. Characters
                // past the sixth are not shown.
                for (int iChar = 0; iChar < charSequence.length(); iChar++) {
                    if (iChar == 0) {
                        digi01.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 1) {
                        digi02.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 2) {
                        digi03.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 3) {
                        digi04.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 4) {
                        digi05.setText(String.valueOf(charSequence.charAt(iChar)));
                    } else if (iChar == 5) {
                        digi06.setText(String.valueOf(charSequence.charAt(iChar)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("afterTextChanged", "msg " + digi_hide);
                // Only an exact length of six triggers validation. The PIN is not cleared after a
                // reply, so a retry needs a focus gain on digi_hide, which empties it.
                if (digi_hide.length() == 6) {

                    //ซ่อนคีย์บอร์ด
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(digi_hide.getWindowToken(), 0);

                    // Sends the session's group token and the six typed characters as the PIN.
                    APIConnection.ValidatePIN(
                            (AppCompatActivity) getActivity(),
                            session.getGroupToken(), digi_hide.getText().toString(), new APIConnection.CallbackAPI() {
                                @Override
                                public void callbackAPI(String strJson) {
                                    // A null response is ignored: no alert and no change to the
                                    // failure count.
                                    if (strJson != null) {
                                        try {
                                            JSONObject result = new JSONObject(strJson);
                                            String returnMessage = result.getString("returnMessage");
                                            int returnCode = result.getInt("returnCode");
                                            // On success, returnData is stored as login data
                                            // before the cards are synced. Then tab color 1 is set
                                            // and MainView.checkStatusForLogin decides what comes
                                            // next.
                                            if (returnCode > 0) {
                                                //สำเร็จ
                                                JSONObject returnData = result.getJSONObject("returnData");
                                                session.setLoginData(returnData.toString());
                                                cardRepository.syncCardsWithSession();
                                                mainView.setTapColor(1);
                                                mainView.checkStatusForLogin();

                                                //Update Device_Token
                                                APIConnection.UpdateMobileToken((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                                                    @Override
                                                    public void callbackAPI(String strJson) {

                                                    }
                                                });
                                            } else if (returnCode == -18000) {
                                                alertDialog.showAlert(returnMessage, true);
                                            } else {
                                                alertDialog.showAlert(returnMessage);
                                                // Every other non-positive code counts as a failure.
                                                // Counts 0 to 4 are incremented, so five failures
                                                // reach 5; the sixth failure finds 5, sets the
                                                // countdown flag in the session and opens
                                                // fragmentCountDownTimer instead of incrementing.
                                                if (incorrect_stack < 5) {
                                                    incorrect_stack = incorrect_stack + 1;
                                                } else {
                                                    // 5 times clear,then 6 time countdown
                                                    session.setIsCountdown(true);
                                                    mainView.animatePage("fragmentCountDownTimer", true);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // An unparseable response, or one missing
                                            // returnMessage, returnCode or returnData, shows the
                                            // raw response text as the alert.
                                            e.printStackTrace();
                                            alertDialog.showAlert(strJson);
                                        }
                                    }
                                }
                            }
                    );
                }
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFoucs) {
        //ขอพิมพ์ได้เฉพาะที่ Hide
        switch (v.getId()) {
            // A visible box never keeps focus: focus and the keyboard move to digi_hide. digi01
            // calls requestFocus directly, while the others go through setFocus, which also sets
            // the focusable flags.
            case R.id.digi01:
                if (hasFoucs) {
                    digi_hide.requestFocus();
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi02:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi03:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi04:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi05:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi06:
                if (hasFoucs) {
                    setFocus(digi_hide);
                    showSoftKeyboard(digi_hide);
                }
                break;
            case R.id.digi_hide:
                // Gaining focus wipes the typed PIN, and the watcher then empties all six boxes,
                // so every return to input starts a new entry.
                if (hasFoucs && digi_hide.length() > 0) {
                    digi_hide.setText("");
                }
                break;
        }
    }

    /**
     * Static and null-tolerant; logs each call, then makes the view focusable in touch mode before
     * requesting focus.
     */
    public static void setFocus(EditText view) {
        Log.e("digi_hide", "setFocus");
        if (view == null)
            return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * Needs an attached activity for getActivity(); flag 0 asks for the keyboard without forcing
     * it.
     */
    public void showSoftKeyboard(EditText view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * Consecutive failed PIN checks in this fragment instance; saved under the key incorrect_stack
     * so a recreated fragment keeps the count instead of starting again.
     */
    public int incorrect_stack; // restore value after call onViewStateRestored

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // This key must match the one read in onViewStateRestored.
        outState.putInt("incorrect_stack", incorrect_stack);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // With no saved state, the zero set in onActivityCreated stays; getInt also yields 0 if
        // the key is absent.
        if (savedInstanceState != null) {
            //restore value after fragment close resume
            incorrect_stack = savedInstanceState.getInt("incorrect_stack");
        }
    }
}
