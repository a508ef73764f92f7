/*
 * Runs the launch screen. It calls session.Login(false), stores the app version, calls
 * session.setLanguage() and requests storage permission if it is missing, then asks the server
 * whether an update is forced. If no update is forced, it waits, checks for an active network,
 * opens MainView and finishes itself. With no network it shows an alert, and each tap on the
 * alert's button retries the check two seconds later.
 */
package com.t2p.developer.snp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.Setting;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.ProgressBarDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.util.version.VersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    ProgressBarDialog progressBarDialog;
    AlertDialog alertDialog;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare
     * against it, so any permission result continues to CallAPI.
     */
    int WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST = 199;
    Session session;
    Setting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        alertDialog = AppInstance.getAlertDialog(this);
        progressBarDialog = AppInstance.getProgressBarDialog(this);
        session = AppInstance.getSession(this);
        setting = AppInstance.getSetting(this);

        session.Login(false);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Stores the installed versionName with an A prefix, so 2.0.2 becomes A2.0.2; if the
            // package lookup fails, nothing is stored and startup carries on.
            setting.setAppVersion("A" + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        session.setLanguage();

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested;
        // below API 23, or when it is already granted, the version check runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS,
                    WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST
            );
        } else {
            CallAPI();
        }
    }

    /*Call API version check*/
    public void CallAPI() {
        APIConnection.CheckAppVersion(this, result -> {
            // A null response ends the flow silently and leaves the user on this screen.
            if (result == null) return;
            try {
                JSONObject jObj = new JSONObject(result);
                if (jObj.getInt("returnCode") == 1) {
                    JSONObject jObjLink = jObj.getJSONObject("returnData");
                    boolean isForceUpdate = jObjLink.getBoolean("IsForceUpdate");
                    // Startup stops only when the server sets IsForceUpdate and VersionUtils does
                    // not report BuildConfig.VERSION_NAME as up to date against CurrentVersion.
                    if (isForceUpdate && !VersionUtils.INSTANCE.isUpToDate(BuildConfig.VERSION_NAME, jObjLink.getString("CurrentVersion"))) {
                        if (!jObjLink.isNull("Link")) {
                            String Link = jObjLink.getString("Link");
                            // The button opens Link in a browser; this branch never goes on to
                            // MainView.
                            alertDialog.showAlert(getString(R.string.force_update_app_text), view -> {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                                startActivity(browserIntent);
                            });
                        } else {
                            alertDialog.showAlert("Link is null.");

                        }
                    } else {
                        // Waits 3000 ms, then hides the progress dialog and checks the network.
                        new Handler().postDelayed(() -> {
                            progressBarDialog.hideProgress();
                            checkNetWork();
                        }, 3000);
                    }
                } else {
                    // Any returnCode other than 1 shows the server's returnMessage and ends
                    // startup here.
                    alertDialog.showAlert(jObj.getString("returnMessage"));
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key is printed and shown to the user.
                e.printStackTrace();
                alertDialog.showAlert(getString(R.string.error_server_error));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whether permission was granted or denied, so startup never stalls on the prompt.
        CallAPI();
    }

    private void checkNetWork() {
        if (isNetworkConnected()) {
            startActivity(new Intent(getApplicationContext(), MainView.class));
            // finish removes this screen, so Back from MainView does not return here.
            finish();
        } else {
            // The button hides the alert and calls waitTime, which checks again two seconds later.
            alertDialog.showAlert(getString(R.string.connection_lost_msg), view -> {
                alertDialog.hideAlert();
                waitTime();
            });
        }
    }


    private void waitTime() {
        progressBarDialog.showProgress();
        new Handler().postDelayed(() -> {
            progressBarDialog.hideProgress();
            checkNetWork();
        }, 2000);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network only shows that a connection exists, not that the server is
        // reachable.
        return cm.getActiveNetworkInfo() != null;
    }
}
