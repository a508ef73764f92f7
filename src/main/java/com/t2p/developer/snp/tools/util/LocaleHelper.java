/*
 * Applies the app language stored in DefaultAppSettingsPreference to a Context. onAttach reads the
 * persisted language and passes it to setLocale, which saves it again, mirrors it into the Session
 * when the context is an AppCompatActivity, and returns a context built from the updated
 * configuration. update does the same persisting and configuration change but discards the new
 * context and leaves the Session untouched.
 */
package com.t2p.developer.snp.tools.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.v2.data.preference.app.DefaultAppSettingsPreference;

import java.util.Locale;

import timber.log.Timber;

public class LocaleHelper {

    public static Context onAttach(Context context) {
        String lang = getPersistedData(context);
        return setLocale(context, lang);
    }

    public static String getLanguage(Context context) {
        return getPersistedData(context);
    }

    /**
     * persist runs before updateResources, so the preference already holds the language when
     * resources change; when reached from onAttach it writes back the value just read.
     */
    public static Context setLocale(Context context, String language) {
        persist(context, language);
        if(context instanceof AppCompatActivity){
            AppInstance.getSession((AppCompatActivity) context).setLanguage(language);
        }
        return updateResources(context, language);
    }

    private static String getPersistedData(Context context) {
        DefaultAppSettingsPreference preference = new DefaultAppSettingsPreference(context);
        Timber.i(preference.getLanguage());
        return preference.getLanguage();
    }

    private static void persist(Context context, String language) {
        DefaultAppSettingsPreference preference = new DefaultAppSettingsPreference(context);
        preference.setLanguage(language);
    }

    /**
     * Changes the default Locale and the context's Resources configuration in place, then also
     * returns a new configuration context; layout direction follows the locale, so a right-to-left
     * language flips layouts.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, null);
        return context.createConfigurationContext(config);
    }

    /**
     * The context from createConfigurationContext is dropped, so only the in-place Resources
     * update and the default locale take effect here.
     */
    public static void update(Context context, String language) {
        persist(context, language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, null);
        context.createConfigurationContext(config);
    }
}
