/*
 * Shows the receipt page after a gift payment. It fills in the sender, receiver, product, price
 * and balance fields from static values that earlier gift pages set, and both buttons then close
 * the gift flow through the host activity. ReturnCreditAmount, ReturnCreditBalance and unit_type
 * must be set before the view is created. The page also reads FragmentPaymentGift.gift_json_string
 * and FragmentWriteMessageToReceiver.to. setView runs before setEvent and setLanguage because both
 * of those use the views that setView looks up.
 */
package com.t2p.developer.snp.Gift;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPaymentGiftSuccess extends Fragment{

    Session session;
    MainViewInstance mainViewInstance;
    GiftMain giftMain;

    TouchEvent touchEvent;

    //Language
    TextView payment_gift;
    TextView title;
    TextView from_text;
    TextView to_text;
    TextView amount_text;
    TextView amount_type;
    TextView balance_title;
    TextView balance_text;
    ImageView back_btn;
    ImageView ok_btn;
    ImageView item_img;
    TextView price_type;
    TextView quantity_type;
    TextView item_name;
    TextView price_text;
    TextView quantity_text;

    // Set Value
    public static String ReturnCreditAmount;
    /**
     * Balance text after payment. Like ReturnCreditAmount, it is parsed as a double in setView, so
     * it must hold numeric text and must not be null.
     */
    public static String ReturnCreditBalance;
    /**
     * Unit label for the credit. A value equal to "point" in any letter case, or "คะแนн", makes
     * amounts show as whole numbers. setView replaces it with the gift's CreditUnitName, so the
     * caller's value only decides how the first amount and the balance are formatted.
     */
    public static String unit_type;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_gift_success,container,false);

        session = AppInstance.getSession((AppCompatActivity) getActivity());
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        giftMain = (GiftMain) getActivity();

        Log.i("ReturnCreditAmount",ReturnCreditAmount);
        Log.i("ReturnCreditBalance",ReturnCreditBalance);
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        // Sets the host GiftMain's finish field only after the view, handlers and labels are in
        // place.
        giftMain.finish = true;
        return view;
    }

    private void setView(View view){
        payment_gift = (TextView) view.findViewById(R.id.payment_gift);
        title = (TextView) view.findViewById(R.id.title);
        from_text = (TextView) view.findViewById(R.id.from_text);
        to_text = (TextView) view.findViewById(R.id.to_text);
        amount_text = (TextView) view.findViewById(R.id.amount_text);
        amount_type = (TextView) view.findViewById(R.id.amount_type); //point,bath ...
        balance_title = (TextView) view.findViewById(R.id.balance_title);
        balance_text = (TextView) view.findViewById(R.id.balance_text);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);
        item_img = (ImageView) view.findViewById(R.id.item_img);
        price_type = (TextView) view.findViewById(R.id.price_type);
        quantity_type = (TextView) view.findViewById(R.id.quantity_type);
        item_name = (TextView) view.findViewById(R.id.item_name);
        price_text = (TextView) view.findViewById(R.id.price_text);
        quantity_text = (TextView) view.findViewById(R.id.quantity_text);

//        text Amont Amount type
        Double Price_ = Double.valueOf(ReturnCreditAmount);
        Double Credit_ = Double.valueOf(ReturnCreditBalance);
        if (unit_type.toLowerCase().equals("point") || unit_type.equals("คะแนน")) {
            amount_text.setText(String.valueOf((int) Double.parseDouble(ReturnCreditAmount)));
            balance_text.setText(String.valueOf((int) Double.parseDouble(ReturnCreditBalance)));
        } else {
            amount_text.setText(String.format("%.2f", Price_));
            balance_text.setText(String.format("%.2f", Credit_));
        }
        amount_type.setText(unit_type);

//        profile from text
        try {
            JSONArray cardJson = new JSONArray(session.getCardJsonString());
            // The sender name is set only when the selected card index lies inside the stored card
            // array; otherwise from_text keeps its layout text.
            if (mainViewInstance.getCurrent_card() < cardJson.length()) {
                JSONObject givenAccount = cardJson.getJSONObject(mainViewInstance.getCurrent_card()).getJSONObject("Account");
                from_text.setText(givenAccount.getString("FirstName")+" "+givenAccount.getString("LastName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            JSONObject gift_json = new JSONObject(FragmentPaymentGift.gift_json_string);
            // Overwrites unit_type so that the point checks below use the gift's own credit unit
            // rather than the caller's.
            unit_type = gift_json.getString("CreditUnitName");
            price_type.setText(gift_json.getString("CreditUnitName"));
            quantity_type.setText(gift_json.getString("CreditUnitName"));
            item_name.setText(gift_json.getString("ShopProductTitle"));
            if (unit_type.toLowerCase().equals("point") || unit_type.equals("คะแนน")) {
                price_text.setText(String.valueOf((int) Double.parseDouble(gift_json.getString("ShopProductUnitPrice"))));
            } else {
                price_text.setText(gift_json.getString("ShopProductUnitPrice"));
            }

            // isNull is true both for a JSON null and for a missing key, so either case leaves the
            // quantity label empty.
            if (!gift_json.isNull("ShopProductUnitName")) {
                quantity_type.setText(gift_json.getString("ShopProductUnitName"));
            } else {
                quantity_type.setText("");
            }
            Double price_uint_double = Double.parseDouble(gift_json.getString("ShopProductUnitPrice"));
            // The quantity is parsed from whatever text quantity_text already holds, since this
            // class never writes to it.
            Double quantity = Double.parseDouble(quantity_text.getText().toString());
            Double total_price = price_uint_double * quantity;


            // This replaces the amount set earlier with unit price times quantity. Example: unit
            // price "12.5" and quantity 2 give "25" for points, and "25.0" otherwise, because
            // String.valueOf is not limited to two decimals.
            if (unit_type.toLowerCase().equals("point") || unit_type.equals("คะแนน")) {
                amount_text.setText(String.format("%d", (int) (price_uint_double * quantity)));
            } else {
                amount_text.setText(String.valueOf(total_price));
            }


            // The image path is appended to FragmentGift.ImageUrlHost, and Picasso loads the
            // result asynchronously into item_img.
            String item_image_url = FragmentGift.ImageUrlHost + gift_json.getString("Image");
            Picasso.get().load(item_image_url).into(item_img);
        } catch (JSONException e){
            e.printStackTrace();
        }

        to_text.setText(FragmentWriteMessageToReceiver.to);



    }


    private void setEvent(){
        touchEvent = new TouchEvent();
        // Back and ok both call cancle_gift, so either button ends the gift flow the same way.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                giftMain.cancle_gift();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                giftMain.cancle_gift();
            }
        });
    }


    /**
     * Label texts come from string resources whatever the argument is; only the ok button image
     * switches, and only on an exact "th" match.
     */
    private void setLanguage(String language){
        payment_gift.setText(getString(R.string.gift_write_message));
        title.setText(getString(R.string.gift_payment_success));
        balance_title.setText(getString(R.string.gift_payment_success_balance_title));



        if(language.equals("th")){
            ok_btn.setImageResource(R.drawable.thai_complete_btn);
        }
        else{
            ok_btn.setImageResource(R.drawable.eng_submit_btn);

        }
    }
}
