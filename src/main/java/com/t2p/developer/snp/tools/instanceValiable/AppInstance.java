/*
 * Process-wide holder that lazily creates one Session, one Setting and one MainViewInstance from
 * the first activity passed in and then returns that same object on all later calls, while alert
 * and progress dialogs are built fresh on every call. isReceivedSplashNews is a plain static flag
 * shared across the app.
 */
package com.t2p.developer.snp.tools.instanceValiable;

import androidx.appcompat.app.AppCompatActivity;

import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.Setting;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.ProgressBarDialog;

public class AppInstance {

    private static Session session;
    private static Setting setting;
    private static MainViewInstance mainViewInstance;
    public static boolean isReceivedSplashNews = false;

    /**
     * The activity argument only matters on the first call; afterwards it is ignored and the
     * instance built with the first activity is returned.
     */
    public static Session getSession(AppCompatActivity activity) {
        if (session == null) {
            session = new Session(activity);
        }
        return session;
    }


    public static Setting getSetting(AppCompatActivity activity) {
        if (setting == null) {
            setting = new Setting(activity);
        }
        return setting;
    }

    /**
     * A new AlertDialog on every call, bound to the given activity, unlike the cached objects
     * above.
     */
    public static AlertDialog getAlertDialog(AppCompatActivity activity) {
        return new AlertDialog(activity);
    }

    public static MainViewInstance getMainViewInstance(AppCompatActivity activity) {
        if (mainViewInstance == null) {
            mainViewInstance = new MainViewInstance(activity);
        }
        return mainViewInstance;
    }

    public static ProgressBarDialog getProgressBarDialog(AppCompatActivity activity) {
        return new ProgressBarDialog(activity);
    }

}
