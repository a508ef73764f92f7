/*
 * Collects a new user's first name, last name, gender, phone and birthday inside the RegisterMain
 * activity, then moves on to OTP verification. onCreateView binds the views, wires the listeners,
 * takes the host activity, applies the texts and refills the fields from values already held on
 * RegisterMain. The birthday field opens a DateDialog and the gender field opens a
 * GenderSelecterDialog instead of the keyboard. The OK handler checks the fields one by one and,
 * only if all pass, writes them back onto RegisterMain and asks it to show the OTP page.
 */
package com.t2p.developer.snp.RegisterAndLogin.Register;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.DateDialog;
import com.t2p.developer.snp.tools.customDialog.GenderSelecterDialog;

public class FragmentRegisterUserDetail extends Fragment {

    TextView register_user_detail;
    TextView text_title,text_description;

    EditText first_name_input,last_name_input,gender_input,phone_input,birthday_input;
    ImageView back_btn,ok_btn;
    RegisterMain registerMain;
    Session session;
    AlertDialog alertDialog;
    GenderSelecterDialog genderSelecterDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regis_user_detail, container, false);
        setView(view);
        setEvent();
        // The host activity must be a RegisterMain, or this cast throws. The listeners wired just
        // above read registerMain only when a button is used, so assigning it after setEvent
        // works.
        registerMain = (RegisterMain) getActivity();
        session = new Session((AppCompatActivity) getActivity());
        alertDialog = new AlertDialog((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());

        // Refills the fields from RegisterMain, so coming back to this page shows earlier input.
        // The phone is not refilled here.
        first_name_input.setText(registerMain.first_name);
        last_name_input.setText(registerMain.last_name);
        gender_input.setText(registerMain.gender);
        birthday_input.setText(registerMain.birthday);

        return view;
    }

    private void setView(View view){
        register_user_detail = view.findViewById(R.id.register_user_detail);
        text_title = view.findViewById(R.id.text_title);
        text_description = view.findViewById(R.id.text_description);

        first_name_input = view.findViewById(R.id.first_name_input);
        last_name_input = view.findViewById(R.id.last_name_input);
        gender_input = view.findViewById(R.id.gender);
        phone_input = view.findViewById(R.id.phone_input);
        birthday_input = view.findViewById(R.id.bitthday_input);
        back_btn = view.findViewById(R.id.back_btn);
        ok_btn = view.findViewById(R.id.ok_btn);

        // Built here because both gender listeners in setEvent call show() on it. It gets
        // gender_input as its target view.
        genderSelecterDialog = new GenderSelecterDialog((AppCompatActivity) getActivity(),gender_input);
    }

    private void setEvent(){

        // When the birthday field gains focus, the soft keyboard is hidden and a DateDialog is
        // shown. If the field already has text, that text is split on "/" and the three parts go
        // to setElement in order, e.g. "12/05/1990" gives "12", "05", "1990". The text therefore
        // needs at least two slashes.
        birthday_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(birthday_input.getWindowToken(), 0);
                    DateDialog mDateDialog;
                    if(birthday_input.length() == 0){
                        mDateDialog = new DateDialog();
                        mDateDialog.setElement(v);
                    }else{
                        String date[] = birthday_input.getText().toString().split("/");
                        mDateDialog = new DateDialog();
                        mDateDialog.setElement(v, date[0], date[1], date[2]);
                    }
                    mDateDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "DatePicker");
                }
            }
        });

        // Hides the keyboard once, while the listeners are being set up.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(birthday_input.getWindowToken(), 0);
        // A click opens a DateDialog given only the view, not the current text as the focus path
        // does.
        birthday_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog mDateDialog = new DateDialog();
                mDateDialog.setElement(v);
                mDateDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "DatePicker");
            }
        });

        // The gender dialog opens on both focus and click. The first tap on an unfocused field
        // only gives it focus, and later taps on the focused field arrive as clicks.
        gender_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    genderSelecterDialog.show();
                }
            }
        });

        gender_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelecterDialog.show();
            }
        });

        TouchEvent touchEvent = new TouchEvent();
        // Back goes to the email page. Across these fragments, back actions pass false to
        // animatePage and forward ones pass true.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                registerMain.animatePage("fragmentRegisterWithEmail",false);
            }
        });
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int vid) {
                // The checks run in order and stop at the first failure, showing its message. The
                // phone needs at least 10 characters, so a 9-digit entry fails, while the other
                // fields only need to be non-empty. Nothing is stored on RegisterMain unless every
                // check passes.
                if(first_name_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.first_name_invalid_mes));
                }
                else if(last_name_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.last_name_invalid_mes));
                }
                else if(gender_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.gender_invalid_mes));
                }
                else if(phone_input.length() < 10){
                    alertDialog.showAlert(getString(R.string.phone_invalid_mes));
                }
                else if(birthday_input.length() == 0){
                    alertDialog.showAlert(getString(R.string.birthday_invalid_mes));
                }
                else{
                    // Copies the input onto RegisterMain so the OTP page and a later return to
                    // this page can read it.
                    registerMain.first_name = first_name_input.getText().toString();
                    registerMain.last_name = last_name_input.getText().toString();
                    registerMain.gender = gender_input.getText().toString();
                    registerMain.PrimaryPhoneNumber = phone_input.getText().toString();
                    registerMain.birthday = birthday_input.getText().toString();

                    registerMain.animatePage("fragmentOTPVerifyPage",true);
                }
            }
        });
    }

    /**
     * The language argument only picks the OK button image. The texts come from getString and so
     * follow the resources chosen for the current locale. Any language other than "th" or "en"
     * keeps the layout's own image.
     */
    private void setLanguage(String language){
        register_user_detail.setText(getString(R.string.register_with_email));
        text_title.setText(getString(R.string.register_user_detail_title));
        text_description.setText(getString(R.string.register_user_detail_description));

        first_name_input.setHint(getString(R.string.register_user_detail_hint_1));
        last_name_input.setHint(getString(R.string.register_user_detail_hint_2));
        gender_input.setHint(getString(R.string.register_user_detail_hint_3));
        phone_input.setHint(getString(R.string.register_user_detail_hint_4));
        birthday_input.setHint(getString(R.string.register_user_detail_hint_5));

        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        }else if(language.equals("en")){
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }
    }
}
