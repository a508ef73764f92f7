/*
 * A progress dialog that cannot be cancelled, bound to one activity. showProgress and hideProgress
 * act only when the dialog is hidden or showing respectively, and only while the activity is still
 * alive, so calls that arrive after the activity is gone do nothing.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Window;

import com.t2p.developer.snp.R;

public class ProgressBarDialog {
    private Activity mActivity;
    private Dialog dialog;

    public ProgressBarDialog(Activity a) {
        mActivity = a;
        dialog = new Dialog(a);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_dialog);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void showProgress(){
        if(dialog != null && !dialog.isShowing()){
            dialog.dismiss();
            // Activity.isDestroyed exists only from API 17; older versions check isFinishing.
            if(Build.VERSION.SDK_INT >= 17){
                if (mActivity != null && !mActivity.isDestroyed()) {
                    dialog.show();
                }
            }else{
                if (mActivity != null && !mActivity.isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    public void hideProgress(){
        if(dialog != null && dialog.isShowing()){
            if(Build.VERSION.SDK_INT >= 17){
                // If the activity has been destroyed, the dismiss is skipped and the dialog is
                // left as it is.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    dialog.dismiss();
                }
            }else{
                if (mActivity != null && !mActivity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
