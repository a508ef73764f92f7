package com.t2p.developer.snp.Home.CardAccout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ExtendCard.ExtendCardMain;
import com.t2p.developer.snp.Home.Topup.FragmentTopup;
import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.animationAndEvent.VisibilityAnimation;
import com.t2p.developer.snp.tools.animationAndEvent.ZoomVisibleAnimation;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;
import com.t2p.developer.snp.tools.util.TaskUtils;
import com.t2p.developer.snp.tools.viewPagerCarousel.MyPagerAdapter;
import com.t2p.developer.snp.v2.data.repository.card.CardRepository;
import com.t2p.developer.snp.v2.model.news.News;
import com.t2p.developer.snp.v2.ui.redemption.RedemptionActivity;
import com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogFragment;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardFragment extends Hilt_CardFragment implements TouchEvent.SetEventAction {
    MainView mainView;
    View newMemberView, memberCardView;
    ImageView mail_btn, topup_btn, next_btn, pre_btn, transfer_btn, card_expired_date_btn_view, buyNewCardBtn, addCardBtn, profile_btn, payment_btn;
    TextView tvCash, tvCashHeading, card_expire_date, card_expired_date, tvPoints, tvPointsHeading, mail_unread, ewallet_text, card_info_text;
    VisibilityAnimation view_1, view_2, view_3, tranfer_anim;

    public ViewPager pager;
    public MyPagerAdapter adapter;
    AppCompatButton btnRedeem;
    String currentCardNo;

    View vCashTotal, vPointsTotal, vCardInfo;
    @Inject
    Session session;
    /**
     * Index into the session's card array and the matching pager page. 99 marks the new-member
     * view.
     */
    int current_position = 0;
    /**
     * Tracks the card at current_position. setPageData and the onResume check overwrite it.
     */
    String CardStatusID = "";
    private String CardToken;
    TouchEvent touchEvent;
    ZoomVisibleAnimation zoomVisibleAnimation;
    AlertDialog alertDialog;
    /**
     * Static, so the value is shared by every instance. It is cleared only when the last pager
     * page is selected.
     */
    public static boolean notAnimate;

    String expireDate;

    MainViewInstance mainViewInstance;

    @Inject
    CardRepository cardRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_card_view, container, false);
        mainViewInstance = AppInstance.getMainViewInstance((AppCompatActivity) getActivity());
        setView(view);
        setEvent();
        zoomVisibleAnimation = new ZoomVisibleAnimation((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        mainView = (MainView) getActivity();

        mainViewInstance.setMode(true);
        mainView.setTapEnableMode(true);
        mainView.setTapColor(1);

        // Language is applied again in onResume, so a change made on another screen shows on
        // return.
        setLanguage(session.getLanguage());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Top-up and payment stay disabled until one second after the card request answers. This
        // includes null results, error codes and parse failures, so a tap cannot act on stale card
        // data.
        payment_btn.setEnabled(false);
        topup_btn.setEnabled(false);

        setLanguage(session.getLanguage());

        APIConnection.CardGetWithToken((AppCompatActivity)getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String result) {
                if(result!=null){
                    try {
                        JSONObject objSuccess = new JSONObject(result);
                        int returnCode = objSuccess.getInt("returnCode");
                        String returnMessage = objSuccess.getString("returnMessage");
                        // Any positive returnCode counts as success. The splash request below
                        // checks for exactly 1.
                        if (returnCode > 0) {
                            JSONObject objReturnData = objSuccess.getJSONObject("returnData");
                            // The response is stored in the session and the repository is synced
                            // before the card array is read back from the session. The checks
                            // below depend on this order.
                            session.setLoginData(objReturnData.toString());
                            cardRepository.syncCardsWithSession();

                            mainView.setCouponUnread(session);
                            JSONArray objArray = new JSONArray(session.getCardJsonString());
                            // Only a lone card of CardTypeID "4" switches to the new-member view.
                            // current_position is then set to 99, which lies past that one-entry
                            // array. So every `current_position < length` check in this class
                            // takes its out-of-range branch, and topup taps fail in getJSONObject
                            // and do nothing.
                            if (objArray.length() > 0 && objArray.length() == 1 && objArray.getJSONObject(0).getString("CardTypeID").equals("4")) {
                                newMemberView.setVisibility(View.VISIBLE);
                                memberCardView.setVisibility(View.GONE);
                                current_position = 99;
                                mainViewInstance.setCurrent_card(99);
                            } else {
                                newMemberView.setVisibility(View.GONE);
                                memberCardView.setVisibility(View.VISIBLE);
                                setPageData(true);
                                // The refreshed list may be shorter than the last selected
                                // position, so the index is checked before it is read.
                                if (current_position < objArray.length()) {
                                    JSONObject objCardDetail = objArray.getJSONObject(current_position);
                                    CardStatusID = objCardDetail.getString("CardStatusID");
                                    // Payment and top-up zoom in only for CardStatusID "20". For
                                    // other statuses they keep whatever scale they already have.
                                    if (CardStatusID.equals("20")) {
                                        zoomVisibleAnimation.ZoomIn(payment_btn);
                                        zoomVisibleAnimation.ZoomIn(topup_btn);
                                    }
                                }
                            }

                            showSplashDialog();
                        } else {
                            // Only -18000 passes true to showAlert. Every other failure code uses
                            // the one-argument form.
                            if (returnCode == -18000) {
                                alertDialog.showAlert(returnMessage,true);
                            } else {
                                alertDialog.showAlert(returnMessage);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // With no response, the page is drawn from whatever card data the session
                    // already holds.
                    setPageData(true);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payment_btn.setEnabled(true);
                        topup_btn.setEnabled(true);
                    }
                }, 1000);

            }
        });
    }

    private void setView(View v) {
        tvCashHeading = v.findViewById(R.id.tvCashHeading);
        tvCash = v.findViewById(R.id.tvCash);
        card_expire_date = v.findViewById(R.id.card_expire_date);
        card_expired_date = v.findViewById(R.id.card_expired_date_btn);
        tvPointsHeading = v.findViewById(R.id.tvPointsHeading);
        tvPoints = v.findViewById(R.id.tvPoints);
        mail_unread = v.findViewById(R.id.mail_unread);
        ewallet_text = v.findViewById(R.id.ewallet_text);
        card_info_text = v.findViewById(R.id.card_info_text);

        profile_btn = v.findViewById(R.id.profile_btn);
        mail_btn = v.findViewById(R.id.mail_btn);
        topup_btn = v.findViewById(R.id.topup_btn);
        payment_btn = v.findViewById(R.id.payment_btn);

        pre_btn = v.findViewById(R.id.pre_btn);
        next_btn = v.findViewById(R.id.next_btn);
        transfer_btn = v.findViewById(R.id.transfer_btn);
        vCashTotal = v.findViewById(R.id.vCashTotal);
        vPointsTotal = v.findViewById(R.id.vPointsTotal);
        vCardInfo = v.findViewById(R.id.vCardInfo);
        card_expired_date_btn_view = v.findViewById(R.id.card_expired_date_btn_view);
        btnRedeem = v.findViewById(R.id.btnRedeem);

        newMemberView = v.findViewById(R.id.newMemberView);
        memberCardView = v.findViewById(R.id.memberCardView);
        buyNewCardBtn = v.findViewById(R.id.buyNewCardBtn);
        addCardBtn = v.findViewById(R.id.addCardBtn);

        view_1 = new VisibilityAnimation(vCashTotal);
        view_2 = new VisibilityAnimation(vCardInfo);
        view_3 = new VisibilityAnimation(vPointsTotal);
        tranfer_anim = new VisibilityAnimation(transfer_btn);

        pager = v.findViewById(R.id.myviewpager);
    }

    /**
     * Fills cash, points, expiry and the unread badge for the card at current_position from the
     * session's card JSON. When the position is past the array, those views are hidden and the
     * mail button is disabled.
     */
    public void setPageData(boolean isSetPage) {
        JSONArray objArray = new JSONArray();
        JSONObject objCardDetail = null;
        try {
            objArray = new JSONArray(session.getCardJsonString());
            if (current_position < objArray.length()) {
                objCardDetail = objArray.getJSONObject(current_position);
                Log.i("Card ", objCardDetail.toString());

                currentCardNo = objCardDetail.getString("CardNumber");

                CardStatusID = objCardDetail.getString("CardStatusID");
                CardToken = objCardDetail.getString("Token");

                // These views carry raw card fields in their content description, not in visible
                // text.
                card_expired_date_btn_view.setContentDescription(objCardDetail.optString("CardSystemCategory"));
                card_expire_date.setContentDescription(objCardDetail.optString("IsPrivilegeExtend"));

                // A lone type "4" card has no expiry, top-up or payment. Only the e-wallet label
                // is shown.
                if (objArray.length() == 1 && objCardDetail.getString("CardTypeID").equals("4")){
                    card_expire_date.setVisibility(View.GONE);
                    card_expired_date.setVisibility(View.GONE);
                    card_expired_date_btn_view.setVisibility(View.GONE);
                    topup_btn.setVisibility(View.GONE);
                    payment_btn.setVisibility(View.GONE);
                    ewallet_text.setVisibility(View.VISIBLE);
                }else{
                    // DateExpire must have at least three dash-separated parts, and they are
                    // reversed: "yyyy-MM-dd" becomes "dd/MM/yyyy". Fewer parts throw an index
                    // exception, which the JSONException handler below does not catch.
                    String date[] = objCardDetail.getString("DateExpire").split("-");
                    expireDate = date[2] + "/" + date[1] + "/" + date[0];

                    boolean isExpire = objCardDetail.getBoolean("IsExpired");

                    if (isExpire == true) {
                        card_expire_date.setVisibility(View.GONE);
                        card_expired_date_btn_view.setVisibility(View.VISIBLE);
                        card_expired_date.setVisibility(View.VISIBLE);
                        card_expired_date.setText(expireDate);
                    } else{
                        btnRedeem.setVisibility(View.VISIBLE);

                        card_expired_date_btn_view.setVisibility(View.GONE);
                        ewallet_text.setVisibility(View.VISIBLE);

                        if(!objCardDetail.getString("CardTypeID").equals("4")){
                            card_expire_date.setVisibility(View.VISIBLE);
                            ewallet_text.setVisibility(View.GONE);
                        }

                        card_expired_date.setVisibility(View.GONE);

                        // From here on, expireDate holds the labelled text with a trailing ">". In
                        // the expired branch above it holds only the bare date.
                        if (session.getLanguage().equals("th")) {
                            expireDate = "บัตรหมดอายุ " + expireDate + " >";
                        } else {
                            expireDate = "Expiry Date " + expireDate + " >";
                        }
                        card_expire_date.setText(expireDate);
                    }
                }
            } else {
                card_expired_date_btn_view.setVisibility(View.GONE);
                card_expire_date.setVisibility(View.GONE);
                card_expired_date.setVisibility(View.GONE);
                btnRedeem.setVisibility(View.GONE);
                transfer_btn.setVisibility(View.GONE);
                mail_unread.setVisibility(View.GONE);
                mail_btn.setEnabled(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            tvCash.setText("0.00 ฿");
            transfer_btn.setVisibility(View.GONE);
            mail_unread.setVisibility(View.GONE);
        }
        // Cash and points stay 0 when the card is out of range, has no Credits, or fails to parse.
        // They then display as "0.00 ฿" and "0 P".
        double money = 0;
        int points = 0;
        try {
            if (current_position < objArray.length()) {
                JSONArray arrCredit = objCardDetail.getJSONArray("Credits");
                if (arrCredit != null && arrCredit.length() > 0) {
                    for (int j = 0; j < arrCredit.length(); j++) {
                        JSONObject objCredit = arrCredit.getJSONObject(j);
                        // If several JOYCASH entries exist, the last one wins. Transfer is shown
                        // only for positive cash and more than one card.
                        if (objCredit.getString("CreditCode").equals("JOYCASH")) {
                            try {
                                money = Double.parseDouble(objCredit.getString("CreditAmount"));
                                if (money > 0) {
                                    if (objArray.length() > 1) {
                                        transfer_btn.setVisibility(View.VISIBLE);
                                    } else {
                                        transfer_btn.setVisibility(View.GONE);
                                    }
                                } else {
                                    transfer_btn.setVisibility(View.GONE);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if (objCredit.getString("CreditCode").equals("JOYPOINT")) {
                            // The cast truncates toward zero, so "1234.9" shows as 1234 points.
                            points = (int) Double.parseDouble(objCredit.getString("CreditAmount"));
                        }
                    }
            }
            }else {
                card_expired_date_btn_view.setVisibility(View.GONE);
                card_expire_date.setVisibility(View.GONE);
                card_expired_date.setVisibility(View.GONE);
                transfer_btn.setVisibility(View.GONE);
                mail_unread.setVisibility(View.GONE);
                mail_btn.setEnabled(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            transfer_btn.setVisibility(View.GONE);
            money = 0;
            points = 0;
        }

        // Two decimals with grouping, so 1234.5 shows as "1,234.50 ฿".
        DecimalFormat fmt = new DecimalFormat("#,##0.00");
        String strCurrencyFormat = fmt.format(money);
        tvCash.setText(strCurrencyFormat + " ฿");

        DecimalFormat fmt2 = new DecimalFormat("#,###");
        String strPointFormat = fmt2.format(points);
        tvPoints.setText(strPointFormat + " P");

        try {
            if (current_position < objArray.length()) {
                mail_btn.setEnabled(true);
                JSONObject objTotalunread = objCardDetail.getJSONObject("NotiUnread");
                if (objTotalunread != null) {
                    int total_unread = objTotalunread.getInt("Total");
                    if (total_unread > 0) {
                        mail_unread.setText(String.valueOf(total_unread));
                        mail_unread.setVisibility(View.VISIBLE);
                    } else {
                        mail_unread.setVisibility(View.GONE);
                    }
                }

            } else {
                card_expired_date_btn_view.setVisibility(View.GONE);
                card_expire_date.setVisibility(View.GONE);
                card_expired_date.setVisibility(View.GONE);
                transfer_btn.setVisibility(View.GONE);
                mail_unread.setVisibility(View.GONE);
                mail_btn.setEnabled(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mail_unread.setVisibility(View.GONE);
        }

        // The adapter is rebuilt only when isSetPage is true. onPageSelected passes false, so a
        // swipe refreshes the figures without resetting the pager under the user. The
        // getActivity() check skips the rebuild once the fragment is detached.
        if (isSetPage == true && getActivity() != null) {
            adapter = new MyPagerAdapter(getActivity(), getFragmentManager());
            pager.setAdapter(adapter);
            pager.setPageTransformer(false, adapter);

            // The pager is moved to the index saved in mainViewInstance before that index is
            // overwritten with current_position on the next line. Swapping the two lines would
            // lose the card that was shown before the adapter was rebuilt.
            pager.setCurrentItem(mainViewInstance.getCurrent_card());
            mainViewInstance.setCurrent_card(current_position);

            if (current_position == 0) {
                pre_btn.setVisibility(View.GONE);
            }

            // Keeps up to three pages on each side of the current one alive.
            pager.setOffscreenPageLimit(3);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
    }

    /**
     * Touches on these views come back through action(int), keyed by view id.
     */
    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), profile_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), mail_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), topup_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), payment_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), pre_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), next_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), transfer_btn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), card_expired_date_btn_view, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), buyNewCardBtn, this);
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), addCardBtn, this);

        card_expire_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallExtendCard();
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position1, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position1) {
                // The previous position is kept before current_position changes. The middle-page
                // branch needs it to tell whether the user is coming back from the last page, so
                // it can restore the totals and buttons.
                int old_position = current_position;
                current_position = position1;

                mainViewInstance.setCurrent_card(current_position);

                setPageData(false);

                Log.i("CardStatusID",CardStatusID);
                if (notAnimate) {
                    payment_btn.setScaleX(0);
                    payment_btn.setScaleY(0);

                    topup_btn.setScaleX(0);
                    topup_btn.setScaleY(0);
                } else {
                    payment_btn.setScaleX(1);
                    payment_btn.setScaleY(1);

                    topup_btn.setScaleX(1);
                    topup_btn.setScaleY(1);
                }

                try{

                    JSONArray objArray = new JSONArray(session.getCardJsonString());

                    // The last adapter page need not match a card in the array. If position1 is
                    // past the array, getJSONObject throws, and the handler hides the e-wallet
                    // label and shows the expiry text.
                    JSONObject objCardDetail = objArray.getJSONObject(position1);
                    if (objCardDetail.getString("CardTypeID").equals("4")){
                        card_expire_date.setVisibility(View.GONE);
                        ewallet_text.setVisibility(View.VISIBLE);
                    }else{
                        ewallet_text.setVisibility(View.GONE);

                        boolean isExpire = objCardDetail.getBoolean("IsExpired");
                        if (isExpire == false) {
                            card_expire_date.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                    ewallet_text.setVisibility(View.GONE);
                    card_expire_date.setVisibility(View.VISIBLE);
                }

                if (position1 == 0) {
                    pre_btn.setVisibility(View.GONE);
                    next_btn.setVisibility(View.VISIBLE);
                    // On the first page, totals and buttons are restored only when the adapter has
                    // exactly two pages. With more pages, restoring is left to the middle-page
                    // branch, which fires on the way back from the last page.
                    if (adapter.getCount() == 2) {
                        if (CardStatusID.equals("20")) {
                            zoomVisibleAnimation.ZoomIn(payment_btn);
                            zoomVisibleAnimation.ZoomIn(topup_btn);
                        }
                        view_1.fade_in();
                        view_2.fade_in();
                        view_3.fade_in();
                        btnRedeem.setVisibility(View.VISIBLE);
                        setButtonEnable(true);
                    }
                } else if (position1 == adapter.getCount() - 1) {
                    vPointsTotal.setVisibility(View.INVISIBLE);
                    vCashTotal.setVisibility(View.INVISIBLE);
                    vCardInfo.setVisibility(View.INVISIBLE);

                    pre_btn.setVisibility(View.VISIBLE);
                    next_btn.setVisibility(View.GONE);

                    if (CardStatusID.equals("20")) {
                        zoomVisibleAnimation.ZoomOut(payment_btn);
                        zoomVisibleAnimation.ZoomOut(topup_btn);
                    }

                    if (notAnimate == false) {
                        view_1.fade_out();
                        view_2.fade_out();
                        view_3.fade_out();
                        btnRedeem.setVisibility(View.INVISIBLE);
                    }
                    notAnimate = false;
                    card_expire_date.setVisibility(View.GONE);
                    setButtonEnable(false);
                } else {
                    pre_btn.setVisibility(View.VISIBLE);
                    next_btn.setVisibility(View.VISIBLE);
                    if (position1 < adapter.getCount() && old_position == adapter.getCount() - 1) {
                        if (CardStatusID.equals("20")) {
                            zoomVisibleAnimation.ZoomIn(payment_btn);
                            zoomVisibleAnimation.ZoomIn(topup_btn);
                        }
                        view_1.fade_in();
                        view_2.fade_in();
                        view_3.fade_in();
                        btnRedeem.setVisibility(View.VISIBLE);
                        setButtonEnable(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RedemptionActivity.class);
                intent.putExtra("cardNo", currentCardNo);
                startActivity(intent);
            }
        });

        vCardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallCardinfomation();
            }
        });

    }

    /**
     * Headings come from string resources on every call. Images and text size change only for "th"
     * and "en", so any other code keeps the previous images.
     */
    private void setLanguage(String LangID) {
        tvCashHeading.setText(getString(R.string.card_view_title));
        tvPointsHeading.setText(getString(R.string.point_title));
        card_info_text.setText(getString(R.string.card_info_btn_text));
        btnRedeem.setText(getString(R.string.btn_coupon_redeem));
        //Set language
        if (LangID.equals("th")) {
            transfer_btn.setImageResource(R.drawable.thai_transfer_money_btn);
            ewallet_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.icon_text_size));
            card_expired_date_btn_view.setImageResource(R.drawable.thai_card_expire_btn);
            buyNewCardBtn.setImageResource(R.drawable.thai_get_qrcode);
            addCardBtn.setImageResource(R.drawable.thai_add_card_btn);
        } else if (LangID.equals("en")) {
            transfer_btn.setImageResource(R.drawable.eng_transfer_money_btn);
            ewallet_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_text_size_eng));
            card_expired_date_btn_view.setImageResource(R.drawable.eng_card_expire_btn);
            buyNewCardBtn.setImageResource(R.drawable.eng_get_qrcode);
            addCardBtn.setImageResource(R.drawable.eng_add_card_btn);
        }
    }

    /**
     * Covers top-up, payment and the card-info panel together. It is used when leaving and
     * returning from the last page.
     */
    private void setButtonEnable(boolean mode) {
        topup_btn.setEnabled(mode);
        payment_btn.setEnabled(mode);
        vCardInfo.setEnabled(mode);
    }

    @Override
    public void action(int ID) {
        switch (ID) {
            case R.id.profile_btn:
                mainView.callProfileAndSettingPage();
                break;
            case R.id.topup_btn:
                try {
                    JSONArray objArray = new JSONArray(session.getCardJsonString());
                    // Uses the current position. If it is past the array, getJSONObject throws and
                    // the tap does nothing.
                    JSONObject objCardDetail = objArray.getJSONObject(current_position);
                    boolean isExpire = objCardDetail.getBoolean("IsExpired");
                    if (isExpire == true) {
                        alertDialog.showAlert(getString(R.string.card_expire_topup));
                    } else {
                        // Clears FragmentTopup's static type fields so values from an earlier
                        // entry do not carry into this top-up.
                        FragmentTopup.Type = "";
                        FragmentTopup.TypeQuery = "";
                        mainView.callTopupPage();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mail_btn:
                mainView.callNotificationMain();
                break;
            case R.id.next_btn:
                if (adapter != null) {
                    // Next stops at the last adapter page. Previous stops at page 0.
                    if (current_position + 1 < adapter.getCount()) {
                        pager.setCurrentItem(current_position + 1, true);
                    }
                }
                break;
            case R.id.pre_btn:
                if (current_position > 0) {
                    pager.setCurrentItem(current_position - 1, true);
                }
                break;
            case R.id.card_expired_date_btn_view:
                CallExtendCard();
                break;
            case R.id.transfer_btn:
                CallTransfer();
                break;
            case R.id.payment_btn:
                TaskUtils.run(1000, () -> {
                    CallPayment();
                    return null;
                });
                break;
            case R.id.addCardBtn:
                mainView.callAddNewCardMain();
                break;
            case R.id.buyNewCardBtn:
                mainView.callBuyNewCardMain();
                break;

        }

    }

    private void CallCardinfomation() {
        mainView.callCardInfomation();
    }

    /**
     * Opens extend-card only for a card that is in range. Out-of-range positions, including the 99
     * used for the new-member view, do nothing.
     */
    private void CallExtendCard() {
        try {
            JSONArray objArray = new JSONArray(session.getCardJsonString());

            if (current_position < objArray.length()) {
                JSONObject objCardDetail = objArray.getJSONObject(current_position);
                if (objCardDetail.getString("CardSystemCategory").equals("VirtualCard")) {
                    ExtendCardMain.Select_form_VirtualCard = true;
                    ExtendCardMain.ExtendCard_for_VirtualCard = true;
                } else {
                    ExtendCardMain.Select_form_VirtualCard = false;
                }

                boolean isExpire = objCardDetail.getBoolean("IsExpired");
                // The detail is hidden only for an expired card that cannot be extended by
                // privilege. Because of short-circuiting, IsPrivilegeExtend is read only for
                // expired cards.
                if (isExpire == true && objCardDetail.getBoolean("IsPrivilegeExtend") == false) {
                    ExtendCardMain.show_detail_extend = false;
                } else {
                    ExtendCardMain.show_detail_extend = true;
                }

                mainView.callExtendCardMain();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void CallPayment() {
        mainView.callPaymentQRCode();
    }

    private void CallTransfer() {
        mainView.callCreditTranferMain();
    }

    private void showSplashDialog() {
        // Splash news is requested at most until this shared flag is set. This class reads the
        // flag but never sets it.
        if (AppInstance.isReceivedSplashNews) return;
        APIConnection.getSplashList((AppCompatActivity) getActivity(), session.getGroupToken(), new APIConnection.CallbackAPI() {
            @Override
            public void callbackAPI(String result) {
                if (result != null) {
                    try {
                        JSONObject objSuccess = new JSONObject(result);
                        int returnCode = objSuccess.getInt("returnCode");
                        if (returnCode == 1) {
                            JSONArray returnData = objSuccess.getJSONArray("returnData");
                            Gson gson = new Gson();
                            List<News> splashList = gson.fromJson(returnData.toString(), new TypeToken<List<News>>() {}.getType());
                            // A null or empty list, or a page already left, shows no dialog.
                            if (splashList == null || splashList.isEmpty() || !isAdded() || isStateSaved()) return;
                            SplashDialogFragment.newInstance(session.getGroupToken(), splashList).show(getParentFragmentManager(), "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
