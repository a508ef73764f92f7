/*
 * Shows or hides a view with the zoom_in and zoom_out animations, which are loaded once per
 * activity. Both animations register this object as their listener, but all three callbacks are
 * empty, so the visibility change happens at once rather than when the animation ends.
 */
package com.t2p.developer.snp.tools.animationAndEvent;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.t2p.developer.snp.R;

public class ZoomVisibleAnimation implements Animation.AnimationListener {
    Animation zoomin,zoomout;

    View view;

    public ZoomVisibleAnimation(AppCompatActivity a) {
        zoomin = AnimationUtils.loadAnimation(a,R.anim.zoom_in);
        zoomout = AnimationUtils.loadAnimation(a,R.anim.zoom_out);
        zoomin.setAnimationListener(this);
        zoomout.setAnimationListener(this);
    }

    public void ZoomIn(View v){
        // The field holds only the last view passed to ZoomIn or ZoomOut; each call overwrites it.
        view = v;
        // isShown is also false when an ancestor is hidden or the view is detached, so in those
        // cases the zoom-in still runs.
        if(!view.isShown()){
            view.startAnimation(zoomin);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void ZoomOut(View v){
        view = v;
        if(view.isShown()){
            view.startAnimation(zoomout);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
