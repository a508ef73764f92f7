/*
 * Hilt generates components for this application class. At startup it sets up debug logging,
 * analytics and the time-zone library. It routes each base context through LocaleHelper so that
 * the app's chosen locale applies.
 */
package com.t2p.developer.snp

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.t2p.developer.snp.tools.util.LocaleHelper

import dagger.hilt.android.HiltAndroidApp

import timber.log.Timber

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(){

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AndroidThreeTen.init(this)
    }

    /**
     * The context is wrapped before the superclass stores it, so resources resolve with the locale
     * LocaleHelper returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the locale after a system configuration change; the returned context is not
        // kept.
        LocaleHelper.onAttach(this)
    }
}
