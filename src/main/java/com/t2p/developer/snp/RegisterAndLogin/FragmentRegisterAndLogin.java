/*
 * Drives the first register-and-login page: language toggles, plus buttons that ask the MainView
 * host to animate to the register, login or information pages. A Thai or English tap stores the
 * choice in the session, sets the locale and calls MainView's setTapLanguage and setPage;
 * setLanguage highlights the active toggle and picks localized button images. Unless
 * AppInstance.isReceivedSplashNews is already set, the page also fetches splash news after the
 * activity is created and shows it in a dialog.
 */
package com.t2p.developer.snp.RegisterAndLogin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.util.LocaleHelper;
import com.t2p.developer.snp.v2.model.news.News;
import com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogFragment;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentRegisterAndLogin extends Fragment implements View.OnClickListener {

    MainView mainView;
    ImageView thai_btn, eng_btn, regis_btn, login_btn, information_btn;
    Button server;
    Session session;
    TextView welcome, text_top_1, text_top_2, text_bottom;
    TouchEvent touchEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_and_login_frist, container, false);
        setView(view);
        setEvent();
        // The cast requires a MainView host, and session must be read before setLanguage runs
        // because setLanguage depends on it.
        mainView = (MainView) getActivity();
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        setLanguage(session.getLanguage());
        server.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here rather than in onCreateView because the request casts getActivity() and uses
        // the session read during view creation.
        showSplashDialog();
    }

    private void setView(View view) {
        welcome = view.findViewById(R.id.welcome);
        text_top_1 = view.findViewById(R.id.text_top_1);
        text_top_2 = view.findViewById(R.id.text_top_2);
        text_bottom = view.findViewById(R.id.text_bottom);
        thai_btn = view.findViewById(R.id.thai_btn);
        eng_btn = view.findViewById(R.id.eng_btn);
        regis_btn = view.findViewById(R.id.regis_btn);
        login_btn = view.findViewById(R.id.login_btn);
        information_btn = view.findViewById(R.id.information_btn);

        eng_btn.setColorFilter(Color.WHITE);

        server = view.findViewById(R.id.server);

    }

    private void setEvent() {
        thai_btn.setOnClickListener(this);
        eng_btn.setOnClickListener(this);
        server.setOnClickListener(this);
        regis_btn.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        information_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.thai_btn:
                // Acts only when switching away from English, so tapping the active language does
                // nothing. A stored language other than "en" or "th" makes both toggles do
                // nothing.
                if (session.getLanguage().equals("en")) {
                    session.setLanguage("th");
                    LocaleHelper.setLocale(getContext(), "th");
                    mainView.setTapLanguage("th");
                    mainView.setPage();
                }
                break;
            case R.id.eng_btn:
                if (session.getLanguage().equals("th")) {
                    session.setLanguage("en");
                    LocaleHelper.setLocale(getContext(), "en");
                    mainView.setTapLanguage("en");
                    mainView.setPage();
                }
                break;
            case R.id.regis_btn:
                // Forward navigation passes true to animatePage, unlike the back buttons on the
                // following pages.
                mainView.animatePage("fragmentRegister", true);
                break;
            case R.id.login_btn:
                mainView.animatePage("fragmentLogin", true);
                break;
            case R.id.information_btn:
                mainView.animatePage("fragmentInformation", true);
                break;
        }
    }

    public void setLanguage(String str) {

        // Both toggles are reset to white first, so only the active language ends up tinted
        // snp_red. For a value other than "th" or "en", both stay white and the button images keep
        // their previous resources.
        eng_btn.setColorFilter(Color.WHITE);
        thai_btn.setColorFilter(Color.WHITE);

        if (str.equals("th")) {
            regis_btn.setImageResource(R.drawable.thai_register_btn);
            login_btn.setImageResource(R.drawable.thai_login_btn);
            // The highlight colour is resolved through the activity's application context, so this
            // needs an attached activity, as is the case in onCreateView and during clicks.
            thai_btn.setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.snp_red));
        } else if (str.equals("en")) {
            regis_btn.setImageResource(R.drawable.eng_register_btn);
            login_btn.setImageResource(R.drawable.eng_login_btn);
            eng_btn.setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.snp_red));
        }

    }

    private void showSplashDialog() {
        // The whole request is skipped while AppInstance.isReceivedSplashNews is true.
        if (!AppInstance.isReceivedSplashNews) {
            // Requests the list with the session's group token. A null response, any returnCode
            // other than 1, or a JSON error shows nothing; the error is only printed.
            APIConnection.getSplashList((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String response) {
                    if (response != null) {
                        try {
                            JSONObject objResult = new JSONObject(response);
                            int returnCode = objResult.getInt("returnCode");
                            if (returnCode == 1) {
                                JSONArray jsonReturnData = objResult.getJSONArray("returnData");
                                Gson gson = new Gson();
                                // The TypeToken keeps the List<News> element type, which Gson
                                // needs in order to build News objects rather than generic maps.
                                Type listType = new TypeToken<List<News>>() {}.getType();
                                List<News> splashItems = gson.fromJson(jsonReturnData.toString(), listType);
                                // A null or empty list, or a page already left, shows no dialog.
                                if (splashItems != null && !splashItems.isEmpty() && isAdded() && !isStateSaved()) {
                                    SplashDialogFragment.newInstance(splashItems).show(getParentFragmentManager(), "");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
