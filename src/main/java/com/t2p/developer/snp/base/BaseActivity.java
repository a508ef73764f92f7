/*
 * Base for activities that passes every new base context through LocaleHelper.onAttach before the
 * framework attaches it. It also relays pause, stop and destroy to one optional listener. Each
 * relay runs after the superclass callback, so the listener sees the activity already in that
 * state.
 */
package com.t2p.developer.snp.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.t2p.developer.snp.tools.util.LocaleHelper;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Only one listener is kept: a later setter call replaces it, and null turns relaying off.
     */
    private OnActivityLifeCycle onActivityLifeCycle = null;

    @Override
    protected void onPause() {
        super.onPause();

        if (onActivityLifeCycle != null) onActivityLifeCycle.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (onActivityLifeCycle != null) onActivityLifeCycle.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (onActivityLifeCycle != null) onActivityLifeCycle.onDestroy();
    }

    public void setOnActivityLifeCycle(OnActivityLifeCycle onActivityLifeCycle) {
        this.onActivityLifeCycle = onActivityLifeCycle;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public interface OnActivityLifeCycle {
        void onPause();
        void onStop();
        void onDestroy();
    }
}
