/*
 * Shows a grid of channel icons for one channel group and passes the tapped channel to
 * TopupMain.CheckChannelTopup. The group's name, icon and channel list come in through the static
 * fields DisplayName, IconUrlString and ChannelsJsonString, which must be set before the fragment
 * is shown. onCreateView finds the views and sets the header text and icon. onResume parses
 * ChannelsJsonString into Channels and attaches a new GridviewAdaptor, so the grid is rebuilt from
 * the current string each time the fragment resumes. The click handler and the adapter both read
 * the same Channels array by position.
 */
package com.t2p.developer.snp.Home.Topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGroupTopup extends Fragment {

    /**
     * Static inputs written by the caller before this fragment is shown. ChannelsJsonString must
     * parse as a JSON array of channel objects, each of which has an IconUrl key.
     */
    public static String ChannelsJsonString, DisplayName, IconUrlString;
    JSONArray Channels;
    TextView topup, title;
    ImageView back_btn, icon_circle;
    GridView gridview;
    Session session;
    TouchEvent touchEvent;
    TopupMain topupMain;

    public FragmentGroupTopup() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_group_topup, container, false);

        session = AppInstance.getSession(((AppCompatActivity) getActivity()));
        topupMain = (TopupMain) getActivity();

        setView(v);
        setEvent();
        setLanguage();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Parsing here rather than in onCreateView means a new ChannelsJsonString is picked up
            // on every resume. If parsing fails, Channels keeps its previous value and no new
            // adapter is attached.
            Channels = new JSONArray(ChannelsJsonString);

            GridviewAdaptor gridviewAdaptor = new GridviewAdaptor();
            gridview.setAdapter(gridviewAdaptor);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setView(View v){
        topup = v.findViewById(R.id.topup);
        title = v.findViewById(R.id.title);
        back_btn = v.findViewById(R.id.back_btn);
        icon_circle = v.findViewById(R.id.icon_circle);
        gridview = v.findViewById(R.id.gridview);

        // The header reads DisplayName and IconUrlString only once, when the view is created. The
        // grid, by contrast, is refreshed in onResume.
        topup.setText(DisplayName);
        Glide.with(getActivity()).load(IconUrlString).into(icon_circle);
    }

    private void setEvent(){
        touchEvent = new TouchEvent();

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int i) {
                topupMain.animatePage("fragmentTopup", false);
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // The grid position is used directly as the index into Channels, because the
                    // adapter draws Channels in order. The whole channel object is passed on to
                    // TopupMain.CheckChannelTopup.
                    JSONObject Channel = Channels.getJSONObject(position);

                    topupMain.CheckChannelTopup(Channel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setLanguage(){
        title.setText(getString(R.string.topup_group_title));
    }


    /**
     * Draws one ImageView per channel. The count and the items both read the outer Channels field,
     * so Channels must be parsed before setAdapter is called.
     */
    private class GridviewAdaptor extends BaseAdapter {

        public GridviewAdaptor() {

        }

        @Override
        public int getCount() {
            return Channels.length();
        }

        @Override
        public Object getItem(int i) {
            try {
                return Channels.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Every item has id 0. The click handler uses the position, not the id.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView imageView;
            // A recycled view is reused as it is. A new view fills the column width, takes its
            // height from the integer resource topup_group_icon_height, and has its image
            // stretched with FIT_XY.
            if (view == null) {
                imageView = new ImageView(getActivity().getApplicationContext());
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,getResources().getInteger(R.integer.topup_group_icon_height)));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            else {
                imageView = (ImageView) view;
            }

            try {
                // If a channel has no IconUrl, no load is started, so a recycled ImageView keeps
                // the icon it last showed.
                Glide.with(getActivity()).load(Channels.getJSONObject(i).getString("IconUrl")).into(imageView);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return imageView;
        }
    }
}
