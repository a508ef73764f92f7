/*
 * A TextView fixed to Kanit-Regular.ttf: each constructor first runs the matching TextView
 * constructor, then initTypFace loads the font from assets and applies it, replacing whatever
 * typeface the attributes chose.
 */
package com.t2p.developer.snp.tools.customFont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Kanit_Regular extends TextView {
    public Kanit_Regular(Context context) {
        super(context);
        initTypFace();
    }

    public Kanit_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypFace();
    }

    public Kanit_Regular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypFace();
    }

    public Kanit_Regular(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTypFace();
    }

    private void initTypFace() {
        // The asset must exist in the APK; createFromAsset throws otherwise, which fails view
        // creation.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Kanit-Regular.ttf");
        setTypeface(typeface);
    }
}
