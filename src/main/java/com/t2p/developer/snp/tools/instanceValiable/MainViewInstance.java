/*
 * Wraps the private SharedPreferences file SNP_MAINVIEW_LOCALSTORAGE holding six main-view values:
 * fromfirst, current_card, mode, fresh_page, close_category and isLogout. Every setter writes
 * through one shared editor and commits synchronously, and every getter reads straight from
 * storage with its own default, so values outlive an instance and a process restart. The full
 * constructor and setDataTodefault wipe the file first and then write each key.
 */
package com.t2p.developer.snp.tools.instanceValiable;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

public class MainViewInstance {
    AppCompatActivity mActivity;
    SharedPreferences mainview_storage;
    SharedPreferences.Editor mainview_storage_editor;
    private final String Fromfirst = "fromfirst";
    private final String Current_card = "current_card";
    private final String Mode = "mode";
    private final String Fresh_page = "fresh_page";
    private final String Close_category = "close_category";
    private final String IsLogout = "isLogout";

    /**
     * Clears every stored key before writing the six given values, so leftover keys are dropped;
     * each setter commits on its own, giving seven disk writes in all.
     */
    public MainViewInstance(AppCompatActivity activity, boolean fromfirst, int current_card, boolean mode, boolean fresh_page, boolean close_category, boolean isLogout){
        this.mActivity = activity;
        mainview_storage = mActivity.getSharedPreferences("SNP_MAINVIEW_LOCALSTORAGE", Context.MODE_PRIVATE);
        mainview_storage_editor = mainview_storage.edit();
        mainview_storage_editor.clear().commit();
        setFromfirst(fromfirst);
        setCurrent_card(current_card);
        setMode(mode);
        setFresh_page(fresh_page);
        setClose_category(close_category);
        setIsLogout(isLogout);
    }

    /**
     * Opens the same file without writing anything, so getters return earlier stored values or
     * their defaults.
     */
    public MainViewInstance(AppCompatActivity activity){
        this.mActivity = activity;
        mainview_storage = mActivity.getSharedPreferences("SNP_MAINVIEW_LOCALSTORAGE", Context.MODE_PRIVATE);
        mainview_storage_editor = mainview_storage.edit();
    }

    public void setFromfirst(boolean fromfirst) {
        mainview_storage_editor.putBoolean(Fromfirst, fromfirst).commit();
    }

    /**
     * Defaults differ by key: fromfirst and fresh_page read true when absent, current_card reads
     * 0, and mode, close_category and isLogout read false.
     */
    public boolean getFromfirst() {
        return mainview_storage.getBoolean(Fromfirst, true);
    }


    public void setCurrent_card(int pos) {
        mainview_storage_editor.putInt(Current_card, pos).commit();
    }

    public int getCurrent_card() {
        return mainview_storage.getInt(Current_card, 0);
    }


    public void setMode(boolean left_width_of_cat) {
        mainview_storage_editor.putBoolean(Mode, left_width_of_cat).commit();
    }

    public boolean getMode() {
        return mainview_storage.getBoolean(Mode, false);
    }

    public void setFresh_page(boolean fresh_page) {
        mainview_storage_editor.putBoolean(Fresh_page, fresh_page).commit();
    }

    public boolean getFresh_page() {
        return mainview_storage.getBoolean(Fresh_page, true);
    }

    public void setClose_category(boolean close_category) {
        mainview_storage_editor.putBoolean(Close_category, close_category).commit();
    }

    public boolean getClose_category() {
        return mainview_storage.getBoolean(Close_category, false);
    }

    public void setIsLogout(boolean isLogout) {
        mainview_storage_editor.putBoolean(IsLogout, isLogout).commit();
    }

    public boolean getIsLogout() {
        return mainview_storage.getBoolean(IsLogout, false);
    }

    /**
     * Writes the same values the getters return for missing keys, so later reads look as on a
     * fresh install, except that the keys now exist explicitly.
     */
    public void setDataTodefault() {
        mainview_storage_editor.clear().commit();
        setFromfirst(true);
        setCurrent_card(0);
        setMode(false);
        setFresh_page(true);
        setClose_category(false);
        setIsLogout(false);
    }
}
