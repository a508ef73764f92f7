/*
 * Keeps the remembered username, the save-username choice and an app version in a separate
 * preferences file, "SNP_USER_LOCALSTORAGE". Session.clearAllSession only clears
 * "SNP_LOCALSTORAGE", so these values survive it. Each setter commits at once through one shared
 * Editor.
 */
package com.t2p.developer.snp.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Setting {
    private final String AppVersion = "AppVersion";
    private final String UserName = "UserName";
    private final String IsSaveUserName = "IsSaveUserName";
    SharedPreferences local_storage;
    SharedPreferences.Editor local_storage_editor;
    Activity activity;

    public Setting(Activity _activity) {
        activity = _activity;
        local_storage = activity.getSharedPreferences("SNP_USER_LOCALSTORAGE", Context.MODE_PRIVATE);
        local_storage_editor = local_storage.edit();
    }

    public boolean IsSaveUserName() {
        // Reads true until false has been stored.
        return local_storage.getBoolean(IsSaveUserName, true);
    }

    public void setIsSaveUserName(Boolean data) {
        local_storage_editor.putBoolean(IsSaveUserName, data).commit();
    }

    public String getUserName() {
        return local_storage.getString(UserName, "");
    }

    public void setUserName(String username) {
        local_storage_editor.putString(UserName, username).commit();
    }

    /**
     * Same key name as Session's AppVersion but in a different file, so the two values are
     * independent.
     */
    public void setAppVersion(String data) {
        local_storage_editor.putString(AppVersion, data).commit();
    }

    public String getAppVersion() {
        return local_storage.getString(AppVersion, "");
    }

}
