/*
 * Keeps one shared progress dialog. getInstance creates it for the activity passed on the first
 * call and reuses it until hide runs. hide drops the instance, so the next getInstance binds to
 * whatever activity it is given then.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.app.Activity;

public class SingleProgressBarDialog {
    private ProgressBarDialog progressBarDialog;

    private static SingleProgressBarDialog instance;


    public static SingleProgressBarDialog getInstance(Activity a){
        // When there is no instance and a null activity is passed, the result is null, so callers
        // must handle null.
        if(instance == null && a!= null){
            instance = new SingleProgressBarDialog(a);
        }
        return instance;
    }

    private SingleProgressBarDialog(Activity a) {
        progressBarDialog = new ProgressBarDialog(a);
    }

    public void show(){
        if(progressBarDialog != null){
            progressBarDialog.showProgress();
        }
    }
    public void hide(){
        if(progressBarDialog != null){
            progressBarDialog.hideProgress();
            // Only the static reference is dropped; a caller still holding the old object keeps
            // using the old dialog.
            instance = null;
        }
    }

}
