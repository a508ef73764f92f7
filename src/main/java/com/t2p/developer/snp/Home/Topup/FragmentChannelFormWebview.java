/*
 * Shows the HTML left in html_string by the channel form with JavaScript enabled, and turns links
 * clicked inside it into navigation. Links starting with http load in the WebView, links starting
 * with systems move between top-up pages, and any other scheme opens through an outside app. The
 * back button returns to the channel form.
 */
package com.t2p.developer.snp.Home.Topup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;

public class FragmentChannelFormWebview extends Fragment {

    /**
     * Static so the channel form can hand over the reply before this fragment exists; it is read
     * once, in setView.
     */
    public static String html_string;
    TouchEvent touchEvent;
    TopupMain topupMain;

    ImageView back_btn;
    TextView topup;
    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_topup_webview,container,false);
        this.topupMain = (TopupMain)getActivity();

        // set view
        this.setView(view);
        // set event
        this.setEvent();
        return view;
    }

    private void setView(View view)
    {
        this.topup = view.findViewById(R.id.topup);
        this.back_btn = view.findViewById(R.id.back_btn);

        this.webview = view.findViewById(R.id.webview);

        // The page is built from the stored string with an empty base URL rather than fetched from
        // a URL.
        this.webview.loadDataWithBaseURL("",html_string,"text/html","UTF-8","");

        webview.getSettings().setJavaScriptEnabled(true);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Log.i("url Host", "your current url when webpage loading.. " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                Log.i("url Host", "your current url when webpage loading.. finish " + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {

                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.i("url Host", "when you click on any interlink on webview that time you got url :-" + url);

                // Links starting with http, which includes https, fall through to the superclass
                // result, so the WebView loads them itself.
                if(url.startsWith("http"))
                {

                }
                else if (url.startsWith("systems")) {
                    // app-internal navigation: the last path segment names the action
                    webview.stopLoading();

                    String[] items = url.split("/");
                    String action = items[items.length-1];
                    switch (action) {
                        default:
                            topupMain.animatePage("fragmentGroupTopup",false);
                            break;

                        case "home":
                            topupMain.cancle_topup();
                            break;

                        case "cancel":
                            topupMain.animatePage("fragmentChannelForm",false);
                            break;
                    }
                    return true;

                }
                else {
                    // Other schemes go to an outside app as a browsable VIEW intent, and clearing
                    // component and selector leaves the target to the URI alone. Returning true
                    // keeps the WebView from loading the link.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setComponent(null);
                    i.setSelector(null);
                    startActivity(i);
                    return true;
                }


                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    private void setEvent()
    {
        this.touchEvent = new TouchEvent();

        // The handler ignores the id because back is the only view registered here.
        this.touchEvent.setTouchEvent(this.getActivity().getApplicationContext(), this.back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int id) {

                topupMain.animatePage("fragmentChannelForm",false);
            }
        });
    }


}
