/*
 * Shows one branch's details and lets the user go back, dial the branch phone or open its location
 * in a map view. The branch data comes from public static fields that a caller sets before the
 * view is created, so every instance shows the most recently written values. onCreateView fetches
 * the shared Session and the host activity. It then calls setView, which finds the views, binds
 * the text and loads the image with Glide. Finally it calls setEvent, which attaches the back,
 * phone and map handlers. Going back asks the host MainView to animate to the page named
 * "fragmentBranchList".
 */
package com.t2p.developer.snp.Branch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class FragmentBranchDetails extends Fragment {


    public FragmentBranchDetails() {
    }

    TextView
            branch,
            branch_title,
            branch_description,
            phone_number;

    ImageView
            back_btn,
            branch_img,
            phone_icon,
            locations_icon;


    /**
     * These are static, so they are shared by all instances and keep their values after the
     * fragment is gone until a caller overwrites them.
     */
    public static String
            name,
            phone,
            description,
            img_url,
            lat,
            lng;

    TouchEvent touchEvent;

    Session session;
    MainView mainView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_branch_details, container, false);

        session=  AppInstance.getSession((AppCompatActivity)getActivity());
        // The cast requires the host activity to be a MainView; any other host throws
        // ClassCastException here.
        mainView = (MainView)getActivity();

        // setView must run before setEvent, because the listeners are attached to the views it
        // looks up.
        setView(v);

        setEvent();
        // Inflate the layout for this fragment
        return v;
    }

    private void setView(View v) {
        branch = (TextView)v.findViewById(R.id.branch);
        branch_title = (TextView)v.findViewById(R.id.branch_title);
        branch_description = (TextView)v.findViewById(R.id.branch_description);
        phone_number = (TextView)v.findViewById(R.id.phone_number);
        back_btn = v.findViewById(R.id.back_btn);
        branch_img = v.findViewById(R.id.branch_img);
        phone_icon = v.findViewById(R.id.phone_icon);
        locations_icon = v.findViewById(R.id.locations_icon);

        branch.setText(name);
        branch_title.setText(name);
        branch_description.setText(description);
        phone_number.setText(phone);


        // Glide loads the image in the background and places it into branch_img when it is ready,
        // tied to this view's context.
        Glide
                .with(v.getContext())
                .load(img_url)
                .into(branch_img);
        Log.i("img_url ", img_url);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        // The code argument is ignored, so any action that TouchEvent reports for back_btn returns
        // to the branch list.
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int code) {
                mainView.animatePage("fragmentBranchList",false);
            }
        });

        // The number text and the phone icon both route to callBranchPhone, so they behave the
        // same way.
        phone_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBranchPhone();
            }
        });

        phone_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBranchPhone();
            }
        });

        locations_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are placed into the query unchanged, so a lat of 13.7 and a lng
                // of 100.5 give "query=13.7,100.5".
                String MapUrl = "https://www.google.com/maps/search/?api=1&query="
                        + lat + "," + lng;
                Log.i("MapUrl ",MapUrl);
                Uri gmmIntentUri = Uri.parse(MapUrl);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(mapIntent);
            }
        });
    }

    private void callBranchPhone() {
        // Dials the leading number as written, without the text after it. For example,
        // "02-123-4567 ext 5" becomes "tel:02-123-4567". A number with no digits does nothing.
        String number = phone.replaceFirst("^([+\\d\\s\\-().]*).*$", "$1").trim();
        if (number.matches(".*\\d.*")){
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so it needs no call permission.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+number));
            startActivity(callIntent);
        }
    }

}
