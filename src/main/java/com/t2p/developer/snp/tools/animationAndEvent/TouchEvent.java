/*
 * Gives an image button a pressed look and a release callback. On touch down the view gets a color
 * filter from the text_color_70_per color resource; on release the filter is removed and the
 * caller's action runs; on cancel the filter is removed and no action runs. The two setTouchEvent
 * overloads differ only in what they pass to the callback: the view's id or the view itself.
 */
package com.t2p.developer.snp.tools.animationAndEvent;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.t2p.developer.snp.R;

public class TouchEvent {

    public void setTouchEvent(final Context context , View view , final SetEventAction setEventAction){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touched view is cast to ImageView, so passing any other view type throws
                // ClassCastException on the first touch.
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(context,R.color.text_color_70_per));
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        // Runs only on ACTION_UP and never on ACTION_CANCEL, so a gesture taken
                        // over by a parent view does not trigger the action.
                        setEventAction.action(v.getId());
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        break;
                    }
                }
                // Returning true consumes the whole gesture, so the view gets no click or
                // long-click callbacks. The later ACTION_UP still reaches this listener wherever
                // the finger lifts, even outside the view.
                return true;
            }
        });

    }

    public void setTouchEvent(final Context context , View view , final SetEventActionView setEventAction){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView v_img = (ImageView) v;
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        v_img.setColorFilter(ContextCompat.getColor(context,R.color.text_color_70_per));
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        // Runs the same steps as the id-based listener, but hands the view itself
                        // to the callback.
                        setEventAction.action(v);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        v_img.clearColorFilter();
                        v_img.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public interface SetEventAction {
        void action(int view_id);
    }
    public interface SetEventActionView {
        void action(View view);
    }
}
