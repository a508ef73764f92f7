/*
 * Shows the sender and the chosen receiver, and lets the user write a gift message before payment.
 * The sender name comes from the Account of the currently selected card in the session's card
 * JSON. The receiver label comes from the static to field, which FragmentSelectReceiver fills
 * before switching here. Confirming stores the message in FragmentPaymentGift.message_ and moves
 * to the payment page, skipping stores an empty string instead, and back returns to the receiver
 * list.
 */
package com.t2p.developer.snp.Gift;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CustomProfileImage;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentWriteMessageToReceiver extends Fragment {

    Session session;
    MainViewInstance mainViewInstance;
    GiftMain giftMain;
    AlertDialog alertDialog;
    TouchEvent touchEvent;

    /**
     * Receiver label shown here and on the success page: the contact name, or the number when it
     * was typed by hand. It must be set before this fragment's view is created.
     */
    public static String to;  // to Title to text
    /**
     * Receiver phone number, set together with to; it equals to when the number was typed.
     */
    public static String to_phone; // Phone Receiver

    //Language
    TextView message_receiver;
    TextView from_title;
    TextView from_text;
    TextView to_title;
    TextView to_text;
    EditText message;
    ImageView back_btn;
    ImageView receiver_img;
    ImageView ok_btn;
    ImageView skip_btn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_write_message_to_receiver,container,false);

        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        giftMain = (GiftMain) getActivity();
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());

        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view){
        message_receiver = (TextView) view.findViewById(R.id.message_receiver);
        from_title = (TextView) view.findViewById(R.id.from_title);
        from_text = (TextView) view.findViewById(R.id.from_text);
        to_title = (TextView) view.findViewById(R.id.to_title);
        to_text = (TextView) view.findViewById(R.id.to_text);
        message = (EditText) view.findViewById(R.id.message);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        receiver_img = (ImageView) view.findViewById(R.id.receiver_img);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);
        skip_btn = (ImageView) view.findViewById(R.id.skip_btn);

        try {
            JSONArray cardJson = new JSONArray(session.getCardJsonString());
            // The sender name is set only when the selected card index is within the card array. A
            // malformed card string is logged and leaves the layout text in place.
            if (mainViewInstance.getCurrent_card() < cardJson.length()) {
                JSONObject givenAccount = cardJson.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                from_text.setText(givenAccount.getString("FirstName")+" "+givenAccount.getString("LastName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The static is read once, at view creation, so it reflects the receiver chosen before
        // this page was built.
        to_text.setText(to);

        // Profile Image
        CustomProfileImage customProfileImage = new CustomProfileImage(getActivity().getApplicationContext());
        // No contact photo is used; the receiver image is the app logo passed through
        // CustomProfileImage.transform.
        Bitmap mbitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
        Bitmap image_bitmap = customProfileImage.transform(mbitmap);
        receiver_img.setImageBitmap(image_bitmap);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // Back goes to the receiver list with false as the second argument, whereas the
                // forward moves in this flow pass true.
                giftMain.animatePage("fragmentSelectReceiver",false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // Text made only of whitespace counts as empty and shows the alert. Valid text is
                // stored untrimmed, so surrounding spaces are kept.
                if(message.getText().toString()==null||message.getText().toString().trim().equals("")){
                    alertDialog.showAlert(getString(R.string.check_message_gift));
                }else{
                    FragmentPaymentGift.message_ = message.getText().toString();
                    giftMain.animatePage("fragmentPaymentGift",true);
                }
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), skip_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // Skipping still sets message_, to an empty string, so no message from an earlier
                // visit is carried into payment.
                FragmentPaymentGift.message_ = "";
                giftMain.animatePage("fragmentPaymentGift",true);
            }
        });

    }


    private void setLanguage(String language){
        // Labels come from string resources whatever the argument is; only the two button images
        // switch, and only on an exact "th" match.
        message_receiver.setText(getString(R.string.gift_write_message));
        from_title.setText(getString(R.string.gift_write_message_from_title));
        to_title.setText(getString(R.string.gift_write_message_to_title));
        message.setHint(getString(R.string.gift_write_message_hint));

        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_receiver_ok_btn);
            skip_btn.setImageResource(R.drawable.thai_receiver_skip_btn);
        }
        else{
            ok_btn.setImageResource(R.drawable.eng_receiver_ok_btn);
            skip_btn.setImageResource(R.drawable.eng_receiver_skip_btn);
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        // Hides the soft keyboard when the page stops so it does not stay open over the next page.
        // Nothing is done when no view has focus.
        View v = getActivity().getCurrentFocus();
        if(v != null){
            InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
