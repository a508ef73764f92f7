/*
 * Shows the QR code payment screen for one topup channel. It reads the chosen channel from
 * TopupMain.TopupChannelJsonString and the payment data from the static TopupOfflineJsonString, so
 * both must be set before the view is created. onCreateView gets the session and the hosting
 * TopupMain, then runs setView to find the views and fill them from the JSON, setEvent to wire the
 * back and OK buttons, and setLanguage to set the labels and the OK button image. Both buttons go
 * back to the "fragmentTopup" page through TopupMain.animatePage. If the JSON fails to parse, the
 * fields stay unfilled and the expiry alert is hidden.
 */
package com.t2p.developer.snp.Home.Topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentChannelQRimageShow extends Fragment {

    TextView display_name, qr_title_1, money_amount_box, qr_title_2, qr_title_3, ref_title_1, ref_title_2, Ref1_title, Ref1_description, Ref2_title, Ref2_description, alert_title, alert_description;
    ImageView QR_img, alert_icon, ok_btn, IconUrl, back_btn;
    Session session;
    TouchEvent touchEvent;
    TopupMain topupMain;
    RelativeLayout alert_view;

    /**
     * Static payment data shared by every instance. It must be a JSON object with the keys
     * QrCodeImage, Ref1, Ref2, Amount and DateExpire. setView reads each key with getString, so if
     * a key is absent a JSONException is thrown and the fields after it are not filled.
     */
    public static String TopupOfflineJsonString;

    public FragmentChannelQRimageShow() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_channel_qrcode_show, container, false);

        session = AppInstance.getSession(((AppCompatActivity) getActivity()));
        // The host activity is cast to TopupMain, so only TopupMain can host this fragment; any
        // other activity throws ClassCastException here.
        topupMain = ((TopupMain) getActivity());

        // setView must run before setEvent and setLanguage, because both of them use the view
        // fields that setView assigns.
        setView(v);
        setEvent();
        setLanguage(session.getLanguage());

        return v;
    }

    private void setView(View v){
        display_name = v.findViewById(R.id.display_name);
        qr_title_1 = v.findViewById(R.id.qr_title_1);
        money_amount_box = v.findViewById(R.id.money_amount_box);
        qr_title_2 = v.findViewById(R.id.qr_title_2);
        qr_title_3 = v.findViewById(R.id.qr_title_3);
        ref_title_1 = v.findViewById(R.id.ref_title_1);
        ref_title_2 = v.findViewById(R.id.ref_title_2);
        Ref1_title = v.findViewById(R.id.Ref1_title);
        Ref1_description = v.findViewById(R.id.Ref1_description);
        Ref2_title = v.findViewById(R.id.Ref2_title);
        Ref2_description = v.findViewById(R.id.Ref2_description);
        alert_title = v.findViewById(R.id.alert_title);
        QR_img = v.findViewById(R.id.QR_img);
        alert_icon = v.findViewById(R.id.alert_icon);
        ok_btn = v.findViewById(R.id.ok_btn);
        IconUrl = v.findViewById(R.id.IconUrl);
        back_btn = v.findViewById(R.id.back_btn);
        alert_view = v.findViewById(R.id.alert_view);
        alert_description = v.findViewById(R.id.alert_description);

        // Both JSON sources are parsed in one try block. If the channel JSON fails, the QR data is
        // not shown either, and views filled before the failure keep their values.
        try {
            JSONObject topup_channel_obj = new JSONObject(TopupMain.TopupChannelJsonString);
            String DisplayName = topup_channel_obj.getString("DisplayName");
            String IconUrlStr = topup_channel_obj.getString("IconUrl");

            display_name.setText(DisplayName);
            Picasso.get().load(IconUrlStr).into(IconUrl);


            JSONObject qrcode_obj = new JSONObject(TopupOfflineJsonString);
            String QrCodeImage = qrcode_obj.getString("QrCodeImage");
            String Ref1 = qrcode_obj.getString("Ref1");
            String Ref2 = qrcode_obj.getString("Ref2");
            String Amount = qrcode_obj.getString("Amount");
            String DateExpire = qrcode_obj.getString("DateExpire");

            Glide.with(v.getContext()).load(QrCodeImage).into(QR_img);
            Ref1_description.setText(Ref1);
            Ref2_description.setText(Ref2);
            money_amount_box.setText(Amount);


            // An empty expiry string hides the alert icon and banner. Any other value is shown
            // as-is as the alert description.
            if(DateExpire != null && !DateExpire.equals("")){
                alert_description.setText(DateExpire);
                alert_icon.setVisibility(View.VISIBLE);
                alert_view.setVisibility(View.VISIBLE);
            }else{
                alert_icon.setVisibility(View.GONE);
                alert_view.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();

            // Hides the alert so that an empty expiry banner does not appear when parsing failed.
            alert_icon.setVisibility(View.GONE);
            alert_view.setVisibility(View.GONE);
        }
    }

    private void setEvent(){
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                // The back button and the OK button below both go back to the "fragmentTopup"
                // page, so confirming only leaves this QR screen.
                topupMain.animatePage("fragmentTopup", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                topupMain.animatePage("fragmentTopup", false);
            }
        });
    }

    /**
     * The language argument only picks the OK button image. The labels come from getString, which
     * uses the app's current locale resources. "th" gives thai_complete_btn, and any other value
     * gives eng_submit_btn; a null language throws NullPointerException at equals.
     */
    private void setLanguage(String language){
        /** Text */
        qr_title_1.setText(getString(R.string.topup_channel_qrcode_qr_title_1));
        qr_title_2.setText(getString(R.string.topup_channel_qrcode_qr_title_2));
        qr_title_3.setText(getString(R.string.topup_channel_qrcode_qr_title_3));
        ref_title_1.setText(getString(R.string.topup_channel_qrcode_ref_title_1));
        ref_title_2.setText(getString(R.string.topup_channel_qrcode_ref_title_2));
        alert_title.setText(getString(R.string.topup_channel_alert_title));

        /** img */
        if(language.equals("th"))
            ok_btn.setImageResource(R.drawable.thai_complete_btn);
        else
            ok_btn.setImageResource(R.drawable.eng_submit_btn);
    }
}
