/*
 * Shows one modal message box with an OK image button, whose picture follows the session language,
 * and an optional close button. Each showAlert overload rewires the OK button's touch listener
 * before it sets the text and shows the dialog, so the last call decides what a tap does. A tap
 * either closes the dialog or runs the caller's action, which leaves the dialog open. Back presses
 * and outside touches are ignored, so hideAlert and the caller's action are the only ways out. One
 * overload sets a flag that makes the next hideAlert reset the main view data, clear the session
 * and start MainView.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.t2p.developer.snp.MainView;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance;

import timber.log.Timber;

public class AlertDialog {

    /**
     * The action overloads pass the OK button view to this callback, not the view that opened the
     * alert.
     */
    public interface SetEventAction{
        void action(View view);
    }

    private AppCompatActivity mActivity;
    private Session session;
    private MainViewInstance mainViewInstance;
    private Dialog alert_dialog;
    private TextView dialog_text;
    private ImageView dialog_btn;
    private ImageView close_dialog_btn;

    /**
     * Set only by showAlert(String, boolean), then read and cleared in hideAlert. Other overloads
     * leave it unchanged, so a pending true carries over into an alert shown by another overload.
     */
    private boolean BTF = false;

    public AlertDialog(final AppCompatActivity a) {
        mActivity = a;
        session = AppInstance.getSession(a);
        mainViewInstance = AppInstance.getMainViewInstance(a);
        alert_dialog = new Dialog(a);
        alert_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must run before setContentView, so the title bar is removed first.
        // The transparent window background lets the layout's own shape show through.
        alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_dialog.setCancelable(false);
        alert_dialog.setContentView(R.layout.custom_alert_dialog);

        dialog_text = alert_dialog.findViewById(R.id.dialog_text);
        dialog_btn = alert_dialog.findViewById(R.id.dialog_btn);
        close_dialog_btn = alert_dialog.findViewById(R.id.close_dialog_btn);

        // The language is read once here; a later change of language does not update the button
        // image on this instance.
        if(session.getLanguage().equals("th")){
            dialog_btn.setImageResource(R.drawable.thai_ok_btn);
        }else{
            dialog_btn.setImageResource(R.drawable.eng_ok_btn);
        }

        // The close button always just hides the dialog, so its listener is set once here. Each
        // overload only decides whether the button is visible.
        close_dialog_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(a.getApplicationContext(), R.color.text_color_70_per));
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        hideAlert();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public void showAlert(String str){
        close_dialog_btn.setVisibility(View.GONE);
        dialog_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(mActivity.getApplicationContext(),R.color.text_color_70_per));
                        Timber.i("ACTION_DOWN");
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        hideAlert();
                        Timber.i("ACTION_UP");
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        Timber.i("ACTION_CANCEL");
                        break;
                    }
                }
                return true;
            }
        });
        dialog_text.setText(str);
        // Each overload shows the dialog through the guarded helper; if the activity is already
        // gone, nothing is shown.
        showDialog();
    }
    public void showAlert(String str, boolean backFirst){
        close_dialog_btn.setVisibility(View.GONE);
        dialog_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(mActivity.getApplicationContext(),R.color.text_color_70_per));
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        hideAlert();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
        dialog_text.setText(str);
        showDialog();
        // The flag is set even when showDialog skipped showing. hideAlert acts only while the
        // dialog is showing, so the flag then stays pending for a later alert.
        BTF = backFirst;
    }

    /**
     * visibility controls only the close button, and that button closes the dialog without calling
     * the action.
     */
    public void showAlert(String str, boolean visibility ,final SetEventAction setEventAction){
        if (visibility) {
            close_dialog_btn.setVisibility(View.VISIBLE);
        } else {
            close_dialog_btn.setVisibility(View.GONE);
        }
        dialog_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(mActivity.getApplicationContext(),R.color.text_color_70_per));
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        // The dialog is not dismissed here; the action must call hideAlert itself
                        // to close it.
                        setEventAction.action(dialog_btn);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        break;
                    }
                }
                return true;
            }
        });

        dialog_text.setText(str);
        showDialog();
    }

    public void showAlert(String str, final SetEventAction setEventAction){
        close_dialog_btn.setVisibility(View.GONE);
        dialog_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(mActivity.getApplicationContext(),R.color.text_color_70_per));
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        setEventAction.action(dialog_btn);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        break;
                    }
                }
                return true;
            }
        });

        dialog_text.setText(str);
        showDialog();
    }


    private void showDialog(){
        // Activity.isDestroyed exists only from API 17, so older versions check isFinishing
        // instead. Showing a dialog for a dead activity raises a window BadTokenException.
        if(Build.VERSION.SDK_INT >= 17){
            if (mActivity != null && !mActivity.isDestroyed()) {
                alert_dialog.show();
            }
        }else{
            if (mActivity != null && !mActivity.isFinishing()) {
                alert_dialog.show();
            }
        }

    }

    public void hideAlert(){
        if(alert_dialog != null && alert_dialog.isShowing()){
            alert_dialog.dismiss();
            // The flag is cleared before the reset so that it runs once per flagged alert.
            if(BTF){
                BTF = false;
                mainViewInstance.setDataTodefault();
                session.clearAllSession();
                // The intent is built from the application context but started from the activity,
                // so no new-task flag is needed.
                Intent i = new Intent(mActivity.getApplicationContext(), MainView.class);
                mActivity.startActivity(i);
            }
        }
    }
}
