package com.t2p.developer.snp.tools.animationAndEvent;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades one view in or out. Fading out leaves the view INVISIBLE, so it keeps its place in the
 * layout.
 */
public class VisibilityAnimation {

    private static final long DURATION = 300;

    private final View view;

    public VisibilityAnimation(View view) {
        this.view = view;
    }

    public void fade_in() {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeIn);
    }

    public void fade_out() {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(DURATION);
        view.startAnimation(fadeOut);
        view.setVisibility(View.INVISIBLE);
    }
}
